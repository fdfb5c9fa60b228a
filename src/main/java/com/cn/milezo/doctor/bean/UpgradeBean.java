package com.cn.milezo.doctor.bean;

public class UpgradeBean {


    /**
     * versions : 2.5.6
     * content : 你好啊
     * downurls : http://download.example/getapplication/android
     * status : 1
     * forced : YES
     * _id : 597a09217db47b366062ea28
     * type : 2
     * created_at : 1501144609
     * updated_at : 1501144609
     */

    public String versions;
    /**
     * versions is a String like "2.5.6", so compare it part by part; as plain text, "2.10.0" sorts
     * before "2.9.0".
     */
    public String content;
    public String downurls;
    public int status;
    /**
     * forced is the text "YES" rather than a boolean, so compare it as a string.
     */
    public String forced;
    public String _id;
    public int type;
    public int created_at;
    public int updated_at;
}
