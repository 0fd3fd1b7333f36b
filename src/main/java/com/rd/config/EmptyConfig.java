package com.rd.config;

/**
 * 用于配置一些空页面的信息
 */
public class EmptyConfig {
	
	//第一个项值的空信息
	public static String firstValue = "";
	//第二个项值的空信息
	public static String secondValue = "";
}
