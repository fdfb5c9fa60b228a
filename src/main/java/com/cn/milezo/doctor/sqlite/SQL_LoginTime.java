/*
 * Keeps one last-login timestamp row per doctor in KJDB. save calls find first, inserts a new row
 * when find returns null and otherwise updates the found row. Either way it stamps the row with
 * System.currentTimeMillis, in epoch milliseconds.
 */
package com.cn.milezo.doctor.sqlite;

import android.content.Context;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.bean.UserBean;

import org.kymjs.aframe.database.annotate.Id;

public class SQL_LoginTime {

    @Id
    public int id;


    public String doctor_id;

    public long login_time;

    public String getDoctor_id() {
        return doctor_id;
    }

    public SQL_LoginTime setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
        return this;
    }

    public long getLogin_time() {
        return login_time;
    }

    public SQL_LoginTime setLogin_time(long login_time) {
        this.login_time = login_time;
        return this;
    }

    public int getId() {
        return id;

    }

    public SQL_LoginTime setId(int id) {

        this.id = id;

        return this;

    }

    /**
     * 保存或更新登录时间
     */
    public static void save(Context context, UserBean userBean) {
        // find returns null both when no row exists and when the query fails, so a failed lookup
        // leads to an insert. A null userBean also gives null here and then fails on userBean._id
        // below.
        SQL_LoginTime sql = find(context, userBean);
        if (sql == null) {
            sql = new SQL_LoginTime();
            sql.doctor_id = userBean._id;
            sql.login_time = System.currentTimeMillis();
            BaseInitAppcation.getDb(context).save(sql);
        } else {
            sql.doctor_id = userBean._id;
            sql.login_time = System.currentTimeMillis();
            BaseInitAppcation.getDb(context).update(sql);
        }
    }

    public static SQL_LoginTime find(Context context, UserBean userBean) {

        SQL_LoginTime sql = null;
        try {
            // 转义双引号，避免拼接进查询条件时破坏语句
            String doctorId = String.valueOf(userBean._id).replace("\"", "\"\"");
            // With several rows for one doctor, only the first is returned. An empty result makes
            // get(0) throw, and the catch turns that into null.
            sql = (SQL_LoginTime) BaseInitAppcation.getDb(context).findAllByWhere(SQL_LoginTime.class, "doctor_id = \"" + doctorId + "\"").get(0);
        } catch (Exception e) {
            e.printStackTrace();
            sql = null;
        }
        return sql;
    }
}
