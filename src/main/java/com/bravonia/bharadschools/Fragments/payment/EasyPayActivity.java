/*
 * Builds a payment request from the intent extras and the logged-in user's stored profile, records
 * it on the school server, and shows it in a WebView, returning the outcome with result code 6.
 * onCreate reads the merchant id, AES key and receipt book name, loads the login user and profile
 * row, and picks the student id. onPostExecute of the empty AsyncTask configures an uncached
 * WebView, registers the HTMLOUT bridge and calls getPostString. That method builds a plain and an
 * encrypted gateway URL, sends both to updateTransactionRequest and returns the encrypted one to
 * load. When the return page on the organisation's host finishes, its HTML goes to processHTML.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UpdateTransactionRequestResponse;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.utility.LoadingDialog;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EasyPayActivity extends AppCompatActivity {
    String easyPayMerchentId = "";
    String easyPayMerchentAESKey ="";
    String receiptBookName ="";
    Intent mainIntent;

    /**
     * Supplies the user id number used in the mandatory fields and as the student id fallback.
     */
    Login_Response_Table userBean;
    UserProfileResponse_Table userProfileResponse_table;
    private String studentSUId="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mainIntent = getIntent();
        easyPayMerchentId = mainIntent.getStringExtra("EasyPay_MerchentId");
        easyPayMerchentAESKey = mainIntent.getStringExtra("EasyPay_MerchentAESKey");

        receiptBookName = mainIntent.getStringExtra("EASYPAY_RECEIPT_BOOK");

        userBean = Common_Methods.getLoginUser(this);
        // querySingle returns null when no row matches. The next line dereferences the result
        // without a check, so a stored profile for the logged-in user must exist.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).
                where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(EasyPayActivity.this).getUserId())).
                querySingle();

        // An empty SUId falls back to the login user's id number; otherwise the profile's SUId is
        // sent.
        if(userProfileResponse_table.getSUId().equalsIgnoreCase("")){
            studentSUId = userBean.getUserIdNo();
        }else{
            studentSUId = userProfileResponse_table.getSUId();
        }

        LoadingDialog.showLoadingDialog(this,"Loading...");
        new RenderView().execute();
    }

    private class RenderView extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(EasyPayActivity.this,"Loading...");
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            LoadingDialog.cancelLoading();
            final WebView webview = (WebView) findViewById(R.id.webview);
            // History and cache are cleared and caching is turned off, so each payment attempt
            // fetches fresh gateway pages.
            webview.clearHistory();
            webview.clearCache(true);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setLoadWithOverviewMode(true);
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setSupportMultipleWindows(true);

            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            class MyJavaScriptInterface
            {
                @JavascriptInterface
                public void processHTML(String html)
                {
                    String status=null;
                    // Any occurrence of "E000" in the returned page counts as success and sends
                    // the html extra. Anything else is declined without html, and both outcomes
                    // use result code 6.
                    if(html.contains("E000")){
                        status = "Transaction Successful!";
                        Intent intent=new Intent();
                        intent.putExtra("html",html);
                        intent.putExtra("status",status);
                        EasyPayActivity.this.setResult(6,intent);
                        EasyPayActivity.this.finish();


                    }
                    else {
                        status = "Transaction Declined!";
                        Intent intent=new Intent();

                        intent.putExtra("status",status);
                        EasyPayActivity.this.setResult(6,intent);
                        EasyPayActivity.this.finish();
                    }
                }
            }


            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    LoadingDialog.cancelLoading();
                    // Matches by prefix the same return URL that getPostString sends as retUrl. It
                    // is built from the host for the current organisation group, so the hand-off
                    // fires only on the page the gateway redirects back to.
                    if (url.startsWith(Common_Methods.getHostUrl(EasyPayActivity.this, Common_Methods.get_Current_LoginUser_orgGrpId(EasyPayActivity.this)) + "/Integration/Eazypay/ResponseHandler.aspx")) {
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }
                }
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LoadingDialog.showLoadingDialog(EasyPayActivity.this,"Loading...");
                }


            });

            // Building the URL also starts the asynchronous server call that records the request,
            // before the page loads.
            String vPostParams = getPostString();
            webview.loadUrl(vPostParams);

        }
    }

    /**
     * Returns the encrypted gateway URL. Each branch builds the same query twice, once plain and
     * once with every value except merchantid encrypted by encryptFile. It then stores both,
     * wrapped in one string, through updateTransactionRequest.
     */
    private String getPostString() {

        String amount = "";
        String mobile = "";
        String name = "";
        String email = "";


        String key = easyPayMerchentAESKey;
        String transactionId = mainIntent.getStringExtra("EasyPay_TransactionId");
        String accessKey = easyPayMerchentId;
        amount = mainIntent.getStringExtra("EasyPay_AMOUNT");
        mobile = mainIntent.getStringExtra("EasyPay_MOBILE");
        name = mainIntent.getStringExtra("EasyPay_NAME");
        email = mainIntent.getStringExtra("EasyPay_EMAIL");

        String userId = userBean.getUserIdNo();
        String retUrl = Common_Methods.getHostUrl(this,Common_Methods.get_Current_LoginUser_orgGrpId(this))+"/Integration/Eazypay/ResponseHandler.aspx";
        String studentClass="";
        String studentDiv="";
        // Splits ClassDiv on "/": "5 / A" gives class "5" and division "A", and "5/A/B" drops "B".
        // Without a slash, both stay empty.
        if(userProfileResponse_table.getClassDiv().contains("/")){
            String[] splitClassDiv = userProfileResponse_table.getClassDiv().split("/");
            studentClass = splitClassDiv[0].trim();
            studentDiv = splitClassDiv[1].trim();
        }
        String studentName = userProfileResponse_table.getOrgTitle();
        String spendingHead = userProfileResponse_table.getBatchName();

        String mandatory="";
        String redirectUrlDummy ="";
        String encryptedUrl = "";
        // The flag picks the live or UAT host; the two branches are otherwise built the same way.
        if (Constants.IS_EASY_PAY_LIVE) {
            // Plain request URL, stored with the transaction
            String vPostParams = "";

            vPostParams +="https://eazypay.icicibank.com/EazyPG?";
            vPostParams += "merchantid=" + easyPayMerchentId;
                // Thirteen values joined by "|" in a fixed order. A missing intent extra becomes
                // the text "null" through string concatenation.
                mandatory += "&mandatory fields=" + transactionId + "|" + accessKey + "|" + amount + "|" + name + "|" + mobile + "|" + userId + "|" + email + "|" + studentClass + "|" + studentDiv
                        + "|" + studentName + "|" + spendingHead + "|" + studentSUId + "|" + receiptBookName;
            // Sent with no value in both the plain and the encrypted URL.
            String optional="&optional fields=";

            String returnUrl = "&returnurl=" + retUrl;

            String referenceNo="&Reference No=" + transactionId;

            String subMerchantId="&submerchantid=" + accessKey;

            String transactionAmount="&transaction amount=" + amount;

            // The payment mode is sent as 9: plain here, encrypted in the second URL.
            String paymentMode="&paymode=9";

            // Parameter names contain spaces and values are not URL-encoded. The order is
            // mandatory, optional, return URL, reference, sub-merchant, amount, payment mode.
            vPostParams += mandatory + optional + returnUrl + referenceNo + subMerchantId + transactionAmount + paymentMode;

            // Encrypted request URL, loaded in the web view
            String encPostParams = "";

                encPostParams += "https://eazypay.icicibank.com/EazyPG?";
                encPostParams += "merchantid=" + easyPayMerchentId;
            // mandatory is reassigned, not appended to, so the encrypted URL carries no plain copy
            // of the fields. The whole joined string is encrypted as one value.
            mandatory = "&mandatory fields=" + encryptFile(transactionId + "|" + accessKey + "|" + amount + "|" + name + "|" + mobile + "|" + userId + "|" + email + "|" + studentClass + "|" + studentDiv
                    + "|" + studentName + "|" + spendingHead + "|" + studentSUId + "|" + receiptBookName, key);

                optional = "&optional fields=";

                // Each value is encrypted separately with the same key. Base64 output can contain
                // +, / and =, which go into the URL as they are.
                returnUrl = "&returnurl=" + encryptFile(retUrl, key);

                referenceNo = "&Reference No=" + encryptFile(transactionId, key);

                subMerchantId = "&submerchantid=" + encryptFile(accessKey, key);

                transactionAmount = "&transaction amount=" + encryptFile(amount, key);

                paymentMode = "&paymode=" + encryptFile("9", key);

            encPostParams += mandatory + optional + returnUrl + referenceNo + subMerchantId + transactionAmount + paymentMode;

            // The stored record is "1-?redirecturl=", then the plain URL, then "?encryptedurl=",
            // then the encrypted URL. Only the encrypted URL is returned for loading.
            redirectUrlDummy = "1-?redirecturl=" + vPostParams;

            encryptedUrl = redirectUrlDummy+"?encryptedurl=" + encPostParams ;

            // Runs asynchronously with empty callbacks, so the URL is returned without waiting,
            // and a failed save does not stop the payment.
            updateTransactionRequest(encryptedUrl, transactionId);

            return encPostParams;

        } else {
            // Plain request URL, stored with the transaction
            String vPostParams = "";

            // UAT branch; it matches the live branch except for the host.
            vPostParams +="https://eazypayuat.icicibank.com/EazyPG?";
            vPostParams += "merchantid=" + easyPayMerchentId;

            mandatory += "&mandatory fields=" + transactionId + "|" + accessKey + "|" + amount+ "|" +  name + "|" + mobile + "|" + userId + "|" + email + "|" + studentClass + "|" + studentDiv
                        + "|" + studentName + "|" + spendingHead + "|" + studentSUId + "|" + receiptBookName;

            String  optional="&optional fields=";

             String  returnUrl = "&returnurl=" + retUrl;

             String  referenceNo="&Reference No=" + transactionId;

             String  subMerchantId="&submerchantid=" + accessKey;

             String  transactionAmount="&transaction amount=" + amount;

             String  paymentMode="&paymode=9";

            vPostParams += mandatory + optional + returnUrl + referenceNo + subMerchantId + transactionAmount + paymentMode;

            // Encrypted request URL, loaded in the web view
            String encPostParams = "";

            encPostParams += "https://eazypayuat.icicibank.com/EazyPG?";
            encPostParams += "merchantid=" + easyPayMerchentId;

            // As in the live branch, mandatory is replaced by the encrypted form of the same
            // thirteen values.
            mandatory  = "&mandatory fields=" + encryptFile(transactionId + "|" + accessKey + "|" + amount + "|" + name + "|" + mobile + "|" + userId + "|" + email + "|" + studentClass + "|" + studentDiv
                    + "|" + studentName + "|" + spendingHead + "|" + studentSUId + "|" + receiptBookName, key);

            optional = "&optional fields=";

            returnUrl = "&returnurl=" + encryptFile(retUrl, key);

            referenceNo = "&Reference No=" + encryptFile(transactionId, key);

            subMerchantId = "&submerchantid=" + encryptFile(accessKey, key);

            transactionAmount = "&transaction amount=" + encryptFile(amount, key);

            paymentMode = "&paymode=" + encryptFile("9", key);

            encPostParams += mandatory + optional + returnUrl + referenceNo + subMerchantId + transactionAmount + paymentMode;

            // Same stored layout as the live branch, and only encPostParams is returned.
            redirectUrlDummy = "1-?redirecturl=" + vPostParams;
            encryptedUrl = redirectUrlDummy+ "?encryptedurl=" + encPostParams ;

            updateTransactionRequest(encryptedUrl, transactionId);
            return encPostParams;
        }
    }

    /**
     * Encrypts text with AES in ECB mode with PKCS5 padding and returns it as single-line Base64.
     * The key is hashKey's bytes in the platform default charset, and AES accepts only 16, 24 or
     * 32 bytes. A wrong length throws InvalidKeyException, which is caught, so the method returns
     * "" and that field is sent empty.
     */
    public String encryptFile(String text, String hashKey) {

        String encr = "";
        byte[] keyBytes = hashKey.getBytes();
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Padding rounds up to whole 16-byte blocks: a 13-byte input gives 16 bytes, which is
            // 24 Base64 characters.
            encr = Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.DEFAULT);
            // Base64.DEFAULT wraps lines every 76 characters and ends with a newline; this strips
            // every line break so the value stays on one URL line.
            encr = encr.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return encr;
    }
    /**
     * Records the request for this order on the server. The org group id, order number and user id
     * are parsed as longs, so a non-numeric or null transaction id throws. The catch-all prints
     * the exception and the payment page still loads.
     */
    void updateTransactionRequest(String encryptedUrl, String orderNo){
        try {
            final Login_Response_Table loginUser = Common_Methods.getLoginUser(this);
            // Retrofit callback interface; both outcomes are ignored.
            WebApiClient.getInstance(this).getWebApi_gson().updateTransactionRequest(Long.parseLong(Objects.requireNonNull(loginUser).getOrgGroupId()), Long.parseLong(Objects.requireNonNull(orderNo)), "YOUR_API_PASSWORD", encryptedUrl, Long.parseLong(loginUser.getUserId()), new Callback<UpdateTransactionRequestResponse>() {
                @Override
                public void success(UpdateTransactionRequestResponse loginDetailResponse,Response response) {
                }
                @Override
                public void failure(RetrofitError error) {

                }
            });

        } catch (Exception e) {e.printStackTrace();}

    }

}
