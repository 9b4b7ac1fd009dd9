/*
 * Builds the teacher profile screen. onCreateView fills dataList with five fixed menu titles, then
 * appends up to three more when the logged-in user's AppPermission_Table rows grant read access.
 * It also shows the user's name and photo from a local profile table. onViewCreated then hands
 * dataList to TeacherProfileAdapter, which picks each row's icon by comparing the row title and,
 * on tap, pushes the matching detail fragment. Row order is the order titles were added, so the
 * adapter depends on onCreateView having filled the list before it binds.
 */
package com.bravonia.bharadschools.Fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.teacherDashbroad.CategorywiseDetail;
import com.bravonia.bharadschools.Fragments.teacherDashbroad.DatewiseFragment;
import com.bravonia.bharadschools.Fragments.teacherDashbroad.GenderwiseDetail;
import com.bravonia.bharadschools.Fragments.teacherDashbroad.PendingFeeTeacherPrimaryFragment;
import com.bravonia.bharadschools.Fragments.teacherDashbroad.ReligionwiseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Profile menu fragment; mActivity and setTitle come from BaseFragment, and every lifecycle
 * callback below uses them to set the activity's title bar, color dot and click handler.
 */
public class TeacherDashboard extends BaseFragment {

    @BindView(R.id.rViewTeacherProfile)
    RecyclerView rViewTeacherProfile;
    MainActivity methods;
    @BindView(R.id.actvUserName)
    AppCompatTextView actvUserName;
    @BindView(R.id.teacherphoto)
    CircleImageView teacherphoto;

    /**
     * Menu titles in display order. The adapter takes its item count, icon and click target from
     * these strings, so each title must match the literals compared in onBindViewHolder, ignoring
     * case.
     */
    private LinkedList<String> dataList = new LinkedList<>();
    /**
     * Login user read once in onCreateView; its user id is the key for the three permission
     * lookups.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        /**
         * Set view here
         */

        View viewRoot = inflater.inflate(R.layout.teacher_profile, container, false);
        // Binding must happen before actvUserName and teacherphoto are written further down in
        // this method.
        ButterKnife.bind(this, viewRoot);
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        setTitle("Teacher Profile");
        // MULTIPLY tints the activity's dot with colorForView2 so it keeps its shape but takes
        // this screen's color; onHiddenChanged repeats the tint when the fragment is shown again.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
        // These five titles are added unconditionally and always come first, ahead of any
        // permission-gated ones.
        dataList.add("Genderwise Strength");
        dataList.add("Categorywise Strength");
        dataList.add("Datewise Attendance Strength");
        dataList.add("Classwise Strength");
        dataList.add("Exam Summary");

