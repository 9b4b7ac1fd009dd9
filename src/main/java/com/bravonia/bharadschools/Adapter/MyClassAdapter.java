/*
 * Shows each MyClass student in a my_class_item row with two position-based colours from
 * Common_Methods, a trimmed name and roll number, and a photo decoded from the student's photo
 * string. addData swaps the whole list and redraws every row. The adapter holds the caller's list
 * by reference, so it must not be null whenever RecyclerView asks for the count.
 */
package com.bravonia.bharadschools.Adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.MyClass;

import java.util.List;

/**
 * The students of my class: name, roll number and photo. The photo arrives as a Base64 string; a
 * missing or undecodable one shows the default user icon.
 */
public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private List<MyClass> list;

    public MyClassAdapter(MainActivity mActivity, List<MyClass> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    /**
     * Replaces the rows with the caller's list and redraws.
     */
    public void addData(List<MyClass> list) {
        // The new list is kept, not copied; passing null makes getItemCount throw on the next
        // layout.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyClass student = list.get(position);
        // Both colour lookups take only the position, and the returned resource id is resolved
        // through the activity's resources.
        holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
        holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
        holder.tvName.setText(student.getName() != null ? student.getName().trim() : "");
        // A null roll number still shows the "Roll No: " prefix with nothing after it.
        holder.tvRollNo.setText("Roll No: " + (student.getRollNo() != null ? student.getRollNo().trim() : ""));
        // Stays null unless decoding succeeds, so an empty string, a null string or a decoding
        // exception all lead to the default icon below.
        Bitmap photo = null;
        try {
            if (student.getPhoto() != null && !student.getPhoto().isEmpty()) {
                photo = Common_Methods.StringToBitMap(student.getPhoto());
            }
        } catch (Exception e) {
            // The exception is only logged, so one bad photo string cannot stop the rest of the
            // list from binding.
            e.printStackTrace();
        }
        // Both branches set an image because holders are recycled; without the else a student with
        // no photo would show the previous row's picture.
        if (photo != null) {
            holder.ivUser.setImageBitmap(photo);
        } else {
            holder.ivUser.setActualImageResource(R.drawable.icon_user_default);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvName;
        AppCompatTextView tvRollNo;
        SimpleDraweeView ivUser;
        LinearLayout llMain;
        View view_color;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tvName);
            tvRollNo = (AppCompatTextView) itemView.findViewById(R.id.tvRollNo);
            ivUser = (SimpleDraweeView) itemView.findViewById(R.id.ivUser);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            view_color = itemView.findViewById(R.id.view_color);
        }
    }
}
