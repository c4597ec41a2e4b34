/*
 * Holds one purchasable entry: display name, price, reward count, SKU and an optional callback.
 * onConsume hands the item itself to that callback and does nothing when none is set. The callback
 * can be given at construction or replaced later.
 */
package com.velnenix.escapestargate.objects.shop;

import org.anddev.andengine.util.Callback;

public class ShopItem {
	
	private String name;
	private float price;
	private int reward;
	private String sku;
	private Callback<ShopItem> onConsumeCallback;
	
	public ShopItem(String name, float price, int reward, String sku){
		this(name, price, reward, sku, null);
	}
	
	public ShopItem(String name, float price, int reward, String sku, Callback<ShopItem> onConsumeCallback){
		this.name = name;
		this.price = price;
		this.reward = reward;
		this.sku = sku;
		this.onConsumeCallback = onConsumeCallback;
	}
	
	public String getName(){
		return name;
	}
	
	public float getPrice(){
		return price;
	}
	
	public int getReward(){
		return reward;
	}
	
	public String getSku(){
		return sku;
	}
	
	public void onConsume(){
		if (onConsumeCallback != null)
			onConsumeCallback.onCallback(this);
	}
	
	public void setOnConsumeCallback(Callback<ShopItem> onConsumeCallback){
		this.onConsumeCallback = onConsumeCallback;
	}

}
