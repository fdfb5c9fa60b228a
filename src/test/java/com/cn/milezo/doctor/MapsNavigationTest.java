/*
 * Walks the navigation flow from a patient's row on the home screen through the route screen, its
 * start and end fields, the location picker that fills them, the travel modes and the hand-off to
 * turn-by-turn guidance. Expected distances come from km, which applies the same straight-line
 * distance to the coordinates that MapsTest registers with the geocoder and sets as the doctor's
 * position. route() and pick() are the entry steps the tests reuse. Calling forgetStarted before a
 * click lets nothingStarted or next see only what that click started.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import org.junit.Test;

/** Navigate to a patient: home row → route screen → start/end pickers → turn-by-turn. */
public class MapsNavigationTest extends MapsTest {

    /**
     * calculateLineDistance gives metres, which are divided by 1000 and formatted to one decimal.
     * For example, 31.23,121.47 to 31.21,121.47 is about 2224 m, which gives "2.2公里".
     */
    static String km(double lat1, double lng1, double lat2, double lng2) {
        return String.format("%.1f公里", AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2)) / 1000);
    }

    static View patientRow(MainActivity main, int i) {
        // The home list is the RecyclerView inside the RefreshSwiepView, and row i is taken from
        // it laid out.
        return row(((RefreshSwiepView) main.findViewById(R.id.refreshView)).getRecyclerView(), i);
    }

    /** The home tab's "navigation" pill on the patient's row. */
    static NavigationActivity route() {
        MainActivity main = main();
        forgetStarted(main);
        // Row 0's address is PATIENT, which the geocoder stub resolves to 31.21,121.47.
        patientRow(main, 0).findViewById(R.id.icon_location).performClick();
        idle();
        return next(main, NavigationActivity.class);
    }

    static SearchLocationActivity pick(NavigationActivity nav, int field) {
        // Clicks a start or end field and returns the picker screen it opens.
        click(nav, field);
        return next(nav, SearchLocationActivity.class);
    }

    @Test
    public void patientRowOpensTheRouteFromMyLocationAndTheModesSwitch() {
        NavigationActivity nav = route();
        assertEquals("我的位置", text(nav, R.id.et_text1));
        assertEquals(PATIENT, text(nav, R.id.et_text2));
        // The default route runs from the position fix, 31.23,121.47, to the patient at
        // 31.21,121.47.
        assertEquals(km(31.23, 121.47, 31.21, 121.47), text(nav, R.id.tv_fangan1_distance));
        assertEquals("驾车 躲避拥堵", text(nav, R.id.tv_route));
        click(nav, R.id.ll_fangan2);
        assertEquals("驾车 高速优先", text(nav, R.id.tv_route));
        click(nav, R.id.btn_buxing);
        assertTrue(nav.findViewById(R.id.btn_buxing).isSelected());
        // Walking mode hides the second route option.
        assertEquals(View.GONE, nav.findViewById(R.id.ll_fangan2).getVisibility());
        assertEquals("约27分钟", text(nav, R.id.tv_fangan1_time));
        click(nav, R.id.btn_qixing);
        assertEquals("约11分钟", text(nav, R.id.tv_fangan1_time));
        click(nav, R.id.btn_gongjiao);
        assertEquals("公交 公交", text(nav, R.id.tv_route));
        forgetStarted(nav);
        click(nav, R.id.btn_navigation);
        // In bus mode the navigation button starts no screen of this app.
        assertTrue("bus opens AMap's route page, not turn-by-turn", nothingStarted(nav));
    }

    @Test
    public void anAddressTheGeocoderCannotFindIsShownAndThePhonePillDials() {
        MainActivity main = main();
        forgetStarted(main);
        // Row 1's address is not registered with the geocoder, so a toast shows and no screen
        // starts.
        patientRow(main, 1).findViewById(R.id.icon_location).performClick();
        assertEquals("未能找到该病人地理位置", toast());
        assertTrue(nothingStarted(main));
        // The phone pill dials the customerMobile of row 0's appointment record.
        patientRow(main, 0).findViewById(R.id.icon_tel).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void theClinicAsStartThenSwappedThenMyLocationAgain() {
        NavigationActivity nav = route();
        SearchLocationActivity search = pick(nav, R.id.et_text1);
        assertEquals(PATIENT, text(search, R.id.et_text2));
        // When the start is being picked, the picker opens with the end kept and the start empty.
        assertEquals("", text(search, R.id.et_text1));
        click(search, R.id.ll_hispital);
        assertTrue(search.isFinishing());
        assertEquals(CLINIC, text(nav, R.id.et_text1));
        assertEquals(PATIENT, text(nav, R.id.et_text2));
        // Distance from the clinic at 31.20,121.44 to the patient at 31.21,121.47.
        String d = km(31.20, 121.44, 31.21, 121.47);
        assertEquals(d, text(nav, R.id.tv_fangan1_distance));
        // Swapping exchanges the texts, but the distance stays d because straight-line distance is
        // symmetric.
        click(nav, R.id.rl_change);
        assertEquals(PATIENT, text(nav, R.id.et_text1));
        assertEquals(CLINIC, text(nav, R.id.et_text2));
        assertEquals(d, text(nav, R.id.tv_fangan1_distance));
        // Only the start resets to my location. After the swap the end is still the clinic, so the
        // distance is measured to 31.20,121.44.
        click(nav, R.id.iv_location);
        assertEquals("我的位置", text(nav, R.id.et_text1));
        assertEquals(km(31.23, 121.47, 31.20, 121.44), text(nav, R.id.tv_fangan1_distance));
    }

    @Test
    public void aPatientAddressAsEndFromMyLocation() {
        NavigationActivity nav = route();
        SearchLocationActivity search = pick(nav, R.id.et_text2);
        assertEquals("我的位置", text(search, R.id.et_text1));
        // The address list shows the customeraddress record as HOME, which is registered at
        // 31.23,121.45.
        click(search, R.id.ll_usersLocation);
        View address = row(((RefreshSwiepView) search.findViewById(R.id.recyclerView)).getRecyclerView(), 0);
        assertEquals(HOME, text(address, R.id.tv_address));
        address.performClick();
        idle();
        assertTrue(search.isFinishing());
        assertEquals("我的位置", text(nav, R.id.et_text1));
        assertEquals(HOME, text(nav, R.id.et_text2));
        assertEquals(km(31.23, 121.47, 31.23, 121.45), text(nav, R.id.tv_fangan1_distance));
    }

    @Test
    public void swappingInThePickerKeepsEachAddressWithItsPoint() {
        NavigationActivity nav = route();
        SearchLocationActivity search = pick(nav, R.id.et_text1);
        // The swap moves PATIENT into the start. The end is then picked from the addresses, and
        // the distance uses PATIENT's point, which shows that each text moved with its
        // coordinates.
        click(search, R.id.rl_change);
        assertEquals(PATIENT, text(search, R.id.et_text1));
        click(search, R.id.et_text2);
        click(search, R.id.ll_usersLocation);
        row(((RefreshSwiepView) search.findViewById(R.id.recyclerView)).getRecyclerView(), 0).performClick();
        idle();
        assertEquals(PATIENT, text(nav, R.id.et_text1));
        assertEquals(HOME, text(nav, R.id.et_text2));
        assertEquals(km(31.21, 121.47, 31.23, 121.45), text(nav, R.id.tv_fangan1_distance));
    }

    @Test
    public void myLocationPickedInThePickerIsTheStart() {
        NavigationActivity nav = route();
        SearchLocationActivity search = pick(nav, R.id.et_text1);
        click(search, R.id.ll_mylocation);
        assertTrue(search.isFinishing());
        assertEquals("我的位置", text(nav, R.id.et_text1));
        assertEquals(km(31.23, 121.47, 31.21, 121.47), text(nav, R.id.tv_fangan1_distance));
    }

    @Test
    public void withoutAPositionFixNothingIsRoutedAndThePickerSaysSo() {
        // Removes the position fix that places() sets, so the route screen has no start point.
        System.clearProperty("amap.location");
        NavigationActivity nav = route();
        assertEquals("定位失败", toast());
        assertEquals(View.GONE, nav.findViewById(R.id.ll_more).getVisibility());
        forgetStarted(nav);
        click(nav, R.id.btn_navigation);
        assertEquals("请选择起点和终点", toast());
        assertTrue(nothingStarted(nav));
        SearchLocationActivity search = pick(nav, R.id.et_text1);
        click(search, R.id.ll_mylocation);
        assertEquals("定位失败", toast());
        // The picker stays open when my location cannot be fixed.
        assertFalse(search.isFinishing());
    }

    @Test
    public void navigationStartsOnTheRouteTheNavigatorCalculates() {
        NavigationActivity nav = route();
        click(nav, R.id.ll_fangan2);
        click(nav, R.id.btn_navigation);
        AMapNavi navi = AMapNavi.getInstance(next(nav, GPSNaviActivity.class));
        AMapNaviPath path = navi.getNaviPath();
        assertEquals(31.23, path.getStartPoint().getLatitude(), 1e-9);
        assertEquals(31.21, path.getEndPoint().getLatitude(), 1e-9);
        // The mask checks only the one bit that the message calls highway first, which the second
        // route option selects.
        assertEquals("highway first", 8, path.getStrategy() & 8);
        assertEquals("real GPS navigation", 1, navi.getNaviType());
    }
}
