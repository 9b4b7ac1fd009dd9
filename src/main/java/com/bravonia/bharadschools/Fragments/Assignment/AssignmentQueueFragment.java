/*
 * Shows assignments awaiting review, lets the user filter them, and approves or rejects each one.
 * After the activity is created, the fragment sets a default range from a month back to today and
 * requests the subject list. That request's success callback triggers the first queue load, so
 * subjects are known before any search runs. The filter dialog writes the shared fields subjectId,
 * statusId, title, fromDate and toDate, and every queue load reads them. The row buttons post a
 * decision and, on success, reload the queue with the same filters.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentQueueResponse;
import com.bravonia.bharadschools.response.AssignmentSubjectList;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentQueueFragment extends BaseFragment {

    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    private RecyclerView.LayoutManager layoutManager;
    Methods methods;
    AssignmentAdapter assignmentAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * "0" matches the id of the synthetic -All- subject entry, so until the subject list arrives
     * the search is sent for that entry.
     */
    public String subjectId = "0";
    /**
     * Dates are held in the text form shown in the dialog and are passed through
     * methods.convertDateFormat only when a search is sent. title is sent as typed and starts
     * empty.
     */
    String fromDate = "", toDate = "", title = "";
    /**
     * Status filter code as mapped by the status spinner: 0 for all, 549 pending, 550 approved,
     * 551 rejected. The default 549 opens the screen on pending items.
     */
    long statusId = 549;
    /**
     * Subject entries with an -All- entry in front. Positions match tempSubjectList, which holds
     * only the titles for the spinner, so a spinner position can index this list directly.
     */
    List<AssignmentSubjectList> assiSubjectList = new ArrayList<>();
    ArrayList<String> tempSubjectList = new ArrayList<>();

    public AssignmentQueueFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_queue, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, because onActivityCreated uses the bound views. methods is
        // also created here and is used by every network call below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*Component initialize*/
        initComponent();
        // The initial range runs from getDateBeforeMonth to getCurrentDate, both from the base
        // class, and is shown as "from-to".
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);

        // The filter card opens the dialog. The search button is hidden, so the card is the
        // visible way in.
        cvFilter.setOnClickListener(view -> openSearchDialog());
        // The queue is not loaded here; the success path of getSubjectListFromApi loads it.
        getSubjectListFromApi();

    }

    /**
     * Fetches the subjects for the user's organisation and source id and puts an -All- entry with
     * id "0" in front of them. With no connection only a snackbar is shown, and the queue is not
     * loaded either.
     */
    void getSubjectListFromApi() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(login.getOrgId(), login.getUserSourceId(),
                    new Callback<List<AssignmentSubjectList>>() {

                        @Override
                        public void success(List<AssignmentSubjectList> model, Response response) {
                            methods.isProgressHide();
                            // A null body adds nothing, not even the -All- entry; the queue still
                            // loads with the current subjectId.
                            if (model != null) {
                                AssignmentSubjectList subjectList = new AssignmentSubjectList();
                                subjectList.setIdVal(0);
                                subjectList.setOrderIndex("0");
                                subjectList.setSubjectId("0");
                                subjectList.setSubjectTitle("-All-");
                                assiSubjectList.add(subjectList);
                                assiSubjectList.addAll(model);
                            }
                            // Titles are rebuilt from assiSubjectList in the same order, which
                            // keeps spinner positions aligned with list indexes.
                            tempSubjectList.clear();

                            if (!assiSubjectList.isEmpty()) {
                                // Resets the subject filter to the first entry, which is -All-
                                // with id "0" after a non-null first load.
                                subjectId = assiSubjectList.get(0).getSubjectId();
                                for (int i = 0; i < assiSubjectList.size(); i++) {
                                    tempSubjectList.add(assiSubjectList.get(i).getSubjectTitle());
                                }
                            }
                            // Runs even for a null body, so the queue appears with whatever
                            // filters are currently set.
                            loadAssignmentQueue();

                        }

                        @Override
                        public void failure(RetrofitError new_error) {
                            methods.isProgressHide();
                            mActivity.errorType(new_error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a fresh dialog on every call, prefilled with the current dates and status. The shared
     * filter fields other than statusId are written back only when Apply passes its checks.
     */
    void openSearchDialog() {
        // While the dialog is open, the filter icon uses the filled background with a white tint;
        // Cancel switches it to the other background and tint.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so the dialog closes only through Apply or Cancel, and only Cancel
        // restores the icon style.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_assignment_queue);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard away, so dates are set only through openDatePicker when a
        // field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        AppCompatSpinner acsSubject = filterDialog.findViewById(R.id.acsSubject);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        // The subject spinner lists tempSubjectList. No selection is set, so it opens on position
        // 0, which is -All- after a normal load.
        ArrayAdapter<String> subject = new ArrayAdapter<>
                (mActivity, R.layout.row_paytype_spinner, tempSubjectList);
        subject.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(subject);

        // Label positions must match the mapping in the listener below and in the preselection: 0
        // all, 1 pending, 2 approved, 3 rejected.
        ArrayList<String> list = new ArrayList<>();
        list.add("- All -");
        list.add("Pending");
        list.add("Approved");
        list.add("Rejected");
        ArrayAdapter<String> statusadapt = new ArrayAdapter<>
                (mActivity, R.layout.row_paytype_spinner, list);
        statusadapt.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusadapt);
        // Each opening starts on the status that is currently applied.
        acsStatus.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);
        acetFromDate.setOnClickListener(view -> openDatePicker(acetFromDate));

        acetToDate.setOnClickListener(view -> openDatePicker(acetToDate));

        // A pick writes statusId at once, before Apply; for example, choosing Rejected at position
        // 3 sets 551.
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = 550;
                } else if (position == 3) {
                    statusId = 551;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApply.setOnClickListener(view -> {
            ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

            // The spinner position indexes assiSubjectList directly, because both lists were
            // filled in the same order.
            if (acsSubject.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                subjectId = assiSubjectList.get(acsSubject.getSelectedItemPosition()).getSubjectId();
            }
            // A non-empty name is enough to apply. The dates are then taken as they stand, without
            // the date check below.
            if (acetName.getText().toString().trim().length() > 0) {
                filterDialog.dismiss();
                title = acetName.getText().toString().trim();
                txtTagName.setText(title);
                txtTagName.setVisibility(View.VISIBLE);

                fromDate = acetFromDate.getText().toString().trim();
                toDate = acetToDate.getText().toString().trim();

                txtFromDateToDate.setText(fromDate + "-" + toDate);

                loadAssignmentQueue();
            } else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                Boolean is_valid = isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString());

                if (is_valid) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    // On this path the trimmed name is empty, because a non-empty name took the
                    // branch above, so the tag label is hidden.
                    if (title.equalsIgnoreCase("")) {
                        txtTagName.setVisibility(View.GONE);
                    } else {
                        txtTagName.setVisibility(View.VISIBLE);
                        txtTagName.setText(title);
                    }

                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();

                    txtFromDateToDate.setText(fromDate + "-" + toDate);

                    loadAssignmentQueue();
                } else {
                    Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }

        });

        // Cancel closes the dialog and changes the filter icon's background and tint; it does not
        // reload the queue.
        acbCancel.setOnClickListener(view -> {
            filterDialog.dismiss();

            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(0xFFFB8333, mode);

            filterDialog.dismiss();
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(colorFilter);
        });

        filterDialog.show();

    }

    /**
     * Sends a decision for one assignment. reques_type is the status code, "550" or "551" as
     * passed by the row buttons, and auth_key_id is the assignment id; the logged-in user id goes
     * with them. On statusCode 1 the queue reloads with the current filters, so the row shows its
     * new status. Any other code shows the server message instead.
     */
    public void setapproveandrejectstatus(String reques_type, String auth_key_id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().setAssignmentApprovedRejected(auth_key_id, reques_type, login.getUserId(), new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse response, Response response2) {
                    methods.isProgressHide();
                    if (response.statusCode == 1) {
                        loadAssignmentQueue();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, response.message);
                    }
                }

                @Override
                public void failure(RetrofitError new_error) {
                    methods.isProgressHide();
                    mActivity.errorType(new_error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs the queue search with the shared filter fields and the logged-in user's batch, source
     * and user ids. Each success with items builds a new adapter for the returned list. A
     * statusCode other than 1, or an empty list, hides the list and shows the no-data view.
     */
    public void loadAssignmentQueue() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Both dates go through convertDateFormat, and statusId is sent as text, so 549
            // becomes "549".
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentQueueSearch(login.getBatchId(),
                    methods.convertDateFormat(fromDate), String.valueOf(statusId), subjectId, title, methods.convertDateFormat(toDate),
                    login.getUserSourceId(), login.getUserId(), new Callback<AssignmentQueueResponse>() {
                        @Override
                        public void success(AssignmentQueueResponse response, Response response2) {
                            if (response.statusCode == 1) {
                                if (response.assignmentQueueSearchLists.size() > 0) {
                                    rv_circular.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    assignmentAdapter = new AssignmentAdapter(mActivity, response.assignmentQueueSearchLists);
                                    rv_circular.setAdapter(assignmentAdapter);
                                } else {
                                    rv_circular.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rv_circular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // Progress is hidden only after the views change; this runs on every
                            // success path.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError new_error) {
                            methods.isProgressHide();
                            mActivity.errorType(new_error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Must run before any adapter is set, which is why onActivityCreated calls it first.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
    }


    /**
     * Binds each queue item to a row and routes its clicks. The row opens the detail screen, and
     * the buttons call setapproveandrejectstatus on the enclosing fragment.
     */
    public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
        List<AssignmentQueueResponse.AssignmentQueueSearchList> list = new ArrayList<>();
        /**
         * This field shadows the fragment's mActivity; row colours and navigation use this one.
         */
        MainActivity mActivity;
        public boolean isGrid = false;

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView tvRemarks;
            @BindView(R.id.tvDateTime)
            AppCompatTextView tvDateTime;
            @BindView(R.id.tvEndDateTime)
            AppCompatTextView tvEndDateTime;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.tvSubject)
            AppCompatTextView tvSubject;
            @BindView(R.id.tvCreatedBy)
            AppCompatTextView tvCreatedBy;
            @BindView(R.id.btnApprove)
            AppCompatTextView btnApprove;
            @BindView(R.id.btnReject)
            AppCompatTextView btnReject;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                // The generated ViewBinding fills every field here, once per holder.
                ButterKnife.bind(this, itemView);

            }
        }

        /**
         * Keeps the given list itself. Each load builds a new adapter instead of changing this
         * list.
         */
        public AssignmentAdapter(MainActivity mActivity, List<AssignmentQueueResponse.AssignmentQueueSearchList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v;
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignment_queue, parent, false);

            return new AssignmentAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {

                // Stripe and background colours are chosen by Common_Methods from the row
                // position.
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
                holder.tvTitle.setText(list.get(position).Title);
                holder.tvRemarks.setText(list.get(position).Remark);
                holder.tvDateTime.setText(list.get(position).StartDate);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvSubject.setText(list.get(position).SubjectName);
                holder.tvCreatedBy.setText(list.get(position).CreatedUserName);
                holder.tvEndDateTime.setText(list.get(position).EndDate);
                // Button visibility follows the status text. "Pending" shows both buttons,
                // "Approve" shows only Reject, and any other text shows only Approve.
                if ("Pending".equalsIgnoreCase(list.get(position).Status)) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                } else if ("Approve".equalsIgnoreCase(list.get(position).Status)) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    holder.btnApprove.setVisibility(View.GONE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                } else {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.GONE);
                }
                // Hands this row's item to AssignmentQueueDetailFragment and pushes it through the
                // activity.
                holder.itemView.setOnClickListener(view -> {
                    AssignmentQueueDetailFragment myFragment = new AssignmentQueueDetailFragment();
                    myFragment.setArguments(list.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                });


                // Logs the action, then posts "550", the same code the status filter uses for
                // approved.
                holder.btnApprove.setOnClickListener(view -> {
                    setActivityLog("Approve_Assignment", "20094");
                    setapproveandrejectstatus("550", list.get(position).AssignmentId);
                });

                // "551" matches the Rejected code in the status filter.
                holder.btnReject.setOnClickListener(view -> {
                    setActivityLog("Reject_Assignment", "20094");
                    setapproveandrejectstatus("551", list.get(position).AssignmentId);
                });

            } catch (Exception e) {
                // Any exception during binding is only logged and leaves the row partly
                // filled.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the title, the title bar and the click state
        // are set again; the list is not reloaded here.
        if (!hidden) {
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the click state and the title bar on every resume, without reloading the queue.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }

}
