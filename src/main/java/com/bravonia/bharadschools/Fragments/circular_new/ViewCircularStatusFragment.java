/*
 * Shows the list of people who viewed one circular, identified by an id passed through
 * newInstance. The id is read back in onCreate, and onViewCreated binds the views and calls
 * initComponent, which sets a vertical list and starts the fetch. A status-1 reply feeds the rows
 * to a new TaskDashboardAdapter; any other status or a failure shows the no-data panel instead.
 * The adapter stores its rows in the fragment's studentLists field and reads them back through it
 * while binding each row.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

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
import com.bravonia.bharadschools.response.CircularStatusResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewCircularStatusFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table lr;
    private RecyclerView.LayoutManager layoutManager;
    private TaskDashboardAdapter taskDashboardAdapter;
    public List<CircularStatusResponse.CircularViewList> studentLists;
    private String CircularId = "";

    /**
     * The id travels in the arguments Bundle, so it is still available when the system recreates
     * the fragment.
     */
    public static ViewCircularStatusFragment newInstance(String CircularId) {
        ViewCircularStatusFragment fragment = new ViewCircularStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CircularId", CircularId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, which replaces the empty
            // default with null.
            CircularId = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_homework_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        initComponent();
    }


    public void initComponent() {
        mActivity.setTitle("Create Circular", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // A vertical, non-reversed layout; this must be set before the adapter arrives for rows to
        // be laid out.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatusList();
    }

    /**
     * The progress indicator is shown only when a request is actually sent, and each callback
     * hides it. Offline, only a snackbar appears and both views keep their current visibility.
     */
    private void getHomeworkStatusList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().CircularkViewGet(CircularId, new Callback<CircularStatusResponse>() {
                @Override
                public void success(CircularStatusResponse circularStatusResponse, Response response) {
                    methods.isProgressHide();
                    // With status 1, an empty list still shows the recycler with no rows rather
                    // than the no-data panel.
                    if (circularStatusResponse.statusCode == 1) {
                        taskDashboardAdapter = new TaskDashboardAdapter(circularStatusResponse.circularViewList);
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
                    // A failure hides the list and shows the no-data panel before passing the
                    // error to the activity.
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
        // Unlike onResume, this runs on both hide and show, so the title bar calls happen even
        // when the fragment is being hidden.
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

    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * The rows are written into the outer fragment's field, so each new adapter replaces the
         * list that earlier bindings read. The list must be non-null, since getItemCount calls
         * size on it.
         */
        public TaskDashboardAdapter(List<CircularStatusResponse.CircularViewList> studentLists) {
            ViewCircularStatusFragment.this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_classwork, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Each field is read from the row at the holder's position; the date text goes through
            // methods.convertBatchDate before display.
            holder.txtDateTime.setText(methods.convertBatchDate(studentLists.get(position).ViewByDateTime));
            holder.txtName.setText(studentLists.get(position).Name);
            holder.txtCode.setText(studentLists.get(position).Code);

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

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the three text views through the matching ViewHolder binding class as each
                // row view is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
