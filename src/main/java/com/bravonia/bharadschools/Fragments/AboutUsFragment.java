/*
 * Shows the app name and version, then fetches the organisation group's about image and powered-by
 * and developed-by credits from the server. onCreateView looks up the views, onViewCreated writes
 * the version line and starts the request, and the server reply fills in the rest later. The
 * header is set again whenever the screen is revealed or resumed.
 */
package com.bravonia.bharadschools.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Drawer "About us": the app version, and the about image and powered-by / developed-by credits
 * that setup/poweredanddevelopedby returns for the user's organisation group.
 */
public class AboutUsFragment extends BaseFragment {

    /**
     * Looked up by id in onCreateView, then filled by onViewCreated and by the server callback.
     */
    ImageView ivAboutUs;
    AppCompatTextView tvAppVersion;
    AppCompatTextView tvPoweredBy;
    AppCompatTextView tvDevelopedBy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ivAboutUs = (ImageView) view.findViewById(R.id.ivAboutUs);
        tvAppVersion = (AppCompatTextView) view.findViewById(R.id.tvAppVersion);
        tvPoweredBy = (AppCompatTextView) view.findViewById(R.id.tvPoweredBy);
        tvDevelopedBy = (AppCompatTextView) view.findViewById(R.id.tvDevelopedBy);
        // getAboutUs uses this for the progress indicator and the snackbar, so it has to be set
        // before onViewCreated calls it.
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        try {
            // Example: versionName "2.1" gives the app name followed by " v2.1". A null
            // versionName leaves the name and a trailing space. Any failure reading the package
            // info falls back to the bare name.
            String version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
            tvAppVersion.setText(getString(R.string.app_name) + " " + (version == null ? "" : "v" + version));
        } catch (Exception e) {
            tvAppVersion.setText(getString(R.string.app_name));
        }
        getAboutUs();
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("About Us", 1);
    }

    /**
     * Runs when a screen stacked over this one is removed. onResume does not run then, so the
     * title is set here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getAboutUs() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                // Sends the user's organisation group id and user id. The reply comes later on the
                // callback, after this method has returned.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().Getpoweredanddevelopedby(userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_API_KEY", new Callback<GetpoweredanddevelopedbyResonse>() {
                    @Override
                    public void success(GetpoweredanddevelopedbyResonse about, Response response) {
                        methods.isProgressHide();
                        // The progress indicator is hidden first in every case. The views are
                        // updated only while the fragment is still attached, because the reply can
                        // arrive after the user has left.
                        if (about == null || !isAdded()) {
                            return;
                        }
                        // A missing credit clears the text, so the prefix never shows on its own.
                        tvPoweredBy.setText(about.PoweredBy == null ? "" : "Powered by " + about.PoweredBy);
                        tvDevelopedBy.setText(about.DevelopedBy == null ? "" : "Developed by " + about.DevelopedBy);
                        if (about.AboutUsImagePath != null && about.AboutUsImagePath.trim().length() > 0) {
                            ivAboutUs.setVisibility(View.VISIBLE);
                            // Disk and memory caching are both off, so the image is fetched again
                            // each time and a changed image at the same path shows.
                            Glide.with(mActivity).load(about.AboutUsImagePath.trim())
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .into(ivAboutUs);
                        } else {
                            ivAboutUs.setVisibility(View.GONE);
                        }
                        // Same as the drawer credit: a tap opens the web site when one is given.
                        if (about.PoweredByWebSite != null && about.PoweredByWebSite.length() > 0) {
                            tvPoweredBy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(about.PoweredByWebSite))));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
