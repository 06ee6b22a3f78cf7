package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's PurchaseHistoryRecord: a past purchase as its JSON. */
public class PurchaseHistoryRecord {
    public final JSONObject gBDcnK4ETwZleT4OHeiK1pRck;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        // The signature is ignored; Play Billing's record keeps it.
        gBDcnK4ETwZleT4OHeiK1pRck = new JSONObject(originalJson);
    }
}
