/*
 * Shows a screen for sending a transport alert either to the pickup or drop points of one route or
 * to the students at one chosen point. The mode comes from the string passed to setArguments. The
 * route's points are loaded from the server and shown in a spinner headed by "All" and in a
 * check-box list, and picking a single point replaces that list with the point's students. Both
 * inner adapters, the two "all" check boxes and the spinner listeners write one shared selection:
 * multipleId, plus the joined strings Ids for points and studentCodes for students. Radio buttons,
 * each shown only when a stored permission row allows it, choose the channel and load its message
 * template. Submit validates the form, asks for confirmation and posts the message with both
 * joined strings.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DropPointListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PickupPointListResponse;
import com.bravonia.bharadschools.response.SendAlertTemplateResponse;
import com.bravonia.bharadschools.response.SendTransportAlertResponse;
import com.bravonia.bharadschools.response.TransportPickupDropPointListResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the bound views, the shared selection state and two inner adapters; because the adapters
 * are inner classes, their click handlers read and write the fragment's fields directly.
 */
public class TransportAlertFragment extends BaseFragment {
    @BindView(R.id.alert_rel)
    LinearLayout alert_rel;
    @BindView(R.id.rvDropDiv)
    RecyclerView rvDropDiv;
    @BindView(R.id.llPickupPointList)
    LinearLayout llPickupPointList;
    /**
     * Spinner rows for the pickup and drop modes; only the row matching the mode is made visible
     * after a successful point load.
     */
    @BindView(R.id.spnPickupPointList)
    AppCompatSpinner spnPickupPointList;
    @BindView(R.id.llDropPointList)
    LinearLayout llDropPointList;
    @BindView(R.id.spnDropPointList)
    AppCompatSpinner spnDropPointList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Select-all box for the pickup list; its listener, set in onActivityCreated, ticks every row
     * of pickupDivListAdapter and rebuilds the selection strings from the full source list.
     */
    @BindView(R.id.accbpickupAll)
    CheckBox accbpickupAll;
    /**
     * The llPickup and llDrop panels are only ever hidden in this code, on failed or offline loads
     * and on successful student loads.
     */
    @BindView(R.id.llPickup)
    LinearLayout llPickup;
    @BindView(R.id.accbDropAll)
    CheckBox accbDropAll;
    @BindView(R.id.llDrop)
    LinearLayout llDrop;
    /**
     * Channel buttons. Each is hidden unless its permission row allows it, and the checked one
     * sets both the template type and the scheduleID sent with the alert: SMS "2", Email "1",
     * Notification "3".
     */
    @BindView(R.id.rdbtnSMS)
    AppCompatRadioButton rdbtnSMS;
    @BindView(R.id.rdbtnNotification)
    AppCompatRadioButton rdbtnNotification;
    @BindView(R.id.rdbtnEmail)
    AppCompatRadioButton rdbtnEmail;

    /**
     * Message body, filled from the template response. Its trimmed text is sent with each
     * student-list request and with the alert itself, and validation rejects it when it is blank
     * after trimming.
     */
    @BindView(R.id.etTemplateMsg)
    AppCompatEditText etTemplateMsg;
    @BindView(R.id.btn_msg_submit)
    AppCompatTextView btn_msg_submit;

    @BindView(R.id.actvPickupDiv)
    AppCompatTextView actvPickupDiv;
    @BindView(R.id.rvPickupDiv)
    RecyclerView rvPickupDiv;
    PickupDivListAdapter pickupDivListAdapter;

    @BindView(R.id.actvDropDiv)
    AppCompatTextView actvDropDiv;
    DropDivListAdapter dropDivListAdapter;
    /**
     * Receives the Field value of a template response with status 1.
     */
    @BindView(R.id.txtFeild)
    AppCompatEditText txtFeild;
    /**
     * The list that the adapters are attached to; each load swaps in a new adapter, so it shows
     * either the route's points or one point's students.
     */
    @BindView(R.id.rv_ClassDiv)
    RecyclerView rv_ClassDiv;
    Login_Response_Table userBean;
    /**
     * Mode string, route id and transport id, all set by setArguments. "Pickpoint" or "Droppoint",
     * compared without regard to case, choose the pickup or drop path throughout; any other mode
     * leaves pointType empty and no list is built.
     */
    String transportId="";
    String butRouteId="";
    String Fromwhere="";
    /**
     * Each flag is set to true in onActivityCreated only when the matching permission row exists
     * with execute equal to 1, and nothing here sets it back to false. clear() uses the SMS flag
     * to decide whether SMS is ticked again.
     */
    boolean isPermissionForSMS=false;
    boolean isPermissionForEMAIL=false;
    boolean isPermissionForNotification=false;

    /**
     * Permission rows read from the local database for the logged-in user; a row is null when none
     * is stored for that task id.
     */
    AppPermission_Table permissionBeanForSMS;
    AppPermission_Table permissionBeanForMAIL;
    AppPermission_Table permissionBeanForNOTIFICATION;

    /**
     * Spinner labels begin with "All" and are followed by the point titles, while the id lists
     * hold only the ids. Label index n therefore matches id index n-1.
     */
    ArrayList<String> spnnerPickupList = new ArrayList<>();
    ArrayList<String> idPickupList = new ArrayList<>();
    ArrayList<String> spnnerDropList = new ArrayList<>();
    ArrayList<String> idDropList = new ArrayList<>();
    String selectedPickupId = "0";
    String selectedDropId = "0";
    String pointType="";
    /**
     * When true, the next successful load rebuilds the list adapter: the point load at start-up,
     * and the student load after a single point is picked. Each rebuild sets it back to false, so
     * later loads leave the current adapter in place.
     */
    boolean isAutomatic = true;
    boolean isAllPickupPoint = true;
    boolean isAllDropupPoint = true;
    /**
     * The ordered selection shared by both adapters and both "all" boxes in every mode. It holds
     * point ids or student codes as strings, and addToList keeps it free of duplicates. Ids and
     * studentCodes are comma-joined snapshots of it; anything that clears the ticks also resets
     * all three.
     */
    List<String> multipleId = new ArrayList<String>();
    String Ids = "";
    String studentCodes="";
    /**
     * Id of the point picked in the spinner, 0 when "All" is picked. It is passed as the point id
     * of the student-list request.
     */
    long pickPointId=0;
    long dropPointId=0;

    /**
     * Students of the point picked last, replaced on each successful student load. In "All
     * Student" mode the click handlers index these lists with the row position minus one.
     */
    List<PickupPointListResponse.SendAlertPickUpPointOutList> pickupPointStudentsList=new ArrayList<>();
    List<DropPointListResponse.SendAlertDropPointOutList> dropupPointStudentsList=new ArrayList<>();

