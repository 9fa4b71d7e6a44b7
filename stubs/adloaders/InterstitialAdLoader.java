/*
 * Stand-in for the ad network's interstitial loader, which is not rebuilt here: the stand-in
 * network fills every request.
 */
package adloaders;

import android.content.Context;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i_2;

import scarconfig.ScarConfig;

import scarmeta.AdLoadListener;
import scarmeta.AdMetadata;

public class InterstitialAdLoader {

    public InterstitialAdLoader(Context context, ScarConfig config, AdMetadata adId, d_2 errorHandler, i_2 listener) {
    }

    public void load(AdLoadListener loadListener) {
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }
}
