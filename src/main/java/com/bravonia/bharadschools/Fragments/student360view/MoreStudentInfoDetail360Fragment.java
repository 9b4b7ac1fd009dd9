/*
 * Shows a titled list of a student's profile entries that were handed in at construction, with no
 * network call. The title and list also travel through arguments, so a recreated fragment restores
 * them in `onCreate` before `onCreateView` builds the adapter. `onBindViewHolder` renders each
 * entry in one of three ways: a section header, a name/value row, or a photo decoded from the
 * value. `isPhoto` decides when a value is tried as an image.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoreStudentInfoDetail360Fragment extends BaseFragment {

    /**
     * `userBean` is read from the stored login user when the view is created.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    Methods methods;
    List<StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList> tempProfileList;
    List<StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList> studentProfileDetailsLists;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String title;

    /**
     * The list is cast to `Serializable` for the Bundle. A list type that does not implement it
     * throws `ClassCastException` here, before any field is used.
     */
    public MoreStudentInfoDetail360Fragment(String title, List<StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList> studentProfileDetailsLists) {
        this.studentProfileDetailsLists = studentProfileDetailsLists;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("studentProfileDetailsLists", (Serializable) studentProfileDetailsLists);
        setArguments(args);
    }

    public MoreStudentInfoDetail360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            // This is an unchecked cast back to the entry list type. The stored object is the same
            // list put in by the constructor.
            studentProfileDetailsLists = (List<StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList>) getArguments().getSerializable("studentProfileDetailsLists");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        tempProfileList = new ArrayList<>();
        // The profile list must be non-null by now, set by the constructor or restored from the
        // arguments, or `addAll` throws.
        tempProfileList.addAll(studentProfileDetailsLists);
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        // An empty list shows only the no-data panel and no adapter is attached.
        if (studentProfileDetailsLists.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            StuMoreProfileDetailAdaptor stuMoreProfileDetailAdaptor = new StuMoreProfileDetailAdaptor(studentProfileDetailsLists);
            rv_moreStuDetail.setAdapter(stuMoreProfileDetailAdaptor);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }
        setTitle(title);

        return view;
    }

    // A value counts as a photo when it is a Base64 string longer than four characters
    boolean isPhoto(String str) {
        boolean isPhoto = true;
        if (str != null) {
            // Lengths 2 to 4 are rejected before the pattern is tried, so `"abcd"` returns false
            // even though it matches. Longer strings must be whole groups of four Base64
            // characters with optional `=` or `==` padding. For example, `"abcdefgh"` (8) returns
            // true, `"abcdef=="` returns true, `"abcde"` (5) returns false, and a string with a
            // space returns false. A null returns false.
            if (str.length() != 4 && str.length() != 3 && str.length() != 2) {
                if (!(str.matches("^([A-Za-z0-9+/]{4})*" + "([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$") && isPhoto)) {
                    isPhoto = false;
                }
            } else {
                isPhoto = false;
            }
        } else {
            isPhoto = false;
        }
        return isPhoto;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the library screen, this runs on both hiding and showing, so the title bar is
        // reset either way.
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
     * Uses the list passed in directly, so its size and entries drive every bind.
     */
    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public StuMoreProfileDetailAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_morestu_detail, parent, false);
            return new StuMoreProfileDetailAdaptor.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(StuMoreProfileDetailAdaptor.ViewHolder holder, int position) {

            // The row type is chosen in order: an empty value with a known section title becomes a
            // header, any other empty value becomes a name row showing "-", a value that passes
            // `isPhoto` and decodes becomes a photo, and everything else becomes a name/value row.
            String mStrValue = stuProffileList.get(position).displayTitle;

            // Matching is case-insensitive. For example, a "present address" entry with an empty
            // value becomes a header.
            if (stuProffileList.get(position).displayValue.equalsIgnoreCase("")) {
                // Section titles without a value are shown as headers
                if (mStrValue.equalsIgnoreCase("Contact Details") ||
                        mStrValue.equalsIgnoreCase("Present Address") ||
                        mStrValue.equalsIgnoreCase("Emergency Address") ||
                        mStrValue.equalsIgnoreCase("Permanent Address") ||
                        mStrValue.equalsIgnoreCase("Pickup Details") ||
                        mStrValue.equalsIgnoreCase("Drop Details") ||
                        mStrValue.equalsIgnoreCase("Father Contact Details") ||
                        mStrValue.equalsIgnoreCase("Mother Contact Details") ||
                        mStrValue.equalsIgnoreCase("Relative Contact Details") ||
                        mStrValue.equalsIgnoreCase("Sibling 1") ||
                        mStrValue.equalsIgnoreCase("Sibling 2") ||
                        mStrValue.equalsIgnoreCase("Sibling 3")) {
                    // Each branch sets all three layouts explicitly, because a recycled holder
                    // still carries the visibility left by its previous position.
                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).displayTitle);
                } else {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.VISIBLE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvdisplayName.setText(stuProffileList.get(position).displayTitle);
                    // In this branch the value is empty, so the row always shows "-".
                    if (!stuProffileList.get(position).displayValue.equalsIgnoreCase("")) {
                        holder.actvdisplayValue.setText(stuProffileList.get(position).displayValue);
                    } else {
                        holder.actvdisplayValue.setText("-");
                    }
                }

            } else {
                try {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    // Only non-empty values get here, so `isPhoto` sees at least one character.
                    boolean isPhoto = isPhoto(stuProffileList.get(position).displayValue);
                    if (isPhoto) {
                        holder.llParentPhoto.setVisibility(View.VISIBLE);
                        // When decoding returns null, the row shows the title and the raw value as
                        // text. The photo layout stays visible with the image view hidden. Glide
                        // is then asked to load the value into that view with disk and memory
                        // caching off, using the default user icon as placeholder and error image.
                        Bitmap signature = common_methods.StringToBitMap(stuProffileList.get(position).displayValue);
                        if (signature != null) {
                            holder.iv_parentPhoto.setVisibility(View.VISIBLE);
                            holder.iv_parentPhoto.setImageBitmap(signature);
                        } else {
                            holder.iv_parentPhoto.setVisibility(View.GONE);
                            holder.llmoreprofile.setVisibility(View.VISIBLE);
                            holder.actvdisplayName.setText(stuProffileList.get(position).displayTitle);
                            // The value is non-empty on this path, so its text is shown rather
                            // than "-".
                            if (!stuProffileList.get(position).displayValue.equalsIgnoreCase("")) {
                                holder.actvdisplayValue.setText(stuProffileList.get(position).displayValue);
                            } else {
                                holder.actvdisplayValue.setText("-");
                            }
                            Glide.with(mActivity)
                                    .load(stuProffileList.get(position).displayValue)
                                    .apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                            .error(R.drawable.icon_user_default))
                                    .into(holder.iv_parentPhoto);
                        }
                    } else {
                        // Values that fail `isPhoto`, such as short codes or text with spaces, are
                        // shown as a plain name/value row.
                        holder.llParentPhoto.setVisibility(View.GONE);
                        holder.llmoreprofile.setVisibility(View.VISIBLE);
                        holder.actvdisplayName.setText(stuProffileList.get(position).displayTitle);
                        if (!stuProffileList.get(position).displayValue.equalsIgnoreCase("")) {
                            holder.actvdisplayValue.setText(stuProffileList.get(position).displayValue);
                        } else {
                            holder.actvdisplayValue.setText("-");
                        }
                    }
                } catch (Exception e) {e.printStackTrace();}
            }
        }

        @Override
        public int getItemCount() {
            return stuProffileList.size();
        }


        /**
         * The binding class fills the seven view fields when the holder is constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @BindView(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @BindView(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @BindView(R.id.llParentPhoto)
            LinearLayout llParentPhoto;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


}
