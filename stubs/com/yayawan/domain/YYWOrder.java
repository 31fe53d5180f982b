// Stand-in for the channel SDK's order, which no registry serves.
package com.yayawan.domain;

public class YYWOrder {
	public final String orderId;
	public final String goods;
	public final long money;
	public final String ext;

	public YYWOrder(String orderId, String goods, long money, String ext) {
		this.orderId = orderId;
		this.goods = goods;
		this.money = money;
		this.ext = ext;
	}
}
