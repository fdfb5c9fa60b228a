/*
 * Final step of the job-information flow: the screen shows a signature image drawn elsewhere,
 * uploads it, then submits it together with the doctor's job details. afterOnCreate copies those
 * details from the launching intent into fields. A "job_autogragh" Apollo event makes onReceive
 * load the image from path and arm the next-step button. That button calls upImageLoad, which
 * chains the upload and the submission; on success it emits close events to earlier screens and
 * opens the job info screen.
 */
package com.cn.milezo.doctor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_jobinfo_autograph)
public class Personal_JobInfo_Autograph extends BaseLangActivity {
	@BindView(R.id.txt_last_step)
	TextView txtLastStep;
	@BindView(R.id.txt_next_step)
	TextView txtNextStep;
	@BindView(R.id.img_edit)
	ImageView imgEdit;
	@BindView(R.id.img_sign)
	ImageView imgSign;
	@BindView(R.id.action_back)
	RelativeLayout actionBack;
	@BindView(R.id.titile)
	TextView titile;

	int type = 0;
	/**
	 * 申请签名认证需要提交的数据
	 */
	String city = "", department = "", hospital = "", occupation = "", feat = "", new_hospital = "",hospital_id = "";

	@Override
	public void afterOnCreate(@Nullable Bundle savedInstanceState) {
		titile.setText("职业信息");
		city = getIntent().getStringExtra("city");
		hospital = getIntent().getStringExtra("hospital");
		department = getIntent().getStringExtra("department");
		occupation = getIntent().getStringExtra("occupation");
		feat = getIntent().getStringExtra("feat");
		new_hospital = getIntent().getStringExtra("nowHispital");
		hospital_id = getIntent().getStringExtra("hospital_id");
	}
	
	@OnClick(R.id.txt_last_step)
	public void onClick() {
		finish();
	}
	@OnClick(R.id.action_back)
	public void action_back(View view){
		finish();
	}
	@OnClick(R.id.txt_next_step)
	public void txt_next_step(View view) {

	}

	@Receive("job_autogragh")
	public void onReceive() {
		imgSign.setVisibility(View.VISIBLE);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// An inSampleSize of 2 decodes at half width and half height, a quarter of the pixels: an
		// 800x600 file becomes 400x300.
		options.inSampleSize = 2;
		Bitmap bm = BitmapFactory.decodeFile(path, options);
		imgSign.setImageBitmap(bm);
		Log.i("小c", "path:" + path);

		txtNextStep.setVisibility(View.VISIBLE);
		// Replaces the listener attached during view binding, so from here a tap uploads the file
		// at path instead of calling txt_next_step.
		txtNextStep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				File upload = new File(path);
				upImageLoad(upload);
			}
		});
	}

	public void upImageLoad(File upload) {
		MultipartBody.Builder mult = new MultipartBody.Builder();
		mult.setType(MultipartBody.FORM);
		mult.addFormDataPart("name", "picture");

		mult.addFormDataPart("picture", upload.getName(), RequestBody.create(MediaType.parse("image/*"), upload));
		MultipartBody mulitpart = mult.build();

		Api.service().doctorUpload("picture", mulitpart)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.flatMap(new Function<List<String>, ObservableSource<?>>() {
					@Override
					public ObservableSource<?> apply(List<String> strings) throws Exception {
						Observable<DoctorPerfectionBean> observable;
						// Any exception while building the second request, such as strings.get(0)
						// on an empty list, becomes Observable.error, so it reaches onError below
						// instead of escaping apply.
						try {
							 observable = Api.service().doctor_signedPicture_more(
									DataShare.getSerializableObject(UserBean.class)._id, strings.get(0),
									hospital_id, occupation, department, feat)
									.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
						} catch (Exception e) {
							e.printStackTrace();
							observable = Observable.error(e);
						}
						return observable;
					}
				}).subscribe((Observer) new SuchObsever<DoctorPerfectionBean>() {
			@Override
			public void accept(DoctorPerfectionBean doctorPerfectionBean) throws Exception {
				D.show("录入成功，请上传证件");
				// Earlier screens receive these tags; Close_City and Close_Hospital_Department,
				// for instance, make the city and department screens finish, so back navigation
				// skips them.
				Apollo.emit("Close_City");
				Apollo.emit("Close_Hospital_lib");
				Apollo.emit("Close_Hospital_Department");
				Apollo.emit("Close_Hospital_Feat");
				Apollo.emit("Close_Hospital_Occupation");
				Apollo.emit("Close_Hospital");
				finish();
				IntentUtils.goto_Job_Info(Personal_JobInfo_Autograph.this);
			}

			@Override
			public void onError(Throwable e) {
				D.show(e.toString());
			}
		});
	}

	/**
	 * Built once at class load from the external storage directory; the file must exist here when
	 * job_autogragh fires, or decodeFile returns null.
	 */
	public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qm.png";
	public static String path1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ls.png";

	@OnClick(R.id.img_edit)
	public void img_edit(View view) {
		IntentUtils.goto_JobInfo_DrawSignature(this);
	}

}
