/*
 * Analytics events. No analytics SDK is part of the app, so each event is written with all its
 * values to the app log.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("AnalyticsTracker", name + " " + params);
    }
}
