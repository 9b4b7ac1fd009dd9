/*
 * Shows the logged-in user's hostel gate passes for a date range and one hostel, and lets the user
 * change that filter. onActivityCreated sets a default range and calls
 * getStudentHostelDropdownList. That call fills the parallel hostel title and id lists, picks the
 * first hostel and then calls loadStudentGatePassList, so the first list request already has a
 * hostelId. The filter dialog reads and writes the shared fromDate, toDate and hostelId fields,
 * then reloads. onHiddenChanged also reloads with the same fields. DataAdapter renders each
 * returned pass as a row whose extra details expand and collapse.
 */
package com.bravonia.bharadschools.Fragments.MyGatePass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentHostelDropDownListResponse;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyGatePassFragment extends BaseFragment {


    AppCompatEditText acetIdNoStudent;
    /**
     * Shared filter state. hostelId, fromDate and toDate are written by the dropdown load and the
     * filter dialog and read by loadStudentGatePassList. The dates stay in the text form shown on
     * screen and are converted only when they are sent. studentId is written only in
     * onActivityResult.
     */
    String hostelId, fromDate = "", toDate = "", studentId = "";
    /**
     * Created in onCreateView and used for the progress indicator, snackbars and date conversion.
     * Every load depends on it existing first.
     */
    Methods methods;
    /**
     * Set once in onActivityCreated. The load methods fetch the login user again themselves
     * instead of reading this field.
     */
    private Login_Response_Table userBean;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * Replaced by a new adapter on every successful load that returns at least one pass.
     */
    DataAdapter dataAdapter;
    @BindView(R.id.rvHostelVisitorGatePass)
    RecyclerView rvHostelVisitorGatePass;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * hostelList holds the titles shown in the spinner and hostelIdList holds the ids at the same
     * indexes. A spinner position is used directly as an index into hostelIdList.
     */
    List<String> hostelList = new ArrayList<>();
    List<String> hostelIdList = new ArrayList<>();

    public MyGatePassFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_gate_pass, viewGroup, false);
        // Fills the @BindView fields from the inflated layout. It must run before any of those
        // views are touched.
        ButterKnife.bind(this, inflate);
        // Built here so the progress and snackbar helpers are ready before onActivityCreated
        // starts the first network call.
        methods = new Methods(mActivity);
        return inflate;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Gate Pass", 2);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip relayout of itself.
        rvHostelVisitorGatePass.setHasFixedSize(true);
        rvHostelVisitorGatePass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        userBean = Common_Methods.getLoginUser(mActivity);
        // Default range: toDate comes from getCurrentDate and fromDate from getDateBefore7Days.
        // The label joins them with a hyphen, so parts a and b show as "a-b".
        toDate = getCurrentDate();
        fromDate = getDateBefore7Days();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // No list request is made here. The gate pass list is loaded only from this call's success
        // path, after a hostelId exists.
        getStudentHostelDropdownList();
        cvFilter.setOnClickListener(v -> {
            openSearchDialog();
        });
    }

    /**
     * Highlights the filter icon, then opens a modal dialog prefilled with the current dates and
     * the hostel spinner. Apply checks the dates, stores them, updates the label and reloads.
     * Cancel closes the dialog and restores the icon's unhighlighted look.
     */
    void openSearchDialog() {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so only Cancel or a valid Apply closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_student_gate_pass);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so these fields change only through
        // openDatePicker on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatSpinner acsApplyingGatePass = dialog.findViewById(R.id.acsHostel);
        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        // The adapter is backed by hostelList. If the dropdown load has not filled that list, the
        // spinner has no items and hostelId keeps its earlier value.
        ArrayAdapter dataAdapterHostelList = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, hostelList);
        dataAdapterHostelList.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsApplyingGatePass.setAdapter(dataAdapterHostelList);
        acsApplyingGatePass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // hostelId changes as soon as an item is selected, before Apply. Cancel does not
                // restore it, so a selection made in a cancelled dialog still applies to the next
                // load.
                hostelId = hostelIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acetFromDate.setOnClickListener(view -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(view -> openDatePicker(acetToDate));
        acbApply.setOnClickListener(view -> {
            ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
            // Both date fields must hold text. If either is empty, only a toast is shown and the
            // dialog stays open.
            if (acetFromDate.getText().toString().length() > 0 &&
                    acetToDate.getText().toString().length() > 0) {
                // isValidFromAndToDates decides whether the pair is accepted. If it is not, a
                // toast is shown and nothing is stored.
                if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {

                    dialog.dismiss();
                    // The trimmed texts become the shared range, so the label and the reload both
                    // use the new values.
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadStudentGatePassList();
                } else {
                    Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });
        acbCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Cancel resets the icon's background and tints it with a fixed ARGB color using
            // SRC_ATOP. This undoes the white tint and filled background applied when the dialog
            // opened.
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(porterDuffColorFilter);
        });
        dialog.show();
    }

    /**
     * Requests the hostel list for the user's org group and user id. If the status is 1 and at
     * least one hostel returns, it fills both lists, selects the first hostel and loads the gate
     * passes. With any other status or an empty list, it only hides the progress, so no gate pass
     * request is made. When offline it shows a snackbar and never shows the progress indicator.
     */
    void getStudentHostelDropdownList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropDownList(
                        loginUser.getOrgGroupId(),
                        loginUser.getUserId(),
                        "YOUR_API_PASSWORD",
                        new Callback<StudentHostelDropDownListResponse>() {
                            @Override
                            public void success(StudentHostelDropDownListResponse studentHostelDropDownListResponse, Response response) {
                                // The progress indicator is hidden before the status is checked,
                                // so every success outcome clears it.
                                methods.isProgressHide();
                                if (studentHostelDropDownListResponse.StatusCode == 1) {
                                    if (studentHostelDropDownListResponse.HostelDropDownList.size() > 0) {
                                        // Titles and ids are appended in lockstep so index i names
                                        // the same hostel in both lists. Both are cleared first,
                                        // so a repeat call does not append the same hostels again.
                                        hostelList.clear();
                                        hostelIdList.clear();
                                        for (int i = 0; i < studentHostelDropDownListResponse.HostelDropDownList.size(); i++) {
                                            hostelList.add(studentHostelDropDownListResponse.HostelDropDownList.get(i).HostelTitle);
                                            hostelIdList.add(studentHostelDropDownListResponse.HostelDropDownList.get(i).HostelId);
                                        }
                                        // The first hostel becomes the default, so the chained
                                        // list request below and the spinner's first position
                                        // agree.
                                        hostelId = hostelIdList.get(0);
                                        loadStudentGatePassList();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception thrown while building or sending the request is only logged, and the
            // progress indicator is hidden in case it was already shown.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Requests the gate passes for the current range and hostelId and either installs a new
     * adapter or shows the no-data panel. The dates pass through convertDateFormat before sending.
     * The code argument depends on the user's source type.
     */
    public void loadStudentGatePassList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table line = Common_Methods.getLoginUser(mActivity);
            String code;
            // A user source type id of "95" sends code "0". Any other type reads the stored
            // profile row for the logged-in user id and sends its code.
            if (line.getUserSourceTypeId().equalsIgnoreCase("95")) {
                code = "0";
            } else {
                UserProfileResponse_Table userProfileResponseTable = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                code = userProfileResponseTable.getCode();
            }
            // The arguments are positional. The literal "0" values fill parameters this screen
            // does not filter on, and the user id is passed both first and last.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getHostelGatePassList(line.getUserId(), line.getOrgId(), "0", methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), "0",code, line.getOrgGroupId(), line.getOrgGroupBatchId(), "0", hostelId, line.getUserId(), new retrofit.Callback<HostelGatePassListResponse>() {
                @Override
                public void success(HostelGatePassListResponse hostelGatePassGetListResponse, Response response) {

                    // A status other than 1, an empty list, or a request failure each hides the
                    // list and shows the no-data panel.
                    if (hostelGatePassGetListResponse.StatusCode == 1) {
                        if (hostelGatePassGetListResponse.hostelGatePassGetList.size() > 0) {
                            rvHostelVisitorGatePass.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            if (hostelGatePassGetListResponse.hostelGatePassGetList.size() > 0) {
                                dataAdapter = new DataAdapter(hostelGatePassGetListResponse.hostelGatePassGetList);
                                rvHostelVisitorGatePass.setAdapter(dataAdapter);
                            } else {
                                rvHostelVisitorGatePass.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvHostelVisitorGatePass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rvHostelVisitorGatePass.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                    // On success the progress indicator is hidden only after the views are
                    // updated. On failure it is hidden first, before the error is handled.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                    rvHostelVisitorGatePass.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it restores the title bar and color dot and
        // reloads with the current filter state, not the default range.
        if (!hidden) {
            mActivity.setTitle("My Gate Pass", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), android.graphics.PorterDuff.Mode.MULTIPLY);
            loadStudentGatePassList();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results with request code 101 and RESULT_OK. The result must carry the
        // "qrcodeVisitor" extra, and a missing extra shows a snackbar instead.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("qrcodeVisitor") != null) {
                studentId = data.getStringExtra("qrcodeVisitor");
                acetIdNoStudent.setText(studentId);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            }
        }
    }


    /**
     * Renders a fixed list given at construction. Showing new results means creating a new
     * adapter, not changing this list.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        List<HostelGatePassListResponse.HostelGatePassGetList> list;

        DataAdapter(List<HostelGatePassListResponse.HostelGatePassGetList> list) {
            this.list = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the same layout.
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each holder inflates one row_my_gate_pass layout. attachToRoot is false because the
            // RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.row_my_gate_pass, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                // The row and side-strip colors are chosen by position through the Common_Methods
                // helpers, and both are set on every bind.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
                holder.txtPersonName.setText(list.get(position).StudentName);
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                // An empty or null string means no photo. Base64 flag 0 is DEFAULT.
                holder.civVisitPhoto.setImageDrawable(null);
                if (list.get(position).VisitorPhoto != null && !list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    // The Base64 text is decoded twice, once for the bytes and once for their
                    // length.
                    Bitmap bm = BitmapFactory.decodeByteArray(Base64.decode(list.get(position).VisitorPhoto, 0), 0, Base64.decode(list.get(position).VisitorPhoto, 0).length);
                    // decodeByteArray returns null for bytes that are not an image. The holder
                    // then shows no photo.
                    if (bm != null) {
                        holder.civVisitPhoto.setImageBitmap(bm);
                    }
                }

                // Cleared before decoding so a recycled holder never keeps the previous row's
                // student photo when this row has none or it fails to decode.
                holder.civStudentPhoto.setImageDrawable(null);
                if (list.get(position).StudentPhoto != null && !list.get(position).StudentPhoto.equalsIgnoreCase("")) {
                    Bitmap bm = BitmapFactory.decodeByteArray(Base64.decode(list.get(position).StudentPhoto, 0), 0, Base64.decode(list.get(position).StudentPhoto, 0).length);
                    if (bm != null) {
                        holder.civStudentPhoto.setImageBitmap(bm);
                    }
                }


                // A null or empty SUId hides both the value and its label. Visibility is set in
                // both branches because a recycled holder may carry the other state.
                if (list.get(position).SUId == null || list.get(position).SUId.equalsIgnoreCase("")) {
                    holder.txtSuid.setVisibility(View.GONE);
                    holder.txtSuidLabel.setVisibility(View.GONE);
                } else {
                    holder.txtSuid.setVisibility(View.VISIBLE);
                    holder.txtSuidLabel.setVisibility(View.VISIBLE);
                }
                // setText runs even when SUId is null, which leaves the hidden field with empty
                // text.
                holder.txtSuid.setText(list.get(position).SUId);
                holder.txtCreatedBy.setText(list.get(position).UserName);
                holder.txtRelationship.setText(list.get(position).Relationship);
                holder.txtId.setText(list.get(position).StudentCode);
                holder.txtClass.setText(list.get(position).ClassDivision);
                holder.txtHostel.setText(list.get(position).HostelName);
                holder.txtRoom.setText(list.get(position).RoomTitle);
                holder.txtGatePassReason.setText(list.get(position).HostelGetPassReason);
                holder.txtEntryModeStatus.setText(list.get(position).EntryModeStatus);
                holder.txtRoom.setText(list.get(position).RoomTitle);
                // The dates and times are formatted by Methods helpers before being joined for the
                // time line.
                String gatePassDate=methods.convertDateFormat4(list.get(position).GatePassDate);
                String gatePassTime=methods.convertDateForHostelGatePass(list.get(position).GatePassTime);
                String gatePassInDate=methods.convertDateFormat4(list.get(position).GatePassInDate);
                String gatePassInTime=methods.convertDateForHostelGatePass(list.get(position).GatePassInTime);
                // When EntryModeStatusId is "582", the line shows the span from the gate pass date
                // and time to the in date and time. For parts d1, t1, d2 and t2 it reads "d1 t1 To
                // d2 t2". Any other id shows only "d1 t1".
                if("582".equalsIgnoreCase(list.get(position).EntryModeStatusId)){
                    holder.txtTime.setText(gatePassDate + " " + gatePassTime + " To "+gatePassInDate+" "+gatePassInTime);
                }
                else {
                    holder.txtTime.setText(gatePassDate + " " + gatePassTime);
                }
                // More and Less only toggle views on the holder, so each bind starts collapsed.
                holder.llMore.setVisibility(View.GONE);
                holder.txtMore.setVisibility(View.VISIBLE);
                // The listeners are set again on every bind, replacing the previous ones. They
                // only toggle this holder's views and change nothing in the list data.
                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });
                holder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                // An exception during binding is only logged. Any fields not yet set for this row
                // keep whatever the recycled holder last showed.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list passed to the constructor.
            return list.size();
        }

        /**
         * Holds the views of one row. ButterKnife.bind in the constructor fills them, so they are
         * ready when onBindViewHolder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.civVisitPhoto)
            CircleImageView civVisitPhoto;
            @BindView(R.id.civStudentPhoto)
            CircleImageView civStudentPhoto;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtPersonName)
            AppCompatTextView txtPersonName;
            @BindView(R.id.txtSuidLabel)
            AppCompatTextView txtSuidLabel;
            @BindView(R.id.txtSuid)
            AppCompatTextView txtSuid;
            @BindView(R.id.txtCreatedBy)
            AppCompatTextView txtCreatedBy;
            @BindView(R.id.txtRelationship)
            AppCompatTextView txtRelationship;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.llMore)
            LinearLayout llMore;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtHostel)
            AppCompatTextView txtHostel;
            @BindView(R.id.txtRoom)
            AppCompatTextView txtRoom;
            @BindView(R.id.txtGatePassReason)
            AppCompatTextView txtGatePassReason;
            @BindView(R.id.txtEntryModeStatus)
            AppCompatTextView txtEntryModeStatus;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
