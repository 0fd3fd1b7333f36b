/*
 * Shows a square dialog holding a QR code that encodes qrPrefix and qrNumber joined by a comma,
 * with cancel behaviour set by the constructor flag.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.ui.RdApplication;
import com.rd.widget.zxing.QrCodeEncoder;

public class QrCodeDialog extends Dialog {
    private boolean cancelable = false;
    private Context context;
    private int qrNumber;
    private String qrPrefix;
    public QrCodeDialog(Context context, boolean cancelable, int qrNumber, String qrPrefix) {
            super(context, R.style.dialog);
            this.context = context;
            this.cancelable = cancelable;
            this.qrNumber = qrNumber;
            this.qrPrefix = qrPrefix;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The side length is AppConfig.totalPage minus 100 dp. It is used both for the encoded
        // image and for the window's width and height.
        final int qrSize = AppConfig.totalPage- DensityUtil.dpToPx(context, 100.0F);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(context);
        RdApplication.getInstance().loadMember();
        // For example, prefix "A" and number 12 give the content "A,12".
        QrCodeEncoder.createQrCode(qrPrefix + "," + qrNumber, qrSize, qrSize, imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image sits on a white background with partial alpha.
        imageView.setBackgroundColor(Color.parseColor("#90ffffff"));
        imageView.setLayoutParams(layoutParams);
        setContentView(imageView);
        // One flag controls both back-button cancel and cancel on a touch outside.
        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable);
        Window dialogWindow = this.getWindow();
        // The window is sized to the same square and centred, after the content view is set.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = qrSize;
        lp.height = qrSize;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}
