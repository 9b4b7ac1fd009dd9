/*
 * Holds one cached canteen menu row as plain fields with getters and setters, which
 * CanteenWeekDetail_Table_Table reads and writes by name, so accessor names must stay in step with
 * that adapter. IdVal stays 0 until an insert writes SQLite's generated key back.
 */
package com.bravonia.bharadschools.response.canteen;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One menu item of a date: refDateVal is the IdVal of its CanteenDateDetail_Table row.
 */
public class CanteenWeekDetail_Table extends BaseModel {

    private int IdVal;
    private long refDateVal;
    /**
     * Break, Days, Item and Title are free text; a null value is written as SQL NULL and loads
     * back as null.
     */
    private String Break;
    private String Days;
    private String Item;
    private String Title;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getRefDateVal() {
        return refDateVal;
    }

    public void setRefDateVal(long refDateVal) {
        this.refDateVal = refDateVal;
    }

    public String getBreak() {
        return Break;
    }

    public void setBreak(String breakValue) {
        Break = breakValue;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
