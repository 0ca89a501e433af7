package com.lanrevan.core.pay;

import com.lanrevan.flow.exception.BlueException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    public static ParsedMessage parse(String body) throws BlueException {
        try {
            return new ParsedMessage(new JSONObject(body));
        } catch (Exception e) {
            throw new BlueException("bad response: " + body);
        }
    }

    public static class ParsedMessage {

        private final JSONObject json;

        ParsedMessage(JSONObject json) {
            this.json = json;
        }

        public Object get(String key) throws BlueException {
            try {
                return json.get(key);
            } catch (JSONException e) {
                throw new BlueException(e);
            }
        }

        public int getInt(String key) throws BlueException {
            try {
                return json.getInt(key);
            } catch (JSONException e) {
                throw new BlueException(e);
            }
        }

        public String getString(String key) throws BlueException {
            try {
                return json.getString(key);
            } catch (JSONException e) {
                throw new BlueException(e);
            }
        }
    }
}
