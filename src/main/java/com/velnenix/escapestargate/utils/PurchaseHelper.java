package com.velnenix.escapestargate.utils;

import billing.BillingService;

import com.velnenix.escapestargate.objects.shop.Goods;
import com.velnenix.escapestargate.objects.shop.ShopItem;

/**
 * Buys shop items from the store. A paid purchase is consumed at once, then the item's onConsume
 * runs; an unpaid or cancelled one changes nothing.
 */
public class PurchaseHelper {
	private final BillingService billingService = new BillingService();

	public void buy(String sku) {
		billingService.purchase(sku, new BillingService.PurchaseListener() {
			@Override
			public void onPurchaseFinished(String purchasedSku, boolean paid) {
				if (paid && billingService.consume(purchasedSku)) {
					for (ShopItem item : Goods.items) {
						if (item.getSku().equals(purchasedSku)) {
							item.onConsume();
						}
					}
				}
			}
		});
	}
}
