/*
 * Department picker for the hospital whose id comes in the "id" extra: it requests that hospital's
 * departments, shows them in a grid with the tapped one highlighted, and handles the choice in one
 * of two modes. Without a "type" extra (index 0) it is a step of the registration flow and passes
 * city, hospital and both ids to the title screen. With that extra (index 1) it edits an existing
 * record: it finishes, broadcasts the chosen department name and submits the choice through
 * doctor_hos. A "Close_Hospital_Department" event finishes the screen.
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
import com.cn.milezo.doctor.bean.DoctorHospitalBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollGridView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_jobinfo_department)
public class Personal_JobInfo_Department extends BaseLangActivity {
	@BindView(R.id.grid_city)
	NoScrollGridView gridCity;
	GridAdapter gridAdapter;
	@BindView(R.id.titile)
	TextView titile;
	@BindView(R.id.lay_progress)
	LinearLayout layProgress;
	@BindView(R.id.action_back)
	RelativeLayout actionBack;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.img1)
	ImageView img1;
	@BindView(R.id.img2)
	ImageView img2;
	@BindView(R.id.txt_title)
	TextView txtTitle;
	@BindView(R.id.txt_last_step)
	TextView txtLastStep;
	@BindView(R.id.lay_change)
	LinearLayout layChange;
	@BindView(R.id.txt_current)
	TextView txtCurrent;

	String id = "";
	String city = "";
	String hospital = "";
	/**
	 * 0 for the flow mode and 1 for the edit mode, both set in afterOnCreate; it is -1 only before
	 * that runs.
	 */
	int index = -1;
	String type = "";
	/**
	 * Used in edit mode only; the value "1" makes onItemClick also emit type under
	 * send_job_hospital and pass it to doctor_hos.
	 */
	String hospital_copy;

	@Override
	public void afterOnCreate(@Nullable Bundle savedInstanceState) {
		titile.setText("职业信息");
		txtTitle.setText("当前医馆开设科室如下，请选择您所在科室:");
		id = getIntent().getStringExtra("id");
		if (getIntent().getStringExtra("type") == null) {
			index = 0;
			city = getIntent().getStringExtra("city");
			hospital = getIntent().getStringExtra("hospital");
			img1.setVisibility(View.GONE);
			img2.setVisibility(View.GONE);
			layProgress.setVisibility(View.VISIBLE);
			txtLastStep.setVisibility(View.VISIBLE);
			layChange.setVisibility(View.GONE);
			img.setVisibility(View.GONE);
		} else {
			layChange.setVisibility(View.VISIBLE);
			img.setVisibility(View.VISIBLE);
			type = getIntent().getStringExtra("type");
			hospital_copy = getIntent().getStringExtra("hospital_copy");
			Log.i("小c", "hospital_copy3：" + hospital_copy);
			index = 1;
			img1.setVisibility(View.GONE);
			img2.setVisibility(View.GONE);
			layProgress.setVisibility(View.GONE);
			txtLastStep.setVisibility(View.GONE);
			// In edit mode, the type extra is the text shown as the current value.
			txtCurrent.setText("" + type);
		}
		// Runs in both modes; the transformer tag matches the @Receive("doctorDepartment") method
		// that fills the grid.
		Api.service().DoctorDepartment(id).compose(AsHttp.transformer("doctorDepartment"));
	}

	@Receive("doctorDepartment")
	public void receive(List<DoctorHospitalBean> doctorHospital) {
		gridAdapter = new GridAdapter(doctorHospital);
		gridCity.setAdapter(gridAdapter);
		gridCity.setOnItemClickListener(gridAdapter);
	}

	public class GridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
		List<DoctorHospitalBean> doctorHospital;
		/**
		 * Highlighted position; it stays -1 for none until a cell is tapped.
		 */
		int clickTemp = -1;

		public GridAdapter(List<DoctorHospitalBean> doctorHospital) {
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

		public void setSeclection(int position) {
			clickTemp = position;
		}

		@Override
		public View getView(final int i, View view, ViewGroup viewGroup) {

			// A new row is inflated on each call, so its style depends only on whether i equals
			// clickTemp.
			view = LayoutInflater.from(Personal_JobInfo_Department.this).inflate(R.layout.item_jobinfo_department, null);
			TextView textView = (TextView) view.findViewById(R.id.txt_name);
			LinearLayout lay_background = (LinearLayout) view.findViewById(R.id.lay_background);
			textView.setText("" + doctorHospital.get(i).name);

			if (clickTemp == i) {
				lay_background.setBackgroundResource(R.drawable.icon_department_c8);
				textView.setTextColor(0xFFFFFFFF);
			} else {
				lay_background.setBackgroundResource(R.drawable.icon_department_white);
				textView.setTextColor(0xFF9D9D9D);
			}
			return view;
		}

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
			setSeclection(i);
			notifyDataSetChanged();
			// Flow mode keeps this screen open under the title screen, so pressing back returns
			// here.
			if (index == 0) {
				IntentUtils.goto_JobInfo_Title(Personal_JobInfo_Department.this, city, hospital, id, doctorHospital.get(i)._id);
			} else {
				// finish only schedules the close, so the emits and the request below still run in
				// this call.
				finish();
				Apollo.emit("send_job_department", doctorHospital.get(i).name);
				Log.i("小c", "hospital_copy4：" + hospital_copy);
				// This comparison is null-safe: a missing hospital_copy extra leads to the
				// three-argument request.
				if ("1".equals(hospital_copy)) {
					Apollo.emit("send_job_hospital", type);
					// Both branches send the user id from DataShare, the chosen department's _id
					// and the hospital id; this branch adds type as a fourth value.
					Api.service().doctor_hos(DataShare.getSerializableObject(UserBean.class)._id, doctorHospital.get(i)._id, id, type)
							.compose(AsHttp.transformer("doctorDepartmentandHospital"));
				} else {
					Api.service().doctor_hos(DataShare.getSerializableObject(UserBean.class)._id, doctorHospital.get(i)._id, id)
							.compose(AsHttp.transformer("doctorDepartmentandHospital"));
				}
			}
		}
	}

	@OnClick(R.id.action_back)
	public void action_back(View view) {
		finish();
	}

	@OnClick(R.id.txt_last_step)
	public void onClick() {
		finish();
	}

	@Receive("Close_Hospital_Department")
	public void receive1() {
		finish();
	}
}
