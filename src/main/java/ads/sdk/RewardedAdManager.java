/*
 * Wraps one MAX rewarded ad unit: it keeps an ad loaded, shows it on request and reports the
 * outcome to a RewardCallback. Listener callbacks move the loading, rewarded, retryCount, adPos
 * and sceneId fields, and each step is logged as an ad_view event with a numeric state. The
 * revenue listener stores the latest revenue and network name, which onAdHidden later uses for the
 * completed-view event, analytics totals and threshold events. After every close or display
 * failure a new load starts, so that the next show can succeed.
 */
package ads.sdk;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import attribution.AdjustTracker;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import config.AdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import revenue.RevenueCalculator;

import stats.AdStats;
import stats.TimeUtils;

import tracking.EventTracker;
import tracking.UserProfileTracker;

public class RewardedAdManager implements MaxRewardedAdListener {

    public interface RewardCallback {
        void onRewardResult(boolean success);
        void onAdDisplayFailed(String msg);
    }

    private MaxRewardedAd rewardedAd;
    private RewardCallback callback;
    private boolean rewarded = false;
    private boolean loading = false;
    private int retryCount = 0;
    private Activity activity;
    private String adPos = "0";
    private String sceneId = "0";
    private Double revenue = 0.0;
    private String networkName = "";

