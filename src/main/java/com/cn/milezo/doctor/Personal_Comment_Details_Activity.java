/*
 * Shows one patient comment, passed in as the serializable "item" extra, and lets the doctor post
 * a reply to it. afterOnCreate masks the commenter's name and fills in the text, time and service
 * tags. It then picks the smile icon and label from the score, the same way the list rows do. The
 * reply button refuses empty text; otherwise it sends the reply with the comment id and the cached
 * doctor id and closes the screen.
 */
package com.cn.milezo.doctor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.lujun.androidtagview.TagContainerLayout;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.CommentDoctorListBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_comment_detail)
public class Personal_Comment_Details_Activity extends BaseLangActivity {
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.gird_attitude)
    TagContainerLayout girdAttitude;
    @BindView(R.id.edt_reply)
    EditText edtReply;
    @BindView(R.id.btn_reply)
    Button btnReply;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    CommentDoctorListBean.Data item;
    ItemAdapter itemAdapter;
    UserBean userBean;
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("我的评价");
         // The extra must be a CommentDoctorListBean.Data with non-null subId, subId.name and
         // servicefall, since all three are dereferenced below.
         item= (CommentDoctorListBean.Data) getIntent().getSerializableExtra("item");
        userBean= DataShare.getSerializableObject(UserBean.class);
        StringBuilder sb = new StringBuilder();
        // Keeps only the first character of the name: "ABCD" is shown as "A***".
        for (int i = 0; i < item.subId.name.length(); i++) {
            char c = item.subId.name.charAt(i);
            if (i >= 1 && i <= item.subId.name.length()) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }
        tvName.setText(""+sb.toString());
        tvEvaluate.setText(""+item.describes);
        tvTime.setText(""+item.createDate);
        if (item.servicefall.size() == 0) {
            girdAttitude.setVisibility(View.GONE);
        } else {
            girdAttitude.setVisibility(View.VISIBLE);
            girdAttitude.setTheme(-1);
            girdAttitude.setVisibility(View.VISIBLE);
            girdAttitude.setTags(item.servicefall);
            girdAttitude.setTagBackgroundColor(Color.WHITE);
        }
            // Scores 2, 4, 6, 8 and 10 select faces 1 to 5; any other score leaves the layout's
            // own image and text.
            switch (item.score) {
                case 2:
                    imgStatus.setBackgroundResource(R.drawable.icon_big_smile1);
                    txtStatus.setText("不满意");
                    break;
                case 4:
                    imgStatus.setBackgroundResource(R.drawable.icon_big_smile2);
                    txtStatus.setText("一般");
                    break;
                case 6:
                    imgStatus.setBackgroundResource(R.drawable.icon_big_smile3);
                    txtStatus.setText("满意");
                    break;
                case 8:
                    imgStatus.setBackgroundResource(R.drawable.icon_big_smile4);
                    txtStatus.setText("很满意");
                    break;
                case 10:
                    imgStatus.setBackgroundResource(R.drawable.icon_big_smile5);
                    txtStatus.setText("非常满意");
                    break;
            }
        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty box is refused, with a message through D.test; text made
                // only of spaces is sent.
                if (edtReply.getText().toString().equals("")){
                    D.test("请填写回复内容");
                }else {
                    // The request is tagged "doctor_comment_reply", and the screen closes right
                    // after the call is set up, without waiting for a response.
                    Api.service().doctorCommentReply(item._id,userBean._id,edtReply.getText().toString()).compose(AsHttp.transformer("doctor_comment_reply"));
                    finish();
                }
            }
        });
    }
    /**
     * Adapter that shows one item_comment_type row per tag string, inflating a fresh view on every
     * call; getItem and getItemId return no real data.
     */
    public class ItemAdapter extends BaseAdapter {
        List<String> servicefall;
        public ItemAdapter(List<String> servicefall) {
            this.servicefall=servicefall;
        }

        @Override
        public int getCount() {
            return servicefall.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            View itemView = LayoutInflater.from(Personal_Comment_Details_Activity.this).inflate(R.layout.item_comment_type, null);
            TextView txt_name_att= (TextView) itemView.findViewById(R.id.txt_name_att);
            txt_name_att.setText(""+servicefall.get(position));
            return itemView;
        }
    }
}
