/*
 * Shows a 360-degree summary of one student chosen from a search: the header fields come straight
 * from the search result, and a list of profile sections comes from a web request cached in the
 * local database. getStudentMoreDetail posts the request, and on success a background task
 * replaces this user's cached section and detail rows and fills mConfigurationLists. getDataFromDB
 * then sets up the list. Offline or after a failed request, getDataFromDB rebuilds
 * mConfigurationLists from the cache instead. The inner adapter draws one card per section, and a
 * tap opens either a sibling screen or a generic detail screen for that section.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;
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

public class StudentDetails360Fragment extends BaseFragment {
    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;
    @BindView(R.id.actvBatchName)
    AppCompatTextView actvBatchName;
    @BindView(R.id.actvClassDivision)
    AppCompatTextView actvClassDivision;
    @BindView(R.id.actvRollNumber)
    AppCompatTextView actvRollNumber;
    @BindView(R.id.actvPrimaryEmail)
    AppCompatTextView actvPrimaryEmail;
    @BindView(R.id.actvPrimarySms)
    AppCompatTextView actvPrimarySms;
    @BindView(R.id.rvMoreInfo)
    RecyclerView rvMoreInfo;

    /**
     * Progress and snackbar helper, created in onCreateView, so it is null before the view exists.
     */
    Methods methods;
    /**
     * Logged-in user, loaded in onViewCreated; its user id keys every cached row and goes into the
     * request body.
     */
    Login_Response_Table userBean;
    /**
     * Sections the adapter draws. It is filled either from a response or, while still empty, from
     * the cache, and it is cleared only when a successful non-empty response arrives.
     */
    private List<StudentMoreProfileResponse.ConfigurationList> mConfigurationLists = new ArrayList<>();

    /**
     * Selected student; it must be non-null by onViewCreated, because the header texts and the
     * request body read its fields.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    /**
     * The student is stored in the field and in the arguments bundle, so a fragment the system
     * recreates through the no-arg constructor gets it back in onCreate.
     */
    public StudentDetails360Fragment(
            StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    /**
     * Used when the fragment is recreated; studentAutoSearchList is then restored from the
     * arguments in onCreate.
     */
    public StudentDetails360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field keeps whatever it already holds.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.fragment_student_details_360, container, false);
        // Fills the @BindView fields; this must run before any of them is touched.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);

        // This must come before getStudentMoreDetail, since getJsonCall and the cache queries read
        // this user's id.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Online, this returns before the response arrives; offline, it fills the list at once.
        // The header texts below do not depend on it.
        getStudentMoreDetail();

        actvOrgName.setText(studentAutoSearchList.Organization);
        actvBatchName.setText(studentAutoSearchList.Batch);
        actvClassDivision.setText(studentAutoSearchList.ClassDivision);
        actvRollNumber.setText(studentAutoSearchList.RollNo);
        actvPrimaryEmail.setText(studentAutoSearchList.Email);
        actvPrimarySms.setText(studentAutoSearchList.ContactNo);
    }

    /**
     * Loads the profile sections. Progress is shown around the request and again around the cache
     * write, and each show is paired with a hide.
     */
    public void getStudentMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The request body comes from getJsonCall, and the callbacks receive the reply as a
            // raw JSON object.
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfov3(getJsonCall(),
                    new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            final StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                            methods.isProgressHide();
                            // Database writes run off the main thread; onPostExecute then calls
                            // getDataFromDB on the main thread once the cache is current.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // An error status or an empty list leaves both the cache and
                                    // the in-memory list untouched. For example, statusCode 0
                                    // deletes nothing, and getDataFromDB shows the rows cached
                                    // earlier.
                                    if (stuRes.statusCode == 1 && stuRes.configurationList.size() > 0) {
                                        // Only a successful, non-empty response replaces this
                                        // user's cached sections and their detail rows.
                                        List<StudentMoreProfileListTable> oldSections = new Select().from(StudentMoreProfileListTable.class)
                                                .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId()))
                                                .queryList();
                                        // Detail rows point to their section only through idVal,
                                        // so they are removed per old section before the sections
                                        // themselves; deleting the sections first would lose those
                                        // ids.
                                        for (StudentMoreProfileListTable oldSection : oldSections) {
                                            new Delete().from(StudentMoreProfileDetailTable.class)
                                                    .where(StudentMoreProfileDetailTable_Table.idVal.eq(oldSection.getIdVal())).query();
                                        }
                                        new Delete().from(StudentMoreProfileListTable.class)
                                                .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();

                                        // The adapter reads this in-memory list; getDataFromDB
                                        // fills it from the database rows only when no response
                                        // filled it.
                                        mConfigurationLists.clear();
                                        mConfigurationLists.addAll(stuRes.configurationList);

                                        // Example: two sections holding 3 and 0 details save 2
                                        // section rows and 3 detail rows.
                                        for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                            StudentMoreProfileListTable moreProfileListTable = new StudentMoreProfileListTable();
                                            moreProfileListTable.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                            moreProfileListTable.setUserId(userBean.getUserId());
                                            // save runs before getIdVal is read, so the details
                                            // reference the id the stored section row holds.
                                            moreProfileListTable.save();

                                            // Any detail rows already carrying this id are removed
                                            // so they do not mix with the new ones.
                                            new Delete().from(StudentMoreProfileDetailTable.class)
                                                    .where(StudentMoreProfileDetailTable_Table.idVal.eq(moreProfileListTable.getIdVal())).query();

                                            // A section with an empty details list still keeps its
                                            // own row.
                                            for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                                StudentMoreProfileDetailTable moreProfileDetailTable = new StudentMoreProfileDetailTable();
                                                moreProfileDetailTable.setIdVal(moreProfileListTable.getIdVal());
                                                moreProfileDetailTable.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList
                                                        .get(j).displayTitle);
                                                moreProfileDetailTable.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList
                                                        .get(j).displayValue);
                                                moreProfileDetailTable.save();
                                            }
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // Hides the progress shown in onPreExecute before the list is
                                    // set up.
                                    methods.isProgressHide();
                                    getDataFromDB();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The error is reported through the activity, and the list is then
                            // rebuilt from the cache. It stays hidden unless the cache has rows.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            rvMoreInfo.setVisibility(View.GONE);
                            getDataFromDB();
                        }
                    });
        } else {
            // Offline path: only cached data can be shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvMoreInfo.setVisibility(View.GONE);
            getDataFromDB();
        }
    }

    /**
     * The request body takes the batch, organization and student ids from the search result and
     * the group and user ids from the logged-in user.
     */
    JsonObject getJsonCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BatchId", studentAutoSearchList.BatchId);
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", studentAutoSearchList.OrganizationId);
        jsonObject.addProperty("StudentId", studentAutoSearchList.StudentId);
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UserId", userBean.getUserId());
        return jsonObject;
    }

    /**
     * With one or more cached sections for this user, the list becomes visible; with none, it
     * stays gone. When no response filled the in-memory list (offline, request failure), it is
     * filled from the cached sections and their detail rows.
     */
    void getDataFromDB(){
        // The empty list is replaced at once by the query result.
        List<StudentMoreProfileListTable> moreProfileListTables = new ArrayList<>();
        moreProfileListTables = new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId()))
                .queryList();
        // A list already filled by a response is kept. Example: offline with two cached sections,
        // each section is rebuilt with its detail rows, and the adapter reports 2 items.
        if (mConfigurationLists.isEmpty()) {
            for (StudentMoreProfileListTable sectionTable : moreProfileListTables) {
                StudentMoreProfileResponse.ConfigurationList section = new StudentMoreProfileResponse.ConfigurationList();
                section.displayTitle = sectionTable.getDisplayTitle();
                section.studentProfileDetailsList = new ArrayList<>();
                for (StudentMoreProfileDetailTable detailTable : new Select().from(StudentMoreProfileDetailTable.class)
                        .where(StudentMoreProfileDetailTable_Table.idVal.eq(sectionTable.getIdVal())).queryList()) {
                    StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList detail = new StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList();
                    detail.displayTitle = detailTable.getDisplayTitle();
                    detail.displayValue = detailTable.getDisplayValue();
                    section.studentProfileDetailsList.add(detail);
                }
                mConfigurationLists.add(section);
            }
        }
        // Visibility follows the count of cached section rows, not the size of
        // mConfigurationLists.
        if (moreProfileListTables.size() > 0) {
            rvMoreInfo.setVisibility(View.VISIBLE);
            // Each call builds a new layout manager and adapter; the adapter reads
            // mConfigurationLists directly.
            rvMoreInfo.setLayoutManager(new LinearLayoutManager(mActivity));
            rvMoreInfo.setAdapter(new StudentMoreProfileAdaptor());
        } else {
            rvMoreInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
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
     * Holds no data of its own; the item count and the rows come from the fragment's
     * mConfigurationLists.
     */
    class StudentMoreProfileAdaptor extends RecyclerView.Adapter<StudentMoreProfileAdaptor.ViewHolder> {

        public StudentMoreProfileAdaptor() {

        }

        /**
         * Its views are filled by the generated binding class when ButterKnife.bind runs in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed only for layout params; the row is not attached to it here,
            // because RecyclerView adds it itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_more_profile_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.txtTitle.setText(mConfigurationLists.get(position).displayTitle);
            // The background color is chosen by Common_Methods.getListRandomly from the row
            // position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title match ignores case. Example: "SIBLING DETAILS" opens the sibling
                    // screen for the same student, while any other title opens the detail screen
                    // with that section's list.
                    if(mConfigurationLists.get(position).displayTitle
                            .equalsIgnoreCase("Sibling Details")){
                        SiblingDetail360Fragment fragment=new SiblingDetail360Fragment(studentAutoSearchList);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
                    }
                    else{
                        MoreStudentInfoDetail360Fragment fragment=new MoreStudentInfoDetail360Fragment(
                                mConfigurationLists.get(position).displayTitle,
                                mConfigurationLists.get(position).studentProfileDetailsList);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // One card per section in mConfigurationLists.
            return mConfigurationLists.size();
        }
    }
}
