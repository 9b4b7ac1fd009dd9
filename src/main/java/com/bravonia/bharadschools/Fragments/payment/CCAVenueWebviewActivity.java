/*
 * Hosts a payment gateway checkout page in a WebView and returns the outcome to the calling
 * activity with result code 2. onCreate reads the access code and encrypted request from the
 * launching intent. It then runs an AsyncTask whose doInBackground does nothing, so the loading
 * dialog appears in onPreExecute and the WebView is set up in onPostExecute, both on the main
 * thread. When the response handler page finishes, injected JavaScript passes the page HTML to the
 * HTMLOUT bridge, which decides success or decline and finishes the activity. UPI payment links
 * are handed to an external app.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.utility.LoadingDialog;

public class CCAVenueWebviewActivity extends AppCompatActivity {
    Intent mainIntent;
    String encVal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Kept in a field because onPageFinished later reads the orderBillCountry extra from it.
        mainIntent = getIntent();
        // Both extras are appended to the initiation URL query string without URL encoding.
        accessCode = mainIntent.getStringExtra("access_code");
        encVal = mainIntent.getStringExtra("enc_val");
        new RenderView().execute();
    }

    /**
     * Runs on every creation of the activity, so a recreated activity loads the checkout URL
     * again.
     */
    private class RenderView extends AsyncTask<Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(CCAVenueWebviewActivity.this,"Loading...");
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            LoadingDialog.cancelLoading();
            // The view comes from activity_web_view, which the other payment screens also use.
            final WebView webview = (WebView) findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);


            // Bridge object that page JavaScript calls as window.HTMLOUT; methods marked with
            // JavascriptInterface run on a WebView thread, not the main thread.
            class MyJavaScriptInterface
            {
                @JavascriptInterface
                public void processHTML(String html)
                {
                    html.substring(html.lastIndexOf("/") + 1);
                    String status=null;
                    // A case-sensitive search for "Success" anywhere in the page, scripts and
                    // hidden fields included, decides the outcome. Both branches finish with
                    // result code 2, and only the success intent carries the html extra.
                    if(html.indexOf("Success")!=-1){
                        status = "Transaction Successful!";
                        Intent intent=new Intent();
                        intent.putExtra("html",html);
                        intent.putExtra("status",status);
                        CCAVenueWebviewActivity.this.setResult(2,intent);
                        CCAVenueWebviewActivity.this.finish();


                    }
                    else{
                        status = "Transaction Declined!";
                        Intent intent=new Intent();

                        intent.putExtra("status",status);
                        CCAVenueWebviewActivity.this.setResult(2,intent);
                        CCAVenueWebviewActivity.this.finish();
                    }
                }
            }


            // Registered before the first loadUrl so the script injected in onPageFinished can
            // reach window.HTMLOUT.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);

                    // Closes the dialog that onPageStarted opened for the same page.
                    LoadingDialog.cancelLoading();
                    // The page markup is joined as a JavaScript string expression, so quotes
                    // inside the page do not break the injected call.
                    if (url.contains("/ccavResponseHandler.aspx")) {
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    } else if (url.indexOf("/initTrans") != -1) {
                        // On the initiation page, the country extra is written into the
                        // orderBillCountry field. It is placed between single quotes without
                        // escaping, and the callback ignores the returned value.
                        view.evaluateJavascript("javascript:document.getElementById('orderBillCountry').value = '" + mainIntent.getStringExtra("orderBillCountry") + "';", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });


                    }

                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (url.contains("upi://pay?pa")) {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    }catch (ActivityNotFoundException e){

                        view.stopLoading();

                        Toast.makeText(getApplicationContext(), "UPI supported applications not found", Toast.LENGTH_LONG).show();

                        String js = "javascript:(function() { document.getElementsByClassName(\"intent-off\")[0].click();})()";

                        view.loadUrl(js);

                    }

                    // Every other URL keeps the default behaviour and loads inside the WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }



                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);

                    LoadingDialog.showLoadingDialog(CCAVenueWebviewActivity.this,"Loading...");
                }


            });

            String vPostParams;
            // The flag chooses between the live and test hosts; the query string is the same for
            // both.
            if (Constants.IS_CCAVENUE_PAYMENT_LIVE)
                vPostParams = "https://secure.ccavenue.com/transaction.do?command=initiateTransaction&encRequest=" + encVal + "&access_code=" + accessCode;
            else
                vPostParams = "https://test.ccavenue.com/transaction.do?command=initiateTransaction&encRequest=" + encVal + "&access_code=" + accessCode;
            webview.loadUrl(vPostParams);


        }

    }


    /**
     * Shows an error dialog whose OK button finishes the activity. Newlines are removed first, so
     * "a\nb" is shown as "ab"; carriage returns stay.
     */
    public void show_alert(String msg){
        AlertDialog alertDialog = new AlertDialog.Builder(CCAVenueWebviewActivity.this).create();
        alertDialog.setTitle("Error!!!");
        if(msg.contains("\n")){
            msg=msg.replaceAll("\\\n","");
        }
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alertDialog.show();
    }


    /**
     * Set in onCreate and read only when the initiation URL is built in onPostExecute.
     */
    String accessCode;

}
