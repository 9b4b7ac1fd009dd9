/*
 * Shows the signed-in user's lesson plans between a from date and a to date, optionally narrowed
 * by subject and completion status. Loading runs as a chain: callDisplayFieldList fetches which
 * optional fields rows should show, its success calls getSubjectListing, and that success calls
 * getLessonPlan. So the display field list and the subject lists are filled before the first plan
 * list is bound. The filter dialog writes fromDate, toDate, subjectId and isSelectedStatus into
 * the fragment and then calls getLessonPlan again. Rows come from the inner adapter, and tapping a
 * row opens a secondary fragment for that plan.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpLessonDisplayFieldResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.lessonPlan.GetLessonPlanListResponse;
import com.bravonia.bharadschools.response.lessonPlan.GetSubjectListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanDetailFragment extends BaseFragment {

    /**
     * Read once when the fragment is built; used for the source type check in onCreateView and for
     * the ids sent by getSubjectListing.
     */
    final Login_Response_Table login;
    Methods methods;

    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    /**
     * fromDate and toDate hold the dates as shown in the header and filter dialog; getLessonPlan
     * passes them through convertDateFormat before sending. They stay empty until onCreateView
     * sets the default range.
     */
    String fromDate = "";
    String toDate = "";
    String subjectName;
    /**
     * Stays 0 until a subject is picked, which is the same id the spinner's leading All entry maps
     * to.
     */
    long subjectId;
    /**
     * 0, 1 or 2 for the All, Completed and Not Completed choices of the status spinner; 0 until
     * one is picked.
     */
    int isSelectedStatus;

    /**
     * Parallel lists: index i of subjectList is the name shown in the spinner, and index i of
     * subjectIdList is that subject's id as a string. Both must be cleared and appended together
     * so the indexes stay matched.
     */
    ArrayList<String> subjectList = new ArrayList<>();
    ArrayList<String> subjectIdList = new ArrayList<>();

    /**
     * Profile row of the logged-in user, loaded in onCreateView; getLessonPlan reads its division
     * id.
     */
    UserProfileResponse_Table userProfileResponse_table;

    /**
     * Display field settings filled by callDisplayFieldList. This same list object is handed to
     * every adapter, so clearing and refilling it changes what existing adapters read when they
     * bind rows.
     */
    List<EmpLessonDisplayFieldResponse.DisplayFieldList> list = new ArrayList<>();


    public LessonPlanDetailFragment() {
        login = Common_Methods.getLoginUser(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail, container, false);
        // Binding must happen before any bound view field below is touched.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle("Lesson Plan");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);

        // Local database lookup of the profile row whose UserId equals the current user's id;
        // querySingle gives one matching row.
        userProfileResponse_table = new Select()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();


        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        // Default range uses getNextDate for the end and getYesterDate for the start, and the
        // header shows them joined by a hyphen.
        toDate = getNextDate();
        fromDate = getYesterDate();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        cvFilter.setVisibility(View.VISIBLE);
        // For this one source type id, the list is hidden, the no-data view is shown and no
        // request chain starts. Every other type starts the chain at callDisplayFieldList.
        if (login.getUserSourceTypeId().equalsIgnoreCase("95")) {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            callDisplayFieldList();
        }

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        return view;
    }

    /**
     * Builds a fresh, non-cancelable dialog on each call, so only Cancel or a valid Apply closes
     * it. Spinner picks write straight into the fragment's fields as they change, and stay set
     * even if the dialog is then cancelled. The dates are copied back only on Apply.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_student_lesson_plan);
        // Width wraps the content and height fills the screen; the transparent background lets the
        // layout's own shape show.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        LinearLayout llSubject = filterDialog.findViewById(R.id.llSubject);

        AppCompatSpinner acsCircularTypeListId = filterDialog.findViewById(R.id.acsCircularTypeListId);
        AppCompatSpinner acsSubject = filterDialog.findViewById(R.id.acsSubject);

        ArrayList<String> isCompletedList = new ArrayList<>();
        isCompletedList.clear();
        isCompletedList.add("All");
        isCompletedList.add("Completed");
        isCompletedList.add("Not Completed");
        ArrayAdapter aa = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, isCompletedList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(aa);
        acsCircularTypeListId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps directly to status: 0 All, 1 Completed, and any later position,
                // which can only be 2 for Not Completed, becomes 2.
                if (position == 0) {
                    isSelectedStatus = 0;
                } else if (position == 1) {
                    isSelectedStatus = 1;
                } else {
                    isSelectedStatus = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The subject spinner shows subjectList as filled by getSubjectListing, so a spinner
        // position is also an index into subjectIdList.
        ArrayAdapter aa_s = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subjectList);
        aa_s.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(aa_s);
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subjectName = subjectList.get(position);
                // Ids are kept as strings in the parallel list and parsed back here; picking All
                // gives 0.
                subjectId = Long.parseLong(subjectIdList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // TYPE_NULL keeps the soft keyboard from opening, so the dates change only through the
        // date picker opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        final AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);

        // Pre-filled with the current range, so pressing Apply without edits reruns the last
        // search.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date boxes must be non-empty before isValidFromAndToDates is asked. On
                // success the dialog closes, the trimmed dates replace the stored range and the
                // header, and plans are fetched with the current subject and status.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {

                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {

                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getLessonPlan();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });


        filterDialog.show();
    }


    /**
     * Fetches plans for the stored filters, passing the dates through convertDateFormat first. Any
     * exception while building the request, such as a non-numeric id or a missing profile row, is
     * printed, the progress indicator is hidden, a message is shown and no request is sent.
     */
    void getLessonPlan() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                // Reads the login again here rather than using the field, so the ids come from the
                // user stored at call time.
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                // Arguments in order: academic, batch, division taken from the profile row, org
                // group, subject id, the two converted dates, status, key and user id.
                WebApiClient
                        .getInstance(mActivity)
                        .getWebApi_gson_With_Header().getLessonPlanListv6(Long.parseLong(login.getAcademicId()), Long.parseLong(login.getBatchId()),
                                Long.parseLong(userProfileResponse_table.getDivisionId()), Long.parseLong(login.getOrgGroupId()),
                                subjectId, methods.convertDateFormat(fromDate),
                                methods.convertDateFormat(toDate),
                                isSelectedStatus, "YOUR_API_KEY", Long.parseLong(login.getUserId()),
                                new Callback<GetLessonPlanListResponse>() {
                                    @Override
                                    public void success(GetLessonPlanListResponse getLessonPlanListResponse, Response response) {
                                        methods.isProgressHide();
                                        // statusCode 1 is success: a non-empty list binds a new
                                        // adapter, and an empty one shows the no-data view. Any
                                        // other code shows the no-data view and the server's
                                        // message in a dialog.
                                        if (getLessonPlanListResponse.statusCode == 1) {
                                            if (getLessonPlanListResponse.lessonPlanList.size() > 0) {
                                                setRecyclerViewVisibility(true);
                                                rvDetail.setAdapter(new LessonPlanAdapter(getLessonPlanListResponse.lessonPlanList, list));
                                            } else {
                                                setRecyclerViewVisibility(false);
                                            }
                                        } else {
                                            setRecyclerViewVisibility(false);
                                            new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                    .setMessage(getLessonPlanListResponse.message)
                                                    .setCancelable(false)
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // On failure the activity's errorType reports the error,
                                        // and the list and no-data visibility stay as they were.
                                        mActivity.errorType(error);
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Second step of the load chain. On status 1 it rebuilds the subject lists and then calls
     * getLessonPlan, even when the subject list came back empty. Any other status ends the chain,
     * showing the no-data view and the server's message.
     */
    void getSubjectListing() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                WebApiClient
                        .getInstance(mActivity)
                        .getWebApi_gson_With_Header().getSubjectList(Long.parseLong(login.getAcademicId()), Long.parseLong(login.getOrgGroupId()),
                                "YOUR_API_KEY", Long.parseLong(login.getUserId()),
                                new Callback<GetSubjectListResponse>() {
                                    @Override
                                    public void success(GetSubjectListResponse getSubjectListResponse, Response response) {
                                        methods.isProgressHide();
                                        if (getSubjectListResponse.statusCode == 1) {
                                            // Success

                                            if (getSubjectListResponse.lessonPlanSubjectList.size() > 0) {
                                                // Lists are rebuilt only when more than one subject
                                                // comes back. For example, three subjects give four
                                                // entries, All with id 0 followed by each subject
                                                // and its id. With exactly one subject, both lists
                                                // keep their earlier contents and subjectId is
                                                // unchanged.
                                                if (getSubjectListResponse.lessonPlanSubjectList.size() > 1) {
                                                    setRecyclerViewVisibility(true);
                                                    subjectList.clear();
                                                    subjectIdList.clear();
                                                    subjectList.add("All");
                                                    subjectIdList.add("0");
                                                    for (int i = 0; i < getSubjectListResponse.lessonPlanSubjectList.size(); i++) {
                                                        subjectList.add(getSubjectListResponse.lessonPlanSubjectList.get(i).subjectName);
                                                        subjectIdList.add(String.valueOf(getSubjectListResponse.lessonPlanSubjectList.get(i).subjectId));
                                                    }
                                                }
                                            } else {
                                                // No Data Found
                                                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                                                setRecyclerViewVisibility(false);
                                            }
                                            // Reached in both the filled and the empty case, so
                                            // the plan request still goes out with subjectId as it
                                            // stands.
                                            getLessonPlan();

                                        } else {
                                            setRecyclerViewVisibility(false);
                                            new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                    .setMessage(getSubjectListResponse.message)
                                                    .setCancelable(false)
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * First step of the chain. It uses the client without the header variant and is keyed only by
     * the org id. On success it replaces the contents of list and moves on to getSubjectListing.
     * On failure the chain stops and the activity reports the error. Unlike the later steps, no
     * try block surrounds this request.
     */
    void callDisplayFieldList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient
                    .getInstance(mActivity)
                    .getWebApi_gson().getDisplayFieldList(Common_Methods.getLoginUser(mActivity).getOrgId(),
                            new Callback<EmpLessonDisplayFieldResponse>() {
                                @Override
                                public void success(EmpLessonDisplayFieldResponse empLessonDisplayFieldResponse, Response response) {
                                    methods.isProgressHide();
                                    list.clear();
                                    // The response's DisplayFieldList replaces the earlier
                                    // contents. Adapters share this object, so rows bound
                                    // afterwards use the new settings.
                                    list.addAll(empLessonDisplayFieldResponse.DisplayFieldList);
                                    getSubjectListing();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides the no-data view; false does the reverse, so exactly one of
     * the two is visible after each call.
     */
    void setRecyclerViewVisibility(boolean match) {
        if (match) {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, restores the title, colour dot, title bar and click
        // state, then may offer the rating dialog.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle("Lesson Plan");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            // Ask for a rating unless this user and batch has already been asked
            if (BravoniaApplication.ISACTIVEREVIEW && !mActivity.getSharedPreferences("RATING_POPUP" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE).getBoolean("appreviewkey", false)) {
                // The preference file name joins the two ids with no separator, so user 12 with
                // batch 7 reads RATING_POPUP127. rateDialogue runs only while that file's
                // appreviewkey flag is false.
                rateDialogue();
            }
        }
    }

    @Override
    public void onResume() {
        // Only the title bar and click state are restored here; the title, colour dot and rating
        // check happen in onHiddenChanged.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds one row per lesson plan; the display field list decides whether the objective and
     * question lines are visible.
     */
    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {

        List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList;
        List<EmpLessonDisplayFieldResponse.DisplayFieldList> list;


        /**
         * Keeps both lists by reference; the fragment passes its own list field as the second
         * argument.
         */
        public LessonPlanAdapter(List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList, List<EmpLessonDisplayFieldResponse.DisplayFieldList> list) {
            this.lessonPlanList = lessonPlanList;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Labels are built as HTML so that only the prefix is grey and the plan's value keeps
            // the default text colour.
            holder.actvTopicName.setText(Html.fromHtml("<font color=#666666>Topic: </font>" + lessonPlanList.get(position).topicName));

            holder.actvObjective.setText(Html.fromHtml("<font color=#666666>Objectives: </font>" + lessonPlanList.get(position).objective));
            holder.actvSubjectName.setText(Html.fromHtml("<font color=#666666>Subject: </font>" + lessonPlanList.get(position).SubjectName));
            // An empty question shows a dash after the label instead of nothing.
            if (lessonPlanList.get(position).assessmentQuestion.equalsIgnoreCase("")) {
                holder.actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>-"));
            } else {
                holder.actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>" + lessonPlanList.get(position).assessmentQuestion));
            }

            // Start and end dates are shown as received, joined by a spaced hyphen.
            holder.actvDate.setText(lessonPlanList.get(position).startDate + " - " + lessonPlanList.get(position).endDate);

            holder.actvIsCompleted.setText(lessonPlanList.get(position).status);
            // Only a status equal to completed, ignoring case, gets the online colours. Any other
            // text, such as Not Completed, gets the offline colours on the label, the side bar and
            // the row background.
            if (lessonPlanList.get(position).status.equalsIgnoreCase("completed")) {
                holder.actvIsCompleted.setTextColor(getResources().getColor(R.color.color_online));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));
            } else {
                holder.actvIsCompleted.setTextColor(getResources().getColor(R.color.color_offline));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time. The plan at that index and the
                    // display field list go to the secondary fragment, which is handed to the
                    // activity's pushFragmentDontIgnoreCurrent with 3.
                    LessonPlanDetailSecondaryFragment lessonPlanDetailSecondaryFragment = new LessonPlanDetailSecondaryFragment(lessonPlanList.get(position), list);
                    mActivity.pushFragmentDontIgnoreCurrent(lessonPlanDetailSecondaryFragment, 3);
                }
            });

            // Each entry is matched by its field id: one id controls the objective line and
            // another controls the question line. A line is shown when Selected reads true in any
            // case and hidden otherwise. If an id appears more than once, the last entry wins.
            // With a null or empty list, neither line's visibility is set here.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).DisplayFieldId.equalsIgnoreCase("201")) {
                        if (list.get(i).Selected.equalsIgnoreCase("true")) {
                            holder.actvObjective.setVisibility(View.VISIBLE);
                        } else {
                            holder.actvObjective.setVisibility(View.GONE);
                        }
                    } else if (list.get(i).DisplayFieldId.equalsIgnoreCase("207")) {
                        if (list.get(i).Selected.equalsIgnoreCase("true")) {
                            holder.actvAssesmentQuestion.setVisibility(View.VISIBLE);
                        } else {
                            holder.actvAssesmentQuestion.setVisibility(View.GONE);
                        }
                    }

                }
            }

        }

        @Override
        public int getItemCount() {
            // The row count follows the plan list passed in; the display fields don't change it.
            return lessonPlanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;

            @BindView(R.id.actvObjective)
            AppCompatTextView actvObjective;


            @BindView(R.id.actvAssesmentQuestion)
            AppCompatTextView actvAssesmentQuestion;

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            @BindView(R.id.actvIsCompleted)
            AppCompatTextView actvIsCompleted;

            @BindView(R.id.actvSubjectName)
            AppCompatTextView actvSubjectName;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the fields above through the generated binding class, so every bound id
                // must exist in the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
