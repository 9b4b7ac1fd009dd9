/*
 * Lets a user search assignments by title, subject and date range for one organisation and batch,
 * and opens the results in a list screen. When the view is created it requests the organisation
 * list, which then requests batches. It also requests the subject list for requestOrgId, and the
 * subject spinner is rebuilt each time subjects arrive. A full-screen dialog, opened from the
 * activity's ib_School_Batch button, lets the user pick another organisation and batch. Apply
 * copies that pick into organizationID, batchId and requestOrgId and reloads the subjects. The
 * search button checks that both dates are filled, then sends the request and pushes a result
 * fragment when the status code is 1.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.attendanceDashboard.AssignmentSearchListFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentSearchListResponse;
import com.bravonia.bharadschools.response.AssignmentSubjectList;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The network callbacks and the dialog share field state: the select_* fields hold the dialog's
 * pending choice, while requestOrgId and batchId hold the values the subject and search requests
 * actually send.
 */
public class AssignmentSearchFragment extends BaseFragment {
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    Methods methods;
    MainActivity mActivity;

    /**
     * Stays index-aligned with subjectNameList, and position 0 is the added '--All--' entry with
     * subject id "0", so a spinner position maps straight to a subject id.
     */
    ArrayList<AssignmentSubjectList> subjectListArrayList = new ArrayList<>();
    ArrayList<String> subjectNameList = new ArrayList<>();
    /**
     * Subject id sent with the search; "0" matches the id of the '--All--' row, so the default
     * agrees with the spinner's first row.
     */
    private String selectedSubjectId = "0";
    String requestOrgId;
    Dialog filterDialog;
    AppCompatButton acbCancel, acbApply;
    /**
     * Two parallel pairs: at the same index, orgList and orgIdList hold an organisation's title
     * and id, and batchList and batchIdList hold a batch's title and id. Each pair is cleared and
     * refilled together in its response handler.
     */
    ArrayList<String> orgList = new ArrayList<>(), orgIdList = new ArrayList<>(), batchList = new ArrayList<>(), batchIdList = new ArrayList<>();
    /**
     * The committed choice, written only by Apply in the dialog; both stay "0" until then.
     */
    String organizationID = "0", batchId = "0";
    /**
     * Set to true only by a successful Apply; onViewCreated reads it to keep the committed
     * organisation and batch instead of the login user's when the view is built again.
     */
    boolean isOrgSelected = false;
    SpinnerCustomized sp_org, sp_batch;
    /**
     * The dialog's pending choice, updated by the spinner listeners and by get_Bach_list, and
     * copied to the committed fields only on Apply.
     */
    String select_organization_id = "0", select_batch_id = "0";
    Login_Response_Table userBean;

