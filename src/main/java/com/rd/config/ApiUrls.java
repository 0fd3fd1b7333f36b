/*
 * Builds a fixed set of server URLs once, when the class loads, from a host and port read from
 * system properties, and hands them out as strings. Each URL lives in its own StringBuffer, filled
 * by initUrls and afterwards only read by the getters, which return a new String on every call. It
 * also formats picture and data-file addresses and looks up drawable resource ids by name.
 */
package com.rd.config;

import android.content.Context;
import android.content.res.Resources;

public class ApiUrls {
	
	// 根地址，用于部分服务端页面调用使用
	private static final StringBuffer rootUrl = new StringBuffer();
	// 格式：前缀 + api
	private static final StringBuffer apiUrl = new StringBuffer();
	
	// 格式：前缀 + api/data/header
	private static final StringBuffer headerUrl = new StringBuffer();
	
	// 格式：前缀 + api/data/
	private static final StringBuffer dataUrl = new StringBuffer();
	
	// 格式：前缀 + static
	private static final StringBuffer staticUrl = new StringBuffer();

	// 支付路径
	private static final StringBuffer payingUrl = new StringBuffer();

	// 获取商品分类图片路径
	private static final StringBuffer cateUrl = new StringBuffer();

	// 格式：前缀 + api/data/car/
	private static final StringBuffer carUrl = new StringBuffer();

	// 服务器地址：系统属性 rd.api.host 与 rd.api.port，默认本机 127.0.0.1:8080
	private static final String HOST = System.getProperty("rd.api.host", "127.0.0.1");
	/**
	 * Integer.getInteger falls back to 8080 when the property is absent or cannot be parsed as an
	 * integer.
	 */
	private static final int PORT = Integer.getInteger("rd.api.port", 8080);

	static {
		 // Every branch calls initUrls with the same host and port, so the resulting URLs are
		 // identical whichever test matches.
		 if ("debug".equals("release")) {
			initUrls(HOST, PORT);
		} else if ("beta".equals("release")) {
			initUrls(HOST, PORT);
		} else if ("release".equals("release")) {
			initUrls(HOST, PORT);
		} else {
			initUrls(HOST, PORT);
		}
	}
	
	/**
	 * Appends to the buffers rather than replacing them, so it must run exactly once; a second
	 * call would join another copy onto each URL.
	 */
	private static void initUrls(String host, int port) {
		apiUrl.append("http://").append(host).append(":").append(port).append("/").append("api");
		staticUrl.append("http://").append(host).append(":").append(port).append("/").append("static");
		
		// 格式：http://.../api/data/header
		headerUrl.append("http://").append(host).append(":").append(port).append("/").append("api/data/header");
		// 格式：http://.../api/data/cate/
		cateUrl.append("http://").append(host).append(":").append(port).append("/").append("api/data/cate/");
		dataUrl.append("http://").append(host).append(":").append(port).append("/").append("api/data/");
		carUrl.append("http://").append(host).append(":").append(port).append("/").append("api/data/car/");
		rootUrl.append("http://").append(host).append(":").append(port).append("/").append("");
		payingUrl.append("http://").append(host).append(":").append(port).append("/").append("payment/app/paying");
	}

	public static String getApiUrl() {
		return apiUrl.toString();
	}

	public static String getPictureUrl(String picId) {
		return String.format("%s/%s.png", getHeaderUrl(), picId);
	}

	public static int getDrawableId(Context context,String drawname) {
		Resources resources = context.getResources();
		// getIdentifier returns 0 when no drawable of that name exists in the app's package, so
		// callers need to test for 0.
		int id = resources.getIdentifier(drawname, "drawable",
				context.getPackageName());
		return id;
	}

	public static String getStaticUrl() {
		return staticUrl.toString();
	}

	public static String getHeaderUrl() {
		return headerUrl.toString();
	}
	
	public static String getCateUrl() {
		return cateUrl.toString();
	}
	
	public static String getDataUrl() {
		return dataUrl.toString();
	}

	public static String getDataUrlFor(String filePath) {
		return String.format("%s%s", getDataUrl(), filePath);
	}

	public static String getCarUrl() {
		return carUrl.toString();
	}

	public static String getRootUrl() {
		return rootUrl.toString();
	}

	public static String getPayingUrl() {
		return payingUrl.toString();
	}
}
