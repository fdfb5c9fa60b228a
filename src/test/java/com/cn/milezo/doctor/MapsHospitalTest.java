/*
 * Drives the hospital picker against stubbed server records: the city list, the city from the IP
 * lookup shown in the search box, the hospital search by province, city and name, and the saving
 * of the chosen hospital to the doctor's profile. records adds three responses to those MapsTest
 * stubs. cities() opens the city screen from the main screen, and each test walks on from that
 * screen.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The hospital picker by city: cities, the city of the IP lookup, a city's hospitals searched, one saved. */
public class MapsHospitalTest extends MapsTest {

    @Override
    protected void records(Map<String, Object> records) {
        // The parent's records must stay, because the saved id asserted below is the _id of the
        // doctor record that MapsTest stubs.
        super.records(records);
        // Cities come in list order, so row 0 is 杭州市 with province 浙江省, which the first test reads
        // back from the hospital request.
        records.put("/v1/doctor/hospital-city", List.of(Map.of("province", "浙江省", "city", "杭州市"), Map.of("province", "上海市", "city", "上海市")));
        // The lookup answers 上海市, the text the city search box shows and the city the second test
        // opens.
        records.put("/iplookup/iplookup.php", Map.of("ret", 1, "province", "上海市", "city", "上海市"));
        // The search test clicks row 1 and expects its _id, H2, to be sent as the hospital.
        records.put("/v1/doctor/hospital", List.of(Map.of("_id", "H1", "name", "仁和医馆"), Map.of("_id", "H2", "name", "同济医院")));
    }

    /** Nothing in the app starts it; its caller is IntentUtils.goto_HospitalCityActivity. */
    static HospitalCityActivity cities() {
        MainActivity main = main();
        // Clears earlier started screens so that next finds the city screen that this call starts.
        forgetStarted(main);
        IntentUtils.goto_HospitalCityActivity(main);
        return next(main, HospitalCityActivity.class);
    }

    @Test
    public void aCitysHospitalIsSearchedAndSaved() {
        HospitalCityActivity cities = cities();
        assertEquals("所在医院", text(cities, R.id.titile));
        assertEquals("上海市", text(cities, R.id.et_put_in));
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        assertEquals("杭州市", text(row(list, 0), R.id.tv_name));
        row(list, 0).performClick();
        HospitalActivity hospitals = next(cities, HospitalActivity.class);
        // Clicking a city row requests hospitals for that row's province and city.
        assertEquals("浙江省", server.last("/v1/doctor/hospital").fields.get("province"));
        assertEquals("杭州市", server.last("/v1/doctor/hospital").fields.get("city"));
        ((EditText) hospitals.findViewById(R.id.et_put_in)).setText("同济");
        idle();
        assertEquals("同济", server.last("/v1/doctor/hospital").fields.get("name"));
        RecyclerView found = hospitals.findViewById(R.id.recyclerView);
        assertEquals("同济医院", text(row(found, 1), R.id.tv_name));
        row(found, 1).performClick();
        idle();
        Map<String, String> saved = server.last("/v1/doctor/perfection").fields;
        assertEquals("58ebcf5b266536b51a057d49", saved.get("id"));
        assertEquals("H2", saved.get("hospital"));
        // Both picker screens close after a successful save.
        assertTrue(hospitals.isFinishing());
        assertTrue(cities.isFinishing());
    }

    @Test
    public void theLookedUpCityOpensItsHospitalsAndAFailedSaveIsShown() {
        HospitalCityActivity cities = cities();
        // Clicking the box that shows the looked-up city opens that city's hospitals.
        click(cities, R.id.et_put_in);
        HospitalActivity hospitals = next(cities, HospitalActivity.class);
        assertEquals("上海市", server.last("/v1/doctor/hospital").fields.get("city"));
        // Points the server at a closed local port, so the save request fails.
        System.setProperty("doctor.server", "http://127.0.0.1:1");
        row((RecyclerView) hospitals.findViewById(R.id.recyclerView), 0).performClick();
        assertTrue(toast().endsWith("网络连接失败，请检查网络"));
        // A failed save leaves the hospital screen open.
        assertTrue(!hospitals.isFinishing());
    }
}