    public AssignmentSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_assignment_search, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment Search", 2, false, false, false, false, false, false, false, false, false, false, false,
                false, false, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment Search", 2, false, false, false, false, false, false, false, false, false, false, false,
                false, false, true);

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // mActivity and userBean are assigned here, before any request below uses them.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);


        // On a rebuilt view after Apply, the committed values are used; otherwise the batch and
        // organisation come from the logged-in user. For example, after applying organisation "5"
        // and batch "12", requestOrgId becomes "5" and select_batch_id "12", so the batch spinner
        // can preselect batch 12.
        if (isOrgSelected) {
            requestOrgId = organizationID;
            select_batch_id = batchId;
        } else {
            batchId = Common_Methods.getLoginUser(mActivity).getBatchId();
            requestOrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        }


        // The organisation and subject requests run independently of each other; get_Org_list
        // chains into get_Bach_list only after organisations arrive.
        get_Org_list();
        callSubjectList();
        // The default range runs from getDateBeforeMonth() to getCurrentDate(); the text is
        // converted by methods.convertDateFormat only when a search is sent.
        acetFromDate.setText(getDateBeforeMonth());
        acetToDate.setText(getCurrentDate());

        acetFromDate.setOnClickListener(view -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(view -> openDatePicker(acetToDate));
        // Only empty date fields are rejected here; the two dates are not compared with each
        // other.
        cvSearch.setOnClickListener(view -> {
            if (acetFromDate.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
            } else if (acetToDate.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
            } else {
                callSearchDataList();
            }
        });


        // The dialog and its four views are created and looked up once per view; openChangeDialog
        // only rebinds adapters and listeners before showing it. Because it is not cancelable, it
        // closes only through Cancel or Apply.
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_change_org);
        // The window fills the screen with a transparent background, so the dialog layout supplies
        // its own visible frame.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);


        sp_org = filterDialog.findViewById(R.id.sp_org);
        sp_batch = filterDialog.findViewById(R.id.sp_batch);
        acbCancel = filterDialog.findViewById(R.id.acbCancel);
        acbApply = filterDialog.findViewById(R.id.acbApply);


        mActivity.ib_School_Batch.setOnClickListener(view -> openChangeDialog());
    }

    /**
     * Rebuilds the organisation spinner from orgList on every open, so it shows the latest
     * get_Org_list result.
     */
    void openChangeDialog() {


        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, orgList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        sp_org.setAdapter(adapter);
        sp_org.setSelection(0);
        // Each selection stores that organisation's id as pending and reloads its batches, which
        // replaces the batch spinner's contents.
        sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                select_organization_id = orgIdList.get(position);
                get_Bach_list(select_organization_id, true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Moves to the pending organisation if its id is in the list, comparing ids as strings and
        // ignoring case; otherwise the spinner stays on row 0.
        for (int i = 0; i < orgIdList.size(); i++) {
            if (orgIdList.get(i).equalsIgnoreCase(select_organization_id)) {
                sp_org.setSelection(i);
                break;
            }
        }


        acbApply.setOnClickListener(v -> {
            // "0" means no batch has been picked yet, or the picked organisation has none.
            if (select_batch_id.equalsIgnoreCase(String.valueOf(0))) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Batch");
            } else {
                // requestOrgId must be updated before callSubjectList, so that subjects are
                // fetched for the new organisation; the next search sends the new batchId.
                isOrgSelected = true;
                organizationID = select_organization_id;
                batchId = select_batch_id;
                requestOrgId = organizationID;
                callSubjectList();
                filterDialog.dismiss();
            }
        });

        acbCancel.setOnClickListener(v -> {
            filterDialog.dismiss();
        });

        filterDialog.show();

    }


    /**
     * Fetches organisations for the user's organisation group and fills orgList and orgIdList in
     * response order. On HTTP 200 it then loads batches for select_organization_id, which is "0"
     * until the dialog has picked an organisation.
     */
    public void get_Org_list() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Org_list(userBean.getOrgGroupId(), new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> list, Response response) {
                        try {
                            // Progress is hidden before the status check, so a reply that is not
                            // 200 also clears it; any exception while handling the reply is only
                            // printed.
                            methods.isProgressHide();
                            if (response.getStatus() == 200) {
                                orgList.clear();
                                orgIdList.clear();

                                for (int i = 0; i < list.size(); i++) {
                                    orgList.add(list.get(i).getDisplayTitle());
                                    orgIdList.add(String.valueOf(list.get(i).getId()));
                                }

                                get_Bach_list(select_organization_id, false);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * Loads the batches of orgID into batchList and batchIdList and rebinds the dialog's batch
     * spinner each time a reply arrives.
     */
    public void get_Bach_list(String orgID, boolean isOpenDialog) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Batch_list_v2(orgID, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> list, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            batchList.clear();
                            batchIdList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                batchList.add(list.get(i).getTitle());
                                batchIdList.add(String.valueOf(list.get(i).getId()));
                            }
                            // An organisation with no batches resets the pending batch to "0",
                            // which Apply rejects with 'Please Select Batch'.
                            if (batchIdList.isEmpty()) {
                                select_batch_id = "0";
                            }

                            ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, batchList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            sp_batch.setAdapter(adapter);
                            // Row 0 is the default; the loop below moves to the pending batch if
                            // its id is still in the list. For example, ids ["7","12"] with "12"
                            // pending select row 1 and keep "12".
                            sp_batch.setSelection(0);
                            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes batchIdList directly because batchList
                                    // and batchIdList were filled in the same loop.
                                    select_batch_id = batchIdList.get(position);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                            for (int i = 0; i < batchIdList.size(); i++) {
                                if (batchIdList.get(i).equalsIgnoreCase(select_batch_id)) {
                                    sp_batch.setSelection(i);
                                    select_batch_id = batchIdList.get(i);
                                    break;
                                }
                            }
                        }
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
     * Sends the trimmed title, selectedSubjectId, both dates converted by
     * methods.convertDateFormat, an auth value and the committed batchId.
     */
    void callSearchDataList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssignmentSearchList(edtTitle.getText().toString().trim(),
                    selectedSubjectId,
                    methods.convertDateFormat(acetFromDate.getText().toString()),
                    methods.convertDateFormat(acetToDate.getText().toString()),
                    "YOUR_API_AUTH",
                    batchId,
                    new Callback<AssignmentSearchListResponse>() {
                        @Override
                        public void success(AssignmentSearchListResponse assignmentSearchListResponse, Response response) {
                            methods.isProgressHide();
                            // Status 1 passes the result list to AssignmentSearchListFragment
                            // through setArguments and pushes that fragment while keeping this
                            // one; -101 and 0 both show the no-data message, and any other code
                            // shows the server's message.
                            if (assignmentSearchListResponse.statusCode == 1) {
                                AssignmentSearchListFragment assignmentSearchListFragment = new AssignmentSearchListFragment();
                                assignmentSearchListFragment.setArguments(assignmentSearchListResponse.assignmentSearchLists);
                                mActivity.pushFragmentDontIgnoreCurrent(assignmentSearchListFragment, 3);
                            } else if (assignmentSearchListResponse.statusCode == -101 || assignmentSearchListResponse.statusCode == 0) {
                                methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.no_data_found_msg));

                            } else {
                                methods.showSnackbar(mActivity.rl_main, assignmentSearchListResponse.message);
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

    /**
     * Fetches subjects for requestOrgId and rebuilds the subject spinner with a leading '--All--'
     * entry whose subject id is "0".
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectListV1(requestOrgId,
                    new Callback<List<AssignmentSubjectList>>() {
                        @Override
                        public void success(List<AssignmentSubjectList> subjectLists, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared first, so a reload after Apply replaces the
                            // rows rather than appending to them. For example, two subjects
                            // returned give three rows: '--All--' at index 0 and the two subjects
                            // at 1 and 2.
                            subjectListArrayList.clear();
                            subjectNameList.clear();
                            AssignmentSubjectList allsubjectList = new AssignmentSubjectList();
                            allsubjectList.setIdVal(0);
                            allsubjectList.setOrderIndex("0");
                            allsubjectList.setSubjectId("0");
                            allsubjectList.setSubjectTitle("--All--");
                            subjectListArrayList.add(allsubjectList);

                            // An empty reply still leaves the '--All--' row, so the spinner always
                            // has at least one row.
                            if (subjectLists.size() > 0) {
                                subjectListArrayList.addAll(subjectLists);
                            }

                            for (int i = 0; i < subjectListArrayList.size(); i++) {
                                subjectNameList.add(subjectListArrayList.get(i).getSubjectTitle());

                            }

                            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnSubject.setAdapter(adapter);
                            spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes subjectListArrayList directly because
                                    // subjectNameList was built from it in the same order.
                                    selectedSubjectId = subjectListArrayList.get(position).getSubjectId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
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


    /**
     * The title bar setup here repeats the one in onResume, so the activity's shared toolbar is
     * set for this screen again when it is shown after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle("Assignment Search", 2, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, true);

        }
    }

}
