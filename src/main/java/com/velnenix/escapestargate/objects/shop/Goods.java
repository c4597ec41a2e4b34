/*
 * A fixed, shared list of the key packs on sale. MasterKeyController takes the item at the same
 * index as the tapped shop button, so this order must match the shop's button order.
 */
package com.velnenix.escapestargate.objects.shop;

import java.util.ArrayList;

public class Goods {
	public static ArrayList<ShopItem> items = new ArrayList<ShopItem>() {
		private static final long serialVersionUID = 1L;
		{
			add(new ShopItem("Master Key Pack 1", 0.99f, 2, "com.velnenix.escapestargate.key1"));
			add(new ShopItem("Master Key Pack 2", 1.99f, 5, "com.velnenix.escapestargate.key2"));
			add(new ShopItem("Master Key Pack 3", 4.99f, 20, "com.velnenix.escapestargate.key3"));
			add(new ShopItem("Master Key Pack 4", 9.99f, 50, "com.velnenix.escapestargate.key4"));
		}
	};
}
