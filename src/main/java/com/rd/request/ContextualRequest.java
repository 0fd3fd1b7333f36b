/*
 * Keeps the Context beside the NetRequest it builds and sends nothing itself.
 */
package com.rd.request;

import android.content.Context;

public class ContextualRequest extends NetRequest {
    private Context context;

    public ContextualRequest(Context context) {
        super(context);
        this.context = context;
    }
}
