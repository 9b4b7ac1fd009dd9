/*
 * Shows the logged-in user's staff for one department and one group, teaching or non-teaching, as
 * a list of expandable cards read from the local database. The fragment's arguments give the group
 * and department. onViewCreated binds the views and installs an empty adapter, and
 * onActivityCreated then runs loadData, which queries matching records and either swaps in a new
 * adapter or shows the no-data layout. A local broadcast whose action equals the group string read
 * at attach time can change both group and department, and it triggers a reload. The nested
 * adapter fills each card, its placeholder avatar and its show-more subject panel.
 */
package com.bravonia.bharadschools.Fragments.Staff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyStaff;
import com.bravonia.bharadschools.response.MyStaff_Table;

import java.util.ArrayList;
import java.util.List;

public class StaffListFragment extends BaseFragment {
    /**
     * Argument keys: newInstance writes them, and both onCreate and onAttach read them back.
     */
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "DeptId";
    /**
     * Both start from the arguments and are overwritten by each refresh broadcast, so loadData
     * uses the latest values it received.
     */
    private String typeOfUser;
    private String DeptId;
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.rvStaffList)
    RecyclerView rvStaffList;
    @BindView(R.id.nestedView)
    NestedScrollView nestedView;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    StaffListAdapter staffAdapter;
    /**
     * Starts empty so initComponent can build an adapter before any query runs; loadData replaces
     * this reference with its query result.
     */
    List<MyStaff> staffList = new ArrayList<>();
    Methods methods;

    public static StaffListFragment newInstance(String typeOfUser, String deptId) {
        StaffListFragment fragment = new StaffListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeOfUser);
        args.putString(ARG_PARAM2, deptId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            DeptId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mystaff_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because initComponent and later loadData touch rvStaffList,
        // nestedView and llNoDataFound.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        // A vertical, non-reversed linear list.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvStaffList.setLayoutManager(layoutManager);

        // The adapter shares the staffList object, which is still empty at this point; rows appear
        // only when loadData sets a new adapter.
        staffAdapter = new StaffListAdapter(mActivity, staffList);
        rvStaffList.setAdapter(staffAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read again here because onAttach runs before onCreate, and the receiver's filter needs
        // typeOfUser at this point.
        this.typeOfUser = getArguments().getString(ARG_PARAM1);
        this.DeptId = getArguments().getString(ARG_PARAM2);
        // The broadcast action is the group string itself, e.g. "TEACHING". The filter is fixed
        // here, so a broadcast that later changes typeOfUser does not change which action this
        // receiver hears.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter(typeOfUser));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Stop listening for staff list refresh broadcasts.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound views and the adapter already exist when loadData
        // updates them.
        loadData();
    }

    /**
     * Refresh hook: takes the department and group from the intent extras under the keys "DeptId"
     * and "typeOfUser", then reloads the list.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DeptId = intent.getExtras().getString("DeptId");
            typeOfUser = intent.getExtras().getString("typeOfUser");
            loadData();
        }
    };

    private void loadData() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Any group other than "TEACHING", in any letter case, counts as non-teaching. For
        // example, "teaching" gives the group name "TEACHING", while "Non Teaching" or "STAFF"
        // gives "NON TEACHING".
        boolean isNonTeaching = !typeOfUser.equalsIgnoreCase("TEACHING");
        // Keeps only rows that match the logged-in user's organisation, batch and user id, plus
        // the chosen department and group, sorted by IdVal ascending.
        staffList = new Select().from(MyStaff.class).where(MyStaff_Table.OrgId.eq(user.getOrgId())).and(MyStaff_Table.BatchId.eq(user.getBatchId())).and(MyStaff_Table.DepartmentId.eq(DeptId)).and(MyStaff_Table.UserId.eq(user.getUserId())).and(MyStaff_Table.GroupName.eq(isNonTeaching ? "NON TEACHING" : "TEACHING")).orderBy(MyStaff_Table.IdVal, true).queryList();
        // A non-empty result gets a fresh adapter rather than an update to the old one. Otherwise
        // the scroll container and list are hidden and the no-data layout is shown.
        if (staffList != null && staffList.size() > 0) {
            nestedView.setVisibility(View.VISIBLE);
            staffAdapter = new StaffListAdapter(mActivity, staffList);
            rvStaffList.setAdapter(staffAdapter);
            rvStaffList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            nestedView.setVisibility(View.GONE);
            rvStaffList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, doing the same as onResume: it passes false to the title bar
        // and to the activity's click callback.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds MyStaff records to card rows. It holds its own list reference and the activity it uses
     * for inflating layouts and reading resources.
     */
    class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
        List<MyStaff> list = new ArrayList<>();
        MainActivity mActivity;

        public StaffListAdapter(MainActivity mActivity, List<MyStaff> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the single item layout.
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list reference and redraws every row.
         */
        public void addData(List<MyStaff> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.staff_list_item_new, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try
            {
                // Colours are resource ids looked up by position. llMain and view_bg_color use the
                // same lookup, while view_color uses a separate one.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
                holder.view_bg_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));

                // Placeholder avatar picked by gender, used when no photo can be shown
                Uri photoURI;
                // Gender id 1 selects the male drawable; every other value selects the female one.
                // The res-scheme URI carries the drawable's resource id as its path so the
                // SimpleDraweeView can load it.
                if (list.get(position).getGenderId() == 1) {
                    photoURI = new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.ic_user_male)).build();
                } else {
                    photoURI = new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.ic_user_female)).build();
                }

                // A recycled holder may still be expanded, so every row starts collapsed.
                holder.ll_assignsubject.setVisibility(View.GONE);
                holder.llViewMore1.setVisibility(View.GONE);
                holder.actvViewMore.setVisibility(View.VISIBLE);
                holder.actvViewLess.setVisibility(View.GONE);
                holder.tvAssignedSubs.setText("");

                // Expanding shows the subject panel and swaps the buttons. View More becomes
                // INVISIBLE and keeps its space, while collapsing removes View Less with GONE.
                holder.actvViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.llViewMore1.setVisibility(View.VISIBLE);
                        holder.actvViewMore.setVisibility(View.INVISIBLE);
                        holder.actvViewLess.setVisibility(View.VISIBLE);
                        // An empty subjects string shows "-". Any other value is rendered as HTML,
                        // so markup in it is formatted rather than shown as text.
                        String asSubs = list.get(position).getSubjects().equalsIgnoreCase("") ? "-" : list.get(position).getSubjects();
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.tvAssignedSubs.setText(Html.fromHtml(asSubs));
                    }
                });

                holder.actvViewLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.ll_assignsubject.setVisibility(View.GONE);
                        holder.llViewMore1.setVisibility(View.GONE);
                        holder.actvViewMore.setVisibility(View.VISIBLE);
                        holder.actvViewLess.setVisibility(View.GONE);
                    }
                });
                holder.tvName.setText(list.get(position).getName());
                // An empty email or an empty joining date shows "-" in place of a blank field.
                holder.tvEmail.setText(list.get(position).getEmailId().isEmpty() ? "-" : list.get(position).getEmailId());
                holder.tvDOJ.setText(!list.get(position).getDateOfJoining().equalsIgnoreCase("") ? list.get(position).getDateOfJoining() : "-");
                try {
                    // The photo string goes through StringToBitMap. A null or empty string, a null
                    // bitmap or any exception falls back to the gender placeholder, so each of
                    // these paths sets an image on the view.
                    String b64Image = list.get(position).getEmployeePhoto();
                    if (b64Image != null) {
                        if (b64Image.toString().length() > 0) {
                            Bitmap responseBitmap = mActivity.common_methods.StringToBitMap(b64Image);
                            if (responseBitmap != null) {
                                holder.ivUser.setImageBitmap(responseBitmap);
                            } else {
                                holder.ivUser.setImageURI(photoURI);
                            }
                        } else {
                            holder.ivUser.setImageURI(photoURI);
                        }
                    } else {
                        holder.ivUser.setImageURI(photoURI);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.ivUser.setImageURI(photoURI);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list given at construction or by addData.
            return list.size();
        }

        /**
         * Row views; ButterKnife.bind fills the fields below through the matching ViewHolder
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            AppCompatTextView tvName;
            @BindView(R.id.tvEmail)
            AppCompatTextView tvEmail;
            @BindView(R.id.actvViewMore)
            AppCompatTextView actvViewMore;
            @BindView(R.id.actvViewLess)
            AppCompatTextView actvViewLess;
            @BindView(R.id.tvAssignedSubs)
            AppCompatTextView tvAssignedSubs;
            @BindView(R.id.tvDOJ)
            AppCompatTextView tvDOJ;
            @BindView(R.id.ivUser)
            SimpleDraweeView ivUser;
            @BindView(R.id.ll_assignsubject)
            LinearLayout ll_assignsubject;
            @BindView(R.id.llViewMore1)
            LinearLayout llViewMore1;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.view_bg_color)
            View view_bg_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
