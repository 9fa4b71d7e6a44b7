/*
 * Stand-in for the host ad SDK's base class of an ad network adapter, which is not rebuilt here.
 * The host creates the adapter with its error handler, then asks it to load interstitial (c),
 * banner (e) and rewarded (f) ads. Field a holds the signals reader, b maps a placement id to its
 * loaded ad, and d keeps the error handler.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import scarmeta.AdMetadata;

import scarsignals.SignalsReader;

public abstract class k_2 {
    protected SignalsReader a;
    protected final Map<String, Object> b = new ConcurrentHashMap<>();
    protected final d_2 d;

    public k_2(d_2 d) {
        this.d = d;
    }

    public abstract void c(Context context, AdMetadata adId, i_2 listener);

    public abstract void e(Context context, RelativeLayout relativeLayout, AdMetadata adId, int adWidth, int adHeight, g_2 listener);

    public abstract void f(Context context, AdMetadata adId, h_2 listener);
}
