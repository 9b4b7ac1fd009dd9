package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut;

import java.util.List;

/**
 * One org group's section of designation-wise staff counts; the label is "OrgGroupId@@@@OrgGroupTitle". The list is kept as passed in.
 */
public class SectionModelStaffEISOrgTitle {

    private String sectionLabel;
    private List<StaffCountDashboardDetailsOut> itemArrayList;

    public SectionModelStaffEISOrgTitle(String sectionLabel, List<StaffCountDashboardDetailsOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StaffCountDashboardDetailsOut> getItemArrayList() {
        return itemArrayList;
    }
}
