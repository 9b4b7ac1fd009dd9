/*
 * Shows one department's employees for one date, lets the user mark each one present or absent
 * with a leave type, period and reason, and submits the whole list in one request. setArgument
 * must run before the view is created, because onViewCreated fills the header from its values and
 * getData uses its ids for the fetch. getData fills employeeRegisters, and the adapter is given
 * that same list object. So the row checkbox and the filter dialog both edit the entries that
 * updateEmployeeRegister later serializes. After a submit that returns status 1 or 11, the back
 * stack is cleared and the next screen is chosen by isTabsVisible.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.empAttSummary.EmployeeAttendanceMainFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEmployeeDropdownList;
import com.bravonia.bharadschools.response.GetEmployeeRegister;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeregisterFragment extends BaseFragment {
    /**
     * Dropdown choices passed in by setArgument; openFilterDialog maps a spinner position straight
     * back to an index in these lists, so their order must match the spinner order.
     */
    private ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownLists;
    private ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownLists;
    private ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownLists;
    private String deptId;
    Methods methods;
    /**
     * Shared with EmpRegisterAdapter as the same object; each successful fetch clears and refills
     * it, and submission reads every entry in it.
     */
    public ArrayList<GetEmployeeRegister.EmployeeRegister> employeeRegisters = new ArrayList<>();
    /**
     * Assigned in getData and read again when submitting for the batch id, so a submit depends on
     * getData having reached that assignment.
     */
    private Login_Response_Table login;
    /**
     * Shown as-is in the header, but passed through methods.convertDateFormat2 before every API
     * call, in both fetch and submit.
     */
    String attendanceDate = "";
    String departmentName = "";

    private String selectedOrgId;

    @BindView(R.id.rv_empattendance)
    RecyclerView rv_empattendance;

    @BindView(R.id.empDateDropDown)
    AppCompatTextView empDateDropDown;

    @BindView(R.id.empDepartment)
    AppCompatTextView empDepartment;

    @BindView(R.id.totalemployeecount)
    AppCompatTextView totalemployeecount;

    @BindView(R.id.txtNote)
    AppCompatTextView txtNote;

    @BindView(R.id.empStatusDropDown)
    AppCompatTextView empStatusDropDown;

    @BindView(R.id.btn_submitDropDown)
    AppCompatButton btn_submitDropDown;

    @BindView(R.id.cvSubmitDropDown)
    CardView cvSubmitDropDown;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Decides which fragment is pushed after a successful submit.
     */
    private boolean isTabsVisible;

    /**
     * Stores the values only in fields; call before the view is created, since onViewCreated and
     * getData read them.
     */
    public void setArgument(String deptId, String departmentName, ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownLists,
                            ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownLists,
                            ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownLists,
                            String attendanceDate, String selectedOrgId, boolean isTabsVisible) {
        this.deptId = deptId;
        this.leaveDropDownLists = leaveDropDownLists;
        this.periodDropDownLists = periodDropDownLists;
        this.reasonDropDownLists = reasonDropDownLists;
        this.attendanceDate = attendanceDate;
        this.departmentName = departmentName;
        this.selectedOrgId = selectedOrgId;
        this.isTabsVisible = isTabsVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employeeregister, container, false);
        ButterKnife.bind(this, view);
        // Created here because getData, called from onViewCreated, needs it; the framework runs
        // onCreateView before onViewCreated.
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        empDepartment.setText(departmentName);
        empDateDropDown.setText(attendanceDate);

        mActivity.setTitle("Employee Attendance", 2);

        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_empattendance.setLayoutManager(layoutManager);

        // The layout manager is set first, so the adapter attached on a successful fetch can lay
        // out rows.
        getData();

        // Submit goes through the confirmation dialog in updateEmployeeRegister, not straight to
        // the API.
        btn_submitDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateEmployeeRegister();
            }
        });

    }

    void getData() {

        // Without a connection only a snackbar is shown; no request is made and the current list
        // is left unchanged.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                login = Common_Methods.getLoginUser(mActivity);

                // Fetches the register for the converted date, the logged-in user's batch id, the
                // department id, an empty string and the selected org id; the result arrives on
                // the callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson().employeeRegisterGet(methods.convertDateFormat2(attendanceDate), login.getOrgGroupBatchId(), deptId, "", selectedOrgId, new Callback<GetEmployeeRegister>() {

                    @Override
                    public void success(GetEmployeeRegister getEmployeeRegister, Response response) {
                        methods.isProgressHide();
                        // Cleared on every successful response, before the status is checked, so a
                        // non-1 status leaves the shared list empty.
                        employeeRegisters.clear();

                        // Rows are shown only when statusCode is 1 and the list is non-empty;
                        // every other case hides the submit button and shows the no-data panel.
                        if (getEmployeeRegister.statusCode == 1) {

                            if (getEmployeeRegister.Employeeregisterlist.size() > 0) {

                                btn_submitDropDown.setVisibility(View.VISIBLE);
                                setRecyclerViewVisibility(true);

                                // An empty note hides the note line; otherwise it is prefixed,
                                // e.g. a note "X" is shown as "Note : X".
                                if (getEmployeeRegister.Note.equalsIgnoreCase("")) {
                                    txtNote.setVisibility(View.GONE);
                                } else {
                                    txtNote.setVisibility(View.VISIBLE);

                                    String note = "Note : " + getEmployeeRegister.Note;

                                    txtNote.setText(note);
                                }

                                // The total shown is the number of rows returned, not a count of
                                // present employees.
                                totalemployeecount.setText(String.valueOf(getEmployeeRegister.Employeeregisterlist.size()));

                                employeeRegisters.addAll(getEmployeeRegister.Employeeregisterlist);
                                // A new adapter is attached on each load, built over the shared
                                // employeeRegisters list.
                                EmpRegisterAdapter empRegisterAdapter = new EmpRegisterAdapter(employeeRegisters);
                                rv_empattendance.setAdapter(empRegisterAdapter);
                            } else {
                                btn_submitDropDown.setVisibility(View.GONE);
                                setRecyclerViewVisibility(false);
                            }
                        } else {
                            btn_submitDropDown.setVisibility(View.GONE);
                            setRecyclerViewVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // On a network or HTTP failure the progress is hidden and the error is
                        // handed to the activity; the list keeps its earlier contents.
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Shows exactly one of the list or the no-data panel.
     */
    private void setRecyclerViewVisibility(boolean isDataAvailable) {
        if (isDataAvailable) {
            rv_empattendance.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_empattendance.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a dialog with leave, period and reason spinners for the row at position, which indexes
     * employeeRegisters. Each spinner is preselected at the entry whose id equals the given id,
     * compared ignoring case. If no entry matches, the index stays 0. If several match, the last
     * one wins. On OK the chosen ids are written into that row and the row is marked absent;
     * Cancel, or a touch outside the dialog, discards the choice.
     */
    public void openFilterDialog(String Periodid,String Leaveid,String Resonid,int position) {
        ArrayList<String> leaveTitleList,periodTitleList,reasonTitleList;
        Dialog add_comment_dialog = new Dialog(mActivity);
        add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        add_comment_dialog.setContentView(R.layout.row_empattendance_filter_spinner);
        add_comment_dialog.setCanceledOnTouchOutside(true);

        // window setting
        WindowManager.LayoutParams layoutParams = add_comment_dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        add_comment_dialog.getWindow().setAttributes(layoutParams);

        AppCompatSpinner spnLeave = add_comment_dialog.findViewById(R.id.spnLeave);
        AppCompatSpinner spnPeriod = add_comment_dialog.findViewById(R.id.spnPeriod);
        AppCompatSpinner spnReason = add_comment_dialog.findViewById(R.id.spnReason);
        Button cancel = add_comment_dialog.findViewById(R.id.filterCancel);
        Button ok = add_comment_dialog.findViewById(R.id.filterOk);
        // Default preselection is the first item when the row's stored id matches nothing.
        int selectedLeaveIdPosition=0,selectedPeriodPosition=0,selectedRasonPosition=0;
        leaveTitleList = new ArrayList<>();
        for(int i=0;i<leaveDropDownLists.size();i++) {
            if(Leaveid.equalsIgnoreCase(leaveDropDownLists.get(i).leaveId) ) {
                selectedLeaveIdPosition=i;
            }
            leaveTitleList.add(leaveDropDownLists.get(i).leaveType);
        }
        periodTitleList = new ArrayList<>();
        for(int i=0;i<periodDropDownLists.size();i++) {
            if(Periodid.equalsIgnoreCase(periodDropDownLists.get(i).periodId) ) {
                selectedPeriodPosition=i;
            }
            periodTitleList.add(periodDropDownLists.get(i).periodTitle);
        }
        reasonTitleList = new ArrayList<>();
        for(int i=0;i<reasonDropDownLists.size();i++) {
            if(Resonid.equalsIgnoreCase(reasonDropDownLists.get(i).reasonId) ) {
                selectedRasonPosition=i;
            }
            reasonTitleList.add(reasonDropDownLists.get(i).reasonTitle);
        }
        // An adapter is set only for a non-empty list; a spinner without one reports position -1
        // (AdapterView.INVALID_POSITION), which the OK handler treats as "keep the row's existing
        // id".
        if(leaveDropDownLists.size()>0) {
            spnLeave.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, leaveTitleList));
            spnLeave.setSelection(selectedLeaveIdPosition);
        }
        if(periodDropDownLists.size()>0) {
            spnPeriod.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, periodTitleList));
            spnPeriod.setSelection(selectedPeriodPosition);
        }
        if(reasonDropDownLists.size()>0) {
            spnReason.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, reasonTitleList));
            spnReason.setSelection(selectedRasonPosition);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_comment_dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with an empty period list spnPeriod reports -1, so PeriodId keeps the
                // row's current LeavePeriodId; otherwise the id at the selected index is taken.
                String leaveId = spnLeave.getSelectedItemPosition() < 0 ? employeeRegisters.get(position).LeaveTypeId : leaveDropDownLists.get(spnLeave.getSelectedItemPosition()).leaveId;
                String PeriodId = spnPeriod.getSelectedItemPosition() < 0 ? employeeRegisters.get(position).LeavePeriodId : periodDropDownLists.get(spnPeriod.getSelectedItemPosition()).periodId;
                String reasonId = spnReason.getSelectedItemPosition() < 0 ? employeeRegisters.get(position).AbsentReasonId : reasonDropDownLists.get(spnReason.getSelectedItemPosition()).reasonId;

                employeeRegisters.get(position).AbsentReasonId = reasonId;
                employeeRegisters.get(position).LeavePeriodId = PeriodId;
                employeeRegisters.get(position).LeaveTypeId = leaveId;
                // Choosing a leave detail always marks the employee absent, so these ids are the
                // ones sent on submit.
                employeeRegisters.get(position).isPresent = "false";
                add_comment_dialog.dismiss();
            }
        });
        add_comment_dialog.show();
    }

    /**
     * Inner (non-static) class so rows can call openFilterDialog and use mActivity; it displays
     * and edits the list it is given in place.
     */
    class EmpRegisterAdapter extends RecyclerView.Adapter<EmpRegisterAdapter.ViewHolder> {

        List<GetEmployeeRegister.EmployeeRegister> employeeregisterlist;

        public EmpRegisterAdapter(List<GetEmployeeRegister.EmployeeRegister> employeeregisterlist) {
            this.employeeregisterlist = employeeregisterlist;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            mActivity.hideTitleBar(false);

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_register, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The row background is picked per position through Common_Methods.getListRandomly and
            // resolved as a color resource.
            holder.llMain.setBackgroundColor(getResources().getColor(Common_Methods.getListRandomly(position)));

            holder.empName.setText(employeeregisterlist.get(position).employeeName);
            holder.empCode.setText(employeeregisterlist.get(position).employeeCode);
            // Boolean.parseBoolean is true only for "true" in any letter case, so null or any
            // other text shows the box unchecked.
            boolean isPresent = Boolean.parseBoolean( employeeregisterlist.get(position).isPresent);
            // detach the recycled row's old listener so it does not write to the previous position
            holder.cbAttemp.setOnCheckedChangeListener(null);
            // Set while no listener is attached, so restoring the state does not write back into
            // the list.
            holder.cbAttemp.setChecked(isPresent);
            if(employeeregisterlist.size()>0){
                if (holder.cbAttemp.isChecked()) {

                }
            }

            // Stores "true" or "false" as text, the form submission compares with
            // equalsIgnoreCase("true"); the position is the one captured at this bind.
            holder.cbAttemp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        employeeregisterlist.get(position).isPresent = "true";
                    }else{
                        employeeregisterlist.get(position).isPresent = "false";
                    }
                }
            });

            holder.iv_more_emp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail dialog opens only for rows currently unchecked (absent); taps on
                    // present rows are ignored.
                    if(!holder.cbAttemp.isChecked()) {
                        openFilterDialog(employeeregisterlist.get(position).LeavePeriodId, employeeregisterlist.get(position).LeaveTypeId,
                                                         employeeregisterlist.get(position).AbsentReasonId,position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Tracks the shared list, so its size changes as getData clears and refills it.
            return employeeregisterlist.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.empName)
            AppCompatTextView empName;

            @BindView(R.id.empCode)
            AppCompatTextView empCode;

            @BindView(R.id.cbAttemp)
            AppCompatCheckBox cbAttemp;

            @BindView(R.id.iv_more_emp)
            AppCompatImageView iv_more_emp;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View view) {

                super(view);
                // Fills the annotated fields through the ViewBinding class for this holder; it
                // throws if the row layout lacks one of the ids.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Asks for confirmation, then sends one JSON object whose TakeAttendanceDetailList holds an
     * entry for every employee in employeeRegisters. Cancel only closes the dialog, and without a
     * connection only a snackbar is shown.
     */
    void updateEmployeeRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            mActivity.hideTitleBar(false);
            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setMessage("are you sure want to submit attendance ?")
                    .setCancelable(false)
                    .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mActivity.hideTitleBar(false);
                            dialog.dismiss();
                            methods.isProgressShow(mActivity);

                            // Built only after Submit is confirmed, so it reflects every checkbox
                            // and dialog edit made up to that moment.
                            JsonObject jsonObject = new JsonObject();
                            JsonArray jsonArray = new JsonArray();
                            for (int i=0;i<employeeRegisters.size();i++) {
                                JsonObject object = new JsonObject();
                                // IsPresent is sent as the stored text, not converted to a
                                // boolean.
                                object.addProperty("IsPresent", employeeRegisters.get(i).isPresent);
                                object.addProperty("EmployeeId", employeeRegisters.get(i).EmployeeId);
                                object.addProperty("AttendanceDate", methods.convertDateFormat2(attendanceDate));
                                object.addProperty("UserId", "0");
                                object.addProperty("BatchId", login.getOrgGroupBatchId());
                                object.addProperty("IsDeleted",0);
                                object.addProperty("OrgId",selectedOrgId);
                                // Present rows send "0" for the three leave ids whatever is
                                // stored. Absent rows send the stored ids: e.g. isPresent "false"
                                // with LeaveTypeId "3" sends "3".
                                if(employeeRegisters.get(i).isPresent.equalsIgnoreCase("true")) {
                                    object.addProperty("AbsentReasonId","0");
                                    object.addProperty("LeaveTypeId","0");
                                    object.addProperty("LeavePeriodId","0");
                                } else {
                                    object.addProperty("AbsentReasonId", employeeRegisters.get(i).AbsentReasonId);
                                    object.addProperty("LeaveTypeId", employeeRegisters.get(i).LeaveTypeId);
                                    object.addProperty("LeavePeriodId", employeeRegisters.get(i).LeavePeriodId);
                                }
                                jsonArray.add(object);
                            }
                            jsonObject.add("TakeAttendanceDetailList", jsonArray);

                            // Uses the plain web API instance, whose callback receives the raw
                            // JsonObject read below.
                            WebApiClient.getInstance(mActivity).getWebApi().takeEmployeAttendance(jsonObject, new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject jsonObject, Response response) {
                                    mActivity.hideTitleBar(false);
                                    methods.isProgressHide();

                                    try {
                                        // The server's StatusText is shown in any case; if reading
                                        // it or building the dialog throws, the exception is
                                        // printed and nothing further happens, since progress is
                                        // already hidden.
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage(jsonObject.get("StatusText").getAsString()).setPositiveButton(
                                                "OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        mActivity.hideTitleBar(false);

                                                        // Navigation happens only after OK and only for
                                                        // StatusId "1" or "11"; any other status leaves the
                                                        // user on this screen with their entries intact.
                                                        if (jsonObject.has("StatusId")) {
                                                            if(jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") || jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11")) {

                                                                setActivityLog("Save_EmployeeAttendace", "20687");
                                                                // The back stack is cleared before the next screen
                                                                // is pushed.
                                                                mActivity.clearBackStack();

                                                                // With tabs the attendance main fragment opens;
                                                                // without them the dropdown list fragment opens,
                                                                // receiving the same flag.
                                                                if(isTabsVisible) {
                                                                    mActivity.pushFragmentDontIgnoreCurrent(new EmployeeAttendanceMainFragment(), 0);
                                                                } else {
                                                                    mActivity.pushFragmentDontIgnoreCurrent(new EmployeedropdownlistFragment(isTabsVisible), 0);
                                                                }

                                                            }
                                                        }
                                                    }
                                                }).show();
                                    } catch (Exception e) {
                                        mActivity.hideTitleBar(false);
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the progress is hidden and the error goes to the
                                    // activity; the entries stay in memory, so the user can submit
                                    // again.
                                    mActivity.hideTitleBar(false);
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                        }
                    })
                    .setNegativeButton(
                            "Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mActivity.hideTitleBar(false);
                                    dialog.dismiss();
                                }
                            }).show();
        } else {
            mActivity.hideTitleBar(false);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /*
     * this Condition is used to check hidden and visible To handle hidden we can
     * perform operation for visible we can perform operation
     */

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again it reapplies the activity's title, dot color, drawer
        // state and title bar, which belong to the activity and can change while this fragment is
        // hidden.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Employee Attendance", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
            mActivity.drawerdisable(true);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Reapplies the title bar state and the activity click callback each time the fragment
        // resumes.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
