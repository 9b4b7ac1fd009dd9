/*
 * Gson target for a second staff dashboard reply. It gives per org group figures HundredPerAttn,
 * AB3Days, AB10 and Leave3Day, all as text, and SectionModelStaffEISSecond groups its rows.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponseSecond {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the key is missing. The nested type has the same simple name as the one in
     * StaffAttendaceDashboardResponse, so imports must name the right outer class.
     */
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;

    public static class TakeStaffAttendaceDashboardDetailsOut {
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("HundredPerAttn")
        @Expose
        public String HundredPerAttn;
        @SerializedName("AB3Days")
        @Expose
        public String AB3Days;
        @SerializedName("AB10")
        @Expose
        public String AB10;
        @SerializedName("Leave3Day")
        @Expose
        public String Leave3Day;
    }
}
