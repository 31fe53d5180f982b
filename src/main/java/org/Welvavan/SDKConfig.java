/*
 * Constants shared by the SDK bridge: the log tag, app keys, and the JSON keys and values that
 * script messages use to pick a platform function.
 */
package org.Welvavan;

public class SDKConfig {
	public static String GAME_TAG = "quanmingrenzhe";
	
	public static final String AppID = "YOUR_APP_ID";
	public static final String AppKey = "YOUR_APP_KEY";
	public static final String TestinAppKey = "YOUR_TESTIN_APP_KEY"; 
	
	public static final String MESSAGE_TYPE = "platform";
	public static final String MESSAGE_TYPE_KEY = "message_type";
	public static final String FUNCTION_KEY = "function";
	
	public static final String FUNC_LOGIN = "login";
	public static final String FUNC_EXCHANGE = "exchange" ;	// 账号登出
	public static final String FUNC_PAY = "pay";
}
