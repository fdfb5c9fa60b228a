/*
 * City picker in the job-information flow: it requests the city list, shows it in a grid with the
 * tapped city highlighted, and passes the chosen name to the hospital screen. The optional "type"
 * extra selects the mode. In step-by-step mode the progress bar is shown; in the other mode the
 * screen closes when a city is picked. A "Close_City" event, emitted after the signature is
 * submitted, finishes the screen.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.cn.milezo.doctor.bean.DoctorCityBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollGridView;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;

@LayoutId(R.layout.activity_jobinfo_city)
public class Personal_JobInfo_City extends BaseLangActivity {
	@BindView(R.id.grid_city)
	NoScrollGridView gridCity;
	GridAdapter gridAdapter;
	@BindView(R.id.titile)
	TextView titile;
	String type;
	@BindView(R.id.lay_progress)
	LinearLayout layProgress;
	@BindView(R.id.action_back)
	RelativeLayout actionBack;

	@Override
	public void afterOnCreate(@Nullable Bundle savedInstanceState) {
		titile.setText("职业信息");
		// A missing type extra leaves type null, which onItemClick treats like any value other
		// than "0".
		if (getIntent().getStringExtra("type") == null) {
			layProgress.setVisibility(View.VISIBLE);
		} else {
			type = getIntent().getStringExtra("type");
			layProgress.setVisibility(View.GONE);
		}
		// The tag given to the transformer matches the @Receive("doctorCity") method below, which
		// builds the grid from the list.
		Api.service().DoctorCity().compose(AsHttp.transformer("doctorCity"));
	}

	@Receive("doctorCity")
	public void receive(List<DoctorCityBean> doctorCityBean) {
		gridAdapter = new GridAdapter(doctorCityBean);
		gridCity.setAdapter(gridAdapter);
		gridCity.setOnItemClickListener(gridAdapter);
	}

	public class GridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
		List<DoctorCityBean> doctorCityBean;
		int clickTemp = -1;

		public GridAdapter(List<DoctorCityBean> doctorCityBean) {
			this.doctorCityBean = doctorCityBean;
		}

		@Override
		public int getCount() {
			return doctorCityBean.size();
		}

		/**
		 * Only getView and onItemClick read the list, directly by position, so these two return
		 * fixed values.
		 */
		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		public void setSeclection(int position) {
			clickTemp = position;
		}

		@Override
		public View getView(final int i, View view, ViewGroup viewGroup) {

			// A fresh row is inflated on every call instead of reusing the passed view, so each
			// row is styled from clickTemp alone.
			view = LayoutInflater.from(Personal_JobInfo_City.this).inflate(R.layout.item_jobinfo_city, null);
			TextView textView = (TextView) view.findViewById(R.id.txt_name);
			ImageView img = (ImageView) view.findViewById(R.id.img_location);
			LinearLayout lay_background = (LinearLayout) view.findViewById(R.id.lay_background);
			textView.setText("" + doctorCityBean.get(i).name);

			if (clickTemp == i) {
				lay_background.setBackgroundResource(R.drawable.shape_round_c8_10);
				textView.setTextColor(0xFFFFFFFF);
				img.setBackgroundResource(R.drawable.icon_location_white);
			} else {
				lay_background.setBackgroundResource(R.drawable.shape_round_white_line_gray_10);
				textView.setTextColor(0xFF9D9D9D);
				img.setBackgroundResource(R.drawable.icon_location_grey);
			}
			return view;
		}

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
			// notifyDataSetChanged redraws every cell, which moves the highlight to the tapped
			// position.
			setSeclection(i);
			notifyDataSetChanged();
			// With type "0" this screen finishes and passes "1" to the hospital screen; otherwise
			// it stays in the back stack and passes "0".
			if ("0".equals(type)){
				finish();
				IntentUtils.goto_JobInfo_Hospital(Personal_JobInfo_City.this, doctorCityBean.get(i).name, "1");
			}else{
				IntentUtils.goto_JobInfo_Hospital(Personal_JobInfo_City.this, doctorCityBean.get(i).name, "0");
			}
		}
	}


	@OnClick(R.id.action_back)
	public void action_back(View view){
		finish();
	}
	@Receive("Close_City")
	public void receive1() {
		finish();
	}

}
