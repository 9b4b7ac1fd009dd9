/*
 * Shows the logged-in user's photo albums as a list, cached in the GalleryData_Table database
 * table and refreshed from the server. onViewCreated binds the views, reads permissions and calls
 * loadGallery. loadGallery first shows the cached rows for the user's batch, then fetches the
 * album list, rewrites that batch's rows and reloads them into the adapter through setData. The
 * adapter shows each album in a left or right layout, opens an album on tap and deletes one after
 * confirmation. A local broadcast and the fragment becoming visible again both reload the gallery,
 * and permissionBean's create, update and delete flags gate the actions.
 */
package com.bravonia.bharadschools.Fragments.AlbumCreate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryListResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlbumCreateFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fbtn_create_gallery;
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Created in initComponent. setData later reuses it and passes each newly loaded list in
     * through addData.
     */
    GalleryCreateAdapter galleryAdapter;
    private AppPermission_Table permissionBeanForDivisionWise;
    private long userId;
    Methods methods;
    /**
     * Each loadDataFromDb call replaces this reference with a new query result rather than filling
     * the same list.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    /**
     * Screen width from Methods.getWidth. The adapter constructor also writes this field.
     */
    int deviceWidth = 0;
    /**
     * Each is one third of the screen width, computed with integer division: 1080 gives 360, and
     * 1000 gives 333.
     */
    int imageHeight = 0, imageWidth = 0;
    /**
     * Set from the execute flag of the division-wise permission record, and stays false when no
     * record exists.
     */
    private boolean isLoadGallery = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered here rather than with the view, so it stays active while the
        // view is recreated until onDestroy unregisters it.
        super.onCreate(savedInstanceState);
        methods = new Methods(mActivity);
        methods.Reg_Loc_BroadCast(AlbumCreateFragment_Br, mActivity, "AlbumCreateFragment_Br");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.album_create_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initComponent and loadGallery, which use rv_gallery and
        // llNoDataFound.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);

        deviceWidth = Methods.getWidth(mActivity);
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;

        // Loads the permission object for the logged-in user and this task id. parseLong throws
        // NumberFormatException if the stored user id is not numeric.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId())
                , Long.parseLong("20184"));
        initComponent();

        // The activity's add button opens an empty album form only when the create flag is 1. A
        // null permissionBean counts as no permission and shows the dialog.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AlbumCreateSubFragment(), 3);
                } else {
                    showAppPermissionDialog();
                }
            }
        });


        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // The division-wise permission decides whether the gallery is loaded and the add button shown
        permissionBeanForDivisionWise = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30635L))
                .querySingle();
        // The add button is shown whenever a record exists, whatever its execute flag, and hidden
        // when there is none.
        if (permissionBeanForDivisionWise != null) {
            isLoadGallery = permissionBeanForDivisionWise.getExecute() == 1;
            mActivity.ib_add.setVisibility(View.VISIBLE);
        } else {
            mActivity.ib_add.setVisibility(View.GONE);
        }
        setTitle();

        loadGallery(isLoadGallery);

    }

    /**
     * The adapter wraps whatever list galleryData_tables holds at this moment. Later data reaches
     * it only through setData and addData.
     */
    void initComponent() {
        fbtn_create_gallery.setOnClickListener(this);

        rv_gallery.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    /**
     * Selects only rows whose user id and batch id both match the current login. The adapter is
     * not told about the change until setData runs.
     */
    void loadDataFromDb() {
        Login_Response_Table login = common_methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                .queryList();

    }

    /**
     * Cached rows are shown first, so the list has content before the network answers. Without a
     * connection only a snackbar is shown, and the cached rows stay on screen.
     */
    public void loadGallery(final boolean isLoadGallery) {

        loadDataFromDb();
        setData();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);


            final Login_Response_Table login = common_methods.getLoginUser(mActivity);

            // Sends the org group id plus the batch id and user id, each parsed from its stored
            // string to long. The callbacks run after this method has returned.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header()
                    .getAllPhotoCategoryList(login.getOrgGroupId(), Long.parseLong(login.getBatchId()),
                            Long.parseLong(login.getUserId()), "YOUR_API_SECRET", new Callback<PhotoCategoryListResponseModel>() {
                        @Override
                        public void success(PhotoCategoryListResponseModel photoCategoryListResponseModel, Response response) {

                            // The cached rows of the current batch are deleted only once the
                            // response arrives, so a failed request keeps them.
                            if (photoCategoryListResponseModel.photoCategoryList.size() > 0) {
                                new Delete().from(GalleryData_Table.class)
                                        .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                                        .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).query();
                                rv_gallery.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Each album from the response is copied into a new row tagged
                                // with the login's user id and batch id, so loadDataFromDb finds
                                // it. The id and photo count are stored as strings, and
                                // scopeSourceTypeId is converted through a string to a long.
                                for (int i = 0; i < photoCategoryListResponseModel.photoCategoryList.size(); i++) {
                                    GalleryData_Table galleryData_table = new GalleryData_Table();
                                    galleryData_table.setCategoryName(photoCategoryListResponseModel.photoCategoryList.get(i).categoryName);
                                    galleryData_table.setId(String.valueOf(photoCategoryListResponseModel.photoCategoryList.get(i).id));
                                    galleryData_table.setPhotoByte(photoCategoryListResponseModel.photoCategoryList.get(i).photoByte);
                                    galleryData_table.setPhotoCount(String.valueOf(photoCategoryListResponseModel.photoCategoryList.get(i).photoCount));
                                    galleryData_table.setPhotoPath(photoCategoryListResponseModel.photoCategoryList.get(i).photoPath);
                                    galleryData_table.setRemark(photoCategoryListResponseModel.photoCategoryList.get(i).remark);
                                    galleryData_table.setUserId(login.getUserId());
                                    galleryData_table.setScopeSourceTypeId(Long.parseLong(String.valueOf(photoCategoryListResponseModel.photoCategoryList.get(i).scopeSourceTypeId)));
                                    galleryData_table.setBatchId(login.getBatchId());
                                    galleryData_table.save();
                                }
                            } else {
                                // With an empty response, the cache of the current batch is
                                // cleared here, so the reload below finds no rows.
                                GalleryData_Table galleryData_table_check = new Select().from(GalleryData_Table.class)
                                        .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                                        .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).querySingle();
                                if (galleryData_table_check!=null) {
                                    new Delete().from(GalleryData_Table.class)
                                            .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                                            .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).query();
                                }
                                // With no albums, the list is hidden and the empty-state layout is
                                // shown instead.
                                rv_gallery.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // Reloads from the database so the adapter shows exactly what is
                            // stored, not the response objects.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            // On failure the cached rows shown earlier stay visible. The
                            // activity's errorType reports the error.
                            methods.isProgressHide();
                            mActivity.errorType(retrofitError);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * A null list is skipped. The adapter normally exists from initComponent, so the list is
     * usually handed over through addData. A new adapter is attached only if none exists.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);

            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {
        // Sets the activity's title bar for this screen and tints its color dot with
        // colorForView10.
        mActivity.setTitle("Create Photo", 2,
                false, true, false, false,
                false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after another one covered it, the title is restored and
        // the gallery reloaded, because changes may have been made meanwhile.
        if (!hidden) {
            setTitle();
            mActivity.getClick().onClick(false);
            loadGallery(isLoadGallery);
        }
    }

    /**
     * Binds cached album rows to row_gallery_new. Each row holds a left and a right layout, and
     * the actions check the outer fragment's permissionBean.
     */
    class GalleryCreateAdapter extends RecyclerView.Adapter<GalleryCreateAdapter.ViewHolder> {
        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        /**
         * Filled from the login each time delete is tapped, and read by the confirmation dialog's
         * OK handler.
         */
        String OrgGroupId = "", AlbumId = "",OrgGroupBatchId="";


        /**
         * Returns the default type, so all rows share one view type and one layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public GalleryCreateAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            // Writes the fragment's deviceWidth field, not a field of the adapter.
            deviceWidth = Methods.getWidth(mActivity);
        }

        /**
         * Replaces the list reference without copying it, then redraws all rows.
         */
        public void addData(List<GalleryData_Table> img_list) {
            this.list = img_list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_new, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {

                // Rows alternate between the left and right layout
                if (position % 2 == 0) {
                    holder.rvLeft.setVisibility(View.VISIBLE);
                    holder.rvRight.setVisibility(View.GONE);
                } else {
                    holder.rvLeft.setVisibility(View.GONE);
                    holder.rvRight.setVisibility(View.VISIBLE);
                }

                holder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting needs the delete flag. The confirmation's OK button passes the
                        // album id and the position captured when this row was bound.
                        if (permissionBean != null && permissionBean.getDelete() == 1) {


                            OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                            OrgGroupBatchId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupBatchId();

                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getDeleteAlbum(OrgGroupId,OrgGroupBatchId, list.get(position).getId(), position);
                                        }
                                    }
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                holder.rl_deleteRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works the same way as the left delete button, for the right-hand layout.
                        if (permissionBean != null && permissionBean.getDelete() == 1) {

                            OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                            OrgGroupBatchId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupBatchId();

                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getDeleteAlbum(OrgGroupId,OrgGroupBatchId, list.get(position).getId(), position);
                                        }
                                    }
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });
                // A null category name is shown as an empty string, and other names are trimmed.
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                // The photo count is trimmed, and "Photo : 0" is shown when it is null.
                if (list.get(position).getPhotoCount() != null) {
                    holder.tvPhotoCount.setText("Photo : " + list.get(position).getPhotoCount().trim());
                    holder.tvPhotoCountRight.setText("Photo : " + list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("Photo : 0");
                    holder.tvPhotoCountRight.setText("Photo : 0");
                }

                holder.tvTitleRight.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                // Both images load the same photo path, so both halves match.
                Glide.with(getActivity()).load(list.get(position).getPhotoPath())
                        .into(holder.ivGallery);
                Glide.with(getActivity()).load(list.get(position).getPhotoPath())
                        .into(holder.ivGalleryRight);

                // Opening an album needs the update flag. The album's id and name are saved to
                // preferences, then the sub-fragment is pushed with the id, name, scope source
                // type and remark.
                holder.rvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(AlbumCreateSubFragment.newInstance(list.get(position).getId(), list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim(),
                                    list.get(position).getScopeSourceTypeId(),
                                    list.get(position).getRemark()), 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }

                });
                // Works the same way as the left click handler, for the right-hand layout.
                holder.rvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(AlbumCreateSubFragment.newInstance(list.get(position).getId(), list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim(),
                                    list.get(position).getScopeSourceTypeId(),
                                    list.get(position).getRemark()), 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }

                });
            } catch (Exception e) {
                // Any exception while binding is only printed. The row keeps whatever was set
                // before the failure.
                e.printStackTrace();
            }


        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Fields are filled by ButterKnife from the row view. Each id must exist in
         * row_gallery_new with a matching type.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_delete)
            RelativeLayout rl_delete;
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.rvLeft)
            RelativeLayout rvLeft;
            @BindView(R.id.rvRight)
            RelativeLayout rvRight;

            @BindView(R.id.rl_deleteRight)
            RelativeLayout rl_deleteRight;
            @BindView(R.id.tvTitleRight)
            AppCompatTextView tvTitleRight;

            @BindView(R.id.tvPhotoCount)
            AppCompatTextView tvPhotoCount;

            @BindView(R.id.tvPhotoCountRight)
            AppCompatTextView tvPhotoCountRight;

            @BindView(R.id.ivGalleryRight)
            RoundedImageView ivGalleryRight;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Deletes an album on the server, then removes it from the local cache. pos must index
         * the album when this is called.
         */
        void getDeleteAlbum(String OrgGroupId, String OrgGroupBatchId,String AlbumId, final int pos) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The album row is read before the request, so the success callback deletes by
                // that row's own user id and id even if the list changes meanwhile.
                final GalleryData_Table album = list.get(pos);
                mActivity.methods.isProgressShow(mActivity);
                // The request body carries the org group id, the batch id and the album id as
                // string properties.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", OrgGroupId);
                jsonObject.addProperty("OrgGroupBatchId", OrgGroupBatchId);
                jsonObject.addProperty("AlbumId", AlbumId);

                WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbumv2(jsonObject, new Callback<DeleteAlbumResponse>() {
                    @Override
                    public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                        Login_Response_Table login = common_methods.getLoginUser(mActivity);

                        // Only status id "1" logs the action and removes the row from the cache.
                        // The server's status text is shown in every case.
                        if (deleteAlbumResponse.getStatusId().equals("1")) {
                            setActivityLog("Delete","20184");
                            new Delete().from(GalleryData_Table.class)
                                    .where(GalleryData_Table_Table.UserId.eq(album.getUserId()))
                                    .and(GalleryData_Table_Table.Id.eq(album.getId())).query();

                            // The reloaded list is filtered by user id alone and replaces the
                            // adapter's list.
                            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class)
                                    .where(GalleryData_Table_Table.UserId.eq(login.getUserId())).queryList();
                            addData(galleryData_tables);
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
                // With no connection nothing is sent. The progress indicator is hidden and a
                // snackbar is shown.
                mActivity.methods.isProgressHide();
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }



    /**
     * Any broadcast that reaches this receiver reloads the gallery with the current isLoadGallery
     * value.
     */
    BroadcastReceiver AlbumCreateFragment_Br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGallery(isLoadGallery);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbtn_create_gallery:
                // The floating button follows the same rule as the activity's add button. It shows
                // the add button before pushing an empty album form.
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.ib_add.setVisibility(View.VISIBLE);
                    mActivity.pushFragmentDontIgnoreCurrent(new AlbumCreateSubFragment(), 3);

                } else {
                    showAppPermissionDialog();

                }

                break;

        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        try {
            // Exceptions from unregistering are printed and not rethrown, so onDestroy always
            // completes.
            methods.UnReg_Loc_BroadCast(AlbumCreateFragment_Br, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, restoring the activity's click state and showing the title bar.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

}
