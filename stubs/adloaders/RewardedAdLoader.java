/*
 * Stand-in for the ad network's rewarded ad loader, which is not rebuilt here: the stand-in
 * network fills every request.
 */
package adloaders;

import android.content.Context;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.h_2;

import scarconfig.ScarConfig;

import scarmeta.AdLoadListener;
import scarmeta.AdMetadata;

public class RewardedAdLoader {

    public RewardedAdLoader(Context context, ScarConfig config, AdMetadata adId, d_2 errorHandler, h_2 listener) {
    }

    public void load(AdLoadListener loadListener) {
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }
}
