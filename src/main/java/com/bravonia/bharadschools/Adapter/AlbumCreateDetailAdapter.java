/*
 * Shows an album's images as a three-column grid of square thumbnails, with a long-press selection
 * mode for picking items to delete. Each GalaryAlbumDetail_Table item carries a file path and a
 * flag saying whether it is a temporary local file. It also carries two flags: one for whether
 * selection mode is on, and one for whether the item is picked for deletion. Binding turns the
 * path into a Uri, loads it through Fresco at a third of the screen width, and shows the checkbox
 * and overlay according to those flags. A tap either opens AlbumActivity on the item or, in
 * selection mode, toggles the item's delete flag.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bravonia.bharadschools.AlbumActivity;
import com.bravonia.bharadschools.Fragments.AlbumCreate.AlbumCreateSubFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;

import java.io.File;
import java.util.List;

public class AlbumCreateDetailAdapter extends RecyclerView.Adapter<AlbumCreateDetailAdapter.ViewHolder> {
    public boolean isGrid = false;
    List<GalaryAlbumDetail_Table> list_main;
    MainActivity mActivity;
    String login_user_id;
    public Common_Methods common_methods = null;
    Methods methods;
    AlbumCreateSubFragment albumCreateSubFragment;
    /**
     * Screen width as returned by Methods.getWidth, read once at construction. Both the cell size
     * and the decode size are a third of this value.
     */
    int deviceWidth;

    public AlbumCreateDetailAdapter(MainActivity mainActivity, AlbumCreateSubFragment albumCreateSubFragment_, List<GalaryAlbumDetail_Table> list_) {
        this.list_main = list_;
        mActivity = mainActivity;
        albumCreateSubFragment = albumCreateSubFragment_;
        login_user_id = Common_Methods.getLoginUser(mainActivity).getUserId();

        deviceWidth = Methods.getWidth(mainActivity);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and refreshes all rows at once with notifyDataSetChanged.
     */
    public void addData(List<GalaryAlbumDetail_Table> list_) {
        this.list_main = list_;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_gallery_sub_category with attachToRoot false, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_sub_category, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {


            // The checkbox state is restored from the item first, because a recycled holder would
            // otherwise keep the previous item's tick.
            holder.cb_isSelectForDelete.setChecked(list_main.get(position).isSelectedForDelete());
            holder.tvTitle.setVisibility(View.GONE);
            Uri imageUri;
            // A temporary item is a local file, so its trimmed path is wrapped with Uri.fromFile.
            // Any other item holds a URI string, which is trimmed and parsed; a null path is
            // parsed as an empty string.
            if (list_main.get(position).getIsTemp().equalsIgnoreCase("true")) {
                imageUri = Uri.fromFile(new File(list_main.get(position).getFilePath().trim()));
            } else {
                imageUri = Uri.parse((list_main.get(position).getFilePath() == null ? "" : list_main.get(position).getFilePath().trim()));
            }

            // setImageURI starts a plain load. The controller set below replaces it with a resized
            // request for the same Uri.
            holder.ivGallery.setImageURI(imageUri);


            // Decodes at most deviceWidth/3 on each side. For example, a width of 1080 gives a 360
            // by 360 target, which matches the cell size set in ViewHolder, so a full-size photo
            // is not decoded just for a thumbnail.
            ImageRequest imageRequest =
                    ImageRequestBuilder.newBuilderWithSource(imageUri).setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3)).build();


            // Passing the old controller lets Fresco reuse it for this recycled view instead of
            // building a new one.
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder().setOldController(holder.ivGallery.getController()).setImageRequest(imageRequest).build();
            holder.ivGallery.setController(controller);


            // In selection mode the checkbox is shown, and the overlay marks only items picked for
            // deletion. Outside selection mode both are hidden, which also resets a recycled row.
            if (list_main.get(position).getSelectedLongPressed()) {
                holder.cb_isSelectForDelete.setVisibility(View.VISIBLE);
                holder.fr_overlay.setVisibility(list_main.get(position).isSelectedForDelete() ? View.VISIBLE : View.GONE);

            } else {
                holder.cb_isSelectForDelete.setVisibility(View.GONE);
                holder.fr_overlay.setVisibility(View.GONE);

            }

            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside selection mode, a tap opens AlbumActivity. It passes the album id,
                    // this position, the source screen constant, and the temp flag and path, so
                    // that a temporary local file can be shown.
                    if (!list_main.get(position).getSelectedLongPressed()) {
                        Intent intent = new Intent(mActivity, AlbumActivity.class);
                        intent.putExtra("ID", list_main.get(position).getAlbumId());
                        intent.putExtra("POSITION", position);
                        intent.putExtra("FROM_WHERE", BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN);

                        intent.putExtra("isTemp", list_main.get(position).getIsTemp());
                        intent.putExtra("tempURI", list_main.get(position).getFilePath());
                        mActivity.startActivity(intent);
                    } else {
                        // Toggling changes the checkbox and overlay and writes the choice back
                        // to the list item.
                        holder.cb_isSelectForDelete.setChecked(!holder.cb_isSelectForDelete.isChecked());
                        list_main.get(position).setSelectedForDelete(holder.cb_isSelectForDelete.isChecked());
                        if (holder.cb_isSelectForDelete.isChecked()) {
                            holder.fr_overlay.setVisibility(View.VISIBLE);
                        } else {
                            holder.fr_overlay.setVisibility(View.GONE);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list addData stored last.
        return list_main.size();
    }

    /**
     * Binds the row views, then sizes the cell from deviceWidth. The cast to
     * GridLayoutManager.LayoutParams requires a grid layout manager on the RecyclerView; any other
     * params type fails the cast.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGallery)
        SimpleDraweeView ivGallery;

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        @BindView(R.id.cb_isSelectForDelete)
        AppCompatCheckBox cb_isSelectForDelete;

        @BindView(R.id.fr_overlay)
        FrameLayout fr_overlay;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // methods is a field of the adapter, not of the holder, so every new holder reassigns
            // that one shared field.
            methods = new Methods(mActivity);

            // Square cells, three per row
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            params.width = deviceWidth / 3;
            params.height = deviceWidth / 3;
            rlMain.setLayoutParams(params);
        }
    }
}
