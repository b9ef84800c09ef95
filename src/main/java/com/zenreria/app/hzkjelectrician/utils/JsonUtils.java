package com.zenreria.app.hzkjelectrician.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the server's replies {"status":int,"info":string,"data":...} and maps JSON to beans.
 * A reply that cannot be read gives status 0, an empty info and null data.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static int getStatus(String json) {
        JsonElement status = member(json, "status");
        return status == null ? 0 : status.getAsInt();
    }

    public static String getInfo(String json) {
        JsonElement info = member(json, "info");
        return info == null ? "" : info.getAsString();
    }

    /**
     * @return the JSON text of data
     */
    public static String getData(String json) {
        JsonElement data = member(json, "data");
        return data == null ? null : data.toString();
    }

    /**
     * @return the bean, or null when the text is empty or does not fit
     */
    public static <T> T getJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonElement member(String json, String name) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement element = object.get(name);
            return element == null || element.isJsonNull() ? null : element;
        } catch (Exception e) {
            return null;
        }
    }
}
