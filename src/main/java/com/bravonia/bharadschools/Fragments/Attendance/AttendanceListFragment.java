/*
 * Shows a student's attendance list for a chosen attendance type, with a dialog for choosing that
 * type. After the views are bound, onViewCreated starts fetching the organisation's attendance
 * types from the server and then builds the list and the filter dialog in initComponent, which
 * also makes a first list request. When the types arrive, they replace the locally stored rows for
 * the organisation. getAttTypeList then reads them back, fills the dialog's spinner, settles
 * AttendanceTypeId and requests the list again. AttendanceTypeId is the shared state: the spinner
 * and the OK button change it, and loadDataFromDb sends it together with the batch and academic
 * ids.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.AttendanceListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AttendanceTypeList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Displays Student Attendance List
 */
public class AttendanceListFragment extends BaseFragment {

    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Keys under which newInstance stores its two arguments in the fragment's bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Methods methods;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * Built once in initComponent and reused by every openFilterDialog call; its spinner and
     * button are cached in the two fields below.
     */
    Dialog attendance_filter_dialog;
    AppCompatSpinner acsAttendanceType;
    Button btnAttType;

    Login_Response_Table userBean;

    /**
     * When lAttendanceTypeId is not empty, getAttTypeList adopts the matching type and then clears
     * it. AttendanceTypeId holds the type sent with each list request and stays empty until a type
     * is settled.
     */
    String lAttendanceTypeId = "", AttendanceTypeId = "";

    /**
     * The organisation's stored types with the first one named Subject removed; the spinner's
     * positions index into this list.
     */
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();

    public static AttendanceListFragment newInstance(String param1, String param2) {
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attendance_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before everything below, because initComponent and the callbacks use
        // the bound views.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // The login user supplies the organisation id used for the type request and for the stored
        // type rows.
        userBean = Common_Methods.getLoginUser(mActivity);

        // The request is only started here; its callback arrives after initComponent has created
        // the dialog views that getAttTypeList fills.
        getAttTypeListAPI();

        initComponent();
    }

    /**
     * method to initialize all controls
     */
    public void initComponent() {
        rv_attendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);

        // The dialog is created once per view creation; because cancel only hides it, the dialog
        // and its spinner state carry over to the next open.
        attendance_filter_dialog = new Dialog(mActivity);
        attendance_filter_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        attendance_filter_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        attendance_filter_dialog.setContentView(R.layout.dialog_attendance_filter);
        attendance_filter_dialog.setCanceledOnTouchOutside(true);

        // Applied after setContentView, these attributes make the dialog span the screen's width
        // while being only as tall as its content.
        WindowManager.LayoutParams lWindowParams = attendance_filter_dialog.getWindow().getAttributes();
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attendance_filter_dialog.getWindow().setAttributes(lWindowParams);

        acsAttendanceType = attendance_filter_dialog.findViewById(R.id.acsAttendanceType);
        btnAttType = attendance_filter_dialog.findViewById(R.id.btnAttType);

        ivFilter.setOnClickListener(view -> openFilterDialog());

