/*
 * Lets a user mark which students on one bus route were dropped on one date and send that to the
 * server. setArgument supplies the route, its name, the student count and the date. onViewCreated
 * shows the header and calls loadStudentList, which fills busRouteStudentListForSave from a
 * request made with route mode "OUT". That one list is shared by the row adapter, the select-all
 * box and saveAttendance, so every tick changes the flags that get posted, and countforOut tracks
 * how many of them are set. An empty, failed or offline load switches to the no-data panel and
 * hides the save button.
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

/**
 * "Out" tab of the bus attendance screen: the drop ("OUT") counterpart of InFragment, on the same
 * layouts. It loads the route's students for the date, lets rows or the select-all box mark drop,
 * and posts the whole list on save.
 */
public class OutFragment extends Fragment {

    /**
     * These views are looked up in onCreateView and used from onViewCreated onward.
     */
    RecyclerView rv_transport_detail;
    AppCompatTextView tvRouteName, tvTotalStudents, tvNoOfOutStudents;
    AppCompatCheckBox check_total_out;
    Button btnSave;
    LinearLayout llCheckbox, llNoDataFound;

    /**
     * These are plain fields rather than fragment arguments, so onSaveInstanceState and onCreate
     * carry them across recreation.
     */
    private String busRouteId, busRouteName, noOfStudents, tvDate;
    private MainActivity mActivity;
    private Methods methods;
    private Login_Response_Table loginUser;
    /**
     * The number of students in busRouteStudentListForSave whose IsPresentDrop is true. It is
     * recounted on each load, then kept current by row clicks and the select-all box.
     */
    private int countforOut = 0;

    /**
     * tvDate arrives in the display pattern and is parsed with it, then reformatted with the API
     * pattern for both the load and the save requests.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Cleared and refilled on each successful load. The adapter is given this same list and edits
     * it in place.
     */
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();

