package com.cn.milezo.doctor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.AboutUs_Activity;
import com.cn.milezo.doctor.Activity_Patient_My;
import com.cn.milezo.doctor.Activity_See_Doctor_Record;
import com.cn.milezo.doctor.FeedBackActivity;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.MessageActivity;
import com.cn.milezo.doctor.MyIncomeActivity;
import com.cn.milezo.doctor.Personal_Comment_Activity;
import com.cn.milezo.doctor.Personal_InfoActivity;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.Set_Activity;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.DoctorStatisticsBean;
import com.cn.milezo.doctor.bean.MessageMenuBean;
import com.cn.milezo.doctor.bean.UpgradeBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.fragment_my)
public class MyPageFragment extends BaseFragment {
    @BindView(R.id.headimage)
    CircleImageView headimage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.img_msg)
    ImageView imgMsg;//消息
    @BindView(R.id.red_point)
    ImageView redPoint;
    @BindView(R.id.txt_edt)
    TextView txtEdt;//编辑
    @BindView(R.id.txt_see_doctor_num)
    TextView txtSeeDoctorNum;//就医次数
    @BindView(R.id.lay_see_doctor)
    LinearLayout laySeeDoctor;
    @BindView(R.id.txt_my_patient)
    TextView txtMyPatient;//我的患者人数
    @BindView(R.id.lay_my_patient)
    LinearLayout layMyPatient;
    @BindView(R.id.txt_my_comment)
    TextView txtMyComment;//评价
    @BindView(R.id.lay_my_comment)
    LinearLayout layMyComment;
    @BindView(R.id.txt_my_income)
    TextView txtMyIncome;//我的收入
    @BindView(R.id.lay_my_income)
    LinearLayout layMyIncome;
    @BindView(R.id.rl_edit_my_job)
    RelativeLayout rlEditMyJob;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;//意见反馈
    @BindView(R.id.rl_config)
    RelativeLayout rlConfig;//系统设置
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;//关于我们
    @BindView(R.id.txt_tel)
    TextView txtTel;//客服电话
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.img_comment_red)
    ImageView imgCommentRed;
    @BindView(R.id.img_about_red)
    ImageView imgAboutRed;

    @OnClick(R.id.txt_edt)
    public void onEdit(View view) {
        Intent intent = new Intent(view.getContext(), Personal_InfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_config)
    public void onConfig(View view) {
        Intent intent = new Intent(view.getContext(), Set_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_about)
    public void onAbout(View view) {
        Intent intent = new Intent(view.getContext(), AboutUs_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_feedback)
    public void onFeedBack(View view) {
        Intent intent = new Intent(view.getContext(), FeedBackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_my_patient)
    public void lay_my_patient(View view) {
        Intent intent = new Intent(view.getContext(), Activity_Patient_My.class);
        startActivity(intent);
    }

    @OnClick(R.id.txt_tel)
    public void onTel(View view) {
        View bottomView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_tel_phone, null);
        // The dialog is shown before its content view is set; the buttons are looked up on
        // bottomView, so they work either way.
        final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(bottomView);
        TextView tv_cancel = (TextView) bottomView.findViewById(R.id.txt_cancel);
        TextView tv_confirm = (TextView) bottomView.findViewById(R.id.txt_confirm);
        TextView txt_call = (TextView) bottomView.findViewById(R.id.txt_call);
        txt_call.setText("是否拨打客服电话" + "400-555-0199");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number dialled comes from R.string.tel_Phone, not from the text shown above
                // it, so both must be changed together. ACTION_DIAL only opens the dialer with the
                // number filled in and places no call.
                Uri data = Uri.parse("tel:" + getResources().getString(R.string.tel_Phone));
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.lay_my_comment)
    public void layComment(View view) {
        Intent intent = new Intent(view.getContext(), Personal_Comment_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_see_doctor)
    public void lay_see_doctor(View view) {
        Intent intent = new Intent(getContext(), Activity_See_Doctor_Record.class);
        startActivity(intent);
    }

    @OnClick(R.id.img_msg)
    public void img_msg(View view) {
        startActivity(new Intent(getContext(), MessageActivity.class));
    }

    @OnClick(R.id.lay_my_income)
    public void layIncome(View view) {
        Intent intent = new Intent(view.getContext(), MyIncomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The dot stays hidden until the "message_menu" result below reports unread items.
        redPoint.setVisibility(View.GONE);
        // onResume calls dataUI as well, so profile and upgrade data are fetched again on every
        // resume.
        dataUI();
        Api.service()
                .doctorMessageMenu(DataShare.getSerializableObject(UserBean.class)._id)
                .compose(AsHttp.transformer("message_menu"));

    }

    /**
     * Each "doctor_personmy" result replaces the job row's listener, which captures that result's
     * sign_status. A sign_status of 0 opens the city job-info screen; any other value opens the
     * job-info screen.
     */
    @Receive({"doctor_personmy"})
    public void onReceive1(DoctorPersonalBean bean) {
        txtScore.setText("" + bean.score);

        rlEditMyJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.sign_status == 0) {
                    IntentUtils.goto_JobInfo_City(getActivity());
                } else {
                    IntentUtils.goto_Job_Info(getActivity());
                }
            }
        });
    }

    /**
     * Starts two requests, answered by the "doctor_personmy" and "upgradeaboutus" receivers.
     */
    public void dataUI() {
        Api.service()
                .doctorPersonInfo(DataShare.getSerializableObject(UserBean.class)._id, 1)
                .compose(AsHttp.transformer("doctor_personmy"));

        Api.service()
                .upgrade("1")
                .compose(AsHttp.transformer("upgradeaboutus"));
    }

    /**
     * A "doctor_person" result leaves the job row doing nothing on click until the next
     * "doctor_personmy" result sets it again.
     */
    @Receive({"doctor_person"})
    public void onReceive(DoctorPersonalBean bean) {
        // A null pictureSrc counts as empty. A sex other than 1 or 2 goes to the loader even with
        // an empty pictureSrc.
        try {
            // sex=1: male, sex=2: female
            if (bean.sex == 1 && (bean.pictureSrc == null || bean.pictureSrc.equals(""))) {
                icon_boy();
            } else if (bean.sex == 2 && (bean.pictureSrc == null || bean.pictureSrc.equals(""))) {
                icon_girl();
            } else {
                ImageLoadTools.displayCircleImageView(bean.pictureSrc, headimage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        rlEditMyJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Receive({"doctor_statistics"})
    public void onReceive(DoctorStatisticsBean bean) {
        // "" + value writes the text "null" for a null name or occupation instead of throwing.
        try {
            tvName.setText("" + bean.info.name);
            tvJob.setText("" + bean.info.occupation);
            // statistics must hold at least four entries in this order: visits, patients,
            // comments, income. With fewer, the index throws, and the avatar and comment dot below
            // are not updated.
            txtSeeDoctorNum.setText("" + bean.statistics.get(0).total);
            txtMyPatient.setText("" + bean.statistics.get(1).total);
            txtMyComment.setText("" + bean.statistics.get(2).total);
            txtMyIncome.setText("" + bean.statistics.get(3).total);
            if (bean.info.sex == 1 && (bean.info.pictureSrc == null || bean.info.pictureSrc.equals(""))) {
                icon_boy();
            } else if (bean.info.sex == 2 && (bean.info.pictureSrc == null || bean.info.pictureSrc.equals(""))) {
                icon_girl();
            } else {
                ImageLoadTools.displayCircleImageView(bean.info.pictureSrc, headimage);
            }

            // INVISIBLE keeps the dot's space in the layout, unlike the GONE used for the message
            // dot.
            if (bean.sign.unReplyComment > 0) {
                imgCommentRed.setVisibility(View.VISIBLE);
            } else {
                imgCommentRed.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes the bundled default avatar again on every call. It is used only when pictureSrc is
     * null or empty.
     */
    public void icon_girl() {//女的的头像
        InputStream is = this.getResources().openRawResource(R.drawable.icon_girl);
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        headimage.setImageBitmap(mBitmap);
    }

    public void icon_boy() {//男的头像
        InputStream is = this.getResources().openRawResource(R.drawable.icon_man_head);
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        headimage.setImageBitmap(mBitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
        dataUI();
    }

    @Receive({"message_menu"})
    public void onReceive5(Map<String, MessageMenuBean> bean) {
        try {
            // Adds up count across all menu entries. An empty map gives 0 and hides the dot; a
            // null entry throws and leaves the dot as it was.
            int unReadConunt = 0;
            for (Map.Entry<String, MessageMenuBean> keyValue : bean.entrySet()) {
                String key = keyValue.getKey();
                MessageMenuBean value = keyValue.getValue();
                unReadConunt = unReadConunt + value.count;
            }
            if (unReadConunt > 0) {
                redPoint.setVisibility(View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Receive({"upgradeaboutus"})
    public void onReceive(UpgradeBean beans) {
        // The compared local version is this literal, so it has to be kept in step with each
        // release.
        String version_name = "1.5.5";
        // A null result or null versions leaves the dot unchanged.
        if (beans != null) {
            if (beans.versions == null)
                return;
            // Only a result of 0 or 1 hides the dot; any other result shows it.
            if (Utils.compareVersion(version_name, beans.versions) == 0
                    || Utils.compareVersion(version_name, beans.versions) == 1) {
                imgAboutRed.setVisibility(View.GONE);
            } else {
                imgAboutRed.setVisibility(View.VISIBLE);
            }
        }
    }
}
