/*
 * Shows one cached event and lets the logged-in user enroll in it, withdraw an enrollment or open
 * the event attendance screen. The schedule id arrives as a fragment argument, is read in
 * onCreate, and in onActivityCreated selects the single cached row that also matches the login's
 * batch, source, source type, organisation and user ids. That row decides which enrollment
 * controls are shown and supplies the ids sent by the enroll and unenroll calls. A permission row
 * from the database decides whether the attendance card appears and whether the next screen may
 * submit.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.MyEventList_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventDetailFragment extends BaseFragment{
    /**
     * Argument key under which newInstance stores the event schedule id; onCreate reads it back.
     */
    public static String EventId = "EventId";
    /**
     * Stays empty when no arguments were set, in which case the lookup in onActivityCreated
     * matches only a row whose schedule id is empty.
     */
    String EventScheduleId = "";
    @BindView(R.id.tvEventTitle)
    AppCompatTextView tvEventTitle;
    @BindView(R.id.tvFromDateTime)
    AppCompatTextView tvFromDateTime;
    @BindView(R.id.tvToDateTime)
    AppCompatTextView tvToDateTime;
    @BindView(R.id.tvRemark)
    AppCompatTextView tvRemark;
    @BindView(R.id.btnEnroll)
    CardView btnEnroll;
    @BindView(R.id.etEER)
    EditText etEER;
    @BindView(R.id.cardViewER)
    CardView cardViewER;
    @BindView(R.id.cvEER)
    CardView cvEER;
    @BindView(R.id.tvEntrollRemark)
    AppCompatTextView tvEntrollRemark;
    @BindView(R.id.btnUnEnroll)
    CardView btnUnEnroll;
    @BindView(R.id.acivUpDown1)
    AppCompatImageView acivUpDown1;
    @BindView(R.id.acivUpDown2)
    AppCompatImageView acivUpDown2;
    @BindView(R.id.tvHoliday)
    AppCompatTextView tvHoliday;
    @BindView(R.id.tvEnrollRemark)
    AppCompatTextView tvEnrollRemark;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.cvEventAttendance)
    CardView cvEventAttendance;
    /**
     * Set from the attendance permission's create flag and handed to the attendance screen when
     * its card is clicked.
     */
    boolean isSubmitEventAttendance;
    Methods methods;
    private AppPermission_Table permissionBeanForEventAttendance;
    private Login_Response_Table userBean;
    /**
     * Parsed from the login's user id, which must be a numeric string for Long.parseLong to
     * succeed.
     */
    private long userId = 0;

    /**
     * Overwritten with converted event dates only when the attendance card is clicked.
     */
    String fromDate = " ";
    String toDate = " ";

    /**
     * @return Fragment
     */
    public static MyEventDetailFragment newInstance(String eventScheduleId) {
        MyEventDetailFragment fragment = new MyEventDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EventId, eventScheduleId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            EventScheduleId = getArguments().getString(EventId, "");
        }
    }

    /**
     * Inflate the layout for this fragment
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_event_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // All six keys must match, so the screen shows the enrollment state held in the local
        // cache, not a fresh server read.
        final MyEventList myEventList = new Select().from(MyEventList.class)
                .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                .and(MyEventList_Table.UserId.eq(login.getUserId()))
                .and(MyEventList_Table.EventScheduleId.eq(EventScheduleId)).querySingle();


        // Enrollment state comes from two fields: IsEnrollment "true" allows enrollment, and
        // EventEnrollmentId "0" means not yet enrolled. For example IsEnrollment "true" with id
        // "0" shows the enroll button and remark input only; id "57" instead shows the enrollment
        // remark card, its label and the unenroll button; IsEnrollment "false" hides all of them.
        btnEnroll.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true") && myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
        cardViewER.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true") && !myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);

        tvEntrollRemark.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true") && !myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
        // The remark input and its card follow the enroll button, so a remark can be typed only
        // before enrolling.
        etEER.setVisibility(btnEnroll.getVisibility());
        cvEER.setVisibility(btnEnroll.getVisibility());
        btnUnEnroll.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true") && !myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);

        tvEnrollRemark.setText(myEventList.getEventEnrollmentRemark().isEmpty() ? "" : myEventList.getEventEnrollmentRemark());
        tvRemark.setText(myEventList.getRemark().isEmpty() ? "" : myEventList.getRemark());

        // The bottom bar is hidden when neither button is shown, for example whenever IsEnrollment
        // is not "true".
        if (btnEnroll.getVisibility() == View.GONE && btnUnEnroll.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }

        // The holiday label appears only when IsHoliday is "true", compared case-insensitively.
        if (myEventList.getIsHoliday().equalsIgnoreCase("true")) {
            tvHoliday.setVisibility(View.VISIBLE);
        } else {
            tvHoliday.setVisibility(View.GONE);
        }

        tvEventTitle.setText(myEventList.getTitle().trim());
        tvFromDateTime.setText("From : " + myEventList.getFromDate().trim());
        tvToDateTime.setText("To : " + myEventList.getToDate().trim());

        acivUpDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        acivUpDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        btnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, no request is sent and only a snackbar is shown.
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);

                    // Sends the schedule id, organisation, trimmed remark text and the login's
                    // user, source and source type ids; the remark may be empty.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventEnrollment(
                            EventScheduleId,
                            login.getOrgId(),
                            etEER.getText().toString().trim(),
                            login.getUserId(),
                            login.getUserSourceId(),
                            login.getUserSourceTypeId(),
                            new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject AppResponse, Response response) {
                                    methods.isProgressHide();
                                    // The progress indicator is already hidden here; only a
                                    // response with StatusId "1" opens the dialog, so any other
                                    // status or a missing StatusId leaves the user on this screen
                                    // with no message.
                                    if (AppResponse != null) {

                                        if (AppResponse.has("StatusId")) {
                                            if (AppResponse.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                                // The dialog cannot be cancelled, so it closes only
                                                // through OK, which logs the action and goes back.
                                                builder.setCancelable(false);
                                                // StatusText from the server is preferred; the fixed
                                                // text is used only when that key is absent.
                                                builder.setMessage((AppResponse.has("StatusText") ? AppResponse.get("StatusText").getAsString() : "You are enrolled"))
                                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                setActivityLog("Enroll_EventAttendance", "20054");
                                                                mActivity.onBackPressed();
                                                            }
                                                        }).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Failures are passed to the activity's errorType for
                                    // reporting.
                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });

        btnUnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    // Unenrollment identifies the enrollment by the cached EventEnrollmentId
                    // rather than the schedule id, and sends only that with the organisation id.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventUnEnrollment(
                            myEventList.getEventEnrollmentId(),
                            login.getOrgId(),
                            new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject AppResponse, Response response) {
                                    methods.isProgressHide();
                                    if (AppResponse != null) {

                                        if (AppResponse.has("StatusId")) {
                                            // Handled like enrollment: only StatusId "1" shows the
                                            // confirmation, and its OK logs the action and
                                            // navigates back.
                                            if (AppResponse.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                                builder.setCancelable(false);
                                                builder.setMessage((AppResponse.has("StatusText") ? AppResponse.get("StatusText").getAsString() : "You are unenrolled"))
                                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                setActivityLog("UnEnroll_EventAttendance", "20054");
                                                                mActivity.onBackPressed();
                                                            }
                                                        }).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });

        cvEventAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dates are converted with the shared Methods helper at click time, so these
                // fields hold converted values only after a click.
                fromDate = methods.convertDateFormat(myEventList.getFromDate().trim());
                toDate = methods.convertDateFormat(myEventList.getToDate().trim());

                MyEventsAttendanceFragment myEventsAttendanceFragment = new MyEventsAttendanceFragment();
                // isSubmitEventAttendance is read when the card is clicked, after the permission
                // check at the end of onActivityCreated has set it.
                myEventsAttendanceFragment.setArguments(EventScheduleId, isSubmitEventAttendance, fromDate, toDate);

                setActivityLog("Edit_EventAttendance", "20054");

                mActivity.pushFragmentDontIgnoreCurrent(myEventsAttendanceFragment, 3);
            }
        });


        userBean = Common_Methods.getLoginUser(mActivity);
        // userBean and userId come from the same login record as login above; the id is converted
        // to long to query the permission table.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Reads at most one permission row, the one for this user and task id 20056.
        permissionBeanForEventAttendance = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(20056L)).querySingle();
        // Create equal to 1 lets the attendance screen submit and Read equal to 1 shows its card;
        // with no row the card is hidden and isSubmitEventAttendance stays false.
        if (permissionBeanForEventAttendance != null) {
            isSubmitEventAttendance = permissionBeanForEventAttendance.getCreate() == 1;
            if (permissionBeanForEventAttendance.getRead() == 1) {
                cvEventAttendance.setVisibility(View.VISIBLE);
            } else {
                cvEventAttendance.setVisibility(View.GONE);
            }
        } else {
            cvEventAttendance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown again, the title and title bar are reset and the permission row kept from
        // onActivityCreated is reapplied to the attendance card; it is not queried again, so a
        // changed permission shows only after the fragment is recreated.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Calender", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            if (permissionBeanForEventAttendance!=null) {
                isSubmitEventAttendance = permissionBeanForEventAttendance.getCreate() == 1;
                if (permissionBeanForEventAttendance.getRead() == 1) {
                    cvEventAttendance.setVisibility(View.VISIBLE);
                } else {
                    cvEventAttendance.setVisibility(View.GONE);
                }
            } else {
                cvEventAttendance.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume resets only the title bar and click state; the enrollment and attendance views
        // keep their last state.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
