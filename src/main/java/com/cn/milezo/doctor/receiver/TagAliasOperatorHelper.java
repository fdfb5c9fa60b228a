/*
 * Maps one TagAliasBean to one JPushInterface call. Alias beans accept only set and delete; tag
 * beans accept add, set, delete and clean. Any other action, or a null bean, does nothing. The
 * sequence argument is handed to JPush unchanged with each call. The static field of the same name
 * is separate, and handleAction does not read it.
 */
package com.cn.milezo.doctor.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.cn.milezo.doctor.helper.JpushHelper;

import java.util.Set;

/**
 * 把标签/别名操作交给 JPush：action 取 JpushHelper.ACTION_*，sequence 用来区分每次请求。
 */
public class TagAliasOperatorHelper {

    /** 最近一次标签操作的序号（JpushHelper 递增，退出登录时按它清除标签） */
    public static int sequence = 1;

    /**
     * Eager singleton with no instance fields, so every caller shares this one object.
     */
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null) return;
        // Once isAliasAction is true, tags are ignored, and ACTION_ADD or ACTION_CLEAN do nothing.
        if (bean.isAliasAction) {
            switch (bean.action) {
                case JpushHelper.ACTION_SET:
                    JPushInterface.setAlias(context, sequence, bean.alias);
                    break;
                case JpushHelper.ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    break;
            }
            return;
        }
        switch (bean.action) {
            case JpushHelper.ACTION_ADD:
                JPushInterface.addTags(context, sequence, bean.tags);
                break;
            case JpushHelper.ACTION_SET:
                JPushInterface.setTags(context, sequence, bean.tags);
                break;
            case JpushHelper.ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, bean.tags);
                break;
            case JpushHelper.ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
        }
    }

    /**
     * action selects the call and isAliasAction selects the branch. alias is read only by alias
     * set, and tags is read by every tag action except clean.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
