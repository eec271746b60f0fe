/*
 * getJson returns an asset's whole text. JsonToObject feeds any JSON string, from an asset or a
 * network body, to Gson. SecondFragment chains the two.
 */
package com.jl.wang.gou.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the bundled JSON assets and turns JSON into beans.
 */
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks; JSON ignores whitespace between
                // tokens, so the parsed result is the same.
                stringBuilder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // After a read failure the method still returns whatever was appended before it.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        // Malformed JSON makes Gson throw JsonSyntaxException, a RuntimeException, which
        // ShangJiaDetailActivity catches.
        return new Gson().fromJson(json, type);
    }
}
