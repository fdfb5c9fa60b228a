package com.cn.milezo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;

/** Maps area: a patient, the clinic and a patient address that the geocoder knows, and the doctor's position. */
public abstract class MapsTest extends AppTest {
    static final String PATIENT = "上海市黄浦区复兴中路1号", CLINIC = "上海市上海市徐汇区衡山路10号", HOME = "上海市上海市静安区南京西路100号";

    @Override
    protected void records(Map<String, Object> records) {
        records.put("/v1/doctor/appointment", List.of(Map.of("customerName", "王五", "address", PATIENT, "customerMobile", "13900000002"),
                Map.of("customerName", "钱七", "address", "外星路9号")));
        records.put("/v1/doctor/view", List.of(Map.of("_id", "58ebcf5b266536b51a057d49",
                "doctorAddress", Map.of("province", "上海市", "city", "上海市", "area", "徐汇区", "address", "衡山路10号"))));
        records.put("/v1/doctor/customeraddress", List.of(Map.of("name", "赵六", "province", "上海市", "city", "上海市", "area", "静安区", "info", "南京西路100号")));
    }

    @Before
    public void places() {
        GeocodeSearch.register("复兴中路1号", 31.21, 121.47, "上海市", "上海市", "黄浦区");
        GeocodeSearch.register("徐汇区衡山路10号", 31.20, 121.44, "上海市", "上海市", "徐汇区");
        GeocodeSearch.register("南京西路100号", 31.23, 121.45, "上海市", "上海市", "静安区");
        System.setProperty("amap.location", "31.23,121.47,上海市,上海市,黄浦区,人民大道200号");
    }

    @After
    public void noPosition() {
        System.clearProperty("amap.location");
    }

    /** Row i of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Forgets the screens started so far, so that what a click starts is the next. */
    static void forgetStarted(Activity a) {
        shadowOf(a).clearNextStartedActivities();
    }

    static boolean nothingStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity() == null;
    }
}
