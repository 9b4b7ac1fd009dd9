/*
 * Drives one list screen from two pieces of shared state, selectedDate and AttendanceTypeId.
 * onViewCreated reads the remembered type id and calls loadAttendanceTypes, which refreshes the
 * local type table and hands off to showAttendanceTypes; that settles the type and calls
 * loadTakeAttendanceList. Every later change of date or type, and each time the hidden fragment is
 * shown again, goes through loadTakeAttendanceList, which refills the rows list the adapter reads.
 * showRows is the one place that redraws the list and swaps it for the empty panel.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AttendanceTypeList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.attandence.TakeAttendanceListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Entry of class attendance: a date (stepped a day at a time or picked) and an attendance type
 * give the teacher's class-divisions with whether attendance is taken; a row opens the register in
 * MakeAttendanceFragment, and a taken row's follow-up link opens AttendanceFollowupFragment for the
 * same register. The type last saved there is chosen again.
 */
public class CreateAttendanceFragment_New extends BaseFragment implements View.OnClickListener {

    /**
     * Found in onViewCreated, so these are null until then, and every method that touches them
     * assumes the view exists.
     */
    ImageView ibPrevious;
    ImageView ibNext;
    AppCompatTextView tvDate;
    AppCompatTextView tvAttType;
    RecyclerView rvAttendance;
    LinearLayout llNoDataFound;

