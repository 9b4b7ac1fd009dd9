/*
 * Shows one section of a student's extra profile details as a list, read from the local DBFlow
 * table for the logged-in user. onCreateView takes the section title either from the fields set by
 * setArguments or from the argument Bundle. It queries the rows whose title id matches that title,
 * then either fills the RecyclerView through the inner adapter or shows the no-data layout. For
 * each row, the adapter picks one of three layouts: a section header, a name/value line, or a
 * photo decoded from Base64 text with a Glide fallback.
 */
package com.bravonia.bharadschools.Fragments.Login;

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
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileDetailTable_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreStudentInfoDetailFragment extends BaseFragment {


    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;

    String title;
    Methods methods;
    Login_Response_Table userBean;

    /**
     * Holds the query result. It is used only to decide between the list and the no-data layout;
     * the adapter receives tempProfileList.
     */
    List<StudentMoreProfileDetailTable> detailTables = new ArrayList<>();
    List<StudentMoreProfileDetailTable> tempProfileList;
    int idVal;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public MoreStudentInfoDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Values are held in plain fields and also kept in the argument Bundle. Call this before the
     * view is created, because onCreateView reads title.
     */
    public void setArguments(String title, int id_val) {
        this.title = title;
        this.idVal = id_val;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id_val", id_val);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        // Views must be bound before the layout manager is set or getDataFromDB changes
        // visibility, or those fields are still null.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // userBean must be non-null, because its user id goes into the query below.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The fields are filled only when setArguments(String, int) ran on this instance. When the
        // fragment is re-created by the system, title is null and the Bundle supplies both values.
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
            idVal = getArguments().getInt("id_val");
        }

        // Rows match on displayTitleId equal to the section title and on the current user's id, so
        // another user's cached rows are never shown.
        detailTables = new Select().from(StudentMoreProfileDetailTable.class)
                .where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(title))
                .and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId()))
                .queryList();
        // The adapter gets this separate copy, so later changes to detailTables do not alter the
        // list it displays.
        tempProfileList = new ArrayList<>();
        tempProfileList.addAll(detailTables);
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        getDataFromDB();

        setTitle(title);
        return view;
    }

    // True when the value looks like a Base64-encoded image rather than plain text
    boolean isPhoto(String s) {
        if (s != null) {
            if ((s.length() != 4) &&
                    (s.length() != 3) &&
                    (s.length() != 2) &&
                    s.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$")) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    void getDataFromDB() {
        // An empty result shows llNoDataFound and hides the list; otherwise the reverse, and a new
        // adapter is set.
        if (detailTables.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            StuMoreProfileDetailAdaptor adaptor = new StuMoreProfileDetailAdaptor(tempProfileList);
            rv_moreStuDetail.setAdapter(adaptor);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag is not checked, so these calls run both when the fragment is hidden and
        // when it is shown. onResume repeats them on resume.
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
     * The adapter is an inner class so it can use the fragment's mActivity, isPhoto and
     * common_methods.
     */
    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentMoreProfileDetailTable> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileDetailTable> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_morestu_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each branch sets the visibility of every container it uses, because recycled holders
            // keep whatever visibility the last row left.
            String headText = stuProffileList.get(position).getDisplayTitle();
            // getDisplayValue must not be null, or this call throws. An empty value with one of
            // the titles below becomes a section header; any other title becomes a name line
            // showing "-".
            if (stuProffileList.get(position).getDisplayValue().equalsIgnoreCase("")) {
                if (headText.equalsIgnoreCase("Contact Details") ||
                        headText.equalsIgnoreCase("Present Address") ||
                        headText.equalsIgnoreCase("Emergency Address") ||
                        headText.equalsIgnoreCase("Permanent Address") ||
                        headText.equalsIgnoreCase("Pickup Details") ||
                        headText.equalsIgnoreCase("Drop Details") ||
                        headText.equalsIgnoreCase("Father Contact Details") ||
                        headText.equalsIgnoreCase("Mother Contact Details") ||
                        headText.equalsIgnoreCase("Relative Contact Details")
                        || headText.equalsIgnoreCase("Sibling 1")
                        || headText.equalsIgnoreCase("Sibling 2")
                        || headText.equalsIgnoreCase("Sibling 3")) {
                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).getDisplayTitle());
                } else {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.VISIBLE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                    // Only empty values reach this branch, so this path always sets "-".
                    if (!stuProffileList.get(position).getDisplayValue().equalsIgnoreCase("")) {
                        holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                    } else {
                        holder.actvdisplayValue.setText("-");
                    }
                }
            } else {
                // Anything thrown while decoding or binding falls to the catch, which hands the
                // raw value to Glide.
                try {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    // Example: a value such as "Class 5" fails isPhoto (it has a space) and goes
                    // to the plain name/value branch further down.
                    if (isPhoto(stuProffileList.get(position).getDisplayValue())) {
                        holder.llParentPhoto.setVisibility(View.VISIBLE);
                        // When this returns null, the row shows the title and value as text and
                        // still asks Glide to load the value into the hidden image view.
                        Bitmap bitmap = common_methods.StringToBitMap(stuProffileList.get(position).getDisplayValue());
                        if (bitmap != null) {
                            holder.iv_parentPhoto.setVisibility(View.VISIBLE);
                            holder.iv_parentPhoto.setImageBitmap(bitmap);
                        } else {
                            holder.iv_parentPhoto.setVisibility(View.GONE);
                            holder.llmoreprofile.setVisibility(View.VISIBLE);
                            holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                            if (!stuProffileList.get(position).getDisplayValue().equalsIgnoreCase("")) {
                                holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                            } else {
                                holder.actvdisplayValue.setText("-");
                            }
                            // For parent and relative photo titles, "-" replaces the raw string so
                            // the undecodable text is not shown.
                            if (stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Father Photo") ||
                                    stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Mother Photo") ||
                                    stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Relative Photo")) {
                                holder.actvdisplayValue.setText("-");
                            }
                            // Disk and memory caching are off, so each bind loads the image again.
                            // The default user icon shows while loading and on error.
                            Glide.with(mActivity)
                                    .load(stuProffileList.get(position).getDisplayValue())
                                    .apply(new RequestOptions().placeholder(R.drawable.icon_user_default)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .error(R.drawable.icon_user_default))
                                    .into(holder.iv_parentPhoto);
                        }
                    } else {
                        holder.llParentPhoto.setVisibility(View.GONE);
                        holder.llmoreprofile.setVisibility(View.VISIBLE);
                        holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                        if (!stuProffileList.get(position).getDisplayValue().equalsIgnoreCase("")) {
                            holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                        } else {
                            holder.actvdisplayValue.setText("-");
                        }

                    }
                } catch (Exception e) {
                    // Containers keep whatever visibility was set before the exception.
                    e.printStackTrace();
                    Glide.with(mActivity)
                            .load(stuProffileList.get(position).getDisplayValue())
                            .apply(new RequestOptions().placeholder(R.drawable.icon_user_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .error(R.drawable.icon_user_default))
                            .into(holder.iv_parentPhoto);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the list given to the constructor, which is tempProfileList.
            return stuProffileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @BindView(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @BindView(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @BindView(R.id.llParentPhoto)
            LinearLayout llParentPhoto;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding here uses the ViewHolder's own binder, which fills the seven row fields
                // from itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
