/*
 * Robolectric tests of the practice-area screen opened from the main screen. They cover the
 * doctor's addresses with the default ticked, a choice or deletion sent to the server, and the
 * two-second wait between submits. They also cover adding an address on the map screen, from the
 * current position or from a typed address. The address reply is one mutable map, which tests edit
 * before the screen loads or before it reloads. area() opens the list screen and map() opens the
 * map from it, so map() always follows area().
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The practice area: the doctor's addresses, the default ticked, a choice sent, a new address added on the map. */
public class MapsAreaTest extends MapsTest {
    /**
     * Kept as the same map object placed in records, so a test changes the address reply by
     * editing it.
     */
    private final Map<String, Object> areas = new LinkedHashMap<>();

    @Override
    protected void records(Map<String, Object> records) {
        super.records(records);
        // The default address A2 is also second in resultData, so row 1 is ticked at first.
        Map<String, Object> clinic = Map.of("_id", "A2", "province", "上海市", "city", "上海市", "area", "徐汇区", "address", "衡山路10号", "is_default", 1);
        areas.put("defaultData", clinic);
        areas.put("resultData", List.of(Map.of("_id", "A1", "province", "上海市", "city", "上海市", "area", "黄浦区", "address", "复兴中路1号", "is_default", 0), clinic));
        records.put("/v1/doctor/address", areas);
    }

    /** The screen's taps share one 2 s timer of the wall clock, with the taps of earlier tests too. */
    static PracticeAreaHistoryActivity area() {
        MainActivity main = main();
        main.findViewById(R.id.btn_address_area).performClick();
        idle();
        try {
            // Sleeps 2100 ms, 100 ms past the 2 s window, so the first submit in each test is not
            // refused as too quick.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of returning the screen early.
            throw new AssertionError(e);
        }
        return next(main, PracticeAreaHistoryActivity.class);
    }

    static boolean ticked(View row) {
        // A row counts as ticked only when its checkbox image is VISIBLE.
        return row.findViewById(R.id.iv_checkbox).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theDefaultIsTickedAndAnotherChosenIsSent() {
        PracticeAreaHistoryActivity screen = area();
        assertEquals("区域选择", text(screen, R.id.titile));
        assertEquals("衡山路10号", text(screen, R.id.tv_default_address));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertFalse(ticked(row(list, 0)));
        assertTrue(ticked(row(list, 1)));
        // Tapping row 0 (A1) moves the tick from the default to it, and submit then sends A1's id.
        row(list, 0).performClick();
        assertTrue(ticked(row(list, 0)));
        assertFalse(ticked(row(list, 1)));
        click(screen, R.id.submit);
        StubServer.Request sent = server.last("/v1/doctor/updateaddress");
        assertEquals("A1", sent.fields.get("addressid"));
        assertEquals("58ebcf5b266536b51a057d49", sent.fields.get("doctorid"));
    }

    @Test
    public void aSecondSubmitWithinTwoSecondsWaitsAndAnAreaIsNeeded() throws InterruptedException {
        PracticeAreaHistoryActivity screen = area();
        click(screen, R.id.submit);
        // The second submit inside the 2 s window only shows a toast, so one update request is
        // counted.
        click(screen, R.id.submit);
        assertEquals("刷新地址中，请等待2秒再点~", toast());
        assertEquals(1, count("/v1/doctor/updateaddress"));
        // With the list emptied and reloaded through onResume, a submit after the window asks for
        // an area to be chosen.
        areas.put("resultData", List.of());
        screen.onResume();
        idle();
        Thread.sleep(2100);
        click(screen, R.id.submit);
        assertEquals("请选择执业区域", toast());
    }

    @Test
    public void withNoDefaultTheListStillShows() {
        // Without defaultData, the single row is still ticked.
        areas.remove("defaultData");
        areas.put("resultData", List.of(Map.of("_id", "A1", "province", "上海市", "city", "上海市", "area", "黄浦区", "address", "复兴中路1号")));
        PracticeAreaHistoryActivity screen = area();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ticked(row(list, 0)));
    }

