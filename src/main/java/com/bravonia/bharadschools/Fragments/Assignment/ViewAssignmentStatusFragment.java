/*
 * Shows, for one classwork id, a list of entries with each entry's name, code and formatted view
 * date-time, fetched through the web API. newInstance puts the id in the arguments, onCreate reads
 * it back, and onViewCreated binds views before initComponent configures the activity and list and
 * starts the request. The Retrofit callback either installs a TaskDashboardAdapter over the
 * returned list or swaps the list for the no-data layout. The adapter writes its list into the
 * fragment's studentLists field, which onBindViewHolder and getItemCount read back.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.bharadschools.response.AssignmentStatusResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewAssignmentStatusFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table lr;

    private RecyclerView.LayoutManager layoutManager;
    private TaskDashboardAdapter taskDashboardAdapter;
    /**
     * Stays empty only when the fragment has no arguments; newInstance always sets the key.
     */
    private String ClassworkId = "";
    /**
     * Shared with TaskDashboardAdapter: its constructor assigns this field and its binding methods
     * read it, so it stays null until a successful response arrives.
     */
    public List<AssignmentStatusResponse.AssignmentViewList> studentLists;

    /**
     * Keeping the id in the arguments Bundle lets Android restore it when it recreates the
     * fragment, which a plain field set here would not survive.
     */
    public static ViewAssignmentStatusFragment newInstance(String ClassworkId) {
        ViewAssignmentStatusFragment fragment = new ViewAssignmentStatusFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", ClassworkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_homework_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent, which uses rvScrollable and, through the callback,
        // llNoDataFound.
        ButterKnife.bind(this, view);
        // Created before the request because the progress calls and the adapter's date formatting
        // both use methods.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.setTitle("Assignment Status", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        lr = Common_Methods.getLoginUser(mActivity);

        getHomeworkStatusList();
    }

    private void getHomeworkStatusList(){
        // Offline, only a snackbar appears; neither the list nor the no-data layout changes
        // visibility.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().assignmentviewget(ClassworkId, new Callback<AssignmentStatusResponse>() {
                @Override
                public void success(AssignmentStatusResponse assignmentStatusResponse, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 counts as success. For example, statusCode 1 with zero
                    // entries keeps the list visible with no rows and hides the no-data layout.
                    if (assignmentStatusResponse.statusCode == 1) {
                        taskDashboardAdapter = new TaskDashboardAdapter(assignmentStatusResponse.assignmentViewList);
                        rvScrollable.setAdapter(taskDashboardAdapter);
                        rvScrollable.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {
                        rvScrollable.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    rvScrollable.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The same calls appear in onResume, so the activity's title bar state is reapplied both
        // when the fragment is shown after being hidden and when it resumes.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        /**
         * Assigns the outer fragment's studentLists rather than an adapter field, so each new
         * adapter replaces the list that any earlier adapter reads.
         */
        public TaskDashboardAdapter(List<AssignmentStatusResponse.AssignmentViewList> studentList){
            studentLists = studentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_classwork, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Only ViewByDateTime goes through methods.convertBatchDate; Name and Code are shown
            // as returned.
            viewHolder.txtDateTime.setText(methods.convertBatchDate(studentLists.get(i).ViewByDateTime));
            viewHolder.txtName.setText(studentLists.get(i).Name);
            viewHolder.txtCode.setText(studentLists.get(i).Code);
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtDateTime)
            AppCompatTextView txtDateTime;

            public ViewHolder(View view) {
                super(view);
                // Uses the generated ViewHolder binding to fill the three text views for this row.
                ButterKnife.bind(this, view);
            }
        }
    }
}
