/*
 * Pairs a doctor's default address (defaultData) with the full address list (resultData). Both
 * nested types declare the same seven fields, so a value can be copied field by field from one to
 * the other.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class AddressAreaBean implements Serializable {

    public DefaultData defaultData;
    public List<AreaBean> resultData;

    public class DefaultData implements Serializable {

        public String _id;
        public String doctorid;
        public String province;
        public String city;
        public String area;
        public String address;
        /**
         * is_default is an int flag that reads 0 when never set.
         */
        public int    is_default;
    }

    public class AreaBean implements Serializable {

        public String _id;
        public String doctorid;
        public String province;
        public String city;
        public String area;
        public String address;
        public int    is_default;
    }

}
