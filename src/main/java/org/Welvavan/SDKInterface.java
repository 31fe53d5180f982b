/*
 * Bridges script requests to the GameProxy SDK. The activity's onCreate calls initSDK, which
 * stores the activity and registers this object with Dispatcher as the info collector for
 * "platform" messages. syncMessage then routes login and pay by the "function" field. Each call
 * returns "" at once, and login results reach script later through Dispatcher.sendMessageToScript
 * as JSON tagged with message_type "platform".
 */
package org.Welvavan;

import android.app.Activity;
import android.util.Log;

import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;
import com.yayawan.proxy.GameProxy;

import org.brisarex.Dispatcher;
import org.brisarex.DispatcherHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKInterface implements DispatcherHandler.IScriptInfoCollector {
	private static SDKInterface m_singleton = null;
	private Activity main_activity = null;


	/**
	 * The instance is created on the first call and returned on every later one.
	 */
	public static SDKInterface getSingleton() {
		if (m_singleton == null) {
			m_singleton = new SDKInterface();
		}
		return m_singleton;
	}

	public void initSDK(Activity context) {
		Log.d(SDKConfig.GAME_TAG,"initSDK");
		
		// login and pay pass main_activity to GameProxy, so initSDK must run before either. A null
		// context is only logged.
		main_activity = context;
		if(main_activity==null){
			Log.d(SDKConfig.GAME_TAG,"main_activity is null");
		}
		Dispatcher.addInfoCollector(SDKConfig.MESSAGE_TYPE, this);
		GameProxy.getInstent().onCreate(context);
	}
	
	public void destroy() {
		//SDK销毁
		
	}
	
	
	// Synchronous calls from script, dispatched on the "function" key
	@Override
	public String syncMessage(String messageType, JSONObject o) {
		String functionStr = null;
		try {
			functionStr = o.getString(SDKConfig.FUNCTION_KEY);


			// Unknown functions, and a message without "function", fall through to an empty
			// string.
			if(functionStr.equals(SDKConfig.FUNC_LOGIN)){
				return login(o);
			}
			if(functionStr.equals(SDKConfig.FUNC_PAY)){
				return pay(o);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}


	public String login(JSONObject o) {

	  // The SDK answers asynchronously, so the returned "" carries no login result.
	  GameProxy .getInstent().login(main_activity, new YYWUserCallBack() {
		  @Override
		  public void onLogout(Object o) {
			  // On logout, script receives {"message_type":"platform","function":"exchange"}.
			  JSONObject jdata = new JSONObject();
			  try {
				  jdata.put(SDKConfig.MESSAGE_TYPE_KEY, SDKConfig.MESSAGE_TYPE);
				  jdata.put(SDKConfig.FUNCTION_KEY	, SDKConfig.FUNC_EXCHANGE);
			  }catch (JSONException e) {
				  e.printStackTrace();
			  }
			  Dispatcher.sendMessageToScript(jdata.toString());
		  }

		  @Override
		  public void onLoginSuccess(YYWUser yywUser, Object o) {
			  JSONObject jdata = new JSONObject();
			  try {
				  jdata.put(SDKConfig.MESSAGE_TYPE_KEY, SDKConfig.MESSAGE_TYPE);
				  jdata.put(SDKConfig.FUNCTION_KEY	, SDKConfig.FUNC_LOGIN);
				  // User fields go out under fixed keys, for example lasttime as "last_time". If a
				  // put fails, the exception is printed and the partly filled object is still
				  // sent.
				  jdata.put("user_name", yywUser.userName);
				  jdata.put("uid", yywUser.uid);
				  jdata.put("token", yywUser.token);
				  jdata.put("money", yywUser.money);
				  jdata.put("last_time", yywUser.lasttime);
				  jdata.put("icon", yywUser.icon);
				  jdata.put("nick", yywUser.nick);

			  }
			  catch (JSONException e) {
				  e.printStackTrace();
			  }
			  Dispatcher.sendMessageToScript(jdata.toString());
		  }

		  @Override
		  public void onLoginFailed(String s, Object o) {

		  }
	  });
	  return "";
	}
	
	
	/**
	 * Starts an SDK payment for the order described in the message.
	 * @param o
     * @return
     * @throws JSONException
     */
	public String pay(JSONObject o) throws JSONException{
		String order_id = "";
		String goods = "";
		long money = 0;
		String ext = "";
		try {
			// Fields are read in order, and the first missing one throws. That field and all later
			// ones keep their defaults, so a message without "money" yields an order with money 0
			// and ext "" that is still submitted.
			order_id = o.getString("order_id");
			goods = o.getString("goods");
			money = o.getLong("money");
			ext = o.getString("ext");
		}catch (JSONException e) {
			e.printStackTrace();
		}

		YYWOrder yywOrder = new YYWOrder(order_id,goods,money,ext);
		// The pay callbacks are empty, so script gets no result message from this call.
		GameProxy.getInstent().pay(main_activity, yywOrder, new YYWPayCallBack() {
			@Override
			public void onPaySuccess(YYWUser yywUser, YYWOrder yywOrder, Object o) {

			}

			@Override
			public void onPayFailed(String s, Object o) {

			}

			@Override
			public void onPayCancel(String s, Object o) {

			}
		});

		return "";
	}
}
