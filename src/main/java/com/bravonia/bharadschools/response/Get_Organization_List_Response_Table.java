/*
 * Represents one organization entry with an id, a display title and an order index. Gson fills it
 * from JSON, and the adapter Get_Organization_List_Response_Table_Table saves it with Id as the
 * key.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Organization_List_Response_Table extends BaseModel {

    @Expose
    private String Id;
    @Expose
    private String DisplayTitle;
    /**
     * Kept as a string, so ordering by it compares text: 10 sorts before 9.
     */
    @Expose
    private String OrderIndex;

    public String getDisplayTitle() {
        return DisplayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        DisplayTitle = displayTitle;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
