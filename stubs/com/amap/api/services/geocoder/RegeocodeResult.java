// Stand-in for com.amap.api.services.geocoder.RegeocodeResult (AMap search SDK): the app only names the type in a
// listener it never gets reverse-geocode answers on.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