    /**
     * Points of the route from the last successful point load. In point mode, list row n maps to
     * element n-1, because row 0 is the header.
     */
    List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> pickupdropupPointList=new ArrayList<>();


    /**
     * Stores the values in plain fields rather than in the fragment's argument bundle. It must run
     * before the view is created, because onViewCreated reads Fromwhere to derive pointType.
     */
    public void setArguments(String resource,String txtroutId,String transportId) {
        this.Fromwhere=resource;
        this.transportId=transportId;
        this.butRouteId=txtroutId;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user and the helper are set up before inflation because getPickDropdata, called from
        // onViewCreated right after, uses both.
        userBean = common_methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        return inflater.inflate(R.layout.fragment_transport_alert, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_alert);
        mActivity.hideTitleBar(false);

        // Each time the view is created, the selection starts empty.
        multipleId.clear();
        Ids="";
        studentCodes="";
        // Maps the mode to the pointType sent to the server: Pickpoint gives "pickup" and
        // Droppoint gives "drop". Any other mode keeps the empty string.
        if(Fromwhere.equalsIgnoreCase("Pickpoint")){
            pointType="pickup";
        }else if(Fromwhere.equalsIgnoreCase("Droppoint")){
            pointType="drop";
        }

        // The layout manager is set before the asynchronous load below, so the list can take an
        // adapter as soon as the response arrives.
        rv_ClassDiv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_ClassDiv.setNestedScrollingEnabled(false);

       // Asynchronous; the spinner and the list are filled in its callback.
       getPickDropdata();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These two lists only get layout managers here; the adapters are attached to rv_ClassDiv.
        rvPickupDiv.setLayoutManager(new LinearLayoutManager(mActivity));
        rvPickupDiv.setHasFixedSize(true);


        rvDropDiv.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDropDiv.setHasFixedSize(true);


        userBean=common_methods.getLoginUser(mActivity);
        // The user id is parsed as a long for the permission queries, so a non-numeric id throws
        // NumberFormatException at this point.
        long user_id= Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // Each query returns the single permission row for this user and one task id, or null. The
        // three rows, in order, gate SMS, email and notification.
        permissionBeanForSMS = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(user_id)).and(AppPermission_Table_Table.TaskId.eq(30687L)).querySingle();

