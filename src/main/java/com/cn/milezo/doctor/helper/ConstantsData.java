/*
 * Shared string keys and one integer request code used elsewhere in the app. The class holds no
 * logic or state.
 */
package com.cn.milezo.doctor.helper;

public class ConstantsData {
    public static final int ACCESS_FINE_LOCATION_COMMANDS_REQUEST_CODE = 1234;

    public static final String isSaveCase = "is_save_case";
    public static final String Hospital = "hospital";
    public static final String CaseType = "casetype";

    public static final String cleanApp = "cleanApp";
}
