/*
 * Converts objects to and from JSON with Gson, either parsing an object's string form directly or
 * serializing the object to JSON first.
 */
package com.PrineTix.AboveStramer2.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MyJsonObject {
     //state==0不用自己转化状态

    public static <T> T fromJson(Object object, Class<T> classOfT,int state) throws JsonSyntaxException {
        Gson gson =new Gson();
        // With state 0, object.toString() must already be JSON text; any other state first turns
        // object into JSON with Gson, so a map becomes its JSON form and is then read back as
        // classOfT.
        return  gson.fromJson(state==0?object.toString():jsonObject(object), classOfT);
    }
    public static <T> ArrayList<T> fromJsonList(Object object, Class<T> classOfT,int state) throws JsonSyntaxException {
        Gson gson =new Gson();
        // TypeToken builds ArrayList<classOfT> at runtime, so each element is parsed as classOfT
        // rather than as a generic map.
        return gson.fromJson(state==0?object.toString():jsonObject(object), TypeToken.getParameterized(ArrayList.class, classOfT).getType());
    }



    public static String jsonObject(Object baseVO) {
        Gson gson = new Gson();
        return gson.toJson(baseVO);
    }

}
