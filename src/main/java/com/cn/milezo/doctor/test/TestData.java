/*
 * Empty class with no fields or methods; nothing here runs.
 */
package com.cn.milezo.doctor.test;

public class TestData {}
