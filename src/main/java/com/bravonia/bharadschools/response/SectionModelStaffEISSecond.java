package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut;

import java.util.List;

/**
 * One org group's section of staff attendance rows for a date range; the label is "OrgGroupId@@@@OrgGroupTitle". The list is kept as passed in.
 */
public class SectionModelStaffEISSecond {

    private String sectionLabel;
    private List<TakeStaffAttendaceDashboardDetailsOut> itemArrayList;

    public SectionModelStaffEISSecond(String sectionLabel, List<TakeStaffAttendaceDashboardDetailsOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<TakeStaffAttendaceDashboardDetailsOut> getItemArrayList() {
        return itemArrayList;
    }
}
