/*
 * Tracked events. No tracking SDK is part of the app, so each event is written with all its values
 * to the app log.
 */
package tracking;

import android.util.Log;

import java.util.Map;

public class EventTracker {

    private static EventTracker instance;

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void track(String name, Map<String, Object> data) {
        Log.i("EventTracker", name + " " + data);
    }
}
