/*
 * Shows behaviour records fetched from the server for a date range, with a filter dialog, rows
 * that expand to show their attachments, and edit and delete actions that depend on a permission
 * object. On creation and each time the fragment becomes visible, callWs requests the last month.
 * The filter dialog opens only after the behaviour types arrive, and it then re-queries with the
 * chosen type, ID number and dates, passing either the logged-in user id or, when a stored
 * permission allows Search All, 0. The type and ID filters live in fields, so later requests reuse
 * them. Expanding a row fills the shared attachmentList, which a single AttachmentAdapter
 * displays.
 */
package com.bravonia.bharadschools.Fragments.createBehavior;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBehaviorListFragment extends BaseFragment {

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    boolean isFabOpen = false;
    /**
     * Type filter sent with every list request. It is 0 after the '- All -' spinner entry or
     * Cancel; otherwise it holds the id of the picked type.
     */
    long behaviourTypeId = 0;
    /**
     * ID-number filter sent with every list request. It starts empty and is written only by Search
     * or Search All, so Cancel leaves the last value in place.
     */
    String idNo = "";
    Login_Response_Table userBean;
    BehaviourListAdapter adapter;
    /**
     * Behaviour types from the last successful type request. openFilterDialog builds its spinner
     * from this list and maps positions back into it, so it must be set before the dialog opens.
     */
    List<BehaviourType_Table> typeList;
    /**
     * Filled from getCurrentDate and getDateBeforeMonth only to build the range label at startup.
     * Requests build their own date strings, and Search uses locals with the same names, so these
     * fields are not updated afterwards.
     */
    private String fromDate, toDate;
    /**
     * Attachments of the expanded row. Each attachment response clears and refills this list, and
     * AttachmentAdapter reads it directly, so the request that finishes last decides what is
     * shown.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Created on the first non-empty attachment response and reused for every later row, since it
     * keeps no data of its own.
     */
    AttachmentAdapter attachmentAdapter;
    Methods methods;
    Animation fab_open;
    /**
     * Decides whether the filter dialog offers Search All. It is computed once in onCreateView
     * from the stored permission row.
     */
    boolean isSearchAll = false;
    AppPermission_Table permissionBeanForSearchAll;

    /**
     * Binds the views before touching any of them, and sets methods and userBean before callWs and
     * the click handlers use them. The Search All permission is read last.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_list, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);

        mActivity.setTitle("Behaviour", 2, false, true, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
        userBean = Common_Methods.getLoginUser(mActivity);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The label joins the BaseFragment date strings with a hyphen, while the first request
        // below computes its own one-month range in yyyy-MM-dd form.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // Tapping the date bar first fetches the behaviour types; the dialog opens only when that
        // request succeeds.
        llDatePicker.setOnClickListener(view1 -> getTypeList());
        // The add, edit and delete handlers read permissionBean. A null bean, or a flag other than
        // 1, shows the permission dialog instead of the action.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20126"));
        callWs();

        // Opening the add screen needs permissionBean's create flag to equal 1; a null bean counts
        // as no permission.
        mActivity.ib_add.setOnClickListener(view12 -> {
            if (permissionBean != null && permissionBean.getCreate() == 1) {
                mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
            } else
                showAppPermissionDialog();
        });

        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Reads the single stored permission row for this user id and task id 30739. Its execute
        // flag controls the Search All button.
        permissionBeanForSearchAll = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30739L)).querySingle();
        // A missing row counts as denied, so isSearchAll is true only when execute is exactly 1.
        if (permissionBeanForSearchAll != null)
            isSearchAll = permissionBeanForSearchAll.getExecute() == 1;
        else isSearchAll = false;

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view repeats the title setup and reloads the default one-month range,
        // while any type and ID filters still in the fields stay applied.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Behaviour", 2, false, true, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
            callWs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Requests records from one month before now up to now, both in yyyy-MM-dd. The type and ID
     * filters come from the fields, so an earlier dialog search still narrows this request.
     */
    void callWs() {
        Calendar fromDate = Calendar.getInstance();
        Calendar toDate = Calendar.getInstance();
        // Calendar.add clamps the day to the length of the target month, so day 31 with a 30-day
        // previous month gives day 30.
        fromDate.add(Calendar.MONTH, -1);
        getBehaviourList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromDate.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate.getTime()));
    }

    /**
     * Loads one behaviour's attachments into the shared attachmentList and shows them in the given
     * row's list view. Every bind of the expanded row calls it again, and the row's progress bar
     * is hidden on both success and failure.
     */
    void getAttachment(long behaviourId, RecyclerView rvAttachment, ProgressBar pbAttachment) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentListv2(behaviourId, Long.parseLong(userBean.getOrgGroupId()), "API_SECRET_PLACEHOLDER", "", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getOrgGroupBatchId()), new Callback<BehaviourAttachmentResponse>() {
                @Override
                public void success(BehaviourAttachmentResponse response, Response response2) {
                    try {
                        pbAttachment.setVisibility(View.GONE);
                        // Cleared before the status check, so any status other than 1 leaves the
                        // list empty and hides the row's attachment view.
                        attachmentList.clear();
                        // Only statusCode 1 refills attachmentList.
                        if (response.statusCode == 1) {
                            if (response.behaviourAttachmentList.size() > 0) {
                                for (int i = 0; i < response.behaviourAttachmentList.size(); i++) {
                                    // Server attachments are marked not new. fullFileName becomes
                                    // the row label and filePath the target that is opened.
                                    AttachmentBean bean = new AttachmentBean();
                                    bean.setFileName(response.behaviourAttachmentList.get(i).fullFileName);
                                    bean.setUri(response.behaviourAttachmentList.get(i).filePath);
                                    bean.setNew(false);
                                    attachmentList.add(bean);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after the try block, so when reading the response throws, the view
                    // shows whatever entries were added before the exception.
                    if (attachmentList.size() > 0) {
                        rvAttachment.setVisibility(View.VISIBLE);
                        if (attachmentAdapter == null)
                            attachmentAdapter = new AttachmentAdapter();
                        rvAttachment.setAdapter(attachmentAdapter);
                    } else
                        rvAttachment.setVisibility(View.GONE);

                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure, attachmentList and the row's list view keep their previous
                    // state; only the progress bar and the activity's error handler react.
                    pbAttachment.setVisibility(View.GONE);
                    mActivity.errorType(error);
                }
            });

        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Fetches the behaviour types for the user's org group and then opens the filter dialog. A
     * non-200 status or an empty list only hides the progress and leaves the dialog closed. With
     * no connection, only a snackbar appears.
     */
    void getTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(), new Callback<List<BehaviourType_Table>>() {
                    @Override
                    public void success(List<BehaviourType_Table> list, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (list.size() > 0) {
                                typeList = list;
                                openFilterDialog();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Open Search Dialog

    void openFilterDialog() {

        // Builds and shows the filter dialog. It needs typeList to be set, restyles the filter
        // icon with the filled background and white tint while the dialog is open, and fills the
        // date fields with a one-month range ending today in dd/MM/yyyy.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Search, Search All or Cancel.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_create_behaviour_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FILL_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetIdNo = filterDialog.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsType = filterDialog.findViewById(R.id.acsType);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialog.findViewById(R.id.acbSearch);
        AppCompatButton acbSearchAll = filterDialog.findViewById(R.id.acbSearchAll);

        if (isSearchAll)
            acbSearchAll.setVisibility(View.VISIBLE);
        else
            acbSearchAll.setVisibility(View.GONE);

        // Entry 0 is '- All -', so spinner position i maps to typeList index i - 1.
        ArrayList<String> paymentTypeList = new ArrayList<>();
        paymentTypeList.add("- All -");
        for (int i = 0; i < typeList.size(); i++) {
            paymentTypeList.add(typeList.get(i).getBehaviourTypeTitle());
        }

        ArrayAdapter<String> aa_paymentType = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, paymentTypeList);
        aa_paymentType.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(aa_paymentType);

        acetFromDate.setInputType(View.AUTOFILL_TYPE_NONE);
        acetToDate.setInputType(View.AUTOFILL_TYPE_NONE);

        // fromCal stays at today and toCal moves back one month. toCal fills the From field and
        // fromCal fills the To field, which gives the one-month default range.
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        toCal.add(Calendar.MONTH, -1);
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(toCal.getTime()));

        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromCal.getTime()));

        // Updates behaviourTypeId as soon as a choice is made, before any button is pressed.
        acsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, choosing the third entry (i = 2) stores the id of typeList.get(1),
                // and choosing '- All -' stores 0.
                if (i == 0)
                    behaviourTypeId = 0;
                else
                    behaviourTypeId = Long.parseLong(typeList.get(i - 1).getBehaviourTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reads both dd/MM/yyyy fields, converts them to yyyy-MM-dd for the request, stores the ID
        // filter in idNo, updates the range label, closes the dialog and reloads with the
        // logged-in user's id.
        acbSearch.setOnClickListener(view -> {
            try {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                String SfromDate = acetFromDate.getText().toString().trim();
                String StoDate = acetToDate.getText().toString().trim();

                // A field that does not parse throws here. The catch below dismisses the dialog
                // and toasts the message, so no request is sent and idNo keeps its old value.
                Date sForm = SDF_DD_SLASH_MM_SLASH_YYYY.parse(SfromDate);
                // These locals shadow the fromDate and toDate fields, which stay unchanged.
                String fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(sForm);

                Date sTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(StoDate);
                String toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(sTo);

                idNo = acetIdNo.getText().toString().trim();

                txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(sForm) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(sTo));
                filterDialog.dismiss();
                getBehaviourList(fromDate, toDate);
            } catch (Exception e) {
                filterDialog.dismiss();
                e.printStackTrace();
                Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Same steps as Search, but the reload goes through getBehaviourListForSearchAll, which
        // sends user id 0.
        acbSearchAll.setOnClickListener(view -> {
            try {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                String SfromDate = acetFromDate.getText().toString().trim();
                String StoDate = acetToDate.getText().toString().trim();

                Date sForm = SDF_DD_SLASH_MM_SLASH_YYYY.parse(SfromDate);
                String fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(sForm);

                Date sTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(StoDate);
                String toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(sTo);

                idNo = acetIdNo.getText().toString().trim();

                txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(sForm) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(sTo));
                filterDialog.dismiss();
                getBehaviourListForSearchAll(fromDate, toDate);
            } catch (Exception e) {
                filterDialog.dismiss();
                e.printStackTrace();
                Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Cancel resets only the type filter; idNo and the range label keep the values from the
        // last search.
        acbCancel.setOnClickListener(view -> {
            behaviourTypeId = 0;
            filterDialog.dismiss();

            // The icon gets a different background and this fixed color filter in place of the
            // white tint that opening the dialog applied.
            PorterDuffColorFilter purpleFilter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);

            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(purpleFilter);
        });
        // Tapping either date field passes that field to openDatePicker. Search later parses
        // whatever text the field holds as dd/MM/yyyy.
        acetFromDate.setOnClickListener(view -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(view -> openDatePicker(acetToDate));
        filterDialog.show();
    }

    //Get Behaviour List

    void getBehaviourList(String fromDate, String toDate) {
        // Requests records for the given yyyy-MM-dd range with the current type and ID filters and
        // the logged-in user id, then replaces the adapter. Every other outcome hides the list and
        // shows the no-data view: a non-200 status, an empty list, a network failure, no
        // connection or a thrown exception.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Long.parseLong on the batch and user ids throws for non-numeric text, and the
                // outer catch turns that into the no-data state.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourSearchList(behaviourTypeId, fromDate, idNo, Long.parseLong(userBean.getOrgGroupBatchId()), toDate, Long.parseLong(userBean.getUserId()), new Callback<List<BehaviourSearchList_Table>>() {
                    @Override
                    public void success(List<BehaviourSearchList_Table> list, Response response) {
                        if (response.getStatus() == 200) {
                            if (list.size() > 0) {

                                rvBehaviourList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // A new adapter is built each time, so every row starts collapsed
                                // again.
                                adapter = new BehaviourListAdapter(list);
                                rvBehaviourList.setAdapter(adapter);

                            } else {
                                rvBehaviourList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rvBehaviourList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        // The progress is hidden after the views change, on both success branches.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvBehaviourList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rvBehaviourList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            rvBehaviourList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as getBehaviourList except that the user id argument is 0 rather than the logged-in
     * user's id. Only the Search All button calls it.
     */
    void getBehaviourListForSearchAll(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourSearchList(behaviourTypeId, fromDate, idNo, Long.parseLong(userBean.getOrgGroupBatchId()), toDate, Long.parseLong("0"), new Callback<List<BehaviourSearchList_Table>>() {
                    @Override
                    public void success(List<BehaviourSearchList_Table> list, Response response) {
                        if (response.getStatus() == 200) {
                            if (list.size() > 0) {

                                rvBehaviourList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                adapter = new BehaviourListAdapter(list);
                                rvBehaviourList.setAdapter(adapter);

                            } else {
                                rvBehaviourList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rvBehaviourList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvBehaviourList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rvBehaviourList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            rvBehaviourList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

//Delete Behaviour Api

    void deleteBehaviour(int position, long id) {
        // Deletes one record on the server. Only when the response statusId equals "1" does it
        // remove the row at the given position, log a Delete activity for task 20126 and switch
        // between the list and the empty view by the remaining count. Any other status leaves the
        // list unchanged and shows no message.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviour_new(id, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgGroupBatchId()), new Callback<DeleteAlbumResponse>() {
                @Override
                public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                    methods.isProgressHide();
                    if (deleteAlbumResponse.getStatusId().equals("1")) {

                        adapter.delete(position);
                        setActivityLog("Delete", "20126");

                        if (adapter.getItemCount() > 0) {
                            llNoDataFound.setVisibility(View.GONE);
                            rvBehaviourList.setVisibility(View.VISIBLE);
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvBehaviourList.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    //Behaviour List Adapter

    class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {
        /**
         * Records from the latest search. delete removes from this list in place, and every bind
         * reads it by position.
         */
        List<BehaviourSearchList_Table> listResponseList;
        /**
         * One expanded flag per row, sized once from the initial list; index i tells whether row i
         * is open.
         */
        boolean[] isExpand;

        public BehaviourListAdapter(List<BehaviourSearchList_Table> listResponseList) {
            this.listResponseList = listResponseList;
            // Java already starts boolean arrays as false, so the loop below only restates that
            // default.
            isExpand = new boolean[listResponseList.size()];
            for (int i = 0; i < isExpand.length; i++)
                isExpand[i] = false;
        }

        @NonNull
        @Override
        public BehaviourListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_create_behaviour_list, parent, false));
        }

        /**
         * notifyDataSetChanged rebinds every row, so the positions captured by the click handlers
         * are refreshed after the removal.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull BehaviourListAdapter.ViewHolder holder, int position) {
            // Stripe and background colors are chosen by position through Common_Methods, so they
            // follow the row's place in the list, not the record.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llBehaviour.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvDate.setText(listResponseList.get(position).getBehaviourDate());
            holder.actvIdNo.setText(listResponseList.get(position).getIdNo());
            holder.actvTitle.setText(listResponseList.get(position).getBehaviourTitle());
            holder.actvType.setText(listResponseList.get(position).getBehaviourTypeTitle());
            holder.actvStudentName.setText(listResponseList.get(position).getStudentName());
            holder.actvClass.setText(listResponseList.get(position).getClassDiv());
            holder.actvRemark.setText(listResponseList.get(position).getBehaviourRemark());


            // Each bind of an expanded row runs the expand animation again and sends a new
            // attachment request; the row's attachment list stays hidden until that request fills
            // it.
            if (isExpand[position]) {
                expand(holder.llExpand);
                holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
                holder.rvAttachment.setVisibility(View.GONE);
                getAttachment(Long.parseLong(listResponseList.get(position).getBehaviourId()), holder.rvAttachment, holder.pbAttachment);
            } else
                holder.llExpand.setVisibility(View.GONE);

            // Flips the tapped row and clears every other flag, then rebinds all rows, so at most
            // one row is open. With three rows and row 1 open, tapping row 2 gives [false, false,
            // true], and tapping row 1 again gives all false.
            holder.llBehaviour.setOnClickListener(view -> {
                for (int i = 0; i < isExpand.length; i++) {
                    if (i == position)
                        isExpand[i] = !isExpand[i];
                    else
                        isExpand[i] = false;
                }

                notifyDataSetChanged();
            });

            // The delete permission is checked only after the user confirms, so a user without it
            // still sees the confirmation first.
            holder.acivDelete.setOnClickListener(view -> {
                new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage(R.string.alert_deleteBehaviourMsg)
                        .setCancelable(false)
                        .setPositiveButton(R.string.acb_delete, (dialog, which) -> {
                            dialog.dismiss();
                            if (permissionBean != null && permissionBean.getDelete() == 1) {
                                deleteBehaviour(position, Long.parseLong(listResponseList.get(position).getBehaviourId()));
                            } else
                                showAppPermissionDialog();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            });

            // Editing needs the update flag to equal 1. It opens the add screen with this record
            // and true passed through setArguments.
            holder.acivEdit.setOnClickListener(view -> {
                if (permissionBean != null && permissionBean.getUpdate() == 1) {
                    CreateBehaviourAddFragment fragment = new CreateBehaviourAddFragment();
                    fragment.setArguments(listResponseList.get(position), true);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                } else
                    showAppPermissionDialog();
            });
        }

        /**
         * Measures the view's full height, starts it at 1 pixel and grows it linearly to that
         * height. On the last frame it switches to WRAP_CONTENT so the view can still resize
         * later. The duration in ms equals the height in dp: 300 px at density 2.0 runs for 150
         * ms.
         */
        void expand(final View view) {
            view.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final int targetHeight = view.getMeasuredHeight();
            view.getLayoutParams().height = 1;
            view.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // With a 300 px target, interpolatedTime 0.5 gives 150 px; only the final
                    // frame, at exactly 1, uses WRAP_CONTENT.
                    view.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);
        }

        /**
         * Shrinks the view from its measured height toward zero and hides it on the final frame;
         * at interpolatedTime 0.25 a 200 px view is 150 px tall. The duration follows the same
         * height-in-dp rule as expand.
         */
        void collapse(final View view) {
            final int initialHeight = view.getMeasuredHeight();
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        view.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);
        }


        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvBehaviourInfo)
            CardView cvBehaviourInfo;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @BindView(R.id.llBehaviour)
            LinearLayout llBehaviour;
            @BindView(R.id.llExpand)
            LinearLayout llExpand;
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;
            @BindView(R.id.pbAttachment)
            ProgressBar pbAttachment;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //Adapter Attachment

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        /**
         * Shows the shared attachmentList read-only. It keeps no list of its own, so its contents
         * change whenever getAttachment refills that list.
         */
        @NonNull
        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {

            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            // The remove button is hidden because attachments here are only opened, never edited.
            holder.remove.setVisibility(View.GONE);

            // On Android 13 (TIRAMISU) and later, opening an attachment needs the three media read
            // permissions; earlier versions need external storage read and write. With permission,
            // a URI ending in .pdf, in any letter case, opens in PDFViewerActivity, and anything
            // else goes to openOrDownloadFile with the label Behaviour.
            holder.llAttachment.setOnClickListener(v -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {


                        if (attachmentList.get(position).getUri().toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(position).getUri());
                            mActivity.startActivity(intent);
                        } else
                            openOrDownloadFile(attachmentList.get(position).getUri(), "Behaviour");
                    } else {
                        // When no rationale is reported for any of the three permissions, the user
                        // is sent to the app's settings screen instead of a new request.
                        if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                            // User selected "Never Ask Again" earlier so we can't show the permission dialog
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);

                                    })
                                    .setNegativeButton("No", (dialog, which) -> {
                                        dialog.dismiss();
                                    }).show();
                        } else {
                            // The grant and refuse callbacks are empty, so after granting the user
                            // has to tap the attachment again to open it.
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                } else {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        if (attachmentList.get(position).getUri().toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(position).getUri());
                            mActivity.startActivity(intent);
                        } else
                            openOrDownloadFile(attachmentList.get(position).getUri(), "Behaviour");
                    } else {
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // User selected "Never Ask Again" earlier so we can't show the permission dialog
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);

                                    })
                                    .setNegativeButton("No", (dialog, which) -> {
                                        dialog.dismiss();
                                    }).show();
                        } else {
                            // As on newer versions, the callbacks do nothing, and the file opens
                            // only on a later tap.
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One attachment row. uri is the server file path used to open the file, fileName is the shown
     * label, and getAttachment sets isNew to false for every entry it builds.
     */
    class AttachmentBean {
        String uri;
        String fileName;
        boolean isNew;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }

}
