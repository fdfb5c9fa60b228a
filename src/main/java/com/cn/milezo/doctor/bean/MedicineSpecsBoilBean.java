/*
 * Holds two option lists, specifications and boiling methods, each entry an id and display name;
 * the two inner classes have identical fields but stay separate types.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MedicineSpecsBoilBean implements Serializable{
    public List<Specification> specification;
    public List<Boilway> boilway;

    public class Specification implements  Serializable{
        public String _id;
        public String name;
    }
    public class Boilway implements  Serializable{
        public String _id;
        public String name;
    }
}
