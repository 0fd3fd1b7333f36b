package com.rd.config;

/**
 * 用于配置图片处理的一些信息
 */
public class PictureConfig {
	
	/**
	 * 图片临时存放的路径的URL
	 */
	public static String pictureTmpUrl = "PICTURE_TMPURL";
}
