package com.cn.milezo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import com.cn.milezo.doctor.view.RefreshSwiepView;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import stubserver.StubServer;

/** The main screen and consultation records (src/test/resources/inquiry.json) plus twelve appointments. */
public abstract class InquiryTest extends AppTest {

    /** ButterKnife ignores clicks until its static flag is reset by a post; a test that failed mid-click leaves it off. */
    @Override
    protected void records(Map<String, Object> records) {
        try {
            records.putAll(StubServer.read(new File("src/test/resources/inquiry.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Object> appointments = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("number", "A" + (1000 + i));
            a.put("customerName", "病人" + i);
            a.put("customerMobile", "139000000" + (10 + i));
            a.put("customerAge", 40);
            a.put("subId", "C1");
            a.put("address", "城东路" + i + "号");
            a.put("serverDate", "2024-03-01");
            a.put("newest", i == 1 ? 1 : 0);
            appointments.add(a);
        }
        records.put("/v1/doctor/appointment", appointments);
    }

    /** The main screen's fragment of that type, a tab's child fragments included. */
    protected static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        T found = find(main.getSupportFragmentManager().getFragments(), type);
        if (found == null) throw new AssertionError(type.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen (or, for other intents, the action and data) that {@code from} started last. */
    protected static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        return intent.getComponent() != null ? intent.getComponent().getShortClassName().replaceFirst("^\\.", "")
                : intent.getAction() + " " + intent.getData();
    }

    /** Drags the list up past its end, as a user asks for the next page. */
    protected static void loadMore(RefreshSwiepView list) {
        list.getRecyclerView().scrollBy(0, 100000);
        idleFor(100);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 20, 0));
        idleFor(1000);
    }

    /**
     * Pull-to-refresh. SwipeRefreshLayout calls its listener from View.onAnimationEnd, which Robolectric's animation
     * runner never calls, so the listener that RefreshSwiepView set is called as the layout would.
     */
    protected static void refresh(RefreshSwiepView list) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(list.getRecyclerView().getParent())).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idleFor(1000);
    }

}
