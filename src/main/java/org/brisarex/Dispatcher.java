/*
 * Static front over one shared DispatcherHandler: registration and script calls go to it, while
 * messages to script bypass it and go straight to the Lua bridge.
 */
package org.brisarex;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Holds the one DispatcherHandler. The Lua script calls getInfo and recvMessageFromScript through
 * the engine's Java bridge; sendMessageToScript calls the script back.
 */
public class Dispatcher {
	
	/** The Lua global function that receives the messages sent to script. */
	public static final String SCRIPT_FUNCTION = "recvMessageFromJava";
	
	/**
	 * Built when the class loads, so listeners registered early and every later script call reach
	 * the same handler.
	 */
	private static final DispatcherHandler handler_ = new DispatcherHandler();
	
	public static void addEventListenr(String key, DispatcherHandler.IScriptEventListener listener) {
		handler_.addEventListenr(key, listener);
	}
	
	public static void addInfoCollector(String key, DispatcherHandler.IScriptInfoCollector obj) {
		handler_.addInfoCollector(key, obj);
	}
	
	public static String getInfo(String jdata) {
		return handler_.getInfo(jdata);
	}
	
	public static void recvMessageFromScript(String message) {
		handler_.recvMessageFromScript(message);
	}
	
	public static void sendMessageToScript(String message) {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(SCRIPT_FUNCTION, message);
	}
}