    /**
     * Must be called before the view is created; tvDate is in the "dd MMM, yyyy" form shown by
     * TransportDetailFragment.
     */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents, String tvDate) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
        this.tvDate = tvDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values setArgument gave, saved below, so a recreated fragment loads the
        // same route and date.
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString("busRouteId");
            busRouteName = savedInstanceState.getString("busRouteName");
            noOfStudents = savedInstanceState.getString("noOfStudents");
            tvDate = savedInstanceState.getString("tvDate");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("busRouteId", busRouteId);
        outState.putString("busRouteName", busRouteName);
        outState.putString("noOfStudents", noOfStudents);
        outState.putString("tvDate", tvDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in, container, false);
        rv_transport_detail = (RecyclerView) view.findViewById(R.id.rv_transport_detail);
        tvRouteName = (AppCompatTextView) view.findViewById(R.id.tvRouteName);
        tvTotalStudents = (AppCompatTextView) view.findViewById(R.id.tvTotalStudents);
        tvNoOfOutStudents = (AppCompatTextView) view.findViewById(R.id.tvNoOfInStudents);
        check_total_out = (AppCompatCheckBox) view.findViewById(R.id.check_total_in);
        btnSave = (Button) view.findViewById(R.id.btn_save_transport_detail_frgmnt);
        llCheckbox = (LinearLayout) view.findViewById(R.id.llCheckbox);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);
        // The activity, login and helper are set before loadStudentList, which uses all three.
        mActivity = MainActivity.getInstance();
        loginUser = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity, mActivity);
        rv_transport_detail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        loadStudentList();

        // Select-all sets or clears the drop flag of every student, so the count jumps to the list
        // size or to 0. A new adapter is set so that every row is redrawn with the new flags.
        check_total_out.setOnClickListener(v -> {
            boolean all = check_total_out.isChecked();
            for (BusRouteListStudentResponse.BusRouteStudentList student : busRouteStudentListForSave) {
                student.IsPresentDrop = all;
            }
            countforOut = all ? busRouteStudentListForSave.size() : 0;
            tvNoOfOutStudents.setText(String.valueOf(countforOut));
            rv_transport_detail.setAdapter(new TakeAttendanceAdapter(busRouteStudentListForSave));
        });
        btnSave.setOnClickListener(v -> saveAttendance());
    }

    /**
     * Hides the select-all row and the save button along with the list, so an empty or failed load
     * can't be saved.
     */
    void showNoData() {
        llCheckbox.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        llNoDataFound.setVisibility(View.VISIBLE);
        rv_transport_detail.setVisibility(View.GONE);
    }

    public void loadStudentList() {
        try {
            // A date that doesn't parse throws here, before any request is made, and the catch
            // below shows the no-data panel.
            String attDate = apiDateFormat.format(displayDateFormat.parse(tvDate));
            if (!ConnectionUtil.isInternetAvailable(getActivity())) {
                showNoData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getbusroutestudentlist(attDate, busRouteId, loginUser.getOrgGroupBatchId(), loginUser.getOrgGroupId(), "YOUR_TOKEN_KEY", loginUser.getUserId(), "OUT", new Callback<BusRouteListStudentResponse>() {
                @Override
                public void success(BusRouteListStudentResponse result, Response response) {
                    methods.isProgressHide();
                    // A status other than 1, a missing list and an empty list are all treated as
                    // no data.
                    if (result.statusCode != 1 || result.busRouteStudentLists == null || result.busRouteStudentLists.size() == 0) {
                        showNoData();
                        return;
                    }
                    llCheckbox.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    rv_transport_detail.setVisibility(View.VISIBLE);
                    // Cleared first so that a second load replaces the list rather than adding to
                    // it.
                    busRouteStudentListForSave.clear();
                    busRouteStudentListForSave.addAll(result.busRouteStudentLists);
                    countforOut = 0;
                    // Recounted from the server's flags. With 3 of 5 students already dropped, the
                    // count reads 3 and select-all stays unchecked; only 5 of 5 checks it.
                    for (BusRouteListStudentResponse.BusRouteStudentList student : busRouteStudentListForSave) {
                        if (student.IsPresentDrop) countforOut++;
                    }
                    check_total_out.setChecked(countforOut == busRouteStudentListForSave.size());
                    tvNoOfOutStudents.setText(String.valueOf(countforOut));
                    rv_transport_detail.setAdapter(new TakeAttendanceAdapter(busRouteStudentListForSave));
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    showNoData();
                }
            });
        } catch (Exception e) {
            showNoData();
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole list with RouteMode "OUT"; the pickup flag goes back unchanged.
     */
    private void saveAttendance() {
        try {
            // The body is built first, so a date that doesn't parse throws into the catch below
            // and nothing is sent.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("AttendanceDate", apiDateFormat.format(displayDateFormat.parse(tvDate)));
            jsonObject.addProperty("BusRouteId", busRouteId);
            jsonObject.addProperty("OrgGroupId", loginUser.getOrgGroupId());
            jsonObject.addProperty("SourceTypeId", "2003");
            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            jsonObject.addProperty("UserId", loginUser.getUserId());
            jsonObject.addProperty("RouteMode", "OUT");
            jsonObject.addProperty("OrgId", loginUser.getOrgId());
            jsonObject.addProperty("OrgGroupBatchId", loginUser.getOrgGroupBatchId());
            JsonArray jsonArray = new JsonArray();
            for (BusRouteListStudentResponse.BusRouteStudentList student : busRouteStudentListForSave) {
                JsonObject row = new JsonObject();
                // Each row carries both flags, but only the drop flag can change on this tab. The
                // pickup field is sent under the key IsPresentPickUp.
                row.addProperty("IsPresentDrop", student.IsPresentDrop);
                row.addProperty("IsPresentPickUp", student.IsPresentPickup);
                row.addProperty("StudentId", student.StudentId);
                jsonArray.add(row);
            }
            jsonObject.add("StudentDataList", jsonArray);

            // Connectivity is checked after the body is built. When offline, only the snackbar
            // shows and the ticks stay as they are for another try.
            if (!ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi().getUpdatedAttendanceListV2(jsonObject, new Callback<JsonObject>() {
                @Override
                public void success(JsonObject s, Response response) {
                    methods.isProgressHide();
                    // Only a StatusId of "1" logs the save and shows the toast. Any other reply
                    // only hides the progress.
                    if (s != null && s.has("StatusId") && s.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                        mActivity.setActivityLog("OUT_Save", "30162");
                        Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_LONG).show();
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
        }
    }

    /**
     * Row adapter over the fragment's shared student list. Each row's checkbox edits that
     * student's IsPresentDrop, along with the fragment's count and select-all box.
     */
    class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        List<BusRouteListStudentResponse.BusRouteStudentList> list;

        TakeAttendanceAdapter(List<BusRouteListStudentResponse.BusRouteStudentList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transport_details, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                final BusRouteListStudentResponse.BusRouteStudentList model = list.get(position);
                // Row and strip colours are picked by position through Common_Methods.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
                holder.tvName.setText(model.StudentName);
                holder.tvClassName.setText(model.ClassDiv);
                holder.tvStopName.setText(model.StopName);
                holder.tvStudentId.setText(model.StudentCode);
                // The click listener is attached before setChecked below, and setChecked from code
                // doesn't fire an OnClickListener, so rebinding a row never changes the count.
                // With 4 of 5 students dropped, ticking the fifth raises the count to 5, which
                // equals the list size, so select-all gets checked.
                holder.cbAttIn.setOnClickListener(v -> {
                    model.IsPresentDrop = holder.cbAttIn.isChecked();
                    countforOut += model.IsPresentDrop ? 1 : -1;
                    tvNoOfOutStudents.setText(String.valueOf(countforOut));
                    check_total_out.setChecked(countforOut == list.size());
                });
                holder.cbAttIn.setChecked(model.IsPresentDrop);

                String hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                // The photo URL is built from the host URL, the login's org id and the student id.
                // Disk and memory caching are off, so each bind fetches it again. The default user
                // icon shows while loading and when the load fails.
                String url = hostUrl + "/Content/" + loginUser.getOrgId() + "/StudentPhotos/" + model.StudentId + ".jpg";
                Glide.with(mActivity).load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_user_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(R.drawable.icon_user_default)).into(holder.acivUser);
            } catch (Exception e) {
                // An exception is only printed, and the row keeps whatever was bound before it was
                // thrown.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvClassName, tvStopName, tvStudentId, tvName;
            AppCompatCheckBox cbAttIn;
            LinearLayout llMain;
            CircleImageView acivUser;
            View view_color;

            ViewHolder(View itemView) {
                super(itemView);
                tvClassName = (AppCompatTextView) itemView.findViewById(R.id.tvClassName);
                tvStopName = (AppCompatTextView) itemView.findViewById(R.id.tvStopName);
                tvStudentId = (AppCompatTextView) itemView.findViewById(R.id.tvStudentId);
                tvName = (AppCompatTextView) itemView.findViewById(R.id.tvName);
                cbAttIn = (AppCompatCheckBox) itemView.findViewById(R.id.cbAttIn);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                acivUser = (CircleImageView) itemView.findViewById(R.id.acivUser);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }
}
