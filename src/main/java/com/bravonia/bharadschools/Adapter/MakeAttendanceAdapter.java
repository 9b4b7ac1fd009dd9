/*
 * Shows a student attendance register in a RecyclerView, one card per student, and lets the user
 * mark each student present or absent and pick a present type or an absent reason. All row state
 * lives on the AttendanceStudentRegisterList items passed in. Taps flip an item's IsPresent string
 * and call notifyDataSetChanged, so onBindViewHolder repaints every row from those items. The more
 * icon opens a single-choice dialog listing entries from local database tables, with the item's
 * stored id preselected, and OK writes the chosen id and remark back onto the item. Absent reasons
 * are filtered by OrgGroupId, which is filled only when a holder is created.
 */
package com.bravonia.bharadschools.Adapter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.Attendance.MakeAttendanceFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AbsentReasonList_Table;
import com.bravonia.bharadschools.response.AttendanceStudentRegisterList;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PresentAttendanceList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MakeAttendanceAdapter extends RecyclerView.Adapter<MakeAttendanceAdapter.ViewHolder> {


    MainActivity mActivity;
    List<AttendanceStudentRegisterList> list;
    private Common_Methods common_methods;
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
    public boolean isGrid = false;
    /**
     * Organisation group used to filter absent reasons; copied from MakeAttendanceFragment.OrgId
     * in onCreateViewHolder, so it stays empty until a holder exists.
     */
    String OrgGroupId = "";
    /**
     * Result of the latest absent-reason query; the OK handler indexes it by the dialog's checked
     * position, so its order must match the titles shown.
     */
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    /**
     * Result of the latest present-type query, indexed the same way by the present dialog's OK
     * handler.
     */
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    /**
     * Working copy of an item's absent reason id, overwritten each time the absent dialog opens or
     * is confirmed.
     */
    private String reasonId = "";
    private String presentId = "";
    /**
     * Organisation folder placed in each student photo URL.
     */
    private String orgId = "";

    /**
     * The list is kept by reference, so toggles and dialog choices change the caller's own item
     * objects.
     */
    public MakeAttendanceAdapter(MainActivity mActivity, List<AttendanceStudentRegisterList> list,String orgId) {
        this.list = list;
        this.mActivity = mActivity;
        this.orgId = orgId;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in a new list and rebinds every row; nothing from the old list is carried over.
     */
    public void addData(List<AttendanceStudentRegisterList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read again on every holder creation, so a later change to the fragment's OrgId reaches
        // the next holder created.
        OrgGroupId = MakeAttendanceFragment.OrgId;
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_make_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A failure here, such as a null IsPresent, name or leave field, is logged, clears the
        // row's tap handlers and leaves the row partly bound.
        try {
            // Only a case-insensitive "true" counts as present; "False", an empty string or any
            // other text shows the row as absent.
            if (list.get(position).getIsPresent().equalsIgnoreCase("true")) {
                holder.cbAtt.setChecked(true);
            }
            else {
                holder.cbAtt.setChecked(false);
            }
            if (list.get(position).getIsPresent().equalsIgnoreCase("true")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
            }
            else
            {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
            }
            holder.tvName.setText(list.get(position).getName().trim());
            // The leave strip shows only when the app flag is on and LeaveApply is non-blank. In
            // that case the pending colour replaces the present or absent background set just
            // above, so a present student with a leave applied still shows the pending colour.
            if(BravoniaApplication.IsLeaveAppliedShow) {
                if (list.get(position).getLeaveApply().trim().equalsIgnoreCase("")) {
                    holder.llLeave.setVisibility(View.GONE);

                } else {
                    holder.llLeave.setVisibility(View.VISIBLE);
                    holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                }
            }
            else{
                holder.llLeave.setVisibility(View.GONE);
            }
            holder.tvRollNo.setText(list.get(position).getRollNo());
            holder.tvIdNo.setText(list.get(position).getIDNo());
            holder.tvLeaveReason.setText(list.get(position).getLeaveReason());
            // The host comes from the logged-in user's organisation group, while the folder uses
            // orgId. For StudentId 42 the URL is host + "/Content/" + orgId +
            // "/StudentPhotos/42.jpg".
            common_methods = new Common_Methods(mActivity);
            String orgGroupId = Common_Methods.get_Current_LoginUser_orgGrpId(mActivity);
            String hostUrl = Common_Methods.getHostUrl(mActivity,orgGroupId);
            String photourl = hostUrl + "/Content/" + orgId + "/StudentPhotos/" + list.get(position).getStudentId() + ".jpg";
            // With both disk and memory caching off, every bind fetches the photo again. The
            // default user icon shows while loading and stays if the load fails.
            Glide.with(mActivity).load(photourl).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_user_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.icon_user_default)).into(holder.acivUser);

            holder.llLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // position is captured at bind time; notifyDataSetChanged rebinds every row, so each
            // listener is replaced before the list can shift. The flip writes "False" or "True",
            // which the case-insensitive check above reads back.
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setIsPresent(list.get(position).getIsPresent().equalsIgnoreCase("true") ? "False" : "True");
                    notifyDataSetChanged();
                }
            });
            // Setting a click listener makes the checkbox clickable again despite
            // setClickable(false) in the holder, so tapping it toggles the item like the card
            // does. The following rebind then sets its checked state from the item.
            holder.cbAtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setIsPresent(list.get(position).getIsPresent().equalsIgnoreCase("true") ? "False" : "True");
                    notifyDataSetChanged();
                }
            });
            // The dialog follows the item's current state: present rows choose a present type, and
            // all other rows choose an absent reason.
            holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(list.get(position).getIsPresent().equalsIgnoreCase("true")) {
                        loadpresentListData(list.get(position));
                    }
                    else
                    {
                        loadAbsentReasonListData(list.get(position));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Recycled holders would otherwise keep listeners bound to a position from an earlier,
            // successful bind.
            holder.cvMain.setOnClickListener(null);
            holder.cbAtt.setOnClickListener(null);
            holder.cbAtt.setClickable(false);
            holder.iv_more.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views of one attendance row, filled by ButterKnife from the row_make_attendance layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.tvName)
        AppCompatTextView tvName;

        @BindView(R.id.tvRollNo)
        AppCompatTextView tvRollNo;

        @BindView(R.id.llLeave)
        LinearLayout llLeave;

        @BindView(R.id.tvLeaveReason)
        AppCompatTextView tvLeaveReason;

        @BindView(R.id.cvMain)
        CardView cvMain;

        @BindView(R.id.cbAtt)
        AppCompatCheckBox cbAtt;

        @BindView(R.id.iv_more)
        AppCompatImageView iv_more;

        @BindView(R.id.acivUser)
        CircleImageView acivUser;

        @BindView(R.id.tvIdNo)
        AppCompatTextView tvIdNo;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Starts non-clickable so a tap on the checkbox alone does nothing until
            // onBindViewHolder attaches its listener.
            cbAtt.setClickable(false);
        }

    }


    /**
     * Builds the title array from absent reasons for OrgGroupId and finds the index whose id
     * matches the item's AbsentReasonId, case-insensitively. For ids 3, 5, 7 and a stored id of
     * "5", pos is 1. An empty stored id or no match leaves pos at -1. If ids repeat, the last
     * match wins.
     */
    private void loadAbsentReasonListData(final AttendanceStudentRegisterList attendanceStudentRegisterList) {

        String[] display_time = null;
        reasonId = attendanceStudentRegisterList.getAbsentReasonId();
        absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgGroupId)).queryList();
        int pos = -1;
        if (absentReasonListData != null) {
            display_time = new String[absentReasonListData.size()];
            for (int m = 0; m < absentReasonListData.size(); m++) {
                display_time[m] = absentReasonListData.get(m).getTitle();
                if (!reasonId.equalsIgnoreCase("")  && reasonId.equalsIgnoreCase(absentReasonListData.get(m).getId())) {
                        pos = m;
                }
            }
        }

        // This is hit only when the query returns null. An empty result gives a zero-length array,
        // which skips the dialog below without any message.
        if (display_time == null) {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
            return;
        }
        if (display_time.length > 0) {
            final Dialog dialogAttendanceAbsent = new Dialog(mActivity);
            dialogAttendanceAbsent.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAttendanceAbsent.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogAttendanceAbsent.setContentView(R.layout.custom_dialog_for_attendance_absent);
            dialogAttendanceAbsent.setCanceledOnTouchOutside(true);

            final ListView lstView = (ListView) dialogAttendanceAbsent.findViewById(R.id.lstType);
            final LinearLayout llRemark =  dialogAttendanceAbsent.findViewById(R.id.llRemark);
            final AppCompatEditText edtRemark =  dialogAttendanceAbsent.findViewById(R.id.edtRemark);
            AppCompatButton acbOk = dialogAttendanceAbsent.findViewById(R.id.acbOk);
            AppCompatButton acbCancel = dialogAttendanceAbsent.findViewById(R.id.acbCancel);
            // The dialog spans the screen width and takes the height its content needs.
            WindowManager.LayoutParams lp = dialogAttendanceAbsent.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogAttendanceAbsent.getWindow().setAttributes(lp);
            lstView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                    android.R.layout.simple_list_item_single_choice, display_time);
            lstView.setAdapter(adapter);
            lstView.setItemChecked(pos, true);

            // The remark is prefilled even when its row is hidden, and OK saves the field's text
            // either way, so a hidden remark keeps its earlier value.
            edtRemark.setText(attendanceStudentRegisterList.getAttendanceRemark());
            if(BravoniaApplication.IsAttendanceRemarkRequire) {
                llRemark.setVisibility(View.VISIBLE);
            }
            else
            {
                llRemark.setVisibility(View.GONE);
            }

            dialogAttendanceAbsent.show();

            acbOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The checked position indexes absentReasonListData, which has the same
                        // order as display_time. If nothing is checked, the dialog stays open and
                        // the item is left unchanged.
                        int i = lstView.getCheckedItemPosition();
                        if (i != -1) {
                            reasonId = absentReasonListData.get(i).getId();
                            attendanceStudentRegisterList.setAbsentReasonId(reasonId);
                            attendanceStudentRegisterList.setAttendanceRemark(edtRemark.getText().toString().trim());
                            notifyDataSetChanged();
                            dialogAttendanceAbsent.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            acbCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAttendanceAbsent.dismiss();
                }
            });

        }
    }



    /**
     * Works like the absent dialog, except that every present type is loaded with no organisation
     * filter, and OK closes the dialog even when nothing is chosen.
     */
    private void loadpresentListData(final AttendanceStudentRegisterList attendanceStudentRegisterList) {

        String[] display_time = null;
        // The item's present id preselects its entry; an empty id leaves nothing matched and pos
        // at -1.
        presentId = attendanceStudentRegisterList.getPresentId();
        presentListData = new Select().from(PresentAttendanceList.class).queryList();
        int pos = -1;
        if (presentListData != null) {
            display_time = new String[presentListData.size()];
            for (int m = 0; m < presentListData.size(); m++) {
                display_time[m] = presentListData.get(m).getTitle();
                if (!presentId.equalsIgnoreCase("")  && presentId.equalsIgnoreCase(presentListData.get(m).getId())) {
                    pos = m;
                }
            }
        }

        if (display_time == null) {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
            return;
        }
        if (display_time.length > 0) {
            final Dialog dialogAttendance = new Dialog(mActivity);
            dialogAttendance.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAttendance.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogAttendance.setContentView(R.layout.custom_dialog_for_attendance);
            dialogAttendance.setCanceledOnTouchOutside(true);
            final ListView lstView = (ListView) dialogAttendance.findViewById(R.id.lstType);
            final LinearLayout llRemark =  dialogAttendance.findViewById(R.id.llRemark);
            final AppCompatEditText edtRemark =  dialogAttendance.findViewById(R.id.edtRemark);
            AppCompatButton acbOk = dialogAttendance.findViewById(R.id.acbOk);
            AppCompatButton acbCancel = dialogAttendance.findViewById(R.id.acbCancel);
            WindowManager.LayoutParams lp = dialogAttendance.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogAttendance.getWindow().setAttributes(lp);
            lstView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                    android.R.layout.simple_list_item_single_choice, display_time);
            lstView.setAdapter(adapter);
            lstView.setItemChecked(pos, true);

            edtRemark.setText(attendanceStudentRegisterList.getAttendanceRemark());
            if(BravoniaApplication.IsAttendanceRemarkRequire) {
                llRemark.setVisibility(View.VISIBLE);
            }
            else
            {
                llRemark.setVisibility(View.GONE);
            }
            dialogAttendance.show();

            acbOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // -1 means no entry is checked: the item keeps its previous present id and
                        // remark, and the dialog still closes.
                        int i = lstView.getCheckedItemPosition();
                        if (i != -1) {
                            presentId = presentListData.get(i).getId();
                            attendanceStudentRegisterList.setPresentId(presentId);
                            attendanceStudentRegisterList.setAttendanceRemark(edtRemark.getText().toString().trim());
                            notifyDataSetChanged();
                        }
                        dialogAttendance.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            acbCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAttendance.dismiss();
                }
            });

        }
    }


}
