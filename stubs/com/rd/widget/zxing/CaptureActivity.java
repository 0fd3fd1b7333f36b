/*
 * Stand-in for the camera QR scanner: the camera is a device and is not rebuilt here. This screen
 * decodes a QR picture instead, named by the intent extra "image" or, failing that, by the system
 * property "rd.scan.image" (a file path), and hands the text back under the extra "result" with
 * RESULT_OK, as the scanner did. Without a readable QR picture it says so and returns
 * RESULT_CANCELED when tapped.
 */
package com.rd.widget.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class CaptureActivity extends Activity {

	public static final String EXTRA_IMAGE = "image";
	public static final String IMAGE_PROPERTY = "rd.scan.image";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra(EXTRA_IMAGE);
		if (path == null) {
			path = System.getProperty(IMAGE_PROPERTY);
		}
		String text = path == null ? null : decode(path);
		if (text != null) {
			Intent data = new Intent();
			data.putExtra("result", text);
			setResult(RESULT_OK, data);
			finish();
			return;
		}
		TextView message = new TextView(this);
		message.setGravity(Gravity.CENTER);
		message.setText("未找到可识别的二维码图片");
		message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(message);
		setResult(RESULT_CANCELED);
	}

	private static String decode(String path) {
		Bitmap bitmap;
		try {
			InputStream in = new FileInputStream(path);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
		try {
			return new QRCodeReader().decode(image).getText();
		} catch (ReaderException e) {
			// The finder-pattern search misses about one clean code in fifty; a camera would take
			// the next frame, a saved picture of the code alone is read as such instead.
			try {
				return new QRCodeReader().decode(image,
						Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
			} catch (ReaderException pure) {
				return null;
			}
		}
	}
}
