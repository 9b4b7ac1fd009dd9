/*
 * Shows, for one digital form, which students have submitted it and which are still pending,
 * loading the student list from the web API one page at a time. onViewCreated fills the header
 * from the form fields, sets up two vertical lists and requests the first page; a scroll listener
 * on the nested scroll view requests the next page when the view reaches its exact bottom. Each
 * successful page is split by IsSubmitted into the two field lists, which the adapters share by
 * reference, and new adapters are set over them. pageIndex, recordsFromApiList, isPageIndex and
 * isLoading together decide whether another page may be requested.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DigitalFormStudentListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DigitalFormEmployeeDetailsFragment extends BaseFragment {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvCreatedDate)
    AppCompatTextView actvCreatedDate;
    @BindView(R.id.cvSubmitted)
    CardView cvSubmitted;
    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;
    @BindView(R.id.cvPending)
    CardView cvPending;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.nsSubmitted)
    NestedScrollView nsSubmitted;

    /**
     * Form id and header texts are set through setArguments before display or restored in
     * onCreate, and are read by onViewCreated and by every page request.
     */
    String digitalFormId, formTitle, formCreatedBy, formCreatedDate;
    Methods methods;

    /**
     * Rows build up here across all loaded pages. The adapters hold these same list objects, so
     * the lists are appended to and never replaced.
     */
    List<DigitalFormStudentListResponse.DigitalFormStudentList> submittedList = new ArrayList<>();
    List<DigitalFormStudentListResponse.DigitalFormStudentList> pendingList = new ArrayList<>();
    /**
     * Supplies the org group, batch and user ids sent with each page request.
     */
    Login_Response_Table login;

    //for pagination
    int pageIndex = 1;
    /**
     * pageIndex is the next page to request; it starts at 1 and moves on only after a non-empty
     * page. recordsFromApiList counts the rows received so far and is compared with the server's
     * total.
     */
    int recordsFromApiList = 0;
    /**
     * Null until a non-empty page arrives, then true while more rows remain. Boolean.TRUE.equals
     * in the scroll listener treats null as false, so scrolling cannot start a load before that
     * first page.
     */
    Boolean isPageIndex;
    /**
     * True while a page request is in flight.
     */
    boolean isLoading;
    /**
     * Kept in a field so onDestroyView removes this same instance.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public DigitalFormEmployeeDetailsFragment() {
        // The logged-in user is looked up once, here, and reused for every page request.
        login = Common_Methods.getLoginUser(mActivity);
    }

    /**
     * This plain setter is not Fragment.setArguments(Bundle). The values live in fields and are
     * carried across recreation by the saved instance state.
     */
    public void setArguments(String digitalFormId,
                             String formTitle,
                             String formCreatedBy,
                             String formCreatedDate) {
        this.digitalFormId = digitalFormId;
        this.formTitle = formTitle;
        this.formCreatedBy = formCreatedBy;
        this.formCreatedDate = formCreatedDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the fields keep what setArguments stored; with it, the values
        // written by onSaveInstanceState come back under the same keys.
        if (savedInstanceState != null) {
            digitalFormId = savedInstanceState.getString("digitalFormId");
            formTitle = savedInstanceState.getString("formTitle");
            formCreatedBy = savedInstanceState.getString("formCreatedBy");
            formCreatedDate = savedInstanceState.getString("formCreatedDate");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("digitalFormId", digitalFormId);
        outState.putString("formTitle", formTitle);
        outState.putString("formCreatedBy", formCreatedBy);
        outState.putString("formCreatedDate", formCreatedDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_digital_form_employee_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every @BindView field used below is null until it runs.
        ButterKnife.bind(this, view);
        // methods must exist before getStudentList, which uses it for the progress indicator and
        // the snackbar.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);
        // These texts come from setArguments or the restored state.
        actvTitle.setText(formTitle);
        actvCreatedBy.setText(formCreatedBy);
        actvCreatedDate.setText(formCreatedDate);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvSubmittedList.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvPendingList.setLayoutManager(linearLayoutManager1);

        // The first page is requested before the scroll listener exists, so the first load does
        // not wait for any scrolling.
        getStudentList(digitalFormId);

        // load the next page once the scroll view reaches its bottom
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Takes the scroll view's last child, which holds its content, and measures how
                // far that child's bottom lies below the visible area. For example, bottom 2000,
                // height 800 and scrollY 1200 give a diff of 0, which is the exact bottom.
                View view = nsSubmitted.getChildAt(nsSubmitted.getChildCount() - 1);
                int diff = (view.getBottom() - (nsSubmitted.getHeight() + nsSubmitted.getScrollY()));
                // Only an exact zero triggers a load; any position short of the bottom does
                // nothing.
                if (diff == 0) {
                    // isLoading stops repeated scroll callbacks at the bottom from sending the
                    // same page again while a request is pending. isPageIndex stops requests once
                    // every record has arrived.
                    if (Boolean.TRUE.equals(isPageIndex) && !isLoading) {
                        getStudentList(digitalFormId);
                    }
                }
            }
        };
        nsSubmitted.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Requests page pageIndex for the given form and merges its rows into the two lists. The
     * progress indicator is shown first and hidden again on every path once the request is issued:
     * success, failure and a thrown exception. Without a connection nothing is sent, no progress
     * is shown and isLoading stays as it was.
     */
    private void getStudentList(String digitalFormId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            isLoading = true;
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getDigitalFormStudentListv2(login.getOrgGroupId(), digitalFormId,
                                login.getOrgGroupBatchId(), login.getUserId(), pageIndex,
                                new Callback<DigitalFormStudentListResponse>() {
                                    @Override
                                    public void success(DigitalFormStudentListResponse digitalFormStudentListResponse, Response response) {
                                        isLoading = false;
                                        // A status other than 1 only hides the progress indicator;
                                        // the lists, pageIndex and isPageIndex stay unchanged.
                                        if (digitalFormStudentListResponse.StatusCode == 1) {
                                            methods.isProgressHide();
                                            if (digitalFormStudentListResponse.digitalFormStudentLists.size() > 0) {
                                                // Moves on only for a non-empty page, so an empty,
                                                // failed or non-1 response leaves the same page
                                                // number for the next request.
                                                pageIndex++;
                                                llNoDataFound.setVisibility(View.GONE);
                                                // Each row goes to exactly one list, chosen by
                                                // IsSubmitted, after the rows from earlier pages.
                                                for (int i = 0; i < digitalFormStudentListResponse.digitalFormStudentLists.size(); i++) {
                                                    boolean isSubmitted = digitalFormStudentListResponse.digitalFormStudentLists.get(i).IsSubmitted;
                                                    if (isSubmitted) {
                                                        submittedList.add(digitalFormStudentListResponse.digitalFormStudentLists.get(i));
                                                    } else {
                                                        pendingList.add(digitalFormStudentListResponse.digitalFormStudentLists.get(i));
                                                    }
                                                }
                                                // Each page sets a fresh adapter over the whole list
                                                // built up so far. A card is shown only when its
                                                // list has at least one row.
                                                if (submittedList.size() > 0) {
                                                    cvSubmitted.setVisibility(View.VISIBLE);
                                                    SubmittedListAdapter submittedListAdapter = new SubmittedListAdapter(submittedList);
                                                    rvSubmittedList.setAdapter(submittedListAdapter);
                                                } else {
                                                    cvSubmitted.setVisibility(View.GONE);
                                                }
                                                if (pendingList.size() > 0) {
                                                    cvPending.setVisibility(View.VISIBLE);
                                                    PendingListAdapter pendingListAdapter = new PendingListAdapter(pendingList);
                                                    rvPendingList.setAdapter(pendingListAdapter);
                                                } else {
                                                    cvPending.setVisibility(View.GONE);
                                                }

                                                // The total is taken from the first row of this
                                                // page. It arrives as a string, so it is parsed
                                                // before the comparison.
                                                String totalRecords = digitalFormStudentListResponse.digitalFormStudentLists.get(0).TotalRecords;
                                                int TotalRecords = Integer.parseInt(totalRecords);
                                                recordsFromApiList = recordsFromApiList + digitalFormStudentListResponse.digitalFormStudentLists.size();
                                                // Paging ends only when the running count equals the
                                                // total exactly. For example, with a total of 25 and
                                                // pages of 10, counts of 10 and 20 leave isPageIndex
                                                // true, and 25 sets it false.
                                                if (recordsFromApiList == TotalRecords) {
                                                    isPageIndex = false;
                                                } else {
                                                    isPageIndex = true;
                                                }
                                            } else {
                                                // An empty page hides both cards and shows the
                                                // no-data layout; pageIndex and isPageIndex are left
                                                // as they were.
                                                cvSubmitted.setVisibility(View.GONE);
                                                cvPending.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            methods.isProgressHide();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A failed request clears the loading flag, so a later
                                        // scroll can request the same page again.
                                        isLoading = false;
                                        methods.isProgressHide();
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
                isLoading = false;
                methods.isProgressHide();
            }
        } else {
            // Nothing is sent and no progress is shown; isLoading and the paging state keep their
            // values.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists submitted students with name, submission date, code and class-division. It reads the
     * fragment's shared submittedList each time a row is bound.
     */
    class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.ViewHolder> {

        List<DigitalFormStudentListResponse.DigitalFormStudentList> submittedList;

        public SubmittedListAdapter(List<DigitalFormStudentListResponse.DigitalFormStudentList> submittedList) {
            this.submittedList = submittedList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both adapters inflate the same row layout and differ only in which parts they fill
            // or hide.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_student_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            String studentName = submittedList.get(position).StudentName;
            String code = submittedList.get(position).Code;
            String classDivision = submittedList.get(position).ClassDivision;
            boolean isSubmitted = submittedList.get(position).IsSubmitted;
            String submittedDate = submittedList.get(position).SubmittedDate;
            // The row and strip colours are colour resources that Common_Methods picks from the
            // position.
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            if (isSubmitted) {
                viewHolder.actvStudentName.setText(studentName);
                viewHolder.actvSubmittedDate.setText(submittedDate);
                viewHolder.actvIdNumber.setText(code);
                viewHolder.actvClassDivision.setText(classDivision);

            } else {
                viewHolder.actvStudentName.setVisibility(View.GONE);
                viewHolder.llDate.setVisibility(View.GONE);
                viewHolder.actvIdNumber.setVisibility(View.GONE);
                viewHolder.actvClassDivision.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return submittedList.size();
        }

        /**
         * The fields are filled by ButterKnife.bind through the matching _ViewBinding class, once
         * for each inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.actvSubmittedDate)
            AppCompatTextView actvSubmittedDate;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lists pending students with name, code and class-division; the submission date row is never
     * shown.
     */
    class PendingListAdapter extends RecyclerView.Adapter<PendingListAdapter.ViewHolder> {

        List<DigitalFormStudentListResponse.DigitalFormStudentList> pendingList;

        public PendingListAdapter(List<DigitalFormStudentListResponse.DigitalFormStudentList> pendingList) {
            this.pendingList = pendingList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_student_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            String studentName = pendingList.get(position).StudentName;
            String code = pendingList.get(position).Code;
            String classDivision = pendingList.get(position).ClassDivision;
            boolean isSubmitted = pendingList.get(position).IsSubmitted;
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            // The date row is hidden for every pending row, before the IsSubmitted check.
            viewHolder.llDate.setVisibility(View.GONE);

            if (isSubmitted) {
                viewHolder.actvStudentName.setVisibility(View.GONE);
                viewHolder.actvIdNumber.setVisibility(View.GONE);
                viewHolder.actvClassDivision.setVisibility(View.GONE);
            } else {
                viewHolder.actvStudentName.setText(studentName);
                viewHolder.actvIdNumber.setText(code);
                viewHolder.actvClassDivision.setText(classDivision);
            }
        }

        @Override
        public int getItemCount() {
            return pendingList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.actvSubmittedDate)
            AppCompatTextView actvSubmittedDate;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDestroyView();
    }

    /**
     * Repeats the activity calls made in onResume, so showing this fragment again through a
     * hide/show transaction sets the same title bar and click state as resuming it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
