/*
 * Loads one employee's 360 appraisal from the web API and shows it as two nested lists.
 * onViewCreated calls getAppraisalDetail, which sends the employee's IDs and the logged-in user's
 * IDs. On a success status, the callback groups KPA rows and competency rows by AppraisalType into
 * sorted section models. Each outer section adapter shows one label per group and, while binding,
 * gives that row a nested RecyclerView with a KpaAdapter or CompetenciesAdapter for the group's
 * items. Every failure path, and an empty list, hides the affected RecyclerView and shows its
 * no-data container instead.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.bharadschools.response.Employee360AppraisalDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SectionModelForCompetenciesAppraisal360;
import com.bravonia.bharadschools.response.SectionModelForKpaAppraisal360;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows one employee's 360 appraisal as two lists, KPA and competencies. Each list is grouped into
 * sections by AppraisalType. The employee entry comes through the constructor and is kept in the
 * arguments, so a fragment the system creates again has it too.
 */
public class EmployeeAppraisal360Fragment extends BaseFragment {

    /**
     * Outer list for KPA data, with one row per AppraisalType section; it is hidden in favour of
     * llNoDataFoundKPA when there is nothing to show.
     */
    @BindView(R.id.rvKpa)
    RecyclerView rvKpa;
    /**
     * Outer list for competency sections, paired with llNoDataFoundCompetence in the same way.
     */
    @BindView(R.id.rvCompetencies)
    RecyclerView rvCompetencies;
    /**
     * Progress and snackbar helper, created in onCreateView. getAppraisalDetail calls it on every
     * path, so it must be set before the fetch starts.
     */
    Methods methods;
    /**
     * Employee whose appraisal is shown; its EmployeeId and OrganizationId go into the request.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    /**
     * Shown in place of rvKpa when the KPA list is empty or the request fails.
     */
    @BindView(R.id.llNoDataFoundKPA)
    LinearLayout llNoDataFoundKPA;
    @BindView(R.id.llNoDataFoundCompetence)
    LinearLayout llNoDataFoundCompetence;
    /**
     * These two point at the inner adapter of the section bound most recently; each section bind
     * replaces them.
     */
    private CompetenciesAdapter competenciesAdapter;
    private KpaAdapter kpaAdapter;

