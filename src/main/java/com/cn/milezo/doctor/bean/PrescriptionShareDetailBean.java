/*
 * Full detail of one shared prescription: result holds its texts, flags, timestamps, collector ids
 * and medicine content lines, while share sits beside result at the top level. Content lines keep
 * number and maximum as strings and stock as an int, so comparing a quantity with stock needs
 * parsing first; the sample line has number 2 and stock 1.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PrescriptionShareDetailBean implements Serializable {

    /**
     * result : {"_id":"59b260de76c2f10c58cee1f2","doctorid":"59b0d139ad2d1047c40035a1","status":1,"name":"test","efficacy":"wode","attending":"wode","attentions":"wode","directions":"wode","is_share":1,"content":[{"number":2,"unit":"修正二号","stock":1,"name":"测试药品可是可是看见了呀","id":"5966a38f2bad1e2700204a87","annotation":"白芍,没药,当归"}],"collectors":["59b0d139ad2d1047c40035a1","59a44812961c9f2510a747fd"],"page_view":5,"created_at":1504457951,"updated_at":1504457951}
     * share : 1
     */

    public Result result;
    public int share;

    public  class Result  implements Serializable{
        /**
         * _id : 59b260de76c2f10c58cee1f2
         * doctorid : 59b0d139ad2d1047c40035a1
         * status : 1
         * name : test
         * efficacy : wode
         * attending : wode
         * attentions : wode
         * directions : wode
         * is_share : 1
         * content : [{"number":2,"unit":"修正二号","stock":1,"name":"测试药品可是可是看见了呀","id":"5966a38f2bad1e2700204a87","annotation":"白芍,没药,当归"}]
         * collectors : ["59b0d139ad2d1047c40035a1","59a44812961c9f2510a747fd"]
         * page_view : 5
         * created_at : 1504457951
         * updated_at : 1504457951
         */

        public String _id;
        public String doctorid;
        public int status;
        public String name;
        public String efficacy;
        public String attending;
        public String attentions;
        public String directions;
        public int is_share;
        public int created_at;
        public int updated_at;
        public List<Content> content;
        /**
         * Doctor ids of those who collected it; the sample lists two, and the first equals the
         * result's own doctorid.
         */
        public List<String> collectors;
        public int page_view;

        /**
         * Inner class of Result, so each Content belongs to a Result instance.
         */
        public class Content implements Serializable {


            /**
             * number : 2
             * unit : 修正二号
             * stock : 1
             * name : 测试药品可是可是看见了呀
             * id : 5966a38f2bad1e2700204a87
             * annotation : 白芍,没药,当归
             */

            public String number;
            public String unit;
            public int stock;
            public String name;
            public String id;
            public String annotation;
            /**
             * Not in the sample, so it stays null when the key is omitted.
             */
            public String maximum;

        }
    }
}
