/*
 * Shows the logged-in user's photo albums either as a vertical list or as a two-column grid,
 * switched by the host activity's grid and list buttons. Once the view exists, loadGallery asks
 * the web API for albums. On HTTP 200 it replaces this user's cached rows in the local database,
 * then re-reads them by user and batch, newest id first. Both adapters share that one list.
 * Tapping an album stores its id and name in preferences and opens the detail screen. The current
 * mode lives only in which recycler, empty layout and activity button is visible.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGallery extends BaseFragment {
    GalleryAdapter galleryAdapter;
    GalleryAdapterForGrid galleryAdapterForGrid;
    /**
     * Never reassigned in this class, so loadGallery and every detail screen opened from a row
     * receive its initial value.
     */
    String batchYearId = "";
    /**
     * Replaced by each successful load and handed by reference to both adapters, so list and grid
     * always show the same rows.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    @BindView(R.id.rv_gallery_list)
    RecyclerView rv_gallery_list;
    @BindView(R.id.rv_gallery_grid)
    RecyclerView rv_gallery_grid;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.acsBatch)
    AppCompatSpinner acsBatch;

    /**
     * Set in onViewCreated from the screen width; the two image sizes below are each a third of
     * it.
     */
    int deviceWidth = 0;
    int imageHeight = 0;
    int imageWidth = 0;


    Methods methods;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything below touches the bound recyclers, the empty layout or the
        // spinner, since those fields stay null until bound.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        deviceWidth = Methods.getWidth(mActivity);
        // Integer division, so a width of 1080 gives 360 and a width of 1000 gives 333.
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;

        initComponent();
        setTitle();
        // Switches to grid mode. The grid is shown only if the list was showing; from the empty
        // state the empty layout stays up. In every case the list is hidden, and the grid button
        // is swapped for the list button, which marks grid mode for later code.
        mActivity.ib_GridView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_gallery_list.getVisibility() == View.VISIBLE) {
                    rv_gallery_grid.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rv_gallery_grid.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                mActivity.ib_GridView.setVisibility(View.GONE);
                mActivity.ib_ListView.setVisibility(View.VISIBLE);
                rv_gallery_list.setVisibility(View.GONE);
            }
        });
        // Mirror of the grid handler. The list is shown only if the grid was visible, the grid is
        // always hidden, and the list button is swapped for the grid button.
        mActivity.ib_ListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_gallery_grid.getVisibility() == View.VISIBLE) {
                    rv_gallery_list.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rv_gallery_list.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_GridView.setVisibility(View.VISIBLE);
                rv_gallery_grid.setVisibility(View.GONE);
            }
        });

        // Runs on every view creation, so a recreated view always fetches afresh instead of
        // keeping old adapter contents.
        loadGallery(batchYearId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    void initComponent() {
        rv_gallery_list.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutListManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery_list.setLayoutManager(layoutListManager);

        rv_gallery_grid.setHasFixedSize(true);
        // Two columns, so each grid row holds two albums.
        RecyclerView.LayoutManager layoutGridManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        rv_gallery_grid.setLayoutManager(layoutGridManager);
    }


    /**
     * Without a connection nothing is fetched and the views keep their current visibility; only a
     * snackbar appears. When a request is made, the progress indicator shown first is hidden again
     * in both callbacks.
     */
    public void loadGallery(String batchyerId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            // Only read when the user source type is "95", where its employee id is sent instead
            // of the academic id.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // Batch id, the chosen employee or academic id, and the source type id are parsed with
            // Long.parseLong, so each must hold a decimal number or the call throws before any
            // request is sent.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header()
                    .getMultiPhotoCatergoryMasterList(login_response_table.getOrgId(), login_response_table.getOrgGroupId(), "0", Long.parseLong(login_response_table.getBatchId())
                            , 0L, Long.parseLong(login_response_table.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login_response_table.getAcademicId()), Long.parseLong(login_response_table.getUserSourceTypeId()), false, login_response_table.getOrgGroupBatchId(), new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> gallerylist, Response response) {
                            methods.isProgressHide();

                            // Only a 200 response replaces the cache; any other status skips
                            // straight to re-reading the rows already stored.
                            if (response.getStatus() == 200) {
                                // All rows for this user are deleted before inserting, whatever
                                // their batch, so the new list never piles up on top of an older
                                // one.
                                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId())).query();

                                for (int i = 0; i < gallerylist.size(); i++) {
                                    // Each album is copied into a fresh row. User id and batch id
                                    // come from the login record rather than the server, so the
                                    // query below can find the rows by user and batch.
                                    GalleryData_Table item = new GalleryData_Table();
                                    item.setCategoryName((gallerylist.get(i).getCategoryName()));
                                    item.setId((gallerylist.get(i).getId()));
                                    item.setPhotoByte(gallerylist.get(i).getPhotoByte());
                                    item.setPhotoCount(gallerylist.get(i).getPhotoCount());
                                    item.setPhotoPath(gallerylist.get(i).getPhotoPath());
                                    item.setUserId(login_response_table.getUserId());
                                    item.setScopeSourceTypeId((gallerylist.get(i).getScopeSourceTypeId()));
                                    item.setRemark((gallerylist.get(i).getRemark()));
                                    item.setBatchId(login_response_table.getBatchId());
                                    item.save();
                                }
                            }
                            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                            // Reads only rows matching both the current user and the current
                            // batch, so albums stored under another batch id are not shown.
                            galleryData_tables = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                    .and(GalleryData_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                                    .queryList();
                            // Ids are compared as longs in descending order, so ids 5, 12 and 9
                            // display as 12, 9, 5.
                            if (galleryData_tables != null && galleryData_tables.size() > 0) {
                                // newest albums first
                                Collections.sort(galleryData_tables, (o1, o2) -> Long.valueOf(o2.getId()).compareTo(Long.valueOf(o1.getId())));
                            }
                            if (galleryData_tables.size() > 0) {
                                // The first load creates and attaches each adapter. Later loads
                                // hand over the new list through addData, which swaps the
                                // reference and redraws everything.
                                if (galleryAdapter == null) {
                                    galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
                                    rv_gallery_list.setAdapter(galleryAdapter);
                                } else {
                                    galleryAdapter.addData(galleryData_tables);
                                }

                                if (galleryAdapterForGrid == null) {
                                    galleryAdapterForGrid = new GalleryAdapterForGrid(mActivity, galleryData_tables);
                                    rv_gallery_grid.setAdapter(galleryAdapterForGrid);
                                } else {
                                    galleryAdapterForGrid.addData(galleryData_tables);
                                }

                                // A visible list button means grid mode and a visible grid button
                                // means list mode. When neither button is visible, the empty
                                // layout is shown even though rows exist.
                                if (mActivity.ib_ListView.getVisibility() == View.VISIBLE) {
                                    rv_gallery_grid.setVisibility(View.VISIBLE);
                                    rv_gallery_list.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.GONE);
                                } else if (mActivity.ib_GridView.getVisibility() == View.VISIBLE) {
                                    rv_gallery_grid.setVisibility(View.GONE);
                                    rv_gallery_list.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                } else {
                                    rv_gallery_grid.setVisibility(View.GONE);
                                    rv_gallery_list.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // No rows for this user and batch, whether from the server or from
                                // the cache, so only the empty layout stays visible.
                                rv_gallery_list.setVisibility(View.GONE);
                                rv_gallery_grid.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On any network or HTTP error, the activity reports it and the empty
                            // layout is shown, even if cached rows exist for this user.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_gallery_list.setVisibility(View.GONE);
                            rv_gallery_grid.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }

                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    public void setTitle() {
        // Called both when the view is created and whenever the fragment is shown again, so the
        // activity's title bar is restored for this screen each time.
        mActivity.setTitle("Gallery", 2, false, false, false, false, false, false, true, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only runs when the fragment becomes visible. The button state is rebuilt from whichever
        // recycler is visible, so the visible button always offers the other mode. If neither
        // recycler is visible, both buttons are hidden and only the empty layout remains.
        if (!hidden) {
            setTitle();
            mActivity.getClick().onClick(false);
            if (rv_gallery_list.getVisibility() == View.VISIBLE) {
                rv_gallery_grid.setVisibility(View.GONE);
                rv_gallery_list.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_GridView.setVisibility(View.VISIBLE);
            } else if (rv_gallery_grid.getVisibility() == View.VISIBLE) {
                rv_gallery_grid.setVisibility(View.VISIBLE);
                rv_gallery_list.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.GONE);
                mActivity.ib_ListView.setVisibility(View.VISIBLE);
                mActivity.ib_GridView.setVisibility(View.GONE);
            } else {
                rv_gallery_grid.setVisibility(View.GONE);
                rv_gallery_list.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_GridView.setVisibility(View.GONE);
            }

            //This Conditon for Alert for apreview
            if (BravoniaApplication.ISACTIVEREVIEW) {
                // The preference file name joins "RATING_POPUP" with the user id and batch id, so
                // the flag is kept per user and per batch. A missing key counts as false, so the
                // dialog is shown.
                if (!mActivity.getSharedPreferences("RATING_POPUP" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE).getBoolean("appreviewkey", false)) {
                    rateDialogue();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the title bar and click setup on every resume, not only when the hidden state
        // changes.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    /**
     * Adapter for list mode. It keeps the list reference it is given rather than a copy, so it
     * sees the same object as the fragment and the grid adapter.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        public boolean isGrid = false;
        MainActivity mActivity;
        List<GalleryData_Table> list = new ArrayList<>();
        int deviceWidth = 0;

        public GalleryAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the reference and redraws every row, with no per-item change events.
         */
        public void addData(List<GalleryData_Table> data) {
            this.list = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_gallery_list, parent, false);
            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Any exception while binding is only logged, which can leave this row partly filled
            // with values from the recycled holder.
            try {
                // vHideShow is hidden only on the final row; with 4 albums, only position 3 hides
                // it.
                if (position == list.size() - 1)
                    holder.vHideShow.setVisibility(View.GONE);
                else
                    holder.vHideShow.setVisibility(View.VISIBLE);
                // A null name shows as an empty title; other names are trimmed.
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                // A null or empty count shows "0"; other counts are trimmed and shown as text.
                if (list.get(position).getPhotoCount() != null && !list.get(position).getPhotoCount().equalsIgnoreCase("")) {
                    holder.tvPhotoCount.setText(list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("0");
                }
                // While the image loads, and if it fails, the placeholder drawable is shown.
                Glide.with(getActivity()).load(list.get(position).getPhotoPath()).placeholder(mActivity.getDrawable(R.drawable.placeholder)).error(mActivity.getDrawable(R.drawable.placeholder)).into(holder.ivGallery);
                // The click uses the position captured at bind time. It first saves the album id
                // and trimmed name under "AlbumId" and "AlbumName", then opens the detail screen
                // with that album's id, name, scope type, remark, the fragment's batchYearId and
                // photo path. Exceptions are only logged.
                holder.llClickable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "", list.get(position).getScopeSourceTypeId(), list.get(position).getRemark(), batchYearId, list.get(position).getPhotoPath()), 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Row views are bound from the row layout inside the constructor, so the fields are set
         * before any bind call.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;

            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;

            @BindView(R.id.llClickable)
            LinearLayout llClickable;

            @BindView(R.id.tvPhotoCount)
            AppCompatTextView tvPhotoCount;

            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }


    /**
     * Adapter for grid mode. It is the same as the list adapter except for the row_gallery_grid
     * layout, llMain as the tap target, and no last-row view hiding.
     */
    class GalleryAdapterForGrid extends RecyclerView.Adapter<GalleryAdapterForGrid.ViewHolder> {
        public boolean isGrid = false;
        MainActivity mActivity;
        List<GalleryData_Table> list = new ArrayList<>();
        int deviceWidth = 0;

        public GalleryAdapterForGrid(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Swaps in the new list reference and redraws all cells.
         */
        public void addData(List<GalleryData_Table> data) {
            this.list = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_gallery_grid, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Binding failures are logged, not rethrown, so a bad row cannot stop the grid from
            // drawing.
            try {
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                // A missing or empty count is shown as "0".
                if (list.get(position).getPhotoCount() != null && !list.get(position).getPhotoCount().equalsIgnoreCase("")) {
                    holder.tvPhotoCount.setText(list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("0");
                }
                Glide.with(getActivity()).load(list.get(position).getPhotoPath()).placeholder(mActivity.getDrawable(R.drawable.placeholder)).error(mActivity.getDrawable(R.drawable.placeholder)).into(holder.ivGallery);
                // Same action as a list row tap: saves the album id and name to preferences, then
                // opens the detail screen for the album at the bound position.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "", list.get(position).getScopeSourceTypeId(), list.get(position).getRemark(), batchYearId, list.get(position).getPhotoPath()), 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;

            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.tvPhotoCount)
            AppCompatTextView tvPhotoCount;

            /**
             * ButterKnife fills the four cell views here, before the adapter binds any data.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
