/*
 * Lists the MIS reports the logged-in user may open and opens the chosen one in a detail fragment.
 * onCreateView sets up the RecyclerView and requests the permission list for the user's
 * organisation group. The success callback stores the list in a shared field, switches between the
 * list and the empty-state view, and installs a new adapter. The adapter reads that same field for
 * its count and rows, so the field must be assigned before the adapter is created. Tapping a title
 * passes that row's id to a new MISDetailFragment and pushes it.
 */
package com.bravonia.bharadschools.Fragments.mis;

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
import com.bravonia.bharadschools.response.mis.GetMisPermissionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISListFragment extends BaseFragment {

    @BindView(R.id.rvMis)
    RecyclerView rvMis;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    MisAdapter adapter;
    Methods methods;

    /**
     * Set only by the success callback and null until then; it is read by checkForNoData and by
     * every adapter method.
     */
    List<GetMisPermissionResponse.MISDashboardPermissionList> mISDashboardPermissionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_mislist, container, false);
        ButterKnife.bind(this, rootview);

        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvMis.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvMis);

        getMisDashboardPermission();

        return rootview;
    }

    void getMisDashboardPermission() {
        try {
            // When offline, only a snackbar appears and the list and empty-state views keep their
            // layout defaults.
            if (!(ConnectionUtil.isInternetAvailable(mActivity))) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            } else {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMisDashboardPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_APP_ID", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetMisPermissionResponse>() {
                    @Override
                    public void success(GetMisPermissionResponse getMisPermissionResponse, Response response) {
                        try {
                            // A null list from the response makes checkForNoData throw. The catch
                            // below then hides the progress, and no adapter is set.
                            mISDashboardPermissionList = getMisPermissionResponse.mISDashboardPermissionList;
                            checkForNoData();

                            // A fresh adapter is created for each response rather than notifying
                            // an existing one.
                            adapter = new MisAdapter();
                            rvMis.setAdapter(adapter);
                            methods.isProgressHide();
                        } catch (Exception e) {
                            e.printStackTrace();
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void checkForNoData() {
        // A list of one or more items shows the RecyclerView; an empty list hides it and shows the
        // no-data layout.
        if (mISDashboardPermissionList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvMis.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMis.setVisibility(View.GONE);
        }
    }

    class MisAdapter extends RecyclerView.Adapter<MisAdapter.ViewHolder> {

        @Override
        public MisAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MisAdapter.ViewHolder viewHolder, final int i) {
            viewHolder.actvMisTitle.setText(mISDashboardPermissionList.get(i).title);
            viewHolder.actvMisTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISDetailFragment fragment = new MISDetailFragment();
                    // Uses the position captured at bind time. The id becomes the detail
                    // fragment's taskId, which that fragment sends with its report request.
                    fragment.setArguments(mISDashboardPermissionList.get(i).id);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mISDashboardPermissionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMisTitle)
            AppCompatTextView actvMisTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Unlike the detail fragment's version, this runs on both hiding and showing.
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
