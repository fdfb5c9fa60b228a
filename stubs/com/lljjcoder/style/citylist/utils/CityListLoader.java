// Stand-in for com.lljjcoder.style.citylist.utils.CityListLoader (CityPickerView by liji, not served): reads the city
// list from the asset citylist_cities.json ([{"id":..,"name":..}, ...]) and keeps it for CityListSelectActivity.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();
    private List<CityInfoBean> cities = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(Context context) {
        try (Reader in = new InputStreamReader(context.getAssets().open("citylist_cities.json"), StandardCharsets.UTF_8)) {
            List<CityInfoBean> list = new Gson().fromJson(in, new TypeToken<List<CityInfoBean>>() {
            }.getType());
            cities = list != null ? list : new ArrayList<>();
        } catch (IOException e) {
            cities = new ArrayList<>();
        }
    }

    public List<CityInfoBean> getCityListData() {
        return cities;
    }
}