    /**
     * The date as shown in tvDate. isoDateFormat below gives the same day as yyyy-MM-dd, fixed to
     * Locale.US, for the server request and the register arguments.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Changed in place and never replaced. It starts at the moment the fragment is created, and
     * later changes move only the day, leaving the time of day as it was.
     */
    final Calendar selectedDate = Calendar.getInstance();
    List<AttendanceTypeList> attendanceTypes = new ArrayList<>();
    /**
     * The adapter reads this list directly, so it is cleared and refilled rather than reassigned.
     */
    final List<TakeAttendanceListResponse.TakeAttendanceList> rows = new ArrayList<>();
    /**
     * Empty means no type is chosen; loadTakeAttendanceList then shows the empty panel without
     * sending a request.
     */
    String AttendanceTypeId = "";
    TakeAttendanceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_attendance_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ibPrevious = (ImageView) view.findViewById(R.id.ibPrevious);
        ibNext = (ImageView) view.findViewById(R.id.ibNext);
        tvDate = (AppCompatTextView) view.findViewById(R.id.tvDate);
        tvAttType = (AppCompatTextView) view.findViewById(R.id.tvAttType);
        rvAttendance = (RecyclerView) view.findViewById(R.id.rvAttendance);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        setHeader();
        ibPrevious.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvAttType.setOnClickListener(this);
        rvAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new TakeAttendanceAdapter();
        rvAttendance.setAdapter(adapter);
        tvDate.setText(displayDateFormat.format(selectedDate.getTime()));
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Read before loadAttendanceTypes so that showAttendanceTypes can pick the remembered
        // type; with no saved value it stays empty and the first type is taken.
        AttendanceTypeId = getSelectionPrefs(user).getString("AttendanceTypeId", "");
        loadAttendanceTypes();
    }

    /**
     * The preferences MakeAttendanceFragment writes after a save, one file per user and school.
     */
    private SharedPreferences getSelectionPrefs(Login_Response_Table user) {
        // A private preferences file named from the org group id, org id and user id in that
        // order; any screen sharing the remembered type must build the same name.
        return mActivity.getSharedPreferences(user.getOrgGroupId() + user.getOrgId() + user.getUserId(), Context.MODE_PRIVATE);
    }

    @Override
    public void onClick(View v) {
        if (v == ibPrevious || v == ibNext) {
            // Next adds a day and Previous takes one away, and Calendar carries across month and
            // year ends. For example, stepping back one day from 1 March gives 28 or 29 February.
            selectedDate.add(Calendar.DATE, v == ibNext ? 1 : -1);
            tvDate.setText(displayDateFormat.format(selectedDate.getTime()));
            loadTakeAttendanceList();
        } else if (v == tvDate) {
            // The picker opens on the selected day. Its month is zero-based like Calendar's, so it
            // passes to set() unchanged.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, (picker, year, month, day) -> {
                selectedDate.set(year, month, day);
                tvDate.setText(displayDateFormat.format(selectedDate.getTime()));
                loadTakeAttendanceList();
            }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v == tvAttType) {
            chooseAttendanceType();
        }
    }

    /**
     * Refreshes the school's attendance types in the local table (the register screen reads the
     * type's name from it), then keeps the remembered type or takes the first one.
     */
    private void loadAttendanceTypes() {
        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Offline, the types cached on an earlier visit are still applied. If a type is found,
        // loadTakeAttendanceList then reaches the same offline check.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showAttendanceTypes(user);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(user.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> types, Response response) {
                methods.isProgressHide();
                // This org's old types are deleted before the fresh ones are saved, so types
                // dropped on the server disappear; rows of other orgs stay.
                new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(user.getOrgId())).query();
                for (AttendanceTypeList type : types) {
                    // Stamping OrgId lets the delete above and the select in showAttendanceTypes
                    // find these rows on the next visit.
                    type.setOrgId(user.getOrgId());
                    type.save();
                }
                showAttendanceTypes(user);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // After the error is reported the cached types are still applied, so a failed
                // refresh leaves the last stored set in use.
                mActivity.errorType(error);
                showAttendanceTypes(user);
            }
        });
    }

    private void showAttendanceTypes(Login_Response_Table user) {
        // The online, offline and failure paths all end here, so the choice always comes from the
        // stored rows.
        attendanceTypes = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(user.getOrgId())).queryList();
        AttendanceTypeList chosen = null;
        // There is no break: any match sets chosen, and if two rows shared the id the last one
        // would win.
        for (AttendanceTypeList type : attendanceTypes) {
            if (type.getAttendanceTypeId().equals(AttendanceTypeId)) {
                chosen = type;
            }
        }
        // Used when the remembered id is empty or no longer stored. For example, if remembered
        // type 7 is gone and the stored types are [3, 5], type 3 is chosen.
        if (chosen == null && !attendanceTypes.isEmpty()) {
            chosen = attendanceTypes.get(0);
        }
        // With no stored types, the id and label are cleared and the list is redrawn as it stands,
        // without a request.
        if (chosen == null) {
            AttendanceTypeId = "";
            tvAttType.setText("");
            showRows();
            return;
        }
        AttendanceTypeId = chosen.getAttendanceTypeId();
        tvAttType.setText(chosen.getAttendanceType());
        loadTakeAttendanceList();
    }

    private void chooseAttendanceType() {
        if (attendanceTypes.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "No attendance type available");
            return;
        }
        String[] titles = new String[attendanceTypes.size()];
        // Stays -1 when no type matches the current id, so the dialog opens with nothing checked.
        int checked = -1;
        for (int i = 0; i < titles.length; i++) {
            titles[i] = attendanceTypes.get(i).getAttendanceType();
            if (attendanceTypes.get(i).getAttendanceTypeId().equals(AttendanceTypeId)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Attendance Type")
                .setSingleChoiceItems(titles, checked, (dialog, which) -> {
                    dialog.dismiss();
                    AttendanceTypeId = attendanceTypes.get(which).getAttendanceTypeId();
                    tvAttType.setText(attendanceTypes.get(which).getAttendanceType());
                    loadTakeAttendanceList();
                }).show();
    }

    private void loadTakeAttendanceList() {
        // Cleared before any check, so that no type, no connection or a failed call each leave the
        // empty panel rather than the previous rows.
        rows.clear();
        if (AttendanceTypeId.isEmpty()) {
            showRows();
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showRows();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The date and type in force when the request is sent, captured so the reply can be
        // checked against the selection when it arrives.
        final String date = isoDateFormat.format(selectedDate.getTime());
        final String typeId = AttendanceTypeId;
        // Arguments follow the API method's order: date, type, then the user's batch, group and
        // org, a token, the user id and the source id.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getTakeAttendanceList(date, AttendanceTypeId, user.getOrgGroupBatchId(),
                user.getOrgGroupId(), user.getOrgId(), "YOUR_TOKEN_KEY", user.getUserId(), user.getUserSourceId(),
                new Callback<TakeAttendanceListResponse>() {
                    @Override
                    public void success(TakeAttendanceListResponse result, Response response) {
                        methods.isProgressHide();
                        // A reply for a date or type the user has already left is dropped.
                        if (date.equals(isoDateFormat.format(selectedDate.getTime())) && typeId.equals(AttendanceTypeId) && result.takeAttendanceList != null) {
                            // Cleared again because another call for the same date and type, such
                            // as one started by a reshow, may already have filled rows; without
                            // this the rows would be doubled.
                            rows.clear();
                            rows.addAll(result.takeAttendanceList);
                        }
                        // Runs even when the reply is dropped, so the view always matches rows as
                        // they now stand.
                        showRows();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        showRows();
                    }
                });
    }

    private void showRows() {
        // Redraws from rows and shows either the list or the no-data panel, never both.
        adapter.notifyDataSetChanged();
        rvAttendance.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openRegister(TakeAttendanceListResponse.TakeAttendanceList row) {
        setActivityLog("Start_Attendance", "20075");
        MakeAttendanceFragment fragment = MakeAttendanceFragment.newInstance();
        fragment.setArguments(registerArgs(row));
        // openRegister and openFollowup push with the same registerArgs, so the two screens open
        // on the same register.
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    private void openFollowup(TakeAttendanceListResponse.TakeAttendanceList row) {
        AttendanceFollowupFragment fragment = AttendanceFollowupFragment.newInstance();
        fragment.setArguments(registerArgs(row));
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * The register's keys, which MakeAttendanceFragment and AttendanceFollowupFragment both read.
     */
    private Bundle registerArgs(TakeAttendanceListResponse.TakeAttendanceList row) {
        Bundle args = new Bundle();
        // Date and type come from the screen's current selection, not from the row; only the
        // class, division, org and name are taken from the row.
        args.putString("AttendanceDate", isoDateFormat.format(selectedDate.getTime()));
        args.putString("AttendanceTypeId", AttendanceTypeId);
        args.putString("ClassId", row.classId);
        args.putString("DivisionId", row.divisionId);
        args.putString("OrgId", row.orgId);
        args.putString("classDivistionName", row.classDivision);
        args.putString("SubjectId", "");
        args.putString("SubjectBatchId", "");
        args.putString("RepeatCount", "");
        return args;
    }

    private void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again: the header is restored and the list is
        // fetched again for the kept date and type, so the taken status reflects the server's
        // current state.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
            loadTakeAttendanceList();
        }
    }

    @Override
    public void onResume() {
        // Unlike onHiddenChanged, resuming restores only the title bar and does not reload the
        // list.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * One class-division per row with its school and whether attendance is already taken.
     */
    class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_take_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TakeAttendanceListResponse.TakeAttendanceList row = rows.get(position);
            // The row colour is a resource picked through getListRandomly from the position alone.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.tvClassDivision.setText(row.classDivision);
            holder.tvOrgName.setText(row.organizationName);
            // isTakeAttendance sets both the status text and whether the follow-up link is shown.
            holder.tvStatus.setText(row.isTakeAttendance ? "Taken" : "Not Taken");
            // Listeners are set on every bind, so a recycled holder always acts on its current
            // row.
            holder.llMain.setOnClickListener(v -> openRegister(row));
            holder.tvFollowup.setVisibility(row.isTakeAttendance ? View.VISIBLE : View.GONE);
            holder.tvFollowup.setOnClickListener(v -> openFollowup(row));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llMain;
            AppCompatTextView tvClassDivision;
            AppCompatTextView tvOrgName;
            AppCompatTextView tvStatus;
            AppCompatTextView tvFollowup;

            ViewHolder(View itemView) {
                super(itemView);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                tvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.tvClassDivision);
                tvOrgName = (AppCompatTextView) itemView.findViewById(R.id.tvOrgName);
                tvStatus = (AppCompatTextView) itemView.findViewById(R.id.tvStatus);
                tvFollowup = (AppCompatTextView) itemView.findViewById(R.id.tvFollowup);
            }
        }
    }
}
