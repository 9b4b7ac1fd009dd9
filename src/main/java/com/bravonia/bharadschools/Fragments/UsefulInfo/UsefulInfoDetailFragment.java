/*
 * Shows one useful-info entry, a title plus an HTML body, for the logged-in user's organisation.
 * newInstance stores the entry id in the arguments, and onCreate reads it back. onViewCreated
 * binds the views and sets the host activity's drawer and title. onActivityCreated then looks the
 * entry up in the local database by organisation and id, and renders its detail in a WebView, so
 * the id has to be read before that query runs.
 */
package com.bravonia.bharadschools.Fragments.UsefulInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UsefulInfo;
import com.bravonia.bharadschools.response.UsefulInfo_Table;

public class UsefulInfoDetailFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    Methods methods;

    int usefulInfoId;

    public static UsefulInfoDetailFragment newInstance(int id) {
        UsefulInfoDetailFragment fragment = new UsefulInfoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing "uid" key leaves usefulInfoId at 0; a present key is read as an int.
            usefulInfoId = getArguments().get("uid") != null ? getArguments().getInt("uid") : 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_info_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Info", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        // Both conditions must match, so an id belonging to another organisation finds no row;
        // querySingle returns at most one entry.
        UsefulInfo usefulinfo = new Select().from(UsefulInfo.class)
                .where(UsefulInfo_Table.OrgId.eq(login_response_table.getOrgId()))
                .and(UsefulInfo_Table.IdVal.eq(usefulInfoId))
                .querySingle();

        tvTitle.setText(usefulinfo.getTitle());

        //Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The detail string is treated as HTML encoded in UTF-8; the null base URL and null
        // history URL mean no page address is supplied for it.
        webView.loadDataWithBaseURL(null, usefulinfo.getDetail(), "text/html", "UTF-8", null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, this reapplies the title and title-bar calls from
        // onViewCreated and also resets the activity's click handler with false.
        if (!hidden) {
            mActivity.setTitle("Useful Info", 2);
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onResume() {
        // Repeats the click-handler and title-bar calls on every resume, without setting the
        // title.
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
