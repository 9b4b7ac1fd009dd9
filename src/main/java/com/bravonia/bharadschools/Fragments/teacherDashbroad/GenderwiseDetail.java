/*
 * Shows, for each class division, the male, female and total figures of the login user's batch, in
 * rows that expand to reveal those figures. onCreateView binds the views and sends the request
 * straight away. It reads the employee id from the stored TeacherProfile and the other ids from
 * the login user. The response list drives MyGenderWiseAdaptor, whose isExpand flags decide which
 * row is open; a tap rewrites the flags and rebinds every row, and expand animates the opened
 * row's detail panel.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.genderwisestrength.GenderwiseStrengthResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenderwiseDetail extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_genderWise)
    RecyclerView rv_genderWise;
    Methods methods;
    /**
     * Login user read in onCreateView; its batch, org group and user ids are sent with the
     * request.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_genderwise_detail, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        setTitle(R.string.header_genderwise);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_genderWise.setLayoutManager(new LinearLayoutManager(mActivity));
        getGenderWiseAttendance();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_genderwise);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * The batch id here comes straight from the login user, so no cached batch list is needed. All
     * ids must be decimal strings, since Long.parseLong throws NumberFormatException on anything
     * else.
     */
    public void getGenderWiseAttendance() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            TeacherProfile profileBean = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().genderwisestrengthList(Long.parseLong(profileBean.getEmployeeId()),
                    Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER",
                    new Callback<GenderwiseStrengthResponse>() {
                        @Override
                        public void success(GenderwiseStrengthResponse genderwiseStrengthResponse, Response response) {
                            // An empty list shows the no-data view and hides the recycler; the
                            // adapter is still set either way, so the list reflects the latest
                            // response.
                            boolean isEmpty = genderwiseStrengthResponse.genderwiseStrengthList.isEmpty();
                            rv_genderWise.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                            llNoDataFound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                            MyGenderWiseAdaptor myGenderWiseAdaptor = new MyGenderWiseAdaptor(genderwiseStrengthResponse.genderwiseStrengthList);
                            rv_genderWise.setAdapter(myGenderWiseAdaptor);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // The failure and no-connection paths hide only the list, leaving
                            // llNoDataFound as it was.
                            rv_genderWise.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_genderWise.setVisibility(View.GONE);
        }
    }

    class MyGenderWiseAdaptor extends RecyclerView.Adapter<MyGenderWiseAdaptor.ViewHolder> {

        List<GenderwiseStrengthResponse.GenderwiseStrengthOutList> list;
        /**
         * Expansion state per row, indexed by adapter position and all false at first; after any
         * tap at most one entry is true.
         */
        boolean[] isExpand;

        public MyGenderWiseAdaptor(List<GenderwiseStrengthResponse.GenderwiseStrengthOutList> arrayList) {
            this.list = arrayList;
            isExpand = new boolean[this.list.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.row_genderwise_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Background and strip colors are color resource ids that Common_Methods returns for
            // this position.
            int listRandom = Common_Methods.getListRandomly(position);
            holder.llUser.setBackgroundColor(getResources().getColor(listRandom));
            int viewRandom = Common_Methods.getViewRandomly(position);
            holder.view_color.setBackgroundColor(getResources().getColor(viewRandom));
            holder.actvDivision.setText(list.get(position).classDivision);
            // The arrow is reset to the down icon first because holders are reused, so a holder
            // that showed an open row does not keep the up arrow.
            holder.acivdrop.setImageResource(R.drawable.arrow_drop_down);
            holder.actvMale.setText(": " + list.get(position).male);
            holder.actvFemale.setText(": " + list.get(position).female);
            holder.actvTotal.setText(": " + list.get(position).total);
            // Each bind of an open row starts the expand animation from a height of 1; closed rows
            // are set to GONE, so a recycled holder never shows the previous row's details.
            if (isExpand[position]) {
                expand(holder.llGenderDetail);
                holder.acivdrop.setImageResource(R.drawable.arrow_drop_up);
            } else {
                holder.llGenderDetail.setVisibility(View.GONE);
            }
            // Toggles the tapped row and collapses all others
            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with three rows and row 0 open: tapping row 2 gives [false, false,
                    // true], and tapping row 2 again gives all false, so the tapped row toggles
                    // while every other row closes.
                    for (int i = 0; i < isExpand.length; i++) {
                        if (i == position) {
                            isExpand[i] = !isExpand[i];
                        } else {
                            isExpand[i] = false;
                        }
                    }
                    // Rebinding every row applies the new flags, which also closes the row that
                    // was open before.
                    notifyDataSetChanged();
                }
            });
        }

        // Animates the view open from a height of 1 to its measured height
        void expand(final View v) {
            // Measures with the parent's current width fixed and the height unlimited, giving the
            // height the panel needs; the parent must already be laid out, or its width is zero.
            v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = v.getMeasuredHeight();
            // The height is set to 1 pixel before the panel becomes visible, so it appears
            // collapsed and then grows.
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Height follows interpolatedTime, so 40% of a 200 px target is 80 px; at the
                    // end it becomes WRAP_CONTENT so the panel can follow later changes to its
                    // content.
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Reports that the animation changes the view's bounds, since the height is
                    // altered on every frame.
                    return true;
                }
            };
            // Duration is one millisecond per dp of height: a 300 px panel at density 2.0 is 150
            // dp and takes 150 ms.
            a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView actvDivision, actvMale, actvFemale, actvTotal;
            AppCompatImageView acivdrop;
            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.llGenderDetail)
            LinearLayout llGenderDetail;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.cvGender)
            CardView cvGender;

            public ViewHolder(View itemView) {
                super(itemView);
                actvDivision = (AppCompatTextView) itemView.findViewById(R.id.actvDivision);
                actvMale = (AppCompatTextView) itemView.findViewById(R.id.actvMale);
                actvFemale = (AppCompatTextView) itemView.findViewById(R.id.actvFemale);
                actvTotal = (AppCompatTextView) itemView.findViewById(R.id.actvTotal);
                acivdrop = (AppCompatImageView) itemView.findViewById(R.id.acivdrop);
                llUser = (LinearLayout) itemView.findViewById(R.id.llUser);
                llGenderDetail = (LinearLayout) itemView.findViewById(R.id.llGenderDetail);
                view_color = itemView.findViewById(R.id.view_color);
                cvGender = (CardView) itemView.findViewById(R.id.cvGender);
            }
        }

    }
}
