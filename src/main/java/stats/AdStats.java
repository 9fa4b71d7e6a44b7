/*
 * Ad counters kept in SharedPreferences: the revenue waiting for the next total report, the
 * revenue and show count that threshold events are measured on, the first launch time in seconds,
 * and the threshold events already reported, as one comma-separated string.
 */
package stats;

import android.content.Context;
import android.content.SharedPreferences;

public class AdStats {

    private static AdStats instance;

    private SharedPreferences preferences;

    public static AdStats getInstance() {
        if (instance == null) {
            instance = new AdStats();
        }
        return instance;
    }

    /**
     * The first init ever records the launch time; later ones keep it.
     */
    public void init(Context context) {
        preferences = context.getSharedPreferences("ad_stats", Context.MODE_PRIVATE);
        if (!preferences.contains("first_launch_time")) {
            preferences.edit().putLong("first_launch_time", System.currentTimeMillis() / 1000).apply();
        }
    }

    public void addTotalRevenue(double revenue) {
        putDouble("total_revenue", getTotalRevenue() + revenue);
    }

    public double getTotalRevenue() {
        return getDouble("total_revenue");
    }

    public void resetTotalRevenue() {
        putDouble("total_revenue", 0);
    }

    public void addEventRevenue(double revenue) {
        putDouble("event_revenue", getEventRevenue() + revenue);
    }

    public double getEventRevenue() {
        return getDouble("event_revenue");
    }

    public void addShowTimes(int times) {
        preferences.edit().putInt("show_times", getShowTimes() + times).apply();
    }

    public int getShowTimes() {
        return preferences.getInt("show_times", 0);
    }

    public long getFirstLaunchTime() {
        return preferences.getLong("first_launch_time", 0);
    }

    public String getReportedEvents() {
        return preferences.getString("reported_events", "");
    }

    public void addReportedEvent(String name) {
        String reported = getReportedEvents();
        preferences.edit().putString("reported_events", reported.isEmpty() ? name : reported + "," + name).apply();
    }

    private double getDouble(String key) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(0)));
    }

    private void putDouble(String key, double value) {
        preferences.edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }
}
