/*
 * Carries a deal_way code and free-text deal_reasons, the same two keys that
 * MedicineDetailsBean.Info reads back.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class PreviewBean  implements Serializable{
    public int deal_way;//1、再存进药品库存2、进入变绿统计3，不存不计
    public String deal_reasons;//备注

}
