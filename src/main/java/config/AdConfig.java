/*
 * The app's settings. init loads the asset ad_config.json, a flat JSON object; a value saved under
 * the same name in the SharedPreferences file "ad_config" takes precedence over the asset, which is
 * how a run or a test points a URL at this machine. An unset name reads as "".
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import json.Json;
import json.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {

    private static AdConfig instance;

    private JsonObject settings = new JsonObject();
    private SharedPreferences preferences;

    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("ad_config.json"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            settings = Json.parseObject(sb.toString());
        } catch (Exception e) {
            Log.e("AdConfig", "ad_config.json: " + e.getMessage());
        }
    }

    /**
     * A value that is not a string, such as an array, comes back as its JSON text.
     */
    public String getValue(String key) {
        String saved = preferences == null ? null : preferences.getString(key, null);
        if (saved != null) {
            return saved;
        }
        Object value = settings.get(key);
        if (value == null) {
            return "";
        }
        return value instanceof String ? (String) value : Json.toJsonString(value);
    }

    public boolean isDebug() {
        return "1".equals(getValue("warrior_debug"));
    }

    /**
     * The names of the rules in warrior_revenue_events, each {"name", "revenue", "show_times",
     * "within_seconds"}, that the totals meet; within_seconds applies only when above 0.
     */
    public List<String> getRevenueEvents(long runningSeconds, double revenue, int showTimes) {
        List<String> names = new ArrayList<>();
        try {
            JSONArray rules = new JSONArray(getValue("warrior_revenue_events"));
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                long withinSeconds = rule.optLong("within_seconds");
                if (revenue >= rule.optDouble("revenue", 0) && showTimes >= rule.optInt("show_times")
                        && (withinSeconds <= 0 || runningSeconds <= withinSeconds)) {
                    names.add(rule.getString("name"));
                }
            }
        } catch (JSONException e) {
            Log.e("AdConfig", "warrior_revenue_events: " + e.getMessage());
        }
        return names;
    }
}
