/*
 * Converts between JSON text and objects with Gson, creating a new Gson for each call. A parse
 * failure comes back as null instead of an exception.
 */
package com.syvolin.business.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ArrayGson {
    public<T> T fromJson(String jsonStr, Class<T> tClass){
        try {
            return new Gson().fromJson(jsonStr, tClass);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public String toJson(Object src){
        return new Gson().toJson(src);
    }

    /**
     * Parses the text as a JSON array and converts each element to cls in order. Text that is not
     * an array, or any element that fails, makes the whole call return null.
     */
    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls){
        try {
            ArrayList<T> mList=new ArrayList<>();
            JsonArray array=new JsonParser().parse(json).getAsJsonArray();
            for(final JsonElement elem:array){
                mList.add(new Gson().fromJson(elem,cls));
            }
            return mList;
        }catch (Exception e){
            return null;
        }
    }
}
