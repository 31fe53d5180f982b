// Stand-in for the channel SDK's callback type, which no registry serves.
package com.yayawan.callback;

import com.yayawan.domain.YYWUser;

public interface YYWUserCallBack {
	void onLogout(Object data);

	void onLoginSuccess(YYWUser user, Object data);

	void onLoginFailed(String message, Object data);
}
