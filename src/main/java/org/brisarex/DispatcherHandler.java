/*
 * Routes JSON messages from script to Java handlers kept in two maps. recvMessageFromScript is
 * one-way: it posts to the main thread and calls the event listener registered under the message's
 * "function_type". getInfo is a synchronous request: it runs on the caller's thread, picks the
 * collector registered under "message_type" and returns its reply as a string.
 */
package org.brisarex;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatcherHandler {
	
	public interface IScriptInfoCollector {
		String syncMessage(String key, JSONObject o);
	}
	
	public interface IScriptEventListener {
		void onMessage(String key, JSONObject o);
	}
	
	private Map<String, IScriptEventListener> functionMaps_ = null;
	private Map<String, IScriptInfoCollector> infoMaps_ = null;
	
	public DispatcherHandler () {
		functionMaps_ = new HashMap<String, IScriptEventListener>();
		infoMaps_ = new HashMap<String, IScriptInfoCollector>();
	}
	
	/**
	 * A second registration under the same key replaces the first.
	 */
	public void addEventListenr(String key, IScriptEventListener listener) {
		if(functionMaps_ != null) {
			functionMaps_.put(key, listener);
		}
	}
	
	public void addInfoCollector(String key, IScriptInfoCollector obj){
		if(infoMaps_ != null)
		{
			infoMaps_.put(key, obj);
		}
	}

	public void recvMessageFromScript(final String message) {
		// Each call posts to the main Looper, so listeners run on the UI thread in posting order.
		// A parse error or missing key is printed and the message is dropped.
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable(){
			@Override
			public void run() {
				try {
					if (functionMaps_ != null) {
						Log.d("DispatcherHandler","message received : " + message);
						JSONObject json_obj = new JSONObject(message);
						// An empty object such as {} is skipped.
						if (json_obj != null && json_obj.length() > 0) {
							String map_key = json_obj.getString("function_type");
							IScriptEventListener listener = functionMaps_.get(map_key);
							if (listener != null) {
								listener.onMessage(map_key, json_obj);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}				
			}
			
		});		
	}
	
	public String getInfo(String jdata) {
		String strInfo = new String();
		try {
			Log.d("DispatcherHandler", "getInfo : " + jdata);
			JSONObject json_obj = new JSONObject(jdata);
			if (json_obj != null && json_obj.length() > 0) {
				String map_key = json_obj.getString("message_type");
				IScriptInfoCollector info_ = infoMaps_.get(map_key);
				if (info_ != null) {
					strInfo = info_.syncMessage(map_key, json_obj);
				}
				// Unknown types, null replies and unparsable input all return an empty string.
				if (strInfo == null) {
					strInfo = "";
				}
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}	
		Log.d("DispatcherHandler", "getInfo result: " + strInfo);
		return strInfo;
	}	
}
