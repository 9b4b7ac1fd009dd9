/*
 * Shows the logged-in user's photo albums as a one-column list or a two-column grid, switched by
 * two buttons owned by the host activity. loadGallery fetches albums from the web API and, on a
 * 200 response, replaces the user's cached rows in the local database. It then reads the cache
 * back for the user and batch, sorts it by id descending and gives the same list to both adapters.
 * The visibility code shows one of the list, the grid or the no-data panel at a time. Tapping an
 * album in either adapter saves its id and name to preferences and opens the detail fragment.
 */
package com.bravonia.bharadschools.Fragments.AlbumView;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BatchListYearlyResponse;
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

public class FragmentAlbumView extends BaseFragment {

    @BindView(R.id.rv_gallery_list)
    RecyclerView rv_gallery_list;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    GalleryAdapter galleryAdapter;
    GalleryAdapterForGrid galleryAdapterForGrid;

    /**
     * Batch-year id chosen in the batch spinner. It starts empty, is passed to loadGallery and is
     * forwarded to the detail fragment when an album is opened.
     */
    String batchYearId = "";

    @BindView(R.id.acsBatch)
    AppCompatSpinner acsBatch;

    @BindView(R.id.rv_gallery_grid)
    RecyclerView rv_gallery_grid;

    /**
     * Album rows read back from the local cache after each load. Both adapters receive this same
     * list instance.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    Methods methods;

    int deviceWidth = 0;
    int imageHeight = 0;
    int imageWidth = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initComponent, the listeners below and loadGallery touch the
        // RecyclerViews.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);

        deviceWidth = Methods.getWidth(mActivity);
        // Cells are sized at a third of the screen width, so a 1080 px wide screen gives 360 for
        // both height and width.
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        initComponent();
        setTitle();

        // Grid button. In list mode, where the list is visible, it shows the grid. If the list was
        // already hidden, as in the empty state, the no-data panel is shown instead. Either way
        // the list is hidden and the buttons swap, so the list button is offered next.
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

        // List button, mirroring the grid button. It shows the list only if the grid was visible;
        // otherwise it leaves the no-data panel. The grid is then hidden and the grid button is
        // offered again.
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

        // The first load runs with the initial empty batchYearId.
        loadGallery(batchYearId);

    }


    /**
     * Fills the batch spinner with year titles from the API. Choosing an entry stores that entry's
     * Id as batchYearId and reloads the gallery.
     */
    private void getBatchYearly() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBatchYearly(user.getBatchId(), user.getUserId(), user.getOrgGroupId(), "API_KEY_PLACEHOLDER", new Callback<List<BatchListYearlyResponse>>() {
                @Override
                public void success(final List<BatchListYearlyResponse> batchListYearlyResponses, Response response) {
                    methods.isProgressHide();
                    // An empty response leaves the spinner as it was and shows a generic error
                    // snackbar.
                    if (batchListYearlyResponses.size() > 0) {

                        ArrayList<String> yearList = new ArrayList<>();

                        for (int i = 0; i < batchListYearlyResponses.size(); i++) {
                            // yearList is built in response order, so a spinner position indexes
                            // directly into batchListYearlyResponses.
                            yearList.add(batchListYearlyResponses.get(i).Title);
                        }

                        ArrayAdapter<String> groupListArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, yearList);
                        groupListArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsBatch.setAdapter(groupListArrayAdapter);

                        acsBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                batchYearId = String.valueOf(batchListYearlyResponses.get(position).Id);
                                loadGallery(batchYearId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The progress indicator is hidden before the activity's error handler runs.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    void initComponent() {
        // The list view uses one vertical column.
        LinearLayoutManager llm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery_list.setLayoutManager(llm);

        // The grid view uses two columns and scrolls vertically.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 2, LinearLayoutManager.VERTICAL, false);
        rv_gallery_grid.setLayoutManager(mLayoutManager);

    }

    public void loadGallery(String batchID) {
        // Offline, the method only shows a snackbar and leaves the current views unchanged.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table User = Common_Methods.getLoginUser(mActivity);
            // The teacher profile is fetched for the logged-in user's id. It is used only when the
            // source type id is "95".
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(getActivity()).
                    getWebApi_gson_With_Header().
                    getGalleryListv4(User.getOrgId(),
                            User.getOrgGroupId(),
                            "0",
                            Long.parseLong(User.getBatchId()),
                            0L,
                            User.getUserSourceTypeId().equals("95") ? Long.parseLong(teacherProfile.getEmployeeId()) : Long.parseLong(User.getAcademicId()),
                            Long.parseLong(User.getUserSourceTypeId()),
                            false,
                            User.getOrgGroupBatchId(),
                            new Callback<List<GalleryData_Table>>() {
                                @Override
                                public void success(final List<GalleryData_Table> list, Response response) {

                                    methods.isProgressHide();

                                    // Only a 200 status refreshes the cache. The user's old rows
                                    // are deleted, then each returned album is saved with the
                                    // user's id and batch id stamped on it. With any other status
                                    // this step is skipped and the rows already cached are shown.
                                    if (response.getStatus() == 200) {
                                        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(User.getUserId())).query();

                                        for (int i = 0; i < list.size(); i++) {
                                            GalleryData_Table galleryData_table = new GalleryData_Table();
                                            galleryData_table.setCategoryName(list.get(i).getCategoryName());
                                            galleryData_table.setId(list.get(i).getId());
                                            galleryData_table.setPhotoByte(list.get(i).getPhotoByte());
                                            galleryData_table.setPhotoCount(list.get(i).getPhotoCount());
                                            galleryData_table.setPhotoPath(list.get(i).getPhotoPath());
                                            galleryData_table.setUserId(User.getUserId());
                                            galleryData_table.setScopeSourceTypeId(list.get(i).getScopeSourceTypeId());
                                            galleryData_table.setRemark(list.get(i).getRemark());
                                            galleryData_table.setBatchId(User.getBatchId());
                                            galleryData_table.save();
                                        }
                                    }

                                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                                    // The read filters by both user and batch, so only rows saved
                                    // under the current login batch appear.
                                    galleryData_tables = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(loginUser.getUserId())).and(GalleryData_Table_Table.BatchId.eq(loginUser.getBatchId())).queryList();

                                    // sort by id, descending
                                    if (galleryData_tables != null && galleryData_tables.size() > 0) {
                                        // Comparing t1 against t reverses natural order. For
                                        // example, ids 3, 7, 5 become 7, 5, 3.
                                        Collections.sort(galleryData_tables, (t, t1) -> Long.valueOf(t1.getId()).compareTo(Long.valueOf(t.getId())));
                                    }

                                    if (galleryData_tables.size() > 0) {
                                        // Each adapter is created and attached once. Later loads
                                        // pass the new list to addData and refresh.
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

                                        // A visible list button means grid mode is active, so the
                                        // grid is shown. A visible grid button means list mode. If
                                        // neither button is visible, the no-data panel is shown
                                        // even though rows exist.
                                        if (mActivity.ib_ListView.getVisibility()==View.VISIBLE)
                                        {
                                            rv_gallery_grid.setVisibility(View.VISIBLE);
                                            rv_gallery_list.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.GONE);
                                        } else if (mActivity.ib_GridView.getVisibility()==View.VISIBLE)
                                        {
                                            rv_gallery_grid.setVisibility(View.GONE);
                                            rv_gallery_list.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                        }
                                        else {
                                            rv_gallery_grid.setVisibility(View.GONE);
                                            rv_gallery_list.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        // When the refreshed cache has no rows for this user and
                                        // batch, both lists are hidden and the no-data panel is
                                        // shown.
                                        rv_gallery_list.setVisibility(View.GONE);
                                        rv_gallery_grid.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On a failed request the cache is neither cleared nor
                                    // re-read. The error goes to the activity, and the no-data
                                    // panel replaces both lists.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rv_gallery_list.setVisibility(View.GONE);
                                    rv_gallery_grid.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                    );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * List-mode adapter. It inflates one row_gallery_list row per album and draws a divider
     * between rows.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        int deviceWidth = 0;

        public GalleryAdapter(MainActivity activity, List<GalleryData_Table> list) {
            this.list = list;
            mActivity = activity;
            deviceWidth = Methods.getWidth(activity);
        }

        @Override
        public int getItemViewType(int position) {

            return super.getItemViewType(position);
        }

        /**
         * Replaces the backing list rather than appending to it, then redraws every row.
         */
        public void addData(List<GalleryData_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {

                // the divider is hidden on the last row only
                if (position == list.size() - 1) {
                    holder.vHideShow.setVisibility(View.GONE);
                } else {
                    holder.vHideShow.setVisibility(View.VISIBLE);
                }

                // A null category name shows as empty text. Any other name is trimmed.
                holder.tvTitle.setText((list.get(position).getCategoryName() == null) ? "" : list.get(position).getCategoryName().trim());
                // A null or empty photo count shows "0". Any other count is trimmed, so " 12 "
                // shows "12".
                if (list.get(position).getPhotoCount() != null && !list.get(position).getPhotoCount().equalsIgnoreCase("")) {
                    holder.tvPhotoCount.setText(list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("0");
                }

                // Glide shows the placeholder drawable while the photo loads, and again if loading
                // fails.
                Glide.with(getActivity()).load(list.get(position).getPhotoPath()).placeholder(mActivity.getDrawable(R.drawable.placeholder)).error(mActivity.getDrawable(R.drawable.placeholder)).into(holder.ivGallery);

                // The listener captures position at bind time and reads that index from list when
                // the row is clicked.
                holder.llClickable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The album id and trimmed name are saved to preferences first. The
                            // detail fragment then receives the id, the trimmed name, the scope
                            // source type, the remark and the current batchYearId.
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", (list.get(position).getCategoryName() == null) ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentIgnoreCurrent(FragmentAlbumViewDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "", list.get(position).getScopeSourceTypeId(), list.get(position).getRemark(),batchYearId), 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            } catch (Exception e) {
                // Any exception while binding is printed, and the row keeps whatever was set
                // before it.
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife.bind fills these fields from the row view through the matching ViewBinding
         * class.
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


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Grid-mode adapter. It binds the same album data and has the same click behaviour as
     * GalleryAdapter, but it inflates row_gallery_grid, draws no divider and makes the whole
     * llMain cell clickable.
     */
    class GalleryAdapterForGrid extends RecyclerView.Adapter<GalleryAdapterForGrid.ViewHolder> {
        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        int deviceWidth = 0;

        public GalleryAdapterForGrid(MainActivity activity, List<GalleryData_Table> list) {
            this.list = list;
            mActivity = activity;
            deviceWidth = Methods.getWidth(activity);
        }

        @Override
        public int getItemViewType(int position) {

            return super.getItemViewType(position);
        }

        public void addData(List<GalleryData_Table> list) {
            this.list = list;
            // Like the list adapter, this swaps in the given list and redraws all cells.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_grid, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                // Null category names show as empty text. Any other name is trimmed.
                holder.tvTitle.setText((list.get(position).getCategoryName() == null) ? "" : list.get(position).getCategoryName().trim());
                // A null or empty count falls back to "0".
                if (list.get(position).getPhotoCount() != null && !list.get(position).getPhotoCount().equalsIgnoreCase("")) {
                    holder.tvPhotoCount.setText(list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("0");
                }
                Glide.with(getActivity()).load(list.get(position).getPhotoPath()).placeholder(mActivity.getDrawable(R.drawable.placeholder)).error(mActivity.getDrawable(R.drawable.placeholder)).into(holder.ivGallery);
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The album id and name are stored before the detail fragment is
                            // pushed, with the same arguments the list adapter passes.
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", (list.get(position).getCategoryName() == null) ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentIgnoreCurrent(FragmentAlbumViewDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "", list.get(position).getScopeSourceTypeId(), list.get(position).getRemark(),batchYearId), 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Binding errors are printed, leaving the cell partly filled.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.tvPhotoCount)
            AppCompatTextView tvPhotoCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    public void setTitle() {
        // Sets the activity's title bar to "Photo" with this screen's fixed option values.
        mActivity.setTitle("Photo",
                2, false,
                false, false,
                false, false, false, true,
                "");

        // The title's colour dot is tinted with colorForView9 in MULTIPLY mode.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);

        mActivity.hideTitleBar(false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, it reapplies the title and infers the mode from
        // which RecyclerView is visible. A visible list gives list mode and offers the grid
        // button. A visible grid gives grid mode and offers the list button. If neither is
        // visible, the no-data panel shows and both buttons are hidden.
        if (!hidden) {
            mActivity.getClick().onClick(false);
            setTitle();
            if (rv_gallery_list.getVisibility() == View.VISIBLE)
            {
                rv_gallery_grid.setVisibility(View.GONE);
                rv_gallery_list.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);

                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_GridView.setVisibility(View.VISIBLE);

            } else if (rv_gallery_grid.getVisibility() == View.VISIBLE)
            {
                rv_gallery_grid.setVisibility(View.VISIBLE);
                rv_gallery_list.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.GONE);

                mActivity.ib_ListView.setVisibility(View.VISIBLE);
                mActivity.ib_GridView.setVisibility(View.GONE);
            }
            else {
                rv_gallery_grid.setVisibility(View.GONE);
                rv_gallery_list.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);

                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_GridView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, only the activity's click state and title bar are reset. The view mode and
        // list contents are left as they were.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
