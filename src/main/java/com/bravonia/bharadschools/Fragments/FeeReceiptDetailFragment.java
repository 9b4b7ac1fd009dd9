/*
 * Shows one fee receipt's details from the web API, looked up by receiptId, and lets the title-bar
 * download button request a report link for that receipt. receiptId is set through
 * setArguments(String) before the view exists and is kept across recreation through the saved
 * state bundle. onViewCreated and onHiddenChanged both call getFeeReceiptDetail, whose callback
 * copies the response entries into the bound text views. The download button's listener calls
 * getFeeReceiptDataForPDF, which opens the returned URL in PDFViewerActivity when it ends in .pdf
 * and otherwise passes it to openOrDownloadFile. mActivity, methods and userBean are shared by
 * both network calls, and mActivity and userBean are assigned in onViewCreated before the first
 * fetch.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeeReceiptDetailResponse;
import com.bravonia.bharadschools.response.GenerateFeeReceiptResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.net.URL;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeReceiptDetailFragment extends BaseFragment {
    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;
    @BindView(R.id.ll_main_pay_slip)
    LinearLayout llMain;
    @BindView(R.id.actvBatch)
    AppCompatTextView actvBatch;
    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvReceiptBook)
    AppCompatTextView actvReceiptBook;
    @BindView(R.id.actvReceiptNo)
    AppCompatTextView actvReceiptNo;
    @BindView(R.id.actvReceiptDate)
    AppCompatTextView actvReceiptDate;
    @BindView(R.id.actvReceiptAmount)
    AppCompatTextView actvReceiptAmount;
    @BindView(R.id.actvPayType)
    AppCompatTextView actvPayType;
    @BindView(R.id.actvBankName)
    AppCompatTextView actvBankName;
    @BindView(R.id.actvReceiver)
    AppCompatTextView actvReceiver;
    @BindView(R.id.actvCheckDate)
    AppCompatTextView actvCheckDate;
    @BindView(R.id.actvCheckNumber)
    AppCompatTextView actvCheckNumber;
    @BindView(R.id.webView)
    WebView webView;

    Methods methods;

    MainActivity mActivity;
    Login_Response_Table userBean;

    /**
     * Empty until setArguments or a restored bundle supplies a value; an empty id is still sent as
     * it is with both API calls.
     */
    String receiptId = "";

    /**
     * This overload takes a plain String, not a Bundle, so the id lives in this field and is kept
     * across recreation through the saved instance state. It
     * must be set before the view is created, because onViewCreated and onHiddenChanged fetch with
     * it.
     */
    public void setArguments(String receiptId) {
        this.receiptId = receiptId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has a bundle, and the getString default is the current field
        // value, so a missing key never clears an id that setArguments already set.
        if (savedInstanceState != null) {
            receiptId = savedInstanceState.getString("receiptId", receiptId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read in onCreate under the same "receiptId" key; renaming one side would
        // lose the id after recreation.
        outState.putString("receiptId", receiptId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frgmnt_emp_pay_slip_detail, container, false);
        ButterKnife.bind(this, inflate);

        methods = new Methods(mActivity);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity comes from MainActivity.getInstance() rather than from the fragment's
        // context, and every later callback and listener here uses this reference.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt Detail", 2, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);

        // The logged-in user supplies the academic, org group and org ids sent with both requests,
        // so this must run before getFeeReceiptDetail below.
        userBean = Common_Methods.getLoginUser(mActivity);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setClickable(true);
        webView.setWebChromeClient(new WebChromeClient());
        // This call replaces the WebViewClient set a few lines earlier, so MyBrowser is the client
        // in effect.
        webView.setWebViewClient(new FeeReceiptDetailFragment.MyBrowser());

        getFeeReceiptDetail();

        // The download button belongs to MainActivity, so each time this view is created the
        // button's listener is replaced with one that uses this fragment's receipt.
        mActivity.ib_download_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isReceiptDownloaded starts false, so a first tap takes the else branch and
                // requests the report from the server; only once it is true does a tap open the
                // stored uri instead.
                if (isReceiptDownloaded) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    try {
                        // createChooser always shows an app picker; the catch logs any failure to
                        // start it, such as no app that handles application/pdf.
                        mActivity.startActivity(Intent.createChooser(intent, "Open using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    getFeeReceiptDataForPDF();
                }

            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not run onViewCreated again, so becoming visible reapplies the title
        // bar state and refetches the same receiptId.
        if (!hidden) {

            mActivity.setTitle("Fee Receipt Detail", 2, false, false, false, false, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            getFeeReceiptDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs after onViewCreated on first display, so the title bar state is reset
        // again on every return to this screen, for example from the PDF viewer or the chooser.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Keeps link navigation inside this WebView: shouldOverrideUrlLoading loads the URL itself and
     * returns true, so the system does not hand it to another app. The page start and finish hooks
     * only call the superclass.
     */
    private class MyBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Requests the receipt with mode string FeeReceiptDetails for the user's academic id and
     * receiptId, then fills the text views. The progress indicator is shown before the call and
     * hidden first in both success and failure; offline, only a snackbar appears and the views
     * keep their earlier text.
     */
    void getFeeReceiptDetail() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(), receiptId, "FeeReceiptDetails", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse receiptDetailResponse, Response response) {

                        methods.isProgressHide();
                        // A status other than 1, or an empty list, leaves every field unchanged
                        // and shows no message.
                        if (receiptDetailResponse.StatusCode == 1 && receiptDetailResponse.mobileFeeReceiptDetailsList.size() > 0) {
                            // Every entry writes to the same views, so with two entries the second
                            // entry's values are the ones left on screen.
                            for (int i = 0; i < receiptDetailResponse.mobileFeeReceiptDetailsList.size(); i++) {
                                actvOrgName.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).OrgGroupName);
                                actvBatch.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).BatchTitle);
                                actvIdNo.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).Code);
                                actvClass.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ClassDivision);
                                actvName.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).Name);
                                actvReceiptBook.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptBookTitle);
                                actvReceiptNo.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptNumber);
                                actvReceiptDate.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptDate);
                                actvReceiptAmount.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptAmount);
                                actvPayType.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).PayType);
                                actvReceiver.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).Receiver);
                                // Bank name, cheque number and cheque date that are empty or only
                                // whitespace are shown as "-"; for example a BankName of "  "
                                // trims to "" and displays "-".
                                if (receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).BankName.trim().equalsIgnoreCase("")) {
                                    actvBankName.setText("-");
                                } else {
                                    actvBankName.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).BankName);
                                }

                                if (receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo.trim().equalsIgnoreCase("")) {
                                    actvCheckNumber.setText("-");
                                } else {
                                    actvCheckNumber.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo);
                                }
                                if (receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate.trim().equalsIgnoreCase("")) {
                                    actvCheckDate.setText("-");
                                } else {
                                    // The date string compared here is also shown as "-", the same
                                    // as an empty cheque date; any other value is shown untrimmed.
                                    if (receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate.trim().equalsIgnoreCase("01/01/0001")) {
                                        actvCheckDate.setText("-");
                                    } else {
                                        actvCheckDate.setText(receiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate);
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The error goes to mActivity.errorType after the progress indicator is
                        // hidden; the views keep their earlier text.
                        mActivity.errorType(error);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * State for the report request: filePath and fileName come from the last ReportUrl received,
     * while uri and isReceiptDownloaded are read by the download button listener.
     */
    String filePath = "";
    private File htmlfile;
    URL url;
    String fileName;
    DownloadManager downloadManager;
    Uri uri;
    boolean isReceiptDownloaded = false;

    /**
     * Requests a receipt report for the user's org group, org and academic ids plus receiptId. On
     * status 1 with a non-null ReportUrl it chooses how to open the file; otherwise it shows the
     * server's Message in a snackbar. The progress indicator is hidden on each of these paths.
     */
    void getFeeReceiptDataForPDF() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().generateFeeReceiptv2(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getAcademicId(),
                        receiptId, "HASH_KEY_PLACEHOLDER", new Callback<GenerateFeeReceiptResponse>() {
                            @Override
                            public void success(GenerateFeeReceiptResponse myDiaryModel, Response response) {
                                methods.isProgressHide();
                                if (myDiaryModel.StatusCode == 1) {
                                    if (myDiaryModel.ReportUrl != null) {

                                        try {
                                            filePath = myDiaryModel.ReportUrl;
                                            url = new URL(filePath);
                                            // fileName is the last path segment: for path
                                            // /files/r12.pdf, lastIndexOf('/') is 6, so
                                            // substring(7) gives r12.pdf; with no slash, -1 + 1 is
                                            // 0 and the whole path is kept.
                                            fileName = url.getPath();
                                            fileName = fileName.substring(fileName.lastIndexOf('/') + 1);

                                            // The check is on the full URL string, so a query
                                            // after the extension, as in r12.pdf?v=2, sends the
                                            // URL to openOrDownloadFile instead of
                                            // PDFViewerActivity.
                                            if (filePath.endsWith(".pdf")) {

                                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                                // The extra key "Pdf Url" contains a space, and
                                                // Intent extras are matched by exact key, so the
                                                // receiving activity must use the identical string.
                                                intent.putExtra("Pdf Url", filePath);
                                                mActivity.startActivity(intent);

                                            } else {

                                                openOrDownloadFile(filePath, "FeeReceipt");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            methods.isProgressHide();
                                        }
                                    } else {
                                        methods.isProgressHide();

                                        methods.showSnackbar(mActivity.rl_main, myDiaryModel.Message);
                                    }
                                } else {
                                    methods.isProgressHide();

                                    methods.showSnackbar(mActivity.rl_main, myDiaryModel.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            // An exception while starting the request hides the title-bar download button as well
            // as the progress indicator.
            mActivity.ib_download_pdf.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void downloadReceipt(String urlPath, String filename) {


        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        uri = Uri.parse(urlPath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(filename);
        request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadManager.enqueue(request));
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Cursor c = downloadManager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                c.close();
                methods.isProgressHide();
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    isReceiptDownloaded = true;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    try {
                        mActivity.startActivity(Intent.createChooser(intent, "Open using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();

                }
            } else {
                c.close();
            }
        }, 3500);
    }
}
