/*
 * Shows a student's alerts split into four delivery channels (SMS, email, WhatsApp and
 * notification), with one tab per channel above a single shared list. The student arrives through
 * the constructor and is kept in the arguments, so onCreate can restore it. onCreateView binds the
 * views and starts loadAlertDetail, whose callback sorts the returned alerts by AlertModeId into
 * four lists and shows the SMS list first. Tapping a tab recolours all four tabs and puts a new
 * AlertListAdapter over that tab's list into the RecyclerView. If that list is empty, the no-data
 * panel is shown instead.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AlertList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Alert360Fragment extends BaseFragment implements View.OnClickListener {

    public static String OrgId = "";
/**
 * Student whose alerts are loaded. Its OrganizationId, BatchId, StudentId and OrgGroupBatchId go
 * into the request. It stays null when the no-argument constructor is used and no arguments are
 * set.
 */
StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    @BindView(R.id.llSms)
    LinearLayout llSms;
    @BindView(R.id.acivSms)
    AppCompatImageView acivSms;
    @BindView(R.id.actvSms)
    AppCompatTextView actvSms;
    @BindView(R.id.llEmail)
    LinearLayout llEmail;
    @BindView(R.id.acivEmail)
    AppCompatImageView acivEmail;
    @BindView(R.id.actvEmail)
    AppCompatTextView actvEmail;
    @BindView(R.id.llWhatsApp)
    LinearLayout llWhatsApp;
    @BindView(R.id.acivWhatsApp)
    AppCompatImageView acivWhatsApp;
    @BindView(R.id.actvWhatsApp)
    AppCompatTextView actvWhatsApp;
    @BindView(R.id.llNotification)
    LinearLayout llNotification;
    @BindView(R.id.acivNotification)
    AppCompatImageView acivNotification;
    @BindView(R.id.actvNotification)
    AppCompatTextView actvNotification;
    @BindView(R.id.rvAlertList)
    RecyclerView rvAlertList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;
    Login_Response_Table userBean;
    /**
     * One list per channel, filled only in the success callback. Adapters wrap these list objects
     * directly, so whatever a list holds is what its tab shows.
     */
    List<AlertList360Response.Student360AlertList> alertListForSms = new ArrayList<>();
    List<AlertList360Response.Student360AlertList> alertListForEmail = new ArrayList<>();
    List<AlertList360Response.Student360AlertList> alertListForWhatsApp = new ArrayList<>();
    List<AlertList360Response.Student360AlertList> alertListForNotification = new ArrayList<>();

    /**
     * The only way the student is supplied. It is also kept in the arguments, for when the system
     * creates the fragment again.
     */
    public Alert360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment. onCreate reads the student back from the
     * arguments.
     */
    public Alert360Fragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the student back from the arguments restores it after the system rebuilds the
        // fragment through the empty constructor. With no arguments, the field keeps its current
        // value.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_360, container, false);
        ButterKnife.bind(this, view);
        // methods must exist before loadAlertDetail runs, because that method uses it for the
        // progress indicator and the snackbar.
        methods = new Methods(mActivity);
        // The request starts here, before onViewCreated. Its results are applied later through the
        // Retrofit callback.
        loadAlertDetail();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mActivity is set to the running MainActivity, and the title-bar and click calls here and
        // in onHiddenChanged and onResume go through it.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
      // The list needs a layout manager before it can show rows. A vertical, non-reversed layout
      // stacks the alerts top to bottom in list order.
      rvAlertList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The fragment handles taps on all four tabs itself, choosing what to do by view id in
        // onClick.
        llSms.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        llWhatsApp.setOnClickListener(this);
        llNotification.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and bar are reset only when the fragment becomes visible again, so the shared
        // title bar matches this screen after it is shown.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
            // Passes false to the activity's click handler each time the fragment reappears;
            // onResume does the same.
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onClick(View v) {
        // Every case follows one pattern. The tapped tab gets a colorDashboard background with a
        // colorTextBlack label and icon tint, and the other three get white backgrounds with
        // colorDashboard labels and tints. The list then switches to that tab's channel. Ids other
        // than the four tabs change nothing.
        switch (v.getId()) {

            case R.id.llNotification:
                actvSms.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvEmail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvNotification.setTextColor(getResources().getColor(R.color.colorTextBlack));

                llSms.setBackgroundColor(getResources().getColor(R.color.white));
                llEmail.setBackgroundColor(getResources().getColor(R.color.white));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.white));
                llNotification.setBackgroundColor(getResources().getColor(R.color.colorDashboard));

                // SRC_IN paints the icon's shape in the given colour, replacing its own colours
                // while keeping its transparency.
                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorTextBlack), android.graphics.PorterDuff.Mode.SRC_IN);

                // A new adapter is built on every tap around the existing list object. An empty
                // list hides the RecyclerView and shows llNoDataFound instead.
                if (alertListForNotification.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForNotification));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;

            // Same steps as the notification case, with the SMS tab selected. This is also the
            // channel loadAlertDetail shows after a load.
            case R.id.llSms:
                actvSms.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvEmail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvNotification.setTextColor(getResources().getColor(R.color.colorDashboard));

                llSms.setBackgroundColor(getResources().getColor(R.color.colorDashboard));
                llEmail.setBackgroundColor(getResources().getColor(R.color.white));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.white));
                llNotification.setBackgroundColor(getResources().getColor(R.color.white));

                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorTextBlack), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);

                if (alertListForSms.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForSms));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llEmail:
                actvSms.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvEmail.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvNotification.setTextColor(getResources().getColor(R.color.colorDashboard));

                llSms.setBackgroundColor(getResources().getColor(R.color.white));
                llEmail.setBackgroundColor(getResources().getColor(R.color.colorDashboard));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.white));
                llNotification.setBackgroundColor(getResources().getColor(R.color.white));

                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorTextBlack), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);

                if (alertListForEmail.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForEmail));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llWhatsApp:
                actvSms.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvEmail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvNotification.setTextColor(getResources().getColor(R.color.colorDashboard));


                llSms.setBackgroundColor(getResources().getColor(R.color.white));
                llEmail.setBackgroundColor(getResources().getColor(R.color.white));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.colorDashboard));
                llNotification.setBackgroundColor(getResources().getColor(R.color.white));

                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorTextBlack), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorDashboard), android.graphics.PorterDuff.Mode.SRC_IN);

                if (alertListForWhatsApp.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForWhatsApp));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows one row per alert in the list it is given. It keeps that list reference rather than a
     * copy, so getItemCount and binding read the fragment's channel list in its current state.
     */
    class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.ViewHolder> {
        private List<AlertList360Response.Student360AlertList> student360AlertList;

        public AlertListAdapter(List<AlertList360Response.Student360AlertList> student360AlertList) {
            this.student360AlertList = student360AlertList;
        }

        @Override
        public AlertListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_alert_360, parent, false));
        }

        @Override
        public void onBindViewHolder(AlertListAdapter.ViewHolder holder, int position) {
            // Both colours come from Common_Methods helpers given the row position, so the stripe
            // and background are chosen by position, not by alert content. getColor with a null
            // theme resolves the plain resource colour.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            // Each text field is copied straight from the alert at this position. CreatedDate is
            // shown exactly as received, with no formatting.
            holder.actvSourceEvent.setText(student360AlertList.get(position).SourceEvent);
            holder.actvEventName.setText(student360AlertList.get(position).EventName);
            holder.actvAlertSubject.setText(student360AlertList.get(position).AlertSubject);
            holder.actvAlertMessage.setText(student360AlertList.get(position).AlertMessage);
            holder.actvDate.setText(student360AlertList.get(position).CreatedDate);
        }

        @Override
        public int getItemCount() {
            return student360AlertList.size();
        }

        /**
         * Binding in the constructor fills the fields once per inflated row, and recycled holders
         * keep reusing those same views.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSourceEvent)
            AppCompatTextView actvSourceEvent;
            @BindView(R.id.actvEventName)
            AppCompatTextView actvEventName;
            @BindView(R.id.actvAlertSubject)
            AppCompatTextView actvAlertSubject;
            @BindView(R.id.actvAlertMessage)
            AppCompatTextView actvAlertMessage;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public void loadAlertDetail() {
        // Without a connection, only a snackbar is shown. The list and the empty panel are left as
        // they were.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // This progress indicator is hidden on every path of the callback and in the catch
            // block below.
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            try {
                // The organization, batch, student and group-batch ids come from the selected
                // student, and the group id and user id come from the logged-in user. An exception
                // while reading these or building the call, such as a null student, goes to the
                // catch block.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAlertDetails360(studentAutoSearchList.OrganizationId,studentAutoSearchList.BatchId,userBean.getOrgGroupId(),userBean.getUserId(),studentAutoSearchList.StudentId,studentAutoSearchList.OrgGroupBatchId,"API_SECRET_PLACEHOLDER", new Callback<AlertList360Response>() {
                    @Override
                    public void success(AlertList360Response alertList360Response, Response response) {
                        // Only StatusCode 1 counts as success. Any other code hides the progress
                        // indicator and shows the empty panel.
                        if(alertList360Response.StatusCode==1){
                            methods.isProgressHide();
                            // All four lists are cleared first, so a repeated load replaces the
                            // earlier alerts instead of appending to them.
                            alertListForSms.clear();
                            alertListForEmail.clear();
                            alertListForWhatsApp.clear();
                            alertListForNotification.clear();
                            if (alertList360Response.student360AlertList.size() > 0) {
                                for (int i = 0; i < alertList360Response.student360AlertList.size(); i++) {
                                    // AlertModeId "1" goes to email, "2" to SMS, "3" to
                                    // notification and "4" to WhatsApp; any other value is
                                    // dropped. For example, modes "2", "1", "2", "5" give two SMS
                                    // alerts, one email alert and nothing else.
                                    if (alertList360Response.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("1")) {
                                        alertListForEmail.add(alertList360Response.student360AlertList.get(i));
                                    } else if (alertList360Response.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("2")) {
                                        alertListForSms.add(alertList360Response.student360AlertList.get(i));
                                    } else if (alertList360Response.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("3")) {
                                        alertListForNotification.add(alertList360Response.student360AlertList.get(i));
                                    } else if (alertList360Response.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("4")) {
                                        alertListForWhatsApp.add(alertList360Response.student360AlertList.get(i));
                                    }
                                }

                                // After sorting, the SMS list is shown by default. If every alert
                                // went to other channels, the empty panel appears even though
                                // alerts came back, until another tab is tapped.
                                if (alertListForSms.size() > 0) {
                                    rvAlertList.setAdapter(new AlertListAdapter(alertListForSms));
                                    rvAlertList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                } else {
                                    rvAlertList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty alert list in a successful response ends in the same
                                // empty state as a failed call.
                                rvAlertList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.isProgressHide();
                            rvAlertList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The Retrofit error is passed to the activity's errorType for reporting.
                        // The screen then falls back to the empty panel.
                        mActivity.errorType(error);
                        rvAlertList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception ex) {
                // Reached when the request cannot be built or sent. It leaves the view in the same
                // empty state as a failed call.
                methods.isProgressHide();
                ex.printStackTrace();
                rvAlertList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            // The activity's rl_main view anchors the snackbar.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

}
