/*
 * Converts between JSON and Java objects with Gson and absorbs failures: each public method
 * returns null when its input is null or when conversion throws, after printing the stack trace.
 * toJson passes strings through unchanged, so the fromJson overloads accept either a JSON string
 * or any object, which they round-trip by serializing it and parsing the result as the target
 * type. listfromJson converts lists in batches of 50 through splitList and fromJson.
 * mapListFromJson builds on listfromJson and turns each element into a key-value map via
 * setObjToMap.
 */
package com.kt.stardrama.utils;

import android.graphics.Bitmap;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GsonManager {

    /**
     * json字符串 -> 实体类对象 or List集合
     * @param json String字符串
     * @param type 需要返回的对象的Type类型
     */
    public static <T> T fromJson(Object json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            // A new Gson instance is built on every call, and an object argument is first
            // serialized by toJson before being parsed as the requested class.
            return new Gson().fromJson(toJson(json), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Takes a full Type instead of a Class, which lets parameterized targets such as List<T> keep
     * their element type.
     */
    public static <T> T fromJson(Object json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(toJson(json), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * object转换成Map
     */
    public static List<Map<String,Object>> mapListFromJson(Object json) {
        if (json == null) {
            return null;
        }
        try {
            // Elements are parsed as Object, so Gson yields its generic forms (maps, lists,
            // strings, numbers, booleans) rather than beans.
            List<Object> listResult = listfromJson(json, Object.class);
            if(listResult != null){
                List<Map<String,Object>> mapResult = new ArrayList<>();
                for(Object object : listResult){
                    // If any element cannot be read as a JSON object, the exception lands in the
                    // catch below and the whole call returns null instead of a partial list.
                    mapResult.add(setObjToMap(object));
                }
                return mapResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> List<T> listfromJson(Object json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            // Builds the runtime Type for List<type> so Gson knows the element class when parsing
            // each batch.
            Type gsonType = TypeToken.getParameterized(List.class, type).getType();
            if (json instanceof List) {
                // Returns early because splitList returns null for an empty list.
                if(((List) json).size() == 0){
                    return new ArrayList<>();
                }
                // 分批转换，每批50条
                List<List<?>> splitList = splitList((List<?>) json,50);
                List<T> resultList = new ArrayList<>();
                for(int i = 0; i < splitList.size(); i ++){
                    // If a batch fails, fromJson returns null, addAll throws, and the catch turns
                    // the whole result into null.
                    resultList.addAll(fromJson(splitList.get(i),gsonType));
                }
                return resultList;
            } else {
                // Non-list input, such as a JSON array string, is parsed in a single pass.
                return fromJson(json, gsonType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Java对象 -> json字符串
     * @param src 要转换的bean对象
     */
    public static String toJson(Object src) {
        if (src == null) {
            return null;
        }
        try {
            // Strings are taken to hold JSON already and are returned as-is rather than being
            // encoded as a quoted JSON string.
            if (src instanceof String) {
                return (String) src;
            } else {
                return new Gson().toJson(src);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 集合拆分
     */
    private static List<List<?>> splitList(List<?> list, int groupSize) {
        if (list == null || list.size() == 0 || groupSize < 1) {
            return null;
        }
        List<List<?>> result = new ArrayList<>();
        int size = list.size();
        int fromIndex = 0;
        int toIndex = 0;
        // Ceiling division: size 120 with groupSize 50 gives (120 + 49) / 50 = 3 groups.
        int count = (size + groupSize - 1) / groupSize;
        for (int i = 0; i < count; i++) {
            fromIndex = i * groupSize;
            int j = i + 1;
            toIndex = j * groupSize;
            // Clamps the last group to the list end, e.g. 100..150 becomes 100..120.
            if (toIndex > size) {
                toIndex = size;
            }
            // subList returns views backed by the source list, so the source must not be
            // structurally changed while the groups are in use.
            result.add(list.subList(fromIndex, toIndex));
        }
        return result;
    }

    /**
     * Object转Map对象
     */
    private static Map<String, Object> setObjToMap(Object obj) throws Exception {
        Map<String, Object> map = new ArrayMap<>();
        String objJson = toJson(obj);
        if(isEmpty(objJson)){
            return map;
        }
        // The element's JSON must be an object; an array or bare value makes the JSONObject
        // constructor throw, and the exception propagates to the caller.
        JSONObject jsonObject = new JSONObject(objJson);
        Iterator<String> iterators = jsonObject.keys();
        while (iterators.hasNext()) {
            String key = iterators.next();
            // Values keep their org.json types, so nested objects and arrays stay JSONObject and
            // JSONArray rather than becoming maps and lists.
            Object value = jsonObject.get(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * 判断集合是否为空
     */
    private static boolean isEmpty(Object data) {
        // Treats null, zero-size bitmaps, empty strings and empty collections, maps and Android
        // sparse containers as empty; here it only receives the string from toJson.
        if (data == null) {
            return true;
        } else if (data instanceof Bitmap) {
            return ((Bitmap) data).getWidth() == 0 || ((Bitmap) data).getHeight() == 0;
        } else if (data instanceof CharSequence && data.toString().length() == 0) {
            return true;
        } else if (data instanceof Array && Array.getLength(data) == 0) {
            return true;
        } else if (data instanceof List && ((List<?>) data).size() == 0) {
            return true;
        } else if (data instanceof Collection && ((Collection<?>) data).isEmpty()) {
            return true;
        } else if (data instanceof Map && ((Map<?, ?>) data).isEmpty()) {
            return true;
        } else if (data instanceof SimpleArrayMap && ((SimpleArrayMap<?, ?>) data).isEmpty()) {
            return true;
        } else if (data instanceof SparseArray && ((SparseArray<?>) data).size() == 0) {
            return true;
        } else if (data instanceof SparseBooleanArray && ((SparseBooleanArray) data).size() == 0) {
            return true;
        } else if (data instanceof SparseIntArray && ((SparseIntArray) data).size() == 0) {
            return true;
        } else if (data instanceof SparseLongArray && ((SparseLongArray) data).size() == 0) {
            return true;
        } else return data instanceof LongSparseArray && ((LongSparseArray<?>) data).size() == 0;
    }
}
