/*
 * Shows alert tiles in a grid, each drawn from the drawable id in its AlertDashboardModel and
 * bound to one row_marketing cell. The tap handler reads the tapped tile's item_id and pushes the
 * matching alert fragment onto MainActivity's stack. Ids not listed in the switch make the tile do
 * nothing. The user bean is kept but not read here.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.Alert.AlertFragment;
import com.bravonia.bharadschools.Fragments.Alert.PredefinedAlertFragment;
import com.bravonia.bharadschools.Fragments.Alert.TransportAlertRoutewiseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.AlertDashboardModel;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

/**
 * Alert tiles. Each tile's item_id chooses the alert screen that is pushed when it is tapped:
 * 30103 custom alert, 30713 transport alert (route list), 31188 predefined alert.
 */
public class AlertDashBoardAdapter extends RecyclerView.Adapter<AlertDashBoardAdapter.ViewHolder> {
    /**
     * Tile models in display order; getItemCount reads its size directly, so the list must not be
     * null.
     */
    List<AlertDashboardModel> list;
    Login_Response_Table userBean;
    MainActivity mActivity;

    public AlertDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<AlertDashboardModel> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row_marketing layout as the other dashboard tile adapters, which supplies
        // the sdv_image and rl_main views the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Errors while binding, such as a bad drawable id, are caught and logged, so the cell
        // stays blank rather than the list crashing.
        try {
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is matched as a String against exact values; a value with extra
                    // spaces or of another form falls through without navigating.
                    switch (list.get(position).getItem_id()) {
                        case "30103":
                            mActivity.pushFragmentDontIgnoreCurrent(new AlertFragment(), 3);
                            break;
                        case "30713":
                            mActivity.pushFragmentDontIgnoreCurrent(new TransportAlertRoutewiseFragment(), 3);
                            break;
                        case "31188":
                            mActivity.pushFragmentDontIgnoreCurrent(new PredefinedAlertFragment(), 3);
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
     * Caches the image and the clickable frame, so binding does not look them up again.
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
