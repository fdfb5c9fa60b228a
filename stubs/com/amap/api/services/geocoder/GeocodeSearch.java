// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK; geocoding is AMap's server). Addresses
// are looked up in a table that the run or test gives: GeocodeSearch.register(...), or the system property
// amap.geocode naming a UTF-8 JSON file {"address": {"lat":31.21,"lng":121.46,"province":"上海市","city":"上海市",
// "district":"黄浦区","formatAddress":"..."}, ...}. An entry matches the query name exactly, or else when the name
// contains its address. A match answers 1000 with that address; anything else answers 1804 (the service cannot be
// reached) with no result. Answers come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private static final Map<String, GeocodeAddress> REGISTERED = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** Adds an address to the table this stand-in answers from. */
    public static synchronized void register(String address, double lat, double lng, String province, String city, String district) {
        GeocodeAddress a = new GeocodeAddress();
        a.lat = lat;
        a.lng = lng;
        a.province = province;
        a.city = city;
        a.district = district;
        REGISTERED.put(address, a);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final GeocodeAddress found = find(query.getLocationName());
        main.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(found == null ? null : new GeocodeResult(Collections.singletonList(found)), found == null ? 1804 : 1000);
            }
        });
    }

    private static synchronized GeocodeAddress find(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        name = name.trim();
        Map<String, GeocodeAddress> table = new LinkedHashMap<>(REGISTERED);
        String file = System.getProperty("amap.geocode");
        if (file != null) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Map<String, GeocodeAddress> read = new Gson().fromJson(in, new TypeToken<LinkedHashMap<String, GeocodeAddress>>() {
                }.getType());
                if (read != null) {
                    table.putAll(read);
                }
            } catch (Exception e) {
                android.util.Log.w("GeocodeSearch", "amap.geocode: " + e);
            }
        }
        String key = table.containsKey(name) ? name : null;
        for (String k : table.keySet()) {
            if (key == null && !k.isEmpty() && name.contains(k)) {
                key = k;
            }
        }
        if (key == null) {
            return null;
        }
        GeocodeAddress a = table.get(key);
        if (a.formatAddress == null) {
            a.formatAddress = key;
        }
        return a;
    }
}
