/*
 * Shows the signed-in teacher's profile. Views are bound in onCreateView, the change-password
 * button is shown or hidden in onViewCreated, and onActivityCreated fetches the profile from the
 * server. A successful response replaces the locally stored profile row for the login user's id.
 * Every outcome (success, server error, no connection or exception) then calls setUserData, which
 * always reads the profile back from the local database. That makes the stored row, not the
 * response object, the single source for the screen. setUserData fills in the text fields, a QR
 * code built from the employee code, and a photo URL built from the login user's ids.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Teacher extends BaseFragment implements View.OnClickListener {
    /**
     * Each field below is null until ButterKnife.bind runs in onCreateView, so any code touching
     * them must run after that.
     */
    @BindView(R.id.btn_change_password) AppCompatButton btn_change_password;
    @BindView(R.id.tv_designation_value) AppCompatTextView tv_designation_value;
    @BindView(R.id.tv_dept_value) AppCompatTextView tv_dept_value;
    @BindView(R.id.tv_dob_value) TextView tv_dob_value;
    @BindView(R.id.tv_gender_value) TextView tv_gender_value;
    @BindView(R.id.tv_address_value) TextView tv_address_value;
    @BindView(R.id.tv_email_value) TextView tv_email_value;
    @BindView(R.id.tv_contact_value) TextView tv_contact_value;
    @BindView(R.id.tv_user_name) AppCompatTextView tv_user_name;
    @BindView(R.id.tv_code_name) AppCompatTextView tv_code_name;
    @BindView(R.id.tv_org_title) TextView tv_org_title;
    @BindView(R.id.iv_profile) CircleImageView iv_profile;
    @BindView(R.id.cvQrCode) CardView cvQrCode;
    @BindView(R.id.acivQrCode) AppCompatImageView acivQrCode;
    /**
     * Created in onCreateView, which runs before onActivityCreated, so getTeacherProfile can rely
     * on it for the progress indicator and the snackbar.
     */
    Methods methods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my_profile_teacher, container, false);
        // Binding has to happen before onViewCreated, because initComponent sets the visibility of
        // a bound button.
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so btn_change_password is ready to use; the network fetch waits
        // until onActivityCreated.
        initComponent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getTeacherProfile();
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("My Profile", 1);
    }

    public void initComponent() {

        setHeader();

        // The button is shown only if one of the current user's stored dashboard rows has id
        // "216", compared without regard to case. With no rows the loop does not run and the
        // button stays hidden.
        boolean isAccess = false;
        List<DashBoardResponse_Table> tb = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods
                        .getLoginUser(mActivity).getUserId())).queryList();
        for (int i = 0; i < tb.size(); i++) {
            if (tb.get(i).getId().equalsIgnoreCase("216")) {
                isAccess = true;
                break;
            }
        }

        if (isAccess)
            btn_change_password.setVisibility(View.VISIBLE);
        else
            btn_change_password.setVisibility(View.GONE);

        // The listener is set whatever the access check decided; a button set to GONE receives no
        // clicks, so it cannot fire while hidden.
        btn_change_password.setOnClickListener(this);

    }

    //getting Teacher Profile
    void getTeacherProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                HashMap<String, String> param = new HashMap<>();
                // The request sends only the login user's source id under the key "UserSourceId".
                param.put("UserSourceId", Common_Methods.getLoginUser(mActivity).getUserSourceId());
                // The progress indicator shown here is hidden again in both callbacks before
                // anything else happens.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_object().get_Login_TeacherProfile(param, new Callback<TeacherProfile>() {
                    @Override
                    public void success(final TeacherProfile mProfile, Response response) {
                        // Hidden first so that a failure while saving, which is caught below,
                        // never leaves the indicator on screen.
                        methods.isProgressHide();
                        try {
                            // The row is deleted and saved under the login user's id, because
                            // setUserData looks the profile up by that id. Errors here are
                            // swallowed so the screen still refreshes.
                            new Delete().from(TeacherProfile.class)
                                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .query();
                            mProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            mProfile.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // The error goes to the activity for reporting, then the screen falls back
                        // to any profile saved by an earlier successful fetch.
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                // Without a connection no request is made, so the screen shows whatever profile is
                // already stored, or empty fields if none is.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            // Any exception while building or sending the request takes the same fallback to
            // stored data.
            methods.isProgressHide();
            e.printStackTrace();
            setUserData();
        }
    }

    public void setUserData() {
        // Always reads from the database, which getTeacherProfile has just refreshed when the
        // fetch succeeded.
        TeacherProfile profile = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(Common_Methods
                        .getLoginUser(mActivity)
                        .getUserId())).querySingle();
        if (profile == null)
            profile = new TeacherProfile();
        tv_user_name.setText(profile.getEmployeeName() == null ? "" : profile.getEmployeeName());

        String uniqueID = profile.getEmployeeCode() == null ? "" : profile.getEmployeeCode();
        // For example, an employee code of "E12" shows "Code : E12", and a missing code shows
        // "Code : " followed by nothing.
        tv_code_name.setText("Code : " + uniqueID);

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Turns the employee code into a 512 by 512 QR matrix, which BarcodeEncoder then draws
            // as a bitmap. The card is shown on success and hidden if encoding throws
            // WriterException.
            BitMatrix bitMatrix = multiFormatWriter.encode(uniqueID, BarcodeFormat.QR_CODE, 512, 512);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            acivQrCode.setImageBitmap(bitmap);
            cvQrCode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
            cvQrCode.setVisibility(View.GONE);
        }

        tv_org_title.setText(profile.getOrgTitle() == null ? "" : profile.getOrgTitle());

        tv_address_value.setText(profile.getPresentAddress() == null ? "" : profile.getPresentAddress());

        tv_contact_value.setText(profile.getPresentContactNo() == null ? "" : profile.getPresentContactNo());

        tv_dept_value.setText(profile.getEmployeeDepartment() == null ? "" : profile.getEmployeeDepartment());

        tv_designation_value.setText(profile.getEmployeeDesignation() == null ? "" : profile.getEmployeeDesignation());

        tv_dob_value.setText(profile.getDateOfBirth() == null ? "" : profile.getDateOfBirth());

        tv_email_value.setText(profile.getPersonalEmail() == null ? "" : profile.getPersonalEmail());

        tv_gender_value.setText(profile.getGender() == null ? "" : profile.getGender());


        // The photo address is the organisation group's host URL followed by /Content/, the org
        // id, /EmployeePhotos/, the user source id and ".jpg". For example, with org id 5 and
        // source id 42 the address ends in /Content/5/EmployeePhotos/42.jpg.
        String employeePhotoUrl = Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) +
                "/Content/" +
                Common_Methods.getLoginUser(mActivity).getOrgId() +
                "/EmployeePhotos/" +
                Common_Methods.getLoginUser(mActivity).getUserSourceId()  +
                ".jpg";


        Log.e("employeePhotoUrl", employeePhotoUrl);


        // A gender of "Male", "male" or "MALE" selects the male placeholder. Any other value, and
        // null, falls to the female one.
        if (profile.getGender() != null && profile.getGender().toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
            // Disk and memory caching are both off, so each call downloads the photo again. The
            // placeholder shows while loading, and the same drawable replaces the photo if loading
            // fails.
            Glide.with(mActivity).load(employeePhotoUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_user_male)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.ic_user_male)).into(iv_profile);
        } else {
            Glide.with(mActivity).load(employeePhotoUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_user_female)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.ic_user_female)).into(iv_profile);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            // Only the change-password button is handled; clicks from any other view fall through
            // without effect.
            switch (v.getId()) {
                case R.id.btn_change_password:
                    // Opens the change-password screen through the activity's fragment stack with
                    // the argument 3. Any exception is printed, so a failed navigation does not
                    // crash the app.
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. It restores the title and header and
        // sends false to the activity's click handler.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, this shows the title bar without setting the title text, then
        // sends the same false to the click handler.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
