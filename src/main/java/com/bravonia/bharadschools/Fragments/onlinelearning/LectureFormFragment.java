package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.text.InputType;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The fields adding and editing a lecture share: title, description, lecture path, start and end
 * (the date and time fields are filled only from the pickers), their checks and the header.
 */
abstract class LectureFormFragment extends BaseFragment {

    AppCompatEditText acetTitle, acetDescription, acetLecturePath, acetStartDate, acetStartTime, acetEndDate, acetEndTime;

    abstract String headerTitle();

    /** Finds the shared fields in view; the date and time fields open the pickers. */
    void bindForm(View view) {
        acetTitle = (AppCompatEditText) view.findViewById(R.id.acetTitle);
        acetDescription = (AppCompatEditText) view.findViewById(R.id.acetDescription);
        acetLecturePath = (AppCompatEditText) view.findViewById(R.id.acetLecturePath);
        acetStartDate = (AppCompatEditText) view.findViewById(R.id.acetStartDate);
        acetStartTime = (AppCompatEditText) view.findViewById(R.id.acetStartTime);
        acetEndDate = (AppCompatEditText) view.findViewById(R.id.acetEndDate);
        acetEndTime = (AppCompatEditText) view.findViewById(R.id.acetEndTime);
        for (AppCompatEditText field : new AppCompatEditText[]{acetStartDate, acetStartTime, acetEndDate, acetEndTime}) {
            field.setInputType(InputType.TYPE_NULL);
        }
        acetStartDate.setOnClickListener(v -> openDatePicker(acetStartDate));
        acetEndDate.setOnClickListener(v -> openDatePicker(acetEndDate));
        acetStartTime.setOnClickListener(v -> openTimePicker(acetStartTime));
        acetEndTime.setOnClickListener(v -> openTimePicker(acetEndTime));
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle(headerTitle(), 2);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    static String text(AppCompatEditText field) {
        return field.getText().toString().trim();
    }

    /** "dd/MM/yyyy" and "hh:mm a" as shown; null when either can't be read. */
    static Date shownDateTime(String date, String time) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).parse(date + " " + time);
        } catch (Exception e) {
            return null;
        }
    }

    /** What is wrong with the title, start and end as entered, or null when nothing is. */
    String titleAndTimesError() {
        Date start = shownDateTime(text(acetStartDate), text(acetStartTime)), end = shownDateTime(text(acetEndDate), text(acetEndTime));
        if (text(acetTitle).isEmpty()) {
            return "Please Enter Title";
        } else if (start == null) {
            return "Please Select Start Date and Time";
        } else if (end == null) {
            return "Please Select End Date and Time";
        } else if (!end.after(start)) {
            return "End Time should be greater than Start Time";
        }
        return null;
    }
}
