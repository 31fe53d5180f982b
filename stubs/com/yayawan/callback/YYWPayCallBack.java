// Stand-in for the channel SDK's callback type, which no registry serves.
package com.yayawan.callback;

import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;

public interface YYWPayCallBack {
	void onPaySuccess(YYWUser user, YYWOrder order, Object data);

	void onPayFailed(String message, Object data);

	void onPayCancel(String message, Object data);
}
