package com.cn.milezo.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Records of the prescriptions, medicines and patients area (medicine.json); helpers for its dialogs and lists. */
public abstract class MedicineAreaTest extends AppTest {
    static final String VISIT = "V1001";
    @Rule
    public TestName name = new TestName();

    /** ButterKnife ignores clicks until a post resets its static flag; a test that failed mid-click leaves it off. */
    @Override
    protected void records(Map<String, Object> records) {
        try {
            records.putAll(StubServer.read(new File("src/test/resources/medicine.json")));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps row {@code position} of a ListView in a dialog or screen. */
    static void pick(android.widget.AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        idle();
    }

    static void pick(Dialog d, int position) {
        pick((ListView) d.findViewById(R.id.type_list), position);
    }

    /** The laid-out item view of adapter position {@code position} of the first RecyclerView under {@code root}. */
    static View row(View root, int position) {
        RecyclerView rv = find(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    static View row(Activity a, int position) {
        return row(a.getWindow().getDecorView(), position);
    }

    static int rows(View root) {
        return find(root).getAdapter().getItemCount();
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    static void tap(View v, int id) {
        v.findViewById(id).performClick();
        idle();
    }

    /** The drawable that image {@code id} of {@code row} shows as its background, with no src drawn over it. */
    static int shown(View row, int id) {
        ImageView image = row.findViewById(id);
        assertNull(image.getDrawable());
        return shadowOf(image.getBackground()).getCreatedFromResId();
    }
}
