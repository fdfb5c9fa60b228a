/*
 * Three consultation counts (total, unfinished and added) as ints that default to 0; not
 * Serializable.
 */
package com.cn.milezo.doctor.bean;

public class ConsultationnumbeBean {

    public int totalNumber;
    public int unfinishedNumber;
    public int addNumber;
}
