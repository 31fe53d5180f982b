/*
 * Robolectric tests of the script channel: JSON enters through Dispatcher.getInfo as it would from
 * Lua, and the checks read the SDK's log and the bridge's log of messages sent back to script.
 */
package org.brisarex;

import static com.ixdarex.ninja.qzrz.union.yyw.FulltimeNinjaTest.launch;
import static com.ixdarex.ninja.qzrz.union.yyw.FulltimeNinjaTest.logs;
import static org.junit.Assert.assertEquals;

import com.yayawan.proxy.GameProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScriptTest {

	/**
	 * Pairs of YYWUser field name and value, read in steps of two; GameProxy fills the user's
	 * fields by these names.
	 */
	private static final String[] ACCOUNT = {"uid", "42", "userName", "kage", "token", "t0k", "money", "100",
			"lasttime", "1700000000", "icon", "kage.png", "nick", "Kage"};

	@Before
	public void launchGame() {
		launch();
		ShadowLog.clear();
	}

	@After
	public void signOut() {
		for (int i = 0; i < ACCOUNT.length; i += 2) {
			// System properties outlive a test, so without this the next test would sign in with
			// this account.
			System.clearProperty("yyw." + ACCOUNT[i]);
		}
	}

	/** The messages that reached the script, as JSON. */
	private static List<JSONObject> scriptMessages() throws Exception {
		List<JSONObject> messages = new ArrayList<>();
		for (String line : logs("Cocos2dxLuaJavaBridge")) {
			// Each line is the function name, a space, then the message; cutting that prefix
			// leaves the JSON.
			messages.add(new JSONObject(line.substring((Dispatcher.SCRIPT_FUNCTION + " ").length())));
		}
		return messages;
	}

	@Test
	public void login_sendsUserToScript_andLogoutSendsExchange() throws Exception {
		for (int i = 0; i < ACCOUNT.length; i += 2) {
			System.setProperty("yyw." + ACCOUNT[i], ACCOUNT[i + 1]);
		}
		// login answers empty at once; the user reaches script separately, as a message.
		assertEquals("", Dispatcher.getInfo("{\"message_type\":\"platform\",\"function\":\"login\"}"));

		JSONObject login = scriptMessages().get(0);
		assertEquals("platform", login.getString("message_type"));
		assertEquals("login", login.getString("function"));
		// Keys are renamed on the way: userName becomes user_name and lasttime becomes last_time.
		assertEquals("kage", login.getString("user_name"));
		assertEquals("42", login.getString("uid"));
		assertEquals("t0k", login.getString("token"));
		assertEquals("100", login.getString("money"));
		assertEquals("1700000000", login.getString("last_time"));
		assertEquals("kage.png", login.getString("icon"));
		assertEquals("Kage", login.getString("nick"));

		// Signing out in the SDK sends script a bare exchange message.
		GameProxy.getInstent().logout();
		assertEquals("{\"message_type\":\"platform\",\"function\":\"exchange\"}", scriptMessages().get(1).toString());
	}

	@Test
	public void login_withoutAccount_sendsNothing() throws Exception {
		Dispatcher.getInfo("{\"message_type\":\"platform\",\"function\":\"login\"}");
		assertEquals(List.of("login"), logs("GameProxy"));
		assertEquals(List.of(), scriptMessages());
	}

	@Test
	public void pay_handsOrderToSdk_andStopsAtFirstMissingField() {
		assertEquals("", Dispatcher.getInfo(
				"{\"message_type\":\"platform\",\"function\":\"pay\",\"order_id\":\"A7\",\"goods\":\"scroll\","
						+ "\"money\":600,\"ext\":\"srv1\"}"));
		Dispatcher.getInfo("{\"message_type\":\"platform\",\"function\":\"pay\",\"order_id\":\"A8\","
				+ "\"money\":600,\"ext\":\"srv1\"}");
		// A8 lacks goods: order_id, read before it, is kept, but goods, money and ext fall back to
		// empty and 0, although money and ext were sent.
		assertEquals(List.of("pay orderId=A7 goods=scroll money=600 ext=srv1", "pay orderId=A8 goods= money=0 ext="),
				logs("GameProxy"));
	}

	@Test
	public void getInfo_answersEmptyForWhatItCannotServe() {
		for (String message : new String[] {"not json", "{}", "{\"message_type\":\"bank\",\"function\":\"pay\"}",
				"{\"message_type\":\"platform\"}", "{\"message_type\":\"platform\",\"function\":\"dance\"}"}) {
			// Bad JSON, a missing or unknown message_type, and a missing or unknown function all
			// answer empty without reaching the SDK.
			assertEquals(message, "", Dispatcher.getInfo(message));
		}
		assertEquals(List.of(), logs("GameProxy"));
	}
}
