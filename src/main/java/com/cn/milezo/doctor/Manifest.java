/*
 * Holds two custom permission names as string constants in a nested permission class.
 */
package com.cn.milezo.doctor;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.cn.milezo.doctor.permission.JPUSH_MESSAGE";
        public static final String RECEIVE_MSG = "com.netease.nim.education.demo.permission.RECEIVE_MSG";
    }
}
