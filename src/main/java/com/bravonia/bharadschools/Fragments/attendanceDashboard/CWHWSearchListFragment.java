/*
 * Shows a list of classwork/homework search results as coloured cards in a vertical RecyclerView,
 * or a no-data panel when the list is empty. The caller passes the results and a date range
 * through setArguments, onCreate reads them back from the argument Bundle, and onCreateView binds
 * the views, fetches the shared MainActivity and builds the adapter over the list. The inner
 * adapter fills one row per result. A tap on a row opens the detail screen for that result with
 * the same date range. The activity's title bar and drawer state are set again in onResume and
 * whenever the fragment is shown after being hidden.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.homework.CWHWSearchDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.CWHWSearchDataResponse;

import java.util.ArrayList;
import java.util.List;

public class CWHWSearchListFragment extends BaseFragment {

    /**
     * Created only when the list has rows, so it stays null on the empty path.
     */
    CWHWSearchAdapter cwhwSearchAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    MainActivity mActivity;
    SharedPreferences pref;
    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    SharedPreferences.Editor preferences;
    //search results shown in the list
    private ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchList;

    String fromDate;
    String toDate;

    /**
     * Used by the adapter to format each row's created time and end date.
     */
    Methods methods;

    public CWHWSearchListFragment() {
        // Required empty public constructor
    }
    /**
     * This overloads Fragment.setArguments(Bundle); the values are kept in these fields and in the
     * arguments Bundle, so that the system can create the screen again. Call it before
     * onCreateView, which reads the list without a null check. fromDate and toDate are passed
     * unchanged to the detail screen.
     */
    public void setArguments(ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchList,String fromDate,String toDate) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;
        this.fromDate=fromDate;
        this.toDate=toDate;
        Bundle args = new Bundle();
        // onCreate reads the values back under these same key strings, so both places must change
        // together.
        args.putSerializable("classWorkHomeWorkSearchList", classWorkHomeWorkSearchList);
        args.putString("fromDate", fromDate);
        args.putString("toDate", toDate);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment, a new instance starts with null fields, and
        // only this path restores the list and the dates.
        if (getArguments() != null) {
            classWorkHomeWorkSearchList = (ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList>) getArguments().getSerializable("classWorkHomeWorkSearchList");
            fromDate = getArguments().getString("fromDate");
            toDate = getArguments().getString("toDate");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        // Binding has to come before the rvCircular and llNoDataFound calls below, which would
        // otherwise find null fields.
        ButterKnife.bind(this, view);

        methods=new Methods(mActivity);
        // The activity comes from MainActivity's static instance rather than from getActivity().
        // The later header calls here, in onResume and onHiddenChanged, and the adapter's
        // inflating, colours and navigation all use it.
        mActivity = MainActivity.getInstance();
        pref = mActivity.getSharedPreferences("BravoniaPref", 0);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        mActivity.setTitle("CW/HW Search List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Vertical and not reversed, so the first result is at the top.
        layoutManagerforStaff = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);

        // Both branches leave exactly one of the list and the no-data panel visible, and an empty
        // list leaves no adapter attached.
        if (classWorkHomeWorkSearchList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            // The adapter holds this same list object, not a copy.
            cwhwSearchAdapter = new CWHWSearchAdapter(classWorkHomeWorkSearchList);
            rvCircular.setAdapter(cwhwSearchAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

        return view;



    }

    /**
     * Hide/show transactions do not call onResume, so the title bar, drawer and title state are
     * restored here when the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("CW/HW Search List", 2);
        mActivity.getClick().onClick(false);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike onHiddenChanged, this does not set the title or the drawer again; onCreateView
        // has already done that.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
    /**
     * Adapter over the search results, with one row per list entry in list order.
     */
    class CWHWSearchAdapter extends RecyclerView.Adapter<CWHWSearchAdapter.ViewHolder> {
        List<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> takeStudentAttendaceDashboardOrgGroupWises;

        public CWHWSearchAdapter(List<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the activity as context, and false leaves attaching them to
            // the parent to the RecyclerView.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_cw_hw_search, parent, false);

            return new ViewHolder(itemView);
        }

        /**
         * Holds one row's views. ButterKnife fills the fields in the constructor, and each id must
         * exist in row_cw_hw_search.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClassworkDate)
            AppCompatTextView txtClassworkDate;
            @BindView(R.id.txtHomeWork)
            AppCompatTextView txtHomeWork;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.llHWMain)
            LinearLayout llHWMain;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtTeacherName)
            AppCompatTextView txtTeacherName;
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCreatedDateTime)
            AppCompatTextView txtCreatedDateTime;
            @BindView(R.id.view_color)
            View view_color;



            public ViewHolder(View itemView) {
                super(itemView);
                // Binding once per holder lets onBindViewHolder reuse the found views for every
                // position the holder is recycled to.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // position runs from 0 to getItemCount() - 1, so this get stays inside the list.
            final CWHWSearchDataResponse.ClassWorkHomeWorkSearchList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);


            // The background and stripe colours depend only on position through Common_Methods, so
            // a row gets the same colours whenever it is rebound at that position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));;
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));;

            // The created time and the homework end date go through two separate Methods
            // conversions.
            holder.txtCreatedDateTime.setText(methods.convertBatchDate(takeStudentAttendaceDashboardOrgGroupWise.CreatedDateTime));
            holder.txtClassworkDate.setText(methods.convertDateFormat4(takeStudentAttendaceDashboardOrgGroupWise.HomeWorkEndDate));
            // Homework and classwork text is parsed as HTML, so tags render as styling instead of
            // appearing as text.
            holder.txtHomeWork.setText(Html.fromHtml(takeStudentAttendaceDashboardOrgGroupWise.Homework));
            holder.txtClassWork.setText(Html.fromHtml(takeStudentAttendaceDashboardOrgGroupWise.Classwork));
            holder.txtOrgName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgName);
            holder.txtTeacherName.setText(takeStudentAttendaceDashboardOrgGroupWise.TeacherName);

            holder.txtSubject.setText(takeStudentAttendaceDashboardOrgGroupWise.SubjectName);
            // For example, ClassName "7" and DivisionName "B" show as "7 - B".
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassName + " - " + takeStudentAttendaceDashboardOrgGroupWise.DivisionName);

            // The listener captures this row's entry and is replaced on every rebind, so a tap
            // opens the entry most recently bound to this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole entry is passed alongside its ClassworkId, and the date range is
                    // forwarded exactly as this fragment received it.
                    mActivity.pushFragmentDontIgnoreCurrent(CWHWSearchDetailFragment.newInstance(takeStudentAttendaceDashboardOrgGroupWise.ClassworkId,takeStudentAttendaceDashboardOrgGroupWise,false,fromDate,toDate),3);

                }
            });
        }

        @Override
        public int getItemCount() {
            // The list size is read at each call, so the count follows the list the adapter holds.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }
}
