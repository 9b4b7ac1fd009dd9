/*
 * Drives a circular search form: on view creation it loads organizations into a spinner, and
 * choosing an organization loads the assignee and circular-type lists into their own spinners.
 * Each loader clears and refills a pair of parallel lists (response objects and their display
 * titles), so a spinner position maps straight to the response at the same index. The selection
 * listeners copy that item's id into the selected-id fields. The search card checks organization,
 * circular type and both dates, then sends the title, converted dates and the three ids to the
 * search endpoint; on status 1 it pushes a result list fragment with the results and the date
 * range.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.attendanceDashboard.CircularSearchListFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CWHWSearchResponse;
import com.bravonia.bharadschools.response.CircularSearchListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.AssigneeListResponse;
import com.bravonia.bharadschools.response.circular_new.CircularTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularSearchFragment extends BaseFragment {

    @BindView(R.id.spnAssignee)
    Spinner spnAssignee;
    @BindView(R.id.spnCircularType)
    Spinner spnCircularType;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.spnOrganization)
    Spinner spnOrganization;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    MainActivity mActivity;
    Methods methods;
    Login_Response_Table userBean;

    /**
     * These response objects back each spinner. Index i here matches index i of the name list
     * below, and the selection listeners depend on that match.
     */
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayListForOrg = new ArrayList<>();
    ArrayList<AssigneeListResponse> assigneeListResponseArrayList = new ArrayList<>();
    ArrayList<CircularTypeListResponse> circularTypeListResponseArrayList = new ArrayList<>();

    /**
     * These are the spinner labels, built from the lists above in the same order.
     */
    ArrayList<String> orgnizationNameListForOrg = new ArrayList<>();
    ArrayList<String> assigneeNameList = new ArrayList<>();
    ArrayList<String> circularTypeName = new ArrayList<>();

    /**
     * Each id starts at "0", the id of the placeholder entries, so the search check reads "0" as
     * nothing chosen. The assignee id is not checked before the search and can be sent as "0".
     */
    private String selectedOrgnizationIdForOrg="0",selectedAssigneeId="0",selectedCircularTypeId="0";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_circular_search, container, false);
        ButterKnife.bind(this, v);


        methods = new Methods(mActivity);
        // The activity singleton supplies the title bar, the snackbar root view and fragment
        // navigation for every method below.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Circular Search", 2);
        mActivity.hideTitleBar(false);


        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // callCircularTypeList reads userBean, and that method only runs from the organization
         // spinner listener registered in the next call, so userBean is set before it is used.
         userBean = Common_Methods.getLoginUser(mActivity);

        callOrganizationListForOrg();

        // Both date fields are filled through openDatePicker when tapped.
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
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, so only one snackbar
                // shows. For example, with an organization chosen but the circular type still "0",
                // the user sees the circular type prompt even if both dates are empty. Title and
                // assignee are optional.
                if (selectedOrgnizationIdForOrg.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
                } else if (selectedCircularTypeId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Circular Type");
                } else if (acetFromDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                } else if (acetToDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                } else {
                    callSearchDataList();
                }

            }
        });
    }

    /**
     * The request carries the trimmed title, both dates passed through convertDateFormat, and the
     * three selected ids. The progress indicator shown first is hidden in both callbacks.
     */
    void callSearchDataList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularSearchV2(
                    edtTitle.getText().toString().trim(),
                    methods.convertDateFormat(acetFromDate.getText().toString()),
                    methods.convertDateFormat(acetToDate.getText().toString()),
                    "YOUR_API_KEY",
                    selectedAssigneeId,
                    selectedCircularTypeId,
                    selectedOrgnizationIdForOrg,
                    Common_Methods.getLoginUser(mActivity).getUserId(),
                    new retrofit.Callback<CircularSearchListResponse>() {
                        @Override
                        public void success(CircularSearchListResponse circularSearchResponse, retrofit.client.Response response) {

                            methods.isProgressHide();
                            // Status 1 means results were found and -101 means no data. Any other
                            // code shows the generic error message.
                            if (circularSearchResponse.statusCode == 1) {
                                CircularSearchListFragment circularSearchList_fragment = new CircularSearchListFragment();
                                // The dates are converted again from the fields, so the list
                                // fragment receives the same range that was sent with the request.
                                circularSearchList_fragment.setArguments(circularSearchResponse.circularSearchLists,
                                        methods.convertDateFormat(acetFromDate.getText().toString()),methods.convertDateFormat(acetToDate.getText().toString()));
                                mActivity.pushFragmentDontIgnoreCurrent(circularSearchList_fragment, 3);
                            } else if (circularSearchResponse.statusCode == -101) {
                                methods.showSnackbar(mActivity.rl_main, CircularSearchFragment.this.getActivity().getResources().getString(R.string.no_data_found_msg));
                            } else {
                                methods.showSnackbar(mActivity.rl_main, CircularSearchFragment.this.getActivity().getResources().getString(R.string.something_went_wrong));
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
     * Loads organizations using the login user's source, org group and org ids, then sets the
     * organization spinner listener. With no connection it makes no request and shows no message,
     * but the listener is still set.
     */
    void callOrganizationListForOrg() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0",
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(), "2",
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), "0",
                    "YOUR_API_KEY",
                    Common_Methods.getLoginUser(mActivity).getUserId(),
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    new retrofit.Callback<CWHWSearchResponse>() {
                        @Override
                        public void success(CWHWSearchResponse searchResponse, retrofit.client.Response response) {

                            methods.isProgressHide();
                            // Both lists are cleared first, so a repeated load does not append
                            // duplicates after the placeholder.
                            organizationListArrayListForOrg.clear();
                            orgnizationNameListForOrg.clear();

                            // Leading "--Select--" entry with id "0" means nothing chosen yet
                            CWHWSearchResponse.OrganizationList oR = new CWHWSearchResponse.OrganizationList();
                            oR.OrgId = "0";
                            oR.OrganizationTitle = "--Select--";
                            organizationListArrayListForOrg.add(oR);

                            // If the server returns no organizations, only the placeholder appears
                            // and the search stays blocked at the organization check.
                            if (searchResponse.OrganizationList.size() > 0) {
                                organizationListArrayListForOrg.addAll(searchResponse.OrganizationList);
                            }
                            for (int i = 0; i < organizationListArrayListForOrg.size(); i++) {
                                orgnizationNameListForOrg.add(organizationListArrayListForOrg.get(i).OrganizationTitle);
                            }
                            // The adapter shows the name list, so spinner position p stands for
                            // organizationListArrayListForOrg.get(p).
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.row_paytype_spinner, orgnizationNameListForOrg);
                            arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnOrganization.setAdapter(arrayAdapter);

                        }

                        @Override
                        public void failure(RetrofitError error) {

                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        }


        // Each selection, including the placeholder, stores that entry's OrgId and reloads both
        // dependent lists. For example, picking the third entry takes the id at index 2, and
        // picking "--Select--" stores "0", so the search prompts for an organization again.
        spnOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                selectedOrgnizationIdForOrg = organizationListArrayListForOrg.get(pos).OrgId;
                callAssigneeList();
                callCircularTypeList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Fetches assignees with an empty first argument and shows no progress indicator. Unlike the
     * other lists it adds no placeholder, so position 0 is the first real assignee.
     */
    void callAssigneeList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
                @Override
                public void success(List<AssigneeListResponse> assigneeListResponses, Response response) {

                    assigneeListResponseArrayList.clear();
                    assigneeNameList.clear();

                    if (assigneeListResponses.size() > 0) {
                        assigneeListResponseArrayList.addAll(assigneeListResponses);
                    }

                    for (int i = 0; i < assigneeListResponseArrayList.size(); i++) {
                        assigneeNameList.add(assigneeListResponseArrayList.get(i).title);
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, assigneeNameList);
                    arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                    spnAssignee.setAdapter(arrayAdapter);

                    // The listener is attached after the adapter, and it indexes the same list the
                    // adapter's names were built from.
                    spnAssignee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                            // assigneeId is turned into a string to match the other selected ids
                            // sent with the search.
                            selectedAssigneeId = String.valueOf(assigneeListResponseArrayList.get(pos).assigneeId);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {

                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The org group id is parsed as a long before the request is made, so a non-numeric value
     * throws NumberFormatException here.
     */
    void callCircularTypeList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(userBean.getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                @Override
                public void success(List<CircularTypeListResponse> circularTypeListResponses, Response response) {

                    methods.isProgressHide();
                    circularTypeListResponseArrayList.clear();
                    circularTypeName.clear();

                    // The placeholder id is 0, so String.valueOf gives "0", the value the search
                    // check rejects.
                    CircularTypeListResponse oR = new CircularTypeListResponse();
                    oR.id = Long.parseLong("0");
                    oR.title = "--Select--";
                    circularTypeListResponseArrayList.add(oR);

                    if (circularTypeListResponses.size() > 0) {
                        circularTypeListResponseArrayList.addAll(circularTypeListResponses);
                    }

                    for (int i = 0; i < circularTypeListResponseArrayList.size(); i++) {
                        circularTypeName.add(circularTypeListResponseArrayList.get(i).title);
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, circularTypeName);
                    arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                    spnCircularType.setAdapter(arrayAdapter);

                    spnCircularType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                            // String.valueOf turns the long id into text, for example 7 becomes
                            // "7" and the placeholder's 0 becomes "0".
                            selectedCircularTypeId = String.valueOf(circularTypeListResponseArrayList.get(pos).id);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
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
     * Reapplies the shared activity header on resume, as onHiddenChanged below does when the
     * fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle("Circular Search");
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular Search", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }
}
