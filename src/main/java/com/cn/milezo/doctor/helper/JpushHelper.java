/*
 * Static entry point for push-service tags. String input is validated and turned into a tag set,
 * packed with an action code into a TagAliasBean, and handed to TagAliasOperatorHelper with a new
 * sequence number. init must be called with the Application before any action, because the handler
 * needs its context.
 */
package com.cn.milezo.doctor.helper;

import android.app.Application;
import android.text.TextUtils;

import com.cn.milezo.doctor.receiver.ExampleUtil;
import com.cn.milezo.doctor.receiver.TagAliasOperatorHelper;

import java.util.LinkedHashSet;
import java.util.Set;

public class JpushHelper {

    private static Application app;

    public static void init(Application app){
        JpushHelper.app = app;
    }

    /**
     * Splits a comma-separated string into an ordered set without duplicates. It throws
     * RuntimeException on empty input or on any item ExampleUtil rejects. For "a,b,a" it returns
     * {a, b}. For "," the split yields no items, so the second empty check throws.
     */
    private static Set<String> getInPutTags(String tagsInPut) {
        String inPutTags = tagsInPut;
        if(TextUtils.isEmpty(inPutTags)){
            throw new RuntimeException("tag不能为空");
        }
        String[] sArray = inPutTags.split(",");
        Set<String> tags = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                throw new RuntimeException("格式不对");
            }
            tags.add(sTagItme);
        }
        if(tags.isEmpty()
                ){
            throw new RuntimeException("tag不能为空");
        }
        return tags;
    }

    /**
     * Returns the alias unchanged after the same emptiness and format checks used for tags.
     */
    private static String getInPutAlias(String aliasInput) {
        String alias = aliasInput;
        if (TextUtils.isEmpty(alias)) {
            throw new RuntimeException("alias is empty");
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            throw new RuntimeException("格式不对");
        }
        return alias;
    }


    // 增加
    public final static int ACTION_ADD = 1;
    // 覆盖
    public final static int ACTION_SET = 2;
    // 删除
    public final static int ACTION_DELETE = 3;
    // 清除
    public final static int ACTION_CLEAN = 4;
    // 获取
    public final static int ACTION_GET = 5;
    // 查询
    public final static int ACTION_CHECK = 6;
    // 增加
    public static void addTag(String tag) {
        Set<String> tags  = getInPutTags(tag);
        onTagAliasAction(ACTION_ADD,tags,null,false);
    }

    // 覆盖
    public static void setTag(String tag) {
        Set<String> tags  = getInPutTags(tag);
        onTagAliasAction(ACTION_SET,tags,null,false);
    }

    /**
     * Tag-based actions (add, set, delete, check) return silently when tags is null. Get and clean
     * go ahead without tags, and any unknown code returns. isAliasOrTag decides whether the alias
     * or the tag set is stored in the bean.
     */
    public static void onTagAliasAction(int action,Set<String> tags,String alias,boolean isAliasOrTag) {
        switch (action) {
            case ACTION_ADD:
                if (tags == null) {
                    return;
                }
                break;
            case ACTION_SET:
                if (tags == null) {
                    return;
                }
                break;
            case ACTION_DELETE:
                if (tags == null) {
                    return;
                }
                break;

            case ACTION_GET:
                action = ACTION_GET;
                break;

            case ACTION_CLEAN:
                break;
            case ACTION_CHECK:
                if (tags == null) {
                    return;
                }
                break;
            default:
                return;
        }

        //调用JPush API设置Tag
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;

        // The shared static counter is increased on each call and passed along, so each request
        // gets its own sequence number.
        TagAliasOperatorHelper.sequence++;
        if(isAliasOrTag) {
            tagAliasBean.alias = alias;
        } else {
            tagAliasBean.tags = tags;
        }
        tagAliasBean.isAliasAction = isAliasOrTag;
        TagAliasOperatorHelper.getInstance().handleAction(app.getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

    }
}
