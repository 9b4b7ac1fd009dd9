/*
 * Ties a resource-row holder to three child views of its layout and unties them on unbind. Given
 * the holder and the inflated row's root, the constructor resolves each required id beneath the
 * root, checks its class and writes it into the holder. unbind sets the same fields back to null.
 * The single stored holder reference is what unbind works on and also what marks it as done, so
 * construction must come first and unbind may run at most once.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.chat.ChatSecondaryScreenFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddScopeOnlineLectureResponse;
import com.bravonia.bharadschools.response.GenerateZakTokenResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogDetailResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.LectureAttendanceResponse;
import com.bravonia.bharadschools.response.LectureDetailResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ZoomCredentailsModificationResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.zoom.initsdk.InitAuthSDKCallback;
import com.bravonia.bharadschools.zoom.initsdk.InitAuthSDKHelper;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;
import com.bravonia.bharadschools.zoom.startjoinmeeting.UserLoginCallback;
import com.bravonia.bharadschools.zoom.startjoinmeeting.apiuser.ApiUserStartMeetingHelper;
import com.bravonia.bharadschools.zoom.startjoinmeeting.emailloginuser.EmailUserLoginHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import de.hdodenhof.circleimageview.CircleImageView;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit.Callback;
import retrofit.RetrofitError;
import us.zoom.sdk.AccountService;
import us.zoom.sdk.Alternativehost;
import us.zoom.sdk.CustomizedMiniMeetingViewSize;
import us.zoom.sdk.InMeetingNotificationHandle;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCDialinCountry;
import us.zoom.sdk.PreMeetingService;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * Binds EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class EmployeeLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays non-null until unbind, which sets it to null for good.
   */
  private EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder target;

  /**
   * Needs source to be an inflated row containing llMain, view_color and txtAttachePath. A missing
   * id or a view of another class throws IllegalStateException at that line, and fields bound
   * before it keep their values.
   */
  public EmployeeLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding(final EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder target, View source) {
    // Set before the lookups, so unbind still has the holder if one of them fails.
    this.target = target;

    // The description argument only shapes the exception text, identifying which holder field
    // failed to bind.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Requested as View, so only a missing id can make this lookup throw.
    target.view_color = Utils.findRequiredViewAsType(source, R.id.view_color, "field 'view_color'", View.class);
    // Fails with an exception unless the view found is an AppCompatTextView.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  /**
   * Lets go of the holder's three view references.
   */
  @Override
  public void unbind() {
    // Captured locally because this.target is nulled before the fields are cleared.
    EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder target = this.target;
    // Throws if unbind has already run, instead of silently ignoring the call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so the guard catches any later call.
    this.target = null;

    // Must stay in step with the constructor; a field bound there but not cleared here keeps its
    // view after unbind.
    target.llMain = null;
    target.view_color = null;
    target.txtAttachePath = null;
  }
}
