// Stand-in for com.lljjcoder.style.citylist.CityListSelectActivity (CityPickerView by liji, not served): lists the
// cities of CityListLoader; the tapped one goes back as a CityInfoBean under the extra "cityinfo" with RESULT_OK.
package com.lljjcoder.style.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cn.milezo.doctor.R;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;

public class CityListSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.citylist_select);
        if (CityListLoader.getInstance().getCityListData().isEmpty()) {
            CityListLoader.getInstance().loadCityData(this);
        }
        final List<CityInfoBean> cities = CityListLoader.getInstance().getCityListData();
        List<String> names = new ArrayList<>();
        for (CityInfoBean city : cities) {
            names.add(city.getName());
        }
        ListView list = (ListView) findViewById(R.id.citylist_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("cityinfo", cities.get(position)));
            finish();
        });
        findViewById(R.id.citylist_back).setOnClickListener(v -> finish());
    }
}
