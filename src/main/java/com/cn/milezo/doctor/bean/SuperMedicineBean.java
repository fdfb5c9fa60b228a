/*
 * One medicine line used by search results and the current prescription, with stock, quantity and
 * the three error_* check codes. MedicineOrderBean wraps a list of these with money totals and an
 * overall correct flag.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class SuperMedicineBean implements Serializable{

    public String name;
    public String maximum;
    public String id;
    /**
     * A boxed Double, so it is null when absent, and unboxing it then throws NullPointerException.
     */
    public Double price;//药品单价
    public String unit;
    public int stock;//库存，判断库存
    public String number;//数量，判断数量
    public String annotation;
    public int error_conflict; //	配伍错误(1配伍正常，2配伍错误)
    public int error_pharmacy; //药品错误，自己不能开对自己的病的药(1正常，2错误)
    public int error_stock; //库存错误，(正常，错误)
    /*
   [1]配伍正常禁忌，[2]配伍正常，[3]配伍禁忌，[4]配伍七情，[5]配伍三反，[6]配伍妊娠，[7]药品自己[8]药品库存
    */

    @Override
    public String toString() {
        // Leaves out maximum and the error codes; null fields print as null.
        return "SuperMedicineBean{" +
                "number=" + number +
                ", unit='" + unit + '\'' +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", stock=" + stock +
                ", annotation='" + annotation + '\'' +
                '}';
    }

    //服务于搜索和当前处方。
    public static class MedicineOrderBean implements Serializable{
        public String medicinePrice;//药品单价总价
        /**
         * Defaults to false until set.
         */
        public boolean correct;//是否全部正确（包括是否为配伍正常）
        public String totalMoney;
        public List<SuperMedicineBean> medicine;

    }

}
