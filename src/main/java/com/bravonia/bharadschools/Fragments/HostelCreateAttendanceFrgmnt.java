/*
 * Shows the student register for one hostel, building, room, attendance type and date, lets the
 * user mark each student present or pick an absent reason, and posts the whole register back to
 * the server. The caller passes the selection in through setArguments before the view is created.
 * onCreateView then reads the active batch dates from the local database and fetches the register
 * into attndncList. The adapter and the absent-reason dialog edit entries of that same list in
 * place, and updateRegister serializes it on submit. A save response with status 1 or 11 closes
 * the screen.
 */
package com.bravonia.bharadschools.Fragments;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.HostelAttendanceListResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostelCreateAttendanceFrgmnt extends BaseFragment {

    @BindView(R.id.actvHostelName)
    AppCompatTextView actvHostelName;
    @BindView(R.id.actvAttndncType)
    AppCompatTextView actvAttndncType;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.actvBuildingName)
    AppCompatTextView actvBuildingName;
    @BindView(R.id.rViewHostelAttndncList)
    RecyclerView rViewHostelAttndncList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.btnSubmitHostelAttndnc)
    AppCompatButton btnSubmitHostelAttndnc;

    /**
     * These reasons fill the absent-reason dialog and are supplied by setArguments; if the list is
     * null, the dialog shows a toast instead.
     */
    List<HostelDropdownListResponse.AbsentReasonList> absntReasonList = new ArrayList<>();
    /**
     * Holds the register rows from the last successful fetch. The adapter is given this same list
     * object, so check box and reason edits land here, and updateRegister sends them from here.
     */
    List<HostelAttendanceListResponse.HostelAttendanceRegisterOutList> attndncList=new ArrayList<>();
    private Login_Response_Table userBean;
    Methods methods;
    /**
     * These values are set by setArguments. date is in sdf0's display pattern and is converted
     * before each server call.
     */
    String buildingName = "", attndncType = "", attendancedate = "", date = "", hostelType = "", buildingId = "", AttendanceTypeId = "";
    /**
     * sdf0 parses the display date and sdf1 formats it as year-month-day for the register request.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    String hostelId = "", roomId = "";
    private String reasonId="";
    /**
     * Both come from the active batch record and stay null if no active batch is stored for the
     * user.
     */
    private String fromBatchDate;
    private String toBatchDate;
    /**
     * After the list loads, a case-insensitive "true" here triggers the already-taken notice.
     */
    private String isPresent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_hostel_attndnc_list, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        setTitle("Hostel Attendance");
        actvAttndncType.setText(attndncType);
        actvBuildingName.setText(buildingName);
        actvHostelName.setText(hostelType);
        tvDate.setText(date);
        // setBatch has to run before the fetch, because the request sends fromBatchDate and
        // toBatchDate.
        setBatch();
        getHostelAttendaceList();
        return view;
    }

    /**
     * Queries the stored batches for the single row that belongs to the logged-in user and is
     * marked active. It keeps only the date part of each timestamp, meaning the text before the
     * first "T".
     */
    void setBatch() {
        Batch_List_Response fromTodateBeans = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (fromTodateBeans != null) {
            String fromDate = fromTodateBeans.getFromDate();
            String ToDate = fromTodateBeans.getToDate();
            // split("T")[0] returns the whole string when there is no "T", so a value that is
            // already a bare date passes through unchanged.
            fromBatchDate = fromDate.split("T")[0];
            toBatchDate = ToDate.split("T")[0];
        }
    }

    /**
     * Stores the selection without touching any view, so it must be called before the fragment is
     * shown; onCreateView copies these values into the header text views.
     */
    public void setArguments(List<HostelDropdownListResponse.AbsentReasonList> absntReasonList, String attndncType, String hostelType, String buildingName, String date, String buildingId, String AttendanceTypeId, String hostelId, String roomId,String isPresent){
        this.absntReasonList=absntReasonList;
        this.attndncType=attndncType;
        this.buildingName=buildingName;
        this.hostelType=hostelType;
        this.date=date;
        this.buildingId=buildingId;
        this.hostelId=hostelId;
        this.AttendanceTypeId=AttendanceTypeId;
        this.roomId=roomId;
        this.isPresent=isPresent;
    }
    /**
     * Requests the register only when a connection exists and shows a progress indicator while the
     * call runs. The display date is reparsed with sdf0 and reformatted with sdf1 inside the
     * request. If parsing fails, control jumps to the catch, which hides the indicator without
     * calling the server.
     */
    void getHostelAttendaceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelAttendanceRegisterList(sdf1.format(sdf0.parse(date)), fromBatchDate, toBatchDate,
                        buildingId, AttendanceTypeId, hostelId, userBean.getOrgGroupBatchId(), userBean.getOrgGroupId(), userBean.getOrgId(),
                         roomId, userBean.getUserId(), new Callback<HostelAttendanceListResponse>() {
                    @Override
                    public void success(HostelAttendanceListResponse absentReasonsResponse, Response response) {
                        methods.isProgressHide();
                        // Only StatusCode 1 changes the screen. Any other code leaves the current
                        // list and visibility as they are and just hides the progress indicator.
                        if (absentReasonsResponse.StatusCode == 1) {
                            if (absentReasonsResponse.hostelAttendanceRegisterOutList.size() > 0) {
                                btnSubmitHostelAttndnc.setVisibility(View.VISIBLE);
                                rViewHostelAttndncList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // The list is cleared and refilled rather than replaced, because
                                // the adapter built below and all later edits share this object.
                                attndncList.clear();
                                for (int i = 0; i < absentReasonsResponse.hostelAttendanceRegisterOutList.size(); i++) {
                                    attndncList.add(absentReasonsResponse.hostelAttendanceRegisterOutList.get(i));
                                }
                                // A fresh layout manager and adapter are attached on every
                                // successful load, so the adapter always points at the refilled
                                // attndncList.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                rViewHostelAttndncList.setLayoutManager(linearLayoutManager);
                                HostelAttndncListAdapter otherchargesListAdapter = new HostelAttndncListAdapter(attndncList);
                                rViewHostelAttndncList.setAdapter(otherchargesListAdapter);
                                if(attndncList.size()>0) {
                                    btnSubmitHostelAttndnc.setVisibility(View.VISIBLE);
                                    // Submit gets its click handler only here, after rows have
                                    // loaded, which is the only place updateRegister is called
                                    // from.
                                    btnSubmitHostelAttndnc.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                                updateRegister();
                                        }
                                    });
                                }else{
                                    btnSubmitHostelAttndnc.setVisibility(View.GONE);
                                }
                                // The register stays editable even when attendance already exists;
                                // the dialog only informs the user.
                                if (isPresent.equalsIgnoreCase("true")) {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                                }
                            } else {
                                // An empty register hides the list and the submit button and shows
                                // the empty-state layout instead.
                                btnSubmitHostelAttndnc.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rViewHostelAttndncList.setVisibility(View.GONE);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors go to the activity's errorType for reporting,
                        // and then the indicator is hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Without a connection, no request is made and a snackbar appears on the
                // activity's main layout.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }

    }

    /**
     * Shows a single-choice dialog of absent reasons for the row at postion and preselects the
     * reason whose id matches reasonID. Index 0 of title is a placeholder, so dialog position p
     * maps to absntReasonList index p - 1. For example, with three reasons title has four entries;
     * if reasonID equals the second reason's id, check becomes 2 and that entry starts checked. An
     * empty reasonID leaves check at -1, so nothing is preselected.
     */
    public void loadAbsntReasonList(final int postion, String reasonID) {
        String[] title = null;
        if (absntReasonList != null) {
            title = new String[absntReasonList.size() + 1];
            title[0] = "---- Select ----";
            int check = -1;
            for (int i = 0; i < absntReasonList.size(); i++) {
                title[i + 1] = absntReasonList.get(i).AbsentReasonTitle;
                if(!reasonID.equalsIgnoreCase(""))
                {
                    if(reasonID.equalsIgnoreCase(absntReasonList.get(i).AbsentReasonId))
                        check = i + 1;
                }
            }
            if (title != null) {
                if (title.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The item click handler does nothing. The choice is read from the list view
                    // only when Ok is pressed, so Cancel leaves the row's reason unchanged.
                    AlertDialog alertDialog = builder.setTitle("Absent Reason").setSingleChoiceItems(title, check, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                // A position of -1 means nothing is checked, and the row keeps its
                                // previous reason. Otherwise the chosen id is written into the row
                                // in attndncList, and updateRegister sends it for absent students.
                                if (selectedPosition != -1) {
                                    reasonId = absntReasonList.get(selectedPosition - 1).AbsentReasonId;
                                    attndncList.get(postion).AbsentReasonId=reasonId;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
                }

            }
        }
        else Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();

    }
    /**
     * Renders each register row and writes check box changes back into attndncList.
     * getHostelAttendaceList passes attndncList itself, so list and attndncList are the same
     * object here.
     */
    public class HostelAttndncListAdapter extends RecyclerView.Adapter<HostelAttndncListAdapter.ViewHolder> {
        List<HostelAttendanceListResponse.HostelAttendanceRegisterOutList> list = new ArrayList<>();

        public HostelAttndncListAdapter(List<HostelAttendanceListResponse.HostelAttendanceRegisterOutList> list) {
            this.list = list;
        }

        @Override
        public HostelAttndncListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //creating a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hostel_attndnc_list, parent, false);
            return new HostelAttndncListAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final HostelAttndncListAdapter.ViewHolder holder, final int i) {
            holder.actvNameHstlList.setText(list.get(i).Name);
            holder.actvCode.setText(Html.fromHtml("<font color=#000000>Code : </font>" + list.get(i).Code));
            // The listener is replaced before setChecked runs below. That way setting this row's
            // stored state fires only this row's listener, which writes the same value back, and
            // never the previous listener of a recycled holder.
            holder.cbAttndnc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Presence is kept as the text "true" or "false", the form the server returns
                    // and updateRegister sends. The more icon stays clickable only while the
                    // student is absent.
                    attndncList.get(i).IsPresent=String.valueOf(isChecked);
                    holder.iv_more.setClickable(!isChecked);
                }
            });
            if (list.get(i).IsPresent.equalsIgnoreCase("true")) {
                holder.iv_more.setClickable(false);
                holder.cbAttndnc.setChecked(true);
            } else {
                holder.iv_more.setClickable(true);
                holder.cbAttndnc.setChecked(false);
            }

            // The photo arrives as a string and is decoded by StringToBitMap. A null or empty
            // string, or a null bitmap, leaves whatever image the holder already shows.
            if(list.get(i).StudentPhoto!=null) {
                if (list.get(i).StudentPhoto.length() > 0) {
                    Bitmap bitmap = common_methods.StringToBitMap(list.get(i).StudentPhoto);
                    if (bitmap != null) {
                        holder.acivUser.setImageBitmap(bitmap);
                    }
                }
            }

           holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason dialog opens only for unchecked students; updateRegister sends
                    // reason "0" for present ones in any case.
                    if (!holder.cbAttndnc.isChecked())
                        loadAbsntReasonList(i,list.get(i).AbsentReasonId);

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvNameHstlList)
            AppCompatTextView actvNameHstlList;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.cbAttndnc)
            AppCompatCheckBox cbAttndnc;
            @BindView(R.id.iv_more)
            AppCompatImageView iv_more;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                methods = new Methods(mActivity);
            }
        }
    }

    /**
     * Builds one JSON body with the selection, the batch range and the user's ids, plus a
     * HostelAttendace array with one entry per row of attndncList, then posts it. Present rows
     * send AbsentReasonId "0", and absent rows send the reason stored on the row, which is the
     * server's value unless the dialog changed it. For example, a row with IsPresent "true" and
     * one with "false" and reason 5 become entries with reasons "0" and 5.
     */
    void updateRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            JsonObject jsonObject_final = new JsonObject();
            jsonObject_final.addProperty("AttendanceDate" , methods.convertDateFormat2(date));
            jsonObject_final.addProperty("BatchFromDate", fromBatchDate);
            jsonObject_final.addProperty("BatchToDate", toBatchDate);
            jsonObject_final.addProperty("HostelAttendanceTypeId", AttendanceTypeId);
            jsonObject_final.addProperty("HostelId",  hostelId);
            jsonObject_final.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
            jsonObject_final.addProperty("OrgGroupId", userBean.getOrgGroupId());
            jsonObject_final.addProperty("OrgId", userBean.getOrgId());
            jsonObject_final.addProperty("RoomId", roomId);
            jsonObject_final.addProperty("UserId", userBean.getUserId());
            JsonArray jsonArray = new JsonArray();
            for (int j = 0; j < attndncList.size(); j++) {
                JsonObject attendanceJson = new JsonObject();
                attendanceJson.addProperty("IsPresent", attndncList.get(j).IsPresent);
                attendanceJson.addProperty("StudentId", attndncList.get(j).StudentId);
                attendanceJson.addProperty("HostelAttendanceTypeId", AttendanceTypeId);
                // The comparison ignores case, matching how presence is read elsewhere in this
                // class.
                if (attndncList.get(j).IsPresent.equalsIgnoreCase("true"))
                    attendanceJson.addProperty("AbsentReasonId", "0");
                else
                    attendanceJson.addProperty("AbsentReasonId", attndncList.get(j).AbsentReasonId);
                jsonArray.add(attendanceJson);
            }
            jsonObject_final.add("HostelAttendace", jsonArray);

            WebApiClient.getInstance(mActivity).getWebApi().createHostelAttendance(jsonObject_final, new Callback<JsonObject>() {
                @Override
                public void success(final JsonObject jsonObject, Response response) {

                    methods.isProgressHide();
                    android.app.AlertDialog.Builder builder;
                    try{
                        builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setCancelable(false);
                        // The server's StatusText is always shown in a dialog the user cannot
                        // cancel, and StatusId is checked only after OK is pressed. If StatusText
                        // is missing, Gson's get returns null, and the catch means no dialog
                        // appears.
                        builder.setMessage(jsonObject.get("StatusText").getAsString())
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int which) {
                                        dialog.dismiss();
                                        if (jsonObject.has("StatusId")) {
                                            // StatusId 1 or 11 counts as saved: the activity log
                                            // entry is written, a toast confirms it and back
                                            // navigation leaves the fragment. Any other status
                                            // keeps the screen open so the user can try again.
                                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") || jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11")){
                                                setActivityLog("Save_HostelAttendance", "20999");
                                                Toast.makeText(mActivity, "Saved successfully....", Toast.LENGTH_SHORT).show();
                                                mActivity.onBackPressed();
                                            }
                                        }
                                    }
                                }).show();
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The indicator is hidden before errorType reports the failure, and the user's
                    // edits stay in attndncList.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        // This repeats the reset from onHiddenChanged, so returning to the screen shows the title
        // bar again.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
