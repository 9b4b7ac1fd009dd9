/*
 * Shows one student's attendance summaries in a list, filtered by an attendance type picked from a
 * spinner. When the view is created, the fragment fetches the organisation's attendance types and
 * fills the spinner. Each selection, including the spinner's first automatic one, stores the
 * chosen type id and requests the student's attendance records for that type. A successful,
 * non-empty reply replaces the list adapter; an empty or unsuccessful reply hides the list and
 * shows the no-data panel. The adapter reads the type id once, when it is built, to choose between
 * a subject-wise row and a monthly row.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AttendanceList360Response;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Attendance360Fragment extends BaseFragment {
    @BindView(R.id.acsAttendanceType)
    AppCompatSpinner acsAttendanceType;
    @BindView(R.id.rvAttendanceList)
    RecyclerView rvAttendanceList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Empty until the spinner reports a selection. The detail request reads the current value, and
     * each adapter keeps the value it was created with.
     */
    String attendanceTypeId = "";
    /**
     * The student whose attendance is loaded. Its organisation, batch, student and group-batch ids
     * go into every detail request. It is restored from the arguments in onCreate.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Set in onViewCreated. Both request methods read a fresh login user into a local of the same
     * name instead of using this field.
     */
    Login_Response_Table userBean;
    /**
     * Progress and snackbar helper, created in onCreateView. Both requests use it, so they must
     * run after the view exists.
     */
    Methods methods;

    /**
     * Puts the student in the arguments bundle as well as the field, so the value is still
     * available when the framework rebuilds the fragment through the empty constructor.
     */
    public Attendance360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment. The student then comes only from the
     * arguments read in onCreate.
     */
    public Attendance360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field with the bundled copy. Without arguments the field keeps what the
        // constructor set, which is null after the empty constructor.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_360, container,
                false);
        // Fills the @BindView fields through the fragment's binding class. Every later use of
        // those views depends on this having run.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is reassigned here, after onCreateView has already used it to build methods.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The request is asynchronous, so the layout manager set on the next line is in place
        // before any callback attaches an adapter.
        getAttendanceTypeList();
        rvAttendanceList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    }


    void getAttendanceTypeList() {
        methods.isProgressShow(mActivity);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(userBean.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> attendanceTypeLists, Response response) {
                methods.isProgressHide();
                // With an empty type list the spinner gets no adapter, so no selection ever fires
                // and no attendance is requested. Only the snackbar appears.
                if (attendanceTypeLists.size() > 0) {
                    // Names are added in response order, so spinner position i maps back to
                    // attendanceTypeLists.get(i) in the listener.
                    ArrayList<String> typeNames = new ArrayList<>();
                    for (int i = 0; i < attendanceTypeLists.size(); i++)
                        typeNames.add(attendanceTypeLists.get(i).getAttendanceType());
                    ArrayAdapter<String> listTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, typeNames);
                    listTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                    acsAttendanceType.setAdapter(listTypeAdapter);

                    // The listener is set after the adapter. A Spinner reports its initial
                    // selection at position 0 once laid out, which loads the first type's
                    // attendance without any user action.
                    acsAttendanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                            // Stores the id as text for the detail request and for any adapter
                            // built from its reply. For example, picking the third entry stores
                            // the id of attendanceTypeLists.get(2).
                            attendanceTypeId = String.valueOf(attendanceTypeLists.get(i).getAttendanceTypeId());
                            getAttendnaceList();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Error reporting is left to the activity, and the progress indicator is hidden on
                // this path too.
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    void getAttendnaceList() {
        methods.isProgressShow(mActivity);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // Sends the student's ids, the logged-in user's group and user ids, and the type id
        // selected at this moment, using the client variant that adds headers.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAttendanceDetail360(studentAutoSearchList.OrganizationId, studentAutoSearchList.BatchId, userBean.getOrgGroupId(), userBean.getUserId(), studentAutoSearchList.StudentId, studentAutoSearchList.OrgGroupBatchId, attendanceTypeId, "API_PASSWORD_PLACEHOLDER", new Callback<AttendanceList360Response>() {
            @Override
            public void success(AttendanceList360Response attendanceList360Response, Response response) {
                methods.isProgressHide();
                // Only StatusCode 1 counts as success. Any other code is handled like an empty
                // result.
                if (attendanceList360Response.StatusCode == 1) {
                    if (attendanceList360Response.student360AttendanceList.size() > 0) {
                        rvAttendanceList.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        // Each reply gets a fresh adapter, which captures the type id current at
                        // this moment.
                        rvAttendanceList.setAdapter(new AttendanceListAdapter(attendanceList360Response.student360AttendanceList));
                    } else {
                        // Both visibilities are set in every branch, so the list and the no-data
                        // panel are never shown together after switching types.
                        rvAttendanceList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    rvAttendanceList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again. It repeats the title setup from onViewCreated and
        // passes false to the activity's click handler, as onResume does.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Unlike onHiddenChanged, this does not reset the title. It only shows the title bar and
        // passes false to the activity's click handler.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Lays out one row per record. Its layout depends on the fragment's attendanceTypeId, captured
     * when the adapter is created.
     */
    class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

        /**
         * Rows are read by position in onBindViewHolder. The adapter holds the list it was given.
         */
        List<AttendanceList360Response.Student360AttendanceList> student360AttendanceList;
        /**
         * Example: with type "5" selected, the adapter lays out subject rows. If the user then
         * picks another type, this adapter keeps showing subject rows until the new reply replaces
         * it.
         */
        final String typeId = attendanceTypeId;

        public AttendanceListAdapter(List<AttendanceList360Response.Student360AttendanceList> student360AttendanceList) {
            this.student360AttendanceList = student360AttendanceList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, as RecyclerView requires. The
            // holder's constructor then binds the row views.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_360, parent, false));
        }

        @SuppressLint("ResourceType")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The strip and row background colours are chosen by Common_Methods from the row
            // position.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            // Type "5" is the subject-wise attendance view
            if (typeId.equalsIgnoreCase("5")) {
                // Each branch sets the visibility of every section it toggles, because a recycled
                // holder keeps the visibility left by its previous row.
                holder.actvMonthYear.setVisibility(View.GONE);
                holder.actvSubject.setVisibility(View.VISIBLE);
                holder.llCount.setVisibility(View.GONE);
                holder.llAveragePercentage.setVisibility(View.GONE);
                holder.llAbsentDate.setVisibility(View.GONE);

                holder.actvSubject.setText(student360AttendanceList.get(position).Subject);
                // In this layout the present and absent fields show PresentCount and AbsentCount,
                // not the day totals used by the monthly layout.
                holder.actvPresentDays.setText(student360AttendanceList.get(position).PresentCount);
                holder.actvAbsentDays.setText(student360AttendanceList.get(position).AbsentCount);

            } else {
                holder.actvMonthYear.setVisibility(View.VISIBLE);
                holder.actvSubject.setVisibility(View.GONE);
                holder.llCount.setVisibility(View.VISIBLE);
                holder.llAveragePercentage.setVisibility(View.VISIBLE);
                holder.llAbsentDate.setVisibility(View.VISIBLE);

                // Month and year are joined with a comma and a space: ForMonth "M" and ForYear "Y"
                // give "M, Y".
                holder.actvMonthYear.setText(student360AttendanceList.get(position).ForMonth + ", " + student360AttendanceList.get(position).ForYear);
                holder.actvAttendanceCount.setText(student360AttendanceList.get(position).AttendanceCount);
                holder.actvPresentDays.setText(student360AttendanceList.get(position).PresentDays);
                holder.actvAbsentDays.setText(student360AttendanceList.get(position).AbsentDays);
                holder.actvAveragePresence.setText(student360AttendanceList.get(position).AveragePresence);

                // A null or empty absent date shows "-", so the text view never keeps a previous
                // row's date.
                if (student360AttendanceList.get(position).AbsentDate != null && !student360AttendanceList.get(position).AbsentDate.equalsIgnoreCase(""))
                    holder.actvAbsentDate.setText(student360AttendanceList.get(position).AbsentDate);
                else
                    holder.actvAbsentDate.setText("-");
            }
        }

        @Override
        public int getItemCount() {
            // Returns the list size. The fragment only builds an adapter for a non-empty reply.
            return student360AttendanceList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvMonthYear)
            AppCompatTextView actvMonthYear;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.llCount)
            LinearLayout llCount;
            @BindView(R.id.actvAttendanceCount)
            AppCompatTextView actvAttendanceCount;
            @BindView(R.id.actvPresentDays)
            AppCompatTextView actvPresentDays;
            @BindView(R.id.actvAbsentDays)
            AppCompatTextView actvAbsentDays;
            @BindView(R.id.llAveragePercentage)
            LinearLayout llAveragePercentage;
            @BindView(R.id.actvAveragePresence)
            AppCompatTextView actvAveragePresence;
            @BindView(R.id.llAbsentDate)
            LinearLayout llAbsentDate;
            @BindView(R.id.actvAbsentDate)
            AppCompatTextView actvAbsentDate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Finds the nested binding class by name and assigns every @BindView field. A view
                // missing from row_attendance_360 makes this throw.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
