package com.rd.config;

/**
 * APP有关的一些常量
 */
public class AppConfig {
	
	//每页显示的项数
	public static int pageSize = 10;
	
	//当前的页数
	public static int currentPage;
	
	//总页数
	public static int totalPage;
	
	//总项数
	public static int totalCount;
	
	//登录成功后下发的Token值，用户唯一标识
	public static String token = "";
	
	//当前登录的User信息的ID
	public static String userId = "";
	
	public static String shopId = "";

	//是否是测试模式
	public static boolean debugMode = false;
	//是否自动刷新消息列表
	public static boolean autoRefresh = true;
	//App Key
	public static String appKey = "";
	public static String appSecret = "";
	// Set when friends or groups may have changed; OnlineContactFragment reloads both on resume
	// while it is set.
	public static boolean reloadContacts = true;
}
