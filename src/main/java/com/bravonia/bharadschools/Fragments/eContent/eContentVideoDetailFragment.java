/*
 * Shows the topics of one e-content chapter as a list of YouTube video rows, and lets the user
 * open a video or mark a topic as a favourite. The chapter title, provider id, topic list and
 * view-log id arrive through the constructor and are also saved in the arguments bundle, so
 * onCreate can restore them when the fragment is rebuilt with the no-argument constructor.
 * onCreateView sorts the topics and hands them to TopicListAdapter. Row clicks call back into the
 * fragment to post a view log, start the player activity, or add and remove favourites through the
 * e-content web API. Successful favourite calls update both the row's icons and the shared
 * topicList, so a row bound later shows the same state.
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
import com.bravonia.bharadschools.response.GetInserteContentFavouritesListResponse;
import com.bravonia.bharadschools.response.GeteContentChaptersListResponse;
import com.bravonia.bharadschools.response.GeteContentDetailLogResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class eContentVideoDetailFragment extends BaseFragment {

    @BindView(R.id.actvChapterName)
    AppCompatTextView actvChapterName;
    @BindView(R.id.rvTopicList)
    RecyclerView rvTopicList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;
    Login_Response_Table userBean;
    /**
     * videoId is a fragment-wide field that every row bind overwrites, so it holds the id of the
     * row bound last, not of any clicked row.
     */
    String videoId, chapterTitle;
    int providerId;
    /**
     * The adapter reads this same list object, and setTopicFavourite edits its entries in place.
     */
    List<GeteContentChaptersListResponse.eContentChapterOutList> topicList;
    /**
     * Sent unchanged as ContentViewLogId with each topic view log.
     */
    String contentViewLogId;

    /**
     * Keeps each value twice: in fields for immediate use, and in the arguments bundle for
     * restoration. The list is cast to Serializable, so the caller must pass a Serializable list
     * implementation or the cast throws ClassCastException.
     */
    public eContentVideoDetailFragment(String chapterTitle, int providerId, List<GeteContentChaptersListResponse.eContentChapterOutList> eContentChapterOutList, String contentViewLogId) {
        this.chapterTitle = chapterTitle;
        this.providerId = providerId;
        topicList = eContentChapterOutList;
        this.contentViewLogId = contentViewLogId;
        Bundle args = new Bundle();
        args.putString("chapterTitle", chapterTitle);
        args.putInt("providerId", providerId);
        args.putSerializable("topicList", (Serializable) eContentChapterOutList);
        args.putString("contentViewLogId", contentViewLogId);
        setArguments(args);
    }

    /**
     * Used when the fragment is re-created. The fields are then filled only by onCreate, from the
     * arguments.
     */
    public eContentVideoDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the four values saved by the argument-taking constructor. The unchecked cast
        // assumes the topicList key holds a list of eContentChapterOutList.
        if (getArguments() != null) {
            chapterTitle = getArguments().getString("chapterTitle");
            providerId = getArguments().getInt("providerId");
            topicList = (List<GeteContentChaptersListResponse.eContentChapterOutList>) getArguments().getSerializable("topicList");
            contentViewLogId = getArguments().getString("contentViewLogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_content_video_detail, container, false);
        ButterKnife.bind(this, view);

        // methods and userBean are first set here, so the favourite and log calls made from row
        // clicks depend on onCreateView having run.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // topicList comes from the arguments and must not be null. An empty list hides
        // the RecyclerView and shows the no-data panel instead.
        if (topicList.size() > 0) {
            // Topic ids are strings but are compared as longs, so "9" sorts before "10", where a
            // text comparison would put "10" first. An id that is not a number throws
            // NumberFormatException. The sort reorders the shared list in place.
            Collections.sort(topicList, (lhs, rhs) -> Long.valueOf(lhs.topicId).compareTo(Long.valueOf(rhs.topicId)));
            rvTopicList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvTopicList.setAdapter(new TopicListAdapter(topicList));
            rvTopicList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvTopicList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();

        // The title and chapter name are applied once per created view. onHiddenChanged repeats
        // the same calls whenever the fragment is shown again.
        mActivity.setTitle("Topics", 2, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);

        actvChapterName.setText(chapterTitle);
    }

    /**
     * As an inner class, the adapter reaches the fragment's private network methods and mActivity
     * directly.
     */
    class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {

        /**
         * Rows come from the fragment's topicList field when the adapter is created, not from the
         * constructor argument, which is not stored. From onCreateView, both refer to the same
         * object.
         */
        List<GeteContentChaptersListResponse.eContentChapterOutList> list = topicList;

        public TopicListAdapter(List<GeteContentChaptersListResponse.eContentChapterOutList> eContentChapterOutList) {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_econtent_topic_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row and side-strip colours are resource ids that Common_Methods helpers pick
            // from the row position; they are resolved through the activity's resources.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.tvTitle.setText(list.get(position).topicTitle);
            holder.tvDescription.setText(list.get(position).description);
            // A null URL makes the matcher throw; that is caught here and stored as "error". A URL
            // with no recognised id also yields "error" from getYouTubeId.
            try {
                videoId = getYouTubeId(list.get(position).topicVideoURL);
            } catch (Exception e) {
                e.printStackTrace();
                videoId = "error";
            }
            // The extracted id goes into YouTube's thumbnail path. For id abc123 the path reads
            // vi/abc123/0.jpg, and an "error" id requests an image for that literal text.
            String thumbnailUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
            Picasso.with(mActivity).load(thumbnailUrl).into(holder.ivThumbnail);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view log is posted before the player starts. The id is extracted again
                    // from this row's URL because videoId holds the id of the row bound last.
                    seteContentDetailLog(list.get(position).topicId);
                    try {
                        // If extraction throws, the exception is printed and no player starts, but
                        // the view-log request has already been sent.
                        mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class).putExtra("VideoId", getYouTubeId(list.get(position).topicVideoURL)).putExtra("YoutubeApiKey", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Exactly one star icon is visible: ivFav when the topic is not a favourite,
            // ivSelectedFav when it is. The server callbacks below keep this pairing after each
            // reply.
            if (list.get(position).isFavourite) {
                holder.ivFav.setVisibility(View.GONE);
                holder.ivSelectedFav.setVisibility(View.VISIBLE);
            } else {
                holder.ivFav.setVisibility(View.VISIBLE);
                holder.ivSelectedFav.setVisibility(View.GONE);
            }
            // Tapping the empty star asks the server to add the favourite. The topic id must parse
            // as an int, or parseInt throws inside the click.
            holder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getInserteFavList(list.get(position).isFavourite, Integer.parseInt(list.get(position).topicId), holder.ivFav, holder.ivSelectedFav);
                }
            });

            // Tapping the filled star asks the server to remove the favourite, sending the same
            // topic id.
            holder.ivSelectedFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDeleteeFavList(Integer.parseInt(list.get(position).topicId), holder.ivFav, holder.ivSelectedFav);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the seven views of one row, bound in the constructor through
         * eContentVideoDetailFragment$TopicListAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivThumbnail)
            AppCompatImageView ivThumbnail;
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.tvDescription)
            AppCompatTextView tvDescription;
            @BindView(R.id.ivFav)
            AppCompatImageView ivFav;
            @BindView(R.id.ivSelectedFav)
            AppCompatImageView ivSelectedFav;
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

    /**
     * Sets the flag on every entry whose id matches, so rows rebound after scrolling show the
     * state the server confirmed.
     */
    private void setTopicFavourite(int topicId, boolean isFavourite) {
        for (GeteContentChaptersListResponse.eContentChapterOutList topic : topicList) {
            // The int id is turned back into text for the comparison, so 7 matches "7" but not
            // "07".
            if (String.valueOf(topicId).equals(topic.topicId)) {
                topic.isFavourite = isFavourite;
            }
        }
    }

    // Extracts the video id from a YouTube URL, or returns "error" when none is found.
    private String getYouTubeId(String youTubeUrl) {
        // The look-behind takes the text right after youtu.be/, watch?v=, /videos/ or embed/, up
        // to the first #, & or ?. For a URL ending watch?v=abc123&t=5, the match is abc123.
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);
        // find stops at the first match, so the id after the earliest marker wins.
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "error";
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible does anything: the title bar, click callback, title and
        // chapter name are applied again. Hiding leaves them as they are.
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Topics", 2, false, false, false, false, false, false, false, false, false, false, false, false);
            actvChapterName.setText(chapterTitle);
        }
    }

    /**
     * Resets the title bar and the activity's click callback on each resume. The title text is
     * left to onViewCreated and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Posts one view-log entry for a topic. It sends the organisation group, batch and academic
     * ids of the stored login user, this fragment's log id, the topic id, and an ActiveDuration of
     * 0. The progress indicator is hidden after a reply of any status, a failure, an exception
     * thrown while building the request, or a missing connection.
     */
    private void seteContentDetailLog(String topicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                methods.isProgressShow(mActivity);

                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                jsonObject.addProperty("OrgGroupBatchId", Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId());
                jsonObject.addProperty("AcademicId", Common_Methods.getLoginUser(mActivity).getAcademicId());
                jsonObject.addProperty("GUId", "");
                jsonObject.addProperty("ContentViewLogId", contentViewLogId);
                jsonObject.addProperty("ContentTopicId", topicId);
                jsonObject.addProperty("ActiveDuration", 0);

                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent()
                            .geteInserteContentViewDetailLog(jsonObject, new Callback<GeteContentDetailLogResponse>() {
                                @Override
                                public void success(GeteContentDetailLogResponse getContentFavouritesListResponse, Response response) {
                                    // Both branches only hide the progress indicator; the status
                                    // code changes nothing else.
                                    if (getContentFavouritesListResponse.statusCode == 1) {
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
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a topic to the user's favourites, sending the topic id and the login user's source id.
     * On status 1, the shared list and the icons switch to the favourite state. Any other status
     * keeps the empty star and shows the server's message. With no connection, only a snackbar
     * appears.
     */
    private void getInserteFavList(Boolean isFavourite, int topicId, AppCompatImageView ivFav, AppCompatImageView ivSelectedFav) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ContentTopicId", topicId);
        jsonObject.addProperty("UserId", userBean.getUserSourceId());

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent().getInserteContentFavourites(jsonObject, new Callback<GetInserteContentFavouritesListResponse>() {
                        @Override
                        public void success(GetInserteContentFavouritesListResponse getContentFavouritesListResponse, Response response) {
                            // Progress is hidden before the status check, so it closes on both
                            // branches.
                            methods.isProgressHide();
                            if (getContentFavouritesListResponse.statusCode.intValue() == 1) {
                                setTopicFavourite(topicId, true);
                                ivFav.setVisibility(View.GONE);
                                ivSelectedFav.setVisibility(View.VISIBLE);
                            } else {
                                ivFav.setVisibility(View.VISIBLE);
                                ivSelectedFav.setVisibility(View.GONE);
                                methods.showSnackbar(mActivity.rl_main, getContentFavouritesListResponse.statusMessage);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // After a failed request, the no-data panel is shown only if topicList
                            // is empty, matching the state set in onCreateView.
                            llNoDataFound.setVisibility(topicList.isEmpty() ? View.VISIBLE : View.GONE);
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getInserteFavList for removal. The value sent as Id is the topic id from the
     * filled-star click. Status 1 marks the topic as not a favourite and shows the empty star; any
     * other status keeps the filled star and shows the server's message.
     */
    private void getDeleteeFavList(int favId, AppCompatImageView ivFav, AppCompatImageView ivSelectedFav) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Id", favId);
            jsonObject.addProperty("UserId", userBean.getUserSourceId());
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent()
                            .getDeleteeContentFavourites(jsonObject, new Callback<GetDeleteeContentFavouritesListResponse>() {
                                @Override
                                public void success(GetDeleteeContentFavouritesListResponse getContentFavouritesListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (getContentFavouritesListResponse.statusCode.intValue() == 1) {
                                        setTopicFavourite(favId, false);
                                        ivFav.setVisibility(View.VISIBLE);
                                        ivSelectedFav.setVisibility(View.GONE);
                                    } else {
                                        ivFav.setVisibility(View.GONE);
                                        ivSelectedFav.setVisibility(View.VISIBLE);
                                        methods.showSnackbar(mActivity.rl_main, getContentFavouritesListResponse.statusMessage);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failure leaves both icons as they were and only reports
                                    // the error through the host activity.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
