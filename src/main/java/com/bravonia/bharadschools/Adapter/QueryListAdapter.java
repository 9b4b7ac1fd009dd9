/*
 * Shows locally stored query records as RecyclerView rows, each with title, status, creation time,
 * category and query number, colored by whether the status is Open. The list is held by reference
 * and replaced whole through addData. Tapping a row reads the matching stored record for the
 * logged-in user from the DBFlow database. If that record is not yet marked as viewed, the tap
 * marks it, saves it, puts it back into the list and redraws the rows. It then opens the detail
 * fragment for that query. The ViewHolder gets its views through ButterKnife when it is
 * constructed.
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

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.Query.QueryDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {
    /**
     * Supplies the resources for colors, the logged-in user for the database lookup, and fragment
     * navigation.
     */
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Assigned by reference in the constructor and in addData, so it is the caller's own list
     * object; it must not be null, since getItemCount reads its size.
     */
    List<QueryListResponse_Table> list = new ArrayList<>();

    public QueryListAdapter(MainActivity mActivity, List<QueryListResponse_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference without copying and rebinds every row, so later changes the
     * caller makes to this list also show after the next redraw.
     */
    public void addData(List<QueryListResponse_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself;
        // passing the parent still lets the row's layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_query_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An exception while filling the row is printed and swallowed, and the views after the
        // failing step keep what the recycled holder last showed.
        try {
            // A null or whitespace-only title shows as empty text; a title such as "  Fees " is
            // shown with its spaces, since only the check trims.
            if (list.get(position).getTitle() != null && list.get(position).getTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getTitle());
            } else {
                holder.tvTitle.setText("");
            }
            // The constant comes first, so a null status falls to the else branch; the match
            // ignores case, and any other value, such as Closed, gets the offline colors.
            if ("Open".equalsIgnoreCase(list.get(position).getStatusMaster())) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online));
            } else {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline));
            }
            holder.tvStatus.setText(list.get(position).getStatusMaster());

            String dateTime = list.get(position).getCreatedDateTime();
            holder.tvDateTime.setText(dateTime);
            holder.tvRemarks.setText(list.get(position).getQueryCategoryMaster());
            holder.queryNumber.setText(list.get(position).getQueryNumber());

            // A new listener replaces the old one each time a recycled holder is bound, so the
            // click uses the position from this bind.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the stored record matching both this row's query id and the logged-in
                    // user's id, so the viewed flag is checked against the database copy rather
                    // than the list entry.
                    QueryListResponse_Table table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(list.get(position).getQueryId())).and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    // The flag is the string "true", not a boolean; when it differs, the record is
                    // marked, saved, swapped into the list and all rows are redrawn before
                    // navigating.
                    if (!table.getIsUserView().equals("true")) {
                        table.setIsUserView("true");
                        table.save();
                        list.set(position, table);
                        notifyDataSetChanged();
                    }
                    // Builds the detail fragment from the query id at this position, read after
                    // any swap above.
                    mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(list.get(position).getQueryId()), 3);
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
     * Holds one row's views; the constructor has ButterKnife fill the annotated fields by resource
     * id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;

        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;

        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.queryNumber)
        AppCompatTextView queryNumber;

        @BindView(R.id.view_color)
        View view_color;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
