/*
 * Shows the signed-in user's e-books as a list and opens a file list for the one tapped.
 * onViewCreated binds views, sets the host activity's drawer, title and dot color, then calls
 * getEBookList. getEBookList requests e-books with ids from the stored login user, and its
 * Retrofit callback either fills the recycler view with an EBookListAdapter or shows the no-data
 * layout. onHiddenChanged and onResume reapply header settings. Tapping a row passes that row's
 * EbookId to a new EBookFileListFragment.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EBookListFragment extends BaseFragment {

    private String userSourceTypeId = "";

    /**
     * Created in onViewCreated; getEBookList and its callbacks use it, so they cannot run before
     * the view exists.
     */
    Methods methods;

    @BindView(R.id.rv_eBook)
    RecyclerView rv_eBook;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Must come before anything touches rv_eBook or llNoDataFound, which stay null until
        // bound.
        ButterKnife.bind(EBookListFragment.this, view);

        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);
        mActivity.setTitle("E-Book", 2);
        mActivity.hideTitleBar(false);
        // Multiplies the host's dot icon pixels by colorForView2, tinting it for this screen.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(
                mActivity, R.color.colorForView2),
                PorterDuff.Mode.MULTIPLY);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_eBook.setLayoutManager(linearLayoutManager);

        getEBookList();
    }

    void getEBookList()
    {
        // With no connection the request is skipped: no progress is shown and both views keep
        // their current visibility.
        if (!ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Hidden again by whichever of success, failure or the catch block ends the call.
        methods.isProgressShow(mActivity);

        try {
            // Every request argument comes from the stored login user; if reading it or starting
            // the call throws, the catch hides progress and leaves the views unchanged.
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getebooklist(loginUser.getUserSourceId(),
                            loginUser.getUserSourceTypeId(), loginUser.getUserId(),
                            loginUser.getOrgGroupBatchId(), loginUser.getOrgGroupId(),
                            "TokenKey", new Callback<EBookListResponse>() {
                        @Override
                        public void success(EBookListResponse eBookListResponse, Response response)
                        {
                            methods.isProgressHide();

                            // Only StatusCode "1", compared case-insensitively, counts as success;
                            // for example code 1 with three entries shows three rows, while code 1
                            // with an empty list, or any other code, shows the no-data layout.
                            if (eBookListResponse.StatusCode.equalsIgnoreCase("1")) {
                                if (eBookListResponse.ebookLists.size() > 0) {
                                    setRecyclerViewVisibility(true);
                                    rv_eBook.setAdapter(new EBookListAdapter(eBookListResponse.ebookLists));
                                } else
                                    setRecyclerViewVisibility(false);
                            } else {
                                setRecyclerViewVisibility(false);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure hides the progress, shows the no-data layout and the error.
                            methods.isProgressHide();
                            setRecyclerViewVisibility(false);
                            // After the views switch, the error itself goes to the host activity
                            // to report.
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    // set recyclerview and ll_no_data visibility.
    private void setRecyclerViewVisibility(boolean isRecyclerViewShow)
    {
        // The two views are always set to opposite states, so exactly one of them is visible.
        if (isRecyclerViewShow){
            rv_eBook.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_eBook.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Runs both when the fragment is hidden and when it is shown again, so the header calls
        // below run in both cases.
        super.onHiddenChanged(hidden);

        mActivity.drawerdisable(true);
        mActivity.setTitle("E-Book", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(
                mActivity, R.color.colorForView2),
                PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Unlike onHiddenChanged, this does not reset the title, drawer or dot color.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Holds the list passed to it without copying; its item count is that list's size.
     */
    class EBookListAdapter extends RecyclerView.Adapter<EBookListAdapter.ViewHolder> {

        List<EBookListResponse.EbookList> ebookLists;

        public EBookListAdapter(List<EBookListResponse.EbookList> ebookLists)
        {
            this.ebookLists = ebookLists;
        }

        @Override
        public EBookListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_ebook_list,
                    parent, false);
            return new EBookListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EBookListAdapter.ViewHolder holder, int position)
        {
            // Read once per bind so the click listener below captures this row's id rather than
            // reading by position later.
            String eBookId = ebookLists.get(position).EbookId;
            holder.txtTitle.setText(ebookLists.get(position).Title);
            holder.txtRemark.setText(ebookLists.get(position).Remark);
            // Both colors are resource ids that Common_Methods picks from the position, so a row's
            // colors follow its place in the list, not its data.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(
                    Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(
                    Common_Methods.getViewRandomly(position)));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    EBookFileListFragment eBookFileListFragment = new EBookFileListFragment();
                    eBookFileListFragment.setArguments(eBookId);
                    mActivity.pushFragmentIgnoreCurrent(eBookFileListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return ebookLists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view)
            {
                super(view);
                // Binds the row's four fields at creation so onBindViewHolder can use them on any
                // holder.
                ButterKnife.bind(EBookListAdapter.ViewHolder.this, view);
            }
        }
    }
}
