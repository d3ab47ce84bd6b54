package com.bridetia.media.mobile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the last parsed JSON object. Text that is not a JSON object, or a missing key, throws;
 * getString gives numbers as text.
 */
public final class JsonParser {
    private JSONObject json;

    public void parse(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
