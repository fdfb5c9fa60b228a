/*
 * KJDB entity holding one version string under an @Id key, with setters that return this for
 * chaining.
 */
package com.cn.milezo.doctor.sqlite;

import org.kymjs.aframe.database.annotate.Id;

public class SQL_Version {

    @Id
    public int id;


    public String version;




    public String getVersion() {
        return version;
    }

    public SQL_Version setVersion(String version) {
        this.version = version;
        return this;
    }

    public int getId() {
        return id;

    }

    public SQL_Version setId(int id) {

        this.id = id;

        return this;

    }

}
