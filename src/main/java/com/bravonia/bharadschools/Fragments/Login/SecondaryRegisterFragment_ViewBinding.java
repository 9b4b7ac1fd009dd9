/*
 * Binds SecondaryRegisterFragment's login-screen views (login and OTP buttons, login and password
 * boxes, the organisation and batch spinners, the back icon and the forgot-password link) from an
 * inflated layout into the fragment's fields, and clears them again. The constructor does all the
 * lookups at once, against the view passed as source, and unbind() undoes them. Each lookup goes
 * through ButterKnife's Utils.findRequiredViewAsType, so the layout must hold every id with a view
 * of the given type. The object must be bound first and unbound once; a second unbind() throws.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.bharadschools.response.Get_Configration_Response;
import com.bravonia.bharadschools.response.Get_Login_Id_Response;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.advertisement.AdVendorList_Table;
import com.bravonia.bharadschools.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdVenderResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * Binds SecondaryRegisterFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class SecondaryRegisterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it is set to null on unbind, and that null is how a
   * repeated unbind() is detected.
   */
  private SecondaryRegisterFragment target;

  /**
   * Fills every field before returning. If an id is not found in source, or the view is of another
   * type, ButterKnife throws with the quoted field description, so the fragment is never left
   * half-bound by this constructor.
   */
  public SecondaryRegisterFragment_ViewBinding(final SecondaryRegisterFragment target, View source) {
    this.target = target;

    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
    // The edt_password field is looked up under the layout id edt_old_password, so a layout used
    // with this fragment must carry that id for its password box.
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_password'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // sp_batch and sp_org are the app's own SpinnerCustomized views, so the layout has to declare
    // that class and not a plain Spinner, or the typed lookup fails.
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
    target.btn_login_with_otp = Utils.findRequiredViewAsType(source, R.id.btn_login_with_otp, "field 'btn_login_with_otp'", Button.class);
    target.llWithOTP = Utils.findRequiredViewAsType(source, R.id.llWithOTP, "field 'llWithOTP'", LinearLayout.class);
    target.tvForgotPwd = Utils.findRequiredViewAsType(source, R.id.tvForgotPwd, "field 'tvForgotPwd'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondaryRegisterFragment target = this.target;
    // Only one unbind is allowed: once target has been cleared, any later call stops here with an
    // IllegalStateException and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds on to
    // the fragment, and a repeated call is caught by the check above.
    this.target = null;

    // Each bound field is nulled so the fragment keeps no views from a destroyed layout; code in
    // the fragment that runs after unbind must expect these fields to be null.
    target.btn_login = null;
    target.edt_login = null;
    target.edt_password = null;
    target.rlTop = null;
    target.sp_batch = null;
    target.sp_org = null;
    target.tvBack = null;
    target.btn_login_with_otp = null;
    target.llWithOTP = null;
    target.tvForgotPwd = null;
  }
}
