/*
 * Paged list of visit records: data holds one page of PatientDetailsListBean rows, and the counts
 * cover the whole result. The sample returns three rows on one page, hence totalCount 3 and
 * pageCount 1, and its rows carry more than one doctorid.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PatientDetailsBean implements Serializable {

    /**
     * totalCount : 3
     * pageCount : 1
     * data : [{"customer":{"name":"张三","age":54,"sex":1,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"number":"17082614510084","conclusion":null,"serverData":"2017-08-26","createDate":"2017-08-26","subId":"59a0f1c1ec3e544920f3766d","doctorid":"59a0f08dec3e544920f3766a"},{"customer":{"name":"张三","age":54,"sex":1,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"number":"17082614510050","conclusion":null,"serverData":"2017-08-26","createDate":"2017-08-26","subId":"59a0f0b2ec3e544920f3766b","doctorid":"59a0f08dec3e544920f3766a"},{"customer":{"name":"张三","age":54,"sex":1,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"number":"17082614510070","conclusion":null,"serverData":"2017-08-26","createDate":"2017-08-26","subId":"59a0efb5ec3e544920f37668","doctorid":"59a0efaaec3e544920f37667"}]
     */


    public int totalCount;
    public int pageCount;
    /**
     * A row's conclusion may be null, as it is in every sample row.
     */
    public List<PatientDetailsListBean> data;


}
