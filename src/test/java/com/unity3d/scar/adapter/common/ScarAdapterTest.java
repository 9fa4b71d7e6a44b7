/*
 * Lives in this package so it can subclass the package's d_2, i_2, h_2 and g_2 types inline. The
 * test loads an interstitial and a rewarded ad, then checks that each loader is found under its
 * placement name only after the main looper runs. It then loads a banner into a layout and checks
 * the size of the view that was added.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adloaders.InterstitialAdLoader;
import adloaders.RewardedAdLoader;
import ads.adapter.ScarAdapter;
import android.content.Context;
import android.os.Looper;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scarmeta.AdMetadata;

/** Plays the host ad SDK, which sits in this package. */
@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {

  @Test
  public void keepsLoadedAdsByPlacementAndShowsTheBanner() {
    Context context = RuntimeEnvironment.getApplication();
    ScarAdapter adapter = new ScarAdapter(new d_2() {}, "adapter1");
    adapter.c(context, new AdMetadata("interstitial1"), new i_2() {});
    adapter.f(context, new AdMetadata("rewarded1"), new h_2() {});
    // Nothing is stored yet, because the loads are posted to the main looper.
    assertTrue(adapter.b.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(adapter.b.get("interstitial1") instanceof InterstitialAdLoader);
    assertTrue(adapter.b.get("rewarded1") instanceof RewardedAdLoader);

    RelativeLayout layout = new RelativeLayout(context);
    // Width 320 and height 50 become the banner view's layout size.
    adapter.e(context, layout, new AdMetadata("banner1"), 320, 50, new g_2() {});
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, layout.getChildCount());
    assertEquals(320, layout.getChildAt(0).getLayoutParams().width);
    assertEquals(50, layout.getChildAt(0).getLayoutParams().height);
    // The banner goes into the layout and is not stored under its placement.
    assertFalse(adapter.b.containsKey("banner1"));
  }
}
