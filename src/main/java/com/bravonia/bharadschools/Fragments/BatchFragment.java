/*
 * Lets the signed-in user switch to another batch. When the view is created, the fragment fetches
 * the organisation's batches and replaces the locally stored batch rows with them, marking the
 * user's current batch active. It then fills the spinner with the batch titles and preselects the
 * current batch. Choosing an item stores its id, and the submit button sends that id to the login
 * endpoint. A reply whose batch id is not "0" replaces the stored login row, moves the active flag
 * to the new batch and reloads the teacher or student profile according to the source type. A
 * confirmation dialog then returns to the previous screen.
 */
package com.bravonia.bharadschools.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The request callbacks share the state held in these fields: the bound spinner, the helper for
 * progress and snackbars, the chosen batch id, and the login row.
 */
public class BatchFragment extends BaseFragment {

    @BindView(R.id.acsBatch)
    AppCompatSpinner acsBatch;

    Methods methods;
    /**
     * Set only by the spinner listener. Until that listener fires, this is the empty string, and
     * that is what submit would send.
     */
    String selectedBatchId = "";
    /**
     * Read once in onCreateView and not reloaded after a batch change. Its org, user and batch ids
     * drive both the list request and the spinner preselection.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_batch, container, false);
        // Binding must come before get_Bach_list, because the list callback writes to acsBatch.
        ButterKnife.bind(this, rootView);

        methods = new Methods(mActivity);
        // userBean must be set before get_Bach_list, which reads its org id.
        userBean = Common_Methods.getLoginUser(mActivity);

        setTitle(R.string.header_changeBatch);
        // Starts an asynchronous fetch. The spinner stays empty until the success callback fills
        // it.
        get_Bach_list();
        return rootView;
    }

    @OnClick(R.id.btn_submit)
    public void onChangeBatchClicked(View view){
        setActivityLog("Change Batch","30443");
        get_Login_userData(mActivity,userBean.getOrgId(),userBean.getUserId(),selectedBatchId);
    }

    /**
     * Fetches the batch list for the user's org. The progress indicator is shown only when online
     * and is hidden in both callbacks. When offline, a snackbar appears and no request is made.
     * Exceptions thrown while starting the call are printed and swallowed.
     */
    void get_Bach_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list_v2(userBean.getOrgId(), new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> list, Response response) {
                        methods.isProgressHide();
                        // Only a 200 reply rebuilds the cache and spinner. Any other status leaves
                        // the old rows and an empty spinner, with progress already hidden.
                        if (response.getStatus() == 200) {
                            ArrayList<String> spBatch = new ArrayList<>();
                            // Clears every cached batch row, not only this user's, so the table
                            // afterwards holds exactly the rows of this reply.
                            new Delete().from(Batch_List_Response.class).query();
                            for (int i = 0; i < list.size(); i++) {
                                // Each row is copied into a fresh object rather than saving the
                                // received one. This lets it also carry the login user's id and a
                                // computed active flag.
                                Batch_List_Response batchResponse = new Batch_List_Response();
                                batchResponse.setToDate(list.get(i).getToDate());
                                batchResponse.setOrderIndex(list.get(i).getOrderIndex());
                                batchResponse.setIsObsolete(list.get(i).getIsObsolete());
                                batchResponse.setOrgGroupBatchId(list.get(i).getOrgGroupBatchId());
                                batchResponse.setFromDate(list.get(i).getFromDate());
                                batchResponse.setId(list.get(i).getId());
                                batchResponse.setCode(list.get(i).getCode());
                                batchResponse.setTitle(list.get(i).getTitle());
                                batchResponse.setIsHistory(list.get(i).getIsHistory());
                                batchResponse.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());

                                // A row is active when its id equals the stored login row's batch
                                // id. This comparison is case-sensitive, while the spinner
                                // preselection ignores case.
                                String currentBatchId = Common_Methods.getLoginUser(mActivity).getBatchId();
                                String receivedBatchId = list.get(i).getId();
                                if(currentBatchId.equals(receivedBatchId)){
                                    batchResponse.setActive(true);
                                }
                                else{
                                    batchResponse.setActive(false);
                                }

                                batchResponse.setLock(list.get(i).isLock());
                                batchResponse.save();

                            }
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Titles are added in list order, so spinner position i maps
                                    // to list element i. The selection listener relies on this to
                                    // turn a position back into a batch id.
                                    spBatch.add(list.get(i).getTitle());

                                }
                                getBatch_Selected(spBatch,list);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures are passed to the activity's error handling, and the spinner is
                        // left unfilled.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the spinner with titles and keeps data so that a selected position can be mapped back
     * to an id. It preselects the first entry whose id matches the login user's batch id, ignoring
     * case; if none matches, the spinner keeps its default first position. The listener is
     * attached after the preselection.
     */
    void getBatch_Selected(final ArrayList<String> list, final List<Batch_List_Response> data) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, list);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            acsBatch.setAdapter(adapter);
            for(int i=0; i < data.size(); i++){
                if(userBean.getBatchId().equalsIgnoreCase(data.get(i).getId())){
                    acsBatch.setSelection(i);
                    break;
                }
            }
            acsBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes both the title list and data, which were built in the same
                    // order.
                    selectedBatchId = data.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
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
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Asks the login endpoint for the user's data under the chosen batch. On success, it rewrites
     * the local login row and the batch active flags, then chains to the profile request that
     * matches the user's source type. The progress shown here is hidden at the start of the reply,
     * before a profile request shows its own.
     */
    public void get_Login_userData(final Context context, String orgId, String userId, String batchId) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .get_Login(orgId, userId, batchId, new Callback<Login_Response_Table>() {
                            @Override
                            public void success(Login_Response_Table object, Response response) {
                                methods.isProgressHide();
                                try {
                                    // A returned batch id of "0" means no data for this batch: a
                                    // dialog is shown and nothing stored changes. Any exception in
                                    // this block, such as from a null field, goes to the catch
                                    // below, which shows the retry snackbar; writes done before
                                    // the exception are not undone.
                                    if (!object.getBatchId().equals("0")) {
                                        // The title is captured before any database write, while
                                        // the spinner still shows the user's pick, and is passed
                                        // to setBatchPref below.
                                        String selectedTitle = acsBatch.getSelectedItem().toString();
                                        // Deletes this user's login row before saving the rebuilt
                                        // one, so one row per user id remains. The new row is
                                        // flagged as the current, logged-in user.
                                        new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(object.getUserId())).query();
                                        Login_Response_Table data = new Login_Response_Table();
                                        data.setOrgGroupBatchId(object.getOrgGroupBatchId());
                                        data.setOrgGroupId(object.getOrgGroupId());
                                        data.setOrgId(object.getOrgId());
                                        data.setUserId(object.getUserId());
                                        data.setUserIdNo(object.getUserIdNo());
                                        data.setUserSourceId(object.getUserSourceId());
                                        data.setUserSourceTypeId(object.getUserSourceTypeId());
                                        data.setAcademicId(object.getAcademicId());
                                        data.setBatchFromDate(object.getBatchFromDate());
                                        data.setBatchToDate(object.getBatchToDate());
                                        data.setBatchId(object.getBatchId());
                                        data.setSchoolLogo(object.getSchoolLogo());
                                        data.setCurrentUser(true);
                                        data.setLogout(false);
                                        data.save();

                                        setBatchPref(object.getUserId(), selectedTitle);
                                        // These two updates run in this order: first every cached
                                        // batch is cleared, then only rows whose id equals the new
                                        // batch id become active.
                                        new Update<Batch_List_Response>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(false)).query();
                                        new Update<Batch_List_Response>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(object.getBatchId())).query();
                                        // Branches on the reply's source type id. "1" shows a
                                        // snackbar and loads no profile, so no success dialog
                                        // appears even though the login row and batch flags were
                                        // already saved. "95" loads the teacher profile. Any other
                                        // value loads the student profile with the new batch and
                                        // org group batch ids.
                                        if (data.getUserSourceTypeId().equalsIgnoreCase("1")) {
                                            methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");
                                        } else if (data.getUserSourceTypeId().equalsIgnoreCase("95")) {

                                            getTeacherProfile(mActivity, data.getUserSourceId());
                                        } else {
                                            getStudentProfile(mActivity, data.getUserSourceId(), data.getBatchId(), data.getOrgGroupBatchId(), data.getOrgId());
                                        }
                                    } else {
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage("User data is not available.")
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    methods.showSnackbar(mActivity.rl_main, "Unable to change batch, please try again");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline, the call is skipped and only the snackbar tells the user; the selection
                // and stored data stay as they were.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }

    }

    /**
     * Requests the student profile, sending the four ids as a parameter map. It then replaces the
     * stored profile for the login user and shows the success dialog. When offline, only a
     * snackbar is shown. If saving throws, the exception is printed and the dialog does not
     * appear.
     */
    void getStudentProfile(Context mContext, String userSourceId, String batchId, String orgGroupBatchId, String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("UserSourceId", userSourceId);
                parameters.put("BatchId", batchId);
                parameters.put("OrgGroupBatchId", orgGroupBatchId);
                parameters.put("OrgId", orgId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson_object().get_Login_Profilev3(parameters, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table userProfileResponse_table, Response response) {
                        methods.isProgressHide();
                        try {

                            // Deletes by the login user's id, the id the saved row takes, so the
                            // old row is always replaced.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            UserProfileResponse_Table data = new UserProfileResponse_Table();

                            data.setPresentAddress(userProfileResponse_table.getPresentAddress());
                            data.setParentEmail(userProfileResponse_table.getParentEmail());
                            data.setRollNo(userProfileResponse_table.getRollNo());
                            data.setCode(userProfileResponse_table.getCode());
                            data.setClassDiv(userProfileResponse_table.getClassDiv());
                            data.setParentContactNo(userProfileResponse_table.getParentContactNo());
                            data.setDateOfBirth(userProfileResponse_table.getDateOfBirth());
                            // The photo URL is built locally, not taken from the reply. It is the
                            // host URL for the login user's org group, followed by
                            // /Content/<orgId>/StudentPhotos/<userSourceId>.jpg. For example, host
                            // H, org 12 and source 345 give H/Content/12/StudentPhotos/345.jpg.
                            // These ids come from the login row saved just before this request.
                            String base_url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                            data.setStudentPhoto(base_url+"/Content/"+Common_Methods.getLoginUser(mActivity).getOrgId()+"/StudentPhotos/"+Common_Methods.getLoginUser(mActivity).getUserSourceId()+".jpg");
                            data.setBloodGroup(userProfileResponse_table.getBloodGroup());

                            data.setDivisionId(userProfileResponse_table.getDivisionId());
                            data.setClassId(userProfileResponse_table.getClassId());
                            data.setDepartmentId(userProfileResponse_table.getDepartmentId());

                            data.setSUId(userProfileResponse_table.getSUId());
                            // A missing image is stored as an empty string rather than null.
                            if (userProfileResponse_table.getImage() != null) {
                                data.setImage(userProfileResponse_table.getImage());
                            } else {
                                data.setImage("");
                            }
                            data.setGender(userProfileResponse_table.getGender());
                            data.setFirstName(userProfileResponse_table.getFirstName());
                            data.setBatchName(userProfileResponse_table.getBatchName());
                            // UserId comes from the stored login row, not the reply. It matches
                            // the delete above, so the next profile load replaces this row.
                            data.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            data.setOrgTitle(userProfileResponse_table.getOrgTitle());
                            data.setCity(userProfileResponse_table.getCity());
                            data.setState(userProfileResponse_table.getState());
                            data.setCountry(userProfileResponse_table.getCountry());
                            data.setPinCode(userProfileResponse_table.getPinCode());
                            data.setAffiliationId(userProfileResponse_table.getAffiliationId());
                            data.setStandardGroupId(userProfileResponse_table.getStandardGroupId());
                            data.setStandardGroupName(userProfileResponse_table.getStandardGroupName());
                            data.setStream(userProfileResponse_table.getStream());
                            data.setStreamId(userProfileResponse_table.getStreamId());
                            data.setAffiliationName(userProfileResponse_table.getAffiliationName());
                            data.setMedium(userProfileResponse_table.getMedium());
                            data.setMediumId(userProfileResponse_table.getMediumId());

                            data.save();
                            // The dialog appears only after the profile is saved, so leaving the
                            // screen happens with the new profile in place.
                            notifyUser();
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
     * Requests the teacher profile by source id. On success it deletes the previous row for the
     * login user and stores the received object itself, tagged with that user id, then shows the
     * success dialog. Failures go to the activity's error handling; exceptions while saving are
     * printed, and no dialog is shown.
     */
    void getTeacherProfile(Context mContext, String userSourceId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("UserSourceId", userSourceId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson_object().get_Login_TeacherProfile(parameters, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile teacherProfile, Response response) {
                        methods.isProgressHide();
                        try {
                            // Deletes by the login user's id, which the next line also gives the
                            // saved row.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            teacherProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            teacherProfile.save();
                            notifyUser();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Shows a confirmation that cannot be cancelled. Only pressing Ok sets the application-wide
     * manual batch change flag, puts the spinner's selected title in the drawer and leaves through
     * the activity's back handling.
     */
    void notifyUser(){
        new AlertDialog.Builder(mActivity)
                .setMessage("Batch has been updated successfully!")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BravoniaApplication.ISMANUALLYBATCHCHANGE = true;
                        mActivity.setBatchNameToDrawer(acsBatch.getSelectedItem().toString());
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }
}
