/*
 * Shows the stored accounts in a swipeable list, with each row showing a photo, school, id and
 * class or department. Tapping a row makes that account the current user in the local database and
 * rebuilds the dashboard from an empty back stack. The delete text asks for confirmation,
 * unregisters the account on the server, truncates its local tables, and then either promotes
 * another logged-in account or restarts MainActivity. The fragment mf supplies bitmap decoding,
 * activity logging and loadData. The activity supplies navigation, user data refresh and error
 * display.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.DB.BRAVONIA_DB;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.Fragments.ManageAccountFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.ManageAccData;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManageAccountsAdapter extends RecyclerSwipeAdapter<ManageAccountsAdapter.ViewHolder> {
    /**
     * Rows shown by the list. addData replaces it wholesale, and a successful delete removes the
     * deleted entry from it.
     */
    List<ManageAccData> list = new ArrayList<>();
    public boolean isGrid = false;
    ManageAccountFragment mf;
    MainActivity mActivity;
    Bitmap icon = null;

    /**
     * Keeps the caller's list object itself rather than a copy, so the caller's later changes to
     * that list show up once the adapter is notified.
     */
    public ManageAccountsAdapter(MainActivity mActivity, List<ManageAccData> homeWorkList, ManageAccountFragment mcurfrag) {
        this.list = homeWorkList;
        this.mf = mcurfrag;
        this.mActivity = mActivity;
        // Decoded once here rather than on every bind.
        icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.ic_created_by);
    }

    @Override
    public int getItemViewType(int i) {

        return super.getItemViewType(i);
    }

    /**
     * Swaps in the new list reference and redraws every row. There is no per-item change notice,
     * so rows are rebound without item animations.
     */
    public void addData(List<ManageAccData> newl) {
        this.list = newl;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.manage_account, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * Formats today with the default locale and time zone, using zero-padded day and month, as in
     * 05/03 for the fifth of March followed by the four-digit year.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());

    }

    /**
     * Two separate try blocks are used, so an exception while loading the photo does not stop the
     * text, colors and listeners from being bound. An exception in the second block leaves
     * whatever that block had not reached yet as the recycled holder last showed it.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        try {
            // When the photo is null, any pending load is cleared and ivUser shows the default
            // icon.
            String profpic = list.get(i).getPhoto();
            // Read only for the source type check. If no login user is found, the check throws for
            // any non-empty photo, and the catch leaves the image unchanged.
            Login_Response_Table userTable = Common_Methods.getLoginUser(mActivity);
            if (profpic != null) {
                if (profpic.toString().length() > 0) {
                    if (userTable.getUserSourceTypeId().equalsIgnoreCase("2003")) {
                        // checkForEncode decides whether profpic is treated as encoded image data.
                        // If StringToBitMap cannot produce a bitmap and returns null, the default
                        // icon is shown.
                        if (Common_Methods.checkForEncode(profpic)) {
                            Bitmap pic = mf.common_methods.StringToBitMap(profpic);
                            if (pic != null) {
                                // setClipToOutline exists only from API 21, so older devices skip
                                // the clipping.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                    holder.ivUser.setClipToOutline(true);
                                holder.ivUser.setImageBitmap(pic);
                            } else {
                                holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                            }
                        } else if (profpic.contains("http://") || profpic.contains("https://")) {
                            // Skipping both the disk and memory caches makes every bind fetch the
                            // URL again, so a photo replaced at the same address shows its new
                            // content. The default icon shows while loading and on failure.
                            Glide.with(mActivity).load(profpic).apply(new RequestOptions().placeholder(R.drawable.icon_user_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.ivUser);
                        } else {
                            holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                        }
                    } else {
                        if (Common_Methods.checkForEncode(profpic)) {
                            Bitmap pic = mf.common_methods.StringToBitMap(profpic);
                            if (pic != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                    holder.ivUser.setClipToOutline(true);
                                holder.ivUser.setImageBitmap(pic);
                            } else {
                                holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                            }
                        } else if (profpic.contains("http://") || profpic.contains("https://")) {
                            Glide.with(mActivity).load(profpic).apply(new RequestOptions().placeholder(R.drawable.icon_user_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.ivUser);
                        } else {
                            holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                        }
                    }
                } else {
                    // An empty photo string is handled like a missing photo, except that no
                    // pending Glide load is cleared.
                    holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                }
            } else {
                Glide.with(mActivity).clear(holder.ivUser);
                holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The listener uses the position i captured at bind time to choose which account to
            // switch to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Resets application-wide flags and sets both filter dates to today, so the
                    // next user's dashboard starts from defaults.
                    BravoniaApplication.configurationCall = false;
                    BravoniaApplication.ISVERSIONCHECK = false;
                    BravoniaApplication.ISNOTIFICATIONCALL = false;
                    BravoniaApplication.isFromFilter = false;
                    BravoniaApplication.toDate = getCurrentDate();
                    BravoniaApplication.fromDate = getCurrentDate();
                    BravoniaApplication.selectedEventType = "0";
                    try {
                        // The old user is marked not current and saved before the new one is
                        // marked, so the two saves never leave the old flag in place next to the
                        // new one.
                        Login_Response_Table userTable = Common_Methods.getLoginUser(mActivity);
                        userTable.setCurrentUser(false);
                        userTable.save();

                        // querySingle gives null when no stored row has this UserId. The following
                        // call then throws and the catch stops the switch, after the old user has
                        // already been unmarked.
                        Login_Response_Table loginResponse = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(i).getUserId())).querySingle();
                        loginResponse.setCurrentUser(true);
                        loginResponse.save();
                        // Order matters: the back stack is cleared first, then setUserData reloads
                        // the now-current user, and only then is the dashboard pushed for that
                        // user.
                        mActivity.clearBackStackFragmets();
                        mActivity.setUserData();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The id is parsed with Long.valueOf below. A non-numeric id throws into the outer
            // catch, which skips all text, listeners and delete visibility for this row.
            String myid = Common_Methods.getLoginUser(mActivity).getUserId();
            // Looks up this user's permission row for task id 30862. A missing row is handled the
            // same as no execute permission.
            AppPermission_Table appPermTable = new Select().from(AppPermission_Table.class)
                    .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(myid)))
                    .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30862")))
                    .querySingle();
            if (appPermTable != null) {

                // Only when execute is 1 and the row is the logged-in user does it get the
                // dashboard background and the manage-account stripe. Every other case sets white
                // and colorLine, and each path sets both colors so a recycled row keeps no stale
                // highlight.
                if (appPermTable.getExecute() == 1) {
                    if (myid.equalsIgnoreCase(list.get(i).getUserId())) {
                        holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.colorDashboardBG));
                        holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.color_manage_account));
                    } else {
                        holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                        holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLine));
                    }
                } else {
                    holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLine));
                }
            } else {
                holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLine));
            }
            // An empty school name shows "Organization". A null name throws, and the rest of the
            // row is left unbound.
            if (list.get(i).getSchoolName().equalsIgnoreCase("")) {
                holder.tvSchoolName.setText("Organization");
            } else {
                holder.tvSchoolName.setText(list.get(i).getSchoolName());
            }
            // For students, the class line falls back to "Other Department" when the division is
            // null or empty, and the id number and the created-by icon are shown. Employees show
            // department, code and the employee icon instead.
            if (list.get(i).getEmpCode().equalsIgnoreCase("")) {// Student
                if (list.get(i).getDivision() == null || list.get(i).getDivision().equalsIgnoreCase("")) {
                    holder.tvClass.setText("Other Department");
                } else {
                    // The label is drawn in gray #666666 and the value in the view's own text
                    // color.
                    holder.tvClass.setText(Html.fromHtml("<font color=#666666>Class-Division: </font>" + list.get(i).getDivision()));
                }
                holder.tvIdNo.setText(Html.fromHtml("<font color=#666666>Id: </font>" + list.get(i).getIdNo()));
                holder.acivUserType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_created_by));
            } else {                // Employee
                holder.tvClass.setText(Html.fromHtml("<font color=#666666>Department: </font>" + list.get(i).getDept()));
                holder.tvIdNo.setText(Html.fromHtml("<font color=#666666>Code: </font>" + list.get(i).getEmpCode()));
                holder.acivUserType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_employee));
            }
            // A non-empty name is trimmed of surrounding whitespace, and an empty name is set
            // unchanged.
            holder.tvUserName.setText(list.get(i).getName().isEmpty() ? list.get(i).getName() : list.get(i).getName().trim());
            holder.actvDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Not cancelable, so only Yes or No closes the confirmation.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setMessage("Are you sure you want to remove this account?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The activity log entry is written before the connectivity
                                    // check, so attempts made while offline are logged too.
                                    mf.setActivityLog("Delete_ManageAccount", "30862");
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        final Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                                        methods.isProgressShow(mActivity);
                                        // The entry and its id are captured before the
                                        // asynchronous call, so the callback works on this account
                                        // even if the list changes meanwhile.
                                        final ManageAccData item = list.get(i);
                                        final String UserId = item.getUserId();
                                        // The stored push registration token is sent along with
                                        // the user id in the unregister request.
                                        String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                                        WebApiClient.getInstance(mActivity).getWebApi_gson().get_Login_User_UnRegister(UserId, token, new Callback<RegisterResponse>() {
                                            @Override
                                            public void success(RegisterResponse registerResponse, Response response) {
                                                // On success the deleted user's local tables are
                                                // cleared first. Any remaining account whose
                                                // IsLogout is false then becomes current, and if
                                                // there is none the app returns to a fresh
                                                // MainActivity.
                                                BRAVONIA_DB.truncateAllTable(mActivity, UserId);
                                                methods.isProgressHide();
                                                List<Login_Response_Table> l = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
                                                if (l != null) {
                                                    if (l.size() > 0) {
                                                        // Repeats the same condition with querySingle to
                                                        // take one of the remaining logged-in rows as the
                                                        // new current user.
                                                        Login_Response_Table a = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
                                                        a.setCurrentUser(true);
                                                        a.save();
                                                        mActivity.setUserData();
                                                    } else {
                                                        Intent main = new Intent(mActivity, MainActivity.class);
                                                        mActivity.startActivity(main);
                                                        mActivity.finish();
                                                    }
                                                } else {
                                                    // A null result is treated the same as an empty one:
                                                    // MainActivity is started again and this activity
                                                    // finishes.
                                                    Intent main = new Intent(mActivity, MainActivity.class);
                                                    mActivity.startActivity(main);
                                                    mActivity.finish();
                                                }
                                                // item is the entry captured when "Yes" was
                                                // pressed.
                                                list.remove(item);
                                                // Asks the fragment to rebuild the list after the
                                                // local data has changed.
                                                mf.loadData();
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                // On failure the progress indicator is hidden and
                                                // the activity reports the error. No local data or
                                                // list entry is removed.
                                                methods.isProgressHide();
                                                mActivity.errorType(error);
                                            }

                                        });
                                    } else {
                                        // While offline, a separate dialog explains why nothing
                                        // was removed, and its OK button only dismisses it.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        builder.setMessage("You are currently offline. An internet connection is required to remove accounts.");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();

                                                    }
                                                });
                                        AlertDialog dialog1 = builder.create();
                                        dialog1.show();
                                    }
                                    // Runs on both paths, closing the confirmation right away
                                    // while any server request continues in the background.
                                    dialog.dismiss();
                                }


                            });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();


                }
            });

            // The delete action is hidden whenever the app reports a locked state, and is shown
            // again otherwise so recycled rows stay correct.
            if (Common_Methods.isLocked(mActivity)) {
                holder.actvDelete.setVisibility(View.GONE);
            } else {
                holder.actvDelete.setVisibility(View.VISIBLE);
            }


        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Id of the swipe layout inside each row, which the swipe adapter uses to manage open and
        // closed rows.
        return R.id.swipe;
    }

    /**
     * Holds the row's views. Its fields are null until ButterKnife.bind in the constructor fills
     * them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMainLayout)
        LinearLayout llMainLayout;
        @BindView(R.id.vColor)
        View vColor;
        @BindView(R.id.acivUserType)
        AppCompatImageView acivUserType;
        @BindView(R.id.tvUserName)
        AppCompatTextView tvUserName;
        @BindView(R.id.tv_school_name)
        AppCompatTextView tvSchoolName;
        @BindView(R.id.tvIdNo)
        AppCompatTextView tvIdNo;
        @BindView(R.id.tvClass)
        AppCompatTextView tvClass;
        @BindView(R.id.ll_user_info)
        LinearLayout llUserInfo;
        @BindView(R.id.llColor)
        LinearLayout llColor;
        @BindView(R.id.ivUser)
        CircleImageView ivUser;
        @BindView(R.id.actvDelete)
        AppCompatTextView actvDelete;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view by resource id. A missing or mistyped view
            // throws here, when the holder is created.
            ButterKnife.bind(this, view);

        }
    }

}
