/*
 * Lists hostel rooms for a chosen hostel, attendance type, building and day, and opens an
 * attendance-creation screen for a room. When the view is created, getHostelDropdownList fetches
 * hostels, attendance types, absent reasons and buildings in one request. Picking a hostel
 * rebuilds the attendance-type and building spinners from that same response, filtered to the
 * hostel. Picking a real attendance type or a building, or moving the day with the arrows or the
 * picker, calls getHostelBuildingRoomList, which fills the RecyclerView. The fields hostelId,
 * buildingId and AttendanceTypeId, together with tvDate's text, carry the current filter between
 * these callbacks and into the create screen.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.DatePickerDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.HostelBuildingRoomListResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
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

/**
 * Earlier choices survive in hostelId, buildingId and AttendanceTypeId, so a reload of the
 * dropdowns selects them again in the rebuilt spinners when they are still offered.
 */
public class HostelAttendanceFrgmnt extends BaseFragment {

    /**
     * Holds the "--Select--" placeholder followed by every attendance type from the last response,
     * unfiltered. The spinner uses the filtered copies in attndnctypeList and attndnctypeIdList
     * instead.
     */
    ArrayList<HostelDropdownListResponse.AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    @BindView(R.id.spnHostelType)
    Spinner spnHostelType;
    @BindView(R.id.spnAttType)
    Spinner spnAttType;
    @BindView(R.id.spnBuilding)
    Spinner spnBuilding;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.rvHostelAttendance)
    RecyclerView rvHostelAttendance;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llHostel)
    LinearLayout llHostel;
    Methods methods;
    /**
     * tvDate's text in this pattern is where the chosen day lives: every date step parses it back
     * with this format. apiDateFormat is the yyyy-MM-dd form sent to the room request, so changing
     * the display pattern also changes parsing.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    List<HostelBuildingRoomListResponse.HostelBuildingRoomDetailsOutList> hostelBuildingRoomList = new ArrayList<>();
    Login_Response_Table userBean;
    /**
     * These two lists are filled together in one loop, so index i of the titles matches index i of
     * the ids and spinner position i. The attendance-type listener relies on that pairing.
     */
    List<String> attndnctypeList = new ArrayList<>();
    List<String> attndnctypeIdList = new ArrayList<>();
    /**
     * Absent reasons from the dropdown response, handed unchanged to the create screen.
     */
    List<HostelDropdownListResponse.AbsentReasonList> absntList = new ArrayList<>();
    /**
     * Buildings of the current hostel only. buildingNameList has "All" in front of them, so
     * spinner position p maps to buildingList index p - 1.
     */
    List<HostelDropdownListResponse.BuildingList> buildingList = new ArrayList<>();
    List<String> buildingNameList = new ArrayList<>();
    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String AttendanceTypeId = "";
    String SubjectId = "";
    String attndncTyep = "";
    List<String> hostelList = new ArrayList<>();
    /**
     * "0" marks an unset choice. For buildingId it is also the value sent when "All" is picked.
     * The saved hostelId "0" matches no hostel at first, so the first hostel is chosen.
     */
    private String buildingId = "0";
    private String hostelId = "0";
    private String buildingName = "0";
    private String hostelName = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_hostel_attndnc, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_hostelAttndnc);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), PorterDuff.Mode.MULTIPLY);
        // The screen always opens on today's date.
        Date today = Calendar.getInstance().getTime();
        tvDate.setText(displayDateFormat.format(today));
        // Only the dropdowns load here. Rooms are fetched later, once the listeners set up in the
        // dropdown callback select a real attendance type.
        getHostelDropdownList();
        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing the formatted strings ignores the time of day, so the forward arrow
                // does nothing exactly when tvDate shows today.
                Calendar now = Calendar.getInstance();
                // Moving forward is only allowed up to today
                if (!displayDateFormat.format(now.getTime()).equals(tvDate.getText().toString()))
                    setNextDate(1);
            }
        });
        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any argument other than 1 steps one day back, and there is no lower limit.
                setNextDate(0);
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog();
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, the title and dot colour are reset and the dropdowns
        // are requested again. The saved ids then pick the previous hostel, type and building in
        // the new adapters.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_hostelAttndnc);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10),
                    PorterDuff.Mode.MULTIPLY);
            getHostelDropdownList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Opens a date picker at the date currently shown. Picking a date clears RepeatCount and
     * reloads the rooms once an attendance type is chosen. If tvDate cannot be parsed, the exception
     * is caught and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = (view, syear, smonth, sday) -> {
                Calendar cal = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar.set expects, so it is passed
                // straight through.
                cal.set(syear, smonth, sday);
                tvDate.setText(displayDateFormat.format(cal.getTime()));
                RepeatCount = "";
                // Rooms are reloaded only for a real attendance type; position 0 is the
                // placeholder.
                if (spnAttType.getSelectedItemPosition() > 0)
                    getHostelBuildingRoomList(AttendanceTypeId);
                if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase(""))
                    if (!SubjectId.equalsIgnoreCase("")) {
                    }
            };

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));

            // Calendar.MONTH is zero-based, matching what DatePickerDialog takes for its initial
            // month.
            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            dpDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses tvDate, adds one day when d is 1 and subtracts one for any other d, writes the result
     * back, then reloads rooms if a real type is selected. Calendar.add rolls across months and
     * years, so stepping back from the 1st of a month shows the last day of the previous month.
     * Any parse or request-setup exception is caught and only printed.
     */
    void setNextDate(int d) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, d == 1 ? 1 : -1);
            Date date = new Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(date));
            if (spnAttType.getSelectedItemPosition() > 0)
                getHostelBuildingRoomList(AttendanceTypeId);
            RepeatCount = "";
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Requests every dropdown list in one call and rebuilds the hostel spinner; all other spinners
     * are built inside the hostel listener. Without a connection only a snackbar is shown. A
     * StatusCode other than 1, or an empty hostel list, leaves the spinners as they were.
     */
    void getHostelDropdownList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden first thing in both the success and
                // the failure callback.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getHostelDropdownList(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), "YOUR_API_PASSWORD", new Callback<HostelDropdownListResponse>() {
                            @Override
                            public void success(HostelDropdownListResponse list_response, Response response) {
                                methods.isProgressHide();
                                if (list_response.StatusCode == 1) {
                                    hostelList.clear();
                                    if (list_response.hostelList.size() > 0) {

                                        // selection stays 0 when the saved hostelId is not in the
                                        // response, so the first hostel is shown. If ids repeat,
                                        // the last match wins, because the loop does not stop at a
                                        // match.
                                        int selection = 0;
                                        /*
                                         * hostel list
                                         *
                                         *
                                         */
                                        for (int i = 0; i < list_response.hostelList.size(); i++) {
                                            if (hostelId.equalsIgnoreCase(list_response.hostelList.get(i).HostelId))
                                                selection = i;

                                            hostelList.add(list_response.hostelList.get(i).HostelTitle);
                                        }

                                        ArrayAdapter<String> hostelAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                        hostelAdapter.setDropDownViewResource(R.layout.spinner_rows);

                                        spnHostelType.setAdapter(hostelAdapter);
                                        spnHostelType.setSelection(selection);
                                        // Runs on each hostel choice and derives the types, absent
                                        // reasons and buildings from the same response, so
                                        // switching hostels sends no new dropdown request.
                                        spnHostelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                hostelId = list_response.hostelList.get(position).HostelId;
                                                hostelName = list_response.hostelList.get(position).HostelTitle;
                                                attndnctypeList.clear();
                                                attndnctypeIdList.clear();
                                                attendanceTypeLists.clear();

                                                // This placeholder has HostelId "0", which the
                                                // filter below always keeps. When the response has
                                                // attendance types, it therefore always sits at
                                                // spinner position 0.
                                                HostelDropdownListResponse.AttendanceTypeList list = new HostelDropdownListResponse.AttendanceTypeList();
                                                list.AttendanceTypeId = "0";
                                                list.AttendanceTypeTitle = "--Select--";
                                                list.HostelId = "0";

                                                attendanceTypeLists.add(list);


                                                if (list_response.attendanceTypeList.size() > 0) {

                                                    attendanceTypeLists.addAll(list_response.attendanceTypeList);

                                                    for (int i = 0; i < attendanceTypeLists.size(); i++) {
                                                        // Keeps the types of the current hostel plus those
                                                        // with HostelId "0". For example, with hostelId "2",
                                                        // entries for "2" or "0" stay and an entry for "3"
                                                        // is dropped.
                                                        if (hostelId.equalsIgnoreCase(attendanceTypeLists.get(i).HostelId) ||
                                                                attendanceTypeLists.get(i).HostelId.equalsIgnoreCase("0")) {
                                                            attndnctypeIdList.add(attendanceTypeLists.get(i).AttendanceTypeId);
                                                            attndnctypeList.add(attendanceTypeLists.get(i).AttendanceTypeTitle);
                                                        }
                                                    }

                                                    // The earlier AttendanceTypeId is selected again if
                                                    // this hostel still offers it; otherwise index 0,
                                                    // the placeholder, is used.
                                                    int seletdItemIndex = 0;

                                                    for (int i = 0; i < attndnctypeIdList.size(); i++)
                                                        if (AttendanceTypeId.equalsIgnoreCase(attndnctypeIdList.get(i)))
                                                            seletdItemIndex = i;

                                                    ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, attndnctypeList);
                                                    subjectAdapter.setDropDownViewResource(R.layout.spinner_rows);

                                                    spnAttType.setAdapter(subjectAdapter);
                                                    spnAttType.setSelection(seletdItemIndex);
                                                    spnAttType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            // position indexes both parallel lists, so the id
                                                            // and its title stay paired.
                                                            AttendanceTypeId = attndnctypeIdList.get(position);
                                                            attndncTyep = attndnctypeList.get(position);

                                                            // At the placeholder the room list is hidden and no
                                                            // request is made.
                                                            if (spnAttType.getSelectedItemPosition() == 0) {
                                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                                rvHostelAttendance.setVisibility(View.GONE);
                                                            } else {
                                                                llNoDataFound.setVisibility(View.GONE);
                                                                rvHostelAttendance.setVisibility(View.VISIBLE);

                                                                getHostelBuildingRoomList(AttendanceTypeId);

                                                            }
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {
                                                        }
                                                    });
                                                }
                                                // Absent reasons are copied whole, with no filtering
                                                // by hostel.
                                                absntList.clear();
                                                if (list_response.absentReasonList.size() > 0) {
                                                    for (int i = 0; i < list_response.absentReasonList.size(); i++) {
                                                        absntList.add(list_response.absentReasonList.get(i));
                                                    }
                                                }

                                                /*
                                                 * building
                                                 *
                                                 *
                                                 */
                                                if (list_response.buildingList.size() > 0) {
                                                    // The building spinner is rebuilt only when the
                                                    // response lists buildings; otherwise it keeps its
                                                    // previous adapter and listener.
                                                    buildingNameList.clear();
                                                    buildingList.clear();
                                                    int selectedBuilding = 0;
                                                    // "All" is position 0 and stands for buildingId "0".
                                                    buildingNameList.add("All");
                                                    for (int i = 0; i < list_response.buildingList.size(); i++) {
                                                        if (hostelId.equalsIgnoreCase(list_response.buildingList.get(i).HostelId)) {
                                                            buildingList.add(list_response.buildingList.get(i));
                                                            buildingNameList.add(list_response.buildingList.get(i).BuildingTitle);
                                                        }
                                                    }

                                                    // Spinner index is offset by one because of the leading "All" entry
                                                    for (int i = 0; i < buildingList.size(); i++) {
                                                        if (buildingId.equalsIgnoreCase(buildingList.get(i).BuildingId)) {
                                                            // For example, if buildingId matches buildingList
                                                            // index 2, the spinner opens at position 3. An
                                                            // unmatched id leaves position 0, "All".
                                                            selectedBuilding = i + 1;
                                                        }
                                                    }

                                                    ArrayAdapter<String> buildingAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, buildingNameList);
                                                    buildingAdapter.setDropDownViewResource(R.layout.spinner_rows);

                                                    spnBuilding.setAdapter(buildingAdapter);
                                                    spnBuilding.setSelection(selectedBuilding);
                                                    spnBuilding.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            // Picking "All" only resets buildingId; buildingName
                                                            // keeps its last value.
                                                            if (position == 0) {
                                                                buildingId = "0";
                                                            } else {
                                                                buildingId = buildingList.get(position - 1).BuildingId;
                                                                buildingName = buildingList.get(position - 1).BuildingTitle;
                                                            }

                                                            // The hostel row is hidden when the response offers
                                                            // a single hostel. This runs only from the building
                                                            // listener, so it needs a non-empty building list.
                                                            if (list_response.hostelList.size() == 1) {
                                                                llHostel.setVisibility(View.GONE);
                                                            } else {
                                                                llHostel.setVisibility(View.VISIBLE);
                                                            }

                                                            // This is the same placeholder check as in the type
                                                            // listener, so a building change reloads rooms only
                                                            // for a real type.
                                                            if (spnAttType.getSelectedItemPosition() == 0) {
                                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                                rvHostelAttendance.setVisibility(View.GONE);
                                                            } else {
                                                                llNoDataFound.setVisibility(View.GONE);
                                                                rvHostelAttendance.setVisibility(View.VISIBLE);

                                                                getHostelBuildingRoomList(AttendanceTypeId);

                                                            }
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });

                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error is handed to the activity's errorType, and then the
                                // progress indicator is hidden.
                                mActivity.errorType(error);

                                methods.isProgressHide();
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the rooms for the day in tvDate, sent as yyyy-MM-dd, with the current buildingId
     * and hostelId and the given attendance type id, then shows them in the RecyclerView. If
     * tvDate cannot be parsed, the exception is thrown before the request is sent and is caught
     * below. Without a connection only a snackbar is shown.
     */
    void getHostelBuildingRoomList(String attndnctyp) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getHostelBuildingRoomListv2(apiDateFormat.format(Objects.requireNonNull(displayDateFormat.parse(tvDate.getText().toString().trim()))),
                                buildingId, hostelId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), attndnctyp, new Callback<HostelBuildingRoomListResponse>() {
                                    @Override
                                    public void success(HostelBuildingRoomListResponse response, Response response2) {
                                        methods.isProgressHide();
                                        // A StatusCode other than 1 changes nothing on screen, so
                                        // the rooms already shown stay visible.
                                        if (response.StatusCode == 1) {
                                            if (response.HostelBuildingRoomDetailsOutList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvHostelAttendance.setVisibility(View.VISIBLE);
                                                // The shared list is refilled in place. A new layout
                                                // manager and adapter are then set on each
                                                // successful load, and the adapter keeps a reference
                                                // to this same list object.
                                                hostelBuildingRoomList.clear();
                                                hostelBuildingRoomList.addAll(response.HostelBuildingRoomDetailsOutList);
                                                LinearLayoutManager mHorizontalLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                                rvHostelAttendance.setLayoutManager(mHorizontalLayoutManager);
                                                HostelAttendanceAdapter adapter = new HostelAttendanceAdapter(hostelBuildingRoomList);
                                                rvHostelAttendance.setAdapter(adapter);
                                            } else {
                                                // An empty result shows the no-data view.
                                                // hostelBuildingRoomList keeps its previous rooms,
                                                // but they are no longer displayed.
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvHostelAttendance.setVisibility(View.GONE);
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
     * Binds one row per room, showing whether attendance already exists for it, and opens the
     * create screen for that room. It reads the fragment's filter fields when a row is clicked,
     * not when it is bound, so the values passed on are the ones current at that moment.
     */
    public class HostelAttendanceAdapter extends RecyclerView.Adapter<HostelAttendanceAdapter.ViewHolder> {
        /**
         * Set from the clicked row just before being passed to the create screen.
         */
        String roomId = "";
        List<HostelBuildingRoomListResponse.HostelBuildingRoomDetailsOutList> list = new ArrayList<>();

        public HostelAttendanceAdapter(List<HostelBuildingRoomListResponse.HostelBuildingRoomDetailsOutList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hostel_take_attndnc, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The row's background colour comes from the colour resource that
            // Common_Methods.getListRandomly returns for this position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.actvRoomName.setText(list.get(position).Title);

            // IsPresent is compared as text: only "true", in any letter case, shows "Created" on
            // the filled style. Any other value shows "Create" on the outlined style.
            if (list.get(position).IsPresent.equalsIgnoreCase("true")) {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gradientdrawable_with_curve));
                holder.tvCreate.setText("Created");
                holder.tvCreate.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_colorprimary));
                holder.tvCreate.setText("Create");
                holder.tvCreate.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            holder.llCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The attendance type is checked again at click time; position 0 is the
                    // placeholder.
                    if (spnAttType.getSelectedItemPosition() == 0)
                        Toast.makeText(mActivity, "Please select appropriate attendance type.", Toast.LENGTH_SHORT).show();
                    else {
                        HostelCreateAttendanceFrgmnt createAttendanceFrgmnt = new HostelCreateAttendanceFrgmnt();
                        roomId = list.get(position).RoomId;
                        // The create screen gets the date as displayed, in dd MMM, yyyy form
                        // rather than the API form. It also gets the current filter ids and names,
                        // the absent reasons, and this row's room id, title and IsPresent.
                        createAttendanceFrgmnt.setArguments(absntList, attndncTyep, hostelName, list.get(position).Title, tvDate.getText().toString(),
                                buildingId, AttendanceTypeId, hostelId, roomId, list.get(position).IsPresent);

                        mActivity.pushFragmentDontIgnoreCurrent(createAttendanceFrgmnt, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife.bind fills these fields from the row view through
         * HostelAttendanceFrgmnt$HostelAttendanceAdapter$ViewHolder_ViewBinding, which looks each
         * view up by the id in its annotation.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvRoomName)
            AppCompatTextView actvRoomName;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
