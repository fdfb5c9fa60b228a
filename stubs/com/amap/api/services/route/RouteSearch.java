// Stand-in for com.amap.api.services.route.RouteSearch (AMap search SDK, answered by AMap's servers): the app only
// declares a field of this type.
package com.amap.api.services.route;

public class RouteSearch {
}
