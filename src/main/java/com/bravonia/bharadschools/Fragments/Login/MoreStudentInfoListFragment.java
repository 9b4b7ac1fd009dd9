/*
 * Shows a list of extra profile sections for the logged-in student, using a web service and a
 * local database cache. onCreateView binds the views, loads the login user and starts
 * getStudentMoreDetail. On success, the parsed response replaces this user's cached rows on a
 * background thread, and getDataFromDB then reads the cache back into the RecyclerView. On request
 * failure or no connection, the empty view is shown first and then replaced by any rows already
 * cached. Each row either opens a sibling screen or a detail screen that receives the row's title
 * and stored idVal.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.os.AsyncTask;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreStudentInfoListFragment extends BaseFragment {
    @BindView(R.id.rv_stumorelist)
    RecyclerView rv_stumorelist;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;
    /**
     * Set in onCreateView and read by getJsonCall, the delete and select queries and the saved
     * rows, so it must be assigned before any of those run.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myprofile_more_info_fragment__student, container, false);
        ButterKnife.bind(this, view);
        // methods and userBean must both be assigned before getStudentMoreDetail below, because
        // that call uses them straight away.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_moreStuInfo);
        getStudentMoreDetail();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible does anything; being hidden leaves the title and click state
        // untouched.
        if (!hidden) {
            setTitle(R.string.header_moreStuInfo);

            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Builds the request body from the login user's batch, group, organisation, student and user
     * ids; the key names are what the request sends.
     */
    JsonObject getJsonCall() {
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("BatchId", userBean.getBatchId());
        jsObj.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsObj.addProperty("OrgId", userBean.getOrgId());
        jsObj.addProperty("StudentId", userBean.getUserSourceId());
        jsObj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsObj.addProperty("UserId", userBean.getUserId());
        return jsObj;
    }

    public void getStudentMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfov3(getJsonCall(), new Callback<JsonObject>() {
                @Override
                public void success(final JsonObject jsonObject, Response response) {
                    // The JsonObject is turned back into a string and parsed by Gson into the
                    // typed response before anything is stored.
                    final StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                    // The progress indicator is hidden here and shown again in onPreExecute, so it
                    // stays up while the cache is rewritten.
                    methods.isProgressHide();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            methods.isProgressShow(mActivity);
                        }

                        @Override
                        protected Void doInBackground(Void... voids) {
                            // All cached section rows for this user are removed before inserting,
                            // so repeated loads do not pile up duplicates. This runs even when
                            // statusCode is not 1, so getDataFromDB then finds no rows and shows
                            // the empty view.
                            new Delete().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                            if (stuRes.statusCode == 1) {
                                // Sections are saved in response order, one list row each, and
                                // each row's details follow it.
                                if (stuRes.configurationList.size() > 0) {
                                    for (int i=0;i<stuRes.configurationList.size();i++) {
                                        StudentMoreProfileListTable studentMoreProfileListTable = new StudentMoreProfileListTable();
                                        studentMoreProfileListTable.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                        studentMoreProfileListTable.setUserId(userBean.getUserId());
                                        // The section is saved first so that getIdVal can be read
                                        // from it below and used to link its detail rows.
                                        studentMoreProfileListTable.save();
                                        // Clears any detail rows already stored under this
                                        // section's idVal before its details are inserted again.
                                        new Delete().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.idVal.eq(studentMoreProfileListTable.getIdVal())).query();
                                        for (int j=0;j<stuRes.configurationList.get(i).studentProfileDetailsList.size();j++) {
                                            StudentMoreProfileDetailTable table=new StudentMoreProfileDetailTable();
                                            // Each detail row carries the parent section's idVal;
                                            // that value is what the detail screen later receives
                                            // from the adapter.
                                            table.setIdVal(studentMoreProfileListTable.getIdVal());
                                            table.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                            table.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                            table.save();
                                        }
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            methods.isProgressHide();
                            getDataFromDB();
                        }
                    }.execute();

                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    // The empty view is shown first; getDataFromDB switches back to the list if
                    // cached rows for this user exist.
                    rv_stumorelist.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    getDataFromDB();
                }
            });

        }else {
            // Offline path: same as a failed request, showing the message and then whatever the
            // cache holds.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_stumorelist.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            getDataFromDB();
    }}

    /**
     * Reads this user's cached sections and picks the visible view. For example, 3 cached rows
     * make the list visible with 3 items and hide the empty view, while 0 rows do the reverse.
     * Each call sets a new layout manager and adapter.
     */
    void getDataFromDB() {
        List<StudentMoreProfileListTable> configurationLists=new ArrayList<>();
        // The empty ArrayList above is replaced at once by the query result.
        configurationLists=new Select().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).queryList();
        if (configurationLists.size()>0) {
            rv_stumorelist.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_stumorelist.setLayoutManager(new LinearLayoutManager(mActivity));
            StuMoreProfileAdaptor adap=new StuMoreProfileAdaptor(configurationLists);
            rv_stumorelist.setAdapter(adap);
        }else{
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_stumorelist.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the cached section rows. Each row shows the section title, and its llClass
     * layout carries the tap that opens the next screen.
     */
    class StuMoreProfileAdaptor extends RecyclerView.Adapter<StuMoreProfileAdaptor.ViewHolder> {
        List<StudentMoreProfileListTable> configurationLists;
        public StuMoreProfileAdaptor(List<StudentMoreProfileListTable> configurationLists) {
            this.configurationLists = configurationLists;
        }
        @Override
        public StuMoreProfileAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StuMoreProfileAdaptor.ViewHolder holder, final int position) {
            // Titles are compared ignoring case. "Demographic Details" and "Communication" hide
            // llClass, and because the click listener sits on llClass, those sections cannot be
            // opened from this list.
            if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Demographic Details")) {
                holder.llClass.setVisibility(View.GONE);
            }else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Communication")) {
                holder.llClass.setVisibility(View.GONE);
            }else {
                // The explicit VISIBLE is needed because holders are recycled, and one hidden for
                // an earlier row would otherwise stay hidden.
                holder.llClass.setVisibility(View.VISIBLE);
            }
            holder.actvconfigName.setText(configurationLists.get(position).getDisplayTitle());
            // The listener uses the position captured at bind time to read the row's title and
            // idVal.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "Sibling Details" opens SiblingDetailFragment with no arguments; every other
                    // title passes its title and idVal to MoreStudentInfoDetailFragment.
                    if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Sibling Details")) {
                        SiblingDetailFragment siblingDetailFragment=new SiblingDetailFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(siblingDetailFragment, 3);
                    }else {
                        MoreStudentInfoDetailFragment moreStudentInfoDetailFragment = new MoreStudentInfoDetailFragment();
                        moreStudentInfoDetailFragment.setArguments(configurationLists.get(position).getDisplayTitle(), configurationLists.get(position).getIdVal());
                        mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return configurationLists.size();
        }

        /**
         * Holds one row's views; ButterKnife.bind fills both fields through the matching generated
         * ViewHolder_ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llClass)
            LinearLayout llClass;
            @BindView(R.id.actvconfigName)
            AppCompatTextView actvconfigName;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
