/*
 * Shows one employee's assignments for a single day. When online it fetches them from the web API,
 * mirrors them into the local DBFlow table, and then lists whatever that table holds for the login
 * user and date. The chosen day exists only as the text of tvDate in "dd MMM, yyyy" form.
 * loadCirculars, setNextDate and DateDialog each parse that text. The request sends the date as
 * "yyyy-MM-dd", while local rows are stored and queried as "dd/MM/yyyy". The organisation and
 * batch sent start from the login user and can be switched in a dialog whose spinners get_Org_list
 * and get_Bach_list fill.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.EmpAssignmentAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.EmployeeAssignmentList;
import com.bravonia.bharadschools.response.EmployeeAssignmentList_Table;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener{

  /**
   * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
   * them back after the fragment is created or recreated.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;

  @BindView(R.id.ibPrevious)
  ImageView ibPrevious;
  @BindView(R.id.ibNext)
  ImageView ibNext;
  @BindView(R.id.ib_add)
  ImageView ib_add;
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.llNoDataFound)
  LinearLayout llNoDataFound;
  @BindView(R.id.rvHomeWork)
  RecyclerView rvHomeWork;
  @BindView(R.id.fb_add)
  FloatingActionButton fb_add;
  private RecyclerView.LayoutManager layoutManager;
  /**
   * Created in onViewCreated around hwDataTable; loadData feeds it later query results through
   * addData rather than building a new adapter.
   */
  EmpAssignmentAdapter homeworkAdapter;

  /**
   * Holds the rows for the displayed day; each loadData call replaces it with a fresh query
   * result.
   */
  List<EmployeeAssignmentList> hwDataTable = new ArrayList<>();
  /**
   * sdf1 is the date form stored in local rows, sdf0 the form shown in tvDate, and sdf2 the form
   * sent to the API; converting between them always goes through a parsed Date.
   */
  SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
  SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
  SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

  public static EmpAssignmentFragment newInstance(String param1, String param2) {
    EmpAssignmentFragment fragment = new EmpAssignmentFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Opens CreateAssignment with empty strings and both flags false only when the permission object
   * grants create (value 1); a null permission object, as before initializePermissionObj runs,
   * shows the permission dialog instead.
   */
  @OnClick({R.id.fb_add})
  void addClicked(){

    if (permissionBean != null && permissionBean.getCreate() == 1) {
      mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(
          "",
          "",
          "",
          "",
          false,
          false), 2);
    }else {
      showAppPermissionDialog();
    }
  }

  public EmpAssignmentFragment() {
    // Required empty public constructor
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_emp_homework, container, false);
  }

  /**
   * Seeds a date picker with the day parsed from tvDate; if that text does not parse, the
   * exception is printed and no picker opens.
   */
  public void DateDialog() {
    try {
      DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
          Calendar myCalendar = Calendar.getInstance();
          // Calendar.set keeps the current time of day, which is harmless because only the date
          // part is formatted; monthOfYear is zero-based, matching Calendar.MONTH.
          myCalendar.set(year, monthOfYear, dayOfMonth);

          // Writing the picked day back before reloading matters, because loadCirculars reads the
          // date from this text rather than from the picker.
          tvDate.setText(sdf0.format(myCalendar.getTime()));
          loadCirculars();
        }

      };

      Calendar mcurrentDate = Calendar.getInstance();
      mcurrentDate.setTime(sdf0.parse(tvDate.getText().toString()));
      int mYear = mcurrentDate.get(Calendar.YEAR);
      int mMonth = mcurrentDate.get(Calendar.MONTH);
      int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
      DatePickerDialog datePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
          date, mYear, mMonth, mDay);

      datePicker.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views must be bound before any line below touches them.
    ButterKnife.bind(this, view);
    mActivity = MainActivity.getInstance();
    methods = new Methods(mActivity);
    mActivity.hideTitleBar(false);
    mActivity.setTitle("Assignment", 2, false, false, false, false, false, false, false, false, false, false,
        false, false, false, true);
    fb_add.setVisibility(View.GONE);

    userBean = Common_Methods.getLoginUser(mActivity);

    // isOrgSelected only turns true after Apply in the filter dialog, so on first creation the
    // batch and organisation come from the login user.
    if (isOrgSelected) {
      requestOrgId = organizationID;
      batchId = select_batch_id;
    } else {
      batchId = Common_Methods.getLoginUser(mActivity).getBatchId();
      requestOrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
    }
    // Needs userBean, which is assigned just above, to pass the organisation group id.
    get_Org_list();

    if (Common_Methods.isLocked(mActivity)) {
      ib_add.setVisibility(View.GONE);
    } else {
      ib_add.setVisibility(View.VISIBLE);
    }

    ibNext.setOnClickListener(this);
    ibPrevious.setOnClickListener(this);
    tvDate.setOnClickListener(this);
    // Starts on today's date in the display format; the first load in onActivityCreated parses
    // this text.
    tvDate.setText(sdf0.format(new Date()));
    ib_add.setOnClickListener(this);
    tvDate.setOnClickListener(this);
    ibNext.setOnClickListener(this);
    ibPrevious.setOnClickListener(this);

    // Builds the permission object for the login user and the screen code used again in the
    // activity log; Long.parseLong throws if the user id is not numeric.
    initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
        Long.parseLong("20094"));

    rvHomeWork.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    rvHomeWork.setLayoutManager(layoutManager);
    System.out.println("BatchId1" + batchId);
    // The adapter receives the same list instance plus the organisation and batch ids current at
    // this moment.
    homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable, requestOrgId, batchId);

    rvHomeWork.setAdapter(homeworkAdapter);

    // The filter dialog is built once and reused by every openChangeDialog call; it is full screen
    // with a transparent background and not cancelable, so only its buttons close it.
    filterDialog = new Dialog(mActivity);
    filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    filterDialog.setCancelable(false);
    filterDialog.setContentView(R.layout.dialog_change_org);
    Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT);
    Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

    sp_org = (SpinnerCustomized) filterDialog.findViewById(R.id.sp_org);
    sp_batch = (SpinnerCustomized) filterDialog.findViewById(R.id.sp_batch);
    acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
    acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);
    mActivity.ib_School_Batch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openChangeDialog();
      }
    });
  }

  /**
   * The first load runs here, after onViewCreated has put a parsable date into tvDate.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loadCirculars();
  }

  /**
   * Reads cached rows matching the login user id and a date string in sdf1 form, then shows either
   * the list or the empty placeholder.
   */
  private void loadData(String date) {
    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
    hwDataTable = new Select().from(EmployeeAssignmentList.class)
        .where(EmployeeAssignmentList_Table.UserId.eq(loginUser.getUserId()))
        .and(EmployeeAssignmentList_Table.AssignedDate.eq(date)).queryList();
    // A null result and an empty result are handled the same way: the placeholder is shown and the
    // list hidden.
    if (hwDataTable != null) {
      if (hwDataTable.size() > 0) {
        llNoDataFound.setVisibility(View.GONE);
        rvHomeWork.setVisibility(View.VISIBLE);
        if (homeworkAdapter == null) {
          homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable, requestOrgId, batchId);
          rvHomeWork.setAdapter(homeworkAdapter);
        } else {
          // When the adapter already exists, the new rows are passed to it together with the
          // current organisation and batch ids.
          homeworkAdapter.addData(hwDataTable, requestOrgId, batchId);
        }
      } else {
        llNoDataFound.setVisibility(View.VISIBLE);
        rvHomeWork.setVisibility(View.GONE);
      }
    } else {
      llNoDataFound.setVisibility(View.VISIBLE);
      rvHomeWork.setVisibility(View.GONE);
    }
  }

  /**
   * Online, it shows progress and requests the day's assignments using the login group ids, the
   * current batchId and requestOrgId, the API-form date and the user id. Offline, it shows the
   * cached rows and a snackbar. If tvDate does not parse, the whole method stops at the catch.
   */
  public void loadCirculars() {
    try {
      mActivity.hideTitleBar(false);
      // Converts the displayed text to the API form by parsing with sdf0 and formatting with sdf2.
      String date = sdf2.format(sdf0.parse(tvDate.getText().toString()));
      if (ConnectionUtil.isInternetAvailable(getActivity())) {

        methods.isProgressShow(mActivity);
        try {
          final Login_Response_Table login = Common_Methods
              .getLoginUser(mActivity);
          WebApiClient.getInstance(getActivity()).getWebApi_gson().empAssignmentListv3(login.getOrgGroupBatchId(), login.getOrgGroupId(),
              batchId, requestOrgId, date, login.getUserId(),
              new Callback<List<EmployeeAssignmentList>>() {

                @Override
                public void success(List<EmployeeAssignmentList> arrayList,
                                    Response response) {
                  // Rows for this user and day are deleted before the new ones are saved, so
                  // entries the server no longer returns disappear from the cache.
                  try {
                    // Replace the locally cached assignments of this user and day
                    new Delete().from(EmployeeAssignmentList.class)
                        .where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId()))
                        .and(EmployeeAssignmentList_Table.AssignedDate.eq(sdf1.format(sdf2.parse(date)))).query();
                    // If saving one row fails, the error is printed and the loop continues, so the
                    // remaining rows are still stored.
                    for (int i = 0; i < arrayList.size(); i++) {
                      try {
                        EmployeeAssignmentList data = arrayList.get(i);
                        data.setUserId(login.getUserId());
                        data.save();
                      } catch (Exception e) {

                        e.printStackTrace();

                      }
                    }
                    // The list is rendered from the table, not from arrayList, so the screen shows
                    // exactly what was saved.
                    loadData(sdf1.format(sdf2.parse(date)));
                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                  // Placed after the catch, so progress is hidden even when the delete or a parse
                  // throws.
                  methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                  // On failure, the previous list stays on screen and the activity reports the
                  // error.
                  methods.isProgressHide();
                  mActivity.errorType(error);
                }
              });
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Without a connection, the cached rows for the same day in sdf1 form are shown.
        loadData(sdf1.format(sdf2.parse(date)));
        methods.showSnackbar(mActivity.rl_main,
            "Please check your internet connection");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onClick(View v) {
    try {
      switch (v.getId()) {
        // Next and previous each move the displayed date by one day and then reload for it.
        case R.id.ibNext:
          setNextDate(1);
          loadCirculars();
          break;
        case R.id.ibPrevious:
          setNextDate(0);
          loadCirculars();
          break;
        case R.id.ib_add:
          if (permissionBean != null && permissionBean.getCreate() == 1) {
            // Logs the action under the same screen code used for the permission lookup before
            // opening the create screen.
            setActivityLog("Create_Assignment", "20094");
            mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(
                "",
                "",
                "",
                "",
                false,
                false), 2);
          }else {
            showAppPermissionDialog();
          }
          break;
        case R.id.tvDate:
          DateDialog();
          break;


        default:
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A value of 1 moves the date forward one day; any other value moves it back one. Calendar.add
   * carries across month and year ends. If the text does not parse, tvDate is left unchanged.
   */
  void setNextDate(int next) {
    try {
      Calendar cal = Calendar.getInstance();
      cal.setTime(sdf0.parse(tvDate.getText().toString()));
      if (next == 1)
        cal.add(Calendar.DATE, 1);
      else
        cal.add(Calendar.DATE, -1);
      Date date = new Date(cal.getTimeInMillis());
      tvDate.setText(sdf0.format(date));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * When the fragment is shown again, it restores its title bar and reloads data for the current
   * date, organisation and batch.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      mActivity.hideTitleBar(false);
      mActivity.setTitle("Assignment", 2, false, false, false, false, false, false, false, false, false, false,
          false, false, false, true);
      mActivity.getClick().onClick(false);
      loadCirculars();
    }
  }

  /**
   * Unlike onHiddenChanged, this only restores title bar state and does not reload data.
   */
  @Override
  public void onResume() {
    super.onResume();
    mActivity.hideTitleBar(false);
    mActivity.getClick().onClick(false);
  }


  /*Organization list start*/

  Dialog filterDialog;
  SpinnerCustomized sp_org, sp_batch;
  AppCompatButton acbCancel, acbApply;
  Login_Response_Table userBean;
  String requestOrgId;

  /**
   * Both start at "0". batchId is replaced in onViewCreated; organizationID only gets a real value
   * from Apply.
   */
  String organizationID = "0", batchId = "0";

  boolean isOrgSelected = false;

  private String strIsCompleted = "false";
  /**
   * The pending choices made in the filter dialog; they are copied into the request fields only
   * when Apply succeeds.
   */
  String select_organization_id = "0";
  String select_batch_id = "0";

  /**
   * Parallel lists: index i of a title list matches index i of its id list, and spinner positions
   * are used directly as indexes into the id lists.
   */
  ArrayList<String> orgList = new ArrayList<String>();
  ArrayList<String> orgIdList = new ArrayList<String>();
  ArrayList<String> batchList = new ArrayList<String>();
  ArrayList<String> batchIdList = new ArrayList<String>();

  Methods methods;

  /**
   * Rebuilds the organisation spinner from orgList on each opening and reselects the pending
   * organisation. Choosing an organisation loads its batches into the second spinner.
   */
  void openChangeDialog() {
    ArrayAdapter<String> adp1 = new ArrayAdapter<String>(mActivity,
        R.layout.row_paytype_spinner, orgList);
    adp1.setDropDownViewResource(R.layout.row_paytype_spinner);
    sp_org.setAdapter(adp1);
    sp_org.setSelection(0);

    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view,
                                 int position, long id) {
        select_organization_id = orgIdList.get(position);
        get_Bach_list(select_organization_id, true);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });


    // Restores the organisation chosen last time; if its id is no longer listed, the first entry
    // stays selected.
    for (int i = 0; i < orgIdList.size(); i++) {
      if (orgIdList.get(i).equalsIgnoreCase(select_organization_id)) {
        sp_org.setSelection(i);
        break;
      }

    }
    acbApply.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Apply is refused while the pending batch is "0", which is the case before any batch is
        // chosen or when the last fetch returned no batches.
        if (select_batch_id.equalsIgnoreCase(String.valueOf(0))) {
          methods.showSnackbar(mActivity.rl_main,
              "Please Select Batch");
        } else {
          System.out.println("DATA1" + batchId+"-"+requestOrgId);
          // Copies the pending values into the fields that loadCirculars sends, reloads, and only
          // then closes the dialog.
          isOrgSelected = true;
          organizationID = select_organization_id;
          batchId = select_batch_id;
          requestOrgId = organizationID;
          loadCirculars();
          filterDialog.dismiss();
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
   * Refills the organisation lists from the API and then loads batches for the pending
   * organisation id, which is "0" until one is chosen.
   */
  public void get_Org_list() {
    try {
      if (ConnectionUtil.isInternetAvailable(mActivity)) {
        mActivity.hideTitleBar(false);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().get_Org_list(userBean.getOrgGroupId(), new Callback<List<Get_Organization_List_Response_Table>>() {

          @Override
          public void success(
              List<Get_Organization_List_Response_Table> arrayList_current_tasks,
              Response response) {
            try {
              methods.isProgressHide();
              // Only a 200 status refreshes the lists; any other status leaves the previous
              // contents in place.
              if (response.getStatus() == 200) {
                orgList.clear();
                orgIdList.clear();
                for (int i = 0; i < arrayList_current_tasks.size(); i++) {
                  orgList.add(arrayList_current_tasks.get(i).getDisplayTitle());
                  orgIdList.add(String.valueOf(arrayList_current_tasks.get(i).getId()));
                }
                get_Bach_list(select_organization_id, false);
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
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Refills the batch lists for the given organisation, rebinds the batch spinner starting at its
   * first entry, and reselects the pending batch if it is still listed.
   */
  public void get_Bach_list(String Organization_id, final boolean isOrgSpinnerClicked) {
    try {
      if (ConnectionUtil.isInternetAvailable(mActivity)) {
        methods.isProgressShow(getActivity());
        WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list_v2(Organization_id, new Callback<List<Batch_List_Response>>() {

          @Override
          public void success(
              List<Batch_List_Response> arrayList_current_tasks,
              Response response) {
            methods.isProgressHide();
            if (response.getStatus() == 200) {
              batchList.clear();
              batchIdList.clear();
              for (int i = 0; i < arrayList_current_tasks.size(); i++) {
                batchList.add(arrayList_current_tasks.get(i).getTitle());
                batchIdList.add(String.valueOf(arrayList_current_tasks.get(i).getId()));
              }
              // An empty result resets the pending batch to "0", so Apply will refuse it.
              if (batchIdList.isEmpty()) {
                select_batch_id = "0";
              }

              ArrayAdapter<String> adp2 = new ArrayAdapter<String>(
                  mActivity, R.layout.row_paytype_spinner,
                  batchList);
              adp2.setDropDownViewResource(R.layout.row_paytype_spinner);
              sp_batch.setAdapter(adp2);
              sp_batch.setSelection(0);

              sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                  select_batch_id = batchIdList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
              });
              // When the previously pending batch id appears in the new list, that row is selected
              // again.
              for (int j = 0; j < batchIdList.size(); j++) {
                if (batchIdList.get(j).equalsIgnoreCase(select_batch_id)) {
                  sp_batch.setSelection(j);
                  select_batch_id = batchIdList.get(j);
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
        methods.showSnackbar(mActivity.rl_main,
            "Please check your internet connection");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
