package com.bravonia.bharadschools.Fragments.Calendar;

import com.bravonia.bharadschools.response.MyEventList;

import java.util.List;

/**
 * One group of events for the calendar lists: a date key ("MM-yyyy" for a month row of the yearly
 * view, the events' "dd/MM/yyyy" from-date for a day row), the events under it and the month
 * drawable used as the header background.
 */
public class MonthViewList {

    private String monthDate;
    private List<MyEventList> list;
    private int background;

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public List<MyEventList> getList() {
        return list;
    }

    public void setList(List<MyEventList> list) {
        this.list = list;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}
