/*
 * Shows a form that either adds a new approval request or edits or deletes an existing one,
 * depending on flags passed to setArguments before the view is created. onCreateView reads those
 * flags to set the title, the button text and which buttons are visible. It then loads the
 * "request for" options from the server into a spinner, with a placeholder at position 0. In
 * update mode it preselects the option whose title matches the existing request. Submit validates
 * the form and calls addMyApprovalRequest, and delete asks for confirmation and then calls
 * deleteMyRequest. Each of these network calls shows the server's message and pops the back stack
 * when the returned status code permits it.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddMyRequestFragment extends BaseFragment {
    @BindView(R.id.etRequestReason)
    AppCompatEditText etRequestReason;
    @BindView(R.id.acsRequestFor)
    AppCompatSpinner acsRequestFor;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    @BindView(R.id.btnDelete)
    AppCompatButton btnDelete;


    /**
     * These are filled by addMyApprovalRequest just before the network call, except
     * functionalityId, which the dropdown callback sets from the request being edited.
     */
    String requestId, WorkflowFunctionalityId, ParticipantSourceId,
            ParticipantSourceTypeId, BatchId, CreatedUserId, RequestRemark,functionalityId;

    /**
     * The two lists are built together, so index i of orgNameList is the title of the bean at
     * index i here. That lets a spinner position be mapped straight back to its bean.
     */
    ArrayList<MyRequestDropDownResponse.RequestForDropdownList> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * These are set only through setArguments. If it is never called, all three stay false and the
     * screen opens in add mode.
     */
    private boolean isUpdate, isEdit, isDelete;
    /**
     * selectedfunctionalityId holds the Id of the spinner item selected most recently. isSelected
     * changes only in update mode, and it records whether that item is past the placeholder.
     */
    String selectedfunctionalityId;
    boolean isSelected = false;

    private int selectedPosition = 0;
    /**
     * The request being edited, or null in add mode. The update branch of addMyApprovalRequest and
     * all of deleteMyRequest read its fields without a null check.
     */
    GetMyApprovedRequestResponse.MyApprovalRequestGetList myApprovalRequestGetList;

    /**
     * Call this before the view is created, because onCreateView reads the flags at once. The
     * values are kept only in fields, not in the fragment's argument Bundle.
     */
    public void setArguments(GetMyApprovedRequestResponse.MyApprovalRequestGetList
                                     bean, boolean is_update, boolean is_edit, boolean is_delete) {
        myApprovalRequestGetList = bean;
        isUpdate = is_update;
        isEdit = is_edit;
        isDelete = is_delete;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_add_my_request, container, false);
        ButterKnife.bind(this, parentView);

        // In update mode, isEdit and isDelete control the submit and delete cards independently,
        // and the remark box is prefilled with the existing request's Remark.
        if (isUpdate) {
            mActivity.setTitle("Edit Request", 2, false, false, false, false, false, false, false, "");
            if (isEdit) {
                cvSubmit.setVisibility(View.VISIBLE);
            } else {
                cvSubmit.setVisibility(View.GONE);
            }

            if (isDelete) {
                cvDelete.setVisibility(View.VISIBLE);
            } else {
                cvDelete.setVisibility(View.GONE);
            }

            btnSubmit.setText(getActivity().getResources().getString(R.string.update));
            if (myApprovalRequestGetList != null) {
                etRequestReason.setText(myApprovalRequestGetList.Remark);
            }
        } else {
            // Add mode never shows delete, since there is no saved request to remove.
            mActivity.setTitle("Add Request", 2, false, false, false, false, false, false, false, "");
            cvDelete.setVisibility(View.GONE);
            btnSubmit.setText(getActivity().getResources().getString(R.string.submit));
            etRequestReason.setHint("Please Enter Remark");
        }

        mActivity.hideTitleBar(false);

        // The options load again each time the view is created. Until the reply arrives, the
        // spinner has no adapter.
        getRequestForDropDown();

        cvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Update mode checks only the remark, because the spinner may stay on the
                // placeholder and the existing functionality id is then sent. Add mode first
                // requires a real option at a position above 0, then a remark.
                if (isUpdate) {
                    if (etRequestReason.getText().toString().isEmpty()) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Remark");
                    } else {
                        addMyApprovalRequest();
                    }
                } else {
                    if (acsRequestFor.getSelectedItemPosition() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select Request Reason");
                    } else if (etRequestReason.getText().toString().isEmpty()) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Remark");
                    } else {
                        addMyApprovalRequest();
                    }

                }
            }
        });

        cvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled from outside. Only "Yes" calls the server, and
                // "No" just closes the dialog.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage("Are you sure you want to delete the request?")
                        .setTitle("Delete Request")
                        .setCancelable(false)
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int whichButton) {
                        deleteMyRequest();
                    }
                }).show();
            }
        });

        return parentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again after being hidden, it restores its header title.
        if (!hidden) {
            setTitle(R.string.header_my_request);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void addMyApprovalRequest() {
        // The source type id defaults to "95" and is replaced only in the else branch below.
        String sourceId, userId, sourceTypeId = "95";
        try {
            // If the logged-in user's source type id is "95", the user id and the user source id
            // are used. Otherwise the academic id serves as both, and the source type id becomes
            // "2001".
            if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("95")) {
                userId = Common_Methods.getLoginUser(mActivity).getUserId();
                long userSourceId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId());
                // Parsing to long and back normalises the number, so "007" becomes "7". A
                // non-numeric value throws NumberFormatException, which ends up in the catch
                // below.
                sourceId = String.valueOf(userSourceId);
            } else {
                userId = Common_Methods.getLoginUser(mActivity).getAcademicId();
                sourceTypeId = "2001";
                long userSourceId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId());
                sourceId = String.valueOf(userSourceId);
            }

            if (isUpdate) {
                // Editing keeps the existing request id and participant ids. The functionality id
                // comes from the spinner only if a non-placeholder item has been selected;
                // otherwise the id stored by the dropdown callback is used.
                requestId = String.valueOf(myApprovalRequestGetList.ApprovalRequestId);
                if (isSelected) {
                    WorkflowFunctionalityId = selectedfunctionalityId;
                } else {
                    WorkflowFunctionalityId = functionalityId;
                }
                ParticipantSourceId = myApprovalRequestGetList.ParticipantSourceId;
                ParticipantSourceTypeId = myApprovalRequestGetList.ParticipantSourceTypeId;
                BatchId = String.valueOf(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()));
                CreatedUserId = userId;
                RequestRemark = etRequestReason.getText().toString().trim();
            } else {
                // A request id of "0" marks a new request. In this branch the participant is the
                // logged-in user, and the functionality is whatever the spinner holds.
                requestId = "0";
                WorkflowFunctionalityId = selectedfunctionalityId;
                ParticipantSourceId = sourceId;
                ParticipantSourceTypeId = sourceTypeId;
                BatchId = String.valueOf(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()));
                CreatedUserId = userId;
                RequestRemark = etRequestReason.getText().toString().trim();
            }

            // The progress indicator shown here is hidden in both the success and failure
            // callbacks.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // The organisation id and organisation group id go through the same long round
                // trip as the ids above, so a non-numeric value aborts the call before it is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addMyApprovalRequest("YOUR_API_AUTH_CODE", requestId, WorkflowFunctionalityId, ParticipantSourceId,
                        ParticipantSourceTypeId, BatchId, CreatedUserId,
                        RequestRemark, String.valueOf(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId())),
                        String.valueOf
                                (Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())), new Callback<AddMyRequestResponse>() {
                            @Override
                            public void success(final AddMyRequestResponse addMyRequestResponse, retrofit.client.Response response) {
                                methods.isProgressHide();
                                setActivityLog("Save_My_Request","30943");
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(addMyRequestResponse.message).setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The dialog shows the server's message either way.
                                                // Only a positive status code returns to the
                                                // previous screen. For example, a status code of 0
                                                // or -1 just dismisses the dialog and leaves the
                                                // form open for another try.
                                                if (addMyRequestResponse.statusCode > 0) {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // How the error is reported is left to the activity, and this
                                // callback only hides the progress indicator.
                                mActivity.errorType(error);

                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Any exception raised while building the call, such as a NumberFormatException or a
            // null login user, is only printed. No message is shown and nothing is sent.
            ex.printStackTrace();
        }
    }

    /**
     * The options depend on the logged-in user's source type id, which is parsed to a long before
     * it is sent.
     */
    void getRequestForDropDown() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getRequestDropDownList("YOUR_API_AUTH_CODE",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                        new Callback<MyRequestDropDownResponse>() {
                            @Override
                            public void success(MyRequestDropDownResponse requestForDropdownList, Response response) {

                                // Only an HTTP 200 reply rebuilds the spinner. For any other
                                // status the spinner stays as it was, but the progress indicator
                                // is still hidden below.
                                if (response.getStatus() == 200) {
                                    // Clearing both lists before refilling them keeps them aligned
                                    // and free of duplicates when the view is recreated and this
                                    // runs again.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // Placeholder entry at position 0
                                    MyRequestDropDownResponse.RequestForDropdownList bean = new MyRequestDropDownResponse.RequestForDropdownList();
                                    bean.Id = "0";
                                    bean.Title = "--Select--";

                                    organisationListResponseArrayList.add(bean);
                                    organisationListResponseArrayList.addAll(requestForDropdownList.requestForDropdownLists);

                                    // For example, if the server returns options A and B, the
                                    // names become "--Select--", "A" and "B". Selecting position 2
                                    // then reads B's Id.
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add((organisationListResponseArrayList.get(i).Title));
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>
                                            (mActivity, R.layout.simple_spinner_item, orgNameList);

                                    adapter.setDropDownViewResource
                                            (android.R.layout.simple_spinner_dropdown_item);

                                    acsRequestFor.setAdapter(adapter);
                                    acsRequestFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            if (isUpdate) {
                                                // In add mode isSelected never changes. Choosing the
                                                // placeholder sets selectedfunctionalityId to "0",
                                                // which submit rejects by checking the position.
                                                isSelected = position > 0;
                                            }
                                            selectedfunctionalityId = organisationListResponseArrayList.get(position).Id;
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                    // Matches by display title against WorkFlowName. If no title
                                    // matches, the placeholder stays selected and functionalityId
                                    // keeps the request's existing id. If several match, the last one wins.
                                    if (isUpdate) {
                                        if (myApprovalRequestGetList != null) {
                                            // functionalityId is set before the title search, so
                                            // it has a value even if the loop finds no match.
                                            functionalityId = String.valueOf(myApprovalRequestGetList.WorkflowFunctionalityId);
                                        }
                                        for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                            if (myApprovalRequestGetList != null &&
                                                    organisationListResponseArrayList.get(i).Title.equals(myApprovalRequestGetList.WorkFlowName)) {
                                                acsRequestFor.setSelection(i);
                                                functionalityId = String.valueOf(myApprovalRequestGetList.WorkflowFunctionalityId);
                                            }
                                        }
                                    }
                                }

                                // The progress indicator is hidden after every successful reply,
                                // whatever its status.
                                methods.isProgressHide();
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
     * Only the existing request's ApprovalRequestId is sent. This method is reached only from the
     * delete card, which is visible only in update mode.
     */
    void deleteMyRequest() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteMyRequest(
                        myApprovalRequestGetList.ApprovalRequestId, new Callback<AddMyRequestResponse>() {
                            @Override
                            public void success(final AddMyRequestResponse addMyRequestResponse, retrofit.client.Response response) {
                                methods.isProgressHide();

                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(addMyRequestResponse.message).setCancelable(false).
                                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Only a status code of exactly 1 logs the deletion
                                                // and closes the screen. Any other code just
                                                // dismisses the dialog, which is stricter than the
                                                // positive-code check used after saving.
                                                if (addMyRequestResponse.statusCode == 1) {
                                                    setActivityLog("Delete_My_Request","30943");
                                                    if (addMyRequestResponse.statusCode == 1) {
                                                        mActivity.getSupportFragmentManager().popBackStack();
                                                    }
                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity reports the failure, and the progress indicator is
                                // hidden so the form can be used again.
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
}
