package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

import java.util.List;

/**
 * One org group's section of staff attendance rows; the label is "OrgGroupId@@@@OrgGroupTitle". The list is kept as passed in.
 */
public class SectionModelStaffEIS {

    private String sectionLabel;
    private List<TakeStaffAttendaceDashboardDetailsOut> itemArrayList;

    public SectionModelStaffEIS(String sectionLabel, List<TakeStaffAttendaceDashboardDetailsOut> itemArrayList) {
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
