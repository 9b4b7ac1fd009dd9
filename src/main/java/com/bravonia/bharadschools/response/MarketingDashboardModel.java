/*
 * Plain holder pairing a String item id with an int image value, with a getter and setter for
 * each.
 */
package com.bravonia.bharadschools.response;

public class MarketingDashboardModel {
    public String item_id = "";
    public int drawable_img = 0;

    //constructor
    public MarketingDashboardModel(String item_id, int drawable_img) {
        this.item_id = item_id;
        this.drawable_img = drawable_img;
        // The setters store the same values the two lines above already wrote, so the "" and 0
        // initialisers are always replaced and passing null leaves item_id null.
        setItem_id(item_id);
        setDrawable_img(drawable_img);
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }
}
