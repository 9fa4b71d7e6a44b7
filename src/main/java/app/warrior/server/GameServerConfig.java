/*
 * Holds the game server base URL and builds the endpoint URLs from it. getInstance lazily creates
 * one shared object, and init must run once before the getters are used. init picks the base URL
 * from the warrior_server_id setting in AdConfig and then schedules a background task. That task
 * fetches JSON from the warrior_server_whitelist_url setting and, on success, replaces the base
 * URL with data.gameServerUrl as parsed by ServerResponse. The getters read serverUrl at call
 * time, so calls made before the fetch ends still use the AdConfig choice.
 */
package app.warrior.server;

import android.util.Log;

import config.AdConfig;
import app.device.DeviceInfo;
import json.JsonObject;
import json.Json;
import app.tasks.Task;
import app.tasks.TaskScheduler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * 服务器地址和接口配置
 */
public class GameServerConfig {

    private static GameServerConfig instance;

    /**
     * Candidate base URLs, indexed by the warrior_server_id setting.
     */
    private String[] serverUrls = {
            "https://srv1.example",
            "https://srv2.example"
    };

    /**
     * Base for every URL getter; init sets it, and fetchDynamicParams may replace it later from
     * the scheduled task.
     */
    private volatile String serverUrl = "https://srv1.example";

    private String loginPath = "/gameapi/v1/users/login";
    private String gamePath = "/gameapi/v1/data/game";
    private String gameDataPath = "/gameapi/v1/data/getGameDataByUserId";
    private String clearPath = "/gameapi/v1/data/clear";
    private String addGemPath = "/gameapi/v1/data/gem/add";
    private String awardPath = "/gameapi/v1/code/getAward";
    private String costCodePath = "/gameapi/v1/code/costCode";
    private String createRechargePath = "/gameapi/v1/payment/createRecharge";
    private String androidPaymentPath = "/gameapi/v1/payment/android";
    private String costPath = "/gameapi/v1/payment/cost";
    private String addPaymentPath = "/gameapi/v1/payment/add";
    private String userMailPath = "/gameapi/v1/mail/getUserMail";
    private String changeMailStatePath = "/gameapi/v1/mail/changeMailState";

    private String version = "1.0.2";

    /**
     * Set before any other work in init, so even a first init that throws blocks every later call.
     */
    private boolean initialized = false;
    /**
     * Becomes true once fetchDynamicParams finishes normally, whether or not a new URL was
     * obtained.
     */
    private boolean dynamicParamsFetched = false;

    public static GameServerConfig getInstance() {
        if (instance == null) {
            instance = new GameServerConfig();
        }
        return instance;
    }

    /**
     * 初始化，只执行一次。
     * 先从AdConfig读取服务器索引设置URL，然后通过任务调度器获取动态参数。
     */
    public void init() {
        if (initialized) {
            Log.e("WarriorGameServer", "重复初始化");
            return;
        }
        initialized = true;

        // Example: an empty setting picks serverUrls[0] and "1" picks serverUrls[1]. A non-numeric
        // value throws NumberFormatException out of init, and a number outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        String serverId = AdConfig.getInstance().getValue("warrior_server_id");
        if (serverId.equals("")) {
            serverUrl = serverUrls[0];
        } else {
            int index = Integer.parseInt(serverId);
            serverUrl = serverUrls[index];
        }

        scheduleFetch();
    }

    /**
     * 调度任务从白名单URL获取动态参数
     */
    private void scheduleFetch() {
        TaskScheduler.getInstance().schedule(new Task() {
            @Override
            public void run() {
                fetchDynamicParams();
            }
        });
    }

    /**
     * 从白名单URL获取动态参数（格式：{"data":{"reviewVersion":"","updateUrl":"","gameServerUrl":""}}）
     */
    private void fetchDynamicParams() {
        String whiteListUrl = AdConfig.getInstance().getValue("warrior_server_whitelist_url");
        // With no whitelist URL configured, the fetch is skipped and serverUrl keeps the value
        // init chose.
        if ("".equals(whiteListUrl)) {
            if (AdConfig.getInstance().isDebug()) {
                Log.e("WarriorGameServer", "warrior_server_whitelist_url is null");
            }
            dynamicParamsFetched = true;
            return;
        }

        String dynamicJson = "";
        HttpsURLConnection conn = null;
        try {
            URL url = new URL(whiteListUrl);
            conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // Connecting and reading each give up after 6000 ms; the resulting exception is caught
            // and logged below.
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            conn.connect();
            if (conn.getResponseCode() == 200) {
                InputStream in = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String line = null;
                // readLine drops line breaks, so the lines are joined end to end before parsing.
                try (reader) {
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                }
                try {
                    // JSON格式：{"data":{"reviewVersion":"","updateUrl":"","gameServerUrl":""}}
                    JsonObject root = Json.parseObject(sb.toString());
                    JsonObject data = root.getJsonObject("data");
                    // The data object is turned back into a string and parsed again by
                    // ServerResponse, which reads only its three string fields.
                    ServerResponse response = new ServerResponse(Json.toJsonString(data));
                    // The base URL becomes the gameServerUrl that ServerResponse read from the data
                    // object; a missing data object throws there and keeps the URL init chose.
                    serverUrl = response.getGameServerUrl();
                    dynamicJson = Json.toJsonString(data);
                    Log.d("WarriorGameServer", "GetGameDynamicParam result : " + dynamicJson + "   m_ServerUrl:" + serverUrl);
                } catch (Exception e2) {
                    Log.e("WarriorGameServer", "无法解析json数据(" + e2.getMessage() + ") -> " + dynamicJson);
                }
            } else {
                // A status other than 200 is only logged, and serverUrl stays as init set it.
                Log.d("WarriorGameServer", "访问url报错 : " + conn.getResponseCode());
            }
        } catch (Exception e) {
            Log.e("WarriorGameServer", "GetGameDynamicParam 访问url报错:" + e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached alike after success, a parse failure, a bad status or a caught connection error.
        dynamicParamsFetched = true;
    }

    public String getVersion() {
        return version;
    }

    public String getClearUrl() {
        // Example: this gives the base URL followed by /gameapi/v1/data/clear?uuid= and the device
        // uuid.
        return  serverUrl + clearPath + "?uuid=" + DeviceInfo.getInstance().getUuid();
    }

    public String getCostUrl() {
        return serverUrl + costPath;
    }

    public String getCreateRechargeUrl() {
        return serverUrl + createRechargePath;
    }

    public String getLoginUrl() {
        return  serverUrl + "/gameapi/v1/users/login/new";
    }

    public String getAddPaymentUrl() {
        return serverUrl + addPaymentPath;
    }

    public String getUserGameDataUrl() {
        // The query carries the device uuid and the warrior_server_app_id setting from AdConfig.
        return  serverUrl + gameDataPath + "?uuid=" + DeviceInfo.getInstance().getUuid() + "&appId=" + AdConfig.getInstance().getValue("warrior_server_app_id");

    }

    public String getGameUrl() {
        return  serverUrl + gamePath;
    }
}
