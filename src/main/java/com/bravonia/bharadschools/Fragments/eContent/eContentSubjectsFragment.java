/*
 * Shows the e-content subjects of one provider and opens a video list fragment for the subject the
 * user picks. When the view is created it may ask the server for a new content view log id, loads
 * the provider list used by the change-provider dialog, and loads the subjects. If the stored
 * student profile has no standard group, it first downloads and stores the profile, because the
 * subjects request is built from profile fields. providerId and contentViewLogId are shared state:
 * they are set from the arguments, replaced by the log response or by the dialog, and passed to
 * every fragment opened from here. Each time the fragment is shown again it reloads providers and
 * subjects.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GeteContentLogResponse;
import com.bravonia.bharadschools.response.GeteProviderListResponse;
import com.bravonia.bharadschools.response.GeteSubjectsListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class eContentSubjectsFragment extends BaseFragment {
    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Progress and snackbar helper, created in onCreateView; every network method uses it, so
     * those methods may run only after the view is created.
     */
    Methods methods;
    SharedPreferences pref;
    /**
     * Editor for the "BravoniaPref" file; the dialog's Apply button uses it to save the chosen
     * provider id under "eContentProviderId".
     */
    SharedPreferences.Editor preferences;
    /**
     * Provider titles shown by the dialog spinner; selectInstituteListId keeps their ids as
     * strings at the same indexes. Both are empty until geteProviderList succeeds, and until then
     * the spinner has no entries.
     */
    List<String> selectInstituteList = new ArrayList<String>();
    List<String> selectInstituteListId = new ArrayList<String>();
    int providerId;
    /**
     * Null or empty means no view log exists yet. seteContentLog fills it when its response
     * arrives, so a fragment opened before that gets the value held at the moment it is opened.
     */
    String contentViewLogId;


    /**
     * The values go both into the fields and into the arguments bundle, so onCreate can restore
     * them when the framework recreates the fragment through the no-argument constructor.
     */
    public eContentSubjectsFragment(int providerId, String contentViewLogId) {
        this.providerId = providerId;
        this.contentViewLogId = contentViewLogId;
        Bundle args = new Bundle();
        args.putInt("providerId", providerId);
        args.putString("contentViewLogId", contentViewLogId);
        setArguments(args);
    }

    /**
     * Used by the framework when it recreates the fragment; the ids then come from the saved
     * arguments in onCreate.
     */
    public eContentSubjectsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, providerId stays 0 and contentViewLogId stays null, and onViewCreated
        // then asks the server for a new log id.
        if (getArguments() != null) {
            providerId = getArguments().getInt("providerId");
            contentViewLogId = getArguments().getString("contentViewLogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_content_subjects, container, false);
        // Binding must come before any use of rvSubjects or llNoDataFound, because both fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = pref.edit();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is set from MainActivity.getInstance() here, before it is used for the title
        // bar, the layout manager and the button listeners.
        mActivity = MainActivity.getInstance();
        // onHiddenChanged passes the same title and flags, so the bar looks the same when the user
        // returns to this screen.
        mActivity.setTitle("Subjects", 2, false, false, false, false, false,
                false, false, false,
                false, false, true, true);
        mActivity.hideTitleBar(false);
        rvSubjects.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // A log id is requested only when none was passed in; the request runs at the same time as
        // the provider and subject requests below.
        if (contentViewLogId == null || contentViewLogId.equalsIgnoreCase("")) {
            seteContentLog();
        }
        // Runs alongside the subject loading; it only fills the dialog's lists and sets whether
        // the change-provider button is visible.
        geteProviderList();
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Objects.requireNonNull throws a NullPointerException here when no login user is stored,
        // and nothing in this method catches it.
        UserProfileResponse_Table profileDetails = new Select()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Objects.requireNonNull(loginUser).getUserId()))
                .querySingle();
        // Users whose source type id is "95" skip the profile check; for them geteSubjectsList
        // shows the empty view without sending a request.
        if (!loginUser.getUserSourceTypeId().equalsIgnoreCase("95")) {
            // geteSubjectsList reads affiliation, standard, stream and medium from this stored
            // row, so a missing row or an empty standard group triggers a profile download first.
            if (profileDetails == null || profileDetails.getStandardGroupId() == null
                    || profileDetails.getStandardGroupId().equalsIgnoreCase("")) {
                getStudentProfile();
            } else {
                geteSubjectsList(providerId);
            }
        } else {
            geteSubjectsList(providerId);
        }


        // The click handler reads providerId and contentViewLogId when it runs, so it uses any
        // values changed later by the dialog or the log response.
        mActivity.ib_Fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new eContentFavouriteFragment(providerId, contentViewLogId), 3);
            }
        });

        mActivity.ib_Change_Provider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeProviderDialog();
            }
        });

    }

    /**
     * Sends the login user's source, batch, org group batch and org ids. On success it replaces
     * the stored profile and then loads subjects; on failure it still loads subjects from whatever
     * is stored. When offline it shows only a snackbar, and subjects are not loaded.
     */
    void getStudentProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table info = Common_Methods.getLoginUser(mActivity);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("UserSourceId", info.getUserSourceId());
                map.put("BatchId", info.getBatchId());
                map.put("OrgGroupBatchId", info.getOrgGroupBatchId());
                map.put("OrgId", info.getOrgId());

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profilev3(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table object, Response response) {
                        methods.isProgressHide();
                        try {
                            // Deleting this user's old row first leaves one row per user, which
                            // the querySingle lookups in this class depend on.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            UserProfileResponse_Table profile = new UserProfileResponse_Table();
                            profile.setPresentAddress(object.getPresentAddress());
                            profile.setParentEmail(object.getParentEmail());
                            profile.setRollNo(object.getRollNo());
                            profile.setCode(object.getCode());
                            profile.setClassDiv(object.getClassDiv());
                            profile.setParentContactNo(object.getParentContactNo());
                            profile.setDateOfBirth(object.getDateOfBirth());
                            // The photo path is built locally, not taken from the response: for
                            // OrgId 12 and UserSourceId 345 it is the host URL followed by
                            // "/Content/12/StudentPhotos/345.jpg".
                            profile.setStudentPhoto(Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))+"/Content/" + Common_Methods.getLoginUser(mActivity).getOrgId() + "/StudentPhotos/" + Common_Methods.getLoginUser(mActivity).getUserSourceId() + ".jpg");
                            profile.setBloodGroup(object.getBloodGroup());
                            profile.setDivisionId(object.getDivisionId());
                            profile.setClassId(object.getClassId());
                            profile.setDepartmentId(object.getDepartmentId());
                            profile.setSUId(object.getSUId());
                            // A null image from the server is stored as an empty string.
                            if (object.getImage() != null)
                                profile.setImage(object.getImage());
                            else
                                profile.setImage("");

                            profile.setGender(object.getGender());
                            profile.setFirstName(object.getFirstName());
                            profile.setBatchName(object.getBatchName());
                            // UserId comes from the login user, not the response, so the lookups
                            // by login UserId in onViewCreated and geteSubjectsList find this row.
                            profile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            profile.setOrgTitle(object.getOrgTitle());
                            profile.setCity(object.getCity());
                            profile.setState(object.getState());
                            profile.setCountry(object.getCountry());
                            profile.setPinCode(object.getPinCode());
                            profile.setAffiliationId(object.getAffiliationId());
                            profile.setStandardGroupId(object.getStandardGroupId());
                            profile.setStandardGroupName(object.getStandardGroupName());
                            profile.setStream(object.getStream());
                            profile.setStreamId(object.getStreamId());
                            profile.setAffiliationName(object.getAffiliationName());
                            profile.setMedium(object.getMedium());
                            profile.setMediumId(object.getMediumId());
                            profile.save();
                        } catch (Exception e) {
                            // An exception while deleting or saving is only printed; the subject
                            // request below still runs.
                            e.printStackTrace();
                        }

                        // Runs after save() so that the profile select in geteSubjectsList sees
                        // the new row.
                        geteSubjectsList(providerId);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // After a failed download, subjects load from the stored profile; if there
                        // is none, geteSubjectsList ends in its catch and shows the empty view.
                        geteSubjectsList(providerId);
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
     * Posts the org group, org group batch and academic ids. Only a response with statusCode 1
     * changes state, by storing the returned numeric id as a string in contentViewLogId; any other
     * status or a failure just hides the progress indicator and leaves the id as it was.
     */
    private void seteContentLog() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                jsonObject.addProperty("OrgGroupBatchId", Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId());
                jsonObject.addProperty("AcademicId", Common_Methods.getLoginUser(mActivity).getAcademicId());
                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent().geteInserteContentViewLog(jsonObject, new Callback<GeteContentLogResponse>() {
                        @Override
                        public void success(GeteContentLogResponse object, Response response) {
                            if (object.statusCode == 1) {
                                methods.isProgressHide();
                                contentViewLogId = String.valueOf(object.id);

                            } else {
                                methods.isProgressHide();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();

                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the provider list with an empty argument and copies each provider's title and id
     * into the two parallel lists. An empty list shows a snackbar and keeps the lists' earlier
     * contents.
     */
    private void geteProviderList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);


                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent().geteProvidersList("", new Callback<GeteProviderListResponse>() {
                        @Override
                        public void success(GeteProviderListResponse object, Response response) {
                            if (object.statusCode == 1) {
                                methods.isProgressHide();

                                if (object.eProviderOutList.size() > 0) {
                                    // Both lists are cleared before refilling so that repeated
                                    // calls from onHiddenChanged neither duplicate entries nor
                                    // break the index pairing the dialog relies on.
                                    selectInstituteList.clear();
                                    selectInstituteListId.clear();
                                    for (int i = 0; i < object.eProviderOutList.size(); i++) {
                                        selectInstituteList.add(object.eProviderOutList.get(i).title);
                                        selectInstituteListId.add(String.valueOf(object.eProviderOutList.get(i).id));
                                    }
                                    // The change-provider button is hidden only when exactly one
                                    // provider comes back; for example, 1 provider hides it and 3
                                    // show it.
                                    if (object.eProviderOutList.size() == 1) {
                                        mActivity.ib_Change_Provider.setVisibility(View.GONE);
                                    } else {
                                        mActivity.ib_Change_Provider.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                                }
                            } else {
                                methods.isProgressHide();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();

                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the providerId field; every caller passes the field's current value.
     * The request body is built from the stored profile before connectivity is checked.
     */
    private void geteSubjectsList(final int providerId) {
        try {
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            if (!loginUser.getUserSourceTypeId().equalsIgnoreCase("95")) {
                UserProfileResponse_Table profileDetails = new Select()
                        .from(UserProfileResponse_Table.class)
                        .where(UserProfileResponse_Table_Table.UserId.eq(Objects.requireNonNull(loginUser).getUserId()))
                        .querySingle();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ProviderId", providerId);
                // If no profile row exists, profileDetails is null and this call throws; the outer
                // catch then prints the trace and shows the empty view.
                jsonObject.addProperty("ContentAffiliationId", profileDetails.getAffiliationId());
                jsonObject.addProperty("ContentStandardId", profileDetails.getStandardGroupId());
                jsonObject.addProperty("ContentStreamId", profileDetails.getStreamId());
                jsonObject.addProperty("Medium", profileDetails.getMedium());

                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);

                    try {
                        WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent().geteSubjectsList(jsonObject, new Callback<GeteSubjectsListResponse>() {
                            @Override
                            public void success(GeteSubjectsListResponse object, Response response) {
                                if (object.statusCode == 1) {
                                    methods.isProgressHide();

                                    if (object.eSubjectsOutList.size() > 0) {
                                        // When there is exactly one subject, its video list opens
                                        // at once with that subject's title and id and the current
                                        // contentViewLogId.
                                        if (object.eSubjectsOutList.size() == 1) {
                                            mActivity.pushFragmentDontIgnoreCurrent(new eContentVideoListFragment(providerId, object.eSubjectsOutList.get(0).title, object.eSubjectsOutList.get(0).id, contentViewLogId), 3);
                                        } else {
                                            rvSubjects.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            rvSubjects.setAdapter(new eContentSubjectsAdapter(mActivity, object.eSubjectsOutList));
                                        }
                                        rvSubjects.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvSubjects.setAdapter(new eContentSubjectsAdapter(mActivity, object.eSubjectsOutList));

                                    } else {
                                        // A successful response with zero subjects shows the
                                        // no-data layout instead of the list.
                                        rvSubjects.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    methods.isProgressHide();
                                    // For any status other than 1, the server's statusMessgae text
                                    // is shown, followed by the empty view.
                                    methods.showSnackbar(mActivity.rl_main, object.statusMessgae);
                                    rvSubjects.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or server failure the empty view is shown before
                                // mActivity.errorType reports the error.
                                methods.isProgressHide();
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvSubjects.setVisibility(View.GONE);
                                mActivity.errorType(error);
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                        methods.isProgressHide();
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvSubjects.setVisibility(View.GONE);
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvSubjects.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                // Users with source type id "95" reach this branch and get the empty view without
                // any request.
                llNoDataFound.setVisibility(View.VISIBLE);
                rvSubjects.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvSubjects.setVisibility(View.GONE);
        }
    }


    /**
     * Being a non-static inner class, the adapter reads the enclosing fragment's providerId and
     * contentViewLogId when a row is clicked, not when the adapter is created.
     */
    class eContentSubjectsAdapter extends RecyclerView.Adapter<eContentSubjectsAdapter.ViewHolder> {
        MainActivity mActivity;
        List<GeteSubjectsListResponse.eSubjectsOutList> list;

        public eContentSubjectsAdapter(MainActivity mActivity, List<GeteSubjectsListResponse.eSubjectsOutList> list) {
            this.mActivity = mActivity;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_econtent_subjects, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Both colours are looked up from Common_Methods using the row position, so the
            // colours depend on the row's index and not on the subject.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.tvSubjectName.setText(list.get(position).title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title comes from the row's text view and the id from the list entry at
                    // the position captured at bind time; both refer to the same subject.
                    mActivity.pushFragmentDontIgnoreCurrent(new eContentVideoListFragment(providerId, holder.tvSubjectName.getText().toString(), list.get(position).id, contentViewLogId), 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife.bind uses the generated ViewHolder_ViewBinding class to fill the three
         * annotated fields.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvSubjectName)
            AppCompatTextView tvSubjectName;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Builds a full-width dialog whose spinner lists selectInstituteList. The choice becomes
     * providerId only when Apply is pressed, and Apply then saves it and reloads the subjects.
     */
    void openChangeProviderDialog() {
        Dialog dialogCriteria = new Dialog(mActivity);
        View m_view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_econtent_change_provider, null);
        dialogCriteria.setContentView(m_view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialogCriteria.getWindow();
        // The window's own attributes replace the new LayoutParams, so only the height and width
        // change before they are written back.
        layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


        AppCompatSpinner spnInstitute = m_view.findViewById(R.id.spnSelectInstitute);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, selectInstituteList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spnInstitute.setAdapter(dataAdapter);
        // A one-element array lets the anonymous listener change the pending choice; it starts at
        // the current providerId, so Apply without a new choice keeps the same provider.
        final int[] selectedProviderId = {providerId};
        spnInstitute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting in the spinner only records the choice; Apply copies it to providerId.
                // Abort only closes the dialog and keeps the previous value. Index i matches
                // selectInstituteListId because both lists are filled in the same loop.
                selectedProviderId[0] = Integer.parseInt(selectInstituteListId.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Preselects the current provider. If it is not in the list, the spinner stays on its
        // first entry, and its selection callback records that entry's id.
        for (int i = 0; i < selectInstituteListId.size(); i++) {
            if (Integer.parseInt(selectInstituteListId.get(i)) == providerId) {
                spnInstitute.setSelection(i);
                break;
            }
        }

        AppCompatButton acbAbort = m_view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = m_view.findViewById(R.id.acbApplyCriteria);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCriteria.dismiss();
                // The dialog is closed before the provider changes, and the new id is saved and
                // used for the reload only after it is assigned here.
                providerId = selectedProviderId[0];
                try {
                    preferences.putString("eContentProviderId", String.valueOf(providerId));
                    // commit() writes synchronously, so the saved provider id is on disk before
                    // the subject request starts.
                    preferences.commit();

                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // Only subjects are reloaded; the provider list and the button visibility
                        // stay as they were.
                        geteSubjectsList(providerId);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Because of the + "", a null exception message shows as the text "null".
                    Toast.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCriteria.dismiss();
            }
        });

        dialogCriteria.show();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the title bar is restored and both
        // providers and subjects are reloaded with the current providerId.
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Subjects", 2, false, false, false, false, false,
                    false, false, false,
                    false, false, true, true);

            // When offline, nothing is reloaded and the list keeps whatever it showed before.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                geteProviderList();
                geteSubjectsList(providerId);

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    @Override
    public void onResume() {
        // Each resume restores only the title bar state; it loads no data, unlike onHiddenChanged.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
