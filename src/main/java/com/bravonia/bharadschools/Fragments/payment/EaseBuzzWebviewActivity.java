/*
 * Loads a payment URL supplied by the caller into a WebView and returns the outcome with result
 * code 15. The empty AsyncTask shows the loading dialog and then, in onPostExecute, enables
 * JavaScript, registers the HTMLOUT bridge, installs PWEWebViewClient and loads the URL. That
 * client sends non-web schemes to external apps and opens and closes the dialog for each page.
 * When the response handler page finishes, it passes the page HTML to processHTML, which reports
 * success, initiated or fail and finishes the activity.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.utility.LoadingDialog;

public class EaseBuzzWebviewActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Loaded exactly as received, from the postUrl extra.
     */
    String postUrl;
    Intent mainIntent;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mainIntent = getIntent();


        postUrl = mainIntent.getStringExtra("postUrl");

        // Looked up in onCreate; settings and clients are applied only later, in onPostExecute.
        webView =  findViewById(R.id.webview);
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
            LoadingDialog.showLoadingDialog(EaseBuzzWebviewActivity.this,"Loading...");
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            LoadingDialog.cancelLoading();
            WebSettings settings = webView.getSettings();

            settings.setJavaScriptEnabled(true);
            // Overview mode with a wide viewport fits the gateway's desktop-width pages to the
            // screen.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            webView.setWebChromeClient(new WebChromeClient());

            class MyJavaScriptInterface
            {
                @JavascriptInterface
                public void processHTML(String html)
                {
                    // Checks run in order and are case-sensitive. A page containing both "success"
                    // and "initiated" reports success, and anything matching neither reports fail.
                    // All three branches return result code 15 with the html extra.
                    if(html.contains("success")){
                        Intent intent=new Intent();
                        intent.putExtra("html",html);
                        intent.putExtra("status","success");
                        EaseBuzzWebviewActivity.this.setResult(15,intent);
                        EaseBuzzWebviewActivity.this.finish();
                    } else if(html.contains("initiated")){
                        Intent intent=new Intent();
                        intent.putExtra("html",html);
                        intent.putExtra("status","initiated");
                        EaseBuzzWebviewActivity.this.setResult(15,intent);
                        EaseBuzzWebviewActivity.this.finish();

                    } else  {
                        Intent intent=new Intent();
                        intent.putExtra("html",html);
                        intent.putExtra("status","fail");
                        EaseBuzzWebviewActivity.this.setResult(15,intent);
                        EaseBuzzWebviewActivity.this.finish();
                    }
                }
            }


            // Registered before loadUrl so the response handler page can be reached through
            // window.HTMLOUT.
            webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
            PWEWebViewClient pweWebViewClient = new PWEWebViewClient();

            webView.setWebViewClient(pweWebViewClient);
            webView.loadUrl(postUrl);


        }

    }


    private class PWEWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any scheme other than http or https, such as upi:, goes to ACTION_VIEW. True is
            // returned even when no app is found, so the WebView never tries to load the link and
            // the user sees no message.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // False lets the WebView load http and https pages itself.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LoadingDialog.showLoadingDialog(EaseBuzzWebviewActivity.this,"Loading...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            LoadingDialog.cancelLoading();
            // Only the response handler page triggers the HTML hand-off to processHTML.
            if (url.contains("/easebuzzResponseHandler.aspx")) {
                webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            } else {
                url.indexOf("/initTrans");
            }

        }

    }


}
