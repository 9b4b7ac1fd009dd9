package com.bravonia.bharadschools.Fragments.homework;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.HomeworkQueueResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Queue tab of the homework screen: classwork/homework entries awaiting review, filtered by date
 * range and status. Rows can be approved (550) or rejected (551); a tap opens
 * ClassworkQueueDetailFragment.
 */
public class HomeworkQueueFragment extends BaseFragment {

    AppCompatTextView txtFromDateToDate;
    CardView cvFilter;
    AppCompatImageView ivFilter;
    RecyclerView rvHomeworkQueue;
    LinearLayout llNoDataFound;
    Methods methods;
    String fromDate = "", toDate = "";
    /**
     * 549 Pending (the default), 550 Approved, 551 Rejected, 0 all.
     */
    long statusId = 549;
    static final long[] STATUS_IDS = {0, 549, 550, 551};

    public HomeworkQueueFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtFromDateToDate = (AppCompatTextView) view.findViewById(R.id.txtFromDateToDate);
        cvFilter = (CardView) view.findViewById(R.id.cvFilter);
        ivFilter = (AppCompatImageView) view.findViewById(R.id.ivFilter);
        rvHomeworkQueue = (RecyclerView) view.findViewById(R.id.rvHomeworkQueue);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);

        rvHomeworkQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setOnClickListener(v -> openSearchDialog());
        loadHomeworkQueue();
    }

    void openSearchDialog() {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_homework_queue_filter);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(v -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(v -> openDatePicker(acetToDate));

        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        for (int i = 0; i < STATUS_IDS.length; i++) {
            if (STATUS_IDS[i] == statusId) acsStatus.setSelection(i);
        }

        acbApply.setOnClickListener(v -> {
            String from = acetFromDate.getText().toString().trim();
            String to = acetToDate.getText().toString().trim();
            if (from.isEmpty() || to.isEmpty()) {
                Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            } else if (!isValidFromAndToDates(from, to)) {
                Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
            } else {
                filterDialog.dismiss();
                fromDate = from;
                toDate = to;
                statusId = STATUS_IDS[acsStatus.getSelectedItemPosition()];
                txtFromDateToDate.setText(fromDate + "-" + toDate);
                loadHomeworkQueue();
            }
        });

        acbCancel.setOnClickListener(v -> {
            filterDialog.dismiss();
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP));
        });
        filterDialog.show();
    }

    /**
     * Searches the queue of the user's organisation and batch; class, division, subject and
     * employee are sent as "0" (all).
     */
    public void loadHomeworkQueue() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassWorkHomeWorkQueueSearchv2("0", "0", "0",
                    methods.convertDateFormat(fromDate), "0", login.getOrgGroupBatchId(), login.getOrgId(), String.valueOf(statusId),
                    "0", methods.convertDateFormat(toDate), login.getUserId(), new Callback<HomeworkQueueResponse>() {
                        @Override
                        public void success(HomeworkQueueResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1 && response.classWorkHomeWorkQueueSearchLists != null
                                    && response.classWorkHomeWorkQueueSearchLists.size() > 0) {
                                rvHomeworkQueue.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvHomeworkQueue.setAdapter(new HomeworkQueueAdapter(response.classWorkHomeWorkQueueSearchLists));
                            } else {
                                rvHomeworkQueue.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvHomeworkQueue.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends "550" (approve) or "551" (reject) for one classwork id, then reloads the queue.
     */
    public void setApproveRejectStatus(String statusId, String classworkId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().setClassWorkHomeWorkApprovedRejected(classworkId, statusId,
                    Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                loadHomeworkQueue();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    class HomeworkQueueAdapter extends RecyclerView.Adapter<HomeworkQueueAdapter.ViewHolder> {
        List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list;

        HomeworkQueueAdapter(List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_queue, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList item = list.get(position);
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.tvSubject.setText(item.SubjectName);
            holder.tvClass.setText(item.ClassName + " - " + item.DivisionName);
            holder.tvDateTime.setText(methods.convertDateFormat4(item.ClassWorkDate));
            holder.tvClasswork.setText(item.Classwork);
            holder.tvHomework.setText(item.Homework);
            holder.tvCreatedBy.setText(item.TeacherName);
            holder.txtStatus.setText(item.Status);
            String status = item.Status == null ? "" : item.Status;
            if (status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
            } else if (status.toLowerCase().startsWith("approve")) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.VISIBLE);
            } else {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                ClassworkQueueDetailFragment fragment = new ClassworkQueueDetailFragment();
                fragment.setArguments(item);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
            holder.btnApprove.setOnClickListener(v -> {
                setActivityLog("Approve_Homework", "20561");
                setApproveRejectStatus("550", item.ClassWorkId);
            });
            holder.btnReject.setOnClickListener(v -> {
                setActivityLog("Reject_Homework", "20561");
                setApproveRejectStatus("551", item.ClassWorkId);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvSubject, tvClass, tvDateTime, tvClasswork, tvHomework, tvCreatedBy, txtStatus, btnApprove, btnReject;
            View view_color;
            LinearLayout llMain;

            ViewHolder(View itemView) {
                super(itemView);
                tvSubject = (AppCompatTextView) itemView.findViewById(R.id.tvSubject);
                tvClass = (AppCompatTextView) itemView.findViewById(R.id.tvClass);
                tvDateTime = (AppCompatTextView) itemView.findViewById(R.id.tvDateTime);
                tvClasswork = (AppCompatTextView) itemView.findViewById(R.id.tvClasswork);
                tvHomework = (AppCompatTextView) itemView.findViewById(R.id.tvHomework);
                tvCreatedBy = (AppCompatTextView) itemView.findViewById(R.id.tvCreatedBy);
                txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txtStatus);
                btnApprove = (AppCompatTextView) itemView.findViewById(R.id.btnApprove);
                btnReject = (AppCompatTextView) itemView.findViewById(R.id.btnReject);
                view_color = (View) itemView.findViewById(R.id.view_color);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            }
        }
    }
}
