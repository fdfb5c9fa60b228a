/*
 * Carries one or both navigation endpoints through a Parcel, such as an Intent extra, writing and
 * reading its six fields in one fixed order.
 */
package com.cn.milezo.doctor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 导航的一端或两端：地址文字和经纬度（"我的位置"时经纬度为空）
 */
public class LocationInfo implements Parcelable {

    /**
     * Kept as an int and parcelled with writeInt; this class gives its values no meaning.
     */
    public int isStartPoint;
    public String start_address;
    public String end_address;
    public String address;
    public LatLonPoint point;
    public LatLonPoint point_end;

    public LocationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel exactly; a field added at different positions
        // in the two methods shifts every value read after it.
        dest.writeInt(isStartPoint);
        dest.writeString(start_address);
        dest.writeString(end_address);
        dest.writeString(address);
        // writeParcelable accepts null and readParcelable gives null back, so an empty point
        // survives the round trip.
        dest.writeParcelable(point, flags);
        dest.writeParcelable(point_end, flags);
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            LocationInfo info = new LocationInfo();
            info.isStartPoint = in.readInt();
            info.start_address = in.readString();
            info.end_address = in.readString();
            info.address = in.readString();
            // LatLonPoint's own class loader is passed so that the map SDK class can be
            // instantiated while unparcelling.
            info.point = in.readParcelable(LatLonPoint.class.getClassLoader());
            info.point_end = in.readParcelable(LatLonPoint.class.getClassLoader());
            return info;
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
