/*
 * Shows a plain list of labelled screens and opens the matching activity when a row is tapped.
 * Each ItemAction constant pairs a label with an activity class, and the list is built from the
 * constants in declaration order, so a row's position is also the index of its constant. An Apollo
 * binding is made in onCreate and released in onDestroy.
 */
package com.cn.milezo.doctor;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

public class AtestActivity extends ListActivity implements AdapterView.OnItemClickListener {
    private ApolloBinder bind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ArrayAdapter draws each row from toString, which returns the label, so the rows show
        // labels and not the constant names.
        ArrayAdapter<ItemAction> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ItemAction.values());
        setListAdapter(adapter);
        getListView().setOnItemClickListener(this);
        // The binder is kept so onDestroy can release exactly this binding.
        bind = Apollo.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind was set in onCreate, so it is non-null by the time the activity is destroyed.
        bind.unbind();
    }

    /**
     * Declaration order is the on-screen order, and several constants share one activity (ME, M8
     * and M81 all open Personal_JobInfo_Acivity), so different rows can open the same screen.
     */
    public enum ItemAction {
        A("注册(release)", RegisterActivity.class),

        B("登陆(release)", LoginActivity.class),


        E("密码修改(release)", PasswordActivity.class),
        F("忘记密码(release)", ForgetPasswordActivity.class),
        G("长期未登陆(release)", LoginTimeOutActivity.class),


        Q("病案(will debug)", CaseHistoryActivity.class),
        W("消息界面(will debug)", MessageActivity.class),
        ORDER("订单详情(will debug)", OrderDetailActivity.class),


        J("时间管理(will debug)", TimeMangerActivity.class),
        K("时间日历(will debug)", TimeMangerCalendarActiity.class),
        ME("职业信息", Personal_JobInfo_Acivity.class),
        LXZ1("我的收入", MyIncomeActivity.class),
        LXZ2("我的收入-图表", MyInComeChartActivity.class),
        M1("导航-地图", NavigationActivity.class),
        M2("导航-位置", SearchLocationActivity.class),
        M3("执业区域选择1", PracticeAreaActivity.class),
        M4("职业区域选择2", PracticeAreaHistoryActivity.class),
        M7("个人信息", Personal_InfoActivity.class),
        M8("职业信息", Personal_JobInfo_Acivity.class),
        M9("收获评价", Personal_Comment_Activity.class),
        M10("关于我们", AboutUs_Activity.class),
        M11("意见反馈", FeedBackActivity.class),
        M12("设置", Set_Activity.class),
        M81("职业信息", Personal_JobInfo_Acivity.class),
        M92("收获评价", Personal_Comment_Activity.class),
        M101("关于我们", AboutUs_Activity.class),
        M111("意见反馈", FeedBackActivity.class),
        M121("设置", Set_Activity.class),
        //开处方
        CK1("病人详情", Patient_Details_Activity.class),
        CG1("处方单界面", MedicineActivity.class),


        P3("地理位置(功能点测试)", GeocoderActivity.class),
        P0("地图标注(功能点测试)", IndexActivity.class),
        P2("指纹识别(功能点测试)", FingerPrinterActivity.class),



        K1("职称", PersonalInfoOccupationActivity.class),
        K2("科目技能", PersonalInfoSkillActivity.class),

        P5("导航)",GPSNaviActivity.class),
        ;

        public String name;
        public Class cla;

        ItemAction(String name, Class clazz) {
            this.name = name;
            this.cla = clazz;
        }

        @Override
        public String toString() {
            return name;
        }
    }


    /**
     * Starts the given activity from this one; onItemClick builds its own intent instead of
     * calling this helper.
     */
    private void start(Class cla) {
        startActivity(new Intent(this, cla));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is the tapped position; because the adapter was filled from values() in the same
        // order, tapping the third row yields constant E.
        ItemAction itemAction = ItemAction.values()[i];
        startActivity(new Intent(this, itemAction.cla));
    }
}
