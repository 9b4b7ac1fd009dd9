/*
 * Shows the teacher's class divisions as a coloured list and opens a religion-wise strength
 * breakdown for the division tapped. On view creation it binds views, sets the title and the list
 * layout, then calls getReleigionWiseData. That method looks up the logged-in teacher's profile in
 * the local database and asks the web API for strength figures. The success callback fills the
 * list through MyCategoryWiseAdaptor. Tapping a row hands that division's name and strength list
 * to a new ReligionWiseDetailFragment pushed through the activity. A progress indicator is shown
 * before the request and hidden in both callbacks.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.bharadschools.response.ReligionwiseStrengthResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReligionwiseFragment extends BaseFragment {


    @BindView(R.id.rv_categorywise)
    RecyclerView rv_categorywise;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;

    Login_Response_Table userBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_religionwise, container, false);

        // Binding must come before any use of rv_categorywise or llNoDataFound below;
        // ReligionwiseFragment_ViewBinding fills them.
        ButterKnife.bind(this, view);

        // methods supplies the progress indicator and the snackbar used by getReleigionWiseData,
        // so it is created before that call.
        methods=new Methods(mActivity);

        setTitle(R.string.header_religionwise);

         // userBean supplies the batch, org group and user ids sent with the request.
         userBean = Common_Methods.getLoginUser(mActivity);



        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        // The vertical layout manager is set before any adapter, so rows can be laid out as soon
        // as data arrives.
        rv_categorywise.setLayoutManager(mLayoutManager);

        getReleigionWiseData();



        return view;


    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_religionwise);
        // Runs on every hide or show, because hidden is not checked. It resets the title and calls
        // the activity's click handler with false.
        mActivity.getClick().onClick(false);

    }
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    public void getReleigionWiseData(){
        if(ConnectionUtil.isInternetAvailable(mActivity)){
            methods.isProgressShow(mActivity);

            // The employee id comes from the stored TeacherProfile whose UserId matches the
            // logged-in user; querySingle returns at most one row.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();


        // All four ids are sent as longs, so each stored string must be numeric or Long.parseLong
        // throws before the request starts. A fixed key string is sent with them. Retrofit 1
        // delivers the Callback on the main thread, so the views can be changed directly inside
        // it.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getReligionwisestrength(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "SECURITY_KEY_PLACEHOLDER", new Callback<ReligionwiseStrengthResponse>() {
            @Override
            public void success(ReligionwiseStrengthResponse religionwiseStrengthResponse, Response response) {
                rv_categorywise.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
                // Each successful load builds a new adapter that replaces any earlier one, with
                // one row per classDivisionList entry.
                MyCategoryWiseAdaptor myCategoryWiseAdaptor = new MyCategoryWiseAdaptor(religionwiseStrengthResponse.classDivisionList);
                rv_categorywise.setAdapter(myCategoryWiseAdaptor);

                methods.isProgressHide();

            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // On failure the list is hidden and error reporting is left to the activity's
                // errorType.
                rv_categorywise.setVisibility(View.GONE);
            }
        });
    }
        else {
            // Without a connection no request is made; the user gets a snackbar and the list is
            // hidden.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_categorywise.setVisibility(View.GONE);
        }
    }


    /**
     * Maps each class division to a row that shows only its name and colours. The per-religion
     * counts are not shown here; they go to the detail screen when the row is tapped.
     */
    class MyCategoryWiseAdaptor extends RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder> {

        boolean[] isExpand;
        List<ReligionwiseStrengthResponse.ClassDivisionList> classDivList;
        public MyCategoryWiseAdaptor(List<ReligionwiseStrengthResponse.ClassDivisionList> classDivList) {
            this.classDivList=classDivList;
            isExpand = new boolean[this.classDivList.size()];
            for(int i=0;i<isExpand.length;i++){
                isExpand[i] = false;
            }

        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


            // Common_Methods picks the colours for the strip and the row background from the row
            // position.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.llClass.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));

            holder.actvDivision.setText(classDivList.get(position).classDivision);

            // The listener reads classDivList at the position captured as final when the row was
            // bound.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReligionWiseDetailFragment releigionFragment = new ReligionWiseDetailFragment();
                    // Arguments go through the detail fragment's own setArguments(String, list),
                    // not through a Bundle.
                    releigionFragment.setArguments(classDivList.get(position).classDivision,classDivList.get(position).religionwiseStrengthLists);
                    mActivity.pushFragmentDontIgnoreCurrent(releigionFragment,3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llClass)
            LinearLayout llClass;
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;

            /**
             * ButterKnife.bind fills view_color, llClass and actvDivision through the matching
             * _ViewBinding class, before onBindViewHolder uses them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

    }

}