    /**
     * Both listeners are set before the first loadAd call, so that load's callbacks reach this
     * manager.
     */
    public static RewardedAdManager create(Activity activity, String adUnitId, RewardCallback callback) {
        RewardedAdManager manager = new RewardedAdManager();
        manager.activity = activity;
        manager.rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        manager.callback = callback;
        manager.rewardedAd.setListener(manager);
        manager.rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                double currentPrice = ad.getRevenue();
                String countryCode = AppLovinSdk.getInstance( manager.activity).getConfiguration().getCountryCode();
                manager.networkName = ad.getNetworkName();
                manager.revenue = RevenueCalculator.getInstance().calculate(currentPrice,countryCode);
                String revenueString = RevenueCalculator.getInstance().calculateString(currentPrice,countryCode);
                manager.trackImpression(ad.getAdUnitId(), ad.getNetworkName(), revenueString);
                manager.trackRevenueEvent(revenueString, countryCode, ad.getAdUnitId(),ad.getNetworkName());
            }
        });
        manager.loadAd();
        return manager;
    }

    /**
     * The loading flag keeps this manager to one request at a time; it is cleared only in
     * onAdLoaded and onAdLoadFailed.
     */
    private void loadAd() {
        if (loading) {
            return;
        }

        loading = true;
        rewardedAd.loadAd();
    }

    /**
     * Clears rewarded and logs state 1 for every request. If an ad is ready, it saves adPos and
     * sceneId for later events and shows the ad. Otherwise it logs state 4, starts a load and
     * returns false.
     */
    public boolean show(String ad_pos,String scene_id) {
        boolean isShow = false;
        rewarded = false;
        trackAdView(ad_pos,scene_id,1,0,"");
        if (rewardedAd.isReady()) {
            isShow = true;
            adPos = ad_pos;
            sceneId = scene_id;
            rewardedAd.showAd();
        }else{
            isShow = false;
            trackAdView(ad_pos,scene_id,4,0,"");
            loadAd();
        }

        return isShow;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        loading = false;
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("SampleTPRewardedAd", "广告加载失败：" + error.getMessage());
        trackAdView("0","0",5,0,"");
        loading = false;
        if (retryCount < 5) {
            retryCount += 1;
            loadAd();
        } else {
            retryCount = 0;
            trackAdView("0","0",6,0,"");
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("SampleTPRewardedAd", "广告展示失败：" + error.getMessage());
        callback.onAdDisplayFailed(error.getMessage());
        trackAdView("0","0",7,0,"");
        loadAd();
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Uses the adPos and sceneId saved by the show call that started this display.
        trackAdView(adPos,sceneId,2,0,"");
    }
    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // rewarded is set by onUserRewarded during the display. Only then are the completed view
        // (state 3, with the stored revenue and network), user counters, threshold events and
        // total revenue reported. A close without a reward logs state 8 with "0" for position and
        // scene.
        if (rewarded) {
            trackAdView(adPos,sceneId,3,revenue,networkName);


            updateUserTimes();

            // Adjust事件上报
            trackAdjustEvents();

            trackTotalRevenue();

        } else {
            trackAdView("0","0",8,0,"");
        }

        // The callback gets the flag before it is cleared for the next show, and then a new ad is
        // loaded.
        callback.onRewardResult(rewarded);

        rewarded = false;

        loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }



    /**
     * The same bundle, with the value parsed from the calculated revenue string, is logged under
     * two event names.
     */
    private void trackImpression(String adUnitId, String networkName, String revenueString) {
        Bundle params = new Bundle();
        params.putDouble("value", Double.parseDouble(revenueString));
        params.putString("currency", "USD");
        params.putString("ad_platform", "Applovin");
        params.putString("ad_source", networkName);
        params.putString("ad_format", "REWARDED");
        params.putString("ad_unit_name", adUnitId);
        AnalyticsTracker.getInstance().logEvent("ad_impression", params);
        AnalyticsTracker.getInstance().logEvent("Ad_Impression_Revenue", params);
    }

    private void trackAdView(String adPos,String sceneId,int state,double revenue,String networkName) {

        // When the cut switch is on, only completed views (state 3) are reported.
        if (AdConfig.getInstance().getValue("warrior_thinking_ad_view_cut").equals("1")) {
            if (state == 3) {
                Map<String, Object> eventData = new HashMap<>();

                eventData.put("ad_pos", adPos);
                eventData.put("state", state);
                eventData.put("revenue", revenue);
                eventData.put("sceneId", sceneId);
                eventData.put("network_name", networkName);

                EventTracker.getInstance().track("ad_view", eventData);
            }
        }else{
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("ad_pos", adPos);
            eventData.put("state", state);
            eventData.put("revenue", revenue);
            eventData.put("sceneId", sceneId);
            eventData.put("network_name", networkName);

            EventTracker.getInstance().track("ad_view", eventData);
        }

    }

    /**
     * Revenue accumulates in AdStats until the total reaches 0.01; then the whole total is logged
     * and reset. For example, 0.004 logs nothing, and a following 0.007 logs 0.011.
     */
    private void trackTotalRevenue() {
        AdStats.getInstance().addTotalRevenue(revenue);
        double amount_sum_after_event = AdStats.getInstance().getTotalRevenue();
        if (amount_sum_after_event >= 0.01f) {
            Bundle params = new Bundle();
            params.putDouble("value", amount_sum_after_event);
            params.putString("currency", "USD");
            AnalyticsTracker.getInstance().logEvent("Total_Ads_Revenue", params);
            AdStats.getInstance().resetTotalRevenue();
            if (AdConfig.getInstance().isDebug()){
                Log.e("SampleTPRewardedAd","Total_Ads_Revenue 事件:" + params.toString());
            }
        }
    }

    /**
     * Only the parsed revenue, the network name and the ad unit are forwarded to AdjustTracker.
     */
    private void trackRevenueEvent(String revenueString, String countryCode, String adUnit, String adPlatform) {
        // 埋点事件上报
        AdjustTracker.getInstance().trackAdRevenue(Double.parseDouble(revenueString), adPlatform, adUnit);
    }

    /**
     * total_ad_time grows by one per rewarded view through "add", while first_ad_time, formatted
     * for GMT+8:00, is sent with "setOnce". JSON errors are only logged.
     */
    private void updateUserTimes() {
        try {

            JSONObject totalAdTime = new JSONObject();
            totalAdTime.put("total_ad_time", 1);
            UserProfileTracker.getInstance().updateUser("add", totalAdTime);

            JSONObject firstAdTime = new JSONObject();
            firstAdTime.put("first_ad_time", TimeUtils.format(System.currentTimeMillis(), "GMT+8:00"));
            UserProfileTracker.getInstance().updateUser("setOnce", firstAdTime);

        } catch (JSONException e) {
            Log.e("SampleTPRewardedAd", e.getMessage());
        }
    }


    /**
     * Adds this view's revenue and one show to the AdStats counters. It then asks AdConfig which
     * threshold events the new totals qualify for, together with the current time in seconds minus
     * getFirstLaunchTime().
     */
    private void trackAdjustEvents() {
        // 广告收入达标事件上报
        AdStats.getInstance().addEventRevenue(revenue);

        // 广告展示次数上报
        AdStats.getInstance().addShowTimes(1);

        // 相关变量获取
        int show_times_after_event = AdStats.getInstance().getShowTimes();
        double amount_sum_after_event = AdStats.getInstance().getEventRevenue();
        long ads_user_running = System.currentTimeMillis() / 1000 - AdStats.getInstance().getFirstLaunchTime();

        List<String> eventNameList = AdConfig.getInstance().getRevenueEvents(ads_user_running, amount_sum_after_event, show_times_after_event);

        // 已经上报的广告收入事件
        String recordedRevenueEvent_old = AdStats.getInstance().getReportedEvents();
        // Names already reported are kept as one comma-separated string. Each qualifying name not
        // found there is recorded first, then logged with the cumulative event revenue. If
        // AdjustTracker maps the name to an event, it is also sent to Adjust with that revenue in
        // USD. Example: with "a,b" already reported and [b, c] qualifying, only c is reported.
        String[] recordedRevenueEvent = recordedRevenueEvent_old.split(",");
        for (int i = 0; i < eventNameList.size(); i++) {
            boolean iseventnameExist = false;
            for (int j = 0; j < recordedRevenueEvent.length; j++) {
                // 如果待上报的事件，已经上报过
                if (eventNameList.get(i).equals(recordedRevenueEvent[j])) {
                    iseventnameExist = true;
                    break;
                }
            }
            // 如果数组里不包含当前这个eventname的数据，就需要上报事件
            if (iseventnameExist == false) {
                // 保存已经上报收入的事件
                AdStats.getInstance().addReportedEvent(eventNameList.get(i));
                Bundle params = new Bundle();
                params.putDouble("value", amount_sum_after_event);
                params.putString("currency", "USD");
                AnalyticsTracker.getInstance().logEvent(eventNameList.get(i), params);
                // Adjust收入上报
                AdjustEvent adjustEvent = AdjustTracker.getInstance().getEvent(eventNameList.get(i));
                if (adjustEvent != null) {
                    adjustEvent.setRevenue(amount_sum_after_event, "USD");
                    Adjust.trackEvent(adjustEvent);
                }
            }
        }
    }
}
