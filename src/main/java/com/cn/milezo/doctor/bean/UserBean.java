package com.cn.milezo.doctor.bean;

import java.io.Serializable;

/**
 * Field names match the JSON keys. province, city and area parse as int, so a non-numeric value in
 * any of them makes Gson throw.
 */
public class UserBean implements Serializable {

    /**
     * _id : 58ebcf5b266536b51a057d49
     * hospital : 某医院
     * departmentId : 1
     * occupationId : 7
     * name : 李四
     * sex : 1
     * birthday : 1935-07-23
     * account : 13800000001
     * mobile : 13800000001
     * describes : 临床经验丰富
     * identity : 458
     * feat : YES
     * status : 1
     * password : <password>
     * number : 17040608410094
     * picture : http://images.example/aaa.jpg
     * province : 2
     * city : 22
     * area : 200
     * certImage : http://images.example/aaa.jpg
     * certNumber : 458
     * updateDate : 1491487275
     * createDate : 1492493402
     * __v : 0
     */

    public String _id;
    public String hospital;
    public int departmentId;
    public int occupationId;
    public String name;
    public int sex;
    public String birthday;
    public String account;
    public String mobile;
    public String describes;
    public String identity;
    public String feat;
    public int status;
    public String password;
    public String number;
    public String picture;
    public int province;
    public int city;
    public int area;
    public String certImage;
    public String certNumber;
    public int updateDate;
    public int createDate;



    @Override
    public String toString() {
        // Prints only mobile, number, _id and account; password and the other fields are left out
        // of this string.
        return "UserBean{" +
                "mobile='" + mobile + '\'' +
                ", number='" + number + '\'' +
                ", _id='" + _id + '\'' +
                ", account='" + account + '\'' +
                '}';
    }
}