        permissionBeanForMAIL = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(user_id)).and(AppPermission_Table_Table.TaskId.eq(30688L)).querySingle();

        permissionBeanForNOTIFICATION = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(user_id)).and(AppPermission_Table_Table.TaskId.eq(30689L)).querySingle();

        // A channel button is shown only for a present row with execute equal to 1. A missing row
        // and any other execute value both hide it.
        if (permissionBeanForSMS != null) {
            if (permissionBeanForSMS.getExecute() == 1) {
                isPermissionForSMS=true;
                rdbtnSMS.setVisibility(View.VISIBLE);

            } else {
                rdbtnSMS.setVisibility(View.GONE);
            }
        }else {
            rdbtnSMS.setVisibility(View.GONE);
        }

        if (permissionBeanForMAIL != null) {
            if (permissionBeanForMAIL.getExecute() == 1) {
                isPermissionForEMAIL=true;
                rdbtnEmail.setVisibility(View.VISIBLE);


            } else {
                rdbtnEmail.setVisibility(View.GONE);
            }
        }else {
            rdbtnEmail.setVisibility(View.GONE);
        }

        if (permissionBeanForNOTIFICATION != null) {
            if (permissionBeanForNOTIFICATION.getExecute() == 1) {
                isPermissionForNotification=true;
                rdbtnNotification.setVisibility(View.VISIBLE);


            } else {
                rdbtnNotification.setVisibility(View.GONE);
            }
        }else {
            rdbtnNotification.setVisibility(View.GONE);
        }

        // Submit is shown when at least one channel is allowed; failed loads later hide it again.
        if (isPermissionForSMS || isPermissionForEMAIL || isPermissionForNotification) {
            btn_msg_submit.setVisibility(View.VISIBLE);
        }else{
            btn_msg_submit.setVisibility(View.GONE);
        }


        // Ticks or clears every row, then rebuilds the selection from scratch. The adapter's from
        // string decides what is collected: student codes in "All Student" mode, and point ids
        // otherwise. Clearing the box leaves both strings empty. It does nothing before an adapter
        // exists.
        accbpickupAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (pickupDivListAdapter != null) {

                    pickupDivListAdapter.setAll(accbpickupAll.isChecked());
                    multipleId.clear();
                    Ids = "";
                    studentCodes = "";
                    if (accbpickupAll.isChecked()) {
                        // Example: with two points, ids 7 and 9, ticking the box in point mode
                        // makes multipleId ["7","9"] and Ids their joined string, while
                        // studentCodes stays empty.
                        if (pickupDivListAdapter.from.equalsIgnoreCase("All Student")) {
                            for (PickupPointListResponse.SendAlertPickUpPointOutList s : pickupPointStudentsList) {
                                addToList(String.valueOf(s.Code));
                            }
                            studentCodes = joinSelected();
                        } else {
                            for (TransportPickupDropPointListResponse.SendAlertPickupDropPointList p : pickupdropupPointList) {
                                addToList(String.valueOf(p.Id));
                            }
                            Ids = joinSelected();
                        }
                    }
                }

            }
        });


        // Same behaviour as the pickup box, applied to the drop adapter and the drop students.
        accbDropAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dropDivListAdapter != null) {
                    dropDivListAdapter.setAll(accbDropAll.isChecked());
                    multipleId.clear();
                    Ids = "";
                    studentCodes = "";
                    if (accbDropAll.isChecked()) {
                        if (dropDivListAdapter.from.equalsIgnoreCase("All Student")) {
                            for (DropPointListResponse.SendAlertDropPointOutList s : dropupPointStudentsList) {
                                addToList(String.valueOf(s.Code));
                            }
                            studentCodes = joinSelected();
                        } else {
                            for (TransportPickupDropPointListResponse.SendAlertPickupDropPointList p : pickupdropupPointList) {
                                addToList(String.valueOf(p.Id));
                            }
                            Ids = joinSelected();
                        }
                    }

                }

            }
        });

        // A template is loaded here only if a channel is already checked when the listeners are
        // set up; otherwise the first template comes from a radio change.
        if (rdbtnSMS.isChecked()) {
            getSendAlertTemplate("2");
        } else if (rdbtnEmail.isChecked()) {
            getSendAlertTemplate("1");
        } else if (rdbtnNotification.isChecked()) {
            getSendAlertTemplate("3");
        }

            // A channel change starts the selection over. The strings and ticks are reset whether
            // this button became checked or unchecked, and only a newly checked button requests
            // its template.
            rdbtnSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    multipleId.clear();
                    Ids="";
                    studentCodes = "";
                    if (b) {
                        getSendAlertTemplate("2");
                    }

                    accbpickupAll.setChecked(false);
                    accbDropAll.setChecked(false);

                    // Only one adapter is cleared: the pickup one when it exists, otherwise the
                    // drop one.
                    if (pickupDivListAdapter != null) {
                        pickupDivListAdapter.clearAll();
                    }else if (dropDivListAdapter != null) {
                        dropDivListAdapter.clearAll();
                    }
                }
            });

            // Email follows the same reset and loads template type "1" when checked.
            rdbtnEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    multipleId.clear();
                    Ids="";
                    studentCodes = "";
                    if (b) {
                        getSendAlertTemplate("1");
                    }
                    accbpickupAll.setChecked(false);
                    accbDropAll.setChecked(false);

                    if (pickupDivListAdapter != null) {
                        pickupDivListAdapter.clearAll();
                    }else if (dropDivListAdapter != null) {
                        dropDivListAdapter.clearAll();
                    }
                }
            });

            rdbtnNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    multipleId.clear();
                    Ids="";
                    studentCodes = "";

                    if (b) {
                        getSendAlertTemplate("3");
                    }

                    accbpickupAll.setChecked(false);
                    accbDropAll.setChecked(false);

                    if (pickupDivListAdapter != null) {
                        pickupDivListAdapter.clearAll();
                    }else if (dropDivListAdapter != null) {
                        dropDivListAdapter.clearAll();
                    }
                }
            });


        // The mode decides which validator and which send method run. The alert goes out only
        // after the validator passes and the user confirms with Yes; No just closes the dialog and
        // keeps the selection.
        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Fromwhere.equalsIgnoreCase("Pickpoint")) {

                    if (ValidatePickupDiv()) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to send this Alert?")
                                .setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                sendPickupTransportAlert();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                    }
                } else if (Fromwhere.equalsIgnoreCase("Droppoint")) {
                    if (ValidateDropDiv()) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to send this Alert?")
                                .setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            sendDropTransportAlert();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                    }
                }

            }
        });

    }

    /**
     * Loads the route's points for the current pointType. When offline, it shows a snackbar, hides
     * llPickup, llDrop and submit, and sends no request.
     */
    private void getPickDropdata() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSendAlertPickDroppoint(
                    butRouteId,
                    userBean.getUserId(),
                    pointType,
                    "YOUR_API_KEY",

                    new Callback<TransportPickupDropPointListResponse>() {
                        @Override
                        public void success(TransportPickupDropPointListResponse result, Response response1) {
                            methods.isProgressHide();
                            // A status other than 1, or an empty list, only hides the progress;
                            // the spinner and the list keep their previous contents.
                            if (result.StatusCode == 1 && result.sendAlertPickupDropPointLists.size() > 0) {
                                if (Fromwhere.equalsIgnoreCase("Pickpoint")) {
                                    llPickupPointList.setVisibility(View.VISIBLE);
                                    llDropPointList.setVisibility(View.GONE);

                                    // The three lists are cleared first, so a repeated load
                                    // replaces their contents instead of appending to them.
                                    spnnerPickupList.clear();
                                    idPickupList.clear();
                                    pickupdropupPointList.clear();
                                    pickupdropupPointList.addAll(result.sendAlertPickupDropPointLists);

                                    // Worked example: points A (id 7) and B (id 9) give spinner
                                    // labels ["All","A","B"] and ids ["7","9"].
                                    spnnerPickupList.add("All");
                                    for (int i = 0; i < result.sendAlertPickupDropPointLists.size(); i++) {
                                        spnnerPickupList.add(result.sendAlertPickupDropPointLists.get(i).Title);
                                        idPickupList.add(String.valueOf(result.sendAlertPickupDropPointLists.get(i).Id));
                                    }
                                    // On the first load the list shows the point labels, with the
                                    // adapter relabelling row 0; building the adapter sets
                                    // isAutomatic to false.
                                    if(isAutomatic){
                                        getRecyclerViewFilled(spnnerPickupList,result.sendAlertPickupDropPointLists,"All Pickup Point List");
                                    }
                                    // Android usually reports a selection of position 0 once the
                                    // new spinner adapter is laid out, which sends control through
                                    // the "All" branch of the listener.
                                    getPickupPointSelected(result.sendAlertPickupDropPointLists,spnnerPickupList);

                                } else if (Fromwhere.equalsIgnoreCase("Droppoint")) {
                                    // Drop mode mirrors the pickup branch, using the drop spinner
                                    // and the drop lists.
                                    llPickupPointList.setVisibility(View.GONE);
                                    llDropPointList.setVisibility(View.VISIBLE);

                                    spnnerDropList.clear();
                                    idDropList.clear();
                                    pickupdropupPointList.clear();
                                    pickupdropupPointList.addAll(result.sendAlertPickupDropPointLists);
                                    spnnerDropList.add("All");
                                    for (int i = 0; i < result.sendAlertPickupDropPointLists.size(); i++) {
                                        spnnerDropList.add(result.sendAlertPickupDropPointLists.get(i).Title);
                                        idDropList.add(String.valueOf(result.sendAlertPickupDropPointLists.get(i).Id));
                                    }

                                    if(isAutomatic){
                                        getRecyclerViewFilled(spnnerDropList,result.sendAlertPickupDropPointLists,"All Drop Point List");
                                    }

                                    getDropupPointSelected(result.sendAlertPickupDropPointLists,spnnerDropList);

                                }
                            }
                        }

                        // A failed load hides the panels and submit; the lists keep whatever they
                        // held.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llPickup.setVisibility(View.GONE);
                            llDrop.setVisibility(View.GONE);
                            btn_msg_submit.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llPickup.setVisibility(View.GONE);
            llDrop.setVisibility(View.GONE);
            btn_msg_submit.setVisibility(View.GONE);
        }
    }




    /**
     * Binds the spinner to the labels and handles selection. Position 0 shows all points in the
     * list. Any other position n looks up point n-1, because label 0 is "All", and loads that
     * point's students.
     */
    void getPickupPointSelected(List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> list,ArrayList<String> pickup) {
        ArrayAdapter aa = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, pickup);
        aa.setDropDownViewResource(R.layout.spinner_item);
        spnPickupPointList.setAdapter(aa);
        spnPickupPointList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Picking "All" clears the selection and shows the point list again, and
                // isAutomatic ends false.
                if (pos == 0) {
                    multipleId.clear();
                    pickPointId=0;
                    isAllPickupPoint = false;
                    getRecyclerViewFilled(pickup,list,"All Pickup Point List");
                    List<String> livetrackingList = new ArrayList<>();
                    livetrackingList.add("All");
                    isAutomatic = false;

                }
                else {
                    multipleId.clear();
                    // Example: with labels ["All","A","B"], position 2 reads list index 1, which
                    // gives B's id.
                    pickPointId = list.get(pos - 1).Id;
                    Log.e("pickuppointid", String.valueOf(pickPointId));
                    // Set to true so that the student response replaces the point list with a
                    // student list.
                    isAutomatic= true;
                    isAllPickupPoint = true;
                    getPickUpPointList(pickPointId);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Drop counterpart of getPickupPointSelected, bound to spnnerDropList. A single point's id
     * goes to dropPointId, and its students are loaded by getDropPointList.
     */
    void getDropupPointSelected(List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> list,ArrayList<String> pickup) {
        ArrayAdapter aa = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerDropList);
        aa.setDropDownViewResource(R.layout.spinner_item);
        spnDropPointList.setAdapter(aa);
        spnDropPointList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 0) {
                    multipleId.clear();
                    pickPointId=0;
                    isAllDropupPoint = false;
                    getRecyclerViewFilled(spnnerDropList,list,"All Drop Point List");
                    List<String> livetrackingList = new ArrayList<>();
                    livetrackingList.add("All");
                    isAutomatic = false;

                }
                else {
                    multipleId.clear();
                    // As in the pickup spinner, the label at position n matches point n-1 in list.
                    dropPointId = list.get(pos - 1).Id;
                    Log.e("dropuppointid",String.valueOf(dropPointId));
                    isAutomatic= true;
                    isAllDropupPoint = true;
                    getDropPointList(dropPointId);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Replaces the shared list's adapter with a new one of the mode's type, so all ticks start
     * cleared. The string argument becomes the adapter's from value and the label of row 0. It
     * also clears multipleId and studentCodes and sets isAutomatic to false. Any other mode leaves
     * the list unchanged.
     */
    void getRecyclerViewFilled(ArrayList<String> arrayList,List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> list,String string) {
        if (Fromwhere.equalsIgnoreCase("Pickpoint")) {
            studentCodes="";
            pickupDivListAdapter = new PickupDivListAdapter(arrayList,list,string);
            multipleId.clear();
            rv_ClassDiv.setAdapter(pickupDivListAdapter);
            isAutomatic = false;
            checkVisibilityForNoDataFound(arrayList);

        } else if (Fromwhere.equalsIgnoreCase("Droppoint")) {
            studentCodes="";
            dropDivListAdapter = new DropDivListAdapter(arrayList,list,string);
            multipleId.clear();
            rv_ClassDiv.setAdapter(dropDivListAdapter);
            isAutomatic = false;
            checkVisibilityForNoDataFound(arrayList);
        }
    }

    /**
     * The no-data panel replaces the list only when the label list is empty; a list holding just
     * "All" counts as non-empty.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> arrayList) {
        if (!arrayList.isEmpty()) {
            llNoDataFound.setVisibility(View.GONE);
            rv_ClassDiv.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_ClassDiv.setVisibility(View.GONE);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        multipleId.clear();
        Ids = "";
        studentCodes = "";
        accbpickupAll.setChecked(false);
        accbDropAll.setChecked(false);
        if (pickupDivListAdapter != null) {
            pickupDivListAdapter.clearAll();
        }
        if (dropDivListAdapter != null) {
            dropDivListAdapter.clearAll();
        }
        if (!hidden) {
            setTitle(R.string.header_alert);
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
     * Fetches the message template for one channel type and writes its Field and Template text
     * into the two edit boxes, replacing anything already typed. The "12" argument is passed as it
     * stands. When offline or on failure, the panels and submit are hidden.
     */
    public void getSendAlertTemplate(String type) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalerttemplate(

                    userBean.getOrgGroupId(),
                    userBean.getOrgId(),
                    "12",
                    type,
                    userBean.getUserId(),
                    "YOUR_API_KEY",

                    new Callback<SendAlertTemplateResponse>() {
                        @Override
                        public void success(SendAlertTemplateResponse result, Response response) {
                            // A status other than 1 leaves the current text in place; the progress
                            // is hidden either way.
                            if (result.statusCode == 1) {
                                txtFeild.setText(result.Field);
                                etTemplateMsg.setText(result.Template);
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llPickup.setVisibility(View.GONE);
                            llDrop.setVisibility(View.GONE);
                            btn_msg_submit.setVisibility(View.GONE);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llPickup.setVisibility(View.GONE);
            llDrop.setVisibility(View.GONE);
            btn_msg_submit.setVisibility(View.GONE);
        }
    }


    /**
     * Check-box list in which row 0 is a select-all header and rows 1..n are items. chkState holds
     * one tick per label, indexed like list1. In point mode, row r is pickupdropupPointList[r-1];
     * in "All Student" mode, it is pickupPointStudentsList[r-1]. Clicks update the fragment's
     * multipleId and the matching joined string.
     */
    public class PickupDivListAdapter extends RecyclerView.Adapter<PickupDivListAdapter.ViewHolder> {

        /**
         * Its size is fixed at construction to the label count, so different labels need a new
         * adapter.
         */
        boolean chkState[];
        MainActivity mActivity;
        List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> list=new ArrayList<>();
        List<PickupPointListResponse.SendAlertPickUpPointOutList> alertlist=new ArrayList<>();

        List<String> list1=new ArrayList<>();
        /**
         * Mode label, "All Pickup Point List" or "All Student". It is compared without regard to
         * case to choose the data source and the header text.
         */
        String from;

        /**
         * Returns true as soon as any row, header included, is ticked, and false for an empty
         * list. Validation relies on these ticks, not on multipleId.
         */
        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the labels of the ticked rows in row order, including the header label when it
         * is ticked.
         */
        public List<String> getDivSelected() {
            List<String> divList = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    divList.add(String.valueOf(list1.get(i)));
                }
            }
            return divList;
        }

        /**
         * The label list and the point list are held by reference. data.size() fixes the length of
         * chkState, so the label list must not grow while this adapter is in use.
         */
        public PickupDivListAdapter(List<String> data,List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> data1,String from) {
            this.list1= data;
            this.list=data1;
            this.from=from;
            chkState = new boolean[data.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.carddiv)
            CardView carddiv;
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        /**
         * Sets every tick, header included, and redraws. It does not touch multipleId or the
         * joined strings, which the callers rebuild.
         */
        public void setAll(boolean all) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = all;
            }
            notifyDataSetChanged();
        }

        /**
         * Unticks every row and redraws; callers reset the selection strings themselves.
         */
        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        @Override
        public PickupDivListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final PickupDivListAdapter.ViewHolder holder, final int position) {
            // Each row shows its label, but row 0's text is replaced by the mode name, so its
            // "All" label is never displayed.
            holder.chkDiv.setText(list1.get(position));
            if(position==0){
                if (from.equalsIgnoreCase("All Pickup Point List")) {
                    holder.chkDiv.setText("All Pickup Point List");
                } else if (from.equalsIgnoreCase("All Student")) {
                    holder.chkDiv.setText("All Student");
                }
            }
            // Ticks are reapplied from chkState on every bind, because row views are recycled.
            if (chkState[position]) {
                holder.chkDiv.setChecked(true);
            } else {
                holder.chkDiv.setChecked(false);
            }
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs, the check box has already toggled itself, so
                    // holder.chkDiv.isChecked() below gives the new state, matching the flipped
                    // chkState entry.
                    chkState[position] = !chkState[position];
                    // A header click copies the header's new state to every row.
                    if (position == 0) {
                        for (int i = 0; i < chkState.length; i++) {
                            if (chkState[0]) {
                                chkState[i] = true;
                            } else {
                                chkState[i] = false;
                            }
                        }

                        // Header ticked: every id or code in the mode's source list is added, and
                        // addToList skips values already present, so earlier single ticks are not
                        // doubled. The whole selection is then joined.
                        if(holder.chkDiv.isChecked()){
                            if (from.equalsIgnoreCase("All Pickup Point List")) {
                                if (pickupdropupPointList.size() > 0) {

                                    for(int i=0;i<pickupdropupPointList.size();i++){

                                        addToList(String.valueOf(pickupdropupPointList.get(i).Id));
                                    }
                                    // One trailing comma, if the join result ends with one, is
                                    // removed.
                                    Ids = common_methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);

                                        Log.e("IdspdropAll",Ids);

                                    }
                                }
                            }else if (from.equalsIgnoreCase("All Student")) {
                                if (pickupPointStudentsList.size() > 0) {

                                    for(int i=0;i<pickupPointStudentsList.size();i++){

                                        addToList(String.valueOf(pickupPointStudentsList.get(i).Code));
                                    }
                                    studentCodes = common_methods.commaSeparatedList(multipleId);
                                    if (studentCodes.endsWith(",")) {
                                        studentCodes = studentCodes.substring(0, studentCodes.length() - 1);

                                        Log.e("IdspdropstudentAll",studentCodes);

                                    }
                                }
                            }
                        }else{
                            // Header unticked: the selection and the mode's string are emptied,
                            // but only when the source list has entries.
                            if (from.equalsIgnoreCase("All Pickup Point List")) {
                                if (pickupdropupPointList.size() > 0) {
                                    multipleId.clear();
                                    Ids="";
                                }
                            }else if (from.equalsIgnoreCase("All Student")) {
                                if (pickupPointStudentsList.size() > 0) {
                                    multipleId.clear();
                                    studentCodes="";
                                }
                            }
                        }

                    }
                else {

                        // Single row: the new tick state adds or removes the item at position - 1
                        // in the mode's source list.
                        if (holder.chkDiv.isChecked()) {

                               if (from.equalsIgnoreCase("All Pickup Point List")) {
                                   if (pickupdropupPointList.size() > 0) {
                                       // Example: in point mode with points [7, 9], ticking row 2
                                       // adds "9", and Ids becomes the join of the whole selection
                                       // so far.
                                       addToList(String.valueOf(pickupdropupPointList.get(position-1).Id));
                                       Ids = common_methods.commaSeparatedList(multipleId);

                                       if (Ids.endsWith(",")) {
                                           Ids = Ids.substring(0, Ids.length() - 1);

                                           Log.e("Idspdrop1",Ids);
                                       }


                                   }
                               }
                            else if (from.equalsIgnoreCase("All Student")) {
                                   if (pickupPointStudentsList.size() > 0) {
                                       addToList(String.valueOf(pickupPointStudentsList.get(position-1).Code));
                                       studentCodes = common_methods.commaSeparatedList(multipleId);


                                       if (studentCodes.endsWith(",")) {
                                           studentCodes = studentCodes.substring(0, studentCodes.length() - 1);

                                           Log.e("Idspdrop1",studentCodes);

                                       }
                                   }
                               }
                        } else {
                            if (from.equalsIgnoreCase("All Pickup Point List")) {
                                if (pickupdropupPointList.size() > 0) {
                                    // Removes the first equal string, then removes any duplicates
                                    // before joining again. Unticking the last ticked row leaves
                                    // multipleId empty.
                                    multipleId.remove(String.valueOf(pickupdropupPointList.get(position-1).Id));
                                    removeDuplicates(multipleId);
                                    Ids = common_methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            }
                            else  if (from.equalsIgnoreCase("All Student")) {
                                if (pickupPointStudentsList.size() > 0) {
                                    multipleId.remove(String.valueOf(pickupPointStudentsList.get(position-1).Code));
                                    removeDuplicates(multipleId);
                                    studentCodes = common_methods.commaSeparatedList(multipleId);
                                    if (studentCodes.endsWith(",")) {
                                        studentCodes = studentCodes.substring(0, studentCodes.length() - 1);
                                    }
                                }
                            }

                        }


                    }
                    // Recomputes the header tick from the item rows, then redraws every row,
                    // because the header, and after a header click every row, may have changed.
                    checkIfAllSelected();
                    notifyDataSetChanged();

                }
            });
        }


        /**
         * The header becomes ticked exactly when every item row 1..n is ticked. Example: ticks
         * [false,true,true] become [true,true,true], and unticking row 1 then gives
         * [false,false,true]. With only the header row, the loop body never runs and the header
         * ends ticked.
         */
        void checkIfAllSelected() {
            boolean isAll = true;
            for (int i = 1; i < chkState.length; i++) {
                if (!chkState[i]) {
                    isAll = false;
                    break;
                }
            }
            chkState[0] = isAll;
        }

        /**
         * The row count equals the label count, header included.
         */
        @Override
        public int getItemCount() {
            return list1.size();
        }
    }


    /**
     * Drop-point version of PickupDivListAdapter with the same header and tick rules. Its point
     * mode is "All Drop Point List", and its student source is dropupPointStudentsList.
     */
    public class DropDivListAdapter extends RecyclerView.Adapter<DropDivListAdapter.ViewHolder> {

        boolean chkState[];
        MainActivity mActivity;
        List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> list=new ArrayList<>();

        List<String> list1=new ArrayList<>();

        List<DropPointListResponse.SendAlertDropPointOutList> alertlist=new ArrayList<>();
        String from;

        List<String> idList=new ArrayList<>();

        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the Id values of the elements of list whose indexes are ticked, where the pickup
         * adapter returns labels.
         */
        public List<String> getDivSelected() {
            List<String> divList = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    divList.add(String.valueOf(list.get(i).Id));
                }
            }
            return divList;
        }

        public DropDivListAdapter(List<String> data,List<TransportPickupDropPointListResponse.SendAlertPickupDropPointList> data1,String from) {
            this.list1= data;
            this.list=data1;
            this.from=from;
            chkState = new boolean[data.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.carddiv)
            CardView carddiv;
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        public void setAll(boolean all) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = all;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        @Override
        public DropDivListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final DropDivListAdapter.ViewHolder holder, final int position) {

            holder.chkDiv.setText(list1.get(position));
            if(position==0){

                if (from.equalsIgnoreCase("All Drop Point List")) {
                    holder.chkDiv.setText("All Drop Point List");
                } else if (from.equalsIgnoreCase("All Student")) {
                    holder.chkDiv.setText("All Student");
                }
            }

            if (chkState[position]) {
                holder.chkDiv.setChecked(true);
            } else {
                holder.chkDiv.setChecked(false);
            }
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the pickup adapter: the check box has already changed state
                    // before this runs.
                    chkState[position] = !chkState[position];
                    if (position == 0) {
                        for (int i = 0; i < chkState.length; i++) {
                            if (chkState[0]) {
                                chkState[i] = true;
                            } else {
                                chkState[i] = false;
                            }
                        }

                        // Header ticked: all point ids or all drop student codes are added and
                        // joined.
                        if(holder.chkDiv.isChecked()){
                            if (from.equalsIgnoreCase("All Drop Point List")) {
                                if (pickupdropupPointList.size() > 0) {

                                    for(int i=0;i<pickupdropupPointList.size();i++){

                                        addToList(String.valueOf(pickupdropupPointList.get(i).Id));
                                    }
                                    Ids = common_methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);

                                        Log.e("IdspdropAll",Ids);

                                    }
                                }
                            }
                            else if (from.equalsIgnoreCase("All Student")) {
                                if (dropupPointStudentsList.size() > 0) {

                                    for(int i=0;i<dropupPointStudentsList.size();i++){

                                        addToList(String.valueOf(dropupPointStudentsList.get(i).Code));
                                    }
                                    studentCodes = common_methods.commaSeparatedList(multipleId);
                                    if (studentCodes.endsWith(",")) {
                                        studentCodes = studentCodes.substring(0, studentCodes.length() - 1);

                                        Log.e("IdspdropstudentAll",studentCodes);

                                    }
                                }
                            }
                        }else{
                            // Header unticked: the selection and the mode's string are emptied
                            // when the source list has entries.
                            if (from.equalsIgnoreCase("All Drop Point List")) {
                                if (pickupdropupPointList.size() > 0) {
                                    multipleId.clear();
                                    Ids="";
                                }
                            }
                            else if (from.equalsIgnoreCase("All Student")) {
                                if (dropupPointStudentsList.size() > 0) {
                                    multipleId.clear();
                                    studentCodes="";
                                }
                            }
                        }

                    }
                    else {

                        // Any single-row click first unticks the header; checkIfAllSelected below
                        // ticks it again if every item row is ticked.
                        chkState[0] = false;
                        if (holder.chkDiv.isChecked()) {

                            if (from.equalsIgnoreCase("All Drop Point List")) {
                                if (pickupdropupPointList.size() > 0) {
                                    // Row r maps to element r-1, because row 0 is the header.
                                    addToList(String.valueOf(pickupdropupPointList.get(position-1).Id));
                                    Ids = common_methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);

                                        Log.e("Idspdrop1",Ids);

                                    }


                                }
                            }
                            else if (from.equalsIgnoreCase("All Student")) {

                                if (dropupPointStudentsList.size() > 0) {
                                    addToList(String.valueOf(dropupPointStudentsList.get(position-1).Code));
                                    studentCodes = common_methods.commaSeparatedList(multipleId);

                                    if (studentCodes.endsWith(",")) {
                                        studentCodes = studentCodes.substring(0, studentCodes.length() - 1);

                                        Log.e("Idspdrop1studentall",studentCodes);

                                    }


                                }
                            }
                        } else {
                            if (from.equalsIgnoreCase("All Drop Point List")) {
                                if (pickupdropupPointList.size() > 0) {
                                    // Unticking removes the row's value, removes duplicates and
                                    // joins the rest again.
                                    multipleId.remove(String.valueOf(pickupdropupPointList.get(position-1).Id));
                                    removeDuplicates(multipleId);
                                    Ids = common_methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            }
                            else if (from.equalsIgnoreCase("All Student")) {
                                if (dropupPointStudentsList.size() > 0) {
                                    multipleId.remove(String.valueOf(dropupPointStudentsList.get(position-1).Code));
                                    removeDuplicates(multipleId);
                                    studentCodes = common_methods.commaSeparatedList(multipleId);
                                    if (studentCodes.endsWith(",")) {
                                        studentCodes = studentCodes.substring(0, studentCodes.length() - 1);
                                    }
                                }
                            }
                        }


                    }
                    checkIfAllSelected();
                    notifyDataSetChanged();

                }
            });
        }


        /**
         * Applies the same header rule as the pickup adapter.
         */
        void checkIfAllSelected() {
            boolean isAll = true;
            for (int i = 1; i < chkState.length; i++) {
                if (!chkState[i]) {
                    isAll = false;
                    break;
                }
            }
            chkState[0] = isAll;
        }

        @Override
        public int getItemCount() {
            return list1.size();
        }
    }


        /**
         * Loads the students of one pickup point and sends the current message text with the
         * request. On HTTP 200 with students, their names become labels after "All", the student
         * list is replaced, and the selection and Ids are reset. The only caller, the spinner
         * listener, sets isAutomatic to true first, so the list then switches to a student
         * adapter.
         */
        public void getPickUpPointList(long mainId) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalertpickuppointv2(

                        userBean.getOrgGroupId(),
                        userBean.getOrgGroupBatchId(),
                        transportId,
                        butRouteId,
                        String.valueOf(mainId),
                        etTemplateMsg.getText().toString().trim(),
                        userBean.getUserId(),
                        "YOUR_API_KEY",
                        new Callback<PickupPointListResponse>() {
                            @Override
                            public void success(PickupPointListResponse result, Response response) {
                                // Success is judged here by the HTTP status, not by a status code
                                // in the body.
                                if (response.getStatus() == 200) {

                                    if (result.sendAlertPickUpPointOutListList.size() > 0) {
                                        List<String> alertlist=new ArrayList<>();
                                        llPickup.setVisibility(View.GONE);
                                        llDrop.setVisibility(View.GONE);
                                        btn_msg_submit.setVisibility(View.VISIBLE);
                                        llPickupPointList.setVisibility(View.VISIBLE);
                                        llDropPointList.setVisibility(View.GONE);

                                        alertlist.add("All");
                                        // Replaced rather than appended to, so that row r-1 in the
                                        // click handlers always refers to the current point's
                                        // students.
                                        pickupPointStudentsList.clear();
                                        pickupPointStudentsList.addAll(result.sendAlertPickUpPointOutListList);

                                        for (int i = 0; i < result.sendAlertPickUpPointOutListList.size(); i++) {
                                            alertlist.add(result.sendAlertPickUpPointOutListList.get(i).StudentName);
                                        }

                                        multipleId.clear();
                                        Ids = "";

                                        if (isAutomatic) {
                                            // The student adapter receives the point list as its
                                            // second argument, but its click handlers read
                                            // pickupPointStudentsList for the codes.
                                            pickupDivListAdapter= new PickupDivListAdapter(alertlist,pickupdropupPointList,"All Student");
                                            // The layout manager and nested scrolling are set
                                            // again on each rebuild.
                                            rv_ClassDiv.setLayoutManager(new LinearLayoutManager(mActivity));
                                            rv_ClassDiv.setNestedScrollingEnabled(false);
                                            rv_ClassDiv.setAdapter(pickupDivListAdapter);
                                            isAutomatic = false;

                                            if (pickupPointStudentsList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rv_ClassDiv.setVisibility(View.VISIBLE);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rv_ClassDiv.setVisibility(View.GONE);
                                            }
                                        }

                                    } else {
                                        // No students: the no-data panel appears while the pickup
                                        // spinner row and submit stay visible.
                                        llPickup.setVisibility(View.GONE);
                                        llDrop.setVisibility(View.GONE);
                                        llPickupPointList.setVisibility(View.VISIBLE);
                                        llDropPointList.setVisibility(View.GONE);
                                        btn_msg_submit.setVisibility(View.VISIBLE);

                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // Any HTTP status other than 200 hides the spinner rows and
                                    // submit and shows the no-data panel.
                                    llPickupPointList.setVisibility(View.GONE);
                                    llDropPointList.setVisibility(View.GONE);

                                    btn_msg_submit.setVisibility(View.GONE);
                                    llPickupPointList.setVisibility(View.GONE);
                                    llDropPointList.setVisibility(View.GONE);

                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure ends in the same state as a non-200 status, after the
                                // error is passed to the activity.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                llPickupPointList.setVisibility(View.GONE);
                                llDropPointList.setVisibility(View.GONE);
                                btn_msg_submit.setVisibility(View.GONE);

                                llPickupPointList.setVisibility(View.GONE);
                                llDropPointList.setVisibility(View.GONE);

                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                // Offline: no request is made, and the screen shows the same no-data state as on
                // failure.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llPickupPointList.setVisibility(View.GONE);
                llDropPointList.setVisibility(View.GONE);
                btn_msg_submit.setVisibility(View.GONE);

                llPickupPointList.setVisibility(View.GONE);
                llDropPointList.setVisibility(View.GONE);

                llNoDataFound.setVisibility(View.VISIBLE);

            }
        }


        /**
         * Drop counterpart of getPickUpPointList. It fills dropupPointStudentsList and builds a
         * DropDivListAdapter in "All Student" mode.
         */
        public void getDropPointList(long mainId) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalertDroppoint(

                        userBean.getOrgGroupId(),
                        userBean.getOrgGroupBatchId(),
                        transportId,
                        butRouteId,
                        String.valueOf(mainId),
                        etTemplateMsg.getText().toString().trim(),
                        userBean.getUserId(),
                        "YOUR_API_KEY",
                        new Callback<DropPointListResponse>() {
                            @Override
                            public void success(DropPointListResponse result, Response response) {
                                if (response.getStatus() == 200) {

                                    // Labels again start with "All", so row r maps to
                                    // dropupPointStudentsList[r-1].
                                    if (result.sendAlertDropPointOutList.size() > 0) {

                                        List<String> alertlist=new ArrayList<>();
                                        llPickup.setVisibility(View.GONE);
                                        llDrop.setVisibility(View.GONE);
                                        btn_msg_submit.setVisibility(View.VISIBLE);
                                        llPickupPointList.setVisibility(View.GONE);
                                        llDropPointList.setVisibility(View.VISIBLE);

                                        alertlist.add("All");

                                        dropupPointStudentsList.clear();
                                        dropupPointStudentsList.addAll(result.sendAlertDropPointOutList);

                                        for (int i = 0; i < result.sendAlertDropPointOutList.size(); i++) {
                                            alertlist.add(result.sendAlertDropPointOutList.get(i).StudentName);
                                        }

                                        // The old selection is reset because the rows now stand
                                        // for different students.
                                        multipleId.clear();
                                        Ids = "";

                                        if (isAutomatic) {
                                            dropDivListAdapter = new DropDivListAdapter(alertlist,pickupdropupPointList,"All Student");

                                            rv_ClassDiv.setLayoutManager(new LinearLayoutManager(mActivity));
                                            rv_ClassDiv.setNestedScrollingEnabled(false);
                                            rv_ClassDiv.setAdapter(dropDivListAdapter);
                                            isAutomatic = false;

                                            if (dropupPointStudentsList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rv_ClassDiv.setVisibility(View.VISIBLE);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rv_ClassDiv.setVisibility(View.GONE);
                                            }
                                        }

                                    } else {
                                        // An empty student list hides submit here, whereas the
                                        // pickup path keeps it visible.
                                        llPickup.setVisibility(View.GONE);
                                        llDrop.setVisibility(View.GONE);

                                        llPickupPointList.setVisibility(View.GONE);
                                        llDropPointList.setVisibility(View.VISIBLE);

                                        btn_msg_submit.setVisibility(View.GONE);

                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // Any HTTP status other than 200 hides the spinner rows and
                                    // submit and shows the no-data panel.
                                    llPickup.setVisibility(View.GONE);
                                    llDrop.setVisibility(View.GONE);

                                    btn_msg_submit.setVisibility(View.GONE);
                                    llPickupPointList.setVisibility(View.GONE);
                                    llDropPointList.setVisibility(View.GONE);

                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);

                                llPickup.setVisibility(View.GONE);
                                llDrop.setVisibility(View.GONE);
                                btn_msg_submit.setVisibility(View.GONE);
                                llPickupPointList.setVisibility(View.GONE);
                                llDropPointList.setVisibility(View.GONE);

                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llPickup.setVisibility(View.GONE);
                llDrop.setVisibility(View.GONE);
                btn_msg_submit.setVisibility(View.GONE);
                llPickupPointList.setVisibility(View.GONE);
                llDropPointList.setVisibility(View.GONE);

                llNoDataFound.setVisibility(View.VISIBLE);

            }
        }

        /**
         * Posts the alert with the message text and with studentCodes and Ids as they currently
         * stand. The scheduleID follows the checked channel and is "0" when none is checked, a
         * case the validator before this call rules out.
         */
        private void sendPickupTransportAlert() {
            methods.isProgressShow(mActivity);
            String scheduleID = "";

            if (rdbtnSMS.isChecked()) {
                scheduleID = "2";
            } else if (rdbtnEmail.isChecked()) {
                scheduleID = "1";
            } else if (rdbtnNotification.isChecked()) {
                scheduleID = "3";
            } else {
                scheduleID = "0";
            }

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalerttransportV2(
                    userBean.getOrgGroupId(),
                    userBean.getOrgGroupBatchId(),
                    transportId,
                    butRouteId,
                    etTemplateMsg.getText().toString().trim(),
                    userBean.getUserId(),
                    "YOUR_API_KEY",
                    studentCodes,
                    scheduleID,
                    Ids,
                    new Callback<SendTransportAlertResponse>() {
                        @Override
                        public void success(SendTransportAlertResponse result, Response response) {
                            methods.isProgressHide();


                            // The server message is shown whatever the status. Only status 1, once
                            // Ok is pressed, logs the activity and resets the form; other statuses
                            // keep the selection so it can be sent again.
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(result.message)
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            if (result.statusCode == 1) {
                                                // setActivityLog comes from the base fragment, and
                                                // "30713" is passed as it stands.
                                                setActivityLog("Save", "30713");

                                                clear();

                                            }
                                        }

                                    }).show();
                        }

                        // A failure only hides the progress and passes the error on; the selection
                        // is kept.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });

        }

       /**
        * Sends the same payload as sendPickupTransportAlert to the drop-point endpoint and handles
        * the dialog the same way.
        */
       private void sendDropTransportAlert() {

           methods.isProgressShow(mActivity);
           String scheduleID = "";

           if (rdbtnSMS.isChecked()) {
               scheduleID = "2";
           } else if (rdbtnEmail.isChecked()) {
               scheduleID = "1";
           } else if (rdbtnNotification.isChecked()) {
               scheduleID = "3";
           } else {
               scheduleID = "0";
           }

           WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalertdroppointtransportv2(
                   userBean.getOrgGroupId(),
                   userBean.getOrgGroupBatchId(),
                   transportId,
                   butRouteId,
                   etTemplateMsg.getText().toString().trim(),
                   userBean.getUserId(),
                   "YOUR_API_KEY",
                   studentCodes,
                   scheduleID,
                   Ids,
                   new Callback<SendTransportAlertResponse>() {
                       @Override
                       public void success(SendTransportAlertResponse result, Response response) {
                           methods.isProgressHide();

                           new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                   .setMessage(result.message)
                                   .setCancelable(false)
                                   .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialogInterface, int i) {
                                           // As on the pickup path, only status 1 resets the form
                                           // after Ok.
                                           if (result.statusCode == 1) {
                                               setActivityLog("Save", "30713");
                                               clear();
                                           }
                                       }
                                   }).show();
                       }

                       @Override
                       public void failure(RetrofitError error) {
                           methods.isProgressHide();
                           mActivity.errorType(error);
                       }
                   });
           }

        /**
         * Checks, in order, that a channel is checked, that the trimmed message is non-empty, and
         * that the pickup adapter exists with at least one tick. The first check that fails shows
         * its snackbar, and the method returns false.
         */
        public boolean ValidatePickupDiv() {
            if (!rdbtnSMS.isChecked() && !rdbtnEmail.isChecked() && !rdbtnNotification.isChecked()) {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
            } else if (etTemplateMsg.getText().toString().trim().length()>0) {
                if (pickupDivListAdapter != null && pickupDivListAdapter.isDivSelected()) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
            }
            return false;
        }

        /**
         * Applies the same three checks, in the same order, against the drop adapter.
         */
        public boolean ValidateDropDiv() {

            if (!rdbtnSMS.isChecked() && !rdbtnEmail.isChecked() && !rdbtnNotification.isChecked()) {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
            } else if (etTemplateMsg.getText().toString().trim().length()>0) {
                if (dropDivListAdapter != null && dropDivListAdapter.isDivSelected()) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
            }
            return false;
        }

        /**
         * Resets the form after a successful send: the selection strings, the channel buttons and
         * the ticks. The message text is left as it is.
         */
        public void clear() {
            multipleId.clear();
            Ids = "";
            studentCodes = "";
            // Unchecking Email fires its listener only if Email was checked.
            rdbtnEmail.setChecked(false);
            // Checking SMS here fires its change listener only when SMS is allowed and was not
            // already checked. That listener clears the selection strings and reloads the SMS template.
            rdbtnSMS.setChecked(isPermissionForSMS);
            rdbtnNotification.setChecked(false);

            // The radio listeners fired by the calls above already untick these boxes; setting
            // them here covers the case where no listener fired.
            accbpickupAll.setChecked(false);
            accbDropAll.setChecked(false);

            // Only one adapter is cleared, with the pickup one taking precedence.
            if (pickupDivListAdapter != null) {

                pickupDivListAdapter.clearAll();
            }else if (dropDivListAdapter != null) {
                dropDivListAdapter.clearAll();
            }

        }



        /**
         * Appends an id only if it is absent, keeping first-insertion order. Example: ["7"] plus
         * "7" stays ["7"], and adding "9" then gives ["7","9"].
         */
        void addToList(String id) {
            if (!multipleId.contains(id)) {
                multipleId.add(id);

            }
            Log.e("codelist", String.valueOf(multipleId));
        }

        /**
         * Joins the selection with the shared helper and removes one trailing comma if the result
         * ends with one. Only the two "all" check boxes use it.
         */
        private String joinSelected() {
            String joined = common_methods.commaSeparatedList(multipleId);
            if (joined.endsWith(",")) {
                joined = joined.substring(0, joined.length() - 1);
            }
            return joined;
        }


        /**
         * Keeps the first copy of each value in place, in O(n²) time. After a removal, n shrinks
         * and j steps back, so the element shifted into slot j is compared too. Example:
         * ["7","9","7","7"] becomes ["7","9"].
         */
        private void removeDuplicates(List<?> list) {
            int n = list.size();
            for (int i = 0; i < n; ++i) {
                for (int j = i+1; j < n; ++j) {
                    if (list.get(i).equals(list.get(j))) {
                        // j is an int, so this calls remove by index, not remove by value.
                        list.remove(j);
                        n--;
                        j--;
                    }
                }
            }
        }








    }
