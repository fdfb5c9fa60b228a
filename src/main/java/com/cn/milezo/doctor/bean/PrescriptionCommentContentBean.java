/*
 * One stored comment: the author's doctorid, the prescription_share_id it belongs to, the text,
 * int timestamps and a status.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class PrescriptionCommentContentBean implements Serializable{
    public String _id;
    public String doctorid;
    public String prescription_share_id;
    public String content;
    public int created_at;
    public int updated_at;
    public int status;
}
