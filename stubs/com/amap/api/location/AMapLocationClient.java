// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK; the position comes from the device). The
// position is the system property amap.location, "latitude,longitude" (e.g. 31.2304,121.4737), optionally followed by
// ",province,city,district,address" (the fix's address); without it (or with a malformed value) every fix is error 13
// (no position available). Fixes come on the main thread, once or every interval until stopLocation; the listener may
// stop and destroy the client inside its callback.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            started = !option.onceLocation;
            AMapLocation location = current();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started) {
                main.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(fix);
        started = true;
        main.post(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation current() {
        String setting = System.getProperty("amap.location");
        try {
            String[] parts = setting.split(",", 6);
            AMapLocation location = new AMapLocation(0, "success");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(10);
            if (parts.length == 6) {
                location.province = parts[2].trim();
                location.city = parts[3].trim();
                location.district = parts[4].trim();
                location.address = parts[5].trim();
            }
            return location;
        } catch (RuntimeException e) {
            return new AMapLocation(13, "定位失败：没有可用的位置 (amap.location)");
        }
    }
}
