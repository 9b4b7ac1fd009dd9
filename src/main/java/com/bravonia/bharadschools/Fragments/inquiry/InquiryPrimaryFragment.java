/*
 * Shows the signed-in user's admission inquiries as a list filtered by status, date range and
 * inquiry number, and lets each row dial, text, open the follow-up, details or edit screens, or
 * delete the inquiry. init builds the reusable filter dialog, sets today as both dates, reads the
 * permission record that gates the add button, then loads statuses. The status callback fills the
 * spinner and then requests the list. The filter state (fromDate, toDate, inquiryNumber,
 * selectedStatusId) is shared by the dialog, the spinner listener and the list request, and row
 * taps come back from the adapter as action strings through CustomClick.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.inquiry.DeleteAdmissionInquiryResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryListResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryStatusListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InquiryPrimaryFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    /**
     * Built once in init and reused by every showFilterDialog call, so the spinner and edit texts
     * inside it keep their state between openings.
     */
    Dialog filterDialog;
    Login_Response_Table userBean;
    Methods methods;
    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;
    @BindView(R.id.rvInquiryList)
    RecyclerView rvInquiryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    InquiryListAdapter inquiryListAdapter;
    /**
     * Permission row for the logged-in user and task id 20080. It is null when no row matches, and
     * then add, edit and delete all stay hidden.
     */
    public AppPermission_Table permissionBeanForInquiry;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Parallel to statusIdList: spinner position i shows statusTitleList.get(i) and stands for
     * statusIdList.get(i). Both are cleared and refilled on every status fetch.
     */
    private final ArrayList<String> statusTitleList = new ArrayList<>();
    private final ArrayList<Integer> statusIdList = new ArrayList<>();
    /**
     * Status sent with the list request. The spinner listener writes it as soon as an item is
     * picked, not only on Apply.
     */
    private int selectedStatusId = 0;
    AppCompatSpinner acsInquiryType;
    /**
     * Kept in the form typed into the dialog and shown on screen; each one goes through
     * Methods.convertDateFormat only when the request is built.
     */
    String fromDate = "", toDate = "";
    /**
     * Sent as an empty string until a number is entered and applied.
     */
    String inquiryNumber = "";

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiry_primary, container, false);
        // Binding has to run before init, which reads the bound views and sets their listeners.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        init();
        return view;
    }

    private void init() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Inquiry", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_filter_inquiry);
        // The dialog fills the screen, and the transparent window background leaves the visible
        // card to the layout.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The spinner lives in the filter dialog's layout, not in the fragment view, so it is
        // found through the dialog.
        acsInquiryType = filterDialog.findViewById(R.id.acsInquiryType);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Both ends start as today, so the first list request is sent with the same date as from
        // and to.
        fromDate = getCurrentDate();
        toDate = getCurrentDate();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        ivAdd.setOnClickListener(this);
        cvFilter.setOnClickListener(this);
        ivFilter.setOnClickListener(this);

        // The stored user id must be numeric; anything else makes parseLong throw here.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // One row is queried by user id and the fixed task id; querySingle gives null when there
        // is no match.
        permissionBeanForInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId))).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("20080"))).querySingle();

        // Add is visible only when a row exists and its create flag equals 1; a missing row or any
        // other value hides it.
        if (permissionBeanForInquiry != null) {
            if (permissionBeanForInquiry.getCreate() == 1)
                ivAdd.setVisibility(View.VISIBLE);
            else
                ivAdd.setVisibility(View.GONE);
        } else
            ivAdd.setVisibility(View.GONE);

        // A locked account hides add after the permission check, so the lock overrides it.
        if (Common_Methods.isLocked(mActivity))
            ivAdd.setVisibility(View.GONE);


        // The list is not requested here; it is loaded from the status callback once a status id
        // is known.
        getAdmissionInquiryStatusList();
    }

    /**
     * Requests inquiries for the user's org group, org and batch with the current status,
     * converted dates and inquiry number, then rebuilds the adapter from the response. It runs
     * after statuses load, on Apply, and after a successful delete. Without a connection only a
     * snackbar is shown, and the list keeps what it showed before.
     */
    private void getAdmissionInquiryList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioninquirylist(Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()),
                    selectedStatusId, methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), inquiryNumber,
                    "YOUR_CLIENT_AUTH_KEY", new Callback<GetAdmissionInquiryListResponse>() {
                        @Override
                        public void success(GetAdmissionInquiryListResponse getAdmissionInquiryListResponse, Response response) {
                            methods.isProgressHide();
                            // A non-empty response replaces the adapter; an empty one hides the
                            // list and shows the no-data view instead.
                            if (getAdmissionInquiryListResponse.admissionInquiryLists.size() != 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvInquiryList.setVisibility(View.VISIBLE);
                                // Sorted ascending by inquiry id before the adapter gets it, so
                                // ids 42, 7 and 19 appear as 7, 19, 42. The positions the adapter
                                // reports index this sorted list.
                                Collections.sort(getAdmissionInquiryListResponse.admissionInquiryLists, Comparator.comparing(out -> out.AdmissionInquiryId));
                                // The same permission row is passed for both the edit check and
                                // the delete check. The lambda reads rows from the response list
                                // captured here, which is the list the adapter shows, so a
                                // reported position finds the tapped inquiry.
                                inquiryListAdapter = new InquiryListAdapter(mActivity, permissionBeanForInquiry, permissionBeanForInquiry, getAdmissionInquiryListResponse.admissionInquiryLists, (action, position) -> {
                                    switch (action) {
                                        case "SMS":
                                            // An empty contact number shows a snackbar instead of
                                            // starting an intent.
                                            if (!getAdmissionInquiryListResponse.admissionInquiryLists.get(position).ContactNo.isEmpty()) {
                                                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                                // The URI carries only the sms scheme; the number
                                                // goes in the address extra.
                                                smsIntent.setData(Uri.parse("sms:"));
                                                smsIntent.putExtra("address", getAdmissionInquiryListResponse.admissionInquiryLists.get(position).ContactNo);
                                                startActivity(smsIntent);
                                            } else
                                                methods.showSnackbar(rvInquiryList, "Contact number is not valid");
                                            break;
                                        case "call":
                                            if (!getAdmissionInquiryListResponse.admissionInquiryLists.get(position).ContactNo.isEmpty()) {
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in, and the user still has to place the
                                                // call.
                                                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                                                phoneIntent.setData(Uri.parse("tel:" + getAdmissionInquiryListResponse.admissionInquiryLists.get(position).ContactNo));
                                                startActivity(phoneIntent);
                                            } else
                                                methods.showSnackbar(rvInquiryList, "Contact number is not valid");
                                            break;
                                        case "schedule":
                                            // The follow-up screen opens without any value from
                                            // the tapped row.
                                            InquiryFollowUpFragment fragment = new InquiryFollowUpFragment();
                                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                            break;
                                        case "itemView":
                                            InquiryDetailsFragment inquiryDetailsFragment = new InquiryDetailsFragment();
                                            // The details screen gets the inquiry id and the
                                            // HandledBy name.
                                            inquiryDetailsFragment.setArguments(getAdmissionInquiryListResponse.admissionInquiryLists.get(position).AdmissionInquiryId,
                                                    getAdmissionInquiryListResponse.admissionInquiryLists.get(position).HandledBy);
                                            mActivity.pushFragmentDontIgnoreCurrent(inquiryDetailsFragment, 3);
                                            break;
                                        case "edit":
                                            // true plus the inquiry id opens the create screen for
                                            // editing; the add button opens it with false and 0.
                                            CreateInquiryFragment createInquiryFragment = new CreateInquiryFragment(true, getAdmissionInquiryListResponse.admissionInquiryLists.get(position).AdmissionInquiryId);
                                            mActivity.pushFragmentDontIgnoreCurrent(createInquiryFragment, 3);
                                            break;

                                        case "delete":
                                            showDeleteDialog(getAdmissionInquiryListResponse.admissionInquiryLists.get(position).AdmissionInquiryId);
                                            break;
                                    }
                                });
                                // A new layout manager and a new adapter are set on every
                                // successful load.
                                rvInquiryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                                rvInquiryList.setAdapter(inquiryListAdapter);
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvInquiryList.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType receives the error before its message is shown in a
                            // snackbar.
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    @Override
    public void onClick(View v) {
        // The filter card and the filter icon share one case, so both open the same dialog.
        switch (v.getId()) {
            case R.id.ivAdd:
                // The add action is logged under task id 20080 before the create screen opens with
                // no inquiry id.
                setActivityLog("Create_AdmissionInquiry", "20080");
                CreateInquiryFragment fragment = new CreateInquiryFragment(false, 0L);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                break;

            case R.id.cvFilter:
            case R.id.ivFilter:
                showFilterDialog();
                break;
        }
    }

    /**
     * Refills the reused dialog with the committed dates, wires its controls and shows it. The
     * click listeners are set again on each call and replace the previous ones, so each closure
     * sees this call's fields and previousStatusId.
     */
    private void showFilterDialog() {

        // Opening the dialog gives the filter icon its filled, white-tinted look. Apply keeps that
        // look and Cancel switches back to the plain background.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetInquiryNumber = filterDialog.findViewById(R.id.acetInquiryNumber);

        AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);

        // TYPE_NULL keeps the keyboard from opening, so dates are entered only through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // Dates left unapplied by an earlier Cancel are replaced by the committed ones each time
        // the dialog opens.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        // Cancel puts the status back to the one in use when the dialog opened.
        final int previousStatusId = selectedStatusId;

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

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                // If either date is empty, Apply does nothing and the dialog stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // isValidFromAndToDates decides whether the pair is accepted. On failure a
                    // toast appears and the dialog stays open with nothing committed.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // Dates and inquiry number are committed only here. The status is written
                        // to selectedStatusId when picked in the spinner; Cancel restores it.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        // The summary shows the committed range as from, a hyphen, then to.
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        inquiryNumber = acetInquiryNumber.getText().toString().trim();
                        getAdmissionInquiryList();
                    } else
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                selectedStatusId = previousStatusId;
                // indexOf maps the restored id back to its spinner position, so the spinner
                // matches selectedStatusId again.
                acsInquiryType.setSelection(statusIdList.indexOf(previousStatusId));
                PorterDuffColorFilter greyFilter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
                filterDialog.dismiss();
                // The icon returns to the unfilled background with greyFilter as its tint.
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(greyFilter);
            }
        });

        filterDialog.show();
    }

    //Get Admission Inquiry Status
    private void getAdmissionInquiryStatusList() {
        // Fetches statuses for the org group and user, rebuilds the spinner, and then loads the
        // list. It runs from init and each time the fragment is shown again, and both times
        // selectedStatusId returns to the first status.
        mActivity.hideTitleBar(false);
        // The try covers only the synchronous setup and the request call; the callbacks run later,
        // outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioninquirystatuslist(Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getUserId()),
                        "YOUR_CLIENT_AUTH_KEY", new Callback<GetAdmissionInquiryStatusListResponse>() {
                            @Override
                            public void success(GetAdmissionInquiryStatusListResponse getAdmissionInquiryStatusListResponse, Response response) {
                                methods.isProgressHide();
                                if (getAdmissionInquiryStatusListResponse != null) {
                                    // Clearing first keeps a reload from adding a second copy of
                                    // each status.
                                    statusIdList.clear();
                                    statusTitleList.clear();
                                    for (int i = 0; i < getAdmissionInquiryStatusListResponse.statusList.size(); i++) {
                                        statusTitleList.add(getAdmissionInquiryStatusListResponse.statusList.get(i).StatusTitle);
                                        statusIdList.add(getAdmissionInquiryStatusListResponse.statusList.get(i).StatusId);
                                    }

                                    ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_online_spinner, statusTitleList);
                                    typeAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsInquiryType.setAdapter(typeAdapter);
                                    // The first status is the default, so the response must hold
                                    // at least one status; an empty list makes get(0) throw.
                                    selectedStatusId = statusIdList.get(0);

                                    // The list request goes out with the first status before the
                                    // spinner listener is attached.
                                    getAdmissionInquiryList();

                                    // A pick writes straight into selectedStatusId. Apply then
                                    // sends it, and Cancel restores the value from when the dialog
                                    // opened.
                                    acsInquiryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            selectedStatusId = statusIdList.get(position);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                            selectedStatusId = statusIdList.get(0);
                                        }
                                    });

                                    // Moves the spinner to the position of the id just chosen.
                                    // Every match calls setSelection, so the last one wins: ids
                                    // [5, 8, 5] with 5 selected end at position 2.
                                    for (int i = 0; i < statusIdList.size(); i++) {
                                        if (statusIdList.get(i) == selectedStatusId) {
                                            acsInquiryType.setSelection(i);
                                            selectedStatusId = statusIdList.get(i);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                methods.showSnackbar(mActivity.rl_main, error.getMessage());
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * A new confirmation dialog is built for each delete. Only its delete button calls
     * deleteInquiry, with the id captured here, and cancel just closes it.
     */
    private void showDeleteDialog(long admissionInquiryId) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_delete_inquiry);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatButton acbDelete = dialog.findViewById(R.id.btn_delete);
        AppCompatButton acbCancel = dialog.findViewById(R.id.btn_cancel);

        acbDelete.setOnClickListener(view -> {
            dialog.dismiss();
            deleteInquiry(admissionInquiryId);
        });

        acbCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Deletes the inquiry by id. A statusCode of 1 counts as success and reloads the list with the
     * current filters; any other code shows the server's message.
     */
    private void deleteInquiry(long admissionInquiryId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteadmissioninquiry(admissionInquiryId,
                    "YOUR_CLIENT_AUTH_KEY", new Callback<DeleteAdmissionInquiryResponse>() {
                        @Override
                        public void success(DeleteAdmissionInquiryResponse deleteAdmissionInquiryResponse, Response response) {
                            methods.isProgressHide();
                            if (deleteAdmissionInquiryResponse.statusCode == 1L)
                                getAdmissionInquiryList();
                            else
                                methods.showSnackbar(mActivity.rl_main, deleteAdmissionInquiryResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * When the fragment is shown again, it restores the title bar and colour dot and reloads
     * statuses, which reloads the list with the status reset. The add rule from init is applied
     * again here as one condition.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Inquiry", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);

            getAdmissionInquiryStatusList();
            if (Common_Methods.isLocked(mActivity) || permissionBeanForInquiry == null || permissionBeanForInquiry.getCreate() != 1)
                ivAdd.setVisibility(View.GONE);
            else
                ivAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the title bar and click handler are reset here; no data is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds inquiry rows and reports each tap as an action name plus the row position through
     * CustomClick. It does no navigation or network work itself.
     */
    public static class InquiryListAdapter extends RecyclerView.Adapter<InquiryListAdapter.ViewHolder> {
        MainActivity mActivity;
        /**
         * Edit visibility reads this row's create flag, while delete visibility reads the delete
         * flag of permissionBeanForInquiry.
         */
        AppPermission_Table permissionBeanForEditInquiry;
        AppPermission_Table permissionBeanForInquiry;
        ArrayList<GetAdmissionInquiryListResponse.AdmissionInquiryListOut> admissionInquiryList;
        CustomClick customClick;

        public InquiryListAdapter(MainActivity mActivity, AppPermission_Table permissionBeanForEditInquiry, AppPermission_Table permissionBeanForInquiry, ArrayList<GetAdmissionInquiryListResponse.AdmissionInquiryListOut> admissionInquiryList, CustomClick customClick) {
            this.mActivity = mActivity;
            this.permissionBeanForEditInquiry = permissionBeanForEditInquiry;
            this.permissionBeanForInquiry = permissionBeanForInquiry;
            this.admissionInquiryList = admissionInquiryList;
            this.customClick = customClick;
        }

        @NonNull
        @Override
        public InquiryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InquiryListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_inquiry_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull InquiryListAdapter.ViewHolder holder, int position) {

            // The row background and the side stripe colours are picked from the position by
            // Common_Methods.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.txtStatus.setText(admissionInquiryList.get(position).StatusName);
            String color = admissionInquiryList.get(position).HighlightColor;
            color = "#26" + (color.equalsIgnoreCase("") ? String.valueOf(R.color.colorClickable) : color).replace("#", "");
            // The status label always uses the same two resource colours, whatever status it
            // shows.
            holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_online));
            holder.txtStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_light));

            holder.actvTitle.setText(admissionInquiryList.get(position).StudentName);
            holder.actvHandleBy.setText(admissionInquiryList.get(position).HandledBy);
            holder.actvDateTime.setText(admissionInquiryList.get(position).AdmissionInquiryDate);
            // The numeric inquiry number is converted to text before display.
            holder.actvInquiryNumber.setText(String.valueOf(admissionInquiryList.get(position).InquiryNumber));


            // Each listener captures the position from this bind call and passes it back with its
            // action name.
            holder.llCall.setOnClickListener(v -> customClick.onItemClick("call", position));
            holder.llMessage.setOnClickListener(v -> customClick.onItemClick("SMS", position));
            holder.llSchedule.setOnClickListener(v -> customClick.onItemClick("schedule", position));
            // Delete and edit are logged under task id 20080 before the callback runs.
            holder.acivDeleteInquiry.setOnClickListener(v -> {
                mActivity.setActivityLog("Delete_AdmissionInquiry", "20080");
                customClick.onItemClick("delete", position);
            });
            holder.itemView.setOnClickListener(v -> customClick.onItemClick("itemView", position));
            holder.acivEditInquiry.setOnClickListener(v -> {
                mActivity.setActivityLog("Edit_AdmissionInquiry", "20080");
                customClick.onItemClick("edit", position);
            });

            // Edit shows only when the edit row exists and its create flag is 1; otherwise it is
            // hidden.
            if (permissionBeanForEditInquiry != null) {
                if (permissionBeanForEditInquiry.getCreate() == 1)
                    holder.acivEditInquiry.setVisibility(View.VISIBLE);
                else
                    holder.acivEditInquiry.setVisibility(View.GONE);
            } else
                holder.acivEditInquiry.setVisibility(View.GONE);

            // Delete shows only when the row exists and its delete flag is 1.
            if (permissionBeanForInquiry != null) {
                if (permissionBeanForInquiry.getDelete() == 1)
                    holder.acivDeleteInquiry.setVisibility(View.VISIBLE);
                else
                    holder.acivDeleteInquiry.setVisibility(View.GONE);
            } else
                holder.acivDeleteInquiry.setVisibility(View.GONE);

            // The lock check runs after both permission checks, so a locked account hides edit and
            // delete either way.
            if (Common_Methods.isLocked(mActivity)) {
                holder.acivEditInquiry.setVisibility(View.GONE);
                holder.acivDeleteInquiry.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list passed in, which is the sorted response list.
            return admissionInquiryList.size();
        }

        /**
         * The generated binding class fills these fields by view id when ButterKnife.bind runs in
         * the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvHandleBy)
            AppCompatTextView actvHandleBy;
            @BindView(R.id.actvDateTime)
            AppCompatTextView actvDateTime;
            @BindView(R.id.llCall)
            LinearLayout llCall;
            @BindView(R.id.llSchedule)
            LinearLayout llSchedule;
            @BindView(R.id.llMessage)
            LinearLayout llMessage;

            @BindView(R.id.acivDeleteInquiry)
            AppCompatImageView acivDeleteInquiry;
            @BindView(R.id.acivEditInquiry)
            AppCompatImageView acivEditInquiry;

            @BindView(R.id.actvInquiryNumber)
            AppCompatTextView actvInquiryNumber;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;



            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * The first argument is one of the action names this adapter sends: call, SMS, schedule,
         * itemView, edit or delete.
         */
        public interface CustomClick {
            void onItemClick(String call, int position);
        }
    }

}
