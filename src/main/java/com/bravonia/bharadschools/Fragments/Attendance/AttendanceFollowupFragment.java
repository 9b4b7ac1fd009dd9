/*
 * Shows the students to follow up on for one attendance date, attendance type and class division,
 * and sends a remark for each one back to the server. onCreate reads the selection from the
 * fragment arguments. onViewCreated binds the views, reads the logged-in user, fills the header
 * and calls loadAttendanceFollowup, which fetches rows for the current date and present/absent
 * filter into attendanceFollowupList. The filter dialog, opened from the activity's filter button,
 * changes selectedDate and isPresentSatus and then reloads. The adapter shows that same list and
 * writes typed remarks back into its entries, and updateRegister posts the entries that have a
 * remark.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AttendanceFollowupListResponse;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AttendanceTypeList_Table;
import com.bravonia.bharadschools.response.CreateAttendanceFollowupResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttendanceFollowupFragment extends BaseFragment {

    /**
     * Creates an instance with no arguments. onCreate then keeps every selection field at its
     * default.
     */
    public static AttendanceFollowupFragment newInstance() {
        return new AttendanceFollowupFragment();
    }

    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tvTotalStudent)
    AppCompatTextView tvTotalStudent;
    @BindView(R.id.tvClass)
    AppCompatTextView tvClass;
    @BindView(R.id.tvAttType)
    AppCompatTextView tvAttType;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Static, so every instance's onCreate writes it and all instances share it. instanceOrgId
     * keeps this instance's own copy.
     */
    public static String OrgId = "";
    /**
     * Shared by the fragment and the adapter: loadAttendanceFollowup fills it, the adapter shows
     * it and updates each Remark, and updateRegister reads it.
     */
    List<AttendanceFollowupListResponse.AttendanceFollowupList> attendanceFollowupList = new ArrayList<>();
    Methods methods;
    /**
     * sdf2 parses the argument date in yyyy-MM-dd form, and sdf1 formats it as dd/MM/yyyy for
     * display and for selectedDate.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    String AttendanceDate = "";
    String AttendanceTypeId = "";
    /**
     * The "0" default is replaced in onViewCreated by the logged-in user's OrgGroupBatchId.
     */
    String BatchId = "0";
    String UserId = "";
    String Presence = "";
    String ClassId = "";
    String SubjectId = "";
    String DivisionId = "";
    String OrgGroupId = "";
    String classDivisionName = "";
    AttendanceFollowupAdapter attendanceFollowupAdapter;
    String RepeatCount = "";
    String SubjectBatchId = "";
    private String instanceOrgId = "";
    /**
     * Held in dd/MM/yyyy display form and converted with methods.convertDateFormat before each
     * request. It stays empty if the argument date fails to parse.
     */
    private String selectedDate = "";
    /**
     * Starts false, so the absent list is requested until the filter dialog selects Present.
     */
    private boolean isPresentSatus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to an empty string when it is missing from the bundle.
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
            OrgId = getArguments().getString("OrgId", "");
            classDivisionName = getArguments().getString("classDivistionName", "");
        }
        // Copied right away, so later loads and photo URLs use this instance's org even if another
        // instance overwrites the static OrgId.
        instanceOrgId = OrgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_followup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any @BindView field below is used. It is also what attaches the cvSubmit
        // click handler.
        ButterKnife.bind(this, view);
        // methods is created here, so loadAttendanceFollowup and updateRegister depend on
        // onViewCreated having run first.
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Attendance Followup", 2,
                true, false, false,
                false, false,
                false, false, "");
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        setRecyclerItemDecorater(rvAttendance);

        // The filter button belongs to the activity, so each time this view is created the shared
        // button is pointed back at this fragment's dialog.
        mActivity.ib_filter.setOnClickListener(v -> openSearchDialog());
        Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
        BatchId = loginData.getOrgGroupBatchId();
        UserId = loginData.getUserId();
        OrgGroupId = loginData.getOrgGroupId();

        // Converts the argument date from yyyy-MM-dd to dd/MM/yyyy. If parsing fails, the
        // exception is only printed and selectedDate stays empty.
        try {
            tvDate.setText(sdf1.format(sdf2.parse(AttendanceDate)));
            selectedDate = tvDate.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClass.setText(classDivisionName);
        // Looks up the type's name by id in the local DBFlow table. If no row matches, the label
        // keeps its layout text.
        AttendanceTypeList attType =
                new Select().from(AttendanceTypeList.class)
                        .where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId))
                        .querySingle();
        if (attType != null) {
            tvAttType.setText(attType.getAttendanceType());
        }
        // The first load uses the argument date and isPresentSatus false.
        loadAttendanceFollowup();
    }

    void openSearchDialog() {
        // Puts the filter button in its filled style while the dialog is open. Apply keeps this
        // style and Cancel swaps in the other one.
        mActivity.ib_filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Apply or Cancel.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_attendance_followup);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetDate = filterDialog.findViewById(R.id.acetDate);
        // TYPE_NULL keeps the keyboard away, so the date changes only through openDatePicker on
        // click.
        acetDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        // Starts from the date currently applied.
        acetDate.setText(selectedDate);

        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        List<String> status = new ArrayList<>();
        status.add("Present");
        status.add("Absent");
        ArrayAdapter<String> statusadapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, status);
        statusadapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusadapter);
        // Preselects Present only when the status label already reads Present, ignoring case. Any
        // other label text selects Absent at index 1.
        if (tvStatus.getText().toString().equalsIgnoreCase("Present")) {
            acsStatus.setSelection(0);
        } else {
            acsStatus.setSelection(1);
        }

        acetDate.setOnClickListener(v -> {
            openDatePicker(acetDate);
        });
        acbApply.setOnClickListener(v -> {
            mActivity.ib_filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
            mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
            filterDialog.dismiss();
            // Both the shown date and the date sent in the request come from the dialog field. The
            // spinner text sets isPresentSatus by a case-insensitive match with Present.
            selectedDate = acetDate.getText().toString().trim();
            tvDate.setText(selectedDate);
            tvStatus.setText(acsStatus.getSelectedItem().toString());
            isPresentSatus = acsStatus.getSelectedItem().toString().equalsIgnoreCase("Present");
            if (tvStatus.getText().toString().equalsIgnoreCase("Present")) {
                tvStatus.setTextColor(mActivity.getColor(R.color.present_colour));
            } else {
                tvStatus.setTextColor(mActivity.getColor(R.color.absent_colour));
            }
            // Once the request is actually made, every outcome either replaces or clears the list,
            // so remarks not yet submitted under the previous filter are lost.
            loadAttendanceFollowup();
        });
        // Cancel leaves the filter values and the list untouched and only restores the button's
        // other style.
        acbCancel.setOnClickListener(view -> {
            filterDialog.dismiss();
            PorterDuffColorFilter greyFilter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
            mActivity.ib_filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            mActivity.ib_filter.setColorFilter(greyFilter);
        });
        filterDialog.show();

    }

    /**
     * Fetches the rows for the current selectedDate and isPresentSatus. When offline it shows only
     * a snackbar and leaves the list and the views as they were.
     */
    public void loadAttendanceFollowup() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
            try {
                // The date is converted from display form here. The other values come from the
                // fragment arguments and the login record.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAttendanceFollowupListV3(
                        BatchId, DivisionId, instanceOrgId, loginData.getOrgGroupId(), loginData.getBatchId(),
                        isPresentSatus, methods.convertDateFormat(selectedDate),
                        AttendanceTypeId, loginData.getUserId(),
                        "TOKEN_KEY_PLACEHOLDER", new Callback<AttendanceFollowupListResponse>() {
                            @Override
                            public void success(AttendanceFollowupListResponse attendanceFollowupListResponse, Response response) {
                                if (attendanceFollowupListResponse.StatusCode == 1) {
                                    // The row count goes to tvTotalStudent, so 12 rows show "12".
                                    // The field list is refilled in place because the adapter
                                    // reads that field, and a new adapter is set on every load.
                                    if (attendanceFollowupListResponse.attendanceFollowupList.size() > 0) {
                                        tvTotalStudent.setText(String.valueOf(attendanceFollowupListResponse.attendanceFollowupList.size()));
                                        rvAttendance.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        attendanceFollowupList.clear();
                                        attendanceFollowupList.addAll(attendanceFollowupListResponse.attendanceFollowupList);
                                        attendanceFollowupAdapter = new AttendanceFollowupAdapter(mActivity, instanceOrgId);
                                        attendanceFollowupAdapter.setHasStableIds(true);
                                        rvAttendance.setAdapter(attendanceFollowupAdapter);
                                        methods.isProgressHide();
                                    } else {
                                        methods.isProgressHide();
                                        clearFollowupList();
                                        rvAttendance.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    clearFollowupList();
                                    rvAttendance.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Hides the progress indicator, hands the error to the activity,
                                // then shows the no-data panel with the list cleared.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                clearFollowupList();
                                rvAttendance.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (Exception ex) {
                // An exception thrown while setting up the call gets the same empty-state handling
                // as a failed request.
                methods.isProgressHide();
                ex.printStackTrace();
                clearFollowupList();
                rvAttendance.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Clears the shared list in place and, once an adapter exists (none does before the first
     * successful load), refreshes it so no stale rows remain.
     */
    private void clearFollowupList() {
        attendanceFollowupList.clear();
        if (attendanceFollowupAdapter != null) {
            attendanceFollowupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one JSON body with the type id, the converted date, the present status and the user.
     * Its AttendanceFollowupList array holds AcademicId and Remark for each entry whose Remark is
     * not empty, so with 3 rows and one remark typed the array holds one object.
     */
    @OnClick(R.id.cvSubmit)
    void updateRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
            JsonObject obj = new JsonObject();
            obj.addProperty("AttendanceTypeId", AttendanceTypeId);
            obj.addProperty("FollowupDate", methods.convertDateFormat(selectedDate));
            obj.addProperty("PresentStatus", isPresentSatus);
            obj.addProperty("UserId", loginData.getUserId());
            obj.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
            JsonArray followupArray = new JsonArray();
            for (int i = 0; i < attendanceFollowupList.size(); i++) {
                // Remark holds the text the adapter's watcher copied from the row's edit field
                // after the last change.
                if (!attendanceFollowupList.get(i).Remark.isEmpty()) {
                    JsonObject object = new JsonObject();
                    object.addProperty("AcademicId", attendanceFollowupList.get(i).AcademicId);
                    object.addProperty("Remark", attendanceFollowupList.get(i).Remark);
                    followupArray.add(object);
                }
            }
            obj.add("AttendanceFollowupList", followupArray);
            WebApiClient.getInstance(mActivity).getWebApi_Header().createAttendanceFollowup(obj,
                    new Callback<CreateAttendanceFollowupResponse>() {
                        @Override
                        public void success(CreateAttendanceFollowupResponse commonResponse, Response response) {
                            methods.isProgressHide();
                            try {
                                // The server's message is shown whatever the status. The screen
                                // closes only after Ok is pressed, and only when StatusCode is 1.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder
                                        .setMessage(commonResponse.Message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog, id) -> {
                                            dialog.dismiss();
                                            if (commonResponse.StatusCode == 1) {
                                                setActivityLog("Save", "30994");
                                                mActivity.getClick().onClick(false);
                                                // Pops this fragment off the back stack and returns
                                                // to the previous screen.
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                        }).show();
                            } catch (Exception ex) {
                                // An exception while building the dialog is only printed. The
                                // progress indicator is already hidden at this point.
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the screen stays open and the typed remarks remain in the
                            // list, so submitting can be tried again.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle("Attendance Followup", 2,
                    true, false, false,
                    false, false, false, false, "");
        }
    }

    @Override
    public void onResume() {
        // Also resets the title bar and the activity click state each time the fragment resumes.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Inner class that reads the fragment's attendanceFollowupList, methods and rvAttendance
     * directly. Its constructor supplies only the activity and the org id used in photo URLs.
     */
    public class AttendanceFollowupAdapter extends RecyclerView.Adapter<AttendanceFollowupAdapter.ViewHolder> {

        /**
         * Set from the constructor argument and used for Glide and the host URL lookup.
         */
        MainActivity mActivity;

        public boolean isGrid = false;
        private final String orgId;

        public AttendanceFollowupAdapter(MainActivity mActivity, String orgId) {
            this.mActivity = mActivity;
            this.orgId = orgId;

        }

        /**
         * Returns the default type, so all rows share one layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_followup, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.tvName.setText(attendanceFollowupList.get(position).Name);
                holder.tvRollNo.setText(attendanceFollowupList.get(position).RollNo);
                holder.tvIdNo.setText(attendanceFollowupList.get(position).Code);
                holder.tvContactNumber.setText(attendanceFollowupList.get(position).ParentContactNo);
                // Detach the watcher of the previously bound row so setText does not overwrite its remark
                if (holder.remarkWatcher != null) {
                    holder.edtRemark.removeTextChangedListener(holder.remarkWatcher);
                }
                // Runs while no watcher is attached, so filling in the stored remark does not
                // write back into any entry.
                holder.edtRemark.setText(attendanceFollowupList.get(position).Remark);

                // The photo URL is the host for the user's org group, then /Content/, the org id,
                // /StudentPhotos/, the student id and .jpg. For example, org 5 and student 42 end
                // in /Content/5/StudentPhotos/42.jpg.
                String profileUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + orgId + "/StudentPhotos/" + attendanceFollowupList.get(position).StudentId + ".jpg";
                // Disk and memory caching are both off, so the photo is fetched again on each
                // bind. The default icon shows while loading and on error.
                Glide.with(mActivity)
                        .load(profileUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .error(R.drawable.icon_user_default))
                        .into(holder.acivUser);
                // Opens the dialer with a tel: URI built from the parent's number. An empty number
                // shows a snackbar instead. The lambda keeps the position from this bind.
                holder.tvContactNumber.setOnClickListener(view -> {
                    if (!attendanceFollowupList.get(position).ParentContactNo.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + attendanceFollowupList.get(position).ParentContactNo));
                        startActivity(intent);
                    } else {
                        methods.showSnackbar(rvAttendance, "Contact number is not valid");
                    }
                });
                // Copies every edit into the Remark of this position's entry. It is stored on the
                // holder so the next bind can detach it.
                holder.remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        attendanceFollowupList.get(position).Remark = holder.edtRemark.getText().toString();
                    }
                };
                // Attached only after setText, so only user edits reach the list.
                holder.edtRemark.addTextChangedListener(holder.remarkWatcher);

            } catch (Exception ex) {
                // Any exception during bind is only printed, and the row may keep partly old
                // content.
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so clearing it and calling notifyDataSetChanged empties the
            // view.
            return attendanceFollowupList.size();
        }

        /**
         * ButterKnife fills the views from the row layout. remarkWatcher holds the watcher
         * currently attached to edtRemark.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvName)
            AppCompatTextView tvName;
            @BindView(R.id.tvRollNo)
            AppCompatTextView tvRollNo;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.tvIdNo)
            AppCompatTextView tvIdNo;
            @BindView(R.id.tvContactNumber)
            AppCompatTextView tvContactNumber;
            @BindView(R.id.edtRemark)
            AppCompatEditText edtRemark;
            /**
             * Null until the first bind, which is why onBindViewHolder checks for null before
             * removing it.
             */
            TextWatcher remarkWatcher;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

    }
}
