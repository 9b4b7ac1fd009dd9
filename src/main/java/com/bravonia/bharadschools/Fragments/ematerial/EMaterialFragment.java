/*
 * Shows the signed-in user's eMaterial entries in a vertical list. After the view is bound,
 * onViewCreated sets up the host activity's title bar and the list. getEMaterialList then asks the
 * web API for entries using fields of the stored login user, and the callback either hands them to
 * EContentListAdapter or switches to the no-data layout. Each row shows a path, subject, title,
 * type, remark and an optional date; the copy icon copies the path, and tapping the row opens the
 * path with ACTION_VIEW. onHiddenChanged and onResume reapply the activity's title bar state.
 */
package com.bravonia.bharadschools.Fragments.ematerial;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EMaterialFragment extends BaseFragment {

    /**
     * rv_eMaterial and llNoDataFound are shown one at a time through setRecyclerViewVisibility.
     */
    @BindView(R.id.rv_eMaterial)
    RecyclerView rv_eMaterial;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Created in onViewCreated and used for the progress indicator and snackbars, so
     * getEMaterialList must not run before it is set.
     */
    Methods methods;
    /**
     * The source type id last sent to the API; it is reset from the login user on every request.
     */
    private String userSourceTypeId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ematerial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before the list setup below, which reads the bound fields.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        // Configures the activity's drawer, title, title bar and color dot; onHiddenChanged
        // repeats the same calls.
        mActivity.drawerdisable(true);
        mActivity.setTitle("eMaterial", 2);

        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), PorterDuff.Mode.MULTIPLY);
        // The adapter is attached only when the response arrives, so the list stays empty until
        // then.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_eMaterial.setLayoutManager(layoutManager);

        getEMaterialList();
    }

    void getEMaterialList() {
        // When offline, no progress is shown and no request is made; only a snackbar appears, and
        // the list views keep their current state.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Anything thrown while reading the login user or starting the request is caught
            // below, which hides the progress shown just above.
            try {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // 95 is the student source type; everyone else is queried as 2003
                if (loginUser.getUserSourceTypeId().equalsIgnoreCase("95")) {
                    userSourceTypeId = "95";
                } else {
                    userSourceTypeId = "2003";
                }

                // Calls the v2 eMaterial list endpoint with the org id, user id, chosen source
                // type id and user source id. The result arrives in the callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson().GeteMaterialListv2(loginUser.getOrgId(),
                        loginUser.getUserId(),
                        userSourceTypeId,
                        loginUser.getUserSourceId(),
                        "YOUR_API_KEY", new Callback<EMaterialListResponse>() {

                            @Override
                            public void success(EMaterialListResponse contentListResponses, Response response) {
                                methods.isProgressHide();
                                // A non-empty list, say three entries, gets a new adapter on every
                                // load; an empty list switches to the no-data layout instead.
                                if (contentListResponses.eContentLists.size() > 0) {
                                    setRecyclerViewVisibility(true);
                                    rv_eMaterial.setAdapter(new EContentListAdapter(contentListResponses.eContentLists));
                                } else {
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            // A failed request hides progress, shows a message and shows the
                            // no-data layout.
                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                setRecyclerViewVisibility(false);
                                methods.showSnackbar(mActivity.rl_main, "Unable to load eMaterial, please try again");
                            }
                        });
            } catch (Exception e) {
                // Only the progress is hidden here; the list and no-data layout keep whatever
                // visibility they had.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Keeps exactly one of the list and the no-data layout visible.
     */
    private void setRecyclerViewVisibility(boolean isVisible){
        if(isVisible){
            rv_eMaterial.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        }else{
            rv_eMaterial.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle("eMaterial", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Binds the fetched entries to row_e_material rows. The list passed in is held by reference
     * and also sets getItemCount.
     */
    class EContentListAdapter extends RecyclerView.Adapter<EContentListAdapter.ViewHolder> {

        List<EMaterialListResponse.EContentList> eContentLists;

        public EContentListAdapter(List<EMaterialListResponse.EContentList> eContentLists) {
            this.eContentLists = eContentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with the RecyclerView as parent but attachToRoot false lets the row take
            // its layout params without being added twice.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_e_material, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {

            // Colors come from Common_Methods by row position. The row background and
            // view_bg_color both use getListRandomly(i), while view_color uses getViewRandomly(i).
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(i)));
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(i)));
            viewHolder.view_bg_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(i)));

            viewHolder.actvPathName.setText(eContentLists.get(i).PathName);
            viewHolder.txtSubject.setText(eContentLists.get(i).SubjectName);
            viewHolder.txtTitle.setText(eContentLists.get(i).eContentTitle);
            // The type gets a trailing separator, so a type of "PDF" shows as "PDF : ".
            viewHolder.txtType.setText(eContentLists.get(i).eContentType + " : ");
            viewHolder.txtRemark.setText(eContentLists.get(i).eContentRemark);

            // The date row is hidden when CreatedDateTime is null or empty, so a recycled row
            // never keeps showing an earlier entry's date.
            if( eContentLists.get(i).CreatedDateTime!=null && !eContentLists.get(i).CreatedDateTime.equalsIgnoreCase("")){
                viewHolder.llDate.setVisibility(View.VISIBLE);
                viewHolder.actvDate.setText(eContentLists.get(i).CreatedDateTime);
            }else{
                viewHolder.llDate.setVisibility(View.GONE);
            }

            // Both listeners capture the position i given at bind time and use it to index
            // eContentLists when clicked.
            viewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies PathName as plain text labeled "Link", the same value the row opens
                    // when tapped.
                    ClipData clip = ClipData.newPlainText("Link", eContentLists.get(i).PathName);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mActivity, "Link Copied !!", Toast.LENGTH_LONG).show();
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        // PathName is parsed as a URI and the system picks an app for it. A value
                        // that no app can handle lands in the first catch.
                        myIntent.setData(Uri.parse(eContentLists.get(i).PathName));
                        startActivity(myIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Only non-empty lists reach this adapter, because success checks the size before
            // creating it.
            return eContentLists.size();
        }

        /**
         * Holds one row's views. The fields are package-visible so the binding class can assign
         * them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPathName)
            AppCompatTextView actvPathName;

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;

            @BindView(R.id.txtType)
            AppCompatTextView txtType;

            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            @BindView(R.id.llDate)
            LinearLayout llDate;

            @BindView(R.id.ivCopy)
            AppCompatImageView ivCopy;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.view_bg_color)
            View view_bg_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the fields above from itemView through the row's ViewBinding class, and
                // fails if any id is missing.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
