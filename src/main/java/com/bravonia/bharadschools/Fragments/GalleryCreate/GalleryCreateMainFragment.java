/*
 * Shows the signed-in user's photo albums as a vertical list and lets the user open an album for
 * editing, delete one, or start a new one. When the view is created, the fragment loads the
 * permission object, sets the title and fetches the album list from the web API. Each successful
 * fetch builds a new adapter. Create, update and delete actions each check the matching flag on
 * permissionBean before acting. A successful delete, a local broadcast, or the fragment becoming
 * visible again each call loadGallery to refresh the list.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MultiPhotoCategoryListResponseModel;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateMainFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fbtn_create_gallery;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Screen width from Methods.getWidth. The adapter constructor also writes it.
     */
    int deviceWidth = 0;
    /**
     * Both are set in onViewCreated to a third of deviceWidth, so a 1080-wide screen gives 360 for
     * each.
     */
    int imageHeight =0, imageWidth =0;

    /**
     * A new instance replaces this on every successful loadGallery; the existing adapter is not
     * updated in place.
     */
    GalleryCreateAdapter galleryAdapter;
    /**
     * Parsed from the login user's id string in onViewCreated; Long.parseLong throws if that id is
     * not numeric.
     */
    private long userId;
    private LinearLayoutManager layoutManager;
    Methods methods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because the broadcast registration on the next line needs it before any
        // view exists; onViewCreated makes a fresh instance again.
        methods=new Methods(mActivity);

        // Any intent delivered to this receiver reloads the list; onDestroy passes the same
        // receiver to UnReg_Loc_BroadCast.
        methods.Reg_Loc_BroadCast(GalleryCreateMainFragment_Br,mActivity,"GalleryCreateMainFragment_Br");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_create_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent and loadGallery, which use the bound RecyclerView
        // and empty-state layout.
        ButterKnife.bind(this, view);

        methods=new Methods(mActivity);
        mActivity.drawerdisable(true);
        deviceWidth = Methods.getWidth(mActivity);

        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        // Sets up permissionBean, which every create, update and delete handler below checks. Both
        // ids must parse as longs or this throws NumberFormatException.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),Long.parseLong("31048"));
        /* Widget initialization */
        initComponent();
        // The activity's shared add button opens an empty GalleryCreatePrimaryFragment, with a
        // false flag and zero source type, only when the create flag is 1. A null permissionBean
        // falls through to the permission dialog.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionBean != null && permissionBean.getCreate() ==1) {
                    setActivityLog("Create_Gallery", "31048");
                    mActivity.pushFragmentDontIgnoreCurrent(GalleryCreatePrimaryFragment.newInstance("", "", 0, "", false,""), 3);
                } else {
                    showAppPermissionDialog();
                }
            }
        });
        Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
        userId = Long.parseLong(loginUser.getUserId());
        setTitle();
        loadGallery();
    }

    /**
     * Routes the create button's clicks to this fragment's onClick and gives the list a vertical
     * LinearLayoutManager; runs once per view creation.
     */
    void initComponent() {

        fbtn_create_gallery.setOnClickListener(this);
        rv_gallery.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery.setLayoutManager(layoutManager);

    }

    /**
     * Without a connection it shows a snackbar and leaves the current list as it is. Otherwise it
     * shows a progress indicator and requests the album list for the login user's group, batch and
     * user. The indicator is hidden on either outcome.
     */
    public void loadGallery() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getMultiPhotoCategoryListV2(0, loginUser.getOrgGroupId(), Long.parseLong(loginUser.getBatchId()), Long.parseLong(loginUser.getUserId()), "API_AUTH_TOKEN_PLACEHOLDER", new retrofit.Callback<MultiPhotoCategoryListResponseModel>() {
                @Override
                public void success(MultiPhotoCategoryListResponseModel multiPhotoCategoryListResponseModel, Response response) {
                    // The list is shown only when statusCode is 1 and the list is non-empty. Any
                    // other status, or an empty list, swaps in the no-data layout. For example,
                    // statusCode 1 with three albums builds a three-row adapter.
                    if (multiPhotoCategoryListResponseModel.statusCode == 1) {
                        if (multiPhotoCategoryListResponseModel.multiPhotoCategoryList.size() > 0) {
                            rv_gallery.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            galleryAdapter = new GalleryCreateAdapter(mActivity, multiPhotoCategoryListResponseModel.multiPhotoCategoryList);
                            rv_gallery.setAdapter(galleryAdapter);
                        } else {
                            rv_gallery.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rv_gallery.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Reporting of the failed request is left to the activity's errorType.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Re-applied in onHiddenChanged, so the shared activity title bar and color dot show this
     * screen's values whenever it returns to view.
     */
    public void setTitle() {
        mActivity.setTitle("Create Gallery", 2, false, true, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), android.graphics.PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view refreshes the title and the list, and shows or hides the shared
        // add button by lock state. Being hidden does nothing here.
        if (!hidden) {
            setTitle();
            mActivity.getClick().onClick(false);
            loadGallery();
            if (common_methods.isLocked(mActivity)) {
                mActivity.ib_add.setVisibility(View.GONE);
            } else {
                mActivity.ib_add.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the add button, this opens the create screen through the no-argument
            // constructor, and first sets the add button's visibility by lock state.
            case R.id.fbtn_create_gallery:
                if (permissionBean != null && permissionBean.getCreate() ==1) {
                    if (common_methods.isLocked(mActivity)) {
                        mActivity.ib_add.setVisibility(View.GONE);
                    } else {
                        mActivity.ib_add.setVisibility(View.VISIBLE);
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreatePrimaryFragment(), 3);
                } else {
                    showAppPermissionDialog();
                }
                break;
        }
    }

    /**
     * Each album gets its own row, which holds a left and a right card. Only one of the two is
     * visible, so albums alternate sides down the list.
     */
    class GalleryCreateAdapter extends RecyclerView.Adapter<GalleryCreateAdapter.ViewHolder> {

        List<MultiPhotoCategoryListResponseModel.MultiPhotoCategoryList> list;
        MainActivity mActivity;
        public boolean isGrid = false;
        /**
         * Both ids are filled from the login user just before each delete dialog opens, and read
         * when the user confirms.
         */
        String OrgGroupId = "";
        String OrgGroupBatchId = "";

        public GalleryCreateAdapter(MainActivity activity, List<MultiPhotoCategoryListResponseModel.MultiPhotoCategoryList> catList) {
            this.list = catList;
            this.mActivity = activity;
            // Writes the outer fragment's deviceWidth, not a field of the adapter.
            deviceWidth = Methods.getWidth(activity);
        }

        @Override
        public int getItemViewType(int position) {

            // Every row uses the single row_gallery_new layout, so the default view type is kept.
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            try {
                // Delete buttons on both sides are hidden when the app is locked.
                if(common_methods.isLocked(mActivity)) {
                    holder.rl_delete.setVisibility(View.GONE);
                    holder.rl_deleteRight.setVisibility(View.GONE);
                }else{
                    holder.rl_delete.setVisibility(View.VISIBLE);
                    holder.rl_deleteRight.setVisibility(View.VISIBLE);

                }
                // Even positions show the left card and odd ones the right: positions 0 and 2
                // appear left, 1 and 3 right.
                if(position % 2 == 0){
                    holder.rvLeft.setVisibility(View.VISIBLE);
                    holder.rvRight.setVisibility(View.GONE);
                }else{
                    holder.rvLeft.setVisibility(View.GONE);
                    holder.rvRight.setVisibility(View.VISIBLE);
                }

                // Requires a delete flag of 1. The listener captures this bind's position, and
                // confirming the dialog deletes the album at that index through getDeleteAlbum.
                holder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionBean != null && permissionBean.getDelete() ==1) {
                            if (common_methods.isLocked(mActivity)) {
                                mActivity.ib_add.setVisibility(View.GONE);
                            } else {
                                mActivity.ib_add.setVisibility(View.VISIBLE);
                            }
                            OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                            OrgGroupBatchId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupBatchId();
                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel),
                                    mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getDeleteAlbum(OrgGroupId, OrgGroupBatchId, list.get(position).id, position);

                                        }
                                    }, (dialog, which) -> dialog.dismiss());
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                // Same delete flow as the left card, used by odd positions.
                holder.rl_deleteRight.setOnClickListener(v -> {
                    if (permissionBean != null && permissionBean.getDelete() ==1) {
                        if (common_methods.isLocked(mActivity)) {
                            mActivity.ib_add.setVisibility(View.GONE);
                        } else {
                            mActivity.ib_add.setVisibility(View.VISIBLE);
                        }
                        OrgGroupId = common_methods.getLoginUser(mActivity).getOrgGroupId();
                        OrgGroupBatchId = common_methods.getLoginUser(mActivity).getOrgGroupBatchId();
                        mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel),
                                mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getDeleteAlbum(OrgGroupId, OrgGroupBatchId, list.get(position).id, position);

                                    }
                                }, (dialog, which) -> dialog.dismiss());
                    } else {
                        showAppPermissionDialog();
                    }
                });

                // Both sides are filled even though one is hidden, so a recycled holder shows
                // correct text whichever side is visible. A null name becomes an empty title and a
                // null photo count shows as 0; a count of " 12 " reads "Photo : 12".
                holder.tvTitle.setText((list.get(position).categoryName == null) ? "" : list.get(position).categoryName.trim());
                if (list.get(position).photoCount != null) {
                    holder.tvPhotoCount.setText("Photo : " + list.get(position).photoCount.trim());
                    holder.tvPhotoCountRight.setText("Photo : " + list.get(position).photoCount.trim());
                } else {
                    holder.tvPhotoCount.setText("Photo : 0");
                    holder.tvPhotoCountRight.setText("Photo : 0");
                }

                holder.tvTitleRight.setText((list.get(position).categoryName == null) ? "" : list.get(position).categoryName.trim());

                // Glide loads the same photoPath into both image views, tied to the fragment's
                // activity.
                Glide.with(getActivity()).load(list.get(position).photoPath).into(holder.ivGallery);
                Glide.with(getActivity()).load(list.get(position).photoPath).into(holder.ivGalleryRight);

                // Requires an update flag of 1. Opening an album saves its id and trimmed name to
                // preferences. It then pushes the edit screen with the id, name, scope type,
                // remark, a true flag and the assignee id.
                holder.rvLeft.setOnClickListener(v -> {
                    if (permissionBean != null && permissionBean.getUpdate() ==1) {
                        if (common_methods.isLocked(mActivity)) {
                            mActivity.ib_add.setVisibility(View.GONE);
                        } else {
                            mActivity.ib_add.setVisibility(View.VISIBLE);
                        }
                        setActivityLog("Update_Gallery", "31048");
                        MyPreferences.setPref(mActivity, "AlbumId", String.valueOf(list.get(position).id));
                        MyPreferences.setPref(mActivity, "AlbumName", list.get(position).categoryName == null ? "" : list.get(position).categoryName.trim());
                        mActivity.pushFragmentDontIgnoreCurrent(GalleryCreatePrimaryFragment.newInstance(String.valueOf(list.get(position).id),list.get(position).categoryName != null ? list.get(position).categoryName.trim() : "",list.get(position).scopeSourceTypeId,list.get(position).remark,true,String.valueOf(list.get(position).AssigneeId)), 3);
                    } else {
                        showAppPermissionDialog();
                    }

                });

                // Same edit flow as the left card, used by odd positions.
                holder.rvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (permissionBean != null && permissionBean.getUpdate() ==1) {
                            if (common_methods.isLocked(mActivity)) {
                                mActivity.ib_add.setVisibility(View.GONE);
                            } else {
                                mActivity.ib_add.setVisibility(View.VISIBLE);
                            }
                            setActivityLog("Update_Gallery", "31048");
                            MyPreferences.setPref(mActivity, "AlbumId", String.valueOf(list.get(position).id));
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).categoryName == null ? "" : list.get(position).categoryName.trim());
                            mActivity.pushFragmentDontIgnoreCurrent(GalleryCreatePrimaryFragment.newInstance(String.valueOf(list.get(position).id),list.get(position).categoryName != null ? list.get(position).categoryName.trim() : "",list.get(position).scopeSourceTypeId,list.get(position).remark,true,String.valueOf(list.get(position).AssigneeId)), 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // One row per album in the list passed to the constructor.
            return list.size();
        }

        /**
         * Holds the views of both cards; ButterKnife fills the annotated fields from the row
         * layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.tvPhotoCount)
            AppCompatTextView tvPhotoCount;
            @BindView(R.id.tvPhotoCountRight)
            AppCompatTextView tvPhotoCountRight;
            @BindView(R.id.tvTitleRight)
            AppCompatTextView tvTitleRight;

            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.ivGalleryRight)
            RoundedImageView ivGalleryRight;

            @BindView(R.id.rl_delete)
            RelativeLayout rl_delete;
            @BindView(R.id.rl_deleteRight)
            RelativeLayout rl_deleteRight;

            @BindView(R.id.rvLeft)
            RelativeLayout rvLeft;
            @BindView(R.id.rvRight)
            RelativeLayout rvRight;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Sends the delete request for the album id under the given group and batch ids. A
         * statusId of "1" logs the deletion and reloads the whole list from the server rather than
         * removing row pos. The server's status text is shown in either case.
         */
        void getDeleteAlbum(String OrgGroupId, String OrgGroupBatchId, long Id, int pos) {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().multiDeleteAlbumV2(OrgGroupId, OrgGroupBatchId, Id, new Callback<DeleteAlbumResponse>() {
                    @Override
                    public void success(DeleteAlbumResponse deleteAlbumResponse, Response response1) {
                        if (deleteAlbumResponse.getStatusId().equals("1")) {
                            setActivityLog("Delete_Gallery", "31048");
                            loadGallery();
                        }
                        mActivity.methods.showSnackbar(mActivity.rl_main, deleteAlbumResponse.getStatusText());
                        mActivity.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Hides any progress indicator before showing the offline message, since no
                // request starts.
                mActivity.methods.isProgressHide();
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }


    /**
     * Stays registered from onCreate until onDestroy, so a broadcast triggers loadGallery whether
     * or not this fragment is on screen.
     */
    BroadcastReceiver GalleryCreateMainFragment_Br=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGallery();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped so that a failure there does not stop destruction; the
        // exception is only printed.
        try{
            methods.UnReg_Loc_BroadCast(GalleryCreateMainFragment_Br,mActivity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
