/*
 * Shows data-search tiles, each with its image from the model's drawable id in a row_marketing
 * cell. The click handler switches on the tapped tile's item_id and pushes the matching search
 * fragment onto MainActivity. An id that matches none of the cases leaves the tile inert. The
 * login bean is stored but not used in this code.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.AssignmentSearchFragment;
import com.bravonia.bharadschools.Fragments.CWHWSearchFragment;
import com.bravonia.bharadschools.Fragments.CircularSearchFragment;
import com.bravonia.bharadschools.Fragments.LessonPlanSearchFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MarketingDashboardModel;

import java.util.List;

/**
 * Data-search tiles. Each tile's item_id chooses the search screen that is pushed when it is
 * tapped: 20561 classwork/homework, 20555 lesson plan, 20094 assignment, 20086 circular.
 */
public class DataSearchAdapter extends RecyclerView.Adapter<DataSearchAdapter.ViewHolder> {
    /**
     * Tile models; this must be non-null because getItemCount calls size on it directly.
     */
    List<MarketingDashboardModel> list;
    Login_Response_Table userBean;
    MainActivity mActivity;

    public DataSearchAdapter(MainActivity mActivity, Login_Response_Table userBean, List<MarketingDashboardModel> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the row_marketing layout with the other tile dashboards, which must contain
        // sdv_image and rl_main.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any exception during binding, for example an invalid drawable id, is logged and leaves
        // that tile without an image or click handler.
        try {
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching is exact on the String id; a null item_id would throw when the tile
                    // is tapped, since the try block only covers binding.
                    switch (list.get(position).getItem_id()) {
                        case "20561":
                            mActivity.pushFragmentDontIgnoreCurrent(new CWHWSearchFragment(), 3);
                            break;
                        case "20555":
                            mActivity.pushFragmentDontIgnoreCurrent(new LessonPlanSearchFragment(), 3);
                            break;
                        case "20094":
                            mActivity.pushFragmentDontIgnoreCurrent(new AssignmentSearchFragment(), 3);
                            break;
                        case "20086":
                            mActivity.pushFragmentDontIgnoreCurrent(new CircularSearchFragment(), 3);
                            break;
                    }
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
     * Holds the tile image and its clickable frame for reuse across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView sdv_image;
        FrameLayout rl_main;

        public ViewHolder(View convertView) {
            super(convertView);
            sdv_image = (ImageView) convertView.findViewById(R.id.sdv_image);
            rl_main = (FrameLayout) convertView.findViewById(R.id.rl_main);
        }
    }
}
