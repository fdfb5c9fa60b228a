/*
 * Declares an empty public adapter class with no fields or methods.
 */
package com.cn.milezo.doctor.adapter;

public class MessagePatientAdapter
{

}
