/*
 * Shows an employee's lesson plans for a date range, batch and completion status, and lets the
 * user complete, edit or delete them. onCreateView seeds the filter with the last month and the
 * login user's organization and batch. It then loads organizations, which chain into batches, and
 * loads the list. Both dialogs and onHiddenChanged feed their choices into getLessonPlanList,
 * which rebuilds MyLessonPlanAdapter from each response. Filters live in shared fields: fromDate
 * and toDate stay in display format and are converted at each request, selectedStatusId is read at
 * request time, and the select_ ids are staged in the org/batch dialog until Apply copies them
 * into organizationID and batchId. Row actions call deleteLessonPlan, which edits the adapter in
 * place, or sendDataToServer, which reloads on confirmation.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.DeleteLessonPlanResponse;
import com.bravonia.bharadschools.response.GetEmpLessonPlanListResponse;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpLessonPlanFragment extends BaseFragment {

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * This is the committed filter: batchId goes to every list request, and organizationID goes to
     * the add and edit screens. Both are overwritten from the login user in onCreateView.
     */
    String organizationID = "0",batchId="0";
    MyLessonPlanAdapter adapter;
    Methods methods;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * These are held in the display format shown in txtFromDateToDate and in the filter dialog.
     * Each request converts them with methods.convertDateFormat.
     */
    String fromDate = "" ,toDate = "";
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    /**
     * The org/batch dialog is built once in onCreateView and reused by openChangeDialog.
     * openSearchDialog uses its own local dialog of the same name.
     */
    Dialog filterDialog;
    Login_Response_Table userBean;
    SpinnerCustomized sp_org, sp_batch;
    AppCompatButton acbCancel, acbApply;
    /**
     * Staging ids edited by the org/batch spinners. A batch id of "0" means none is chosen and
     * makes Apply in openChangeDialog refuse.
     */
    String select_organization_id = "0", select_batch_id = "0";
    /**
     * orgList/orgIdList and batchList/batchIdList are parallel lists: the title at index i belongs
     * to the id at the same index, which is how spinner positions map back to ids.
     */
    ArrayList<String> orgList = new ArrayList<>();
    ArrayList<String> orgIdList = new ArrayList<>();
    ArrayList<String> batchList = new ArrayList<>();
    ArrayList<String> batchIdList = new ArrayList<>();

    /**
     * Status sent with each list request: 0 is All, 1 is Completed and 2 is Not Completed,
     * matching the status spinner positions in openSearchDialog. It starts at Not Completed.
     */
    private int selectedStatusId = 2;
    AppPermission_Table permissionBeanForCompleted;
    /**
     * Decides whether rows may show the completion checkbox. It stays false when the user has no
     * matching permission row.
     */
    boolean isCompletedPermission = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_emp_lesson_plan, container, false);
        // Binding must happen before any @BindView field below is touched.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Lesson Plan",   2, false, true, false, false, false, false, false, false, false, false, false, false, false, true);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);

        // The login user supplies the default organization and batch. getUserId must parse as a
        // long, or the parses below throw.
        userBean = Common_Methods.getLoginUser(mActivity);
        organizationID = userBean.getOrgId();
        batchId=userBean.getBatchId();
        // The same 20555 is sent with every activity log entry from this screen.
        initializePermissionObj(Long.parseLong(userBean.getUserId()),20555);
        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));
        // The default range runs from a month before today up to today, and the header shows it as
        // from-to.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        cvFilter.setVisibility(View.VISIBLE);

        // Adding needs create permission on permissionBean, and a null bean counts as no
        // permission. The action is logged before the add screen opens with the committed
        // organization and batch.
        mActivity.ib_add.setOnClickListener(view1 -> {
            if (permissionBean != null && permissionBean.getCreate() == 1) {
                setActivityLog("Create_LessonPlan", "20555");
                mActivity.pushFragmentDontIgnoreCurrent((new AddLessonPlanFragment(organizationID,batchId)), 2);
            } else {
                showAppPermissionDialog();
            }
        });

        // The org/batch dialog and its views are created only here, so openChangeDialog depends on
        // onCreateView having run.
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_change_org_lesson_plan);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        sp_batch = filterDialog.findViewById(R.id.sp_batch);
        sp_org = filterDialog.findViewById(R.id.sp_org);
        acbCancel = filterDialog.findViewById(R.id.acbCancel);
        acbApply = filterDialog.findViewById(R.id.acbApply);

        mActivity.ib_School_Batch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChangeDialog();
            }
        });
        // A locked state hides the add button. Rows apply the same check to their edit, delete and
        // completion controls.
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_add.setVisibility(View.GONE);
        } else {
            mActivity.ib_add.setVisibility(View.VISIBLE);
        }
        // Same as the add button, but without the activity log entry.
        fabSearch.setOnClickListener(view1 -> {
            if (permissionBean != null && permissionBean.getCreate() == 1) {
                mActivity.pushFragmentDontIgnoreCurrent((new AddLessonPlanFragment(organizationID,batchId)), 2);
            } else {
                showAppPermissionDialog();
            }

        });

        cvFilter.setOnClickListener(view1 -> openSearchDialog());
        // Staging ids start equal to the committed ones, so the org/batch dialog opens on the
        // current choice.
        select_batch_id = userBean.getBatchId();
        select_organization_id = userBean.getOrgId();

        // These locals shadow the fields: the fields keep the display format, and the request gets
        // the converted copies.
        String fromDate = methods.convertDateFormat(this.fromDate);
        String toDate = methods.convertDateFormat(this.toDate);
        // Both calls are asynchronous and independent. The organization load chains into a batch
        // load for the user's organization.
        get_Org_list();
        callWs(fromDate,toDate);
        // Completion permission comes from the local DBFlow table: the single row for this user
        // and this task id. Execute == 1 enables the checkbox, any other value disables it, and no
        // row leaves the field false. The list request above reads isCompletedPermission only when
        // its response builds the adapter.
        long Studentid = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        permissionBeanForCompleted = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Studentid))
                .and(AppPermission_Table_Table.TaskId.eq(31244L)).querySingle();
        if (permissionBeanForCompleted != null){
            if (permissionBeanForCompleted.getExecute() == 1){
                isCompletedPermission = true;
            }else {
                isCompletedPermission = false;
            }
        }
        return view;
    }

    /**
     * Opens the date range and status filter. The filter icon is marked active and the dialog is
     * prefilled with the current display dates and status. Apply stores the new range and reloads,
     * while Cancel restores the status and the inactive icon look.
     */
    void openSearchDialog() {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_lesson_plan);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner acsCircularTypeList = filterDialog.findViewById(R.id.acsCircularTypeListId);
        ArrayList<String> complianceTypesList = new ArrayList<String>();
        complianceTypesList.add("All");
        complianceTypesList.add("Completed");
        complianceTypesList.add("Not Completed");
        ArrayAdapter<String> complianceTypes = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, complianceTypesList);
        complianceTypes.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeList.setAdapter(complianceTypes);
        // Position 2 is Not Completed. The later setSelection moves it to the current status.
        acsCircularTypeList.setSelection(2);
        // The listener writes selectedStatusId on every spinner change, before Apply is pressed,
        // which is why Cancel has to restore it.
        acsCircularTypeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position maps straight to the status id: 0 is All, 1 is Completed,
                // and anything else is 2, Not Completed.
                if (i == 0){
                    selectedStatusId = 0;
                }else if (i == 1){
                    selectedStatusId = 1;
                }else {
                    selectedStatusId = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // This snapshot is taken before the dialog opens, so Cancel can undo what the listener
        // already wrote; for example, a change from 2 to 1 goes back to 2.
        final int previousStatusId = selectedStatusId;
        acsCircularTypeList.setSelection(selectedStatusId);
        // TYPE_NULL keeps the keyboard away, so the dates can only be set through openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(view -> {
            openDatePicker(acetFromDate);
        });

        acetToDate.setOnClickListener(view -> {
            openDatePicker(acetToDate);
        });
        acbApply.setOnClickListener(view -> {
            ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
            // Both dates must be non-empty and accepted by isValidFromAndToDates. Only then is the
            // dialog closed and the fields replaced, so a rejected pair leaves the previous range
            // in place.
            if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                    filterDialog.dismiss();
                    // The trimmed display dates are kept for the header and the next dialog.
                    // Converted copies go to the request, which also picks up the selectedStatusId
                    // chosen in the spinner.
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    String fromServerDate = methods.convertDateFormat(fromDate);
                    String toServerDate = methods.convertDateFormat(toDate);
                    callWs(fromServerDate,toServerDate);
                } else {
                    Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });
        acbCancel.setOnClickListener(view -> {
            selectedStatusId = previousStatusId;
            // Cancel gives the icon a fixed tint with SRC_ATOP and the other background, undoing
            // the active look set when the dialog opened.
            int color = (-294093);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            filterDialog.dismiss();
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(filter);
        });
        filterDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Lesson Plan",   2, false, true, false, false, false, false, false, false, false, false, false, false, false, true);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);
            getLessonPlanList(methods.convertDateFormat(fromDate),methods.convertDateFormat(toDate),batchId,null);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Always uses the committed batchId field. The dates must already be in server format.
     */
    void callWs(String fromDate,String toDate){
        mActivity.hideTitleBar(false);
        getLessonPlanList(fromDate,toDate,batchId,null);
    }
    /**
     * Fills the org spinner from orgList, which stays empty until get_Org_list has answered.
     */
    void openChangeDialog() {
        ArrayAdapter<String> org = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, orgList);
        org.setDropDownViewResource(R.layout.row_paytype_spinner);
        sp_org.setAdapter(org);
        // Choosing an organization stages its id and reloads the batch spinner for that
        // organization.
        sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                select_organization_id = orgIdList.get(i);
                get_Bach_list(select_organization_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the staged organization; the listener then reloads that organization's
        // batches.
        for (int m = 0; m < orgIdList.size(); m++) {
            if (orgIdList.get(m).equalsIgnoreCase(select_organization_id)) {
                sp_org.setSelection(m);
                break;
            }
        }
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A batch id of "0" means nothing is staged, for instance when the chosen
                // organization has no batches.
                if (select_batch_id.equalsIgnoreCase(String.valueOf(0))) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Batch");
                } else {
                    // Only here do the staged ids become the committed filter. The dialog is
                    // passed along so getLessonPlanList can close it once it starts the request.
                    organizationID = select_organization_id;
                    batchId = select_batch_id;
                    getLessonPlanList(methods.convertDateFormat(fromDate),methods.convertDateFormat(toDate),select_batch_id,filterDialog);

                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the staged ids as they are, and the next open preselects them.
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Loads the organizations of the user's organization group into orgList and orgIdList, then
     * loads batches for the login user's own organization.
     */
    public void get_Org_list() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Org_list(userBean.getOrgGroupId(), new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> result, Response response) {
                        try {
                            methods.isProgressHide();
                            // The lists are rebuilt only on HTTP 200. Any other status keeps the
                            // previous entries and skips the batch load.
                            if (response.getStatus() == 200) {
                                orgList.clear();
                                orgIdList.clear();
                                for (int i = 0; i < result.size(); i++) {
                                    orgList.add(result.get(i).getDisplayTitle());
                                    orgIdList.add(String.valueOf(result.get(i).getId()));
                                }
                                get_Bach_list(userBean.getOrgId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Loads the batches of the given organization id into batchList and batchIdList and rebinds
     * the batch spinner. It runs at startup and on every organization choice.
     */
    public void get_Bach_list(String id) {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list_v2(id, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> result, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            batchList.clear();
                            batchIdList.clear();
                            for (int i = 0; i < result.size(); i++) {
                                batchList.add(result.get(i).getTitle());
                                batchIdList.add(String.valueOf(result.get(i).getId()));
                            }
                            // With no batches, the staged batch is reset to "0" so Apply refuses.
                            // A non-empty list keeps the previous staged id until the spinner
                            // picks one.
                            if (batchIdList.isEmpty()) {
                                select_batch_id = "0";
                            }
                            ArrayAdapter<String> batch = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, batchList);
                            batch.setDropDownViewResource(R.layout.row_paytype_spinner);
                            sp_batch.setAdapter(batch);
                            sp_batch.setSelection(0);
                            // This listener stages whichever batch the spinner reports as
                            // selected.
                            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    select_batch_id = batchIdList.get(i);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                            // If the staged batch exists in the new list, it is selected;
                            // otherwise position 0 stays selected. For example, staged id 7 with
                            // ids [3, 7] selects position 1.
                            for (int m = 0; m < batchIdList.size(); m++) {
                                if (batchIdList.get(m).equalsIgnoreCase(select_batch_id)) {
                                    sp_batch.setSelection(m);
                                    select_batch_id = batchIdList.get(m);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Requests the lesson plans for the range, batch and selectedStatusId, then rebuilds the list.
     * A non-null filterDialog is closed only when the device is online, so when offline the dialog
     * stays open behind the snackbar.
     */
    void getLessonPlanList(String fromDate,String toDate,String batchId,Dialog filterDialog){
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (filterDialog != null)
                    filterDialog.dismiss();
                methods.isProgressShow(mActivity);
                if (batchId.equals(userBean.getBatchId()))
                    userBean.getUserId();
                // batchId must be numeric. Otherwise parsing throws here and the outer catch only
                // prints the exception.
                long batchId2 = Long.parseLong(batchId);
                  // The arguments go in the order source id, batch, from date, "0", to date,
                  // status. Both dates must already be in server format.
                  WebApiClient.getInstance(mActivity).getWebApi_gson().getSearchLessonPlanListv4(userBean.getUserSourceId(),batchId2,fromDate,"0",toDate ,
                          selectedStatusId,new Callback<GetEmpLessonPlanListResponse>() {
                      @Override
                      public void success(GetEmpLessonPlanListResponse getEmpLessonPlanListResponse, Response response) {
                          methods.isProgressHide();
                          // Rows are shown only for StatusCode 1 with a non-empty list. Any other
                          // code, an empty or null list, or a failure shows the no-data view.
                          if (getEmpLessonPlanListResponse.StatusCode == 1) {
                              if (getEmpLessonPlanListResponse.SearchLessonPlanListv3 !=null && getEmpLessonPlanListResponse.SearchLessonPlanListv3.size() > 0) {
                                  rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                  llNoDataFound.setVisibility(View.GONE);
                                  // A new adapter is built for each response and takes the
                                  // completion permission as it stands at that moment.
                                  adapter = new MyLessonPlanAdapter(getEmpLessonPlanListResponse.SearchLessonPlanListv3,isCompletedPermission);
                                  rv_lesson_plan_list.setAdapter(adapter);
                              } else {
                                  rv_lesson_plan_list.setVisibility(View.GONE);
                                  llNoDataFound.setVisibility(View.VISIBLE);
                              }
                          } else {
                              rv_lesson_plan_list.setVisibility(View.GONE);
                              llNoDataFound.setVisibility(View.VISIBLE);
                          }
                      }

                      @Override
                      public void failure(RetrofitError error) {
                          methods.isProgressHide();
                          mActivity.errorType(error);
                          rv_lesson_plan_list.setVisibility(View.GONE);
                          llNoDataFound.setVisibility(View.VISIBLE);
                      }

                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Adapter over the lesson plans of one response. Each row shows a plan and carries completion,
     * edit and delete actions that call back into the fragment.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {
        List<GetEmpLessonPlanListResponse.SearchLessonPlanListv3> listResponseList;
        boolean isCompletedPermission;
        public MyLessonPlanAdapter(List<GetEmpLessonPlanListResponse.SearchLessonPlanListv3> SearchLessonPlanList,boolean isCompletedPermission) {
            this.listResponseList = SearchLessonPlanList;
            this.isCompletedPermission = isCompletedPermission;
        }

        @NonNull
        @Override
        public MyLessonPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyLessonPlanAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_lesson_plan_list, parent, false));
        }
        /**
         * Removes the row and rebinds every row. The full rebind refreshes the positions captured
         * by each row's listeners, which the removal shifts.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyLessonPlanAdapter.ViewHolder holder, int position) {

            holder.actvTopicName.setText(listResponseList.get(position).TopicName);
            holder.actvDate.setText(methods.convertDateFormat3(listResponseList.get(position).StartDate));
            holder.actvToDate.setText(methods.convertDateFormat3(listResponseList.get(position).EndDate));
            holder.txtClassDivision.setText(listResponseList.get(position).ClassDivision);
            holder.txtSubjectName.setText(listResponseList.get(position).SubjectName);
            // The checkbox is reset before the new listener is attached. On a recycled holder the
            // old listener sees false and does nothing, so binding never opens a completion
            // dialog.
            holder.checkboxCompletedOrNot.setChecked(false);
            holder.checkboxCompletedOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only checking the box acts. Unchecking, including the reset above, is
                    // ignored.
                    if (b) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure want to complete this lesson ?")
                                .setPositiveButton("OK", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    setActivityLog("Completed_Lesson_Plan", "20555");
                                    sendDataToServer(listResponseList.get(position).LessonPlanId);
                                }).setNegativeButton("Cancel", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    holder.checkboxCompletedOrNot.setChecked(false);
                                }).show();
                    }
                }
            });
            // IsCompleted is a string compared to "true" ignoring case, so it must be non-null.
            // Completed rows hide the checkbox and use the online colours; other rows show it with
            // the offline colours.
            if (listResponseList.get(position).IsCompleted.equalsIgnoreCase("true")){
                holder.checkboxCompletedOrNot.setVisibility(View.GONE);
                holder.actvStatus.setText("Completed");
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.llUser.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_online));
            }else {
                holder.checkboxCompletedOrNot.setVisibility(View.VISIBLE);
                holder.actvStatus.setText("Not Completed");
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llUser.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_offline));
            }
            // Deleting needs delete permission and a confirmation. The row position and the parsed
            // LessonPlanId captured at bind time go to deleteLessonPlan.
            holder.acivDelete.setOnClickListener(view -> {
                if (permissionBean != null && permissionBean.getDelete() == 1) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage("Are you sure want to delete?")
                            .setCancelable(false)
                            .setPositiveButton(R.string.acb_delete, (dialog, which) -> {
                                dialog.dismiss();
                                deleteLessonPlan(position, Long.parseLong(listResponseList.get(position).LessonPlanId));
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                            .show();
                } else {
                    showAppPermissionDialog();
                }
            });
            // Editing needs update permission. It hands the row object and the committed
            // organization id to EditLessonPlanFragment.
            holder.acivEdit.setOnClickListener(view -> {
                if (permissionBean != null && permissionBean.getUpdate() == 1) {
                    setActivityLog("Update_LessonPlan", "20555");
                    EditLessonPlanFragment editLessonPlanFragment = new EditLessonPlanFragment();
                    editLessonPlanFragment.setArguments(listResponseList.get(position),organizationID);
                    mActivity.pushFragmentDontIgnoreCurrent(editLessonPlanFragment, 2);
                } else {
                    showAppPermissionDialog();
                }
            });

            // When locked, all three row controls are hidden. When unlocked, only edit and delete
            // are shown, so the checkbox keeps the visibility set by the completion state.
            if (Common_Methods.isLocked(mActivity)) {
                holder.acivEdit.setVisibility(View.GONE);
                holder.acivDelete.setVisibility(View.GONE);
                holder.checkboxCompletedOrNot.setVisibility(View.GONE);
            } else {
                holder.acivEdit.setVisibility(View.VISIBLE);
                holder.acivDelete.setVisibility(View.VISIBLE);
            }
            // This block runs last. Without isCompletedPermission the checkbox is hidden; with it,
            // the completed state and the lock set above decide.
            if (!isCompletedPermission){
                holder.checkboxCompletedOrNot.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.txtSubjectName)
            AppCompatTextView txtSubjectName;
            @BindView(R.id.txtClassDivision)
            AppCompatTextView txtClassDivision;
            @BindView(R.id.checkboxCompletedOrNot)
            AppCompatCheckBox checkboxCompletedOrNot;
            @BindView(R.id.view_color)
            View view_color;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Deletes a plan on the server and, on StatusCode "1", removes the row at that position from
     * the adapter. The organization sent is the login user's, not the one chosen in the dialog.
     */
    void deleteLessonPlan(int position,long lessonPlanId){
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLessonPlanV2(lessonPlanId,Long.parseLong(userBean.getOrgId()), new Callback<DeleteLessonPlanResponse>() {
                    @Override
                    public void success(DeleteLessonPlanResponse deleteLessonPlanResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteLessonPlanResponse.StatusCode.equalsIgnoreCase("1")) {
                            adapter.delete(position);
                            setActivityLog("Delete_LessonPlan", "20555");
                            // After removal, the empty view follows the remaining count; for
                            // example, deleting the only row leaves 0 and shows the no-data view.
                            if (adapter.getItemCount() > 0) {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                            } else {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // Any other status code leaves the row in place and shows the server's
                            // message.
                            methods.showSnackbar(mActivity.rl_main, deleteLessonPlanResponse.Message);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed delete keeps the list shown.
                        rv_lesson_plan_list.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    }

                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Marks one lesson plan as completed by sending
     * {"IsCompletedUpdateList":[{"LessonPlanId":id,"IsCompleted":"true"}]} through the plain web
     * api client rather than the gson one.
     */
    private void sendDataToServer(String lessonPlanId) {
        mActivity.hideTitleBar(false);
        com.google.gson.JsonObject paramObject = new com.google.gson.JsonObject();
        methods.isProgressShow(getActivity());
        com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
        com.google.gson.JsonObject gsonObject = new com.google.gson.JsonObject();
        gsonObject.addProperty("LessonPlanId", lessonPlanId);
        gsonObject.addProperty("IsCompleted", "true");
        jsonArray.add(gsonObject);
        paramObject.add("IsCompletedUpdateList", jsonArray);
        WebApiClient.getInstance(mActivity).getWebApi().getIsCompletedUpdate(paramObject, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject object, Response response) {
                methods.isProgressHide();
                try {
                    // The server's StatusText is shown whatever it says. OK resets the range to
                    // the month before today and reloads with the current status filter.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    builder.setMessage(object.get("StatusText").getAsString())
                            .setPositiveButton("OK", (dialogInterface, i) -> {
                                toDate = getCurrentDate();
                                fromDate = getDateBeforeMonth();
                                String fromServerDate = methods.convertDateFormat(fromDate);
                                String toServerDate = methods.convertDateFormat(toDate);
                                callWs(fromServerDate,toServerDate);
                                dialogInterface.dismiss();
                            }).show();
                } catch (Exception e) {
                    // A response without StatusText throws inside the try, so no dialog appears
                    // and no reload happens.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // Rebinding resets every checkbox to unchecked, which clears the tick left by the
                // failed request.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
