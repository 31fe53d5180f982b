// Stand-in for the channel SDK's signed-in user, which no registry serves.
package com.yayawan.domain;

public class YYWUser {
	public String userName;
	public String uid;
	public String token;
	public String money;
	public String lasttime;
	public String icon;
	public String nick;
}
