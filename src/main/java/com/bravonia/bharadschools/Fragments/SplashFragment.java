/*
 * Entry screen. On create it stores a fixed host URL and logs the Zoom SDK version. Once the
 * activity exists, it hides the title bar and drawer, unregisters any queued tokens and arms a
 * three-second check. When the check runs, it asks for the notification or location permission
 * depending on SDK level, then opens the dashboard for a stored user or the register screen
 * otherwise. splashCheck is non-null only while a check is pending, which lets onStop cancel it
 * and onStart arm it again with a fresh full delay.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.Fragments.Login.MainRegisterFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;

import us.zoom.sdk.ZoomSDK;

public class SplashFragment extends BaseFragment {

    /**
     * Matched only in onActivityResult, where a cancelled result with this code arms the check
     * again.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;

    private final Handler splashHandler = new Handler();
    private Runnable splashCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common_Methods.saveHostUrl(mActivity, "https://portal.example");
        Log.e("zoomVersion",ZoomSDK.getInstance().getVersion(mActivity));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.splash_layout, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        // Pending tokens are stored as "a==b" entries separated by "==>"; unregister each one
        String list = MyPreferences.getPref(mActivity.getApplicationContext(), MyPreferences.TokenToRemove);
        // An empty preference means there is nothing to unregister. For example, "t1==u1==>t2==u2"
        // splits into "t1==u1" and "t2==u2", which are passed on as ("t1","u1") and ("t2","u2").
        if (!list.equalsIgnoreCase("")) {
            String res[] = list.split("==>");
            for (int i = 0; i < res.length; i++) {
                mActivity.unRegister_GCM(mActivity.getApplicationContext(), res[i].split("==")[0], res[i].split("==")[1]);
            }
        }
        initComponent();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                initComponent();
            }
        }
    }

    public void initComponent() {
        proceedCheckLogin();
    }

    private void proceedCheckLogin() {
        // Clearing first keeps a single pending check even when this is called again, as after a
        // cancelled result.
        splashHandler.removeCallbacksAndMessages(null);
        splashCheck = () -> {
            // Set to null on entry so onStart does not post a check that has already run.
            splashCheck = null;
            // TIRAMISU is API 33. Older devices go straight to the location permission request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               mActivity.checkForPostNotification();
            }else {
                mActivity.checkForLocationPermission();
            }
            Login_Response_Table login_Table = Common_Methods.getLoginUser(mActivity);
            // A stored record whose user id is empty counts as logged out.
            boolean isLoggedIn = login_Table != null && login_Table.getUserId().length() > 0;
            if (isLoggedIn) {
                mActivity.clearBackStack();
                mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);

                mActivity.setUserData();
            } else {
                mActivity.clearBackStack();
                mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
            }
        };
        splashHandler.postDelayed(splashCheck, 3000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (splashCheck != null) {
            // Restarts the full 3000 ms wait instead of resuming what was left, since onStop
            // dropped the earlier post.
            splashHandler.removeCallbacksAndMessages(null);
            splashHandler.postDelayed(splashCheck, 3000);
        }
    }

    @Override
    public void onStop() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(true);
    }
}
