/*
 * Reports ad revenue to Adjust, and gives the Adjust event for a threshold event's name: the token
 * in the setting warrior_adjust_token_<name>, or none when that is unset.
 */
package attribution;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;

import config.AdConfig;

public class AdjustTracker {

    private static AdjustTracker instance;

    public static AdjustTracker getInstance() {
        if (instance == null) {
            instance = new AdjustTracker();
        }
        return instance;
    }

    public void trackAdRevenue(double revenue, String network, String adUnit) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(revenue, "USD");
        adRevenue.setAdRevenueNetwork(network);
        adRevenue.setAdRevenueUnit(adUnit);
        Adjust.trackAdRevenue(adRevenue);
    }

    public AdjustEvent getEvent(String name) {
        String token = AdConfig.getInstance().getValue("warrior_adjust_token_" + name);
        return "".equals(token) ? null : new AdjustEvent(token);
    }
}