    /**
     * Stores the entry under the key "employeeAutoSearchList", the same key onCreate reads back,
     * so the two strings must stay equal.
     */
    public EmployeeAppraisal360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        setArguments(args);
    }

    /**
     * Left empty for the system, which recreates fragments through a public no-argument
     * constructor; the entry then comes only from the saved arguments in onCreate.
     */
    public EmployeeAppraisal360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field keeps whatever the constructor set, which is null for the
        // no-argument constructor.
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_employee_appraisal360,
                container, false);
        // Fills the four @BindView fields through EmployeeAppraisal360Fragment_ViewBinding; the
        // lists and no-data containers are usable only after this call.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Takes the activity from MainActivity.getInstance() before using it, so the title bar
        // call and the fetch below work on that instance.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);

        // Runs on every view creation, so coming back to this fragment after its view was
        // destroyed fetches the data again.
        getAppraisalDetail();


    }

    /**
     * Starts the appraisal request and lets the callback fill or empty both lists. With no
     * connection it shows a snackbar and returns without sending a request and without changing
     * list visibility. Exceptions raised while building or sending the request are caught below
     * and leave both lists in their no-data state. The callbacks run later and are outside that
     * try.
     */
    void getAppraisalDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Progress is shown only once the connection check passes; both callbacks hide it
                // again.
                methods.isProgressShow(mActivity);
                String securityCode = "YOUR_SECURITY_CODE";
                // The org group, user and batch IDs come from the stored login user. They are sent
                // alongside the employee and organization IDs from the selected entry.
                final Login_Response_Table loginUser =Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getEmployee360AppraisalDetail(
                                employeeAutoSearchList.EmployeeId,
                                employeeAutoSearchList.OrganizationId,
                                loginUser.getOrgGroupId(),
                                securityCode,
                                loginUser.getUserId(),
                                loginUser.getBatchId(),
                                new Callback<Employee360AppraisalDetailResponse>() {
                                    @Override
                                    public void success(final Employee360AppraisalDetailResponse employee360AppraisalDetailResponse, Response response) {
                                        // Progress is hidden first, so it goes away whatever the
                                        // status code turns out to be.
                                        methods.isProgressHide();
                                        // Only StatusCode 1 counts as success; any other value
                                        // shows both no-data containers.
                                        if (employee360AppraisalDetailResponse.StatusCode == 1) {
                                            // The KPA and competency lists are checked separately,
                                            // so one can show data while the other shows its empty
                                            // state.
                                            if (employee360AppraisalDetailResponse.KPADetailsList.size() > 0) {
                                                rvKpa.setVisibility(View.VISIBLE);
                                                llNoDataFoundKPA.setVisibility(View.GONE);
                                                //Kpa Adapter
                                                Map<String, ArrayList<Employee360AppraisalDetailResponse.KPADetails>> hashMap = new TreeMap<String, ArrayList<Employee360AppraisalDetailResponse.KPADetails>>();
                                                // Groups rows by AppraisalType in a TreeMap, so
                                                // sections come out in the key's natural String
                                                // order while rows inside a section keep their
                                                // response order. For types B, A, B the result is A:
                                                // [row 2], B: [row 1, row 3]. AppraisalType must not
                                                // be null, since a TreeMap with natural ordering
                                                // throws on a null key.
                                                for (int i = 0; i < employee360AppraisalDetailResponse.KPADetailsList.size(); i++) {
                                                    String str = employee360AppraisalDetailResponse.KPADetailsList.get(i).AppraisalType;
                                                    // The first row of a type creates its list; later
                                                    // rows of that type append to the same list.
                                                    if (hashMap.containsKey(str)) {
                                                        ArrayList<Employee360AppraisalDetailResponse.KPADetails> arrayList = hashMap.get(str);
                                                        arrayList.add(employee360AppraisalDetailResponse.KPADetailsList.get(i));
                                                    } else {
                                                        ArrayList<Employee360AppraisalDetailResponse.KPADetails> arrayList = new ArrayList<>();
                                                        arrayList.add(employee360AppraisalDetailResponse.KPADetailsList.get(i));
                                                        hashMap.put(str, arrayList);
                                                    }
                                                }
                                                // One section model per map entry, taken in the
                                                // map's sorted order.
                                                List<SectionModelForKpaAppraisal360> expandableListTitle = new ArrayList<>();
                                                for (Map.Entry<String, ArrayList<Employee360AppraisalDetailResponse.KPADetails>> entry : hashMap.entrySet()) {
                                                    expandableListTitle.add(new SectionModelForKpaAppraisal360(entry.getKey(), entry.getValue()));
                                                }

                                                // The outer adapter receives the section list; item
                                                // rows are built only when each section row is
                                                // bound.
                                                SectionRecyclerViewAdapterForAppraisal360 sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAppraisal360(expandableListTitle);
                                                rvKpa.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                                rvKpa.setAdapter(sectionRecyclerViewAdapter);
                                            } else {
                                                // With zero KPA rows no adapter is set here, so
                                                // rvKpa keeps any earlier adapter but stays hidden.
                                                rvKpa.setVisibility(View.GONE);
                                                llNoDataFoundKPA.setVisibility(View.VISIBLE);
                                            }
                                            if (employee360AppraisalDetailResponse.competenciesDetails.size() > 0) {
                                                rvCompetencies.setVisibility(View.VISIBLE);
                                                llNoDataFoundCompetence.setVisibility(View.GONE);
                                                //Competencies adapter
                                                Map<String, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails>> hashMapCompetencies = new TreeMap<String, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails>>();
                                                // Same grouping as for KPA rows: sorted by
                                                // AppraisalType, response order kept within a type,
                                                // and one section model per type.
                                                for (int i = 0; i < employee360AppraisalDetailResponse.competenciesDetails.size(); i++) {
                                                    String str = employee360AppraisalDetailResponse.competenciesDetails.get(i).AppraisalType;
                                                    if (hashMapCompetencies.containsKey(str)) {
                                                        ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> arrayList = hashMapCompetencies.get(str);
                                                        arrayList.add(employee360AppraisalDetailResponse.competenciesDetails.get(i));
                                                    } else {
                                                        ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> arrayList = new ArrayList<>();
                                                        arrayList.add(employee360AppraisalDetailResponse.competenciesDetails.get(i));
                                                        hashMapCompetencies.put(str, arrayList);
                                                    }
                                                }
                                                List<SectionModelForCompetenciesAppraisal360> expandableListTitleCompetencies = new ArrayList<>();
                                                for (Map.Entry<String, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails>> entry : hashMapCompetencies.entrySet()) {
                                                    expandableListTitleCompetencies.add(new SectionModelForCompetenciesAppraisal360(entry.getKey(), entry.getValue()));
                                                }

                                                // Section rows of this adapter create
                                                // CompetenciesAdapter instances for their nested
                                                // lists.
                                                SectionRecyclerViewAdapterForCompetenciesAppraisal360 sectionRecyclerViewAdapterCompetencies = new SectionRecyclerViewAdapterForCompetenciesAppraisal360(expandableListTitleCompetencies);
                                                rvCompetencies.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                                rvCompetencies.setAdapter(sectionRecyclerViewAdapterCompetencies);
                                            } else {
                                                rvCompetencies.setVisibility(View.GONE);
                                                llNoDataFoundCompetence.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // A non-success status empties both parts at once,
                                            // whatever lists the response carries.
                                            rvKpa.setVisibility(View.GONE);
                                            llNoDataFoundKPA.setVisibility(View.VISIBLE);
                                            rvCompetencies.setVisibility(View.GONE);
                                            llNoDataFoundCompetence.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity handles the error report first; then
                                        // progress is hidden and both lists switch to no-data.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        rvKpa.setVisibility(View.GONE);
                                        llNoDataFoundKPA.setVisibility(View.VISIBLE);
                                        rvCompetencies.setVisibility(View.GONE);
                                        llNoDataFoundCompetence.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                // No request is sent, and the lists keep their current visibility.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Falls back to the same empty state as a failed request, and hides progress in case
            // it was already shown.
            e.printStackTrace();
            methods.isProgressHide();
            rvKpa.setVisibility(View.GONE);
            llNoDataFoundKPA.setVisibility(View.VISIBLE);
            rvCompetencies.setVisibility(View.GONE);
            llNoDataFoundCompetence.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Inner adapter for the KPA rows of one section, built anew in each section bind. The stored
     * context is kept, but binding reads colours through the fragment's mActivity.
     */
    class KpaAdapter extends RecyclerView.Adapter<KpaAdapter.ViewHolder> {

        Context context;
        List<Employee360AppraisalDetailResponse.KPADetails> KPADetailsList;

        public KpaAdapter(Context context, List<Employee360AppraisalDetailResponse.KPADetails> KPADetailsList) {
            this.context = context;
            this.KPADetailsList = KPADetailsList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses row_appraisal_360. The parent is passed for layout params, but the
            // row is not attached here because RecyclerView attaches it.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_appraisal_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            final Employee360AppraisalDetailResponse.KPADetails kpaDetails = KPADetailsList.get(position);

            // Both colours come from resource IDs that Common_Methods derives from the row's
            // position inside this section. getColor(int, Theme) is an API 23 method, called here
            // with null for the theme.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            // The three ratings and the indicator are shown as the response gives them, with no
            // formatting.
            holder.actvSelf.setText(kpaDetails.MyRating);
            holder.actvManager.setText(kpaDetails.ManagerRating);
            holder.actvBuisenessHead.setText(kpaDetails.BusinessHeadRating);
            holder.actvTitle.setText(kpaDetails.Indicator);

        }

        @Override
        public int getItemCount() {
            // Row count equals the section's item list, which holds at least one row because
            // sections are made only for types that occurred.
            return KPADetailsList.size();
        }


        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewHolder_ViewBinding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvSelf)
            AppCompatTextView actvSelf;
            @BindView(R.id.actvManager)
            AppCompatTextView actvManager;
            @BindView(R.id.actvBuisenessHead)
            AppCompatTextView actvBuisenessHead;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Competency counterpart of KpaAdapter, with the same row layout, colour choice and fields,
     * reading from CompetenciesDetails instead.
     */
    class CompetenciesAdapter extends RecyclerView.Adapter<CompetenciesAdapter.ViewHolder> {

        Context context;
        List<Employee360AppraisalDetailResponse.CompetenciesDetails> competenciesDetailsList;

        public CompetenciesAdapter(Context context, List<Employee360AppraisalDetailResponse.CompetenciesDetails> competenciesDetailsList) {
            this.context = context;
            this.competenciesDetailsList = competenciesDetailsList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_appraisal_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Position indexes this section's list, not the whole response.
            final Employee360AppraisalDetailResponse.CompetenciesDetails competenciesDetails = competenciesDetailsList.get(position);

            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.actvSelf.setText(competenciesDetails.MyRating);
            holder.actvManager.setText(competenciesDetails.ManagerRating);
            holder.actvBuisenessHead.setText(competenciesDetails.BusinessHeadRating);
            holder.actvTitle.setText(competenciesDetails.Indicator);

        }

        @Override
        public int getItemCount() {
            return competenciesDetailsList.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvSelf)
            AppCompatTextView actvSelf;
            @BindView(R.id.actvManager)
            AppCompatTextView actvManager;
            @BindView(R.id.actvBuisenessHead)
            AppCompatTextView actvBuisenessHead;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Hide and show transactions call this instead of onResume. So when the fragment becomes
     * visible, this restores the title bar and sends false to the activity's click handler, as
     * onResume does.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Same title bar and click-handler setup as on unhide, for the case where the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Outer KPA adapter: one label row per AppraisalType, each with its own nested list of rows.
     */
    public class SectionRecyclerViewAdapterForAppraisal360 extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAppraisal360.SectionViewHolder> {
        private List<SectionModelForKpaAppraisal360> expandableListTitle;

        public SectionRecyclerViewAdapterForAppraisal360(List<SectionModelForKpaAppraisal360> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // row_appraisal_360_label must contain lblListHeader and item_recycler_view, which
            // SectionViewHolder looks up.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_appraisal_360_label, viewGroup, false);

            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, final int position) {
            final SectionModelForKpaAppraisal360 sectionModel = expandableListTitle.get(position);
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());
            // Each bind gives the nested list a new layout manager and a new KpaAdapter, because a
            // recycled section row may have shown another section before. As a result, kpaAdapter
            // ends up holding the adapter of the last section bound.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
            kpaAdapter = new KpaAdapter(mActivity, sectionModel.getItemArrayList());
            sectionViewHolder.itemRecyclerView.setAdapter(kpaAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        // View holder for a section row
        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            /**
             * Uses findViewById rather than ButterKnife; the casts fail at construction if the
             * layout uses other view types.
             */
            public SectionViewHolder(View itemView) {
                super(itemView);

                sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Competency version of the section adapter; only the model type and the inner adapter differ.
     */
    public class SectionRecyclerViewAdapterForCompetenciesAppraisal360 extends RecyclerView.Adapter<SectionRecyclerViewAdapterForCompetenciesAppraisal360.SectionViewHolder> {
        private List<SectionModelForCompetenciesAppraisal360> expandableListTitle;

        public SectionRecyclerViewAdapterForCompetenciesAppraisal360(List<SectionModelForCompetenciesAppraisal360> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_appraisal_360_label, viewGroup, false);

            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, final int position) {
            final SectionModelForCompetenciesAppraisal360 sectionModel = expandableListTitle.get(position);
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
            // competenciesAdapter is replaced on every bind, as with kpaAdapter above.
            competenciesAdapter = new CompetenciesAdapter(mActivity, sectionModel.getItemArrayList());
            sectionViewHolder.itemRecyclerView.setAdapter(competenciesAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        // View holder for a section row
        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            /**
             * Looks up the label and the nested list by ID, as the KPA section holder does.
             */
            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }
}
