package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's Purchase (Play Billing is not served): a purchase as its JSON, which
 * the app reads through the field below. Only a test's own call makes one; the app is unpaid.
 */
public class Purchase {
    public final JSONObject gBDcnK4ETwZleT4OHeiK1pRck;

    public Purchase(String originalJson, String signature) throws JSONException {
        // The signature is dropped; Play Billing's Purchase keeps it for getSignature.
        gBDcnK4ETwZleT4OHeiK1pRck = new JSONObject(originalJson);
    }

    public boolean isAcknowledged() {
        return gBDcnK4ETwZleT4OHeiK1pRck.optBoolean("acknowledged");
    }
}
