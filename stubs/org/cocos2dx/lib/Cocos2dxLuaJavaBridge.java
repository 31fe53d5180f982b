// Stand-in for the Cocos2d-x engine's bridge into its Lua VM, which is not rebuilt here: it logs
// the Lua global function's name and the message instead of calling it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.d("Cocos2dxLuaJavaBridge", luaFunctionName + " " + value);
		// Always 0 here, where the engine returns what the Lua call gives.
		return 0;
	}
}
