/*
 * Lists the class divisions where the logged-in user can enter marks, and opens an entry screen
 * for the chosen row. onViewCreated binds the views, sets up the title bar, attaches an adapter
 * over the empty shared list hwDataTable and reads three permission rows for the user from the
 * local database. onActivityCreated then fetches the divisions from the web API. A successful
 * reply is appended to hwDataTable, and loadData shows either the list or the no data view. Each
 * row shows its mark, CS and activity buttons only when the matching permission allows execution,
 * and a click pushes the matching fragment with that row's ids.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentClassDivisionListFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onViewCreated and null before it, so no code may touch these
     * views earlier.
     */
    @BindView(R.id.rvClassDivisionList)
    RecyclerView rvClassDivisionList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;

    /**
     * Every adapter made here holds this same list object. Rows appended on a successful reply
     * therefore appear once the RecyclerView gets an adapter again, which is what loadData does.
     */
    List<MarkClassDivisionListResponse.MarkEntryClassDivList> hwDataTable = new ArrayList<>();
    MarkClassDivisionAdapter homeworkAdapter;
    /**
     * The logged-in user, read in onViewCreated. Its user id selects the permission rows.
     */
    Login_Response_Table lr;

    /**
     * Read in onViewCreated and used by onBindViewHolder. A null row, where no permission is
     * stored for that task, hides the matching button, just as an execute value other than 1 does.
     */
    AppPermission_Table permissionBeanForMarkEntry;
    AppPermission_Table permissionBeanForCSEntry;
    AppPermission_Table permissionBeanForActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Calls before onViewCreated(View view, Bundle savedInstanceState), use for initialize view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_student_mark_entry, container, false);
    }

    /**
     * Calls after onCreateView; sets up the title bar, the list and the user's mark entry permissions
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Must run before any use of rvClassDivisionList or llNoDataFound, which stay null until
        // it does.
        ButterKnife.bind(this, v);

        methods = new Methods(mActivity);

        // onHiddenChanged sets the same title, tint and title bar state again when the fragment is
        // shown after being hidden.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Mark Entry",2);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);

        lr = Common_Methods.getLoginUser(mActivity);

        // A fixed size lets the RecyclerView skip measuring itself again when its items change.
        rvClassDivisionList.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvClassDivisionList.setLayoutManager(linearLayoutManager);
        // The adapter starts over the empty hwDataTable. No row is bound, and no permission field
        // is read, until data arrives and loadData sets a new adapter.
        homeworkAdapter = new MarkClassDivisionAdapter(mActivity, hwDataTable);
        rvClassDivisionList.setAdapter(homeworkAdapter);

        // querySingle returns the first row that matches both the user id and the task id, or null
        // when none does. The three queries differ only in the task id, and their results control
        // the mark, CS and activity buttons in that order.
        permissionBeanForMarkEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(31007L)).querySingle();

        permissionBeanForCSEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(31008L)).querySingle();

        permissionBeanForActivity = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(31009L)).querySingle();
    }

    /**
     * Will be called just after onCreateView or onCreate(if fragment is called without onCreateView)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a connection, only a snackbar is shown and no request is made.
        // getClassDivisionList also checks the connection itself.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            getClassDivisionList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows the loaded class division list, or the no data view when it is empty
     */
    private void loadData() {
        // Example: a reply with three rows leaves a size of 3, so the list is shown and a fresh
        // adapter over the same list binds all three rows. A size of 0 shows the no data view
        // instead.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvClassDivisionList.setVisibility(View.VISIBLE);
                // Setting a new adapter is what makes the RecyclerView show the appended rows,
                // since the existing adapter is not notified of them.
                homeworkAdapter = new MarkClassDivisionAdapter(mActivity, hwDataTable);
                rvClassDivisionList.setAdapter(homeworkAdapter);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvClassDivisionList.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvClassDivisionList.setVisibility(View.GONE);
        }
    }

    public void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // The progress indicator is hidden in both the success and the failure callback.
                methods.isProgressShow(mActivity);

                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    // The request sends the user's org group, batch and org ids and the user id.
                    // Retrofit 1 delivers success or failure on the main thread, so the callbacks
                    // can change views directly.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentryclassdivget(
                            loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), loginUser.getOrgId(),
                            "API_KEY_PLACEHOLDER", loginUser.getUserId(), new Callback<MarkClassDivisionListResponse>() {
                                @Override
                                public void success(MarkClassDivisionListResponse sclassListResponse, Response response) {
                                    methods.isProgressHide();
                                    // statusCode 1 counts as success. Any other value, for example
                                    // 0, shows the no data view and leaves hwDataTable unchanged.
                                    if (sclassListResponse.statusCode == 1) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvClassDivisionList.setVisibility(View.VISIBLE);
                                        // Appends rather than replaces, so rows already in
                                        // hwDataTable stay. loadData then chooses the view to show
                                        // from the new size.
                                        hwDataTable.addAll(sclassListResponse.markEntryClassDivLists);
                                        loadData();
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvClassDivisionList.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // The error goes to MainActivity.errorType, and both views
                                    // keep their current visibility.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    // An exception while building or sending the request is only printed, and the
                    // user sees no message.
                    ex.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. It restores the title, tint and title bar,
        // and passes false to the activity's click handler, as onResume also does.
        if (!hidden) {
            mActivity.setTitle("Student Mark Entry",2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Adapter for the class division list shown on the RecyclerView
     */
    public class MarkClassDivisionAdapter extends RecyclerView.Adapter<MarkClassDivisionAdapter.ViewHolder> {

        /**
         * This is the fragment's hwDataTable itself, so its size is the item count.
         */
        List<MarkClassDivisionListResponse.MarkEntryClassDivList> list;
        MainActivity mActivity;
        public boolean isGrid = false;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;

            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;

            @BindView(R.id.tvBatchName)
            AppCompatTextView tvBatchName;

            @BindView(R.id.tvMarkEntry)
            AppCompatTextView tvMarkEntry;

            @BindView(R.id.tvCsEntry)
            AppCompatTextView tvCsEntry;

            @BindView(R.id.tvActivity)
            AppCompatTextView tvActivity;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public MarkClassDivisionAdapter(MainActivity activity, List<MarkClassDivisionListResponse.MarkEntryClassDivList> list) {
            this.list = list;
            this.mActivity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the same layout.
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_mark_class_division, parent, false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Common_Methods picks the background and stripe colors from the position, so a row's
            // colors follow its place in the list, not its data.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // Each button's visibility is set in every branch because holders are reused, and a
            // button shown for one row would otherwise stay visible when the holder is bound to
            // another row. Example: a null permission row or an execute value of 0 gives GONE, and
            // an execute value of 1 gives VISIBLE.
            if (permissionBeanForMarkEntry != null) {
                if (permissionBeanForMarkEntry.getExecute() == 1) {
                    holder.tvMarkEntry.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMarkEntry.setVisibility(View.GONE);
                }
            } else {
                holder.tvMarkEntry.setVisibility(View.GONE);
            }

            if (permissionBeanForCSEntry != null) {
                if (permissionBeanForCSEntry.getExecute() == 1) {
                    holder.tvCsEntry.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCsEntry.setVisibility(View.GONE);
                }
            } else {
                holder.tvCsEntry.setVisibility(View.GONE);
            }

            if (permissionBeanForActivity != null) {
                if (permissionBeanForActivity.getExecute() == 1) {
                    holder.tvActivity.setVisibility(View.VISIBLE);
                } else {
                    holder.tvActivity.setVisibility(View.GONE);
                }
            } else {
                holder.tvActivity.setVisibility(View.GONE);
            }

            try{

                // The three texts are set before the listeners. A null name is shown as empty
                // text, so the block goes on and the listeners for this row are set.
                holder.tvOrgName.setText(list.get(position).OrganizationName == null ? "" : list.get(position).OrganizationName.trim());
                holder.tvDivName.setText(list.get(position).ClassDiv == null ? "" : list.get(position).ClassDiv.trim());
                holder.tvBatchName.setText(list.get(position).OrgGroupBatchTitle == null ? "" : list.get(position).OrgGroupBatchTitle.trim());

                // Each click builds a new fragment and passes it the row's division, org, class
                // and batch ids in that order, then pushes it through
                // pushFragmentDontIgnoreCurrent with 3. The CS and activity listeners below do the
                // same with their own fragments.
                holder.tvMarkEntry.setOnClickListener(view -> {
                    AddMarkListFragment addMarkListFragment = new AddMarkListFragment();
                    addMarkListFragment.setArguments(list.get(position).DivisionId, list.get(position).OrgId, list.get(position).ClassId, list.get(position).BatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(addMarkListFragment, 3);
                });

                holder.tvCsEntry.setOnClickListener(view -> {
                    CSEntryFragment csEntryFragment = new CSEntryFragment();
                    csEntryFragment.setArguments(list.get(position).DivisionId, list.get(position).OrgId, list.get(position).ClassId, list.get(position).BatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(csEntryFragment, 3);
                });

                holder.tvActivity.setOnClickListener(view -> {
                    ActivityEntryFragment activityEntryFragment = new ActivityEntryFragment();
                    activityEntryFragment.setArguments(list.get(position).DivisionId, list.get(position).OrgId, list.get(position).ClassId, list.get(position).BatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(activityEntryFragment, 3);
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Grows when a successful reply appends to hwDataTable, since list is that same
            // object.
            return list.size();
        }
    }

    /**
     * Restores the title bar state when the fragment resumes
     */
    @Override
    public void onResume() {
        // Each resume shows the title bar again and passes false to the activity's click handler.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
