/*
 * Updates of the user's profile, such as "add" or "setOnce". No tracking SDK is part of the app, so
 * each update is written with all its values to the app log.
 */
package tracking;

import android.util.Log;

import org.json.JSONObject;

public class UserProfileTracker {

    private static UserProfileTracker instance;

    public static UserProfileTracker getInstance() {
        if (instance == null) {
            instance = new UserProfileTracker();
        }
        return instance;
    }

    public void updateUser(String operation, JSONObject properties) {
        Log.i("UserProfileTracker", operation + " " + properties);
    }
}
