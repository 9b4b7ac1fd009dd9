/*
 * Shows a teacher's class divisions as a colour-coded list fetched from the category-wise strength
 * service, and opens CategoryDetailFragment for a tapped division. onCreateView binds the views,
 * loads the logged-in user and then calls getCategoryWiseAttendance. That method looks up the
 * teacher's stored profile and sends the employee, batch, organisation group and user ids as
 * longs. The Retrofit callback builds MyCategoryWiseAdaptor over the returned division list, and
 * each row's click passes that division's name and strength list on. Without a connection no
 * request is made; the list is hidden and a snackbar is shown instead.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.bharadschools.response.categorywisestrength.CategorywiseStrengthResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategorywiseDetail extends BaseFragment {
    @BindView(R.id.rv_categorywise)
    RecyclerView rv_categorywise;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Logged-in user, read once in onCreateView. Its batch, group and user ids are parsed to long
     * for the request, so a non-numeric id throws NumberFormatException.
     */
    Login_Response_Table userBean;
    Methods methods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categorywise_detail, container, false);
        ButterKnife.bind(this, view);
        // methods must exist before getCategoryWiseAttendance runs, because that method uses it
        // for the progress indicator and the snackbar.
        methods = new Methods(mActivity);
        setTitle(R.string.header_categorywise);

        userBean = com.bravonia.bharadschools.Utils.Common_Methods.getLoginUser(mActivity);

        // The layout manager is set here, before the adapter arrives in the callback; a
        // RecyclerView without one lays out no rows.
        rv_categorywise.setLayoutManager(new LinearLayoutManager(mActivity));
        getCategoryWiseAttendance();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_categorywise);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    class MyCategoryWiseAdaptor extends RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder> {

        /**
         * Holds one flag per division, sized from the list in the constructor, with every flag
         * starting false.
         */
        boolean isExpand[];
        List<CategorywiseStrengthResponse.ClassDivisionList> classDivList;

        public MyCategoryWiseAdaptor(List<CategorywiseStrengthResponse.ClassDivisionList> classDivList) {
            this.classDivList = classDivList;

            isExpand = new boolean[classDivList.size()];
            for (int i = 0; i < isExpand.length; i++)
                isExpand[i] = false;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Both colours come from resource ids that Common_Methods picks from the row position.
            // A row's colours therefore follow its index, not its data.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.llClass.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));

            holder.actvDivision.setText(classDivList.get(position).classDivision);

            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryDetailFragment fragment = new CategoryDetailFragment();

                    // Hands the division name and its strength list at this position to the detail
                    // fragment before pushing it. The value 3 is passed through to
                    // pushFragmentDontIgnoreCurrent unchanged.
                    fragment.setArguments(classDivList.get(position).classDivision,
                            classDivList.get(position).categorywiseStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.llClass)
            LinearLayout llClass;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    public void getCategoryWiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            // Finds the stored profile row whose UserId matches the login user. Its employee id is
            // parsed to long for the request.
            TeacherProfile teacher = new Select().from(TeacherProfile.class).
                    where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().categorywisestrengthList(Long.parseLong
                            (teacher.getEmployeeId()), Long.parseLong(userBean.getBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_ACCESS_KEY", new Callback<CategorywiseStrengthResponse>() {
                        @Override
                        public void success(CategorywiseStrengthResponse categorywiseStrengthResponse, Response response) {
                            rv_categorywise.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // Each successful response sets a fresh adapter, replacing any earlier
                            // one. The progress indicator is hidden only after the adapter is set.
                            MyCategoryWiseAdaptor categoryWiseAdaptor = new MyCategoryWiseAdaptor(categorywiseStrengthResponse.classDivisionList);
                            rv_categorywise.setAdapter(categoryWiseAdaptor);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the error goes to the activity's handler and the list is
                            // hidden; llNoDataFound is not changed.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_categorywise.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Offline, no request is sent and the progress indicator is never shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_categorywise.setVisibility(View.GONE);
        }
    }
}
