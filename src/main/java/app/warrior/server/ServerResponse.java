/*
 * Parses a JSON object string and keeps its reviewVersion, updateUrl and gameServerUrl strings;
 * only gameServerUrl is exposed through a getter. Text that does not parse makes the constructor throw.
 */
package app.warrior.server;

import json.JsonObject;
import json.Json;

/**
 * 动态配置json解析类
 * JSON格式：{"reviewVersion":"","updateUrl":"","gameServerUrl":""}
 */
public class ServerResponse {

    private String gameServerUrl;
    private String updateUrl;
    private String reviewVersion;

    ServerResponse(String json){
        // A parse error is thrown on to the caller, so no half-read response is handed out.
        try {
            JsonObject root = Json.parseObject(json);
            reviewVersion = root.getString("reviewVersion");
            updateUrl = root.getString("updateUrl");
            gameServerUrl = root.getString("gameServerUrl");
        }
        catch (Exception e){
            throw new IllegalArgumentException(e);
        }
    }

    public String getGameServerUrl() {
        return this.gameServerUrl;
    }
}
