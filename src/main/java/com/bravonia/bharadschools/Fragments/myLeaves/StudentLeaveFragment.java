/*
 * Shows a student's leave requests for a date range as a list. The user can change the range in a
 * filter dialog, open a request's details, or delete a request after confirming. onCreateView sets
 * up the host activity's title bar and add button, builds a default range from one month back up
 * to today, and loads the list. getStudentLeaveRequestList fills the shared rviewList from the
 * server and attaches a new StudentLeaveListAdapter to it. deleteLeave removes a row from that
 * same list by index once the server confirms. The dialog's apply button stores the new range in
 * the hyphen fields, and onHiddenChanged reloads with whatever range they hold.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.bravonia.bharadschools.response.DeleteStudentLeaveResponse;
import com.bravonia.bharadschools.response.GetStudentLeaveRequestList;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentLeaveFragment extends BaseFragment {
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    StudentLeaveListAdapter mAdptr;
    /**
     * Range in dd/MM/yyyy form, the form parsed with SDF_DD_SLASH_MM_SLASH_YYYY below. It is shown
     * in the header and pre-filled into the filter dialog.
     */
    String fromDate, toDate;
    /**
     * The leave-type spinner in the filter dialog lists these entries' titles, after the "- All -"
     * entry.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * The rows currently shown. Each adapter is built on this same list object. Every successful
     * load clears and refills it, and deleteLeave removes rows from it by position.
     */
    List<GetStudentLeaveRequestList.StudentLeaveRequestList> rviewList = new ArrayList<>();
    Login_Response_Table userBean;
    Animation fab_open;
    /**
     * The range in yyyy-MM-dd form, which is the form sent to the server. Both are empty until
     * onCreateView fills them.
     */
    String hyphenFromDate = "", hyphenToDate = "";
    Methods methods;
    MainActivity mainActivity = MainActivity.getInstance();
    /**
     * Set from the outcome of the last delete response: true when StatusId was "1", false
     * otherwise.
     */
    private boolean isDeleted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_leave, container, false);
        // Binding must happen before any @BindView field is touched below.
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        // These two calls produce the dd/MM/yyyy defaults used for the header text. They are
        // called again in the try block below to build the yyyy-MM-dd form.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Leave", 2, false, true, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), android.graphics.PorterDuff.Mode.MULTIPLY);

        // The add button belongs to the host activity, so this replaces any listener an earlier
        // screen set on it.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Create_Leave", "30282");
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveRequestFrangment(), 2);
            }
        });

        // In the locked state the add button is hidden here, and the adapter also hides the delete
        // button on every row.
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_add.setVisibility(View.GONE);
        } else {
            mActivity.ib_add.setVisibility(View.VISIBLE);
        }

        txtTagName.setText("");
        // The header shows the two dd/MM/yyyy strings joined by a hyphen.
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });
        // userBean must be set before the first load, because getStudentLeaveRequestList reads the
        // academic id and user id from it.
        userBean = Common_Methods.getLoginUser(mActivity);

        try {
            // These two fields start with the default range in yyyy-MM-dd form. They are what
            // onHiddenChanged reloads with. If parsing fails they keep their previous values.
            hyphenFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getDateBeforeMonth()));
            hyphenToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getCurrentDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The response arrives later through a Retrofit callback, which sets the adapter on
        // rvLeaveList.
        getStudentLeaveRequestList(hyphenFromDate, hyphenToDate);


        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Long.parseLong throws NumberFormatException unless the stored user id is a plain
        // integer.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20983"));
        return v;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view reloads with the range in the hyphen fields. A range applied in
        // the filter dialog is stored in them.
        if (!hidden) {
            mActivity.drawerdisable(true);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Student Leave", 2, false, true, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), android.graphics.PorterDuff.Mode.MULTIPLY);
            getStudentLeaveRequestList(hyphenFromDate, hyphenToDate);
        }
    }

    @Override
    public void onResume() {
        // Unlike onHiddenChanged, resuming only restores the title bar state; it does not reload
        // the list.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Builds a new full-screen dialog on each call. Its date fields are pre-filled from fromDate
     * and toDate. Apply reloads the list with the entered range, and Abort only closes the dialog
     * and resets the icon.
     */
    void openFilterDialog() {
        // Opening the dialog switches the filter icon to its active look: a filled background and
        // a white tint.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can't be cancelled by back or an outside tap, so it closes only through Apply
        // or Abort, or an error during Apply.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_my_leave);
        // Objects.requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatSpinner acsMyLeaveType = filterDialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsMyStatus = filterDialog.findViewById(R.id.acsStatus);
        AppCompatTextView actvLeaveType = filterDialog.findViewById(R.id.actvleaveType);
        AppCompatTextView actvStatus = filterDialog.findViewById(R.id.actvStatus);
        RelativeLayout rlLeaveType = filterDialog.findViewById(R.id.rl_leavetype);
        RelativeLayout rlStatus = filterDialog.findViewById(R.id.rl_status);

        actvLeaveType.setVisibility(View.GONE);
        actvStatus.setVisibility(View.GONE);

        rlLeaveType.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);

        List<String> leaveTypeName = new ArrayList<>();
        // Position 0 in both spinners is "- All -", so list item i sits at spinner position i + 1.
        leaveTypeName.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypeName.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter<String> aaLeaveType = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, leaveTypeName);
        aaLeaveType.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsMyLeaveType.setAdapter(aaLeaveType);

        List<String> statusName = new ArrayList<>();
        statusName.add("- All -");
        statusName.add("Pending");
        statusName.add("Approved");
        statusName.add("Rejected");
        ArrayAdapter<String> aaStatus = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusName);
        aaStatus.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsMyStatus.setAdapter(aaStatus);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);

        // With TYPE_NULL no soft keyboard opens for these fields, and the dates are set by tapping
        // them, which opens openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.DAY_OF_MONTH, calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH));

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarStart.getActualMinimum(Calendar.DAY_OF_MONTH));

        // Both fields start from the dd/MM/yyyy fields, and Apply reads them back in that form.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatButton acbAbort = filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = filterDialog.findViewById(R.id.acbApplyCriteria);

        acsMyLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acsMyStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                    // Both texts must parse as dd/MM/yyyy. A parse failure jumps to the catch,
                    // which closes the dialog and toasts the exception message, and the stored
                    // range and list stay as they were. The header text set two lines down has
                    // already changed by then.
                    String strFromDate = acetFromDate.getText().toString().trim();
                    String strToDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(acetFromDate.getText().toString().trim() + "-" + acetToDate.getText().toString().trim());
                    // Each dd/MM/yyyy string is parsed to a Date and formatted again as
                    // yyyy-MM-dd, the form the server call takes.
                    Date dFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strFromDate);
                    // These locals shadow the fields of the same name. The applied range is
                    // therefore not kept for reopening the dialog.
                    String fromDate = BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dFromDate);
                    Date dToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strToDate);
                    String toDate = BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dToDate);
                    // Storing the range here makes onHiddenChanged reload the filtered range
                    // instead of the default one.
                    hyphenFromDate = fromDate;
                    hyphenToDate = toDate;
                    getStudentLeaveRequestList(fromDate, toDate);
                    // The dialog closes right after the request starts; the list updates when the
                    // callback runs.
                    filterDialog.dismiss();
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });


        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abort puts the icon back to its inactive look with a fixed tint in SRC_ATOP
                // mode. The range and the list are left unchanged.
                PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                int mColor = -294093;

                PorterDuffColorFilter mColorFilter = new PorterDuffColorFilter(mColor, mMode);

                filterDialog.dismiss();
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(mColorFilter);
            }
        });
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field opens its own picker, so the from date and the to date are chosen
                // separately.
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        filterDialog.show();
    }

    /**
     * Loads the requests between two yyyy-MM-dd dates for the user's academic id and user id, then
     * shows the list or the no-data view. With no connection it only shows a snackbar and leaves
     * the current list as it is. An exception thrown while starting the call is caught and
     * printed.
     */
    void getStudentLeaveRequestList(String fromDate, String toDate) {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden again in both callbacks.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentLeaveRequestV2(userBean.getAcademicId(),
                        fromDate, toDate, "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<GetStudentLeaveRequestList>() {
                            @Override
                            public void success(GetStudentLeaveRequestList getStudentLeaveRequestListGetStudentLeaveRequestList, Response response) {
                                methods.isProgressHide();
                                int responseCode = response.getStatus();
                                // Only status 200 with a non-empty list replaces the rows. An
                                // empty list or any other status hides the list and shows the
                                // no-data view, but does not clear rviewList.
                                if (responseCode == 200) {
                                    if (getStudentLeaveRequestListGetStudentLeaveRequestList.studentLeaveRequestList.size() > 0) {
                                        // rviewList is the same object every time, so clearing it
                                        // also empties the list held by the previous adapter.
                                        rviewList.clear();
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        for (int i = 0; i < getStudentLeaveRequestListGetStudentLeaveRequestList.studentLeaveRequestList.size(); i++) {
                                            rviewList.add(getStudentLeaveRequestListGetStudentLeaveRequestList.studentLeaveRequestList.get(i));
                                        }
                                        // Each successful load attaches a new adapter instead of
                                        // notifying the existing one.
                                        mAdptr = new StudentLeaveListAdapter(rviewList);
                                        rvLeaveList.setAdapter(mAdptr);
                                    } else {
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvLeaveList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure hides the progress indicator, passes the error to the
                                // activity's errorType handler and shows the no-data view.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one leave, identified by its from and to dates plus the user's academic, org group,
     * batch and org ids. On success it removes position index from rviewList, so index must still
     * point at the same request when the response arrives.
     */
    private void deleteLeave(final int index, String leaveFrom, String leaveTo) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The row's dates are passed through methods.convertDateFormat before they are
                // sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteStudentLeavev2(methods.convertDateFormat(leaveFrom),
                        userBean.getAcademicId(), methods.convertDateFormat(leaveTo), userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(),
                        userBean.getOrgId(), new Callback<DeleteStudentLeaveResponse>() {
                            @Override
                            public void success(DeleteStudentLeaveResponse deleteMemberResponse, Response response) {
                                methods.isProgressHide();
                                // Success means StatusId is "1", compared without case. Any other
                                // value leaves the list unchanged and shows an error toast.
                                if (deleteMemberResponse.StatusId.equalsIgnoreCase("1")) {
                                    isDeleted = true;
                                    rviewList.remove(index);
                                    // mAdptr is already set at this point, because delete buttons
                                    // exist only on rows of an adapter attached by a load. That
                                    // adapter's list is rviewList, so the removed row disappears.
                                    mAdptr.notifyDataSetChanged();
                                    // These toasts use the activity from
                                    // MainActivity.getInstance(), which was read when the fragment
                                    // was constructed.
                                    Toast.makeText(mainActivity, "Leave deleted successfully....", Toast.LENGTH_SHORT).show();
                                } else {
                                    isDeleted = false;
                                    Toast.makeText(mainActivity, "Something went wromg....", Toast.LENGTH_SHORT).show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills each row with its dates, status colours and reasons. Tapping a row opens its details,
     * and the delete button asks for confirmation before calling deleteLeave.
     */
    class StudentLeaveListAdapter extends RecyclerView.Adapter<StudentLeaveListAdapter.ViewHolder> {
        /**
         * When built by getStudentLeaveRequestList this is rviewList itself, so changes made there
         * show here after a notify.
         */
        List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList;

        public StudentLeaveListAdapter(List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_leave_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tv_from_date_leave_list.setText(listResponseList.get(position).LeaveFromDate);
            holder.tv_to_date_leave_list.setText(listResponseList.get(position).LeaveToDate);
            holder.actvStatus.setText(listResponseList.get(position).StatusName);
            // An empty status reason or leave reason is shown as " - ".
            if (listResponseList.get(position).StatusReason.equalsIgnoreCase("")) {
                holder.tv_status_reason.setText(" - ");
            } else {
                holder.tv_status_reason.setText(listResponseList.get(position).StatusReason);
            }
            if (listResponseList.get(position).LeaveReason.equalsIgnoreCase("")) {
                holder.tv_leave_reason.setText(" - ");
            } else {
                holder.tv_leave_reason.setText(listResponseList.get(position).LeaveReason);
            }
            holder.llLeaveList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentLeaveDetailFragment studentLeaveDetailFragment = new StudentLeaveDetailFragment();
                    // The row object itself is handed to the detail fragment, not a Bundle.
                    studentLeaveDetailFragment.setArguments(listResponseList.get(position));
                    // Opens the detail screen with the host activity's pushFragmentIgnoreCurrent,
                    // while the add button in onCreateView uses pushFragmentDontIgnoreCurrent.
                    mActivity.pushFragmentIgnoreCurrent(studentLeaveDetailFragment, 2);
                }
            });

            // Locked state hides delete on every row, in line with the add button hidden in
            // onCreateView.
            if (Common_Methods.isLocked(mActivity)) {
                holder.img_delete.setVisibility(View.GONE);
            } else {
                holder.img_delete.setVisibility(View.VISIBLE);
            }

            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setMessage("Are you sure you want to delete?");
                    builder.setCancelable(false);

                    // The delete request goes out only after Yes. The activity log entry is
                    // written first, then the row's dates are passed along with its position.
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            setActivityLog("Delete", "30282");
                            deleteLeave(position, listResponseList.get(position).LeaveFromDate, listResponseList.get(position).LeaveToDate);
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });

            // Status names are matched without case against the three statuses the filter offers.
            // For any other name, the colours and the reason row are not set here.
            if (listResponseList.get(position).StatusName.equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending, null));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_pending, null));
                holder.llLeaveList.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest, null));
                // Pending rows hide the reason row. Approved and rejected rows show it, with a
                // label that names the status.
                holder.ll_status_reason.setVisibility(View.GONE);
            } else if (listResponseList.get(position).StatusName.equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online, null));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_online, null));
                holder.llLeaveList.setBackgroundColor(getResources().getColor(R.color.color_online_lightest, null));
                holder.tv_label_status_reason.setText("Approved Reason:");
                holder.ll_status_reason.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position).StatusName.equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline, null));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_offline, null));
                holder.llLeaveList.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest, null));
                holder.tv_label_status_reason.setText("Rejected Reason:");
                holder.ll_status_reason.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * Holds one row's views. The ViewBinding class in this package assigns them when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_status_reason)
            LinearLayout ll_status_reason;
            @BindView(R.id.tv_label_status_reason)
            AppCompatTextView tv_label_status_reason;
            @BindView(R.id.tv_status_reason)
            AppCompatTextView tv_status_reason;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.tv_to_date_leave_list)
            TextView tv_to_date_leave_list;
            @BindView(R.id.tv_from_date_leave_list)
            TextView tv_from_date_leave_list;
            @BindView(R.id.llLeaveList)
            LinearLayout llLeaveList;
            @BindView(R.id.img_delete)
            ImageView img_delete;
            @BindView(R.id.tv_leave_reason)
            TextView tv_leave_reason;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
