/*
 * Shows the e-content providers for the logged-in user after first recording a content-view log
 * entry. onCreateView posts the log request with the user's OrgGroupId, OrgGroupBatchId and
 * AcademicId. When the status is 1 it keeps the returned id in contentViewLogId, and every branch
 * then loads the provider list. A single provider opens eContentSubjectsFragment at once, several
 * fill the adapter, and none or a failure shows llNoDataFound. Opening a provider, directly or by
 * tapping a row, passes the provider id and contentViewLogId and saves the provider id in shared
 * preferences.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GeteContentLogResponse;
import com.bravonia.bharadschools.response.GeteProviderListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class eContentProviderFragment extends BaseFragment {
    /**
     * Progress and snackbar helper, created in onCreateView before any request uses it.
     */
    Methods methods;
    @BindView(R.id.rvProvider)
    RecyclerView rvProvider;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Opened on the private "BravoniaPref" file. The editor below writes eContentProviderId
     * whenever a provider is opened.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Set only by a log response with status 1. It stays null when logging fails or is skipped,
     * and eContentSubjectsFragment then receives that null.
     */
    private String contentViewLogId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_content_provider, container, false);
        // Binding comes first because the no-connection branch reaches geteProviderList
        // synchronously, and that method writes to rvProvider and llNoDataFound.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = pref.edit();
        // The provider request is sent once the log request has finished, so a single provider
        // opens with the log id. Each callback hides the progress indicator on its own.
        seteContentLog();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces mActivity with the MainActivity instance. methods and pref were already built
        // in onCreateView from the value mActivity held then.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Provider", 2);
        mActivity.hideTitleBar(false);
        rvProvider.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Each branch, including no connection and thrown exceptions, ends by calling
     * geteProviderList, so the provider list loads whether or not the log entry was written. On
     * the network path that call comes from the Retrofit callback, after the log response arrives.
     */
    private void seteContentLog() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                JsonObject object = new JsonObject();
                object.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                object.addProperty("OrgGroupBatchId", Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId());
                object.addProperty("AcademicId", Common_Methods.getLoginUser(mActivity).getAcademicId());
                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent()
                            .geteInserteContentViewLog(object, new Callback<GeteContentLogResponse>() {
                                @Override
                                public void success(GeteContentLogResponse getLog, Response response) {

                                    // Status 1 means success here. The numeric id is stored as
                                    // text, so id 57 becomes "57".
                                    if (getLog.statusCode == 1) {
                                        methods.isProgressHide();
                                        contentViewLogId = String.valueOf(getLog.id);
                                    } else {
                                        methods.isProgressHide();
                                    }
                                    // Called after either outcome, so a status other than 1 still
                                    // loads the providers, only without a log id.
                                    geteProviderList();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    // A failed log call also goes on to the providers and leaves
                                    // contentViewLogId unchanged.
                                    geteProviderList();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                    geteProviderList();
                }
            } else {
                // When offline, the provider call still runs. If the device is still offline, it
                // shows the same snackbar again plus the no-data view.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
                geteProviderList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            geteProviderList();
        }
    }

    /**
     * Loads the providers and picks an outcome from the list size. A status other than 1, a
     * failure or an exception shows the no-data view instead. Unlike seteContentLog, it starts no
     * further request.
     */
    private void geteProviderList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent()
                            .geteProvidersList("", new Callback<GeteProviderListResponse>() {
                                @Override
                                public void success(GeteProviderListResponse resp, Response response) {
                                    // Any status other than 1 shows the no-data view.
                                    if (resp.statusCode == 1) {
                                        methods.isProgressHide();
                                        // Example: 0 providers shows no data, 1 opens that
                                        // provider's subjects without showing this list, and 3
                                        // fill the RecyclerView with three rows.
                                        if (resp.eProviderOutList.size() > 0) {
                                            if (resp.eProviderOutList.size() == 1) {
                                                // Same navigation as a row tap: the subjects
                                                // fragment gets this provider's id and the current
                                                // log id, and the id is saved as a string under
                                                // eContentProviderId.
                                                mActivity.pushFragmentIgnoreCurrent(new eContentSubjectsFragment(resp.eProviderOutList.get(0).id, contentViewLogId), 0);
                                                preferences.putString("eContentProviderId", String.valueOf(resp.eProviderOutList.get(0).id));
                                                // commit writes synchronously, so the id is stored
                                                // before this callback returns.
                                                preferences.commit();
                                            } else {
                                                rvProvider.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                // A new adapter is built on each successful load and
                                                // keeps a reference to the response list.
                                                rvProvider.setAdapter(new eContentProviderAdapter(mActivity, resp.eProviderOutList));
                                            }
                                        } else {
                                            rvProvider.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        methods.isProgressHide();
                                        rvProvider.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the list is hidden and the no-data view is shown
                                    // before the error goes to the activity.
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvProvider.setVisibility(View.GONE);
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while sending the request leaves the same no-data state as a
                    // failed response.
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvProvider.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
                rvProvider.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner adapter, so a row tap reads the fragment's contentViewLogId and
     * preferences at click time. Inside this class, its own mActivity field hides the fragment's
     * mActivity.
     */
    class eContentProviderAdapter extends RecyclerView.Adapter<eContentProviderAdapter.ViewHolder> {
        List<GeteProviderListResponse.eProviderOutList> list;
        MainActivity mActivity;

        public eContentProviderAdapter(MainActivity mActivity,
                                       List<GeteProviderListResponse.eProviderOutList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @NonNull
        @Override
        public eContentProviderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_econtent_provider, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row background and colour strip use color resource ids that Common_Methods
            // returns for this position, resolved through the activity's resources.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.tvInstituteName.setText(list.get(position).title);
            // Picasso fetches imagePath asynchronously into the row's image view.
            Picasso.with(mActivity).load(list.get(position)
                    .imagePath).into(holder.ivInstituteImage);
            // A fresh listener is set on each bind and replaces the one a recycled row carried.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the tapped provider the same way as the single-provider case: the
                    // subjects fragment gets the provider id and log id, then the id is saved
                    // under eContentProviderId.
                    mActivity.pushFragmentIgnoreCurrent(new eContentSubjectsFragment(list.get(position).id, contentViewLogId), 0);
                    preferences.putString("eContentProviderId", String.valueOf(list.get(position).id));
                    preferences.commit();
                }
            });
        }

        @Override
        public int getItemCount() {
            // This fragment creates the adapter only for two or more providers, so the count here
            // is at least 2.
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvInstituteName)
            AppCompatTextView tvInstituteName;
            @BindView(R.id.cvInstituteImage)
            CardView cvInstituteImage;
            @BindView(R.id.ivInstituteImage)
            AppCompatImageView ivInstituteImage;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            /**
             * ButterKnife.bind fills the five fields from itemView, and a missing id in
             * row_econtent_provider fails here.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Only the shown case acts: it restores the title bar, the click state and the "Provider"
     * title with every flag false. Hiding does nothing extra.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Provider", 2, false, false, false, false, false, false, false,
                    false, false, false, false, false);
        }
    }

    /**
     * Restores the title bar and click state on every resume, but not the title, which
     * onViewCreated and onHiddenChanged set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
