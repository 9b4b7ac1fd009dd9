/*
 * Shows the comments on a news item as a list and lets the logged-in user delete their own
 * comments. Each bind compares the comment's creator id with the logged-in user's id. That result
 * picks the card's side margins and decides whether a long press opens a delete confirmation.
 * Confirming calls the server's delete endpoint. When the server reports success, the same comment
 * is removed from the local database table and from the list, and the view is refreshed. The list
 * object passed in is kept, not copied, so removals also change the caller's list.
 */
package com.bravonia.bharadschools.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.NewsCommentList;
import com.bravonia.bharadschools.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListAdapter extends RecyclerView.Adapter<NewsCommentListAdapter.ViewHolder> {

    /**
     * Provides the context for dialogs, toasts, the API client and the network check, and supplies
     * its own error handler and the root view used for the snackbar.
     */
    MainActivity mActivity;
    public boolean isGrid = false;

    List<NewsCommentList> list = new ArrayList<>();

    public NewsCommentListAdapter(MainActivity activity, List<NewsCommentList> list) {
        this.list = list;
        this.mActivity = activity;
    }

    /**
     * Delegates to the default, so every row has the same view type and uses the one comment
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list with the new reference and redraws every row; nothing is merged with
     * the old contents.
     */
    public void addData(List<NewsCommentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvMessage)
        AppCompatTextView tvMessage;
        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ll_comment)
        CardView ll_comment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent's layout params apply but RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_comment_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any exception while binding is caught and printed, so one bad row does not crash the
        // whole list.
        try {

            Common_Methods common_methods = new Common_Methods(mActivity);

            // The logged-in user's id is read on every bind and compared case-insensitively with
            // the comment's creator id.
            String id = common_methods.getLoginUser(mActivity).getUserId();

            // The card's existing params are changed in place and set back, so only its start and
            // end margins differ between own and other comments. The values are pixels, for
            // example start 80 and end 20 for an own comment.
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();

            // Own comments are indented from the start, others from the end
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(id)) {
                layoutParams.setMarginStart(80);
                layoutParams.setMarginEnd(20);
            } else {
                layoutParams.setMarginStart(20);
                layoutParams.setMarginEnd(80);
            }
            holder.ll_comment.setLayoutParams(layoutParams);

            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());


            // The listener captures this row's position. A long press on someone else's comment
            // shows nothing but still returns true, so the press is consumed either way.
            holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {

                        AlertDialog.Builder adb = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        adb.setTitle("Delete Comment?");
                        // Back and outside taps cannot close the dialog, so one of the two buttons
                        // must be chosen.
                        adb.setCancelable(false);
                        adb.setMessage("Are you sure want to delete this comment?")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                            Methods m = new Methods(mActivity, mActivity);
                                            // A progress indicator is shown before the request,
                                            // and the success and failure callbacks both hide it
                                            // first, so it is cleared whatever the outcome.
                                            m.isProgressShow(mActivity);
                                            Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                                            // The request identifies the comment by organisation
                                            // id and comment id only; the reply arrives later in
                                            // the callback below.
                                            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteNewsComment(
                                                    lr.getOrgId(),
                                                    list.get(position).getNewsCommentId(),
                                                    new Callback<JsonObject>() {
                                                        @Override
                                                        public void success(JsonObject o, Response response) {
                                                            m.isProgressHide();
                                                            try {
                                                                // A reply without StatusId is reported as improper.
                                                                // A StatusId equal to "1", in any letter case, means
                                                                // the delete succeeded; any other value shows the
                                                                // server's StatusText or a generic message.
                                                                if (o.has("StatusId")) {
                                                                    if (o.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                                        // The cached copy is removed by matching batch,
                                                                        // organisation, news and comment ids together, so
                                                                        // only rows with all four values are deleted.
                                                                        new Delete().from(NewsCommentList.class)
                                                                                .where(NewsCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                                                                .and(NewsCommentList_Table.OrdId.eq(lr.getOrgId()))
                                                                                .and(NewsCommentList_Table.NewsId.eq(list.get(position).getNewsId()))
                                                                                .and(NewsCommentList_Table.NewsCommentId.eq(list.get(position).getNewsCommentId()))
                                                                                .query();

                                                                        // The list is changed only after the local delete.
                                                                        // notifyDataSetChanged then rebinds the rows, so the
                                                                        // positions captured by the listeners are renewed.
                                                                        list.remove(position);
                                                                        notifyDataSetChanged();
                                                                    } else {
                                                                        if (o.has("StatusText")) {
                                                                            new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, o.get("StatusText").getAsString());
                                                                        } else {
                                                                            new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                                                        }
                                                                    }
                                                                } else {
                                                                    Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                                                }
                                                            } catch (Exception e) {
                                                                // Exceptions while reading the reply or updating the
                                                                // data are only printed; no message is shown to the
                                                                // user.
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                            m.isProgressHide();
                                                            // Network and HTTP errors go to the activity's
                                                            // shared error handler.
                                                            mActivity.errorType(error);
                                                        }
                                                    }
                                            );

                                        } else {
                                            // Reached when offline: no request is sent and the row
                                            // stays in place.
                                            new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Choosing No only closes the dialog; nothing is sent or
                                        // removed.
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }
                    return true;
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
            // Fallback bind. The long-press listener is cleared so a recycled holder cannot keep
            // the delete handler of an earlier row. Only the three texts are set, and the margins
            // are not reset.
            holder.llMain.setOnLongClickListener(null);
            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());

        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it follows any removal or replacement made through the list
        // reference.
        return list.size();
    }
}
