// Stand-in for Google Play billing: no purchase goes through, every flow ends unpaid.
package com.android.vending.billing;

public class IabHelper {
    private Integer pendingRequest;

    /** Starts a purchase; only a test calls it. */
    public void launchPurchaseFlow(String sku, int requestCode) {
        // Only records the code; the real helper opens Play's purchase screen.
        pendingRequest = requestCode;
    }

    /** True only for the result of its own purchase request, which it ends unpaid. */
    public boolean handleActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (pendingRequest == null || pendingRequest != requestCode) {
            return false;
        }
        pendingRequest = null;
        return true;
    }
}
