package com.bravonia.bharadschools.response.appPermission;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One permission row of the logged-in user: for the task TaskId, each flag is 1 when the
 * right is granted and 0 when not. Screens look the row up by UserId and TaskId and show a
 * screen or button only when the matching flag is 1. The rows are rebuilt after each
 * permission call.
 */
public class AppPermission_Table extends BaseModel {

    private int IdVal;
    private long UserId;
    private long TaskId;
    private int Create;
    private int Read;
    private int Update;
    private int Delete;
    private int Search;
    private int Print;
    private int Execute;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getTaskId() {
        return TaskId;
    }

    public void setTaskId(long taskId) {
        TaskId = taskId;
    }

    public int getCreate() {
        return Create;
    }

    public void setCreate(int create) {
        Create = create;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getUpdate() {
        return Update;
    }

    public void setUpdate(int update) {
        Update = update;
    }

    public int getDelete() {
        return Delete;
    }

    public void setDelete(int delete) {
        Delete = delete;
    }

    public int getSearch() {
        return Search;
    }

    public void setSearch(int search) {
        Search = search;
    }

    public int getPrint() {
        return Print;
    }

    public void setPrint(int print) {
        Print = print;
    }

    public int getExecute() {
        return Execute;
    }

    public void setExecute(int execute) {
        Execute = execute;
    }
}
