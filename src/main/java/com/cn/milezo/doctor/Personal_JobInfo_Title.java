/*
 * Activity that shows a server-supplied key/value list as a grid and moves to the next
 * job-information step with the chosen key. afterOnCreate reads city, hospital, department and
 * hospital_id from the intent and starts Api.service().occpation() with the tag "OCCPATION", the
 * same tag receive(Map) is registered for. receive(Map) turns each entry into a Bean and installs
 * a GridAdapter. A tap on a grid cell highlights it and forwards the stored extras plus that
 * entry's key through IntentUtils.goto_JobInfo_FieId. Any code emitting
 * "Close_Hospital_Occupation" finishes this screen.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollGridView;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;

@LayoutId(R.layout.activity_jobinfo_department)
public class Personal_JobInfo_Title extends BaseLangActivity {


    /**
     * These defaults are replaced in afterOnCreate by the intent extras, which are null when
     * absent.
     */
    String city = "";
    String department = "";
    String hospital = "";
    String hospital_id = "";

    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.grid_city)
    NoScrollGridView gridCity;
    @BindView(R.id.txt_last_step)
    TextView txtLastStep;
    GridAdapter gridAdapter;
    /**
     * receive(Map) appends to this list and never clears it, so a second delivery adds every entry
     * again.
     */
    List<Bean> list = new ArrayList<Bean>();


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.titile)
    TextView titile;

    @OnClick(R.id.action_back)
    public void action_back(View v) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("职业信息");
        //=========设置步骤=========
        txtTitle.setText("请选择您的专业职称:");
        img1.setVisibility(View.VISIBLE);
        img2.setVisibility(View.VISIBLE);

        //===获取传过来的信息====
        city = getIntent().getStringExtra("city");
        hospital = getIntent().getStringExtra("hospital");
        department = getIntent().getStringExtra("department");
        hospital_id = getIntent().getStringExtra("hospital_id");
        // The tag string matches the @Receive value on receive(Map).
        Api.service().occpation().compose(AsHttp.transformer("OCCPATION"));

        Log.i("专业职称--科室：", department + "");

    }

    /**
     * Apollo calls this for events tagged "Close_Hospital_Occupation", which lets other code close
     * this screen.
     */
    @Receive("Close_Hospital_Occupation")
    public void receive1() {
        finish();
    }

    @Receive("OCCPATION")
    public void receive(Map<String, String> data) {

        // The raw iterator needs casts, so a non-String key or value throws ClassCastException.
        // Grid order follows the map's iteration order.
        Iterator iter = data.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            Bean bean = new Bean();
            bean.id = key;
            bean.name = val;
            list.add(bean);
        }
        // Each delivery builds a fresh adapter over the shared list, which also resets the
        // highlighted cell to none. The adapter is both the grid's data source and its item-click
        // listener.
        gridAdapter = new GridAdapter(list);
        gridCity.setAdapter(gridAdapter);
        gridCity.setOnItemClickListener(gridAdapter);
    }


    @OnClick(R.id.txt_last_step)
    public void onClick() {
        finish();
    }


    public class GridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        List<Bean> doctorHospital;

        public GridAdapter(List<Bean> doctorHospital) {
            this.doctorHospital = doctorHospital;
        }

        @Override
        public int getCount() {
            return doctorHospital.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * -1 matches no position, so no cell starts highlighted.
         */
        int clickTemp = -1;

        //标识选择的Item
        public void setSeclection(int position) {
            clickTemp = position;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so each cell's style
            // is rebuilt from clickTemp.
            convertView = LayoutInflater.from(Personal_JobInfo_Title.this).inflate(R.layout.item_jobinfo_department, null);
            TextView txt_name = (TextView) convertView.findViewById(R.id.txt_name);
            LinearLayout lay_background = (LinearLayout) convertView.findViewById(R.id.lay_background);
            txt_name.setText(doctorHospital.get(i).name + "");
            //判断当前位置是否是选中点击的项
            if (clickTemp == i) {
                //设置已选
                lay_background.setBackgroundResource(R.drawable.icon_department_c8);
                txt_name.setTextColor(0xffffffff);
            } else {
                //设置未选
                lay_background.setBackgroundResource(R.drawable.icon_department_white);
                txt_name.setTextColor(0xff9d9d9d);
            }
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            setSeclection(i);
            notifyDataSetChanged();
            IntentUtils.goto_JobInfo_FieId(Personal_JobInfo_Title.this, city, hospital, department, doctorHospital.get(i).id, hospital_id);
        }
    }

    /**
     * One grid option: id holds the map key that is sent onward, and name holds the text shown in
     * the cell.
     */
    public class Bean {
        String id;
        String name;
    }
}
