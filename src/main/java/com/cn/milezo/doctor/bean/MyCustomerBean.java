/*
 * Paged list of patient records: data holds the rows of one page as MyCustomerListBean, while
 * totalCount and pageCount cover the whole result. In the sample all four records fit on one page,
 * so totalCount is 4 and pageCount is 1.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MyCustomerBean  implements Serializable {

    /**
     * totalCount : 4
     * pageCount : 1
     * data : [{"customer":{"name":"张三","sex":1,"age":54,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"number":"17090320510064","conclusion":"复方罗布麻片，辅酶Q10片","serverData":"2017-09-10","subId":"59b42e92ad2d10198l0dbae7"},{"customer":{"name":"张三","sex":1,"age":54,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"number":"17090804513597","createDate":"2017-09-08","conclusion":"1111, 测试一下, 测试二下","serverData":"2017-09-08","subId":"59b16ae0ad2d10198b0dbada"},{"customer":{"name":"张三","sex":1,"age":54,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"conclusion":"不错","serverData":"2017-09-12","subId":"59a23da544ca3d58a60a4ebb"},{"customer":{"name":"张三","sex":1,"age":54,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"},"conclusion":"测试一下","serverData":"2017-09-12","subId":"59accf30e577957c0a006dfd"}]
     */


    public int totalCount;
    public int pageCount;
    /**
     * Rows can lack number or createDate, as some sample entries do, which leaves those fields
     * null.
     */
    public List<MyCustomerListBean> data;


}
