/*
 * Binds each UsefulLinks entry to a row_useful_link row with position-based colours and trimmed
 * title, tag and address, and turns a tap into an ACTION_VIEW intent for that address. A blank
 * address and the lack of an app that can open the intent are both reported with a snackbar on
 * MainActivity's rl_main instead of throwing. addData replaces the held list and redraws all rows.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.UsefulLinks;

import java.util.List;

/**
 * The organisation's useful links: title, tag and address. A tap opens the address in a browser;
 * an address without a scheme gets "http://".
 */
public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private List<UsefulLinks> list;

    public UsefulLinksAdapter(MainActivity mActivity, List<UsefulLinks> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    /**
     * Replaces the rows with the caller's list and redraws.
     */
    public void addData(List<UsefulLinks> list) {
        // The list is kept by reference; passing null makes getItemCount throw on the next layout.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_useful_link, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UsefulLinks link = list.get(position);
        holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
        holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
        holder.tvLinkTitle.setText(link.getTitle() != null ? link.getTitle().trim() : "");
        holder.tvLinkTag.setText(link.getLinkTag() != null ? link.getLinkTag().trim() : "");
        // Trimmed once here and captured by the listener, so the shown text and the opened address
        // come from the same value.
        final String url = link.getLink() != null ? link.getLink().trim() : "";
        holder.tvLink.setText(url);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty address is refused before any intent is built.
                if (url.isEmpty()) {
                    new Methods(mActivity).showSnackbar(mActivity.rl_main, "Link not available");
                    return;
                }
                String address = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
                try {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
                } catch (ActivityNotFoundException e) {
                    new Methods(mActivity).showSnackbar(mActivity.rl_main, "No application found to open this link");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null: its size is read directly.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvLinkTitle;
        AppCompatTextView tvLinkTag;
        AppCompatTextView tvLink;
        LinearLayout llMain;
        View view_color;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLinkTitle = (AppCompatTextView) itemView.findViewById(R.id.tvLinkTitle);
            tvLinkTag = (AppCompatTextView) itemView.findViewById(R.id.tvLinkTag);
            tvLink = (AppCompatTextView) itemView.findViewById(R.id.tvLink);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            view_color = itemView.findViewById(R.id.view_color);
        }
    }
}
