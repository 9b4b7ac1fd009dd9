package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One month of the monthly attendance summary. The counts are kept as text as the server sends
 * them; AbsentDays lists the absent dates.
 *
 * Rows are keyed by the local auto-increment IdVal, so saving the same server record twice adds a second row.
 */
public class StudentAttendanceMonth_Table extends BaseModel {

    private int IdVal;
    @Expose
    private String ForMonthInWord;
    @Expose
    private String ForYear;
    @Expose
    private String TotalCount;
    @Expose
    private String PresentCount;
    @Expose
    private String AbsentCount;
    @Expose
    private String AveragePresence;
    @Expose
    private String AbsentDays;
    private String Login_UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getForMonthInWord() {
        return ForMonthInWord;
    }

    public void setForMonthInWord(String forMonthInWord) {
        ForMonthInWord = forMonthInWord;
    }

    public String getForYear() {
        return ForYear;
    }

    public void setForYear(String forYear) {
        ForYear = forYear;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getPresentCount() {
        return PresentCount;
    }

    public void setPresentCount(String presentCount) {
        PresentCount = presentCount;
    }

    public String getAbsentCount() {
        return AbsentCount;
    }

    public void setAbsentCount(String absentCount) {
        AbsentCount = absentCount;
    }

    public String getAveragePresence() {
        return AveragePresence;
    }

    public void setAveragePresence(String averagePresence) {
        AveragePresence = averagePresence;
    }

    public String getAbsentDays() {
        return AbsentDays;
    }

    public void setAbsentDays(String absentDays) {
        AbsentDays = absentDays;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