    @Test
    public void aDeleteIsConfirmedThenSent() {
        PracticeAreaHistoryActivity screen = area();
        row((RecyclerView) screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除该地址信息？", text(dialog.getWindow().getDecorView(), R.id.txt_call));
        // Cancelling sends nothing. The delete request goes out only after confirm and idle(),
        // with the first row's id A1.
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertNull(server.last("/v1/doctor/deleteaddress"));
        row((RecyclerView) screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        idle();
        assertEquals("A1", server.last("/v1/doctor/deleteaddress").fields.get("id"));
    }

    @Test
    public void aServerErrorIsShown() {
        MainActivity main = main();
        // A local port where the request fails makes the area screen show the network error; only
        // the end of the toast is compared.
        System.setProperty("doctor.server", "http://127.0.0.1:1");
        main.findViewById(R.id.btn_address_area).performClick();
        idle();
        next(main, PracticeAreaHistoryActivity.class);
        assertTrue(toast().endsWith("网络连接失败，请检查网络"));
    }

    /** 新增地址: the map screen once the location permission is granted. */
    static Activity_Map_Address map(PracticeAreaHistoryActivity screen) {
        // Fine location must be granted before the tap, or the screen asks for the permission
        // instead of opening the map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(screen, R.id.txt_right);
        return next(screen, Activity_Map_Address.class);
    }

    @Test
    public void myPositionIsAddedAsANewAddress() {
        Activity_Map_Address map = map(area());
        // The position read through the amap.location property fills the city and bottom address
        // lines. Confirming sends its district and street with the doctor id, then closes the map.
        assertEquals("上海市", text(map, R.id.txt_my_current));
        assertEquals("上海市", text(map, R.id.txt_city));
        assertEquals("上海市上海市黄浦区", text(map, R.id.bottom_city));
        assertEquals("人民大道200号", text(map, R.id.bottom_address));
        click(map, R.id.txt_confirm);
        Map<String, String> sent = server.last("/v1/doctor/changeaddress").fields;
        assertEquals("58ebcf5b266536b51a057d49", sent.get("doctorid"));
        assertEquals("黄浦区", sent.get("area"));
        assertEquals("人民大道200号", sent.get("address"));
        assertEquals("地址已保存", toast());
        assertTrue(map.isFinishing());
    }

    @Test
    public void aTypedAddressInAPickedCityIsAdded() {
        Activity_Map_Address map = map(area());
        click(map, R.id.txt_city);
        Activity picker = next(map, com.lljjcoder.style.citylist.CityListSelectActivity.class);
        ListView cities = picker.findViewById(R.id.citylist_list);
        // Picks the first city. Robolectric does not hand a result back by itself, so the picker's
        // result intent is passed to the map through receiveResult.
        cities.performItemClick(null, 0, 0);
        shadowOf(map).receiveResult(new Intent(map, com.lljjcoder.style.citylist.CityListSelectActivity.class), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals("北京市", text(map, R.id.txt_city));
        GridView history = map.findViewById(R.id.grid_history_city);
        // The picked city comes first in the history grid; item 1 goes back to the city used
        // before.
        assertEquals("北京市", history.getAdapter().getItem(0));
        history.performItemClick(null, 1, 1);
        idle();
        assertEquals("上海市", text(map, R.id.txt_city));
        EditText edit = map.findViewById(R.id.edt_address);
        edit.setText("外星路9号");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An address the lookup cannot place shows only a toast. A placed one sets the bottom
        // lines to its city and district, and confirming sends the text as typed.
        assertEquals("未能找到地理位置", toast());
        edit.setText("徐汇区衡山路10号");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("上海市上海市徐汇区", text(map, R.id.bottom_city));
        click(map, R.id.txt_confirm);
        assertEquals("徐汇区衡山路10号", server.last("/v1/doctor/changeaddress").fields.get("address"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void withoutAPositionOrAnAddressNothingIsSaved() {
        // Clearing the position property makes locating fail, so with no address typed, confirm
        // sends nothing.
        System.clearProperty("amap.location");
        Activity_Map_Address map = map(area());
        assertEquals("定位失败", toast());
        click(map, R.id.txt_confirm);
        assertEquals("请先选择地址", toast());
        assertNull(server.last("/v1/doctor/changeaddress"));
    }

    @Test
    public void withoutThePermissionItIsAskedFor() {
        PracticeAreaHistoryActivity screen = area();
        forgetStarted(screen);
        // Without the grant, the tap starts the platform permission request for fine location and
        // no map screen.
        click(screen, R.id.txt_right);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue("no map without the permission", nothingStarted(screen));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    private int count(String path) {
        int n = 0;
        // Counts every received request whose path equals the given one exactly.
        for (StubServer.Request r : server.received()) if (r.path.equals(path)) n++;
        return n;
    }
}
