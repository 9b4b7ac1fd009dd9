/*
 * Scans a QR code with the camera and returns its text to the launching activity. The scanner view
 * is created in onCreate and placed in the layout's frame. The camera runs between onResume and
 * onPause. The first decoded result goes into an extra whose key depends on the isVisitor flag
 * from the launching intent, and the activity then finishes with RESULT_OK.
 */
package com.bravonia.bharadschools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRCodeScannerActivity extends AppCompatActivity implements
        ZXingScannerView.ResultHandler, View.OnClickListener {
    @BindView(R.id.flContentScanner)
    FrameLayout flContentScanner;
    @BindView(R.id.acivBack)
    AppCompatImageView acivBack;
    private ZXingScannerView mScannerView;
    MainActivity mActivity;
    /**
     * Stays false when the launching intent lacks the "isVisitor" extra.
     */
    boolean isVisitor=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_qrcode_scanner);
        mActivity=new MainActivity();
        ButterKnife.bind(this);
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        flContentScanner.addView(mScannerView);                // Add the scanner view to its container
        mActivity.hideTitleBar(false);
        acivBack.setOnClickListener(this);
        if (getIntent()!=null){
            isVisitor=getIntent().getBooleanExtra("isVisitor",false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.acivBack){
            mActivity.hideTitleBar(false);
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume
    }
    @Override
    public void onPause() {
        super.onPause();
        mActivity.hideTitleBar(false);
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result result) {
        mActivity.hideTitleBar(false);
        Intent intent = new Intent();
        if (isVisitor){
            intent.putExtra("qrcodeVisitor", result.getText());
        }
        else {
            intent.putExtra("qrcodeParent", result.getText());
        }

        // Finishing right after setResult means one scan returns exactly one code.
        setResult(RESULT_OK, intent);
        finish();
    }
}
