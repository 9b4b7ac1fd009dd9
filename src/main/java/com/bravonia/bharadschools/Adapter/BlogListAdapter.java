/*
 * Lists blog posts as coloured rows showing title, date and author, each text falling back to an
 * empty string when null. Colours for the row and its side strip come from Common_Methods, keyed
 * by row position. A tap stores the blog id in preferences and then pushes BlogDetailFragment with
 * the same id, so the detail screen can take the id from either source. addData swaps in a whole
 * new list, which the owning screen calls after loading.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.Blog.BlogDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.BlogList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the blog list. Tapping a row saves its id under "BlogId" and opens the detail
 * screen.
 */
public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * The initial empty list is replaced by whatever the constructor receives, which may be null.
     */
    List<BlogList> list = new ArrayList<>();

    public BlogListAdapter(MainActivity activity, List<BlogList> list) {
        this.list = list;
        this.mActivity = activity;
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void addData(List<BlogList> list) {
        // The given list is held by reference, not copied, and a null list is allowed because
        // getItemCount treats it as empty.
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView blogTitle, tvDateTime, blogcreatedBy;
        LinearLayout llMain;
        View view_color;

        public ViewHolder(View view) {
            super(view);
            blogTitle = (AppCompatTextView) view.findViewById(R.id.blogTitle);
            tvDateTime = (AppCompatTextView) view.findViewById(R.id.tvDateTime);
            blogcreatedBy = (AppCompatTextView) view.findViewById(R.id.blogcreatedBy);
            llMain = (LinearLayout) view.findViewById(R.id.llMain);
            view_color = view.findViewById(R.id.view_color);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BlogList blog = list.get(position);
        // Both colours depend only on position, so a row keeps the same colours when it is
        // re-bound or recycled.
        holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
        holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
        // Only the title is trimmed; date and author are shown as received.
        holder.blogTitle.setText(blog.getTitle() == null ? "" : blog.getTitle().trim());
        holder.tvDateTime.setText(blog.getBlogCreatedDateTime() == null ? "" : blog.getBlogCreatedDateTime());
        holder.blogcreatedBy.setText(blog.getBlogCreatedUserName() == null ? "" : blog.getBlogCreatedUserName());
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a String once and used for both the preference and the
                // fragment argument, so the two always agree.
                String blogId = String.valueOf(blog.getBlogId());
                // Saved before the push, so the value is already stored when the detail fragment
                // starts.
                MyPreferences.setPref(mActivity, "BlogId", blogId);
                mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(blogId), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}
