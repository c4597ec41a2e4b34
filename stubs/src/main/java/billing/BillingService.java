package billing;

import java.util.HashSet;

/**
 * Stand-in for the app store's billing service, which this project has no access to. Nothing is
 * paid: every purchase ends as cancelled, unless a test's own call to setPaying(true) says that
 * the user pays. A paid item is owned until it is consumed.
 */
public class BillingService {
	private static boolean paying = false;
	private final HashSet<String> ownedSkus = new HashSet<String>();

	public interface PurchaseListener {
		void onPurchaseFinished(String sku, boolean paid);
	}

	/**
	 * For tests only.
	 */
	public static void setPaying(boolean pay) {
		paying = pay;
	}

	public void purchase(String sku, PurchaseListener listener) {
		if (paying) {
			ownedSkus.add(sku);
		}
		listener.onPurchaseFinished(sku, paying);
	}

	/**
	 * Returns false when the item is not owned.
	 */
	public boolean consume(String sku) {
		return ownedSkus.remove(sku);
	}
}
