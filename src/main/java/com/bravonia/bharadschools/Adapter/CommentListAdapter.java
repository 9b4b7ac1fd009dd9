/*
 * Renders the comments of one query as cards with author, remark and time. On each bind it reads
 * the logged-in user's id from Common_Methods and compares it, ignoring case, with the comment's
 * creator id. The comparison decides the card's start and end margins, which push a user's own
 * cards toward the end side and other cards toward the start. addData replaces the list the thread
 * shows.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment thread of one query (query detail and query queue detail). The logged-in user's own
 * comments are indented from the start, everyone else's from the end.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * Overwritten by the constructor's argument, which can be null; getItemCount handles that.
     */
    List<QueryCommentRemarkList_Table> list = new ArrayList<>();

    public CommentListAdapter(MainActivity activity, List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        this.mActivity = activity;
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void addData(List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTitle, tvMessage, tvDate;
        CardView ll_comment;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
            tvMessage = (AppCompatTextView) view.findViewById(R.id.tvMessage);
            tvDate = (AppCompatTextView) view.findViewById(R.id.tvDate);
            ll_comment = (CardView) view.findViewById(R.id.ll_comment);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryCommentRemarkList_Table comment = list.get(position);
        // Looked up on every bind rather than cached, so it reflects whoever is logged in when the
        // row is drawn.
        String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
        // A null login id counts as not own, and equalsIgnoreCase returns false for a null creator
        // id, so a missing id on either side gives the other-user layout.
        boolean isOwn = userId != null && userId.equalsIgnoreCase(comment.getCommentCreatedUserId());
        // Margins are raw pixel values; own comments get start 80 and end 20, and others get start
        // 20 and end 80.
        layoutParams.setMarginStart(isOwn ? 80 : 20);
        layoutParams.setMarginEnd(isOwn ? 20 : 80);
        // Setting the params back applies the new margins. Both margins are written on every bind
        // because a recycled card may carry the other layout.
        holder.ll_comment.setLayoutParams(layoutParams);
        holder.tvTitle.setText(comment.getUserName());
        holder.tvMessage.setText(comment.getRemark());
        holder.tvDate.setText(comment.getCreatedDateTime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
