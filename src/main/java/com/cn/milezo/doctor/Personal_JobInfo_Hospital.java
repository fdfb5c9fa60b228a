/*
 * Shows a grid of hospitals for the occupation form and forwards the chosen one to the department
 * screen. afterOnCreate picks a mode in type from the launching intent, shows or hides the
 * progress and change-city views, and requests either the hospitals of a city or the doctor's
 * hospital library. The matching @Receive handler stores the result and installs GridAdapter,
 * which both draws the cells and handles taps. The mode decides which list the adapter reads and
 * what a tap does, and hospital_copy is kept in DataShare under "hospital" so that a later mode-2
 * launch can reuse it.
 */
package com.cn.milezo.doctor;

import android.graphics.Color;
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
import com.cn.milezo.doctor.bean.DoctorHospitalBean;
import com.cn.milezo.doctor.bean.DoctorHospitalLibraryBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollGridView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

/**
 * 填写现在任职医院
 */
@LayoutId(R.layout.activity_jobinfo_hospital)
public class Personal_JobInfo_Hospital extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_last_step)
    TextView txtLastStep;
    @BindView(R.id.grid_city)
    NoScrollGridView gridCity;
    @BindView(R.id.txt_change_city)
    TextView txtChangeCity;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.lay_progress)
    LinearLayout layProgress;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_current)
    TextView txtCurrent;
    @BindView(R.id.lay_change)
    LinearLayout layChange;
    GridAdapter gridAdapter;
    String city = "";
    String index;
    /**
     * 0: city flow with progress shown; 1: no "id" extra, list comes from the hospital library; 2:
     * "id" extra with type "1". afterOnCreate sets one of these on every path.
     */
    int type = -1;
    List<DoctorHospitalBean> doctorHospital;
    DoctorHospitalLibraryBean doctorHospitallib;
    String lib_id = "";
    /**
     * Passed on to the department screen in modes 1 and 2.
     */
    String hospital_copy;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("职业信息");
        if (getIntent().getStringExtra("id") != null) {
            // The "id" extra holds the city value that is shown in txtCurrent and sent with the
            // request.
            city = getIntent().getStringExtra("id");
            index = getIntent().getStringExtra("type");
            if ("1".equals(index)) {
                type = 2;
                // Mode 2 takes hospital_copy from DataShare, where a mode-1 launch stores the
                // value from its intent.
                hospital_copy = DataShare.get("hospital");
                Log.i("小c", "hospital_copy1：" + hospital_copy);
                layProgress.setVisibility(View.GONE);
                txtLastStep.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                layChange.setVisibility(View.VISIBLE);
                Log.i("小c", "1");
            } else {
                layProgress.setVisibility(View.VISIBLE);
                txtLastStep.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                layChange.setVisibility(View.GONE);
                type = 0;
            }
            // The transformer is given the doctorHospital tag, the same tag that receive listens
            // on.
            Api.service().DoctorHospital(city).compose(AsHttp.transformer("doctorHospital"));
        } else {
            layProgress.setVisibility(View.GONE);
            txtLastStep.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            layChange.setVisibility(View.VISIBLE);
            type = 1;
            lib_id = getIntent().getStringExtra("index");
            hospital_copy = getIntent().getStringExtra("hospital_copy");
            // Stored so that a later mode-2 launch, which reads DataShare rather than the intent,
            // gets the same value.
            DataShare.put("hospital", hospital_copy);
            Log.i("小c", "hospital_copy2：" + hospital_copy);
            // Requests the library for the _id of the UserBean kept in DataShare, under the tag
            // that receive1 listens on.
            Api.service().DoctorHospitalLibrary(DataShare.getSerializableObject(UserBean.class)._id).compose(AsHttp.transformer("Hospital_Library"));
        }
    }

    @Receive("doctorHospital")
    public void receive(List<DoctorHospitalBean> doctorbean) {
        // A new adapter is built on each delivery, so the highlighted selection resets to none.
        this.doctorHospital = doctorbean;
        txtCurrent.setText(city + "");
        gridAdapter = new GridAdapter();
        gridCity.setAdapter(gridAdapter);
        gridCity.setOnItemClickListener(gridAdapter);
    }

    @Receive("Hospital_Library")
    public void receive1(DoctorHospitalLibraryBean doctorHospitals) {
        this.doctorHospitallib = doctorHospitals;
        // Here the city label comes from the library response, not from the intent.
        txtCurrent.setText(doctorHospitallib.city + "");
        gridAdapter = new GridAdapter();
        gridCity.setAdapter(gridAdapter);
        gridCity.setOnItemClickListener(gridAdapter);
    }

    @OnClick(R.id.txt_change_city)
    public void txt_change_city(View view) {
        //点击跳转后 直接关闭该页面
        finish();
        IntentUtils.goto_JobInfo_City(this, "0");
    }


    @OnClick(R.id.txt_last_step)
    public void onClick() {
        finish();
    }

    /**
     * Serves as both the grid adapter and its item-click listener; it reads the activity's lists
     * directly by position, so getItem and getItemId carry no data.
     */
    public class GridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        /**
         * Position of the highlighted cell, -1 when none; at most one cell is highlighted at a
         * time.
         */
        int clickTemp = -1;

        @Override
        public int getCount() {
            // Mode 1 counts library entries; modes 0 and 2 count the city's hospital list,
            // matching the list getView reads names from.
            return type == 1 ? doctorHospitallib.library.size() : doctorHospital.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSeclection(int position) {
            clickTemp = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(Personal_JobInfo_Hospital.this).inflate(R.layout.item_jobinfo_hospital, null);
            TextView textView = (TextView) view.findViewById(R.id.txt_name);
            ImageView img = (ImageView) view.findViewById(R.id.img_location);
            LinearLayout lay_background = (LinearLayout) view.findViewById(R.id.lay_background);
            if (type == 0 || type == 2) {
                textView.setText(doctorHospital.get(position).name + "");
            } else {
                textView.setText(doctorHospitallib.library.get(position).name + "");
            }
            // Example: after a tap on position 3, clickTemp is 3, so cell 3 gets the filled
            // background with white text and icon, and every other cell gets the grey outline
            // style.
            if (clickTemp == position) {
                lay_background.setBackgroundResource(R.drawable.shape_round_c8_10);
                textView.setTextColor(Color.WHITE);
                img.setBackgroundResource(R.drawable.icon_location_white);
            } else {
                lay_background.setBackgroundResource(R.drawable.shape_round_white_line_gray_10);
                textView.setTextColor(Color.parseColor("#9D9D9D"));
                img.setBackgroundResource(R.drawable.icon_location_grey);
            }
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setSeclection(position);
            // Redraws all cells so the old highlight is cleared and the new one applied.
            notifyDataSetChanged();
            if (type == 0) {
                // Mode 0 keeps this screen open and passes the city plus the hospital id and name.
                IntentUtils.goto_JobInfo_Department(Personal_JobInfo_Hospital.this, city, doctorHospital.get(position)._id, doctorHospital.get(position).name);
            } else if (type == 1) {
                // Modes 1 and 2 close this screen, emit the chosen name and id as two separate
                // events, then open the department screen with hospital_copy and the flag "true".
                finish();
                Apollo.emit("send_job_hospital_library", doctorHospitallib.library.get(position).name);
                Apollo.emit("send_job_hospital_library_id", doctorHospitallib.library.get(position)._id);
                IntentUtils.goto_JobInfo_Department(Personal_JobInfo_Hospital.this, doctorHospitallib.library.get(position)._id, doctorHospitallib.library.get(position).name, hospital_copy, "true");
            } else {
                finish();
                Apollo.emit("send_job_hospital_library", doctorHospital.get(position).name);
                Apollo.emit("send_job_hospital_library_id", doctorHospital.get(position)._id);
                IntentUtils.goto_JobInfo_Department(Personal_JobInfo_Hospital.this, doctorHospital.get(position)._id, doctorHospital.get(position).name, hospital_copy, "true");
            }
        }
    }

    /**
     * Lets another screen close this one by emitting Close_Hospital_lib.
     */
    @Receive("Close_Hospital_lib")
    public void receive1() {
        finish();
    }

}
