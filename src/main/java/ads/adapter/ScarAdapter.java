/*
 * Starts ad loads for interstitial, banner and rewarded formats as a subclass of k_2. All three
 * formats share one ScarConfig built from the id passed to the constructor. Each method builds its
 * loader at once from the context, the shared config, the ad metadata, the inherited field d and
 * the caller's listener, then hands l_2.a a Runnable that performs the load. Interstitial and
 * rewarded loaders are put into the inherited b under their placement id only from the
 * load-success callback. The banner loader is loaded with a null listener and is never stored.
 */
package ads.adapter;

import adloaders.BannerAdLoader;
import adloaders.InterstitialAdLoader;
import adloaders.RewardedAdLoader;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.common.l_2;

import scarconfig.ScarConfig;

import scarid.ScarId;

import scarmeta.AdLoadListener;
import scarmeta.AdMetadata;

import scarsignals.SignalsReader;

public class ScarAdapter extends k_2
{
    private ScarConfig config;

    /**
     * The same ScarConfig object goes to the SignalsReader stored in a and to every loader created
     * later.
     */
    public ScarAdapter(final d_2 adapter,
                       final String id) {
        super(adapter);
        this.config = new ScarConfig(new ScarId(id));
        this.a = new SignalsReader(this.config);
    }

    @Override
    public void c(final Context context,
                  final AdMetadata adId,
                  final i_2 listener) {
        final InterstitialAdLoader adInterstitial = new InterstitialAdLoader(
                context,
                this.config,
                adId,
                this.d,
                listener
        );
        // The loader is built on the calling thread; only the load call runs inside the Runnable
        // given to l_2.a.
        l_2.a(new Runnable() {
            @Override
            public void run() {
                adInterstitial.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Reached only when this load reports success, so a failed load puts
                        // nothing into b.
                        ScarAdapter.this.b.put(adId.getPlacementId(),
                                               adInterstitial);
                    }
                });
            }
        });
    }

    @Override
    public void e(final Context context,
                  final RelativeLayout relativeLayout,
                  final AdMetadata adId,
                  final int adWidth, final int adHeight,
                  final com.unity3d.scar.adapter.common.g_2 listener) {
        final BannerAdLoader adBanner = new BannerAdLoader(context,
                                              relativeLayout,
                                              this.config,
                                              adId, adWidth,
                                              adHeight,
                                              this.d,
                                              listener);
        l_2.a(new Runnable() {
            @Override
            public void run() {
                // The banner gets no load listener, so unlike the other two formats nothing
                // records it after loading.
                adBanner.load(null);
            }
        });
    }

    @Override
    public void f(final Context context,
                  final AdMetadata adId,
                  final h_2 listener) {
        final RewardedAdLoader adRewardedAd = new RewardedAdLoader(
                context,
                this.config,
                adId,
                this.d,
                listener
        );
        l_2.a(new Runnable() {
            @Override
            public void run() {
                adRewardedAd.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        ScarAdapter.this.b.put(adId.getPlacementId(),
                                               adRewardedAd);
                    }
                });
            }
        });
    }
}
