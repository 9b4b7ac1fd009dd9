/*
 * Shows the logged-in user's own requests as a colour-coded list, and lets the user open one of
 * them, or a blank form, in AddMyRequestFragment. When the activity is created, it reads the
 * user's permission row for one fixed task from the local database. That row decides whether the
 * add button shows and which edit and delete rights are passed on; the fragment then loads the
 * list from the web API. Each successful response refills mRequestList in place, and because the
 * adapter holds that same list, setAdapter only has to notify it after the first load. The list is
 * loaded again each time the fragment is shown after being hidden.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyRequestListFragment extends BaseFragment {


    @BindView(R.id.rvMyRequest)
    RecyclerView rvMyRequest;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Built on the first non-empty load and reused afterwards; null until then.
     */
    MyRequestListAdapter myRequestListAdapter;
    /**
     * One list shared with the adapter: it is cleared and refilled but never replaced (it is
     * final), so the adapter always reads the current data.
     */
    private final ArrayList<GetMyApprovedRequestResponse.MyApprovalRequestGetList> mRequestList = new ArrayList<>();
    /**
     * Permission row for the task, or null when the user has none; read once in onActivityCreated.
     */
    private AppPermission_Table permissionBeanForGatePass;
    /**
     * Update and delete rights handed to AddMyRequestFragment; they stay false unless the user
     * also has the create right, since only that branch sets them.
     */
    private boolean isEdit, isDelete;

    public MyRequestListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        // Filters on the user id and a fixed task id; querySingle yields at most one row, or null
        // when nothing matches.
        permissionBeanForGatePass = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30943"))).querySingle();

        if (permissionBeanForGatePass != null) {
            // The create right alone decides the add button. Example: create 1, update 0, delete 1
            // gives a visible button, isEdit false and isDelete true; create 0 hides the button
            // and leaves both flags false whatever the row says.
            if (permissionBeanForGatePass.getCreate() == 1) {
                isEdit = permissionBeanForGatePass.getUpdate() == 1;
                isDelete = permissionBeanForGatePass.getDelete() == 1;
                mActivity.ib_add.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_add.setVisibility(View.GONE);
        }

        // The flags are set above before the load starts, so any row shown afterwards passes the
        // right permissions.
        getMyApprovedRequest();
    }

    public static MyRequestListFragment newInstance(String param1, String param2) {
        MyRequestListFragment fragment = new MyRequestListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must happen here because onActivityCreated, which starts the first load, runs
        // after this method returns, and the load callbacks touch rvMyRequest and llNoDataFound.
        View view = inflater.inflate(R.layout.fragment_my_request_list, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getResources().getString(R.string.header_my_request), 2, false, true, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
        // The add button belongs to the activity, so its listener is replaced each time this view
        // is created. It opens the form with no item and false, where a row tap passes the item
        // and true, and it reads isEdit and isDelete at click time.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddMyRequestFragment addMyRequestFragment = new AddMyRequestFragment();
                addMyRequestFragment.setArguments(null, false, isEdit, isDelete);
                mActivity.pushFragmentDontIgnoreCurrent( addMyRequestFragment, 3);
            }
        });
        return view;
    }

    private void setAdapter() {
        // The first load sets the layout manager and wraps mRequestList in a new adapter; later
        // loads only notify, because the list object is the same.
        if (myRequestListAdapter == null) {
            rvMyRequest.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            myRequestListAdapter = new MyRequestListAdapter(requireContext(), mRequestList);
            rvMyRequest.setAdapter(myRequestListAdapter);
        } else {
            myRequestListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, this resets the activity's shared title, title bar and colour
        // dot to this screen's values and then reloads the list.
        if (!hidden) {
            mActivity.setTitle(getResources().getString(R.string.header_my_request), 2, false, true, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
            getMyApprovedRequest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    //getMyApprovedRequest
    void getMyApprovedRequest() {
        // With no connection only a snackbar is shown; the current list and the visibility of both
        // views stay as they were.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                methods.isProgressShow(mActivity);
                // The source defaults to type 95 with the user's source id; any other user source
                // type switches to type 2001 with the academic id. Example: a user with source
                // type 95 and source id 12 sends 95 and 12.
                String SourceTypeID = "95";
                String SourceID;
                if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("95")) {
                    SourceID = Common_Methods.getLoginUser(mActivity).getUserSourceId();
                } else {
                    SourceTypeID = "2001";
                    SourceID = Common_Methods.getLoginUser(mActivity).getAcademicId();
                }

                // The call is asynchronous, and Retrofit runs the callbacks below later on the
                // main thread. That is why the progress indicator is hidden in both callbacks and
                // also in the catch, which handles exceptions thrown while starting the call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getMyApprovalRequest("YOUR_SECURITY_TOKEN", 0, 0, null, null, Common_Methods.getLoginUser(mActivity).getUserId(),
                                SourceTypeID, SourceID, 0, new Callback<GetMyApprovedRequestResponse>() {
                                    @Override
                                    public void success(GetMyApprovedRequestResponse getMyApprovedRequestResponse, Response response) {
                                        methods.isProgressHide();
                                        // Clear followed by addAll keeps the very list the adapter
                                        // holds. An empty result shows the no-data panel and hides
                                        // the list without calling setAdapter.
                                        mRequestList.clear();
                                        mRequestList.addAll(getMyApprovedRequestResponse.myApprovalRequestGetLists);
                                        if (!mRequestList.isEmpty()) {
                                            llNoDataFound.setVisibility(View.GONE);
                                            rvMyRequest.setVisibility(View.VISIBLE);
                                            setAdapter();
                                        } else {
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            rvMyRequest.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // On failure the list is hidden, but mRequestList keeps
                                        // whatever the previous load put in it.
                                        mActivity.errorType(error);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvMyRequest.setVisibility(View.GONE);
                                    }
                                });

            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                // Any exception while preparing or sending the request falls back to the no-data
                // state.
                llNoDataFound.setVisibility(View.VISIBLE);
                rvMyRequest.setVisibility(View.GONE);
            }

        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    //Adapter
    class MyRequestListAdapter extends RecyclerView.Adapter<MyRequestListAdapter.ViewHolder> {
        private final Context context;
        /**
         * The same object as mRequestList, so refills made by the fragment show up after
         * notifyDataSetChanged.
         */
        ArrayList<GetMyApprovedRequestResponse.MyApprovalRequestGetList> myApprovalRequestGetListItems;

        public MyRequestListAdapter(Context context, ArrayList<GetMyApprovedRequestResponse.MyApprovalRequestGetList> myApprovalRequestGetListItems) {
            this.context = context;
            this.myApprovalRequestGetListItems = myApprovalRequestGetListItems;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            // Each row is inflated from row_request_list with the fragment's inflater, without
            // attaching it to the parent yet.
            return new ViewHolder(getLayoutInflater().inflate(R.layout.row_request_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            GetMyApprovedRequestResponse.MyApprovalRequestGetList responseModel = myApprovalRequestGetListItems.get(position);

            // Input in yyyy-MM-dd'T'HH:mm:ss form is shown as dd/MM/yyyy, which drops the time.
            final String date = Common_Methods.convertDateFormat(responseModel.CreatedDateTime, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy");
            holder.txtRequestDate.setText(date);
            holder.txtTitle.setText(responseModel.WorkFlowName);
            // An empty remark shows -NA- so the field is never blank.
            if (!responseModel.Remark.equals("")) {
                holder.txtRequestRemark.setText(responseModel.Remark);
            } else {
                holder.txtRequestRemark.setText("-NA-");
            }
            holder.txtStatus.setText(responseModel.Status);

            // The status id picks the colour set: 3 uses the pending colours, 1 the online
            // colours, 2 the offline colours and any other id the assignment colours. Every id but
            // 3 shows the action remark under the label built from the status text; for example,
            // status text S gives "S Remark :" and an empty action remark gives -NA-.
            if (responseModel.StatusId == 3) { //Pending
                // The visibility is set in every branch because holders are reused; a holder last
                // bound to a non-pending row would otherwise keep its remark row visible.
                holder.llStatusRemark.setVisibility(View.GONE);
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending));
            } else if (responseModel.StatusId == 1) {
                holder.llStatusRemark.setVisibility(View.VISIBLE);
                holder.tvStatusRemark.setText(responseModel.Status + " " + "Remark :");
                if (!responseModel.ActionRemark.isEmpty()) {
                    holder.txtStatusRemark.setText(responseModel.ActionRemark);
                } else {
                    holder.txtStatusRemark.setText("-NA-");
                }
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online));
            } else if (responseModel.StatusId == 2) {
                holder.llStatusRemark.setVisibility(View.VISIBLE);
                holder.tvStatusRemark.setText(responseModel.Status + " " + "Remark :");
                if (!responseModel.ActionRemark.isEmpty()) {
                    holder.txtStatusRemark.setText(responseModel.ActionRemark);
                } else {
                    holder.txtStatusRemark.setText("-NA-");
                }
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline));
            } else {
                holder.llStatusRemark.setVisibility(View.VISIBLE);
                holder.tvStatusRemark.setText(responseModel.Status + " " + "Remark :");
                if (!responseModel.ActionRemark.isEmpty()) {
                    holder.txtStatusRemark.setText(responseModel.ActionRemark);
                } else {
                    holder.txtStatusRemark.setText("-NA-");
                }
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment));
            }


            // A new listener is set on each bind, so a reused holder never opens the item it
            // showed before. Rows with status id 1 ignore taps; all others open the form with that
            // item, true and the current rights.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (responseModel.StatusId != 1) {
                        AddMyRequestFragment addMyRequestFragment = new AddMyRequestFragment();
                        addMyRequestFragment.setArguments(myApprovalRequestGetListItems.get(position),
                                true, isEdit, isDelete);
                        mActivity.pushFragmentDontIgnoreCurrent( addMyRequestFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the count follows every refill.
            return myApprovalRequestGetListItems.size();
        }

        /**
         * Holds the views of one row, which ButterKnife fills by id from the row layout in the
         * constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtRequestDate)
            AppCompatTextView txtRequestDate;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtRequestRemark)
            AppCompatTextView txtRequestRemark;
            @BindView(R.id.txtStatusRemark)
            AppCompatTextView txtStatusRemark;
            @BindView(R.id.tvStatusRemark)
            AppCompatTextView tvStatusRemark;
            @BindView(R.id.llStatusRemark)
            LinearLayoutCompat llStatusRemark;
            @BindView(R.id.llMain)
            LinearLayoutCompat llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
