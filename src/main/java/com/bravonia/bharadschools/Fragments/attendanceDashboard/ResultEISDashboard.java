/*
 * Shows a pass and fail summary per org group for a chosen batch and exam type. Loading runs as a
 * chain: getCommonOrgGroupList fills the batch spinner, choosing a batch stores its id in
 * selectedId and calls getExamType, and that call fills the exam spinner and requests results;
 * choosing an exam type requests them again. With isDynamicUrl set and a non-empty static mapping
 * list, the request fans out to each mapped server, gathering rows in
 * studentResultDynamicArrayList and counting replies in resultReplies; otherwise one request goes
 * to the default client. Tapping a row's group name opens BrightStudentListFragment for that
 * group.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import static com.bravonia.bharadschools.BravoniaApplication.isDynamicUrl;
import static com.bravonia.bharadschools.BravoniaApplication.orgGroupMappingGetLists;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ExamTypeResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.StudentResultResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultEISDashboard extends BaseFragment {

    /**
     * These views are filled by ButterKnife.bind in onCreateView, so no code may use them before
     * that call.
     */
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.pdResult)
    ProgressBar pdResult;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;
    private LinearLayoutManager layoutManagerForResult;


    Methods methods;
    private long userId;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Stays "0" until a batch is chosen and is sent as the batch argument of every result request.
     */
    String selectedId = "0";
    /**
     * spnnerList and idList are parallel: the title at index i belongs to the id at index i, so
     * they are always cleared and filled together.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Stays null until getExamType succeeds with a non-empty list; the result requests read the
     * chosen exam id through it and must run after that.
     */
    private ExamTypeAdapter examTypeAdapter;

    private StudentResultAdapter studentResultAdapter;
    private boolean fromRefresh = false;
    /**
     * Set once in onCreateView in the "dd/MM/yyyy HH:mm" pattern; choosing a batch parses it back
     * with that same pattern.
     */
    private String strLastUpdatedTime = "";
    /**
     * Date-only forms, built in the batch listener by dropping the hour and minute part of the
     * pattern.
     */
    private String lastDate, currentDate;
    /**
     * Rows from all mapped servers for one fan-out; it is cleared before each fan-out so rows for
     * another exam type never mix in, and it may hold one group more than once until
     * showDynamicResults filters it.
     */
    private ArrayList<StudentResultResponse.StudentResultList> studentResultDynamicArrayList = new ArrayList<>();
    /** Replies come in so far in the fan-out; the one that makes the count reach the number of servers hides pdResult. */
    private int resultReplies;
    /**
     * Supplies the org group id and user id sent with every request.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_result_eis_dashboard, container, false);

        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        userBean = common_methods.getLoginUser(mActivity);

        // For Preferences
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        // Opens an editor on the same private preferences file that pref reads.
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // Get LoginuserDetails
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        mActivity.setTitle(getString(R.string.eis_dashboard), 2);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForResult = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);

        // The label shows this time, and strLastUpdatedTime keeps it so the batch listener can
        // parse it with the same pattern.
        String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(currentDateTime);
        strLastUpdatedTime = currentDateTime;

        // Starts the chain; results come only once a batch and then an exam type have been loaded.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the batch list, which installs a new adapter and selects index 0 again.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The fan-out runs only when dynamic URLs are on and the mapping list is
                // non-empty; every other case makes a single request.
                if(isDynamicUrl){
                    if(orgGroupMappingGetLists!=null&&orgGroupMappingGetLists.size()>0){
                         studentResultDynamicArrayList.clear();
                        for(int i=0;i<orgGroupMappingGetLists.size();i++){
                            // The last mapping is requested right after the others
                            if (i == orgGroupMappingGetLists.size() - 1) {
                                int finalI = i;
                                // Handler() with no arguments posts to this thread's looper, so
                                // the last request starts after this listener returns. With 3
                                // mappings, indices 0 and 1 go out at once and index 2 follows;
                                // each is told the count is 3. With a single mapping, index 0 is
                                // also the last, so the posted call is the one that resets the
                                // reply count.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getStudentResultForDynamic(orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,orgGroupMappingGetLists.size(),orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                    }
                                });
                            } else {
                                getStudentResultForDynamic(orgGroupMappingGetLists.get(i).MapApiUrl,i,orgGroupMappingGetLists.size(),orgGroupMappingGetLists.get(i).MapOrgGroupId);
                            }
                        }
                    }else {
                        getStudentResult();
                    }
                }else {
                    getStudentResult();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    /**
     * Fetches the batches of the login user's org group. Status 1 rebuilds both lists, a new
     * adapter and the selection listener. Offline, only a snackbar shows and the spinner stays as
     * it was.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_ACCESS_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Any other status leaves both lists and the spinner as they were.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        // Both lists are cleared together so positions in the new spinner map to
                        // the right ids.
                        idList.clear();
                        spnnerList.clear();

                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        // Only the label changes here; strLastUpdatedTime keeps its value from
                        // onCreateView.
                        String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(currentDateTime);
                        spnnerAdptr = new ArrayAdapter<String>(mActivity,
                                R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // Each batch choice stores its id and reloads exam types, and that reload
                        // requests the results.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat currentFormat = new SimpleDateFormat("dd/MM/yyyy");

                                // On a ParseException the stack trace is printed and lastDate and
                                // currentDate keep their earlier values, null before the first
                                // success.
                                try {
                                    lastDate = currentFormat.format(parseFormat.parse(strLastUpdatedTime));
                                    currentDate = currentFormat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(currentDateTime);
                                // Safe as an index because idList was filled in the same order as
                                // the spinner titles.
                                selectedId = idList.get(i);
                                getExamType();
                                // The summary container is shown at once, before any results
                                // arrive.
                                llOverallResult.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure hides the shared progress from methods and reports the error; the
                    // lists and spinner stay unchanged.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads exam types. Status 1 with a non-empty list installs a new adapter and requests results
     * right away; an empty list or another status leaves the old adapter and table as they are. An
     * exception while starting the request is printed and swallowed.
     */
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId(), "YOUR_ACCESS_KEY", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                    @Override
                    public void success(ExamTypeResponse examTypeResponse, Response response) {
                        if (examTypeResponse.statusCode == 1) {
                            if (examTypeResponse.examTypeLists.size() > 0) {
                                examTypeAdapter = new ExamTypeAdapter(mActivity, android.R.layout.simple_spinner_item, examTypeResponse.examTypeLists);
                                // On a non-empty adapter, setAdapter puts the spinner at position
                                // 0, so the requests below use the first exam type.
                                spnResultTerms.setAdapter(examTypeAdapter);
                                studentResultDynamicArrayList.clear();
                                if(isDynamicUrl){
                                    if(orgGroupMappingGetLists!=null&&orgGroupMappingGetLists.size()>0){
                                        studentResultDynamicArrayList.clear();
                                        for(int i=0;i<orgGroupMappingGetLists.size();i++){
                                            // The last mapping is posted for the same reason as in
                                            // the exam type listener.
                                            if (i == orgGroupMappingGetLists.size() - 1) {
                                                int finalI = i;
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getStudentResultForDynamic(orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,orgGroupMappingGetLists.size(),orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                    }
                                                });
                                            } else {
                                                getStudentResultForDynamic(orgGroupMappingGetLists.get(i).MapApiUrl,i,orgGroupMappingGetLists.size(),orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                            }
                                        }
                                    }else {
                                        getStudentResult();
                                    }
                                }else {
                                    getStudentResult();
                                }
                            }
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Only the error is reported; the exam spinner and table keep their
                        // earlier content.
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests results from one mapped server. pos is that server's index. The int parameter
     * orgGroupMappingGetLists shadows the static list and holds the number of servers. Every
     * call appends its rows and redraws the table, so rows that arrive late are shown; only the
     * reply that completes the count of replies hides pdResult.
     */
    private void getStudentResultForDynamic(String mapApiUrl, int pos, int orgGroupMappingGetLists, String mapOrgGroupId) {
        try {
            // The first request of a fan-out starts the count of its replies.
            if (pos == 0) resultReplies = 0;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each request shows the progress bar; only the reply that completes the count
                // hides it.
                pdResult.setVisibility(View.VISIBLE);
                // Each server gets its own client built from mapApiUrl and is sent its
                // mapOrgGroupId, where the single request sends "0". The exam id is read from the
                // spinner's position when the call starts.
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, mapOrgGroupId,"YOUR_ACCESS_KEY", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        // The count rises before the status is checked, so each success counts.
                        // With 3 servers the replies make it 1, 2 and 3 in whatever order they
                        // arrive, and only the one that reaches 3 sees allAnswered true.
                        boolean allAnswered = ++resultReplies == orgGroupMappingGetLists;

                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {

                                // One server with rows is enough to show the table.
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // Each position's rows are appended and the table redrawn, so rows
                                // arriving after the last position's response are shown too.
                                studentResultDynamicArrayList.addAll(studentResultResponse.studentResultLists);
                                showDynamicResults();
                                if (allAnswered) {
                                    pdResult.setVisibility(View.GONE);
                                }

                            } else {
                                // The last reply had no rows, so the table shows what the
                                // other servers collected. llMainResultLayout and llNoDataFound
                                // keep whatever visibility earlier responses gave them.
                                if (allAnswered) {
                                    pdResult.setVisibility(View.GONE);
                                    showDynamicResults();
                                }
                            }
                        } else {
                            if (allAnswered) {
                                pdResult.setVisibility(View.GONE);
                            }
                            // A non-1 status hides the table even if other servers already filled
                            // it; a later reply with rows makes it visible again.
                            llMainResultLayout.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // pdResult is hidden only by the reply that completes the count. A
                        // failure before it leaves it visible until every server has answered.
                        mActivity.errorType(error);
                        if (++resultReplies == orgGroupMappingGetLists) {
                            pdResult.setVisibility(View.GONE);
                        }
                        llMainResultLayout.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception counts as a reply so the progress bar can still close once the others
            // answer.
            e.printStackTrace();
            if (++resultReplies == orgGroupMappingGetLists) {
                pdResult.setVisibility(View.GONE);
            }
            llMainResultLayout.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a filtered and sorted copy of the collected rows and installs a new adapter on every
     * call. Only the first row seen for each OrgGroupName is kept, so arrival order decides which
     * server's row is shown.
     */
    private void showDynamicResults() {
        List<StudentResultResponse.StudentResultList> studentResultResponses = new ArrayList<>();
        for (final StudentResultResponse.StudentResultList it : studentResultDynamicArrayList) {
            boolean isFound = false;
            // skip entries whose org group is already listed
            for (StudentResultResponse.StudentResultList ComingEvent : studentResultResponses) {
                if (ComingEvent.OrgGroupName.equals(it.OrgGroupName) || ComingEvent.equals(it)) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) studentResultResponses.add(it);
        }

        Collections.sort(studentResultResponses, new Comparator<StudentResultResponse.StudentResultList>() {
            @Override
            public int compare(StudentResultResponse.StudentResultList o1, StudentResultResponse.StudentResultList o2) {
                // The ids are compared as text, not as numbers: the ids "9", "10" and "2" sort as
                // "10", "2", "9".
                return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);

            }
        });

        // The adapter holds the new copy, so rows added to studentResultDynamicArrayList later
        // show only after the next call.
        studentResultAdapter = new StudentResultAdapter(studentResultResponses);
        rvOverallResultSummary.setAdapter(studentResultAdapter);
    }
    /**
     * Makes one request to the default client with org group "0" and replaces the table with its
     * rows. Each reply, failure or exception hides pdResult; offline, only a snackbar shows and
     * pdResult is not touched.
     */
    private void getStudentResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, "0", "YOUR_ACCESS_KEY", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // The adapter wraps the response's own list.
                                studentResultAdapter = new StudentResultAdapter(studentResultResponse.studentResultLists);
                                rvOverallResultSummary.setAdapter(studentResultAdapter);
                                pdResult.setVisibility(View.GONE);
                            } else {
                                pdResult.setVisibility(View.GONE);
                                llMainResultLayout.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdResult.setVisibility(View.GONE);
                            llMainResultLayout.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdResult.setVisibility(View.GONE);
                        llMainResultLayout.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Shows one row per entry of the list it is given and keeps that list by reference.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {

        List<StudentResultResponse.StudentResultList> studentLists;

        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> studentResultLists) {
            this.studentLists = studentResultLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_result, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentResultResponse.StudentResultList studentResultList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentResultList.OrgGroupName);
            holder.txtPassStuCount.setText(numDifferentiation(studentResultList.PassStudentCount));
            // The percentage is shown exactly as the response gives it.
            holder.txtPassCountPer.setText((studentResultList.PassStudentPercentage));
            holder.txtFailStuCount.setText(numDifferentiation(studentResultList.FailStudentCount));

            // Each bind sets a new listener, replacing the one from the row's earlier use. With
            // dynamic URLs it opens the detail for the first mapping whose MapOrgGroupId matches
            // the row's OrgGroupId, ignoring case, and does nothing when none matches. Otherwise
            // it uses the host URL for the login user's org group.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isDynamicUrl){
                        for(int i=0;i<orgGroupMappingGetLists.size();i++){
                            if(orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                BrightStudentListFragment topperStudentsList = new BrightStudentListFragment();
                                // The batch id and exam type are read when the tap happens, not
                                // when the row was bound.
                                topperStudentsList.setArgument(selectedId, studentResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(topperStudentsList, 3);
                                break;
                            }
                        }
                    }else {
                        BrightStudentListFragment topperStudentsList = new BrightStudentListFragment();
                        topperStudentsList.setArgument(selectedId, studentResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(topperStudentsList, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        /**
         * The fields are filled by ButterKnife.bind through the binding class and cleared again by
         * its unbind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtPassStuCount)
            AppCompatTextView txtPassStuCount;
            @BindView(R.id.txtFailStuCount)
            AppCompatTextView txtFailStuCount;
            @BindView(R.id.txtPassCountPer)
            AppCompatTextView txtPassCountPer;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * An exam type spinner adapter that shows each entry's Title in black with 10 pixels of
     * padding, in the closed view and in the drop-down alike.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private MainActivity context;
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        public ExamTypeAdapter(MainActivity context, int textViewResourceId, ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
            super(context, textViewResourceId, examTypeLists);
            this.context = context;
            this.examTypeLists = examTypeLists;
        }

        public int getCount() {
            return examTypeLists.size();
        }

        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        /**
         * The id is the position, so the spinner's id argument equals its position argument.
         */
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast depends on simple_spinner_item having a TextView as its root; setText then
            // replaces the text the super call wrote.
            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }
    }

    /**
     * Runs whether the fragment is being hidden or shown, each time restoring the title bar, click
     * state, drawer lock and title.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * On resume only the title bar and click state are restored; the drawer lock and title are set
     * in onCreateView and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
