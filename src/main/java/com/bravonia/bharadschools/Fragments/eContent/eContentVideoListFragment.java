/*
 * Shows one subject's video chapters from one content provider. On view creation, and again
 * whenever the fragment is unhidden, it builds a request from the logged-in user, the stored user
 * profile and the constructor arguments, and posts it. It then groups the returned rows by chapter
 * number into ordered sections. The inner adapter draws one row per chapter, and tapping a chapter
 * title pushes a detail fragment holding that chapter's rows. Each server reply or failure hides
 * the progress indicator and leaves either the list or the no-data panel visible, never both.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.SectionModelForVideoList;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GeteContentChaptersListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class eContentVideoListFragment extends BaseFragment {

    @BindView(R.id.rvVideoList)
    RecyclerView rvVideoList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;
    /**
     * Subject and provider ids are sent in the request, and the provider id and view-log id are
     * also passed on to the detail fragment.
     */
    int subjectId;
    int providerId;
    String contentViewLogId, tvSubjectName;
    private String date;
    Login_Response_Table userBean;

    public eContentVideoListFragment() {
    }

    /**
     * Sets the fields directly for immediate use and also copies them into the arguments Bundle. A
     * fragment recreated by the system through the no-argument constructor can then restore them
     * in onCreate.
     */
    public eContentVideoListFragment(int providerId, String tvSubjectName, int subjectId, String contentViewLogId) {
        this.providerId = providerId;
        this.tvSubjectName = tvSubjectName;
        this.subjectId = subjectId;
        this.contentViewLogId = contentViewLogId;
        Bundle args = new Bundle();
        args.putInt("providerId", providerId);
        args.putString("tvSubjectName", tvSubjectName);
        args.putInt("subjectId", subjectId);
        args.putString("contentViewLogId", contentViewLogId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the no-argument constructor was used and nothing was set
        // afterwards; the fields then keep their defaults (0 and null).
        if (getArguments() != null) {
            providerId = getArguments().getInt("providerId");
            tvSubjectName = getArguments().getString("tvSubjectName");
            subjectId = getArguments().getInt("subjectId");
            contentViewLogId = getArguments().getString("contentViewLogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_content_video_list, container, false);
        ButterKnife.bind(this,view);
        // Created after binding because every later branch in the load and its callback uses it to
        // show or hide progress and snackbars.
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the inherited activity reference with the current MainActivity instance before
        // any title or network call uses it.
        mActivity=MainActivity.getInstance();
        mActivity.setTitle(tvSubjectName, 2, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        date = Common_Methods.getCurrentDateTime("dd/MM/yyyy");
        // The reply is handled in a callback after this method returns, so the layout manager set
        // on the next line is in place before any adapter is attached.
        geteContentVideoList();
        rvVideoList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

    }

    /**
     * Loads the chapter rows for the current subject and fills the list, or shows the no-data
     * panel. The profile is looked up by the login user's id, while the request sends the user's
     * source id instead.
     */
    private void geteContentVideoList() {
        userBean = Common_Methods.getLoginUser(mActivity);
        UserProfileResponse_Table userProfileResponse_table = null;
        // Chapter and topic ids are always sent as 0.
        int ChapterId = 0, TopicId = 0;
        userProfileResponse_table = new Select()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("UserId", userBean.getUserSourceId());
        jsonObject.addProperty("ContentSubjectId", subjectId);
        jsonObject.addProperty("ProviderId", providerId);
        jsonObject.addProperty("ContentStandardId", userProfileResponse_table.getStandardGroupId());
        jsonObject.addProperty("ContentChapterId", ChapterId);
        jsonObject.addProperty("ContentTopicId", TopicId);
        jsonObject.addProperty("Medium", userProfileResponse_table.getMedium());
        // The outer try only logs; the inner try also resets the views and progress if starting
        // the request throws.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstanceForeContent(mActivity).getWebApi_gson_With_Header_eContent()
                            .geteContentChapter(jsonObject,
                                    new Callback<GeteContentChaptersListResponse>() {
                                        @Override
                                        public void success(GeteContentChaptersListResponse eContentChapterOutModel, Response response) {
                                            // Status code 1 is the only value treated as success;
                                            // any other code shows the server's message and the
                                            // no-data panel.
                                            if (eContentChapterOutModel.statusCode == 1) {
                                                methods.isProgressHide();
                                                if (eContentChapterOutModel.eContentChapterOutList.size() > 0) {
                                                    rvVideoList.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);

                                                    // A TreeMap keeps chapter keys in ascending numeric
                                                    // order, so sections appear sorted by chapter number
                                                    // whatever order the server uses.
                                                    Map<Integer, List<GeteContentChaptersListResponse.eContentChapterOutList>> groupedHashMap = new TreeMap<>();

                                                    for (int i = 0; i < eContentChapterOutModel.eContentChapterOutList.size(); i++) {
                                                        // chapterNumber is a String parsed to an int key.
                                                        // For example, rows with chapter numbers "2", "1"
                                                        // and "2" become {1: [second row], 2: [first row,
                                                        // third row]}, and rows within a chapter keep their
                                                        // server order.
                                                        int hashMapKey = Integer.parseInt(String.valueOf(eContentChapterOutModel.eContentChapterOutList.get(i).chapterNumber));

                                                        if (groupedHashMap.containsKey(hashMapKey)) {
                                                            // The key is already in the map; add the pojo object
                                                            // against the existing key.
                                                            groupedHashMap.get(hashMapKey).add(eContentChapterOutModel.eContentChapterOutList.get(i));
                                                        } else {
                                                            // The key is not there in the map; create a new key-value pair
                                                            List<GeteContentChaptersListResponse.eContentChapterOutList> list = new ArrayList<>();
                                                            list.add(eContentChapterOutModel.eContentChapterOutList.get(i));
                                                            groupedHashMap.put(hashMapKey, list);
                                                        }
                                                    }


                                                    // One section per map entry, in key order; the
                                                    // middle title argument is left empty because the
                                                    // adapter looks the name up itself.
                                                    List<SectionModelForVideoList> expandableListDetail = new ArrayList<>();
                                                    for (Map.Entry<Integer, List<GeteContentChaptersListResponse.eContentChapterOutList>> entry : groupedHashMap.entrySet()) {
                                                        expandableListDetail.add(new SectionModelForVideoList(entry.getKey(), "", entry.getValue()));
                                                    }
                                                    // The full ungrouped list is passed as well so the
                                                    // adapter can find each chapter's name by number.
                                                    SectionRecyclerViewAdapterForVideoList expandableListAdapter = new SectionRecyclerViewAdapterForVideoList(expandableListDetail, eContentChapterOutModel.eContentChapterOutList);
                                                    rvVideoList.setAdapter(expandableListAdapter);
                                                } else {
                                                    methods.isProgressHide();
                                                    rvVideoList.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                methods.isProgressHide();
                                                methods.showSnackbar(mActivity.rl_main, eContentChapterOutModel.statusMessgae);
                                                rvVideoList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // On a network or server error the activity's shared
                                            // error handler reports it, and the list is replaced
                                            // by the no-data panel.
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            rvVideoList.setVisibility(View.GONE);
                                            mActivity.errorType(error);
                                            methods.isProgressHide();
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideoList.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                // The connection is checked before showing progress, so this branch has no
                // indicator to hide; the hide call only covers an indicator left over from
                // earlier.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
                rvVideoList.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one row per chapter section. Each row shows the chapter name, and tapping the name
     * opens that chapter's videos.
     */
    public class SectionRecyclerViewAdapterForVideoList
            extends RecyclerView.Adapter<SectionRecyclerViewAdapterForVideoList.SectionViewHolder> {

        private List<GeteContentChaptersListResponse.eContentChapterOutList> eContentChapterOutList;
        private List<SectionModelForVideoList> expandableList;

        public SectionRecyclerViewAdapterForVideoList(List<SectionModelForVideoList> expandableList, List<GeteContentChaptersListResponse.eContentChapterOutList> eContentChapterOutList) {
            this.expandableList = expandableList;
            this.eContentChapterOutList = eContentChapterOutList;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grouping_video_list, viewGroup, false);

            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            // Both background colours are picked from the row position through Common_Methods, so
            // a given position gets the same colours each time it is bound.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            final SectionModelForVideoList sectionModel = expandableList.get(position);

            // Look up the chapter name for this section's chapter number
            String chapterName = "";
            // Linear scan for the first row whose chapterNumber matches the section id as a
            // string, ignoring case. If none matches, the label stays empty.
            for (int i = 0; i < eContentChapterOutList.size(); i++) {
                if ((String.valueOf(sectionModel.getSectionId())).equalsIgnoreCase(eContentChapterOutList.get(i).chapterNumber)) {
                    chapterName = eContentChapterOutList.get(i).chapterName;
                    break;
                }
            }
            //Setting text view title
            holder.sectionLabel.setText(chapterName);
            LinearLayoutManager itemlayoutManager = new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
            holder.itemRecyclerView.setLayoutManager(itemlayoutManager);
            holder.sectionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is read from the label at click time, and the section's own item
                    // list is handed over, so the detail screen receives only this chapter's rows.
                    eContentVideoDetailFragment fragment = new eContentVideoDetailFragment(holder.sectionLabel.getText().toString(), providerId, sectionModel.getItemArrayList(),contentViewLogId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per chapter section, not per video.
            return expandableList.size();
        }

        /**
         * Caches the row's views, found once by id when the holder is created.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;
            private LinearLayout llMain;
            private View view_color;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.sectionLabel);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);

            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again and restores the title bar state
        // set in onViewCreated. When offline it only shows a snackbar and keeps whatever list is
        // already displayed.
        if (!isHidden()) {
            mActivity.setTitle(tvSubjectName, 2, false, false, false, false, false, false, false, false, false, false, false, false);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                geteContentVideoList();
            } else {

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so the title bar is shown again and the activity's click handler is
        // reset to false when returning to this screen.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
