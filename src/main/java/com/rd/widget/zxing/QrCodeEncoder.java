/*
 * Renders a string as a QR code inside an ImageView. ZXing's QRCodeWriter encodes the content into
 * a BitMatrix of the requested size. Each set module becomes a black pixel and each clear one a
 * white pixel, and the array fills an ARGB_8888 bitmap row by row. Null content or a non-positive
 * size returns without touching the view, and an encoding failure is only logged.
 */
package com.rd.widget.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws text as a QR code of the given size into an ImageView.
 */
public class QrCodeEncoder {

	public static void createQrCode(String content, int width, int height, ImageView imageView) {
		if (content == null || width <= 0 || height <= 0) {
			return;
		}
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		// UTF-8 lets non-ASCII text encode, and a margin of one module keeps the quiet zone
		// narrow.
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hints.put(EncodeHintType.MARGIN, 1);
		try {
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// Pixels are packed row after row: with width 200, module (3, 1) lands at
					// index 203.
					pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			imageView.setImageBitmap(bitmap);
		} catch (WriterException e) {
			Log.e("QrCodeEncoder", "二维码生成失败", e);
		}
	}
}
