/*
 * Shows the signed-in user's favourite e-content videos for one provider and lets the user remove
 * a favourite or open it in the video player. geteFavouritesList posts ProviderId and UserId, then
 * either installs a new adapter or shows the no-data layout. The adapter's click handlers call
 * back into the fragment's private request methods. Removing a favourite reloads the whole list on
 * success. Opening one first sends a view-log request and then starts YoutubePlayerActivityNew
 * without waiting for the reply. providerId and contentViewLogId travel in the arguments bundle,
 * and userBean is read again on every list load.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.YoutubePlayerActivityNew;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetDeleteeContentFavouritesListResponse;
import com.bravonia.bharadschools.response.GeteContentDetailLogResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.eContentFavouriteResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class eContentFavouriteFragment extends BaseFragment {

    /**
     * Logged-in user, refreshed by each geteFavouritesList call. getDeleteeFavList reads it, and
     * that method is only reachable from rows built after a list load has set it.
     */
    Login_Response_Table userBean;

    @BindView(R.id.rvFavourites)
    RecyclerView rvFavourites;

    /**
     * Progress dialog and snackbar helper, created in onCreateView, so every request method
     * depends on the view having been created.
     */
    Methods methods;

    /**
     * Sent as ProviderId in every list request.
     */
    int providerId;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Sent unchanged as ContentViewLogId whenever a favourite is opened.
     */
    String contentViewLogId;

    /**
     * Stores both values in the arguments bundle as well as in the fields, so a copy rebuilt
     * through the empty constructor gets them back in onCreate.
     */
    public eContentFavouriteFragment(int providerId, String contentViewLogId) {
        this.providerId = providerId;
        this.contentViewLogId = contentViewLogId;
        Bundle args = new Bundle();
        args.putInt("providerId", providerId);
        args.putString("contentViewLogId", contentViewLogId);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment. The fields keep their defaults until onCreate
     * reads the arguments.
     */
    public eContentFavouriteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, providerId stays 0 and contentViewLogId stays null, and those are the
        // values the requests then send.
        if (getArguments() != null) {
            providerId = getArguments().getInt("providerId");
            contentViewLogId = getArguments().getString("contentViewLogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_content_favourite, container, false);
        // Binding must come before any use of rvFavourites or llNoDataFound, and onViewCreated
        // relies on that.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces mActivity with the shared MainActivity instance before the title, the layout
        // manager and the first load use it.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Favourite", 2, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);

        // The layout manager is set once here. Each reload only swaps the adapter.
        rvFavourites.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        geteFavouritesList();
    }


    /**
     * Records that a topic was opened. It posts the user's OrgGroupId, OrgGroupBatchId and
     * AcademicId together with this fragment's contentViewLogId, the topic id and an
     * ActiveDuration of 0. The reply only closes the progress dialog and changes nothing else on
     * screen.
     */
    private void seteContentDetailLog(String topicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);
                JsonObject jObj = new JsonObject();
                jObj.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                jObj.addProperty("OrgGroupBatchId", Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId());
                jObj.addProperty("AcademicId", Common_Methods.getLoginUser(mActivity).getAcademicId());
                jObj.addProperty("GUId", "");
                jObj.addProperty("ContentViewLogId", contentViewLogId);
                jObj.addProperty("ContentTopicId", topicId);
                jObj.addProperty("ActiveDuration", 0);

                try {
                    WebApiClient.getInstanceForeContent(mActivity)
                            .getWebApi_gson_With_Header_eContent()
                            .geteInserteContentViewDetailLog(jObj, new Callback<GeteContentDetailLogResponse>() {
                                @Override
                                public void success(GeteContentDetailLogResponse getDeleteeFavouritesListResponse, Response response) {
                                    // Both branches only hide the progress dialog, so a status
                                    // other than 1 is not shown to the user.
                                    if (getDeleteeFavouritesListResponse.statusCode == 1) {
                                        methods.isProgressHide();
                                    } else {
                                        methods.isProgressHide();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                } catch (Exception e) {
                    // If building or sending the request throws, the dialog shown above is closed
                    // here so it does not stay on screen.
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Removes one favourite by topic id for the current user. On status 1 it reloads the list from
     * the server instead of editing the adapter. Otherwise it shows the server's statusMessage in
     * a snackbar.
     */
    private void getDeleteeFavList(int Id) {
        try {
            // The body is built before the connectivity check, so userBean must already be set
            // even when the device is offline.
            JsonObject jObj = new JsonObject();
            jObj.addProperty("Id", Id);
            jObj.addProperty("UserId", userBean.getUserSourceId());

            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstanceForeContent(mActivity)
                            .getWebApi_gson_With_Header_eContent()
                            .getDeleteeContentFavourites(jObj, new Callback<GetDeleteeContentFavouritesListResponse>() {
                                @Override
                                public void success(GetDeleteeContentFavouritesListResponse getDeleteeFavouritesListResponse, Response response) {
                                    // The dialog is closed before the status is checked, so both
                                    // outcomes leave it hidden.
                                    methods.isProgressHide();

                                    if (getDeleteeFavouritesListResponse.statusCode.intValue() == 1) {

                                        // The reload shows its own progress dialog and replaces
                                        // the adapter with the new list.
                                        geteFavouritesList();

                                    } else
                                        methods.showSnackbar(mActivity.rl_main, getDeleteeFavouritesListResponse.statusMessage);
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No progress dialog has been shown on this path, so only the snackbar appears and
                // the current list stays as it is.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the favourites for providerId and the current user, and every outcome ends with the
     * progress dialog hidden. A status of 1 with at least one entry shows the list in a new
     * adapter. Status 1 with an empty list, any other status, a network failure, a thrown
     * exception or no connection all hide the list and show llNoDataFound.
     */
    private void geteFavouritesList() {
        try {
            // Read again on each load, so later delete requests send the current user's id.
            userBean = Common_Methods.getLoginUser(mActivity);
            JsonObject jObj = new JsonObject();
            jObj.addProperty("ProviderId", providerId);
            jObj.addProperty("UserId", userBean.getUserSourceId());


            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstanceForeContent(mActivity)
                            .getWebApi_gson_With_Header_eContent()
                            .geteContentFavourites(jObj, new Callback<eContentFavouriteResponse>() {
                                @Override
                                public void success(eContentFavouriteResponse getDeleteeFavouritesListResponse, Response response) {
                                    if (getDeleteeFavouritesListResponse.statusCode.intValue() == 1) {
                                        methods.isProgressHide();
                                        // For example, statusCode 1 with three entries shows three
                                        // rows, while statusCode 1 with zero entries falls through
                                        // to the empty layout below.
                                        if (getDeleteeFavouritesListResponse.eContentFavoriteOutList.size() > 0) {
                                            methods.isProgressHide();
                                            rvFavourites.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            // A new adapter is created for each load and holds the
                                            // response list directly. The adapter reads that list
                                            // but never changes it.
                                            rvFavourites.setAdapter(new eContentFavouriteAdapter(mActivity, getDeleteeFavouritesListResponse.eContentFavoriteOutList));
                                        } else {
                                            methods.isProgressHide();
                                            rvFavourites.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        methods.isProgressHide();
                                        rvFavourites.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvFavourites.setVisibility(View.GONE);
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvFavourites.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
                rvFavourites.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the fragment's hidden state changes. When it becomes visible again, this restores
     * the title bar and title and reloads the list from the server, so each return to the screen
     * shows current data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Favourite", 2, false, false, false, false, false, false, false, false, false, false, false, false);
            geteFavouritesList();
        }
    }

    /**
     * Only the title bar and click state are reset here. The list is loaded by onViewCreated and
     * onHiddenChanged, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Returns the value of the last v parameter in the URL's query string, or null when there is
     * none. For example, a query of v=abc&t=5 splits into v=abc and t=5, and abc is returned. new
     * URL throws MalformedURLException for a string it cannot parse.
     */
    public String extractYoutubeId(String url) throws MalformedURLException {
        String query = new URL(url).getQuery();
        String[] param = query.split("&");
        String id = null;
        for (String row : param) {
            String[] keyValue = row.split("=");
            if (keyValue[0].equals("v")) {
                id = keyValue[1];
            }
        }
        return id;
    }

    /**
     * Matches the text right after youtu.be/, watch?v=, /videos/ or embed/ and stops before the
     * first #, & or ?. The lookbehind keeps the prefix out of the match, so watch?v=abc&t=5 gives
     * abc. When nothing matches, it returns the literal string error, which callers use as the id.
     */
    private String getYouTubeId(String youTubeUrl) {
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "error";
        }
    }

    /**
     * Declared as an inner class, so its click handlers can call the fragment's private
     * getDeleteeFavList and seteContentDetailLog. Inside the adapter, its own mActivity field
     * hides the fragment's field of the same name.
     */
    class eContentFavouriteAdapter extends RecyclerView.Adapter<eContentFavouriteAdapter.ViewHolder> {

        MainActivity mActivity;
        List<eContentFavouriteResponse.EContentFavoriteOut> list;
        /**
         * Holds the id from the most recent bind and is overwritten by the next one. The click
         * handlers compute their own id instead of reading this field.
         */
        String videoId;

        public eContentFavouriteAdapter(MainActivity mActivity, List<eContentFavouriteResponse.EContentFavoriteOut> list) {
            this.mActivity = mActivity;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_econtent_favourite, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));

            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // An empty title hides the view. Otherwise each line break is replaced by a space
            // before the text is shown.
            if (list.get(position).topicTitle.equalsIgnoreCase("")) {
                holder.tvTitle.setVisibility(View.GONE);
            } else {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(list.get(position).topicTitle.replace("\n", " "));
            }

            // The chapter name follows the same rule as the title.
            if (list.get(position).chapterName.equalsIgnoreCase("")) {
                holder.tvChapterName.setVisibility(View.GONE);
            } else {
                holder.tvChapterName.setVisibility(View.VISIBLE);
                holder.tvChapterName.setText(list.get(position).chapterName.replace("\n", " "));
            }

            try {
                videoId = getYouTubeId(list.get(position).topicVideoURL);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The thumbnail URL is built from the extracted id. When no pattern matched, that id
            // is the string error.
            String img_url = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
            Picasso.with(mActivity).load(img_url).into(holder.ivThumbnail);

            // The listener captures this bind's position and uses it to look up the topic id at
            // click time.
            holder.ivSelectedFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row is not removed locally. It disappears when the reload after a
                    // successful delete replaces the adapter.
                    getDeleteeFavList(list.get(position).topicId);
                }
            });

            // Sends the view log first. That request runs asynchronously, so the player activity
            // starts without waiting for it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seteContentDetailLog(String.valueOf(list.get(position).topicId));
                    try {
                        // getYouTubeId runs again here instead of reusing videoId, so the player
                        // receives this row's own id.
                        mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class)
                                .putExtra("VideoId", getYouTubeId(list.get(position).topicVideoURL))
                                .putExtra("YoutubeApiKey", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * The row count is the size of the list passed to the constructor.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Views of one favourite row, bound by ButterKnife from the item view that
         * onCreateViewHolder inflates from row_econtent_favourite.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivThumbnail)
            AppCompatImageView ivThumbnail;
            @BindView(R.id.ivSelectedFav)
            AppCompatImageView ivSelectedFav;

            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;

            @BindView(R.id.tvDescription)
            AppCompatTextView tvDescription;

            @BindView(R.id.tvChapterName)
            AppCompatTextView tvChapterName;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
