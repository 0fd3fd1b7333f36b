/*
 * Shows a dialog whose only content is an ImageView holding a QR code of the uuid and type joined
 * by a comma, drawn into a square window centred on screen. The side length comes from
 * AppConfig.totalPage minus 100 dp in pixels, and it sizes both the code bitmap and the window.
 * Back-press and outside-touch cancelling both follow the constructor flag. The application's
 * loadMember is called just before encoding.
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

public class TwodCodeDailog extends Dialog {

	private boolean isCancelable = false;
	private int type;
	private String mUuid;
	private Context mContext;

	public TwodCodeDailog(Context context) {
		super(context, R.style.dialog);
		this.mContext = context;
	}

	/**
	 * onCreate reads mContext, mUuid and type, and only this constructor sets mUuid and type.
	 */
	public TwodCodeDailog(Context context, boolean isCancelable, int type, String uuid) {
		super(context, R.style.dialog);
		this.mContext = context;
		this.isCancelable = isCancelable;
		this.type = type;
		this.mUuid = uuid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Example: if AppConfig.totalPage is 1080 and 100 dp comes to 300 px, the side is 780 px,
		// used below for the bitmap and the window.
		int width = AppConfig.totalPage - DensityUtil.dpToPx(mContext, 100);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		ImageView wrightImage = new ImageView(mContext);

		RdApplication.getInstance().loadMember();
		// The payload looks like "abc,2"; string concatenation turns a null mUuid into "null", so
		// the one-argument constructor encodes "null,0".
		QrCodeEncoder.createQrCode(mUuid + "," + type, width, width, wrightImage);
		wrightImage.setScaleType(ImageView.ScaleType.FIT_XY);
		// ARGB colour: a partly transparent white shows behind the image.
		wrightImage.setBackgroundColor(Color.parseColor("#90ffffff"));
		wrightImage.setLayoutParams(params);
		setContentView(wrightImage);
		setCanceledOnTouchOutside(isCancelable);
		setCancelable(isCancelable);
		// Window size is set after setContentView so the dialog becomes exactly width by width and
		// centred, whatever the dialog style gives.
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams params2 = dialogWindow.getAttributes();
		params2.width = width;
		params2.height = width;
		params2.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(params2);
	}
}
