/*
 * Shows student gate passes for a date range, organisation and entry mode, and lets a permitted
 * user add, edit, delete, mark In or Out, and download each pass. At start the fragment reads the
 * user's permission row, sets a default date range, fetches organisations for the filter spinner
 * and loads the list. The filter dialog writes fromDate, toDate, selectedOrgId and
 * entryModeStatusId, which every later request reads. DataAdapter binds each pass to a row and
 * sends its button actions back to the fragment's request methods, and those methods reload the
 * list after a successful change. Download asks the server for a report URL, queues it in
 * DownloadManager and opens the finished PDF.
 */
package com.bravonia.bharadschools.Fragments.StudentGatePass;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentGatepassListResponse;
import com.bravonia.bharadschools.response.UpdateHostelGatePassResponse;
import com.bravonia.bharadschools.response.VisitorGatePassReportResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every request method shows and hides progress through methods, so methods must already be
 * created in onCreateView before any of them runs.
 */
public class StudentGatePassFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife in onCreateView. They can only be used after that call.
     */
    @BindView(R.id.rvStudentgatepass)
    RecyclerView rvStudentgatepass;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;

    /**
     * Filter dates in their display form. Each request converts them with
     * methods.convertDateFormat before sending.
     */
    String fromDate = "";
    String toDate = "";
    DataAdapter dataAdapter;
    Methods methods;
    /**
     * Copied from the permission row, and true only when update or delete equals 1. Each new
     * DataAdapter receives the values held at the time it is built.
     */
    boolean isEdit = false;
    boolean isDelete = false;

    /**
     * Built in onActivityCreated only to host the organisation spinner that getOrganisationList
     * fills. openSearchDialog builds its own dialog on each call.
     */
    Dialog filterDialog;

    /**
     * Empty until the entry mode spinner fires, and an empty value is sent as 0. The listener sets
     * "582" for In, "581" for Out and "0" for all.
     */
    String entryModeStatusId = "";

    private AppPermission_Table permissionBeanForGatePass;
    private Login_Response_Table userBean;

    /**
     * Index 0 holds the added --All-- entry with sourceId 0. orgNameList holds the titles in the
     * same order, so one spinner position indexes both lists.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    AppCompatSpinner acsOrganization;
    /**
     * Spinner position restored each time an organisation spinner is filled. A selectedOrgId of 0
     * makes every request send the user's org group id instead.
     */
    private int selectedPosition = 0;
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";

    /**
     * Download state filled by getReceiptData and downloadDocument. The delayed status check
     * reuses downloadManager.
     */
    DownloadManager downloadManager;
    /**
     * Report URL and the file name cut from its path, kept from the most recent download request.
     */
    Uri uri;
    /**
     * Set when a queued report finishes with STATUS_SUCCESSFUL.
     */
    boolean isReceiptDownloaded = false;
    String filePath = "";
    URL url;
    String fileName = "";

    /**
     * Empty public constructor, which Android needs in order to recreate the fragment.
     */
    public StudentGatePassFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // methods is created here so it exists before the requests started in onActivityCreated.
        View mView = inflater.inflate(R.layout.fragment_student_gate_pass, container, false);
        ButterKnife.bind(this, mView);
        methods = new Methods(mActivity);
        return mView;
    }

    /**
     * Sets the host activity's drawer, title and title bar each time the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Gate Pass", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rows are stacked vertically. The fixed-size flag tells RecyclerView that changes to the
        // items do not resize the list view itself.
        rvStudentgatepass.setHasFixedSize(true);
        rvStudentgatepass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Kept for getReceiptData. The other request methods read the login user again on each
        // call.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Uses the same layout as the search dialog so that acsOrganization exists before the
        // organisation response arrives.
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_hostel_gate_pass_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        acsOrganization = filterDialog.findViewById(R.id.acsOrganization);
        // Looks up one permission row for this user and task id 20776. The same id is later passed
        // to setActivityLog for delete, edit and In/Out updates. getUserId() must be a numeric
        // string, or Long.valueOf throws.
        AppPermission_Table gatePassTable = new Select().from(AppPermission_Table.class)
                .where(
                        AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId()))
                )
                .and(
                        AppPermission_Table_Table.TaskId
                                .eq(Long.valueOf("20776"))
                )
                .querySingle();

        permissionBeanForGatePass = gatePassTable;
        // With no row, edit, delete and add are all off. With a row, each flag is on only when its
        // value is exactly 1.
        if (permissionBeanForGatePass != null) {
            isEdit = permissionBeanForGatePass.getUpdate() == 1;
            isDelete = permissionBeanForGatePass.getDelete() == 1;
            // The activity's add button is always hidden here, and this fragment's own ivAdd is
            // used instead. ivAdd also stays hidden while Common_Methods.isLocked returns true.
            if (permissionBeanForGatePass.getCreate() == 1) {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
                if (Common_Methods.isLocked(mActivity)) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            isEdit = false;
            isDelete = false;
            mActivity.ib_add.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }

        // The default range comes from the two date helpers. It is shown in txtFromDateToDate and
        // used by the first load.
        toDate = getNextDate();
        fromDate = getYesterDate();

        txtFromDateToDate.setText(fromDate + " - " + toDate);

        // Both requests start back to back, and the list load does not wait for the organisation
        // response. It uses whatever selectedOrgId holds at this point; on a new fragment that is
        // 0, so the org group id is sent.
        getOrganisationList();

        loadGatePassList(null);

        // Opens a new filter dialog prefilled with the current filter values.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // Pushes the add screen. Whenever this fragment becomes visible again, onHiddenChanged
        // reloads the list.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddStudentGatePassFragment addMeridianFragment = new AddStudentGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(addMeridianFragment, 3);
            }
        });
    }

    //to get Organisation List API Call
    void getOrganisationList() {
        // Fetches the organisations of the user's org group and adds --All-- in front. It then
        // fills orgNameList and the spinner in the field dialog. An exception thrown while
        // starting the request is only printed.
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Show Progress
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                        // Only HTTP 200 rebuilds the lists. The progress hide
                                        // after this block runs in every case.
                                        if (response.getStatus() == 200) {
                                            methods.isProgressHide();
                                            //Clear Previous Data
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();

                                            // Added first entry: a sourceId of 0 means no
                                            // organisation filter, and the request methods replace
                                            // 0 with the org group id.
                                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                            organisationListResponse.sourceId = 0;
                                            organisationListResponse.sourceTitle = "--All--";
                                            organisationListResponse.sourceTypeId = 0;
                                            organisationListResponse.sourceTypeTitle = "--All--";
                                            organisationListResponseArrayList.add(organisationListResponse);
                                            //Add Organization List to Array List
                                            organisationListResponseArrayList.addAll(organisationListResponses);
                                            //Add Names into Another ArrayList to Show data in spinner
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            acsOrganization.setAdapter(arrayAdapter);
                                            // Restores the last chosen position. On the first fill
                                            // the position is 0, which selects --All--.
                                            acsOrganization.setSelection(selectedPosition);

                                            acsOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                                    // The position indexes
                                                    // organisationListResponseArrayList directly because
                                                    // orgNameList was built from it in the same order.
                                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                                    selectedPosition = position;
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parentView) {
                                                }
                                            });
                                            // Preselects the user's own organisation by comparing
                                            // each sourceId, as text, with getOrgId(). For
                                            // example, sourceId 15 becomes "15" and matches an
                                            // OrgId of "15". If several entries match, the last
                                            // one wins; if none match, the earlier selection
                                            // stays.
                                            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(userBean).getOrgId())) {
                                                    acsOrganization.setSelection(i);
                                                    // selectedOrgId is set here directly rather than
                                                    // left to the spinner listener.
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                }
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Builds a new filter dialog on each call, prefilled from fromDate, toDate and the saved
     * organisation position. The spinners write selectedOrgId and entryModeStatusId as soon as
     * they change, and the dates are taken only on Apply. Cancel therefore leaves the dates as
     * they were but keeps any spinner change.
     */
    void openSearchDialog() {

        // Gives the filter icon its active look while the dialog is open. Cancel restores the
        // inactive look.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_hostel_gate_pass_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatSpinner acsEntryModeStatus = filterDialog.findViewById(R.id.acsEntryModeStatus);
        AppCompatSpinner acsOrganization = filterDialog.findViewById(R.id.acsOrganization);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        LinearLayout llStudentsearch = filterDialog.findViewById(R.id.llStudentsearch);
        // The student search row of the shared layout is not used on this screen.
        llStudentsearch.setVisibility(View.GONE);
        // TYPE_NULL keeps the keyboard away, so dates come only from openDatePicker when a field
        // is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        // Reuses orgNameList as filled by getOrganisationList. If that response has not arrived
        // yet, this spinner is empty.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acsOrganization.setAdapter(arrayAdapter);
        acsOrganization.setSelection(selectedPosition);
        // Writes straight into the fragment fields, so a choice made here holds even if the dialog
        // is cancelled.
        acsOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Positions map to ids: 0 "-All-" gives "0", 1 "In" gives "582", and 2 "Out" gives "581".
        // The spinner is not preselected, so each new dialog starts at "-All-".
        List<String> entryModeStatusList = new ArrayList<>();
        entryModeStatusList.clear();
        entryModeStatusList.add("-All-");
        entryModeStatusList.add("In");
        entryModeStatusList.add("Out");

        ArrayAdapter<String> entryModeStatusArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, entryModeStatusList);
        entryModeStatusArrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
        acsEntryModeStatus.setAdapter(entryModeStatusArrayAdapter);
        acsEntryModeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
                // Example: choosing Out stores "581", which loadGatePassList sends as 581.
                if (position == 1) {
                    entryModeStatusId = "582";
                } else if (position == 2) {
                    entryModeStatusId = "581";
                } else {
                    entryModeStatusId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                // Both dates must be filled in. Otherwise the click does nothing and the dialog
                // stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // A rejected range shows a toast and keeps the dialog open with its values.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // Passing the dialog lets loadGatePassList dismiss it. It was already
                        // dismissed above, and dismissing a dialog that is no longer showing has
                        // no effect.
                        loadGatePassList(filterDialog);

                    } else
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                // Restores the inactive filter look with a fixed color tint.
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-294093, PorterDuff.Mode.SRC_ATOP);
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(porterDuffColorFilter);
            }
        });
        filterDialog.show();

    }

    //Get List of Students GatePass using DateWise From API Call
    public void loadGatePassList(Dialog filterDialog) {
        // Sends the current filters to the list endpoint and replaces the adapter with the result.
        // With no connection, only a snackbar is shown, and a passed dialog stays open.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Null when called at startup, on becoming visible, or after a change.
            if (filterDialog != null) {
                filterDialog.dismiss();
            }
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // The organisation argument is selectedOrgId, or the org group id when it is 0 (the
            // --All-- entry). Dates go through methods.convertDateFormat, and an empty entry mode
            // is sent as 0. Long.parseLong throws for any non-numeric id.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header()
                    .getStudentgatepassDataListV2(0,
                            (selectedOrgId == 0) ? Long.parseLong(userBean.getOrgGroupId()) : selectedOrgId,
                            Long.parseLong(userBean.getUserId()),
                            Long.parseLong(userBean.getOrgId()),
                            methods.convertDateFormat(fromDate),
                            methods.convertDateFormat(toDate),
                            !entryModeStatusId.isEmpty() ? Long.parseLong(entryModeStatusId) : 0,
                            "YOUR_API_KEY",
                            new Callback<StudentGatepassListResponse>() {
                                @Override
                                public void success(StudentGatepassListResponse studentGatepassListResponse, Response response) {
                                    // Only statusCode 1 with at least one row shows the list. Any
                                    // other result, and any failure, shows the no-data view
                                    // instead.
                                    if (studentGatepassListResponse.statusCode == 1) {
                                        if (studentGatepassListResponse.studentGatePassDataOutLists != null && studentGatepassListResponse.studentGatePassDataOutLists.size() > 0) {
                                            rvStudentgatepass.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            // A new adapter for each load carries the current
                                            // isEdit and isDelete values.
                                            dataAdapter = new DataAdapter(studentGatepassListResponse.studentGatePassDataOutLists, isEdit, isDelete);
                                            rvStudentgatepass.setAdapter(dataAdapter);
                                        } else {
                                            rvStudentgatepass.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rvStudentgatepass.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rvStudentgatepass.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            });


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs when the fragment is shown or hidden among sibling fragments. On show, it reloads with
     * the current filters and reapplies the add-button rules from onActivityCreated, using the
     * permission row read there.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        if (!hidden) {
            mActivity.setTitle("Student Gate Pass", 2);
            loadGatePassList(null);
            if (permissionBeanForGatePass != null) {
                if (permissionBeanForGatePass.getCreate() == 1) {
                    mActivity.ib_add.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.VISIBLE);
                    if (Common_Methods.isLocked(mActivity)) {
                        ivAdd.setVisibility(View.GONE);
                    } else {
                        ivAdd.setVisibility(View.VISIBLE);
                    }
                } else {
                    mActivity.ib_add.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.GONE);
                }
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        }
    }

    //Student gatepass Delete By API Call
    public void deleteStudentgatepass(String Id) {
        // Deletes the pass with the given id, which must parse as a long. The server's message is
        // shown in a non-cancelable dialog. Only statusCode 1 logs the action and reloads the
        // list, and both happen once OK is pressed.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getStudentGatepassdelete(
                    Long.parseLong(Id),
                    Long.parseLong(userBean.getOrgId()),
                    (selectedOrgId == 0) ? Long.parseLong(userBean.getOrgGroupId()) : selectedOrgId,
                    Long.parseLong(userBean.getUserId()),
                    "YOUR_API_KEY",
                    new Callback<VisitorLogDeleteResponse>() {
                        @Override
                        public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {
                            if (visitorLogDeleteResponse.statusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("Delete_StudentGatepass", "20776");
                                                loadGatePassList(null);
                                            }
                                        })
                                        .show();
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                            // Progress is hidden right after the dialog appears, not after OK is
                            // pressed.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // A failed call also hides the list until the next successful load.
                            rvStudentgatepass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    //Student gatepass Out Time Insert By API Call
    public void OutTimeInsert(String ReturnTime, String Id) {
        // Sends the current time, the given return time and the pass id to the out-time endpoint.
        // On statusCode 1, pressing OK logs under id 20284 and reloads the list.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // Uses the pattern yyyy-MM-dd HH:mm:ss in the device's default locale and time zone,
            // taken at the moment of the call.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogouttimeget(
                    currentDateandTime,
                    ReturnTime,
                    Long.parseLong(Id),
                    (selectedOrgId == 0) ? Long.parseLong(userBean.getOrgGroupId()) : selectedOrgId,
                    Long.parseLong(userBean.getUserId()),
                    "YOUR_API_KEY",
                    new Callback<VisitorLogDeleteResponse>() {
                        @Override
                        public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {
                            if (visitorLogDeleteResponse.statusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("Out Time Updated", "20284");
                                                loadGatePassList(null);
                                            }
                                        })
                                        .show();
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvStudentgatepass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Restores the title bar state on each resume. Unlike onHiddenChanged, it does not reload the
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    //API to get Gate Pass Download Data
    void getReceiptData(String studentGatePassId) {
        // Asks the server for the report of one pass and hands its URL to downloadDocument. It
        // uses the userBean field read in onActivityCreated and sends the ids as strings.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentGatePassLogReport(
                        studentGatePassId,
                        userBean.getOrgId(),
                        (selectedOrgId == 0) ? userBean.getOrgGroupId() : String.valueOf(selectedOrgId),
                        userBean.getUserId(),
                        "YOUR_API_KEY",
                        new Callback<VisitorGatePassReportResponse>() {
                            @Override
                            public void success(VisitorGatePassReportResponse visitorGatePassReportResponse, Response response) {
                                // Progress is hidden as soon as the response arrives.
                                // downloadDocument does not show it again.
                                methods.isProgressHide();
                                if (visitorGatePassReportResponse.StatusCode == 1) {
                                    // When ReportUrl is null, the server's message is shown
                                    // instead and nothing is downloaded.
                                    if (visitorGatePassReportResponse.ReportUrl != null) {
                                        try {
                                            filePath = visitorGatePassReportResponse.ReportUrl;
                                            url = new URL(filePath);
                                            // The file name is the last segment of the URL path.
                                            // For example, the path /files/reports/pass_42.pdf
                                            // gives pass_42.pdf; a path ending in / gives an empty
                                            // name.
                                            fileName = url.getPath();
                                            fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
                                            downloadDocument(visitorGatePassReportResponse.ReportUrl, fileName);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            methods.isProgressHide();
                                        }
                                    } else {
                                        methods.isProgressHide();
                                        methods.showSnackbar(mActivity.rl_main, visitorGatePassReportResponse.Message);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    methods.showSnackbar(mActivity.rl_main, visitorGatePassReportResponse.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            // An exception while starting the request also hides the activity's PDF button.
            mActivity.ib_download_pdf.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    //To Download Gate Pass in Download Manager
    private void downloadDocument(String url, String fileName) {
        // Queues the PDF into the public Downloads folder and checks its status 2000 ms later, and
        // again every 2000 ms while it is still pending or running. If the query returns no row,
        // nothing is shown.
        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);
        // Saves under the public Downloads folder using the name cut from the URL.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager.Query query = new DownloadManager.Query();
        long downloadId = downloadManager.enqueue(request);
        // The query can only be filtered after enqueue, because the id comes from enqueue.
        query.setFilterById(downloadId);
        // new Handler() uses the looper of the calling thread, here the main thread, so the status
        // check and the toast run on it.
        new Handler().postDelayed(new Runnable() { @Override public void run() {
            Cursor cursor = downloadManager.query(query);
            // The cursor is closed in both branches before the status is acted on.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                cursor.close();
                if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                    new Handler().postDelayed(this, 2000);
                    return;
                }
                methods.isProgressHide();
                // Any other final status, such as paused or failed, shows the retry toast instead
                // of opening a viewer.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    isReceiptDownloaded = true;
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The viewer is given the local uri of the downloaded file.
                    target.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), "application/pdf");
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The chooser lets the user pick a PDF viewer. A failure to start it is
                        // only printed.
                        mActivity.startActivity(Intent.createChooser(target, "Open using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                }
            } else {
                cursor.close();
            }
        }}, 2000);
    }

    //to update In or Out Time API Call
    private void InTimeInsert(long gatePassId, String returnGatePassDate) {
        // Records an In or Out movement for one pass by sending the current time, the pass id and
        // its return date. The same call is made from both the In and the Out confirmation. On
        // statusCode 1, pressing OK logs under 20776 and reloads the list.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getStudentGatepassOuttime(
                    currentDateandTime,
                    gatePassId,
                    returnGatePassDate,
                    Long.parseLong(userBean.getOrgId()),
                    (selectedOrgId == 0) ? Long.parseLong(userBean.getOrgGroupId()) : selectedOrgId,
                    Long.parseLong(userBean.getUserId()),
                    "YOUR_API_KEY",
                    new Callback<UpdateHostelGatePassResponse>() {
                        @Override
                        public void success(UpdateHostelGatePassResponse updateHostelGatePassResponse, Response response) {
                            if (updateHostelGatePassResponse.StatusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setCancelable(false)
                                        .setMessage(updateHostelGatePassResponse.Message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("In Or Out Time Updated", "20776");
                                                loadGatePassList(null);
                                            }
                                        })
                                        .show();
                            } else {
                                // Unlike the success dialog, this one can be cancelled.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(updateHostelGatePassResponse.Message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvStudentgatepass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    // Adapter for Gatepass List
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        /**
         * Rows exactly as returned by the list endpoint. The adapter never changes them, and click
         * handlers read them by bound position.
         */
        List<StudentGatepassListResponse.StudentGatePassDataOutList> list = new ArrayList<>();
        public boolean isGrid = false;
        /**
         * Copies of the fragment's flags taken when the adapter is built. Inside the adapter they
         * hide the fragment fields of the same name.
         */
        boolean isEdit;
        boolean isDelete;

        DataAdapter(List<StudentGatepassListResponse.StudentGatePassDataOutList> studentgatepassList, boolean isEdit, boolean isDelete) {
            this.list = studentgatepassList;
            this.isEdit = isEdit;
            this.isDelete = isDelete;
        }

        /**
         * Only one row type exists, so the default type is returned.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder binds its views in its constructor through ButterKnife.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_gate_pass, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // Row and stripe colors depend only on the position, via the Common_Methods
                // helpers, so a recycled row takes the colors of its new position.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

                holder.txtVisitorName.setText(list.get(position).VisitorName);
                // Photos arrive as Base64 text, and a null or empty string shows the placeholder.
                // Any other exception in this try stops binding the rest of the row,
                // including the listeners set further down.
                if (list.get(position).VisitorPhoto != null && !list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] encodeByte = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                    if (bitmap != null) {
                        holder.civVisitPhoto.setImageBitmap(bitmap);
                    }
                } else {
                    holder.civVisitPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.user_circle));
                }
                if (list.get(position).StudentPhoto != null && !list.get(position).StudentPhoto.equalsIgnoreCase("")) {
                    byte[] encodeByte = Base64.decode(list.get(position).StudentPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                    if (bitmap != null) {
                        holder.civStudentPhoto.setImageBitmap(bitmap);
                    }
                } else {
                    holder.civStudentPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.user_circle));
                }

                // The value and its label are hidden together when SUId is null or empty. The text
                // is still set so a recycled row gets overwritten.
                if (list.get(position).SUId == null || list.get(position).SUId.equalsIgnoreCase("")) {
                    holder.txtSuid.setVisibility(View.GONE);
                    holder.txtSuidLabel.setVisibility(View.GONE);
                } else {
                    holder.txtSuid.setVisibility(View.VISIBLE);
                    holder.txtSuidLabel.setVisibility(View.VISIBLE);
                }
                holder.txtSuid.setText(list.get(position).SUId);
                holder.txtCreatedBy.setText(list.get(position).UserName);
                holder.txtRelationship.setText(list.get(position).Relationship);
                // Id is numeric here and is sent as a number by InTimeInsert and as a string by
                // deleteStudentgatepass and getReceiptData.
                holder.txtId.setText(String.valueOf(list.get(position).Id));

                holder.txtEntryModeStatus.setText(list.get(position).EntryModeStatus);
                holder.txtGatePassReason.setText(list.get(position).ReasonOfGatePass);
                holder.txtClass.setText(list.get(position).Class);

                // Only gatePassDate and studentTime reach the screen. In every branch below,
                // txtTime shows the gate pass date and time.
                String returnTime = list.get(position).ReturnGatePassDate;
                String returnStudentTime = list.get(position).ReturnGatePassTime;
                String gatePassDate = list.get(position).GatePassDate;
                String studentTime = list.get(position).GatePassTime;

                // Entry mode "582" gets an Out confirmation, and any other value gets an In
                // confirmation. Both call InTimeInsert with the same arguments.
                if ("582".equalsIgnoreCase(list.get(position).EntryModeStatusId)) {
                    holder.txtIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage("Are you sure want to Out?")
                                    .setTitle("Out Student")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The position is read when Yes is pressed, so it
                                            // refers to the row this holder was bound to.
                                            InTimeInsert(list.get(position).Id, list.get(position).ReturnGatePassDate);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    });
                } else {
                    holder.txtIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage("Are you sure want to In?")
                                    .setTitle("In Student")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            InTimeInsert(list.get(position).Id, list.get(position).ReturnGatePassDate);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    });
                }

                // Logs the edit under 20776, then opens the edit screen with this row passed in.
                holder.txtEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setActivityLog("Edit_Studentgatepass", "20776");
                        EditStudentGatePassFragment fragment = new EditStudentGatePassFragment();
                        fragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
                holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setMessage("Are you sure want to delete?").setTitle("Delete Entry")
                                .setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request starts before the dialog closes.
                                // deleteStudentgatepass reloads the list on success.
                                deleteStudentgatepass(String.valueOf(list.get(position).Id));
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                });

                // More and Less swap the detail block and the More link. This expansion state
                // lives only in the views and is not set during binding.
                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });
                holder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
                    }
                });

                // The edit and delete buttons show only when their flag is on and
                // Common_Methods.isLocked returns false.
                if (isEdit) {
                    if (Common_Methods.isLocked(mActivity)) {
                        holder.txtEdit.setVisibility(View.GONE);
                    } else {
                        holder.txtEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.txtEdit.setVisibility(View.GONE);
                }

                if (isDelete) {
                    if (Common_Methods.isLocked(mActivity)) {
                        holder.txtDelete.setVisibility(View.GONE);
                    } else {
                        holder.txtDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.txtDelete.setVisibility(View.GONE);
                }
                // This visibility of txtIn is overridden just below, based on ReturnGatePassTime.
                if (isEdit) {
                    holder.txtIn.setVisibility(View.VISIBLE);
                } else {
                    holder.txtIn.setVisibility(View.GONE);
                }

                // When ReturnGatePassTime is "00:00", the button is shown whatever isEdit says:
                // "582" labels it Out, "581" labels it In, and any other id hides it. Any other
                // return time hides it. Example: isEdit false with "00:00" and "582" gives a
                // visible Out button.
                if (list.get(position).ReturnGatePassTime.equalsIgnoreCase("00:00")) {
                    holder.txtIn.setVisibility(View.VISIBLE);
                    if ("582".equalsIgnoreCase(list.get(position).EntryModeStatusId)) {
                        holder.txtIn.setText("Out");

                        // Lowercase am and pm are uppercased for display, so "09:15 am" becomes
                        // "09:15 AM".
                        if (studentTime.contains("am")) {
                            studentTime = studentTime.replace("am", "AM");
                        }
                        if (studentTime.contains("pm")) {
                            studentTime = studentTime.replace("pm", "PM");
                        }
                        if (returnStudentTime.contains("am")) {
                            returnStudentTime = returnStudentTime.replace("am", "AM");
                        }
                        if (returnStudentTime.contains("pm")) {
                            returnStudentTime.replace("pm", "PM");
                        }
                        holder.txtTime.setText( gatePassDate + " " + studentTime);
                    } else if ("581".equalsIgnoreCase(list.get(position).EntryModeStatusId)) {
                        holder.txtIn.setText("In");

                        if (studentTime.contains("am")) {
                            studentTime = studentTime.replace("am", "AM");
                        }
                        if (studentTime.contains("pm")) {
                            studentTime = studentTime.replace("pm", "PM");
                        }
                        holder.txtTime.setText( gatePassDate + " " + studentTime);
                    } else {
                        holder.txtIn.setVisibility(View.GONE);
                        if (studentTime.contains("am")) {
                            studentTime = studentTime.replace("am", "AM");
                        }
                        if (studentTime.contains("pm")) {
                            studentTime = studentTime.replace("pm", "PM");
                        }
                        holder.txtTime.setText( gatePassDate + " " + studentTime
                        );
                    }
                } else {
                    holder.txtIn.setVisibility(View.GONE);

                    if (studentTime.contains("am")) {
                        studentTime = studentTime.replace("am", "AM");
                    }
                    if (studentTime.contains("pm")) {
                        studentTime = studentTime.replace("pm", "PM");
                    }
                    holder.txtTime.setText(gatePassDate + " " + studentTime);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set outside the try, so the download button works even when the binding above threw.
            holder.txtDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReceiptData(String.valueOf(list.get(position).Id));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list comes from loadGatePassList, which only builds an adapter for a non-null,
            // non-empty list.
            return list.size();
        }

        /**
         * ButterKnife.bind fills these fields through
         * StudentGatePassFragment$DataAdapter$ViewHolder_ViewBinding. It throws if the row layout
         * lacks any of these ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.civVisitPhoto)
            CircleImageView civVisitPhoto;
            @BindView(R.id.civStudentPhoto)
            CircleImageView civStudentPhoto;

            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtPersonName)
            AppCompatTextView txtPersonName;
            @BindView(R.id.txtSuidLabel)
            AppCompatTextView txtSuidLabel;
            @BindView(R.id.txtSuid)
            AppCompatTextView txtSuid;

            @BindView(R.id.txtCreatedBy)
            AppCompatTextView txtCreatedBy;
            @BindView(R.id.txtRelationship)
            AppCompatTextView txtRelationship;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.llMore)
            LinearLayout llMore;

            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtGatePassReason)
            AppCompatTextView txtGatePassReason;
            @BindView(R.id.txtEntryModeStatus)
            AppCompatTextView txtEntryModeStatus;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;

            @BindView(R.id.txtEdit)
            AppCompatImageView txtEdit;
            @BindView(R.id.txtDelete)
            AppCompatImageView txtDelete;
            @BindView(R.id.txtIn)
            AppCompatTextView txtIn;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.txtDownload)
            AppCompatImageView txtDownload;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
