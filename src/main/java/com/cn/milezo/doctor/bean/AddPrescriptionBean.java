/*
 * Flat prescription record with status flags, price strings, dose counts and the ids that link it
 * to a doctor, an appointment, a hospital library and a pharmacy. Every member is a public field
 * with no logic, so callers read and write the fields directly.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class AddPrescriptionBean implements Serializable {

    public int status;
    public int after_sale;
    /**
     * The money amounts, from medicine_price through price, are strings, so any arithmetic on them
     * has to parse them first.
     */
    public String medicine_price;
    public String boil_price;
    public String postage;
    public String price;
    public int m_type;
    public int dose_total;
    public int dose_total_each;
    public int simple_total;
    public String usage;
    public int deal_at;
    public int deal_way;
    public String number;
    public String doctorId;
    public int created_at;
    public int updated_at;
    public String _id;
    public String subId;
    public String parentId;
    public String hoslib_id;
    /**
     * Both pharmacy ids are typed Object, so code that reads them has to check the runtime type
     * before casting.
     */
    public Object pharmacy_hoslib_id;
    public Object pharmacy_id;
    public String appointment_number;
    /**
     * pharmacist_id holds boxed Double values, one per list entry.
     */
    public List<Double> pharmacist_id;
    public String conclusion;
    public int special_shop;
    public int p_type;
    public int prescription_status;

}
