/*
 * Shows the logged-in employee's proxy lectures for a chosen timetable schema and date. When the
 * view is ready, the date field is set to today and the schema list is requested from the server
 * to fill the spinner. Picking a schema or a date calls getMyProxyList, which sends the employee's
 * ids with both choices and fills the RecyclerView through MyProxyAdaptor. The fields schemaId and
 * selectedDate are shared, so whichever choice changes, the fetch uses the latest value of the
 * other. An add button opens AddMyProxyFragment and is shown only when the stored permission row
 * allows creating.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpMyProxySchemaResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProxyFragment extends BaseFragment {

    @BindView(R.id.cvDetails)
    CardView cvDetails;
    @BindView(R.id.acetProxyDate)
    AppCompatEditText acetProxyDate;
    Methods methods;
    @BindView(R.id.llProxyDate)
    LinearLayout llProxyDate;
    /**
     * Schema titles for the spinner, kept index-aligned with schemaIdList so that spinner position
     * i maps to schemaIdList[i].
     */
    ArrayList<String> schemaList = new ArrayList<>();
    ArrayList<String> schemaIdList = new ArrayList<>();
    /**
     * Stays empty until the spinner reports a selection; the date picker sends whatever value it
     * holds at that moment.
     */
    String schemaId = "";
    /**
     * The date as dd/MM/yyyy text, written by onViewCreated and the date picker and read by the
     * spinner listener.
     */
    String selectedDate = "";
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.spnMyProxy)
    AppCompatSpinner spnMyProxy;
    @BindView(R.id.rvProxyTable)
    RecyclerView rvProxyTable;
    /**
     * Login user read in onCreateView; both fetches take the org, batch, group and user ids from
     * it.
     */
    Login_Response_Table userBean;
    @BindView(R.id.acivAdd)
    AppCompatImageView acivAdd;
    /**
     * Permission row for the login user, looked up once in onViewCreated to decide whether the add
     * button is visible.
     */
    private AppPermission_Table permissionBeanForProxy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_proxy, container, false);
        // The login user is read before binding, and the Methods helper is built here, so both
        // exist before onViewCreated calls getSchemaList, which depends on them.
        userBean = Common_Methods.getLoginUser(mActivity);

        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity.hideTitleBar(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // The visible field and selectedDate both start as today (day/month/four-digit year), so a
        // schema selection made before any date pick still has a date to send.
        acetProxyDate.setText(sdf.format(new Date()));

        selectedDate = sdf.format(new Date());

        // The request only starts here; the result arrives later on its callback, and setup
        // continues without waiting for it.
        getSchemaList();

        acetProxyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetProxyDate);
            }
        });

        // The add button is only shown when the user may create proxies (task 31033)
        permissionBeanForProxy = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(31033l))
                .querySingle();
        // A missing permission row and a create value other than 1 (for example 0) both lead to
        // GONE; only a create value of exactly 1 shows the button.
        if (permissionBeanForProxy != null) {
            if (permissionBeanForProxy.getCreate() == 1) {
                acivAdd.setVisibility(View.VISIBLE);

            } else {
                acivAdd.setVisibility(View.GONE);

            }
        } else {
            acivAdd.setVisibility(View.GONE);

        }

        // Listens even while hidden, but a GONE view cannot be tapped.
        acivAdd.setOnClickListener(view1 -> {
            mActivity.pushFragmentDontIgnoreCurrent(new AddMyProxyFragment(), 3);
        });

    }


    @Override
    public void openDatePicker(AppCompatEditText date) {
        try {
            // Runs when the user confirms a date. The dialog's month is zero-based, as
            // Calendar.set expects, so it passes through unchanged; month 2 means March. The new
            // date replaces selectedDate and the field text, and the list is fetched again for the
            // current schemaId.
            DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
                final Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                selectedDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
                date.setText(selectedDate);
                getMyProxyList(schemaId, selectedDate);
            };
            final Calendar calendar = Calendar.getInstance();
            // The dialog opens on the date already in the field, and empty text falls back to now.
            // Text that does not parse throws into the catch, and then no dialog is shown.
            if (date.getText().toString().length() > 0) {
                calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(date.getText().toString()));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }

            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads schema titles and ids for the spinner when online; offline it shows a snackbar and the
     * no-data view instead. The employee id sent with the request comes from the locally stored
     * teacher profile of the login user, while the other ids are parsed to long from userBean.
     */
    public void getSchemaList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)

                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getTimeTableSchemaList(teacherProfile.getEmployeeId(), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()), "<API_SECRET>", new Callback<TimeTableSchemaResponse>() {
                                @Override
                                public void success(TimeTableSchemaResponse timeTableSchemaResponse, Response response) {
                                    // Only StatusCode 1 counts as success. Any other code, or an
                                    // empty schema list, leaves the spinner as it was and shows
                                    // the no-data view.
                                    if (timeTableSchemaResponse.StatusCode == 1) {
                                        methods.isProgressHide();
                                        if (timeTableSchemaResponse.timeTableSchemaList.size() > 0) {
                                            // Both lists are cleared together and filled in the
                                            // same order, so a title and its id always share an
                                            // index.
                                            schemaList.clear();
                                            schemaIdList.clear();

                                            for (int i = 0; i < timeTableSchemaResponse.timeTableSchemaList.size(); i++) {
                                                schemaList.add(timeTableSchemaResponse.timeTableSchemaList.get(i).Title);
                                                schemaIdList.add(timeTableSchemaResponse.timeTableSchemaList.get(i).Id);
                                            }


                                            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, schemaList);
                                            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                            spnMyProxy.setAdapter(spinnerArrayAdapter);
                                            // Android reports the initial selection of position 0
                                            // after the adapter is set, so the first schema's
                                            // proxies load without user action. Each later pick
                                            // fetches again with the current selectedDate.
                                            spnMyProxy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    schemaId = schemaIdList.get(i);
                                                    getMyProxyList(schemaId, selectedDate);

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                            llNoDataFound.setVisibility(View.GONE);

                                        } else {
                                            llNoDataFound.setVisibility(View.VISIBLE);

                                        }
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failures are handed to the activity's errorType, and the
                                    // spinner and no-data view keep their previous state.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches proxy rows for one schema and a dd/MM/yyyy date, which convertDateFormat converts
     * before sending; unlike getSchemaList, the ids go out as the strings held on userBean. Only a
     * successful status with a non-empty list shows the details card. A non-1 status, an empty
     * list, a network failure, being offline, or an exception while building the call all hide the
     * card and show the no-data view.
     */
    void getMyProxyList(String schemaId, String AssignedOn) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .querySingle();

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getEmployeeMyProxy(teacherProfile.getEmployeeId(), userBean.getOrgId(), userBean.getBatchId(),
                                userBean.getOrgGroupId(), userBean.getUserId(),
                                "<API_SECRET>", schemaId, methods.convertDateFormat(AssignedOn), new Callback<EmpMyProxySchemaResponse>() {
                                    @Override
                                    public void success(EmpMyProxySchemaResponse empMyProxySchemaResponse, Response response) {
                                        // The indicator is hidden before branching, so every
                                        // success path clears it.
                                        methods.isProgressHide();

                                        if (empMyProxySchemaResponse.StatusCode == 1) {
                                            if (empMyProxySchemaResponse.myProxyList.size() > 0) {
                                                cvDetails.setVisibility(View.VISIBLE);

                                                llNoDataFound.setVisibility(View.GONE);
                                                // A fresh layout manager and adapter are set on each
                                                // successful response, replacing the previous rows
                                                // instead of updating them.
                                                rvProxyTable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                                rvProxyTable.setAdapter(new MyProxyAdaptor(empMyProxySchemaResponse.myProxyList));

                                            } else {
                                                cvDetails.setVisibility(View.GONE);

                                                llNoDataFound.setVisibility(View.VISIBLE);

                                            }
                                        } else {
                                            cvDetails.setVisibility(View.GONE);

                                            llNoDataFound.setVisibility(View.VISIBLE);

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        cvDetails.setVisibility(View.GONE);

                                        llNoDataFound.setVisibility(View.VISIBLE);

                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
                cvDetails.setVisibility(View.GONE);

                llNoDataFound.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            cvDetails.setVisibility(View.GONE);

            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reapplies the title bar, click and drawer settings both when the fragment is hidden and when
     * it is shown, since the hidden flag is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Reapplies the title bar and click setting on resume; unlike onHiddenChanged, it leaves the
     * drawer setting alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds each MyProxyList entry to one row_my_proxy row showing lecture number, division and
     * subject. It keeps the list it was given and never changes it, so new data arrives as a new
     * adapter.
     */
    class MyProxyAdaptor extends RecyclerView.Adapter<MyProxyAdaptor.ViewHolder> {
        List<EmpMyProxySchemaResponse.MyProxyList> myProxyList;

        public MyProxyAdaptor(List<EmpMyProxySchemaResponse.MyProxyList> myProxyList) {
            this.myProxyList = myProxyList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_my_proxy, parent, false);

            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // String.valueOf turns the lecture number into text before setText, while Division and
            // Subject are set as they arrive.
            holder.actvLectureNo.setText(String.valueOf(myProxyList.get(position).LectureNumber));
            holder.actvDivision.setText(myProxyList.get(position).Division);
            holder.actvSubject.setText(myProxyList.get(position).Subject);

        }

        @Override
        public int getItemCount() {
            return myProxyList.size();
        }

        /**
         * Row views are looked up once per holder by ButterKnife.bind, so binding a position only
         * sets text on fields that are already resolved.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvLectureNo)
            AppCompatTextView actvLectureNo;
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
