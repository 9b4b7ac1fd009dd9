/*
 * Shows the logged-in user's school logo on a full-screen page with the title bar and drawer
 * turned off, then after three seconds clears the back stack and opens the dashboard. onCreateView
 * binds the view, onActivityCreated starts the logo request and the delayed switch, and the shared
 * handler holds that one pending switch until it runs or onDetach drops it. If setup throws, the
 * wait is skipped and the switch happens at once.
 */
package com.bravonia.bharadschools.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;

public class SchoolLogoFragment extends BaseFragment {

    @BindView(R.id.ivSchoolLogo)
    SimpleDraweeView ivSchoolLogo;

    /**
     * Holds the delayed dashboard switch so that onDetach can cancel it.
     */
    Handler handler=new Handler();

    Methods methods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.school_logo, container, false);
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {

            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            String schoolLogo=login_response_table.getSchoolLogo();
            // A null, empty or blank logo string loads nothing, and the view keeps whatever the
            // layout gives it. For example, "  " is skipped after trimming. The three-second timer
            // below starts either way.
            if(schoolLogo!=null && !schoolLogo.trim().equalsIgnoreCase("")){
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(schoolLogo.trim())).build();
                // Passing the current controller lets Fresco reuse it rather than build a fresh
                // one.
                PipelineDraweeController controller = (PipelineDraweeController)Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest).setOldController(ivSchoolLogo.getController()).build();

                ivSchoolLogo.setController(controller);
            }

            // Show the logo briefly, then move on to the dashboard
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clearing first leaves the dashboard as the only entry, so back does not
                        // return to the logo page.
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                        mActivity.setUserData();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },3000);

        }catch (Exception e){
            // Reached if reading the login record or building the request throws. The dashboard
            // then opens with no delay, using the same three calls as the timer.
            e.printStackTrace();
            mActivity.clearBackStack();
            mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            mActivity.setUserData();
        }


    }

    @Override
    public void onDetach() {
        // Dropping every callback stops the pending 3000 ms switch from touching the activity
        // after the fragment has left it.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs on both showing and hiding, since the hidden flag is not checked.
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(false);
    }

}
