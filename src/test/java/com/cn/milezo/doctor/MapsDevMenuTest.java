/*
 * Robolectric tests of two developer-menu screens: a geocoder that looks up an address and marks
 * it on a map, and a navigation map with district markers. The geocode table reaches the app
 * through the amap.geocode property, which is cleared after each test.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNaviView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The developer menu's test screens: geocoder and markers. */
public class MapsDevMenuTest extends AppTest {

    @After
    public void noGeocodes() {
        // Clearing the property keeps one test's temporary table away from the next test.
        System.clearProperty("amap.geocode");
    }

    static <T extends Activity> T row(AtestActivity.ItemAction action, Class<T> screen) {
        AtestActivity menu = open(AtestActivity.class);
        ListView list = menu.getListView();
        // The menu position is the enum constant's ordinal, so the ItemAction order must match the
        // menu list order.
        list.performItemClick(null, action.ordinal(), action.ordinal());
        return next(menu, screen);
    }

    /** The lookup starts 3 s after the screen opens, from a thread of its own. */
    static void lookup() throws InterruptedException {
        // 3500 ms covers the 3 s delay with 500 ms to spare; idle() then runs what the lookup
        // thread posted.
        Thread.sleep(3500);
        idle();
    }

    @Test
    public void theGeocoderScreenFindsItsAddressAndMarksIt() throws Exception {
        File table = File.createTempFile("geocode", ".json");
        // A one-entry table maps the address to a point and its province, city and district, which
        // the screen prints and marks.
        Files.writeString(table.toPath(), "{\"上海复兴中路\": {\"lat\": 31.21, \"lng\": 121.46, \"province\": \"上海市\", \"city\": \"上海市\", \"district\": \"黄浦区\"}}");
        System.setProperty("amap.geocode", table.getPath());
        GeocoderActivity screen = row(AtestActivity.ItemAction.P3, GeocoderActivity.class);
        lookup();
        assertEquals("onResult:一共搜索到相关地址:1\nFormatAddress:上海复兴中路\nProvince:上海市\n上海市\n黄浦区\n上海市", text(screen, R.id.text));
        List<Marker> marks = ((MapView) screen.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        assertEquals("上海复兴中路", marks.get(0).getTitle());
        assertEquals(121.46, marks.get(0).getPosition().longitude, 1e-9);
        table.delete();
    }

    @Test
    public void theGeocoderScreenShowsAFailure() throws Exception {
        // Without a table the lookup fails, and the screen shows the error code in a toast.
        row(AtestActivity.ItemAction.P3, GeocoderActivity.class);
        lookup();
        assertEquals("error:1804", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMarkerScreenMarksSevenDistricts() {
        IndexActivity screen = row(AtestActivity.ItemAction.P0, IndexActivity.class);
        List<Marker> marks = ((AMapNaviView) screen.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        // Seven markers in all; the seventh, at index 6, is checked by title and latitude.
        assertEquals(7, marks.size());
        assertEquals("普陀", marks.get(6).getTitle());
        assertEquals(31.25, marks.get(6).getPosition().latitude, 1e-9);
    }
}
