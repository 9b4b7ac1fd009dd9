/*
 * Opens a WebView that posts a signed payment form to the gateway, then turns the gateway's
 * redirect back to the school server into an activity result. onCreate builds the form body with
 * getPostString from the launching intent's extras. It posts that body to the live or test
 * endpoint chosen by Constants.IS_PAYUMONEY_PAYMENT_LIVE and reports the same body to the backend
 * through updateTransactionRequest. Completion is detected two ways: onPageFinished matches the
 * loaded URL against the success and failure pages built by getReturnUrl, and page script may call
 * the PayUJavaScriptInterface bridge. Either path sets RESULT_OK with a "PayUResp" extra of
 * "PayUSuccess" or "PayUFailure" and finishes the activity.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravonia.bharadschools.CommonActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UpdateTransactionRequestResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PayUMoneyWebViewActivity extends CommonActivity {

    private static final String TAG = "MainActivity";
    String[] queryString;
    WebView webviewPayment;
    /**
     * Renders each digest byte as two lowercase hex digits. The byte is masked with 0xFF so
     * negatives become 0 to 255: -1 gives "ff", and 10 gives the single digit "a" that needs
     * padding. A 64-byte SHA-512 digest thus becomes 128 characters.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                // pad single-digit bytes with a leading zero
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payu_money);

        webviewPayment = findViewById(R.id.webView1);

        // The same live/test flag picks the endpoint again below for the transaction report, so
        // both pairs of URLs have to change together for the report to describe the real post.
        String  TEST_URL ;
        if (Constants.IS_PAYUMONEY_PAYMENT_LIVE){
            TEST_URL = "https://secure.payu.in/_payment";
        }else{
            TEST_URL = "https://test.payu.in/_payment";
        }
        // postUrl sends the body as a POST of its UTF-8 bytes; each value inside was already
        // URL-encoded by encodeParam, so the body is a plain form-encoded string.
        webviewPayment.postUrl(TEST_URL, getPostString().getBytes(Charset.forName("UTF-8")));

        if (Constants.IS_PAYUMONEY_PAYMENT_LIVE){
            // The backend receives "1-", the endpoint, "?parameters=" and a freshly rebuilt post
            // string. getPostString reads the same intent extras each time, so this matches what
            // was posted.
            updateTransactionRequest("1" +"-" +"https://secure.payu.in/_payment"+"?parameters="+getPostString());
        }else{
            updateTransactionRequest("1" +"-" +"https://test.payu.in/_payment"+"?parameters="+getPostString());
        }


        webviewPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                // Both return URLs come from getReturnUrl, which uses the same host and paths that
                // getPostString sends as surl and furl, so the gateway's redirect lands here. Only
                // the prefix is compared, so a query string after the page name still matches.
                if(url.startsWith(getReturnUrl("/Integration/PayUMoney/PaymentFail.aspx"))) {
                    //payment failed

                    Intent evenResultIntent = new Intent();
                    evenResultIntent.putExtra("PayUResp","PayUFailure");
                    // Failure also returns RESULT_OK; the caller learns the outcome only from the
                    // "PayUResp" extra.
                    setResult(RESULT_OK , evenResultIntent);
                    finish();

                } else if(url.startsWith(getReturnUrl("/Integration/PayUMoney/PaymentSuccess.aspx"))){
                    //payment success

                    Intent evenResultIntent = new Intent();
                    evenResultIntent.putExtra("PayUResp","PayUSuccess");
                    // A success seen through navigation has no payment id, so the response extra
                    // is empty; only the script bridge supplies a real id.
                    evenResultIntent.putExtra("PayUPaymentResponse","");
                    setResult(RESULT_OK , evenResultIntent);
                    finish();

                }
            }

            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler) {
                handler.cancel();
            }
            // Every navigation is loaded back into this same WebView and reported as handled.
            // Gateway and bank pages therefore stay inside the activity, and each one reaches
            // onPageFinished for the return-URL check.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // With LOAD_NO_CACHE below, clearing history and cache means pages come from the network
        // rather than from a previous attempt.
        webviewPayment.clearHistory();
        webviewPayment.clearCache(true);
        webviewPayment.getSettings().setJavaScriptEnabled(true); // enable javascript
        webviewPayment.getSettings().setDomStorageEnabled(true);
        webviewPayment.getSettings().setLoadWithOverviewMode(true);
        webviewPayment.getSettings().setUseWideViewPort(true);
        webviewPayment.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webviewPayment.getSettings().setSupportMultipleWindows(true);
        webviewPayment.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts see PayUJavaScriptInterface as the global object "PayUMoney", and its
        // success and failure methods finish the activity.
        webviewPayment.addJavascriptInterface(new PayUJavaScriptInterface(),"PayUMoney");

    }

    /**
     * Sends the transaction record to the backend using the logged-in user's org group and user
     * ids and the "PayuTransactionId" extra. A missing user or transaction id makes requireNonNull
     * throw, and a non-numeric id makes parseLong throw. Either exception is caught below, so no
     * request is sent and the payment flow carries on. Both callbacks ignore the reply and any
     * network error.
     */
    void updateTransactionRequest(String paymentparametervalues){
        try
        {

            Login_Response_Table table = Common_Methods.getLoginUser(this);
            String transactionId = getIntent().getStringExtra("PayuTransactionId");
            WebApiClient.getInstance(this).getWebApi_gson().updateTransactionRequest(Long.parseLong(Objects.requireNonNull(table).getOrgGroupId()),Long.parseLong(Objects.requireNonNull(transactionId)), "YOUR_API_PASSWORD",paymentparametervalues,Long.parseLong(table.getUserId()), new Callback<UpdateTransactionRequestResponse>() {
                @Override
                public void success(UpdateTransactionRequestResponse updateTransactionRequestResponse, Response response)
                {
                }

                @Override
                public void failure(RetrofitError error)
                {
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Consumes the action_settings click without doing anything; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the form body from the launching intent's extras and signs it. Each value goes
     * through encodeParam, so a missing extra is posted as the text "null". The hash is taken over
     * the raw, unencoded values, and StringBuilder also appends a null as "null", so a missing
     * extra reads the same in both.
     */
    private String getPostString() {



        String merchantKey = getIntent().getStringExtra("PayuMerchantKey");
        String salt = getIntent().getStringExtra("PayuSalt");
        String txnid = getIntent().getStringExtra("PayuTransactionId");
        String amount = getIntent().getStringExtra("Amount");
        String firstName = getIntent().getStringExtra("PayuName");
        String email = getIntent().getStringExtra("PayuEmail");
        String merchantId = getIntent().getStringExtra("PayuMerchnatId");
        String phone = getIntent().getStringExtra("PayuPhone");

        String udf1 = getIntent().getStringExtra("UDF1");
        String udf2 = getIntent().getStringExtra("UDF2");
        String udf3 = getIntent().getStringExtra("UDF3");
        String udf4 = getIntent().getStringExtra("UDF4");
        String udf5 = getIntent().getStringExtra("UDF5");





        // productinfo holds one payment part. For transaction T1 of amount 500 with merchant M1 it
        // is
        // {"paymentParts":[{"name":"T1","description":"Fee","value":"500","merchantId":"M1","commission":"0"}]}.
        // This exact string goes into both the form field and the hash.
        JSONObject productObj = new JSONObject();
        JSONArray itemsArray = new JSONArray();
        JSONObject itemObj = new JSONObject();
        try {
            itemObj.put("name", txnid);
            itemObj.put("description", "Fee");
            itemObj.put("value", amount);
            itemObj.put("merchantId", merchantId);
            itemObj.put("commission", "0");
            itemsArray.put(itemObj);
            productObj.put("paymentParts", itemsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String productinfos = productObj.toString();


        StringBuilder postParamsBuffer = new StringBuilder();
        postParamsBuffer.append("key=" + encodeParam(merchantKey));
        postParamsBuffer.append("&");
        postParamsBuffer.append("txnid=" + encodeParam(txnid));
        postParamsBuffer.append("&");
        postParamsBuffer.append("amount=" + encodeParam(amount));
        postParamsBuffer.append("&");
        postParamsBuffer.append("productinfo=" + encodeParam(productinfos));
        postParamsBuffer.append("&");
        postParamsBuffer.append("firstname=" + encodeParam(firstName));
        postParamsBuffer.append("&");
        postParamsBuffer.append("email=" + encodeParam(email));
        postParamsBuffer.append("&");
        postParamsBuffer.append("phone="+encodeParam(phone));
        postParamsBuffer.append("&");
        postParamsBuffer.append("udf1=" + encodeParam(udf1));
        postParamsBuffer.append("&");
        postParamsBuffer.append("udf2=" + encodeParam(udf2));
        postParamsBuffer.append("&");
        postParamsBuffer.append("udf3=" + encodeParam(udf3));
        postParamsBuffer.append("&");
        postParamsBuffer.append("udf4=" + encodeParam(udf4));
        postParamsBuffer.append("&");

        postParamsBuffer.append("udf5=" + encodeParam(udf5));
        postParamsBuffer.append("&");
        // surl and furl are the host URL for the current user's org group plus the success and
        // failure page paths, appended without encoding. getReturnUrl rebuilds the same strings
        // for matching in onPageFinished.
        postParamsBuffer.append("surl=" + Common_Methods.getHostUrl(this,Common_Methods.get_Current_LoginUser_orgGrpId(this))
                +"/Integration/PayUMoney/PaymentSuccess.aspx");
        postParamsBuffer.append("&");
        postParamsBuffer.append("furl=" + Common_Methods.getHostUrl(this, Common_Methods.get_Current_LoginUser_orgGrpId(this))
                +"/Integration/PayUMoney/PaymentFail.aspx");
        postParamsBuffer.append("&");



        String hashstring=null;

        // key|txnid|amount|productinfo|firstname|email|udf1|udf2|udf3|udf4|udf5||||||salt

        StringBuilder hashSequence = new StringBuilder();
        // The field order follows the signature format noted above: eleven values from key to udf5
        // joined by '|', then six more '|' leaving five empty fields, then the salt. phone, surl
        // and furl are posted but are not part of the hash.
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            hashSequence.append(merchantKey).append("|");
            hashSequence.append(txnid).append("|");
            hashSequence.append(amount).append("|");
            hashSequence.append(productinfos).append("|");
            hashSequence.append(firstName).append("|");
            hashSequence.append(email).append("|");
            hashSequence.append(udf1).append("|");
            hashSequence.append(udf2).append("|");
            hashSequence.append(udf3).append("|");
            hashSequence.append(udf4).append("|");
            hashSequence.append(udf5);

            hashSequence.append("||||||");
            hashSequence.append(salt);

            String hashh = hashSequence.toString();

            md.update(hashh.getBytes());
            // The hex digest goes into the form unencoded, since it contains only 0-9 and a-f.
            hashstring = bytesToHexString(md.digest());

            postParamsBuffer.append("hash=" + hashstring);
            postParamsBuffer.append("&");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // service_provider is appended last with no trailing '&', which is why every earlier field
        // ends with one.
        postParamsBuffer.append("service_provider=" +"payu_paisa");

        return postParamsBuffer.toString();
    }

    /**
     * URL-encodes a value as UTF-8, so spaces become '+'. String.valueOf turns a null into the
     * word "null" before encoding, and the fallback returns the raw text only if UTF-8 is
     * unsupported.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Builds the return-page URL for the logged-in user's org group. It must produce the same
     * string as surl and furl in getPostString, or the prefix checks in onPageFinished and the
     * bridge never match.
     */
    private String getReturnUrl(String path) {
        return Common_Methods.getHostUrl(this, Common_Methods.get_Current_LoginUser_orgGrpId(this)) + path;
    }

    private JSONObject getProductInfo() {
        try {
            JSONObject jObj = new JSONObject();
            JSONObject jPaymentParts = new JSONObject();

            jPaymentParts.put("name", "TapFood");
            jPaymentParts.put("description", "Lunchcombo");
            jPaymentParts.put("value", "500");
            jPaymentParts.put("isRequired", "true");
            jPaymentParts.put("settlementEvent", "EmailConfirmation");

            JSONArray jPaymentPartsArray = new JSONArray();
            jPaymentPartsArray.put(jPaymentParts);

            JSONObject jPaymentIdentifier = new JSONObject();
            jPaymentIdentifier.put("field", "CompletionDate");
            jPaymentIdentifier.put("value", "31/10/2012");

            JSONArray jIdentifierArray = new JSONArray();
            jIdentifierArray.put(jPaymentIdentifier);


            jObj.put("paymentParts", jPaymentPartsArray);
            jObj.put("paymentIdentifiers", jIdentifierArray);

            return jObj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Page JavaScript calls these methods through the "PayUMoney" object registered in onCreate.
     * They run on a WebView background thread, so each posts its work to the UI thread before
     * touching the WebView or finishing.
     */
    public class PayUJavaScriptInterface {

        @JavascriptInterface
        public void success(long id, final String paymentId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bridge's success finishes only while the WebView is on a page under the
                    // return path on the school host. A call from any other page, or before any
                    // URL has loaded (null), is ignored. getUrl is read inside the Runnable
                    // because WebView methods belong on the UI thread.
                    String currentUrl = webviewPayment.getUrl();
                    if (currentUrl == null || !currentUrl.startsWith(getReturnUrl("/Integration/PayUMoney/"))) {
                        return;
                    }


                    Intent evenResultIntent = new Intent();
                    evenResultIntent.putExtra("PayUResp","PayUSuccess");
                    // Unlike the navigation path, this success carries the paymentId passed in
                    // from the script.
                    evenResultIntent.putExtra("PayUPaymentResponse",paymentId);
                    setResult(RESULT_OK , evenResultIntent);
                    finish();
                }
            });
        }

        /**
         * Reports failure whatever page is showing; the id and error arguments are not put into
         * the result.
         */
        @JavascriptInterface
        public void failure(long id, String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    Intent evenResultIntent = new Intent();
                    evenResultIntent.putExtra("PayUResp","PayUFailure");
                    setResult(RESULT_OK , evenResultIntent);
                    finish();
                }
            });
        }
    }

}
