/*
 * Shows a list of videos in a RecyclerView and opens a tapped one in YoutubePlayerActivityNew,
 * passing its id and the API key. On creation, when the device is online, getYoutubeChannelId
 * fetches the logged-in user's videos from the app's server, and VideoAdapter renders them. A
 * second chain starts at getYoutubeVideoForFilter, which pages through a channel's videos.
 * getYoutubeVideoList then gathers single video ids and playlist ids, getYoutubePlayListVideo
 * expands each playlist into ids, and getYoutubeVideosById fetches details for up to five ids at a
 * time. Ids not yet fetched wait in finalvideoListArrayList, and each tap on txtMoreVideo sends
 * the next five. Most failure paths show llNoDataFound and hide the list.
 */
package com.bravonia.bharadschools.Fragments.video;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.YoutubePlayerActivityNew;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.youtube.GetYoutubeListResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubePlayListGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeVideoResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragmentNew extends BaseFragment {

    /**
     * Set in onCreateView; the request methods call it for the progress indicator, so none of them
     * may run before onCreateView.
     */
    Methods methods;

    VideoAdapter videoAdapter;

    /**
     * Logged-in user, read once in onCreateView and used by getYoutubeChannelId, while
     * getYoutubeVideoList reads the login user again on each call.
     */
    Login_Response_Table userBean;

    String channelId = "";
    String youtubeApiKey = "";
    /**
     * Every id collected so far, in arrival order: single video ids first, then playlist items as
     * their responses come back. It is only appended to.
     */
    private List<String> videoListArrayList = new ArrayList<>();
    /**
     * Ids still waiting for details. Each batch takes up to five from the front, and the More
     * button is shown while any remain.
     */
    private List<String> finalvideoListArrayList = new ArrayList<>();

    /**
     * Comma-joined ids of the current batch, rebuilt before each getYoutubeVideosById call; for
     * example, ids a, b and c give a,b,c.
     */
    private String strVideoList = "";
    private boolean isVideoNew = false;
    /**
     * Channel search items from every page fetched by getYoutubeVideoForFilter, accumulated across
     * pages.
     */
    List<YoutubeGetDataResponse.Item> videoListForFiter = new ArrayList<>();

    /**
     * Details returned by each getYoutubeVideosById batch, appended in order, so earlier batches
     * stay ahead of later ones.
     */
    List<YoutubeGetDataByIdResponse.Item> finalVideoListForDisplay = new ArrayList<>();
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtMoreVideo)
    AppCompatTextView txtMoreVideo;

    /**
     * Set while a batch is built, when a sixth id exists. It is reset right after it is read, so
     * the next batch starts from false.
     */
    private boolean isMore = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);

        // Binding must come before any use of rvVideo, llNoDataFound or txtMoreVideo below,
        // because the annotated fields stay null until then.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = (Common_Methods.getLoginUser(mActivity));

        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.iv_color_dot.setColorFilter(
                ContextCompat.getColor(mActivity, R.color.colorForView2),
                PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Only the server request runs at startup. Offline, a snackbar is shown and nothing is
        // requested.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYoutubeChannelId();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        // Worked case: with seven ids left, the loop joins ids 0 to 4, reaches index 5 and sets
        // isMore, and the five sent ids are removed, leaving two. The next tap joins those two,
        // finds no sixth and clears the list. Exactly five ids also end in a clear, because index
        // 5 is never reached.
        txtMoreVideo.setOnClickListener(v -> {

            // Request the next batch of up to five video ids
            for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                if (i == 0) {
                    strVideoList = finalvideoListArrayList.get(i);
                } else {
                    if (i >= 5) {
                        isMore = true;
                        break;
                    } else {
                        strVideoList += "," + finalvideoListArrayList.get(i);
                    }
                }
            }
            if (isMore) {
                isMore = false;
                // Five removals cannot run past the end, because isMore is set only after index 5
                // was reached, so at least six ids were present.
                finalvideoListArrayList.remove(0);
                finalvideoListArrayList.remove(0);
                finalvideoListArrayList.remove(0);
                finalvideoListArrayList.remove(0);
                finalvideoListArrayList.remove(0);
            } else {
                finalvideoListArrayList.clear();
            }
            getYoutubeVideosById(youtubeApiKey, strVideoList);
        });

        return view;
    }

    /**
     * Renders the rows from the server response. It keeps the list reference passed to its
     * constructor, not a copy, so changes to that list appear after notifyDataSetChanged.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        List<YoutubeVideoResponse.GetYoutubeVideos> videoList;

        public VideoAdapter(List<YoutubeVideoResponse.GetYoutubeVideos> videoList) {
            this.videoList = videoList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Glide loads the thumbnail from ThumbnailUrl. A new request for a recycled holder
            // replaces the request left from its previous row.
            Glide.with(getActivity()).load(videoList.get(position).ThumbnailUrl).into(holder.ivThumbnail);
            holder.actvTitle.setText(videoList.get(position).VideoTitle);
            // Common_Methods.getListRandomly picks the color resource from the position, and
            // getColor with a null theme resolves it to a color value.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            // The listener reads videoList at the position captured during this bind, so the row
            // must be rebound if items shift under it.
            holder.cvVideo.setOnClickListener(view -> {
                mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class)
                        .putExtra("VideoId", videoList.get(position).VideoId)
                        .putExtra("YoutubeApiKey", youtubeApiKey));
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.cvVideo)
            CardView cvVideo;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders YouTube search result items, taking each video id from the nested id.videoId.
     */
    class VideoAdapterForOld extends RecyclerView.Adapter<VideoAdapterForOld.ViewHolder> {

        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapterForOld(List<YoutubeGetDataResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Fresco's SimpleDraweeView loads the high-resolution thumbnail from the parsed URI.
            Uri uri = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri);

            // Html.fromHtml turns HTML entities in the title into plain characters before display.
            holder.actvTitle.setText(Html.fromHtml(videoList.get(position).snippet.title));

            holder.cvVideo.setOnClickListener(view -> {
                mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class)
                        .putExtra("VideoId", videoList.get(position).id.videoId)
                        .putExtra("YoutubeApiKey", youtubeApiKey));
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.cvVideo)
            CardView cvVideo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches the user's video list from the app's server, using the login user's group, user, org
     * and source ids, and shows it through VideoAdapter.
     */
    private void getYoutubeChannelId() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeVideo(userBean.getOrgGroupId(), userBean.getUserId(),
                    userBean.getOrgId(), userBean.getUserSourceTypeId(), userBean.getUserSourceId(), "YOUR_AUTH_TOKEN",
                    new Callback<YoutubeVideoResponse>() {
                        @Override
                        public void success(YoutubeVideoResponse loginResponse, Response response) {
                            methods.isProgressHide();

                            // A statusCode of 1 marks success. Any other code, or an empty list,
                            // shows llNoDataFound instead of the list.
                            if (loginResponse.statusCode == 1) {
                                if (loginResponse.getYoutubeVideos.size() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rvVideo.setVisibility(View.VISIBLE);
                                    // The adapter is built once per list view. Later responses only
                                    // notify it, and it keeps the list it was built with.
                                    if (videoAdapter == null || rvVideo.getAdapter() != videoAdapter) {
                                        videoAdapter = new VideoAdapter(loginResponse.getYoutubeVideos);
                                        rvVideo.setAdapter(videoAdapter);
                                    } else {
                                        videoAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvVideo.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }


                    });
        } catch (Exception e) {
            // Errors thrown while building the call, before any callback, land here and leave the
            // empty-state view showing.
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, because hidden is not checked.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the onHiddenChanged settings, so returning to the fragment restores them too.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Asks the app's server which single videos and playlists to show, gathers their ids and
     * starts the first batch of five detail requests.
     */
    private void getYoutubeVideoList() {
        try {
            methods.isProgressShow(mActivity);
            // The ids are parsed with Long.parseLong before the call is sent. A non-numeric id
            // therefore throws NumberFormatException into the catch below, and the empty-state
            // view is shown.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYouTubeVideoList(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    "YOUR_AUTH_TOKEN",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetYoutubeListResponse>() {
                        @Override
                        public void success(GetYoutubeListResponse getYoutubeListResponse, Response response) {
                            methods.isProgressHide();
                            // The list stays visible if either collection has entries; when both
                            // are empty, llNoDataFound is shown.
                            if(getYoutubeListResponse.playListList.size()>0 || getYoutubeListResponse.videoListList.size()>0){
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                if(getYoutubeListResponse.videoListList.size()>0){
                                    for(int i=0; i<getYoutubeListResponse.videoListList.size(); i++){
                                        // Single video ids are added first and synchronously, so
                                        // they come before every playlist item in
                                        // videoListArrayList.
                                        videoListArrayList.add(getYoutubeListResponse.videoListList.get(i).Detail);
                                    }
                                }
                                if(getYoutubeListResponse.playListList.size()>0){
                                    for(int i=0; i<getYoutubeListResponse.playListList.size(); i++){
                                        // Only the last playlist is requested after a 2000 ms
                                        // delay, and only its callback, with index length - 1,
                                        // builds the first batch. Ids from earlier playlists join
                                        // that batch only if their responses arrive before that
                                        // callback runs.
                                        if (i == getYoutubeListResponse.playListList.size() - 1) {
                                            // finalI is a copy, because the anonymous Runnable can
                                            // capture only an effectively final local, and i
                                            // changes on each pass.
                                            int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getYoutubePlayListVideo(youtubeApiKey, getYoutubeListResponse.playListList.get(finalI).Detail, finalI, getYoutubeListResponse.playListList.size());
                                                }
                                            }, 2000);
                                        } else {
                                            getYoutubePlayListVideo(youtubeApiKey, getYoutubeListResponse.playListList.get(i).Detail, i, getYoutubeListResponse.playListList.size());
                                        }
                                    }

                                } else {
                                    // With no playlists the ids are already complete, so the batch
                                    // is built at once. The loop below is the same five-id split
                                    // as the More button; for example, three ids give a,b,c and an
                                    // empty remainder.
                                    finalvideoListArrayList.clear();
                                    finalvideoListArrayList.addAll(videoListArrayList);

                                    for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                                        if (i == 0) {
                                            strVideoList = finalvideoListArrayList.get(i);
                                        } else {
                                            if (i >= 5) {
                                                isMore = true;
                                                break;
                                            } else {
                                                strVideoList += "," + finalvideoListArrayList.get(i);
                                            }
                                        }
                                    }
                                    if (isMore) {
                                        isMore = false;
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                    } else {
                                        finalvideoListArrayList.clear();
                                    }
                                    getYoutubeVideosById(youtubeApiKey, strVideoList);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }


                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }


    /**
     * Requests up to 50 items of one playlist, with maxResults "50" and no further pages, and
     * appends their video ids. i and length tell it whether this is the last playlist, and only
     * the last one triggers the first batch.
     */
    void getYoutubePlayListVideo(String youtubeApiKey, String playListId, int i, int length) {
        try {
            // Progress is shown for every playlist request, but it is hidden only by the last
            // playlist's callback or by a failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getPlayListVideos(youtubeApiKey,
                    "snippet,id",
                    playListId,
                    "50",
                    new Callback<YoutubePlayListGetDataResponse>() {
                        @Override
                        public void success(YoutubePlayListGetDataResponse loginResponse, Response response) {

                            // Each response sets the empty-state view on its own, so the last
                            // response to arrive decides whether llNoDataFound or the list is
                            // shown.
                            if (loginResponse.items.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                for (int i = 0; i < loginResponse.items.size(); i++) {
                                    videoListArrayList.add(loginResponse.items.get(i).snippet.resourceId.videoId);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }

                            // Here i is the method parameter: the loop above declared its own i,
                            // which has gone out of scope. The next loop shadows it again.
                            if (i == length - 1) {
                                methods.isProgressHide();
                                finalvideoListArrayList.clear();
                                finalvideoListArrayList.addAll(videoListArrayList);

                                for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                                    if (i == 0) {
                                        strVideoList = finalvideoListArrayList.get(i);
                                    } else {
                                        if (i >= 5) {
                                            isMore = true;
                                            break;
                                        } else {
                                            strVideoList += "," + finalvideoListArrayList.get(i);
                                        }
                                    }
                                }
                                if (isMore) {
                                    isMore = false;
                                    finalvideoListArrayList.remove(0);
                                    finalvideoListArrayList.remove(0);
                                    finalvideoListArrayList.remove(0);
                                    finalvideoListArrayList.remove(0);
                                    finalvideoListArrayList.remove(0);
                                } else {
                                    finalvideoListArrayList.clear();
                                }
                                getYoutubeVideosById(youtubeApiKey, strVideoList);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }


                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches details for a comma-joined batch of ids, with maxResults 5 to match the batch size.
     */
    private void getYoutubeVideosById(String youtubeApiKey, String videoId) {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideosById(youtubeApiKey,
                    "snippet,id",
                    videoId,
                    "5",
                    new Callback<YoutubeGetDataByIdResponse>() {
                        @Override
                        public void success(YoutubeGetDataByIdResponse loginResponse, Response response) {

                            if (loginResponse.items.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                // The More button is shown only while ids remain after this batch
                                // was taken. After the last batch the list was cleared, so the
                                // button hides.
                                if (finalvideoListArrayList != null && finalvideoListArrayList.size() > 0) {
                                    txtMoreVideo.setVisibility(View.VISIBLE);
                                } else {
                                    txtMoreVideo.setVisibility(View.GONE);
                                }
                                // Items are appended, not replaced, so each tap on More adds up to
                                // five more items to those already fetched.
                                finalVideoListForDisplay.addAll(loginResponse.items);

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                            // Progress is hidden after either branch, once the visibility changes
                            // are done.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }


                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Walks a channel's search results newest first (order date, type video, 50 per page), calling
     * itself with each nextPageToken and collecting items into videoListForFiter. When a page has
     * no next token, it moves on to getYoutubeVideoList.
     */
    private void getYoutubeVideoForFilter(String youtubeApiKey, String channelId, String pageToken) {
        try {
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos1(youtubeApiKey,
                    channelId,
                    "snippet,id",
                    "date",
                    50,
                    "video",
                    pageToken,
                    new Callback<YoutubeGetDataResponse>() {
                        @Override
                        public void success(YoutubeGetDataResponse loginResponse, Response response) {
                            // A page with no items adds nothing but still continues paging if a
                            // token is present.
                            if (loginResponse.items.size() > 0) {
                                videoListForFiter.addAll(loginResponse.items);
                            }

                            if (loginResponse.nextPageToken != null) {
                                getYoutubeVideoForFilter(youtubeApiKey, channelId, loginResponse.nextPageToken);
                            } else {
                                getYoutubeVideoList();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure on any page reports the error and ends the chain.
                            // getYoutubeVideoList does not run, and items from pages already
                            // fetched stay collected.
                            mActivity.errorType(error);
                        }


                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
