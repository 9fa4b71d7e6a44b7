/*
 * Stand-in for the ad network's banner loader, which is not rebuilt here: the stand-in network
 * fills every request with a plain view of the asked size, put into the given layout.
 */
package adloaders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;

import scarconfig.ScarConfig;

import scarmeta.AdLoadListener;
import scarmeta.AdMetadata;

public class BannerAdLoader {

    private final Context context;
    private final RelativeLayout layout;
    private final int width;
    private final int height;

    public BannerAdLoader(Context context, RelativeLayout layout, ScarConfig config, AdMetadata adId, int width, int height,
                          d_2 errorHandler, g_2 listener) {
        this.context = context;
        this.layout = layout;
        this.width = width;
        this.height = height;
    }

    public void load(AdLoadListener loadListener) {
        View banner = new View(context);
        banner.setBackgroundColor(Color.GRAY);
        layout.addView(banner, new RelativeLayout.LayoutParams(width, height));
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }
}
