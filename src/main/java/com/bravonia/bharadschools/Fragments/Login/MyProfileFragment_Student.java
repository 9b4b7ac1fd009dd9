/*
 * Shows the signed-in student's profile, QR code and links to more detailed profile sections. The
 * views are bound in onCreateView, and onViewCreated then runs initComponent. initComponent reads
 * the cached dashboard rows to decide which buttons and cards appear, stores the login user, and
 * starts two independent requests. getStudentProfile refreshes the locally cached profile row, and
 * every one of its paths ends in setUserData, which renders only from that local row.
 * getStudentMoreDetail rewrites the section list and detail tables on a background thread, and
 * card taps push fragments that open those sections.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is its own click listener for the password button and every section card, and
 * onClick dispatches on the view id.
 */
public class MyProfileFragment_Student extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvState)
    AppCompatTextView tvState;
    @BindView(R.id.tvPinCode)
    AppCompatTextView tvPinCode;
    @BindView(R.id.tvCountry)
    AppCompatTextView tvCountry;
    @BindView(R.id.tvCity)
    AppCompatTextView tvCity;
    @BindView(R.id.tv_org_title)
    AppCompatTextView tv_org_title;
    @BindView(R.id.cardContactInfo)
    CardView cardContactInfo;
    /**
     * Created in onCreateView from mActivity, and used for the progress indicator and snackbars,
     * so it must exist before initComponent starts any request.
     */
    Methods methods;
    @BindView(R.id.tv_roll_no_value)
    AppCompatTextView tv_roll_no_value;
    @BindView(R.id.tv_class_value)
    AppCompatTextView tv_class_value;
    @BindView(R.id.cvQrCode)
    CardView cvQrCode;
    @BindView(R.id.acbMoreStudentInfo)
    AppCompatButton acbMoreStudentInfo;
    @BindView(R.id.tv_blood_grp_value)
    AppCompatTextView tv_blood_grp_value;
    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;
    @BindView(R.id.acivQrCode)
    AppCompatImageView acivQrCode;
    @BindView(R.id.tv_contact_value)
    AppCompatTextView tv_contact_value;
    @BindView(R.id.tv_email_value)
    AppCompatTextView tv_email_value;
    @BindView(R.id.tv_address_value)
    AppCompatTextView tv_address_value;
    @BindView(R.id.tv_gender_value)
    AppCompatTextView tv_gender_value;
    @BindView(R.id.tv_dob_value)
    AppCompatTextView tv_dob_value;
    @BindView(R.id.tv_academic_value)
    AppCompatTextView tv_academic_value;
    @BindView(R.id.tv_class_name_value)
    AppCompatTextView tv_class_name_value;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tv_user_name;
    @BindView(R.id.llPermissionBase)
    LinearLayout llPermissionBase;
    @BindView(R.id.cardClassTeacherInformation)
    CardView cardClassTeacherInformation;
    @BindView(R.id.cardFamilyDetails)
    CardView cardFamilyDetails;
    @BindView(R.id.cardOtherDetails)
    CardView cardOtherDetails;
    @BindView(R.id.cardpersonalinfo)
    CardView cardpersonalinfo;
    @BindView(R.id.cardContactDetails)
    CardView cardContactDetails;
    @BindView(R.id.cardAdmissionDetails)
    CardView cardAdmissionDetails;
    @BindView(R.id.btn_change_password)
    AppCompatButton btn_change_password;
    /**
     * Assigned in initComponent before getStudentMoreDetail runs; getJsonCall and the background
     * insert both read it, so those paths depend on initComponent having run first.
     */
    Login_Response_Table userBean;
    @BindView(R.id.cardMoreInformation)
    CardView cardMoreInformation;
    @BindView(R.id.cardMoreInfo)
    CardView cardMoreInfo;


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and empty.
     */
    public MyProfileFragment_Student() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds every @BindView field to this inflated view, so no bound field may be
        // touched before this point; that is why initComponent runs from onViewCreated.
        View view = inflater.inflate(R.layout.fragment_my_profile_student, container, false);
        ButterKnife.bind(this, view);

        this.methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    /**
     * Called on first display and again by onHiddenChanged whenever the fragment becomes visible,
     * because another screen may have changed the shared title.
     */
    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("My Profile", 1);
    }

    //View Initialisation
    public void initComponent() {
        // Both flags start false, so a user with no cached dashboard rows gets the hidden variant
        // of every gated view.
        setHeader();
        boolean state = false;
        boolean password_state = false;
        // The rows are filtered by the current login user id, so entries cached for another
        // account on the device never enable anything here.
        List<DashBoardResponse_Table> dashList = new Select().from(DashBoardResponse_Table.class).
                where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                queryList();
        // A row whose id equals "30363" (compared case-insensitively) sets state, and the loop
        // stops at the first match, so duplicate rows change nothing.
        for (int i = 0; i < dashList.size(); i++) {
            if (dashList.get(i).getId().equalsIgnoreCase("30363")) {
                state = true;
                break;
            }
        }


        // A second pass over the same rows looks for id "216" to set password_state, independently
        // of the first flag.
        for (int i = 0; i < dashList.size(); i++) {
            if (dashList.get(i).getId().equalsIgnoreCase("216")) {
                password_state = true;
                break;
            }
        }

        if (password_state) {
            btn_change_password.setVisibility(View.VISIBLE);
        } else {
            btn_change_password.setVisibility(View.GONE);
        }


        // When state is true, the more-info and admission cards are shown. acbMoreStudentInfo and
        // llPermissionBase are set to GONE in both branches.
        if (state) {
            cardMoreInfo.setVisibility(View.VISIBLE);
            acbMoreStudentInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.VISIBLE);
        } else {
            cardMoreInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.GONE);
            acbMoreStudentInfo.setVisibility(View.GONE);
        }
        // This must be assigned before getStudentMoreDetail is called two lines below, because
        // getJsonCall builds the request body from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        btn_change_password.setOnClickListener(this);
        acbMoreStudentInfo.setOnClickListener(this);
        // The two requests are sent back to back without waiting on each other, so either one can
        // finish first.
        getStudentProfile();
        getStudentMoreDetail();


        // Listeners are attached to every card, including cards hidden above; a GONE view receives
        // no taps, so this is harmless for them.
        cardMoreInformation.setOnClickListener(this);
        cardAdmissionDetails.setOnClickListener(this);
        cardContactDetails.setOnClickListener(this);
        cardMoreInfo.setOnClickListener(this);
        cardContactInfo.setOnClickListener(this);
        cardpersonalinfo.setOnClickListener(this);
        cardFamilyDetails.setOnClickListener(this);
        cardOtherDetails.setOnClickListener(this);
        cardClassTeacherInformation.setOnClickListener(this);
    }

    //Fetches the student profile from the server and caches it locally
    void getStudentProfile() {
        // No connection, a failed call, an exception while preparing the request, and a successful
        // response all end in setUserData. The screen therefore always shows whatever profile is
        // stored locally, stale or fresh.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                HashMap<String, String> map = new HashMap<>();
                // The request map carries UserSourceId, BatchId, OrgGroupBatchId and OrgId, all
                // taken from the login user read again here.
                map.put("UserSourceId", userBean.getUserSourceId());
                map.put("BatchId", userBean.getBatchId());
                map.put("OrgGroupBatchId", userBean.getOrgGroupBatchId());
                map.put("OrgId", userBean.getOrgId());
                // The progress indicator is shown only on the network path and is hidden at the
                // start of both callbacks.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profilev3(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table object, Response response) {
                        methods.isProgressHide();
                        try {
                            // Removing the cached row for this user id first lets the querySingle
                            // in setUserData read the new copy instead of an older row.
                            new Delete().from(UserProfileResponse_Table.class)
                                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();


                            // The response is copied field by field into a new row rather than
                            // saved directly. UserId comes from the login user, not the response,
                            // so the row is always keyed to the signed-in account.
                            UserProfileResponse_Table data = new UserProfileResponse_Table();
                            data.setPresentAddress(object.getPresentAddress());
                            data.setParentEmail(object.getParentEmail());
                            data.setRollNo(object.getRollNo());
                            data.setCode(object.getCode());
                            data.setClassDiv(object.getClassDiv());
                            data.setParentContactNo(object.getParentContactNo());
                            data.setDateOfBirth(object.getDateOfBirth());
                            // The stored photo URL is built rather than taken from the response:
                            // host URL for the org group + "/Content/" + OrgId + "/StudentPhotos/"
                            // + UserSourceId + ".jpg". For example, OrgId 12 and UserSourceId 345
                            // give host/Content/12/StudentPhotos/345.jpg.
                            data.setStudentPhoto(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    + "/Content/" + Common_Methods.getLoginUser(mActivity).getOrgId() + "/StudentPhotos/"
                                    + Common_Methods.getLoginUser(mActivity).getUserSourceId() + ".jpg");
                            data.setBloodGroup(object.getBloodGroup());
                            data.setDivisionId(object.getDivisionId());
                            data.setClassId(object.getClassId());
                            data.setDepartmentId(object.getDepartmentId());
                            data.setSUId(object.getSUId());
                            // A null image is stored as an empty string, so readers of the cached
                            // row never see null in this column.
                            if (object.getImage() != null) {
                                data.setImage(object.getImage());
                            } else {
                                data.setImage("");
                            }
                            data.setGender(object.getGender());
                            data.setFirstName(object.getFirstName());
                            data.setBatchName(object.getBatchName());
                            data.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            data.setOrgTitle(object.getOrgTitle());
                            data.setCity(object.getCity());
                            data.setState(object.getState());
                            data.setCountry(object.getCountry());
                            data.setPinCode(object.getPinCode());
                            data.setAffiliationId(object.getAffiliationId());
                            data.setStandardGroupId(object.getStandardGroupId());
                            data.setStandardGroupName(object.getStandardGroupName());
                            data.setStream(object.getStream());
                            data.setStreamId(object.getStreamId());
                            data.setAffiliationName(object.getAffiliationName());
                            data.setMedium(object.getMedium());
                            data.setMediumId(object.getMediumId());
                            data.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the activity reports the error, and the screen then falls
                        // back to the cached row.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                // When offline there is no request and no progress indicator, only the snackbar
                // and a render from the cache.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setUserData();
        }
    }

    /**
     * Reads the single cached profile row for the current user id. If there is none, every view
     * keeps its layout default, including the QR card.
     */
    public void setUserData() {

        UserProfileResponse_Table data = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (data != null) {
            // checkForNull makes null or empty fields display as blank. The ID label always keeps
            // its "ID NO : " prefix, so an empty code shows as just that prefix.
            tv_user_name.setText(checkForNull(data.getFirstName()));
            tv_class_name_value.setText("ID NO : " + checkForNull(data.getCode()));
            tv_academic_value.setText(checkForNull(data.getBatchName()));
            tv_dob_value.setText(checkForNull(data.getDateOfBirth()));
            tv_blood_grp_value.setText(checkForNull(data.getBloodGroup()));
            tv_gender_value.setText(checkForNull(data.getGender()));
            tv_address_value.setText(checkForNull(data.getPresentAddress()));
            tv_email_value.setText(checkForNull(data.getParentEmail()));
            tv_class_value.setText(checkForNull(data.getClassDiv()));
            tv_roll_no_value.setText(checkForNull(data.getRollNo()));
            tv_org_title.setText(checkForNull(data.getOrgTitle()));
            tvCity.setText(checkForNull(data.getCity()));
            tvState.setText(checkForNull(data.getState()));
            tvCountry.setText(checkForNull(data.getCountry()));
            tvPinCode.setText(checkForNull(data.getPinCode()));


            // The photo URL is rebuilt from the login user with the same formula used when
            // caching, rather than read from the stored StudentPhoto column.
            String studentPhotoUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                    + "/Content/" + Common_Methods.getLoginUser(mActivity).getOrgId() + "/StudentPhotos/"
                    + Common_Methods.getLoginUser(mActivity).getUserSourceId() + ".jpg";
            Log.e("studentPhotoUrl", studentPhotoUrl);

            // A gender of "male" in any letter case picks the male placeholder; every other value,
            // including blank, picks the female one.
            if (checkForNull(data.getGender()).toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                // Disk and memory caching are both turned off, so the photo is fetched again on
                // each render and a replaced image at the same URL shows up. The same drawable
                // serves as both placeholder and error image.
                Glide.with(mActivity).load(studentPhotoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_user_male).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.ic_user_male)).into(iv_profile);
            } else {
                Glide.with(mActivity).load(studentPhotoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_user_female).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.ic_user_female)).into(iv_profile);
            }
            tv_contact_value.setText(checkForNull(data.getParentContactNo()));
            //set QrCode
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                // The QR code encodes the student's Code at 512 by 512 pixels. It is drawn into
                // acivQrCode, and cvQrCode becomes visible only when encoding succeeds.
                BitMatrix bitMatrix = multiFormatWriter.encode(checkForNull(data.getCode()), BarcodeFormat.QR_CODE, 512, 512);
                //create bitmap of the BitMatrix
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();

                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                acivQrCode.setImageBitmap(bitmap);
                cvQrCode.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
                cvQrCode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns "" for null or zero-length input and the input unchanged otherwise; for example null
     * gives "" and "B+" gives "B+".
     */
    String checkForNull(String data) {
        if (data == null || data.length() <= 0) {
            data = "";
        }
        return data;
    }

    /**
     * Every branch pushes a new fragment with the same second argument, 3. Unknown view ids fall
     * through doing nothing, and any exception is only printed.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
                // Each detail card passes its own title and number pair to
                // MoreStudentInfoDetailFragment; cardContactInfo and cardContactDetails pass the
                // same pair, "Communication" with 173.
                case R.id.cardContactInfo:
                    MoreStudentInfoDetailFragment contactInfoFragment = new MoreStudentInfoDetailFragment();
                    contactInfoFragment.setArguments("Communication", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(contactInfoFragment, 3);
                    break;
                case R.id.cardpersonalinfo:
                    MoreStudentInfoDetailFragment studentInfoDetailFragment = new MoreStudentInfoDetailFragment();
                    studentInfoDetailFragment.setArguments("Demographic Details", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(studentInfoDetailFragment, 3);
                    break;
                case R.id.cardFamilyDetails:
                    MoreStudentInfoDetailFragment familyDetailsFragment = new MoreStudentInfoDetailFragment();
                    familyDetailsFragment.setArguments("Family Information", 176);
                    mActivity.pushFragmentDontIgnoreCurrent(familyDetailsFragment, 3);
                    break;
                case R.id.cardOtherDetails:
                    MoreStudentInfoDetailFragment otherDetailsFragment = new MoreStudentInfoDetailFragment();
                    otherDetailsFragment.setArguments("Demographic Details", 172);
                    mActivity.pushFragmentDontIgnoreCurrent(otherDetailsFragment, 3);
                    break;
                case R.id.cardContactDetails:
                    MoreStudentInfoDetailFragment contactDetailsFragment = new MoreStudentInfoDetailFragment();
                    contactDetailsFragment.setArguments("Communication", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(contactDetailsFragment, 3);
                    break;
                case R.id.cardClassTeacherInformation:
                    MoreStudentInfoDetailFragment classTeacherFragment = new MoreStudentInfoDetailFragment();
                    classTeacherFragment.setArguments("Class Teacher Details", 165);
                    mActivity.pushFragmentDontIgnoreCurrent(classTeacherFragment, 3);
                    break;
                case R.id.cardAdmissionDetails:
                    MoreStudentInfoDetailFragment admissionDetailsFragment = new MoreStudentInfoDetailFragment();
                    admissionDetailsFragment.setArguments("Admission Details", 166);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionDetailsFragment, 3);
                    break;
                // The two more-info cards open the same list fragment.
                case R.id.cardMoreInformation:
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
                case R.id.cardMoreInfo:
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When the fragment is shown again after being hidden, this restores the title and makes the
     * same getClick call that onResume makes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();

            mActivity.getClick().onClick(false);
        }
    }

    /**
     * This only shows the title bar and makes the getClick call; the title text itself is set by
     * setHeader.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * There is no progress indicator and no view refresh here; the response only rewrites the
     * local section tables, and when offline only a snackbar appears. The JsonObject is converted
     * to a string and parsed by Gson into StudentMoreProfileResponse on the callback thread, then
     * the database work moves to an AsyncTask.
     */
    public void getStudentMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfov3(getJsonCall(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {

                    StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected Void doInBackground(Void... strings) {

                            // The user's list rows are deleted before statusCode and
                            // configurationList are checked. A response with a status other than 1
                            // or an empty list therefore leaves the user with no cached sections.
                            new Delete().from(StudentMoreProfileListTable.class)
                                    .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                            if (stuRes.statusCode == 1 && stuRes.configurationList.size() > 0) {


                                // Each configuration entry saves one list row with its display
                                // title, then clears and refills that title's detail rows for this
                                // user. For example, an entry "Family Information" with three
                                // details yields one list row and three detail rows whose
                                // displayTitleId is "Family Information".
                                for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                    StudentMoreProfileListTable data = new StudentMoreProfileListTable();
                                    data.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                    data.setUserId(userBean.getUserId());
                                    data.save();

                                    //insertDetailData

                                    new Delete().from(StudentMoreProfileDetailTable.class)
                                            .where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(data.getDisplayTitle()))
                                            .and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId()))
                                            .query();
                                    for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                        StudentMoreProfileDetailTable detailData = new StudentMoreProfileDetailTable();
                                        // Each detail row copies idVal from the list row just
                                        // saved, and it is linked to that section through
                                        // displayTitleId, which holds the section title.
                                        detailData.setIdVal(data.getIdVal());
                                        detailData.setDisplayTitleId(data.getDisplayTitle());
                                        detailData.setUserId(userBean.getUserId());
                                        detailData.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                        detailData.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                        detailData.save();

                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void s) {
                            super.onPostExecute(s);
                        }
                    }.execute();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds the request body from the stored login user; StudentId carries the user's
     * UserSourceId and TokenKey is a fixed string. It reads the userBean field, so it needs
     * initComponent to have assigned it first.
     */
    JsonObject getJsonCall() {
        JsonObject callObj = new JsonObject();
        callObj.addProperty("BatchId", userBean.getBatchId());
        callObj.addProperty("OrgGroupId", userBean.getOrgGroupId());
        callObj.addProperty("OrgId", userBean.getOrgId());
        callObj.addProperty("StudentId", userBean.getUserSourceId());
        callObj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        callObj.addProperty("UserId", userBean.getUserId());
        return callObj;
    }
}
