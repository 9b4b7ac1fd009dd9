/*
 * Lists birthday entries in a RecyclerView. Each row shows the person's name, a class or
 * department line, and a photo decoded from a Base64 string, with a default user icon when no
 * usable photo exists. Row and strip colours come from position-keyed helpers in Common_Methods.
 * The caller's list is held by reference, and addData replaces it and redraws all rows. Photo
 * decoding runs in its own try block, so a failure there still leaves the text already set.
 */
package com.bravonia.bharadschools.Adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.BirthdayResponse;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListAdapter extends RecyclerView.Adapter<BirthdayListAdapter.ViewHolder> {


    List<BirthdayResponse> list = new ArrayList<>();

    MainActivity mActivity;
    /**
     * Points at the default user icon using the res scheme with the resource id as the path, the
     * form Fresco uses for local resources. The bind method builds an identical local copy instead
     * of reading this field.
     */
    Uri uri = null;


    public BirthdayListAdapter(MainActivity mActivity, List<BirthdayResponse> list) {

        this.list = list;
        this.mActivity = mActivity;
        uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.icon_user_default))
                .build();

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<BirthdayResponse> list_) {

        this.list = list_;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the my_class_item row layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_class_item, parent, false);


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.tvName.setText(list.get(position).getName());
            // "Employee", in any letter case, uses the "Department: " prefix, and every other
            // category uses "Class: ", for example "Class: " followed by the class name. A null
            // category also uses "Class: ".
            String roll_no = "Employee".equalsIgnoreCase(list.get(position).getCategoryName()) ? "Department: " : "Class: ";
            // A null class name prints as "null" after the prefix.
            holder.tvRollNo.setText(roll_no + list.get(position).getClassName());

            try {
                Uri uri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.icon_user_default))
                        .build();

                // The default icon is used in three cases: no photo, an empty string, or a string
                // that StringToBitMap cannot turn into a bitmap, when it returns null.
                String base64 = list.get(position).getPhoto();
                if (base64 != null) {
                    if (base64.toString().length() > 0) {
                        Bitmap bitmap = mActivity.common_methods.StringToBitMap(base64);
                        if (bitmap != null) {
                            holder.ivUser.setImageBitmap(bitmap);
                        } else {
                            holder.ivUser.setImageURI(uri);
                        }
                    } else {
                        holder.ivUser.setImageURI(uri);
                    }
                } else {
                    holder.ivUser.setImageURI(uri);
                }
            } catch (Exception e) {
                // A photo failure is only logged, and the holder keeps whatever image it showed
                // for its previous row.
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class before any bind
     * call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        AppCompatTextView tvName;

        @BindView(R.id.tvRollNo)
        AppCompatTextView tvRollNo;

        @BindView(R.id.ivUser)
        SimpleDraweeView ivUser;

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.view_color)
        View view_color;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
