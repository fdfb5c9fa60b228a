/*
 * Declares an empty public class with no fields or methods.
 */
package com.cn.milezo.doctor;

public class Placeholder
{
}
