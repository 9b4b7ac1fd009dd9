/*
 * Lists news items as coloured rows and opens a news item's detail screen when its row is tapped.
 * Each bind takes two colour resources from Common_Methods by position and fills in the title,
 * date and author. It then sets a click listener that saves the news id in preferences and pushes
 * the detail fragment through the activity.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.News.NewsDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.NewsList;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    MainActivity mActivity;
    public boolean isGrid = false;

    List<NewsList> list = new ArrayList<>();

    public NewsListAdapter(MainActivity activity, List<NewsList> list) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the default view type, so all rows share the row_news layout.
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and redraws all rows.
     */
    public void addData(List<NewsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.blogTitle)
        AppCompatTextView blogTitle;
        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @BindView(R.id.blogcreatedBy)
        AppCompatTextView blogcreatedBy;
        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.view_color)
        View view_color;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            // Both colours are chosen by passing the row position to Common_Methods. The ids
            // returned must be colour resources, or getColor throws and the catch below stops the
            // bind.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // A null title shows as empty text and a present one is trimmed. The date is shown as
            // is, or empty when null, and the author name is passed through unchanged.
            holder.blogTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            holder.tvDateTime.setText(list.get(position).getNewsCreatedDateTime() != null ? list.get(position).getNewsCreatedDateTime() : "");
            holder.blogcreatedBy.setText(list.get(position).getNewsCreatedUserName());

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is saved under the NewsId preference key before the fragment is
                    // pushed, and the same id is also passed to the fragment directly.
                    MyPreferences.setPref(mActivity, "NewsId", list.get(position).getNewsId());
                    mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(list.get(position).getNewsId()), 3);
                }
            });

        } catch (Exception e) {

            // Errors during bind are only printed, which can leave the row partly filled.
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
