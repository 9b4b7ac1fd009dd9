/*
 * Pairs an item id string with an int image value; both are public fields that the constructor
 * sets and the getters and setters read or replace.
 */
package com.bravonia.bharadschools.response;

public class AlertDashboardModel {
    public String item_id = "";
    public int drawable_img = 0;

    /**
     * Accepts a null item_id, which replaces the empty default.
     */
    public AlertDashboardModel(String item_id, int drawable_img) {

        this.item_id = item_id;
        this.drawable_img = drawable_img;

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
