/*
 * Shows the students of one bus route for a given date, lets the user mark each one as picked up,
 * and posts the marks to the server in IN mode. The caller must give the route id, name, student
 * count and display date through setArgument before the view is created, because onViewCreated at
 * once calls loadStudentList, which parses that date and fetches the list. The fetched rows live
 * in busRouteStudentListForSave. The fragment, the header checkbox and every row checkbox of
 * TakeAttendanceAdapter all edit that same list. countforIn holds how many rows are marked and
 * drives both the counter text and the "all in" checkbox.
 */
package com.bravonia.bharadschools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InFragment extends Fragment {

    /**
     * These keys are read in onCreate, but newInstance gives only an empty argument bundle, so the
     * route data arrives through setArgument instead.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle keys under which the four route values survive recreation. onSaveInstanceState writes
     * them and onCreate reads them back.
     */
    private static final String KEY_ROUTE_ID = "busRouteId";
    private static final String KEY_ROUTE_NAME = "busRouteName";
    private static final String KEY_NO_OF_STUDENTS = "noOfStudents";
    private static final String KEY_TV_DATE = "tvDate";
    @BindView(R.id.rv_transport_detail)
    RecyclerView rv_transport_detail;
    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;
    @BindView(R.id.tvTotalStudents)
    AppCompatTextView tvTotalStudents;
    @BindView(R.id.tvNoOfInStudents)
    AppCompatTextView tvNoOfInStudents;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.btn_save_transport_detail_frgmnt)
    Button btnSave;
    Common_Methods common_methods;
    @BindView(R.id.check_total_in)
    AppCompatCheckBox check_total_in;
    private String mParam1;
    private String mParam2;
    private TakeAttendanceAdapter homeworkAdapter;
    private String busRouteId, busRouteName, noOfStudents, tvDate;
    private boolean isTotalInSelected;
    private MainActivity mActivity;
    private Methods methods;
    private Login_Response_Table loginUser;
    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * tvDate arrives in displayDateFormat (day, short month name, comma, year), and each request
     * turns it into year-month-day with apiDateFormat. A string in any other shape makes parse
     * throw, and the callers catch that.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Holds the rows of the current fetch. Each adapter gets this same list object, so marks set
     * by a row checkbox or by the header checkbox change the very entries that
     * getUpadatedAttendance sends.
     */
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();

    /**
     * Number of rows now marked as picked up. A successful fetch recounts it from the flags, each
     * row checkbox click moves it up or down by one, and the header checkbox sets it to 0 or to
     * the list size.
     */
    private int countforIn = 0;
    private int countforOut = 0;

    /**
     * The argument bundle carries no route data, so the caller must follow this with setArgument
     * before the view is created.
     */
    public static InFragment newInstance() {
        InFragment fragment = new InFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Restores the route values written in onSaveInstanceState, so a recreated fragment still
        // has a route and a date to fetch.
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString(KEY_ROUTE_ID);
            busRouteName = savedInstanceState.getString(KEY_ROUTE_NAME);
            noOfStudents = savedInstanceState.getString(KEY_NO_OF_STUDENTS);
            tvDate = savedInstanceState.getString(KEY_TV_DATE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_ROUTE_ID, busRouteId);
        outState.putString(KEY_ROUTE_NAME, busRouteName);
        outState.putString(KEY_NO_OF_STUDENTS, noOfStudents);
        outState.putString(KEY_TV_DATE, tvDate);
    }
    /**
     * Must run before onViewCreated. That method shows busRouteName and noOfStudents, and
     * loadStudentList parses tvDate. With a null date the fetch drops into the no-data state.
     */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents, String tvDate){
        this.busRouteId= busRouteId;
        this.busRouteName= busRouteName;
        this.noOfStudents= noOfStudents;
        this.tvDate= tvDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in, container, false);
        // Binding here sets the annotated fields before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);
        // The activity, helpers and login user are set before loadStudentList runs. The fetch uses
        // methods and mActivity for its progress indicator, and the adapter later reads loginUser
        // for photo URLs.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
        loginUser = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity, mActivity);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rv_transport_detail.setLayoutManager(layoutManager);
        // No adapter is attached yet; the list gets one only in the fetch's success callback.
        loadStudentList();

        check_total_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already shows the new state when the click arrives. Checking marks
                // every row as picked up and sets the count to the list size, so 12 rows give 12.
                // Unchecking clears all marks and sets the count to 0.
                if (check_total_in.isChecked()) {
                    isTotalInSelected = true;

                    countforIn = busRouteStudentListForSave.size();
                    tvNoOfInStudents.setText(String.valueOf(countforIn));
                    for (int m = 0; m < busRouteStudentListForSave.size(); m++) {
                        busRouteStudentListForSave.get(m).IsPresentPickup = true;
                    }
                    // A new adapter over the same list makes every visible row bind again, so its
                    // checkbox shows the new mark.
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                    rv_transport_detail.setAdapter(homeworkAdapter);
                } else {
                    countforIn = 0;
                    isTotalInSelected = false;
                    tvNoOfInStudents.setText(String.valueOf(countforIn));
                    for (int n = 0; n < busRouteStudentListForSave.size(); n++) {
                        busRouteStudentListForSave.get(n).IsPresentPickup = false;
                    }
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                    rv_transport_detail.setAdapter(homeworkAdapter);
                }
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUpadatedAttendance();
            }
        });
    }

    /**
     * Builds one JSON request from the date, the route, the login user's ids and a
     * StudentDataList, then posts it. StudentDataList has one entry per row with the pickup flag,
     * the drop flag and the student id. Drop flags go out as the fetch returned them, because this
     * screen edits only pickup.
     */
    private void getUpadatedAttendance() {
        try {
            JsonObject jsonObject = new JsonObject();
            // If tvDate does not parse, the outer catch skips the whole save and only logs the
            // error.
            String attDate = apiDateFormat.format(displayDateFormat.parse(tvDate));
            String userId = loginUser.getUserId();
            String orgGroupId = loginUser.getOrgGroupId();
            String orgId = loginUser.getOrgId();
            String orgGroupBatchId = loginUser.getOrgGroupBatchId();
            jsonObject.addProperty("AttendanceDate", attDate);
            jsonObject.addProperty("BusRouteId", busRouteId);
            jsonObject.addProperty("OrgGroupId", orgGroupId);
            jsonObject.addProperty("SourceTypeId", "2003");
            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            jsonObject.addProperty("UserId", userId);
            // Uses the same IN mode that loadStudentList passes when it fetches the list.
            jsonObject.addProperty("RouteMode", "IN");
            jsonObject.addProperty("OrgId", orgId);
            jsonObject.addProperty("OrgGroupBatchId", orgGroupBatchId);

            JsonArray jsonArray = new JsonArray();

            for (int a = 0; a < busRouteStudentListForSave.size(); a++) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("IsPresentDrop", busRouteStudentListForSave.get(a).IsPresentDrop);
                jsonObject1.addProperty("IsPresentPickUp", busRouteStudentListForSave.get(a).IsPresentPickup);
                jsonObject1.addProperty("StudentId", busRouteStudentListForSave.get(a).StudentId);
                jsonArray.add(jsonObject1);
            }
            // The list is sent in fetch order, with one entry for every row, marked or not.
            jsonObject.add("StudentDataList", jsonArray);

            // With no connection, only a snackbar is shown and nothing is sent.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi().getUpdatedAttendanceListV2(jsonObject, new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject s, Response response) {
                            methods.isProgressHide();
                            try {
                                // Only a StatusId of "1" (compared ignoring case) logs the save
                                // and shows the toast. Any other status, or a missing StatusId,
                                // ends with no message after the progress indicator is hidden.
                                if (s.has("StatusId")) {
                                    if (s.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        mActivity.setActivityLog("IN_Save", "30162");
                                        Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Hides the progress indicator first, then passes the error to the
                            // activity's own handling.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception ex) {
                    // Hides the progress indicator when building or starting the call throws
                    // before any callback could do so.
                    ex.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, not a static one, so a row click can update the fragment's counter, header
     * checkbox and shared list directly.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {

        List<BusRouteListStudentResponse.BusRouteStudentList> list = new ArrayList<>();
        MainActivity mActivity;

        public boolean isGrid = false;

        /**
         * Keeps the list it is given rather than copying it, so rows and the save see the same
         * entries.
         */
        public TakeAttendanceAdapter(MainActivity mActivity, List<BusRouteListStudentResponse.BusRouteStudentList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view;
            //LayoutInflater from adapter
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transport_details, parent, false);
            //create View Holder
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                final BusRouteListStudentResponse.BusRouteStudentList model = list.get(position);
                // Both colour resources are picked by helpers keyed on position, so a row's
                // colours follow its index and not the student.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
                holder.tvName.setText(model.StudentName);
                holder.tvClassName.setText(model.ClassDiv);
                holder.tvStopName.setText(model.StopName);
                holder.tvStudentId.setText(model.StudentCode);

                // The listener is attached before the setChecked call below. setChecked does not
                // fire an OnClickListener, so restoring the state on a rebind leaves the count
                // alone.
                holder.cbAttIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.cbAttIn.isChecked()) {
                            countforIn += 1;
                            tvNoOfInStudents.setText(String.valueOf(countforIn));
                            // When the count reaches the list size, for example the 10th mark in a
                            // 10-row list, the header checkbox is checked too. Its click listener
                            // does not run, so the rows are not marked a second time.
                            if (countforIn == list.size()) {
                                check_total_in.setChecked(true);
                            }

                            // Writes through position into the shared list, which is what the save
                            // sends.
                            busRouteStudentListForSave.get(position).IsPresentPickup = true;
                        } else {
                            countforIn -= 1;
                            tvNoOfInStudents.setText(String.valueOf(countforIn));
                            // Going from a full list down by one, for example 10 to 9 of 10 rows,
                            // clears the header checkbox. Lower counts leave it as it is, since it
                            // was already cleared at this step.
                            if (countforIn == (list.size() - 1)) {
                                check_total_in.setChecked(false);
                            }

                            busRouteStudentListForSave.get(position).IsPresentPickup = false;
                        }
                    }
                });

                // The state is set from the model on every bind, because a recycled holder still
                // shows the previous row's checkbox.
                if (model.IsPresentPickup) {
                    holder.cbAttIn.setChecked(true);
                } else {
                    holder.cbAttIn.setChecked(false);
                }

                // The photo URL is the host for the user's org group followed by
                // /Content/<OrgId>/StudentPhotos/<StudentId>.jpg.
                String hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                String url = hostUrl + "/Content/" + loginUser.getOrgId() + "/StudentPhotos/" + list.get(position).StudentId + ".jpg";
                // Disk and memory caching are both off, so every bind loads the photo again. The
                // default user icon shows while loading and when the load fails.
                Glide.with(mActivity).load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_user_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(R.drawable.icon_user_default)).into(holder.acivUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one row's views; ButterKnife binds them in the constructor, so they are set before
         * any onBindViewHolder call.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvClassName)
            AppCompatTextView tvClassName;
            @BindView(R.id.tvStopName)
            AppCompatTextView tvStopName;
            @BindView(R.id.tvStudentId)
            AppCompatTextView tvStudentId;
            @BindView(R.id.tvName)
            AppCompatTextView tvName;
            @BindView(R.id.cbAttIn)
            AppCompatCheckBox cbAttIn;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.view_color)
            View view_color;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Fetches the route's students for tvDate in IN mode and switches the screen between the list
     * and the no-data view. Every failure path hides the checkbox bar, the save button and the
     * list and shows the no-data view: a bad date, no connection, a thrown exception, a network
     * error, a status other than 1, or an empty list.
     */
    public void loadStudentList() {
        try {
            String attDate = apiDateFormat.format(displayDateFormat.parse(tvDate));

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getbusroutestudentlist(attDate, busRouteId, login_response_table.getOrgGroupBatchId(), login_response_table.getOrgGroupId(), "YOUR_TOKEN_KEY", login_response_table.getUserId(), "IN", new Callback<BusRouteListStudentResponse>() {
                        @Override
                        public void success(BusRouteListStudentResponse busRouteListStudentResponse, Response response) {
                            methods.isProgressHide();
                            // The count restarts at 0 and is rebuilt from the fetched pickup
                            // flags. With 7 of 10 rows marked, it becomes 7. Only a fully marked
                            // list checks the header checkbox here; otherwise the header is left
                            // as it was.
                            countforIn = 0;
                            if (busRouteListStudentResponse.statusCode == 1) {
                                if (busRouteListStudentResponse.busRouteStudentLists.size() > 0) {
                                    llCheckbox.setVisibility(View.VISIBLE);
                                    btnSave.setVisibility(View.VISIBLE);
                                    // The list is cleared and refilled instead of replaced, so it
                                    // stays the same object that every adapter and the save use.
                                    busRouteStudentListForSave.clear();
                                    busRouteStudentListForSave.addAll(busRouteListStudentResponse.busRouteStudentLists);
                                    llNoDataFound.setVisibility(View.GONE);
                                    rv_transport_detail.setVisibility(View.VISIBLE);
                                    for (int k = 0; k < busRouteStudentListForSave.size(); k++) {
                                        if (busRouteStudentListForSave.get(k).IsPresentPickup)
                                            countforIn++;
                                    }

                                    if (countforIn == busRouteStudentListForSave.size())
                                        check_total_in.setChecked(true);

                                    tvNoOfInStudents.setText(String.valueOf(countforIn));
                                    // A new adapter over the refilled list shows the rows with the
                                    // pickup marks from the server.
                                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                                    rv_transport_detail.setAdapter(homeworkAdapter);
                                } else {
                                    llCheckbox.setVisibility(View.GONE);
                                    btnSave.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rv_transport_detail.setVisibility(View.GONE);
                                }
                            } else {
                                llCheckbox.setVisibility(View.GONE);
                                btnSave.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rv_transport_detail.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Runs on any network or HTTP failure; the activity reports the error
                            // before the screen switches to the no-data view.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llCheckbox.setVisibility(View.GONE);
                            btnSave.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rv_transport_detail.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception ex) {
                    // Also hides the progress indicator when starting the request throws, because
                    // no callback will run to do it.
                    ex.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                llCheckbox.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_transport_detail.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached mainly when tvDate is null or does not match displayDateFormat, before any
            // request is made.
            llCheckbox.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_transport_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

}