        // The first list request is made with whatever AttendanceTypeId holds now, which is empty
        // on first creation; getAttTypeList requests the list again once a type is settled.
        loadDataFromDb();
    }

    /**
     * OnClick event handler of the ivFilter ImageView.
     * <p>Shows the filter layout.</p>
     */
    public void openFilterDialog() {
        // Highlights the filter icon while the dialog is open; cancel and OK each restyle the icon
        // when the dialog closes.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        // Types are fetched again from the server only while no type id has been set. Once one is
        // set, a fetch would rebuild the spinner and reload the list over the user's choice.
        if (AttendanceTypeId.equalsIgnoreCase("")) {
            getAttTypeListAPI();
        }

        // The listeners are set again on every open, replacing the previous ones, so each button
        // keeps a single handler.
        AppCompatButton cancelButton, okButton;
        cancelButton = attendance_filter_dialog.findViewById(R.id.filterCancel);
        okButton = attendance_filter_dialog.findViewById(R.id.filterOk);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keeps the dialog for reuse and does not reload, so a spinner change made
                // before cancelling stays in AttendanceTypeId for the next request.
                attendance_filter_dialog.hide();
                PorterDuff.Mode mMode;
                mMode = PorterDuff.Mode.SRC_ATOP;
                PorterDuffColorFilter mPorterDuffColorFilter = new PorterDuffColorFilter(-294093, mMode);
                // Restores the icon's unselected look, using the colour filter built just above.
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(mPorterDuffColorFilter);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                // Closes the dialog and requests the list with whatever AttendanceTypeId the
                // spinner left.
                attendance_filter_dialog.dismiss();
                loadDataFromDb();
            }
        });

        attendance_filter_dialog.show();
    }

    /**
     * Web api is used to get Attendance Type List Details in Json format
     * these web api's gives the attendance type
     */
    void getAttTypeListAPI() {

        // The progress indicator is hidden again in both callbacks.
        methods.isProgressShow(mActivity);

        WebApiClient.getInstance(mActivity)
                .getWebApi_gson()
                .attendanceTypeList(userBean.getOrgId(), new Callback<List<AttendanceTypeList>>() {
                    @Override
                    public void success(List<AttendanceTypeList> aAttendanceTypeList, Response response) {
                        try {
                            // Deletes the organisation's stored types before saving the new ones,
                            // so the table matches the latest response. Each row is given the org
                            // id because getAttTypeList filters on it.
                            new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(userBean.getOrgId())).query();

                            for (int i = 0; i < aAttendanceTypeList.size(); i++) {
                                aAttendanceTypeList.get(i).setOrgId(userBean.getOrgId());
                                aAttendanceTypeList.get(i).save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        methods.isProgressHide();
                        getAttTypeList();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the spinner is not refreshed, and no list request follows
                        // from here.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
    }

    /**
     * retrieve attendance types from the database
     */
    void getAttTypeList() {
        // Reads the types back from the local table filtered by organisation id, not from the
        // response itself.
        attendanceTypeLists = new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.OrgId.eq(userBean.getOrgId()))
                .queryList();

        if (attendanceTypeLists != null) {

            // A pending lAttendanceTypeId takes priority: its matching type is shown and becomes
            // AttendanceTypeId, and the pending id is then cleared so it applies only once. With
            // no match, AttendanceTypeId keeps its old value.
            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {

                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                        AttendanceTypeId = lAttendanceTypeId;
                    }
                }
                lAttendanceTypeId = "";
            } else {
                // Otherwise the type named First Period, compared ignoring case, becomes the
                // default. Because there is no break, the last such match wins, and with no match
                // AttendanceTypeId stays as it was.
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }

            // Removes only the first type named Subject; the break also stops the loop before it
            // could skip the element shifted into index i.
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("Subject")) {
                    attendanceTypeLists.remove(i);
                    break;
                }
            }

            // The labels follow the list order, so spinner position n maps to entry n of
            // attendanceTypeLists, which onItemSelected relies on.
            String[] SELECTED_ATT_TYPE = null;
            if (attendanceTypeLists != null) {
                SELECTED_ATT_TYPE = new String[attendanceTypeLists.size()];

                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    SELECTED_ATT_TYPE[i] = attendanceTypeLists.get(i).getAttendanceType();
                }
            }

            ArrayAdapter academicYearAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, SELECTED_ATT_TYPE);
            academicYearAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsAttendanceType.setAdapter(academicYearAdapter);
            acsAttendanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the field, so the list must not change between building the adapter
                    // and a selection.
                    AttendanceTypeId = attendanceTypeLists.get(position).getAttendanceTypeId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Example: with types [First Period id 4, Second Period id 7] and AttendanceTypeId 7,
            // position 1 is selected. With an id that is not in the list, such as the removed
            // Subject type, position 0 is chosen and its id replaces AttendanceTypeId. An empty
            // list skips this step and leaves the id unchanged.
            if (attendanceTypeLists != null && attendanceTypeLists.size() > 0) {
                int selected = 0;
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(AttendanceTypeId)) {
                        selected = i;
                        break;
                    }
                }
                acsAttendanceType.setSelection(selected);
                AttendanceTypeId = attendanceTypeLists.get(selected).getAttendanceTypeId();
            }
            // The second list request, now made with the settled type.
            loadDataFromDb();
        }
    }

    /**
     * Requests the monthly attendance rows from the server for the login user's batch and academic
     * year and the current AttendanceTypeId, then shows either the list or the empty-state layout;
     * nothing is read from the local database here.
     */
    public void loadDataFromDb() {
        try {

            // Without a connection no request is made: a snackbar is shown and the empty-state
            // layout replaces the list.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getStudentMonthlyAttendance(common_methods.getLoginUser(mActivity).getBatchId(),
                                common_methods.getLoginUser(mActivity).getAcademicId(),
                                AttendanceTypeId, new Callback<List<StudentAttendanceMonth_Table>>() {
                                    @Override
                                    public void success(List<StudentAttendanceMonth_Table> studentAttendanceMonth_table, Response response) {
                                        methods.isProgressHide();

                                        // A successful response shows the list even when it has no
                                        // rows, and the adapter is replaced on every load.
                                        rv_attendance.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        AttendanceListAdapter attendanceListAdapter = new AttendanceListAdapter(mActivity, studentAttendanceMonth_table);
                                        rv_attendance.setAdapter(attendanceListAdapter);
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                        rv_attendance.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rv_attendance.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while starting the request is logged and shows the empty state, just
            // as a failed request does.
            e.printStackTrace();
            rv_attendance.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs only when the fragment becomes visible again: it restores the title and passes
        // false to the activity's click handler, as onResume does.
        if (!hidden) {
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the call made in onHiddenChanged, because onResume does not run when a hidden
        // fragment is simply shown again.
        mActivity.getClick().onClick(false);
    }
}
