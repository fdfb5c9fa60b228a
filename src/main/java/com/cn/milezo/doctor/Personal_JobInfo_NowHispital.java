/*
 * Activity where a doctor types a hospital's full name, or turns on the alternative option button
 * txtHospitalOnclick, and then either moves forward in a step-by-step job-information flow or
 * saves a single edit. afterOnCreate picks the mode from the intent. With no 'content' or 'name'
 * extras it is a flow step and copies city, hospital, department, occupation, feat and hospital_id
 * for forwarding. Otherwise txtRight is shown and submits through save(). The type field, toggled
 * by txtHospitalOnclick, decides whether an empty box means the option (flag 1) or an input error.
 * Both save() and txt_next_step send the value through Api.service().doctor_hospital before
 * leaving.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_jobinfo_now_hispital)
public class Personal_JobInfo_NowHispital extends BaseLangActivity {

    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_last_step)
    TextView txtLastStep;
    @BindView(R.id.txt_next_step)
    TextView txtNextStep;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.txt_hospital_onclick)
    TextView txtHospitalOnclick;
    @BindView(R.id.lay_progress)
    LinearLayout layProgress;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.lay_btn)
    LinearLayout layBtn;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.titile)
    TextView titile;

    /**
     * 0 means the typed name is used, and 1 means the option button is on. Only the
     * txtHospitalOnclick listener changes it.
     */
    int type = 0;
    /**
     * These empty defaults survive only in edit mode. In flow mode they are overwritten by
     * getStringExtra, which returns null for an absent extra.
     */
    String city = "";
    String department = "";
    String hospital = "";
    String occupation = "";
    String feat = "";
    /**
     * Holds the value last sent to the server. save() or txt_next_step sets it just before the
     * request.
     */
    String new_hospital = "";
    String hospital_id ="";

    @OnClick(R.id.action_back)
    public void action_back(View v) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("职业信息");
        //没有传入content和name时按步骤流程处理
        if (getIntent().getStringExtra("content") == null && getIntent().getStringExtra("name") == null) {
            //如过不是他就设置他为第一个步骤
            layProgress.setVisibility(View.VISIBLE);
            // In flow mode the progress bar and step buttons are shown and txtSave is hidden.
            layBtn.setVisibility(View.VISIBLE);
            txtSave.setVisibility(View.GONE);
            //得到数据
            city = getIntent().getStringExtra("city");
            // These values are copied only so that txt_next_step can pass them on unchanged to the
            // next screen.
            hospital = getIntent().getStringExtra("hospital");
            department = getIntent().getStringExtra("department");
            occupation = getIntent().getStringExtra("occupation");
            feat = getIntent().getStringExtra("feat");
            hospital_id = getIntent().getStringExtra("hospital_id");
        } else {
            //将其设置为保存处理
            layProgress.setVisibility(View.GONE);
            // In edit mode the step controls and txtSave are all hidden, and txtRight becomes the
            // only way to submit.
            layBtn.setVisibility(View.GONE);
            txtSave.setVisibility(View.GONE);
            txtRight.setVisibility(View.VISIBLE);
            //设置text的值
            edit1.setText(getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name"));
            // The box was just prefilled from the 'name' extra, or left empty if that extra is
            // absent. Tapping txtRight goes straight to save().
            txtRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    save();
                }
            });
        }

        //点击修改text的按钮样式
        txtHospitalOnclick.setOnClickListener(new View.OnClickListener() {
            // Each tap flips type. Going from 0 asks for confirmation first; going from 1 switches
            // back at once and does not restore text the confirmation cleared.
            @Override
            public void onClick(View v) {
                //判断type
                if (type == 0) {
                    //弹出dialog
                    View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_info_select, null);
                    // A new Dialog is built on every tap from 0. The theme only sets its look.
                    final Dialog dialog = new Dialog(v.getContext(), R.style.Theme_Design_BottomSheetDialog);

                    // The views below are looked up on dialogView itself, so it does not matter
                    // that the dialog is shown before its content is set.
                    dialog.show();
                    dialog.setContentView(dialogView);
                    TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                    TextView tv_check = (TextView) dialogView.findViewById(R.id.tv_check);
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    title.setText("选择门诊医馆会清空您填写的内容，\n是否替换？");

                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming styles the button as selected, sets type to 1 and empties
                            // the box. Both submit paths then take their flag-1 branch, unless the
                            // user types text again.
                            txtHospitalOnclick.setBackgroundResource(R.drawable.shape_round_c8_10);
                            txtHospitalOnclick.setTextColor(0xffffffff);
                            type = 1;
                            dialog.dismiss();
                            edit1.setText("");
                        }
                    });
                } else {
                    //设置样式
                    txtHospitalOnclick.setBackgroundResource(R.drawable.shape_round_white_line_gray_10);
                    // Returns to the unselected look. With type 0, an empty box is treated as an
                    // error again.
                    txtHospitalOnclick.setTextColor(0xff9d9d9d);
                    type = 0;
                }

            }
        });
    }

    /**
     * Apollo calls this for events tagged "Close_Hospital", so any code that emits that tag closes
     * this screen.
     */
    @Receive("Close_Hospital")
    public void receive1() {
        finish();
    }

    @OnClick(R.id.txt_last_step)
    public void onClick() {
        finish();
    }

    /**
     * Example: with type 1 and an empty box, it sends the 'content' extra with flag 1 and emits
     * "send_job_hospital_copy" as "1". With type 0 and "City Hospital" typed, it sends that text
     * with flag 0 and emits "0". Both branches emit the value under "send_job_hospital" and then
     * finish. With type 0 and an empty box, it only shows a prompt and stays open.
     */
    public void save() {
        if (type == 1 && "".equals(edit1.getText().toString())) {
            new_hospital = getIntent().getStringExtra("content");
            // The _id of the UserBean stored by DataShare goes first, and the 1/0 flag goes third.
            Api.service().doctor_hospital(DataShare.getSerializableObject(UserBean.class)._id, new_hospital, 1).compose(AsHttp.transformer("HOSPTIAL_Lip"));
            Apollo.emit("send_job_hospital", new_hospital);
            Apollo.emit("send_job_hospital_copy", "1");
            finish();
        } else {
            if ("".equals(edit1.getText().toString())) {
                // Nothing is sent and the screen stays open until a name is typed.
                D.show("请输入您的医院全称");
            } else {
                //上传门诊医馆
                new_hospital = edit1.getText().toString();
                Api.service().doctor_hospital(DataShare.getSerializableObject(UserBean.class)._id, new_hospital, 0).compose(AsHttp.transformer("HOSPTIAL_Lip"));
                Apollo.emit("send_job_hospital", new_hospital);
                Apollo.emit("send_job_hospital_copy", "0");
                finish();
            }
        }
    }

    /**
     * Branches the same way as save(). In the flag-1 branch, though, the forwarded value is the
     * 'hospital' extra rather than 'content'. Instead of emitting events, it opens the next step
     * through IntentUtils.goto_JobInfo_Autograph with every copied extra plus the new value. It
     * does not call finish(), so Back returns here.
     */
    @OnClick(R.id.txt_next_step)
    public void txt_next_step(View v) {
        if (type == 1 && "".equals(edit1.getText().toString())) {
            new_hospital = hospital;
            Api.service().doctor_hospital(DataShare.getSerializableObject(UserBean.class)._id, new_hospital, 1).compose(AsHttp.transformer("HOSPTIAL_Lip"));
            IntentUtils.goto_JobInfo_Autograph(this, city, hospital, department, occupation, feat, new_hospital,hospital_id);
            Log.i("小c1", "city: " + city + "\n" + "hospital: " + hospital + "\n" + "department: " + department + "occupation：" + occupation + "\n" + "feat： " + feat + "\n" + "new_hospital：" + new_hospital );
        } else {
            if ("".equals(edit1.getText().toString())) {
                D.show("请输入您的医院全称");
            } else {
                //上传门诊医馆
                new_hospital = edit1.getText().toString();
                Api.service().doctor_hospital(DataShare.getSerializableObject(UserBean.class)._id, new_hospital, 0).compose(AsHttp.transformer("HOSPTIAL_Lip"));
                // At this point edit1's text equals new_hospital, so both branches forward
                // new_hospital as the seventh argument.
                IntentUtils.goto_JobInfo_Autograph(this, city, hospital, department, occupation, feat, edit1.getText().toString(),hospital_id);
                Log.i("小c","cityss: " + city + "\n" + "hospital: " + hospital + "\n" + "department: " + department + "occupation：" + occupation + "\n" + "feat： " + feat + "\n" + "new_hospital：" + new_hospital );
            }
        }
    }
}
