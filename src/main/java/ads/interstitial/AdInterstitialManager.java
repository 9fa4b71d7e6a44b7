/*
 * Loads an interstitial ad configuration into the config map, first from a bundled asset and then
 * from the network. init stores the context and builds the lookup URL from appKey, then parses the
 * asset interstitial_config.json on the caller's thread. A background thread then asks the lookup
 * endpoint for a second URL, and a further thread downloads that URL and parses it. Every
 * successful parseConfig replaces config, so the last successful parse wins. A failure anywhere is
 * only logged, and config keeps its previous value.
 */
package ads.interstitial;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import json.Json;
import json.JsonObject;
import config.AdConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class AdInterstitialManager {

    private static AdInterstitialManager instance = null;
    /**
     * Set on the first init call and never cleared in this class, so init does its work at most
     * once per instance.
     */
    private boolean loading = false;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdInterstitialManager getInstance() {
        if(AdInterstitialManager.instance == null){
            AdInterstitialManager.instance = new AdInterstitialManager();
        }
        return AdInterstitialManager.instance;
    }

    /**
     * 配置
     */
    private Map config;

    private Map configCache;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 配置
     */
    private String configUrl;

    /**
     * Called both from init's thread and from the download thread. On a parse error config is left
     * as it was, either the empty map from loadLocalConfig or an earlier result, and the raw text
     * is logged.
     */
    private void parseConfig(String json){
        try {
            this.config = Json.parse(json, Map.class);
            if(AdConfig.getInstance().isDebug()){
                Log.e("WarriorInterstitialCtrl", "interstitial Config -> " + this.config.toString());
            }
        } catch (Exception e) {
            Log.e("WarriorInterstitialCtrl", "无法解析json数据(" + e.getMessage() + ") -> " + json);
        }
    }

    private void loadLocalConfig(){
        // Both maps are reset before reading, so a missing or unreadable asset leaves config empty
        // rather than null.
        configCache = new HashMap();
        config = new HashMap();

        StringBuilder sb = new StringBuilder();
        try{
            // Needs context, which init assigns before calling this method.
            AssetManager assets = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("interstitial_config.json")));
            String line;
            // readLine strips line terminators and lines are joined directly, which JSON tolerates
            // because line breaks are only whitespace between tokens.
            try (reader) {
                while((line = reader.readLine()) != null){
                    sb.append(line);
                }
            }

            parseConfig(sb.toString());
        }catch (Exception e) {
            e.printStackTrace();
            Log.e("WarriorInterstitialCtrl",e.getMessage().toString());
        }
    }

    /**
     * This is the first of two steps: it expects a body such as {"code":200,"data":"..."} and
     * passes data on as the URL of the real configuration. A missing code unboxes null and throws,
     * and that exception is caught and logged.
     */
    private void fetchConfigUrl(){
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(this.configUrl);
            //打开请求连接
            connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            // Only HTTP 200 is read; any other status is logged along with its code.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String line = "";
                try (reader) {
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                }

                JsonObject object = Json.parseObject(sb.toString());

                // This code is the status inside the JSON body, which is separate from the HTTP
                // status checked above.
                if((Integer)object.get("code") == 200){
                    final String data = (String)object.get("data");
                    if(AdConfig.getInstance().isDebug()){
                        Log.e("WarriorInterstitialCtrl","config url -> " + data);
                    }
                    // The second download runs on its own thread, so this thread ends once it has
                    // started it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            fetchConfig(data);
                        }
                    }).start();
                }else{
                    Log.d("WarriorInterstitialCtrl","访问url报错 -> " + sb.toString());
                }

            } else {
                Log.d("WarriorInterstitialCtrl","访问url报错 : " + connection.getResponseCode());
            }
        }catch (Exception e) {
            Log.e("WarriorInterstitialCtrl",e.getMessage());
        }finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Uses the same request settings as fetchConfigUrl; a 200 body goes to parseConfig, which
     * replaces the local configuration if it parses.
     */
    private void fetchConfig(String url){
        HttpsURLConnection connection = null;
        try {
            URL u = new URL(url);
            //打开请求连接
            connection = (HttpsURLConnection) u.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String line = "";
                try (reader) {
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                }
                parseConfig(sb.toString());
            } else {
                Log.d("WarriorInterstitialCtrl","访问url报错 : " + connection.getResponseCode());
            }
        }catch (Exception e){
            Log.e("WarriorInterstitialCtrl",e.getMessage());
        }finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * appKey is inserted into the query string exactly as given.
     */
    public void init(Context context, String appKey){
        if(this.loading){
            return;
        }
        // The flag is set before any work, so a repeated call returns at once, even while the
        // downloads are still running.
        this.loading = true;

        this.context = context;
        this.configUrl = AdConfig.getInstance().getValue("warrior_interstitial_server") + "/ServerLink/server/getUrl4codeAndType?code="+appKey+"&type=all";

        // 本地配置文件
        this.loadLocalConfig();

        //自动获取配置文件
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchConfigUrl();
            }
        }).start();
    }
}
