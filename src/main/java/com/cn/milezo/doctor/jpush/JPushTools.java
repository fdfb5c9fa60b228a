/*
 * Builds an alias request bean and hands it to the TagAliasOperatorHelper singleton, together with
 * the application context and the value 1. Setting fills in the alias before the call, and
 * deleting sends the bean with no alias.
 */
package com.cn.milezo.doctor.jpush;

import android.app.Application;

import com.cn.milezo.doctor.receiver.TagAliasOperatorHelper;

import org.lxz.utils.log.L;

public class JPushTools {


    public static void setAlias(Application application, String alias) {

        // The full alias, prefix included, is logged before the request is sent.
        L.d("jpush:alias:" + alias);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new
                TagAliasOperatorHelper.TagAliasBean();
        // 2: set alias
        tagAliasBean.action = 2;
        tagAliasBean.isAliasAction = true;
        tagAliasBean.alias = alias;
        TagAliasOperatorHelper.getInstance().handleAction(application.getApplicationContext(), 1,
                tagAliasBean);
    }


    /**
     * Deleting needs no alias, so the bean's alias field is left unset.
     */
    public static void deleterAlias(Application application) {


        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new
                TagAliasOperatorHelper.TagAliasBean();
        // 3: delete alias
        tagAliasBean.action = 3;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(application.getApplicationContext(), 1,
                tagAliasBean);
    }
}
