/*
 * Fills RecyclerView rows for query queue entries with the title, category, number, creation time
 * reformatted for display, an organization and class or department line, status-based colors and
 * an attachment count. Tapping a row stores the query id in preferences under "QueryId". It then
 * opens the queue detail fragment with that id and the from and to dates given to the constructor.
 * The list is held by reference and replaced whole through addData. An exception while binding a
 * row is printed, and the steps after it in that row are skipped.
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

import com.bravonia.bharadschools.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.QueryQueueList_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Must not be null, since getItemCount reads its size.
     */
    List<QueryQueueList_Table> list = new ArrayList<>();

    /**
     * The date range is only passed on to the detail fragment on each click; this adapter does not
     * filter by it.
     */
    String fromDate = "";
    String toDate = "";

    public QueryQueueListAdapter(MainActivity mActivity, List<QueryQueueList_Table> list, String fromDate, String toDate) {
        this.list = list;
        this.mActivity = mActivity;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base default, so all rows use the one queue row layout.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference without copying and rebinds every row.
     */
    public void addData(List<QueryQueueList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_query_queue_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Getters here are called without null checks, so a null title, date, org, class, status
        // or count throws, is caught below, and leaves the later views as the recycled holder had
        // them.
        try {
            // Only the length check trims; the shown title keeps any leading or trailing spaces.
            if (list.get(position).getQueryTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getQueryTitle());
            } else {
                holder.tvTitle.setText("");
            }
            holder.tvRemarks.setText(list.get(position).getQueryCategoryTitle());
            holder.queryNumber.setText(String.valueOf(list.get(position).getQueryNumber()));

            // Registered before the date parsing, so a row whose date fails to parse is still
            // clickable.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the query id in preferences before navigating, and also passes it to
                    // the fragment directly.
                    MyPreferences.setPref(mActivity, "QueryId",list.get(position).getQueryId());
                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(list.get(position).getQueryId(), fromDate, toDate), 3);
                }
            });

            // Each pair of spaces becomes one, so a double space between fields becomes single;
            // three spaces become two, because replaceAll does not rescan replaced text.
            String createdDateTime = list.get(position).getQueryCreatedDateTime().replaceAll("  ", " ");

            // Parsing uses English month names and AM/PM markers, whatever the device locale.
            // The text must follow "MMM dd yyyy hh:mma", with the marker joined to the
            // minutes. It is shown as "dd/MM/yyyy hh:mm a", with a space before the marker.
            SimpleDateFormat spf = new SimpleDateFormat("MMM dd yyyy hh:mma", Locale.ENGLISH);
            // Text that does not fit the pattern throws ParseException, caught below, so the date,
            // org, status and attachment views keep the recycled holder's values.
            Date newDate = spf.parse(createdDateTime);
            // This formatter uses the device's default locale, unlike the parser, so the AM/PM
            // marker text follows the device language.
            spf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
            String date = spf.format(newDate);

            holder.tvDateTime.setText(date);

            // When both the trimmed org title and the trimmed class or department are empty, the
            // org line and the assigned label are hidden together; otherwise both are shown.
            if(list.get(position).getOrgTitle().trim().equalsIgnoreCase("") &&
                    list.get(position).getClasDivOrDept().trim().equalsIgnoreCase("")){
                holder.txtOrgTitle.setVisibility(View.GONE);
                holder.txtAssigned.setVisibility(View.GONE);
            }
            else {
                holder.txtOrgTitle.setVisibility(View.VISIBLE);
                holder.txtAssigned.setVisibility(View.VISIBLE);
                // With an empty org the line shows the class or department alone; otherwise, for
                // example, org "North" with class "5-B" shows "North - 5-B".
                if(list.get(position).getOrgTitle().trim().equalsIgnoreCase("")){
                    holder.txtOrgTitle.setText(list.get(position).getClasDivOrDept());
                }else{
                    holder.txtOrgTitle.setText(list.get(position).getOrgTitle() + " - " +
                            list.get(position).getClasDivOrDept());
                }

            }

            // Matching ignores case, so "OPEN" also counts as open; any status other than open or
            // closed gets the assignment colors.
            if(list.get(position).getQueryStatus().equalsIgnoreCase("open")
                    || list.get(position).getQueryStatus().equalsIgnoreCase("Open")){
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor( R.color.color_online_lightest,null));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor( R.color.color_online,null));

            }
            else if(list.get(position).getQueryStatus().equalsIgnoreCase("closed")
                    || list.get(position).getQueryStatus().equalsIgnoreCase("Closed")){
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor( R.color.color_offline_lightest,null));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor( R.color.color_offline,null));

            }
            else  {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_assignment));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor( R.color.color_assignment_lightest,null));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor( R.color.color_assignment,null));


            }

            // The status text is shown as received, with its original case.
            holder.tvStatus.setText(list.get(position).getQueryStatus());

            // An empty count string hides the attachment block; otherwise a count of "2" shows "2
            // Files".
            if(list.get(position).getQueryAttachMentCount().equalsIgnoreCase("")){
                holder.llAttachmentCount.setVisibility(View.GONE);
            }else{
                holder.llAttachmentCount.setVisibility(View.VISIBLE);
                holder.tvAttachmentCount.setText(list.get(position).getQueryAttachMentCount() +" Files");
            }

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

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        @BindView(R.id.txtOrgTitle)
        AppCompatTextView txtOrgTitle;

        @BindView(R.id.queryNumber)
        AppCompatTextView queryNumber;

        @BindView(R.id.view_color)
        View view_color;

        @BindView(R.id.tvAttachmentCount)
        AppCompatTextView tvAttachmentCount;

        @BindView(R.id.llAttachmentCount)
        LinearLayout llAttachmentCount;

        @BindView(R.id.txtAssigned)
        AppCompatTextView txtAssigned;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