        /**Here we are checking if user has permission or not*/
        AppPermission_Table table = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(30768L)).querySingle();
        // querySingle gives null when the user has no row for task 30768; the title is added only
        // when a row exists and its read value is exactly 1, so any other value hides it.
        if (table != null && table.getRead() == 1) {
            dataList.add("Religionwise Strength");
        }
        // Same check for task 30769. Each gated title is appended after the one before it, so a
        // user with all three grants sees Religionwise Strength, Exam Schedule and Pending Fee, in
        // that order, after the base five.
        AppPermission_Table table2 = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(30769L)).querySingle();
        if (table2 != null && table2.getRead() == 1) {
            dataList.add("Exam Schedule");
        }

        // Task 31043 gates Pending Fee; with none of the three grants the list keeps only the five
        // base rows.
        AppPermission_Table table3 = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(31043L)).querySingle();
        if (table3 != null && table3.getRead() == 1) {
            dataList.add("Pending Fee");
        }


        // A source type id equal to "2003" (case ignored) takes the name and gender from
        // UserProfileResponse_Table and the photo from the StudentPhotos folder; any other value
        // uses TeacherProfile and EmployeePhotos.
        if (Common_Methods.getLoginUser(getActivity()).getUserSourceTypeId().equalsIgnoreCase("2003")) {
            UserProfileResponse_Table userProfileResponse_table =  new Select().from(UserProfileResponse_Table.class).
                    where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // Only the first name from the matching profile row is shown.
            actvUserName.setText(userProfileResponse_table.getFirstName());
            try {
                String sourceId = Common_Methods.getLoginUser(mActivity).getUserSourceId();
                String host = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
                // Example: with host H, orgId 5 and sourceId 12, the URL becomes
                // H/Content/5/StudentPhotos/12.jpg.
                String studentPhotoUrl = host + "/Content/" + orgId + "/" + "StudentPhotos" + "/" + sourceId + "." + "jpg";
                Log.e("studentPhotoUrl", studentPhotoUrl);
                // checkForNull turns a null or empty gender into "", so only a gender equal to
                // male in any case picks the male icon; null, empty or any other value falls to
                // the female icon.
                if (checkForNull(userProfileResponse_table.getGender()).toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                    // Disk and memory caching are both turned off, so the photo is fetched fresh
                    // on each load. The gender icon shows while loading and stays if the load
                    // fails.
                    Glide.with(mActivity).load(studentPhotoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_user_male).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.ic_user_male)).into(teacherphoto);
                } else {
                    Glide.with(mActivity).load(studentPhotoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_user_female).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.ic_user_female)).into(teacherphoto);
                }
            } catch (Exception ex) {
                // A failure while building the URL or starting the load is only printed; the name
                // set above stays on screen.
                ex.printStackTrace();
            }
        } else {
            String userID = Common_Methods.getLoginUser(mActivity).getUserId();
            // Looks up the TeacherProfile row whose UserId matches the login user, which supplies
            // both the employee name and the gender used below.
            TeacherProfile teacherProfile_table = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userID)).querySingle();
            actvUserName.setText(teacherProfile_table.getEmployeeName());
            try {
                String sourceID = Common_Methods.getLoginUser(mActivity).getUserSourceId();
                String host = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
                // host is reused to hold the full URL; for example, host H, orgId 5 and sourceID
                // 12 give H/Content/5/EmployeePhotos/12.jpg.
                host = host + "/Content/" + orgId + "/EmployeePhotos/" + sourceID + ".jpg";
                Log.e("employeePhotoUrl", host);
                // Same gender rule as the other branch: only male, in any case, selects the male
                // icon.
                if (checkForNull(teacherProfile_table.getGender()).toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                    Glide.with(mActivity).load(host).apply(new RequestOptions().placeholder(R.drawable.ic_user_male).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.ic_user_male)).into(teacherphoto);
                } else {
                    Glide.with(mActivity).load(host).apply(new RequestOptions().placeholder(R.drawable.ic_user_female).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.ic_user_female)).into(teacherphoto);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return viewRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // view is the root returned by onCreateView, so this binds the same layout again before
        // the list is set up.
        ButterKnife.bind(this, view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewTeacherProfile.setHasFixedSize(true);
        rViewTeacherProfile.setLayoutManager(layoutManager);
        // The adapter is created after onCreateView filled dataList, so the first layout already
        // includes the permission-gated rows.
        TeacherProfileAdapter myAdapter = new TeacherProfileAdapter();
        rViewTeacherProfile.setAdapter(myAdapter);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is reset only when the fragment becomes visible, but the dot tint and the
        // false call to the activity's click handler run on both hide and show.
        if (!isHidden()) {
            setTitle("Teacher Profile");
        }
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the title bar and click-handler calls from onHiddenChanged, so a resume and a
        // show leave the activity in the same state.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Renders one card per dataList entry. A title that matches none of the literals gets no icon
     * set in onBindViewHolder and does nothing when tapped.
     */
    class TeacherProfileAdapter extends RecyclerView.Adapter<TeacherProfileAdapter.ViewHolder> {

        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        @NonNull
        @Override
        public TeacherProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_teacher_profile, parent, false);
            return new TeacherProfileAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherProfileAdapter.ViewHolder holder, int position) {

            // Each title is tested on its own rather than with else-if; because the titles differ,
            // at most one branch sets the icon.
            if (dataList.get(position).equalsIgnoreCase("Genderwise Strength")) {
                holder.img.setImageResource(R.drawable.genderwise);
            }
            if (dataList.get(position).equalsIgnoreCase("Categorywise Strength")) {
                holder.img.setImageResource(R.drawable.categorywise_strength);
            }
            if (dataList.get(position).equalsIgnoreCase("Datewise Attendance Strength")) {
                holder.img.setImageResource(R.drawable.datewise_attendance_strength);
            }
            if (dataList.get(position).equalsIgnoreCase("Religionwise Strength")) {
                holder.img.setImageResource(R.drawable.ic_religionwise);
            }
            if (dataList.get(position).equalsIgnoreCase("Exam Schedule")) {
                holder.img.setImageResource(R.drawable.ic_exam_schedule_teacher_profile);
            }
            if (dataList.get(position).equalsIgnoreCase("Classwise Strength")) {
                holder.img.setImageResource(R.drawable.ic_my_class_student_list);
            }
            if (dataList.get(position).equalsIgnoreCase("Exam Summary")) {
                holder.img.setImageResource(R.drawable.ic_exam_summary);
            }
            if (dataList.get(position).equalsIgnoreCase("Pending Fee")) {
                holder.img.setImageResource(R.drawable.ic_pending_fee);
            }
            holder.acvAttndncType.setText(dataList.get(position));
            // A new listener is set on every bind. On click it reads the title at the position
            // captured during that bind and pushes the fragment for it.
            holder.cvTeacherProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dataList.get(position).equalsIgnoreCase("Genderwise Strength")) {
                        GenderwiseDetail genderwiseDetail = new GenderwiseDetail();
                        // Every detail screen is pushed through pushFragmentDontIgnoreCurrent with
                        // the same second argument, 3.
                        mActivity.pushFragmentDontIgnoreCurrent(genderwiseDetail, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Categorywise Strength")) {
                        CategorywiseDetail categorywiseDetail = new CategorywiseDetail();
                        mActivity.pushFragmentDontIgnoreCurrent(categorywiseDetail, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Datewise Attendance Strength")) {
                        DatewiseFragment datewiseFragment = new DatewiseFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(datewiseFragment, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Religionwise Strength")) {
                        ReligionwiseFragment religionwiseFragment = new ReligionwiseFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(religionwiseFragment, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Exam Schedule")) {
                        TeacherExamSechduleFragment examSechduleFragment = new TeacherExamSechduleFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(examSechduleFragment, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Classwise Strength")) {
                        TeacherMyClassListFragment teacherMyClassListFragment = new TeacherMyClassListFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(teacherMyClassListFragment, 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Exam Summary")) {
                        ExamSummayPrimaryFragment examSummayPrimaryFragment = new ExamSummayPrimaryFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(examSummayPrimaryFragment, 3);
                    }
                    // The literal "Pending fee" still matches the "Pending Fee" title because the
                    // comparison ignores case.
                    if (dataList.get(position).equalsIgnoreCase("Pending fee")) {
                        PendingFeeTeacherPrimaryFragment  pendingFeeTeacherPrimaryFragment = new PendingFeeTeacherPrimaryFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(pendingFeeTeacherPrimaryFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from dataList, so each title added in onCreateView becomes
            // exactly one row.
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView acvAttndncType;
            CardView cvTeacherProfile;
            ImageView img;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The three row views are looked up by id in row_teacher_profile; if an id is
                // absent, findViewById leaves that field null.
                acvAttndncType = itemView.findViewById(R.id.acvAttndncType);
                cvTeacherProfile = itemView.findViewById(R.id.cvTeacherProfile);
                img = itemView.findViewById(R.id.img_teacher_profile);
            }
        }
    }


    /**
     * Maps null or empty input to "" and returns any other value unchanged, so callers can call
     * string methods on the result; for example, null gives "" and "Male" gives "Male".
     */
    String checkForNull(String value) {

        String returnValue = "";

        if (value != null && value.length() > 0) {

            returnValue = value;

        }
        return returnValue;

    }
}
