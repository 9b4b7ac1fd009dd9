/*
 * Shows the dashboard as a list of image tiles, one per MarketingDashboardModel, using
 * row_marketing for each row. Binding sets the tile's drawable and a click listener on its frame.
 * On click, the listener maps the tile's item id string to a screen fragment and pushes it onto
 * MainActivity's stack with the same second argument, 3, in every case. Two ids, 30457 and 30647,
 * open the same assessment dashboard, and an id that matches no case leaves the click without
 * effect. The list is kept by reference, so its contents decide both the tile count and the
 * destinations.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.DataSearchFragment;
import com.bravonia.bharadschools.Fragments.EmployeeSearchFragment;
import com.bravonia.bharadschools.Fragments.StudentSearchFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.AssesmentDashboard;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.EISMainDashboard;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.EISSummaryDashboard;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.MISSummaryDashboard;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.PendingFeesMIS;
import com.bravonia.bharadschools.Fragments.empAttSummary.EmpAttSummaryMainFragment;
import com.bravonia.bharadschools.Fragments.employee360view.Employee360SearchFragment;
import com.bravonia.bharadschools.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.bharadschools.Fragments.student360view.Student360SearchFragment;
import com.bravonia.bharadschools.Fragments.webMISDashboard.WebMISDashboardFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MarketingDashboardModel;

import java.util.List;

public class MainDashBoardAdapter extends RecyclerView.Adapter<MainDashBoardAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * Each entry supplies a drawable resource id and the item id that picks the tile's
     * destination.
     */
    List<MarketingDashboardModel> list;
    Login_Response_Table userBean;
    MainActivity mActivity;

    public MainDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<MarketingDashboardModel> list) {

        this.list = list;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            // getDrawable_img must return a valid drawable resource id; a bad id throws, and the
            // catch below leaves the tile without an image or click listener.
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching uses the id string exactly, so "30409" works but " 30409" or a
                    // numeric-looking variant falls through every case and does nothing.
                    switch (list.get(position).getItem_id()) {
                        case "30409":
                            // A new fragment instance is created on each click, so every tap
                            // pushes a fresh screen.
                            mActivity.pushFragmentDontIgnoreCurrent(new StudentSearchFragment(), 3);

                            break;
                        case "20075":
                            mActivity.pushFragmentDontIgnoreCurrent(new EmpAttSummaryMainFragment(), 3);
                            break;
                        case "30410":

                            mActivity.pushFragmentDontIgnoreCurrent(new EmployeeSearchFragment(), 3);

                            break;
                        // Both ids fall through to the same assessment dashboard.
                        case "30457":
                        case "30647":
                            mActivity.pushFragmentDontIgnoreCurrent(new AssesmentDashboard(), 3);
                            break;
                        case "30500":
                            mActivity.pushFragmentDontIgnoreCurrent(new EISMainDashboard(), 3);
                            break;
                        case "30537":
                            mActivity.pushFragmentDontIgnoreCurrent(new EISSummaryDashboard(), 3);
                            break;
                        case "30600":
                            mActivity.pushFragmentDontIgnoreCurrent(new MISMainDashboard(), 3);
                            break;
                        case "30601":
                            mActivity.pushFragmentDontIgnoreCurrent(new MISSummaryDashboard(), 3);
                            break;
                        case "30604":
                            mActivity.pushFragmentDontIgnoreCurrent(new WebMISDashboardFragment(), 3);
                            break;
                        case "30662":
                            mActivity.pushFragmentDontIgnoreCurrent(new DataSearchFragment(), 3);
                            break;
                        case "30766":
                            mActivity.pushFragmentDontIgnoreCurrent(new PendingFeesMIS(), 3);
                            break;
                        case "30970":
                            mActivity.pushFragmentDontIgnoreCurrent(new Student360SearchFragment(), 3);
                            break;
                        case "30991":
                            mActivity.pushFragmentDontIgnoreCurrent(new Employee360SearchFragment(), 3);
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
        // Counts the list passed to the constructor, so entries added to that list later show once
        // the adapter is notified.
        return list.size();
    }


    /**
     * Fields are filled by ButterKnife from the row_marketing layout when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_image)
        ImageView sdv_image;
        @BindView(R.id.rl_main)
        FrameLayout rl_main;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
