// Stand-in for the channel SDK's callback type, which no registry serves.
package com.yayawan.callback;

public interface YYWAnimCallBack {
	void onAnimSuccess(String message, Object data);

	void onAnimFailed(String message, Object data);

	void onAnimCancel(String message, Object data);
}
