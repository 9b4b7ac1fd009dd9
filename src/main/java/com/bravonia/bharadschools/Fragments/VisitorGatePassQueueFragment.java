/*
 * Shows visitor gate-pass records for a date range and status, and lets the user approve or reject
 * them. When the view is created, the range gets its default values, statusId starts at pending
 * and the list loads from the web API. The filter card opens a dialog that changes fromDate,
 * toDate and statusId and then reloads. Each successful non-empty load builds a fresh adapter over
 * the returned records. A row's Approve or Reject button calls setApproveRejectStatus, which
 * reloads the whole list on success instead of editing the adapter in place. With no connection,
 * both network calls are skipped and a snackbar is shown.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.VisitorGetListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitorGatePassQueueFragment extends BaseFragment {

    @BindView(R.id.rv_visitor_gatepass)
    RecyclerView rv_visitor_gatepass;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    private RecyclerView.LayoutManager layoutManager;
    Methods methods;
    /**
     * This is replaced by a new instance on every successful non-empty load. Empty or failed
     * results leave the old adapter attached but hidden.
     */
    VisitorGatePassQueueAdapter visitorGatePassQueueAdapter;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * fromDate and toDate are kept in the form shown in the dialog's fields and in the header.
     * Only the API call converts them, through methods.convertDateFormat.
     */
    String fromDate = "";
    String toDate = "";
    // 0 = all, 740 = pending, 741 = approved, 742 = rejected
    long statusId = 740;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor_gate_pass_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the @BindView fields below. methods must exist
        // before loadVisitorGatePassQueue, which uses it for the progress dialog and for date
        // conversion.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visitor Gate Pass", 2);
        mActivity.hideTitleBar(false);
        rv_visitor_gatepass.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_visitor_gatepass.setLayoutManager(layoutManager);

        // toDate comes from getCurrentDate and fromDate from getDateBeforeMonth. These are the
        // values the first load queries, and the header shows them joined by a single hyphen.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        // The first load runs with these default dates and statusId 740, before the user has
        // opened the filter.
        loadVisitorGatePassQueue();
    }

    /**
     * Builds a new filter dialog on each open. It cannot be cancelled by back or an outside tap,
     * so it closes only through Cancel or through a valid Apply. The date fields start from the
     * current fromDate and toDate, and Apply copies them back only after both checks pass.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_visitor_gate_pass_queue);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the date fields are filled through
        // openDatePicker on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        final AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        // Spinner positions 0 to 3 map to statusId 0, 740, 741 and 742 in onItemSelected below.
        // This list's order must stay in step with that mapping.
        List<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // The dialog opens with Pending selected, whatever value statusId holds at that moment.
        acsStatus.setSelection(1);
        // The spinner listener writes statusId as soon as a row is picked, before Apply. The value
        // at open time is therefore saved here so Cancel can put it back.
        final long previousStatusId = statusId;

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 740;
                } else if (position == 2) {
                    statusId = 741;
                } else if (position == 3) {
                    statusId = 742;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty and must pass isValidFromAndToDates. If either
                // check fails, a toast is shown, the dialog stays open and the stored dates are
                // unchanged.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        // The field values are trimmed when copied. The header and the reload then
                        // both use the new values, together with the statusId the spinner has
                        // already set.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadVisitorGatePassQueue();
                    } else {
                        Toast.makeText(mActivity, "To Date must be after From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the status saved at open time, which undoes any spinner pick. The dates
                // were never written back, so they need no undo.
                statusId = previousStatusId;
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Sends one status change for visitorId; rows pass "741" for approve and "742" for reject,
     * along with the login's org group id and user id. On statusCode 1 it reloads the whole list
     * so the row shows its new status. Otherwise the server's message goes to a snackbar. The
     * progress dialog is hidden in both callbacks.
     */
    public void setApproveRejectStatus(String status, String visitorId) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson_With_Header()
                    .getVisitorLogStatusUpdate(visitorId, status, loginUser.getOrgGroupId(), loginUser.getUserId(),
                            "YOUR_API_KEY", new Callback<CircularApproveRejectResponse>() {
                                @Override
                                public void success(CircularApproveRejectResponse circularApproveRejectResponse, Response response) {
                                    methods.isProgressHide();
                                    if (circularApproveRejectResponse.statusCode == 1) {
                                        loadVisitorGatePassQueue();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, circularApproveRejectResponse.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the records between the converted fromDate and toDate for the login's org and org
     * group, filtered by String.valueOf(statusId). It then shows either those records or the
     * no-data panel.
     */
    public void loadVisitorGatePassQueue() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // gPUserId is sent as "0" unless the login's source type id equals "95" (case
            // ignored). In that case the login's source id is sent instead.
            String gPUserId = "0";
            if (loginUser.getUserSourceTypeId().equalsIgnoreCase("95")) {
                gPUserId = loginUser.getUserSourceId();
            }
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson_With_Header()
                    .getVisitorLogListingV2("0",
                            methods.convertDateFormat(fromDate),
                            methods.convertDateFormat(toDate),
                            loginUser.getOrgId(),
                            loginUser.getOrgGroupId(),
                            "",
                            "0",
                            loginUser.getUserId(),
                            gPUserId,
                            String.valueOf(statusId),
                            "YOUR_API_KEY",
                            new Callback<VisitorGetListResponse>() {
                                @Override
                                public void success(VisitorGetListResponse visitorGetListResponse, Response response) {
                                    methods.isProgressHide();
                                    // A status code other than 1 and an empty list end in the same
                                    // state: the list is hidden and the no-data panel is shown.
                                    // The previous adapter stays set but is not visible.
                                    if (visitorGetListResponse.statusCode == 1) {
                                        if (visitorGetListResponse.visitorLogGetLists.size() > 0) {
                                            rv_visitor_gatepass.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            // A new adapter wraps this response's list on each
                                            // load, so the RecyclerView shows exactly what the
                                            // last successful call returned.
                                            visitorGatePassQueueAdapter = new VisitorGatePassQueueAdapter(mActivity, visitorGetListResponse.visitorLogGetLists);
                                            rv_visitor_gatepass.setAdapter(visitorGatePassQueueAdapter);
                                        } else {
                                            rv_visitor_gatepass.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rv_visitor_gatepass.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Errors are handed to the activity's errorType after the
                                    // progress dialog is hidden. The list and the no-data panel
                                    // keep whatever they showed before.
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
        // When the fragment becomes visible again, this restores the title and title bar it set in
        // onViewCreated and calls the activity's click hook with false. The list is not reloaded
        // here.
        if (!hidden) {
            mActivity.setTitle("Visitor Gate Pass", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Binds one row per record in the list given at construction. The constructor stores that list
     * reference as it is, so the adapter reads the response's own list.
     */
    public class VisitorGatePassQueueAdapter extends RecyclerView.Adapter<VisitorGatePassQueueAdapter.ViewHolder> {
        List<VisitorGetListResponse.VisitorLogGetList> list = new ArrayList<>();
        /**
         * This shadows the fragment's mActivity and supplies the resources for the row background
         * and the color strip.
         */
        MainActivity mActivity;
        public boolean isGrid = false;

        public VisitorGatePassQueueAdapter(MainActivity mActivity, List<VisitorGetListResponse.VisitorLogGetList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the single layout inflated in
            // onCreateViewHolder.
            return super.getItemViewType(position);
        }

        /**
         * The ButterKnife.bind call in the constructor fills these fields from the row view. Every
         * id listed here must exist in row_visitor_gate_pass_queue, or binding throws.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;

            @BindView(R.id.ivVisitPhoto)
            CircleImageView ivVisitPhoto;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;

            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;

            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;

            @BindView(R.id.txtVisitorOrParent)
            AppCompatTextView txtVisitorOrParent;

            @BindView(R.id.txtWhomeVisitName)
            AppCompatTextView txtWhomeVisitName;

            @BindView(R.id.txtPurpose)
            AppCompatTextView txtPurpose;

            @BindView(R.id.txtNoOfVisitor)
            AppCompatTextView txtNoOfVisitor;

            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            @BindView(R.id.txtInTime)
            AppCompatTextView txtInTime;

            @BindView(R.id.txtOutTime)
            AppCompatTextView txtOutTime;

            @BindView(R.id.txtVisitDate)
            AppCompatTextView txtVisitDate;

            @BindView(R.id.txtOrganization)
            AppCompatTextView txtOrganization;

            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;

            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;

            @BindView(R.id.llMore)
            LinearLayout llMore;

            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;

            @BindView(R.id.llMainbackground)
            LinearLayout llMainbackground;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_visitor_gate_pass_queue, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Any exception during binding, such as a null Status reaching equalsIgnoreCase, stops
            // the rest of this row's setup and is only printed. Fields and listeners set after
            // that point may keep the values from the row this holder showed before.
            try {
                // A null or empty VisitorPhoto skips decoding. If decodeByteArray returns null, the
                // image view stays empty too.
                holder.ivVisitPhoto.setImageDrawable(null);
                if (list.get(position).VisitorPhoto != null && !list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] decodedString = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (decodedByte != null) {
                        holder.ivVisitPhoto.setImageBitmap(decodedByte);
                    }
                }
                holder.txtStatus.setText(list.get(position).Status);
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                holder.txtVisitorOrParent.setText(list.get(position).VisitorType);
                holder.txtWhomeVisitName.setText(list.get(position).WhomToMeetName);
                holder.txtPurpose.setText(list.get(position).PurposeOfVisit);
                holder.txtNoOfVisitor.setText(list.get(position).NoOfVisitor);
                holder.txtContact.setText(list.get(position).VisitorContactNumber);
                holder.txtRemark.setText(list.get(position).Remark);
                holder.txtVisitDate.setText(methods.convertDateFormat4(list.get(position).VisitDate));
                holder.txtOrganization.setText(list.get(position).Organization);
                // If convertToTime gives "00:00", no in time is shown and "-" appears instead.
                // Otherwise the converted date and time are joined by one space.
                if (methods.convertToTime(list.get(position).InTime).equalsIgnoreCase("00:00")) {
                    holder.txtInTime.setText("-");
                } else {
                    holder.txtInTime.setText(methods.convertDateFormat4(list.get(position).InTime) + " " +
                            methods.convertToTime(list.get(position).InTime));
                }
                // OutTime follows the same rule as InTime: a converted time of "00:00" shows "-",
                // and any other value shows the date and time.
                if (methods.convertToTime(list.get(position).OutTime).equalsIgnoreCase("00:00")) {
                    holder.txtOutTime.setText("-");
                } else {
                    holder.txtOutTime.setText(methods.convertDateFormat4(list.get(position).OutTime) + " " +
                            methods.convertToTime(list.get(position).OutTime));
                }
                // These listeners capture this holder. Each More or Less tap therefore changes
                // only its own row's llMore and txtMore visibility.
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

                if (BravoniaApplication.IsVisitorGatePassApprovalBased) {
                    holder.llApproveReject.setVisibility(View.VISIBLE);
                } else {
                    holder.llApproveReject.setVisibility(View.GONE);
                }

                holder.txtStatus.setVisibility(View.VISIBLE);
                // Status chooses the colors and the buttons. Pending shows both Approve and
                // Reject, Approved shows only Reject, and Rejected shows only Approve. Any other
                // text hides the status label, shows only Approve and leaves the background colors
                // untouched.
                if (list.get(position).Status.equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending));
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.VISIBLE);
                } else if (list.get(position).Status.equalsIgnoreCase("Approved")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online));
                    holder.actvApprove.setVisibility(View.GONE);
                    holder.actvReject.setVisibility(View.VISIBLE);
                } else if (list.get(position).Status.equalsIgnoreCase("Rejected")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline));
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.GONE);
                } else {
                    holder.txtStatus.setVisibility(View.GONE);
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.GONE);
                }
                // Each click first logs an activity entry, then sends "741" for the record at the
                // position captured when this row was bound. The Reject listener below does the
                // same with "742".
                holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setActivityLog("Approve_VisitorGatePass", "30951");
                        setApproveRejectStatus("741", list.get(position).VisitorId);
                    }
                });
                holder.actvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setActivityLog("Reject_VisitorGatePass", "30951");
                        setApproveRejectStatus("742", list.get(position).VisitorId);
                    }
                });
                // Rows do nothing when tapped; this listener has an empty body.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                // This check runs after the IsVisitorGatePassApprovalBased one; the bar shows only
                // when approval-based and not locked.
                if (Common_Methods.isLocked(mActivity) || !BravoniaApplication.IsVisitorGatePassApprovalBased) {
                    holder.llApproveReject.setVisibility(View.GONE);
                } else {
                    holder.llApproveReject.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Override
    public void onResume() {
        // On every resume, the title bar is shown again and the activity's click hook is called
        // with false, as in onHiddenChanged. The title is not reset here.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
