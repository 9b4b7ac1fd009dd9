/*
 * Shows the logged-in employee's lectures for a chosen date and timetable schema, and lets them
 * assign or remove a proxy employee and subject for each lecture. onViewCreated fills the date
 * field and calls getSchemaList; the schema spinner's selection stores schemaId and calls
 * getProxySettingList, and picking a date does the same. A row's Assign action calls
 * getProxySettingDropDownList, which fills the shared employee and subject lists and then opens
 * openAddMyProxyDialogue; Save there calls addProxySettingList. The row's delete confirmation
 * calls deleteProxySetting. Both reload the list on success. The fields schemaId, selectedDate,
 * employeeId and subjectId carry state between these asynchronous callbacks and are read at the
 * moment each request is built.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.bharadschools.response.AddDeleteProxySettingResponse;
import com.bravonia.bharadschools.response.GetProxySettingDropDownResponse;
import com.bravonia.bharadschools.response.GetProxySettingResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddMyProxyFragment extends BaseFragment {

    /**
     * These views are assigned by ButterKnife.bind in onCreateView, so they are null before that
     * call.
     */
    @BindView(R.id.acetProxyDate)
    AppCompatEditText acetProxyDate;
    @BindView(R.id.spnMyProxy)
    AppCompatSpinner spnMyProxy;
    @BindView(R.id.rvAddProxy)
    RecyclerView rvAddProxy;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Shows and hides the progress indicator, shows snackbars and converts dates for requests;
     * created in onCreateView.
     */
    Methods methods;
    Login_Response_Table userBean;
    Dialog filterDialogForMyProxy;
    /**
     * schemaList and schemaIdList are parallel: index i holds the title shown in the spinner and
     * the id sent to the server for the same schema, so a spinner position indexes both.
     */
    ArrayList<String> schemaList = new ArrayList<>();
    ArrayList<String> schemaIdList = new ArrayList<>();
    /**
     * The employee and subject lists work the same way, each with a "--Select--" entry at index 0
     * whose id is "0".
     */
    ArrayList<String> employeeList = new ArrayList<>();
    ArrayList<String> employeeIdList = new ArrayList<>();
    ArrayList<String> subjectList = new ArrayList<>();
    ArrayList<String> subjectIdList = new ArrayList<>();
    /**
     * Id of the schema currently picked in the spinner; the reload calls and the row click
     * handlers read this field when they run, not when the row was bound.
     */
    String schemaId = "";
    /**
     * employeeId and subjectId are set by the dialog spinners and reset to "" on each dropdown
     * load; a value of "0" means the placeholder row is picked.
     */
    String employeeId = "";
    String subjectId = "";
    /**
     * Date text as shown in the date field; each request passes it through
     * methods.convertDateFormat first.
     */
    String selectedDate = "";
    /**
     * Initial selection index for the employee spinner; 0 is the "--Select--" placeholder.
     */
    int selectedPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_my_proxy, container, false);
        // userBean supplies the org, batch, group and user ids that every request below sends.
        userBean = Common_Methods.getLoginUser(mActivity);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        acetProxyDate.setText(getCurrentDate());
        // Copies the shown date so the first proxy load uses the same date the field displays.
        selectedDate = acetProxyDate.getText().toString();
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Add My Proxy", 2);
        mActivity.drawerdisable(true);
        // The schema request is asynchronous, so its callback can only run after this method
        // returns, by which point the layout manager below has been set.
        getSchemaList();

        rvAddProxy.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        // A tap on the date field opens the picker.
        acetProxyDate.setOnClickListener(v -> openDatePicker(acetProxyDate));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title bar and drawer state are restored only when the fragment becomes visible again,
        // since a hide/show transaction calls onHiddenChanged rather than onResume.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Add My Proxy", 2);
            mActivity.drawerdisable(true);
        }
    }

    @Override
    public void openDatePicker(AppCompatEditText editText) {
        try {
            // DatePicker reports a zero-based month, as Calendar.set expects, so index 2 stays the
            // third month. The chained assignment updates selectedDate and the field together, so
            // the reload sees the new date.
            DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(year, monthOfYear, dayOfMonth);
                editText.setText(selectedDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                // Reloads with whichever schema is selected at this moment.
                getProxySettingList(schemaId, selectedDate);
            };
            Calendar cal = Calendar.getInstance();
            // The field text must match SDF_DD_SLASH_MM_SLASH_YYYY. If parsing fails, the catch
            // below prints the stack trace and no picker is shown. An empty field falls back to
            // the current time.
            if (editText.getText().toString().length() > 0) {
                cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(editText.getText().toString()));
            } else {
                cal.setTime(new Date(System.currentTimeMillis()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                    .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the timetable schemas into the spinner. Selecting a schema then triggers the proxy
     * list load, so this call starts the whole screen's data flow.
     */
    public void getSchemaList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // DBFlow query for the TeacherProfile row whose UserId matches the logged-in user;
            // querySingle returns one row, whose employee id is sent with the request.
            TeacherProfile teacherBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTimeTableSchemaList(teacherBean.getEmployeeId(), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_SECRET", new Callback<TimeTableSchemaResponse>() {
                @Override
                public void success(TimeTableSchemaResponse timeTableSchemaResponse, Response response) {
                    methods.isProgressHide();
                    // A StatusCode of 1 is the success case; any other code, like a failure, shows
                    // the no-data panel.
                    if (timeTableSchemaResponse.StatusCode == 1) {
                        if (timeTableSchemaResponse.timeTableSchemaList.size() > 0) {
                            // Both lists are cleared together so that repeated loads neither
                            // duplicate entries nor shift titles away from their ids.
                            schemaList.clear();
                            schemaIdList.clear();

                            for (int i = 0; i < timeTableSchemaResponse.timeTableSchemaList.size(); i++) {
                                schemaList.add(timeTableSchemaResponse.timeTableSchemaList.get(i).Title);
                                schemaIdList.add(timeTableSchemaResponse.timeTableSchemaList.get(i).Id);
                            }

                            ArrayAdapter aa = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, schemaList);
                            aa.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnMyProxy.setAdapter(aa);
                            // A Spinner reports its initial selection once it has an adapter, so
                            // the proxy list for position 0 loads without a user tap.
                            spnMyProxy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                                    // Reading the id at the same position works because
                                    // schemaIdList was filled in step with schemaList.
                                    schemaId = schemaIdList.get(position);
                                    getProxySettingList(schemaId, selectedDate);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // The list is shown here already; the proxy load that follows hides it
                            // again if it comes back empty.
                            rvAddProxy.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                        } else {
                            rvAddProxy.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rvAddProxy.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rvAddProxy.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvAddProxy.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the lecture and proxy rows for the given schema and date and replaces the adapter.
     * Every path that does not produce a non-empty list shows the no-data panel instead.
     */
    void getProxySettingList(String schemaId, String selectedDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                TeacherProfile teacherBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                methods.isProgressShow(getActivity());
                // The employee id comes from the local TeacherProfile row, and the date is
                // converted from the field's format.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getProxySetting(Long.parseLong(userBean.getOrgGroupId()), userBean.getUserId(), teacherBean.getEmployeeId(), methods.convertDateFormat(selectedDate), userBean.getBatchId(), schemaId, new Callback<GetProxySettingResponse>() {
                    @Override
                    public void success(GetProxySettingResponse getProxySettingResponse, Response response) {
                        methods.isProgressHide();
                        if (getProxySettingResponse.StatusCode == 1) {
                            if (getProxySettingResponse.ProxySettingList.size() > 0) {
                                rvAddProxy.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A new adapter is built on each load, so the previous rows and
                                // their click handlers are replaced as a whole.
                                rvAddProxy.setAdapter(new AddMyProxyAdapter(getProxySettingResponse.ProxySettingList));
                            } else {
                                rvAddProxy.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvAddProxy.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rvAddProxy.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
                rvAddProxy.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvAddProxy.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the employees and subjects that can be assigned to one lecture, identified by
     * timetable, division and lecture number, and then opens the assign dialog with them.
     */
    void getProxySettingDropDownList(String schemaId, String selectedDate, int timeTableId, int divisionId, int lectureNo) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                TeacherProfile teacherBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getProxySettingDropDown(timeTableId, divisionId, lectureNo, Integer.parseInt(schemaId), Long.parseLong(teacherBean.getEmployeeId()), methods.convertDateFormat(selectedDate), Integer.parseInt(userBean.getBatchId()), Integer.parseInt(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), new Callback<GetProxySettingDropDownResponse>() {
                    @Override
                    public void success(GetProxySettingDropDownResponse getProxySettingDropDownResponse, Response response) {
                        methods.isProgressHide();
                        if (getProxySettingDropDownResponse.StatusCode == 1) {
                            // Lists and chosen ids are reset first so that nothing from a previous
                            // lecture's dialog carries over.
                            employeeList.clear();
                            employeeIdList.clear();
                            subjectList.clear();
                            subjectIdList.clear();
                            employeeId = "";
                            subjectId = "";
                            if (getProxySettingDropDownResponse.EmployeeList.size() > 0) {
                                // With two employees, employeeList becomes ["--Select--", A, B]
                                // and employeeIdList becomes ["0", idA, idB], so spinner position
                                // 2 yields idB and position 0 yields "0".
                                employeeList.add("--Select--");
                                employeeIdList.add("0");
                                for (int i = 0; i < getProxySettingDropDownResponse.EmployeeList.size(); i++) {
                                    employeeList.add(getProxySettingDropDownResponse.EmployeeList.get(i).EmployeeTitle);
                                    employeeIdList.add(String.valueOf(getProxySettingDropDownResponse.EmployeeList.get(i).EmployeeId));
                                }
                            } else {
                                // The server message is shown when a list is empty, but the dialog
                                // below still opens whenever StatusCode is 1.
                                methods.showSnackbar(mActivity.rl_main, getProxySettingDropDownResponse.Message);
                            }
                            if (getProxySettingDropDownResponse.SubjectList.size() > 0) {
                                subjectList.add("--Select--");
                                subjectIdList.add("0");
                                for (int i = 0; i < getProxySettingDropDownResponse.SubjectList.size(); i++) {
                                    subjectList.add(getProxySettingDropDownResponse.SubjectList.get(i).SubjectTitle);
                                    subjectIdList.add(String.valueOf(getProxySettingDropDownResponse.SubjectList.get(i).SubjectId));
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, getProxySettingDropDownResponse.Message);
                            }
                            // The dialog is opened only after both lists are filled, so its
                            // spinner adapters are built on the current contents.
                            openAddMyProxyDialogue(timeTableId, divisionId, lectureNo);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, getProxySettingDropDownResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Sends the chosen proxy employee and subject for one lecture; the employee id is parsed as a
     * long and the subject id as an int.
     */
    void addProxySettingList(String schemaId, String selectedDate, int timeTableId, int divisionId, int lectureNo, String employeeId, String subjectId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addProxySetting(Long.parseLong(userBean.getOrgId()), timeTableId, Long.parseLong(employeeId), divisionId, Integer.parseInt(subjectId), lectureNo, methods.convertDateFormat(selectedDate), userBean.getBatchId(), schemaId, userBean.getOrgGroupId(), userBean.getUserId(), new Callback<AddDeleteProxySettingResponse>() {
                    @Override
                    public void success(AddDeleteProxySettingResponse addDeleteProxySettingResponse, Response response) {
                        methods.isProgressHide();
                        if (addDeleteProxySettingResponse.StatusCode == 1) {
                            // A successful add reloads the list so the row switches to its
                            // assigned state.
                            getProxySettingList(schemaId, selectedDate);
                        }
                        // The server's message is shown whether or not the status was 1.
                        methods.showSnackbar(mActivity.rl_main, addDeleteProxySettingResponse.Message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Removes the proxy assigned to one lecture. dialog is the delete confirmation, which is
     * dismissed here only after a successful response.
     */
    void deleteProxySetting(int timeTableId, int divisionId, int lectureNo, String schemaId, String selectedDate, DialogInterface dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                TeacherProfile teacherBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteProxySetting(timeTableId, divisionId, lectureNo, schemaId, Long.parseLong(teacherBean.getEmployeeId()), methods.convertDateFormat(selectedDate), userBean.getBatchId(), userBean.getOrgGroupId(), Long.parseLong(userBean.getUserId()), new Callback<AddDeleteProxySettingResponse>() {
                    @Override
                    public void success(AddDeleteProxySettingResponse addDeleteProxySettingResponse, Response response) {
                        methods.isProgressHide();
                        if (addDeleteProxySettingResponse.StatusCode == 1) {
                            dialog.dismiss();
                            // Reloads so the row goes back to showing the Assign action.
                            getProxySettingList(schemaId, selectedDate);
                        }
                        methods.showSnackbar(mActivity.rl_main, addDeleteProxySettingResponse.Message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Binds each proxy setting row and routes its Assign and Delete taps back to the fragment's
     * request methods; it keeps the list it is given.
     */
    class AddMyProxyAdapter extends RecyclerView.Adapter<AddMyProxyAdapter.ViewHolder> {

        List<GetProxySettingResponse.ProxySettingList> proxySettingList;

        public AddMyProxyAdapter(List<GetProxySettingResponse.ProxySettingList> proxySettingList) {
            this.proxySettingList = proxySettingList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_add_my_proxy, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // LectureNumber is turned into a String because setText(int) would treat the number as
            // a string resource id.
            holder.actvLectureNo.setText(String.valueOf(proxySettingList.get(position).LectureNumber));
            holder.actvClassDivision.setText(proxySettingList.get(position).ClassDivisionName);
            holder.actvSubjectName.setText(proxySettingList.get(position).SubjectTitle);
            holder.actvName.setText(proxySettingList.get(position).ProxyEmployeeTitle);
            holder.actvAssignedSubject.setText(proxySettingList.get(position).ProxySubjectTitle);

            // A row counts as assigned only when both the proxy subject title and the proxy
            // employee title are non-empty; otherwise the Assign action is shown instead of the
            // assigned details.
            if (!proxySettingList.get(position).ProxySubjectTitle.equalsIgnoreCase("") && !proxySettingList.get(position).ProxyEmployeeTitle.equalsIgnoreCase("")) {
                holder.actvAssignProxy.setVisibility(View.GONE);
                holder.llAssignedProxy.setVisibility(View.VISIBLE);
            } else {
                holder.actvAssignProxy.setVisibility(View.VISIBLE);
                holder.llAssignedProxy.setVisibility(View.GONE);

            }

            // The confirmation cannot be cancelled by tapping outside it, so Yes or No must be
            // chosen.
            holder.acivDelete.setOnClickListener(view -> {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                alertDialogBuilder.setMessage("Are you sure you want to delete assigned proxy?");
                alertDialogBuilder.setTitle("Delete Proxy");
                alertDialogBuilder.setCancelable(false);
                // Row ids come from the position captured at bind time, while schemaId and
                // selectedDate are the fragment's values when Yes is tapped.
                alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> deleteProxySetting(proxySettingList.get(position).TimeTableId, proxySettingList.get(position).DivisionId, proxySettingList.get(position).LectureNumber, schemaId, selectedDate, dialog));
                alertDialogBuilder.setNegativeButton("No", (dialog, id) -> dialog.dismiss());
                alertDialogBuilder.show();
            });

            // Assign first loads the dropdown options; the dialog opens only from that request's
            // success callback.
            holder.actvAssignProxy.setOnClickListener(view -> getProxySettingDropDownList(schemaId, selectedDate, proxySettingList.get(position).TimeTableId, proxySettingList.get(position).DivisionId, proxySettingList.get(position).LectureNumber));

        }

        @Override
        public int getItemCount() {
            return proxySettingList.size();
        }

        /**
         * Row views are filled in by ButterKnife through the generated ViewHolder binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.actvSubjectName)
            AppCompatTextView actvSubjectName;
            @BindView(R.id.actvLectureNo)
            AppCompatTextView actvLectureNo;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvAssignedSubject)
            AppCompatTextView actvAssignedSubject;
            @BindView(R.id.actvAssignProxy)
            AppCompatTextView actvAssignProxy;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.llAssignedProxy)
            LinearLayout llAssignedProxy;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows a full-screen dialog with employee and subject spinners for one lecture. Save checks
     * that neither placeholder is picked and then calls addProxySettingList with the lecture's
     * ids.
     */
    public void openAddMyProxyDialogue(int timeTableId, int divisionId, int lectureNo) {
        // A new Dialog is built on each call, and the field points at the latest one, which the
        // Save and Cancel handlers dismiss.
        filterDialogForMyProxy = new Dialog(mActivity);
        filterDialogForMyProxy.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so only Save or Cancel close it.
        filterDialogForMyProxy.setCancelable(false);
        filterDialogForMyProxy.setContentView(R.layout.dialog_add_my_proxy);
        // The window is stretched to full screen with a transparent background, so only the
        // layout's own drawing is visible.
        Objects.requireNonNull(filterDialogForMyProxy.getWindow())
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForMyProxy.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatSpinner spnEmployee = filterDialogForMyProxy.findViewById(R.id.acsEmployee);
        AppCompatSpinner spnSubject = filterDialogForMyProxy.findViewById(R.id.acsSubject);
        AppCompatButton btnSave = filterDialogForMyProxy.findViewById(R.id.acbSave);
        AppCompatButton btnCancel = filterDialogForMyProxy.findViewById(R.id.acbCancel);

        ArrayAdapter aa1 = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, employeeList);
        aa1.setDropDownViewResource(R.layout.row_paytype_spinner);
        spnEmployee.setAdapter(aa1);
        spnEmployee.setSelection(selectedPosition);
        // Writes the picked id into the fragment field; the spinner's initial selection sets
        // employeeId to the id at selectedPosition.
        spnEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                employeeId = employeeIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayAdapter aa2 = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subjectList);
        aa2.setDropDownViewResource(R.layout.row_paytype_spinner);
        spnSubject.setAdapter(aa2);
        // The subject spinner has no explicit selection, so it starts on position 0, the
        // "--Select--" row, and subjectId is set from that.
        spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                subjectId = subjectIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The dialog is dismissed before validation, and a placeholder id of "0" stops the request
        // with a snackbar. Otherwise the request uses the field values current at this tap.
        btnSave.setOnClickListener(v -> {
            methods.isProgressHide();
            filterDialogForMyProxy.dismiss();
            if (employeeId.equalsIgnoreCase("0")) {
                methods.showSnackbar(mActivity.rl_main, "Please select empolyee");
            } else if (subjectId.equalsIgnoreCase("0")) {
                methods.showSnackbar(mActivity.rl_main, "Please select subject");
            } else {
                addProxySettingList(schemaId, selectedDate, timeTableId, divisionId, lectureNo, employeeId, subjectId);
            }
        });
        btnCancel.setOnClickListener(v -> {
            // Hides the soft keyboard before the dialog closes.
            mActivity.hideKeyboard();
            filterDialogForMyProxy.dismiss();
            methods.isProgressHide();
        });
        filterDialogForMyProxy.show();
    }

    @Override
    public void onResume() {
        // Reapplies the title bar state each time the fragment resumes, alongside the handling in
        // onHiddenChanged for hide/show transitions.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
