/*
 * Shows one shared prescription, fetched by its id: efficacy, indications, directions, cautions
 * and the drug list. It runs in one of two modes, chosen by whether the intent carries "me_type".
 * Without it, the screen adds a paged comment list, a dialog for posting a comment and, when type
 * is "0", a collect toggle. With "me_type" equal to "1", the bottom button asks for confirmation
 * and then emits the drug list to other screens and closes. Detail data arrives in the
 * "prescriptionshareDetails" receiver, which stores beans; the button handler and DrugsAdapter
 * both read beans, and status is shared by the receiver's collect check and the toggle listener.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PrescriptionComment;
import com.cn.milezo.doctor.bean.PrescriptionCommentContentBean;
import com.cn.milezo.doctor.bean.PrescriptionShareDetailBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.JpushSelectDialog;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollListView;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_prescriptionshare_detail)
public class PrescriptionShareDetailActivity extends BaseLangActivity {


    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.refreshview)
    RefreshSwiepView refreshView;
    @BindView(R.id.txt_efficacy)
    TextView txtEfficacy;
    @BindView(R.id.txt_attending)
    TextView txtAttending;
    @BindView(R.id.txt_directions)
    TextView txtDirections;
    @BindView(R.id.txt_attentions)
    TextView txtAttentions;

    @BindView(R.id.list_drugs)
    NoScrollListView listDrugs;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.btn_comment)
    TextView btnComment;

    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_star)
    ImageView imgStar;
    @BindView(R.id.txt_coll)
    TextView txtColl;
    @BindView(R.id.lay_coll)
    LinearLayout layColl;
    @BindView(R.id.txt_presc_name)
    TextView txtPrescName;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;


    /**
     * id keys the detail, comment, collect and post calls; type decides the collect toggle, which
     * is shown only when it is "0".
     */
    String id, type;
    /**
     * Stays "-1" unless the intent supplies a value; "1" hides the collect row and routes the
     * button to the use-prescription branch.
     */
    String me_type = "-1";

    @OnClick(R.id.action_back)
    public void actionBack(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("方剂详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Any non-null extra hides the comment section and relabels the button; without it the
        // toolbar is shown and the comment list is built.
        if (getIntent().getStringExtra("me_type") != null) {
            me_type = getIntent().getStringExtra("me_type");
            layComment.setVisibility(View.GONE);
            btnComment.setText("使用该方剂");
            btnComment.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            btnComment.setText("评论");
            Comment();

        }
        DataUI();
    }

    // The result is delivered to the @Receive("prescriptionshareDetails") handlers
    private void DataUI() {

        Api.service().PrescriptionShareDetail(id)
                .compose(AsHttp.transformer("prescriptionshareDetails"));
    }

    /**
     * Builds the paged comment list on refreshView with a header view. Each page is requested by
     * number, its rows are appended to datas, and the server's pageCount is passed to
     * setMaxPageSize. It is called again after a comment is posted, to rebuild the list.
     */
    public void Comment() {
        LinearLayout tv = (LinearLayout) getLayoutInflater().inflate(R.layout.layout, null);
        refreshView.build(tv, R.layout.item_prescription_share_comment, new RefreshSwiepView.Build<PrescriptionComment.Data, PrescriptionComment>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, PrescriptionComment.Data item) {
                // Runs on every row bind, so the title counts the comments loaded so far in
                // refreshView.datas, not a server total.
                tvCommentTitle.setText("评论列表（"+refreshView.datas.size()+"）");
                TextView txt_name = (TextView) helper.convertView.findViewById(R.id.txt_name);
                txt_name.setText(item.doctor_name + "");
                helper.setText(R.id.txt_context, item.content);
                CircleImageView img = (CircleImageView) helper.convertView.findViewById(R.id.img_users);
                ImageLoadTools.displayCircleImageView(item.doctor_picture, img);
            }

            @Override
            public Observable<PrescriptionComment> request(int pageCount, int pageSize) {
                return Api.service().PrescriptionShareDetailComment(PrescriptionShareDetailActivity.this.id, String.valueOf(pageCount));
            }

            @Override
            public void onSuccsussful(List<PrescriptionComment.Data> datas, PrescriptionComment prescriptionComment) {
                datas.addAll(prescriptionComment.data);
                refreshView.setMaxPageSize(prescriptionComment.pageCount);
            }

            // A failed page load is ignored here, with no message shown.
            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {
            }
        });
    }

    /**
     * beans stays null until the detail arrives; onClick checks for that, and DrugsAdapter reads
     * it directly.
     */
    PrescriptionShareDetailBean beans;
    Dialog dialog_comment;
    DrugsAdapter drugsAdapter;


    @Receive(value = "prescriptionshareDetails")
    public void onReceive(PrescriptionShareDetailBean bean) {
        // Stored before DrugsAdapter is created, because the adapter reads beans to produce its
        // rows.
        beans = bean;
        txtEfficacy.setText(bean.result.efficacy + "");
        txtAttending.setText(bean.result.attending + "");
        txtDirections.setText(bean.result.directions + "");
        txtPrescName.setText(bean.result.name + "");
        // Only an exact empty string gets the placeholder text.
        if ("".equals(bean.result.attentions)) {
            txtAttentions.setText("暂无");
        } else {
            txtAttentions.setText(bean.result.attentions + "");
        }
        drugsAdapter = new DrugsAdapter();
        listDrugs.setAdapter(drugsAdapter);
        // Visibility rules: me_type "1" hides the collect row. Otherwise share 0 hides both the
        // collect row and the button; any other value shows the button and then checks type for
        // the collect toggle.
        if ("1".equals(me_type)) {
            layColl.setVisibility(View.GONE);
        } else {
            if (bean.share == 0) {
                layColl.setVisibility(View.GONE);
                btnComment.setVisibility(View.GONE);
            } else {
                btnComment.setVisibility(View.VISIBLE);
                if ("0".equals(type)) {
                    // An empty collectors list means not collected. Otherwise the loop compares
                    // each entry with the current user's id; a miss marks the star as not
                    // collected, and a match marks it collected, sets status to 1 and stops. For
                    // [a, me, b], "a" clears the star and "me" sets it.
                    if (bean.result.collectors.isEmpty() || bean.result.collectors.size() == 0) {
                        imgStar.setBackgroundResource(R.drawable.icon_details_no_star);
                        txtColl.setText("收藏");
                    } else {
                        for (String str_coll : bean.result.collectors) {
                            if (str_coll.equals(DataShare.getJsonObject(UserBean.class)._id)) {
                                imgStar.setBackgroundResource(R.drawable.icon_details_star);
                                txtColl.setText("已收藏");
                                status = 1;
                                break;
                            } else {
                                imgStar.setBackgroundResource(R.drawable.icon_details_no_star);
                                txtColl.setText("收藏");
                            }

                        }

                    }
                    layColl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggle collect state: "1" collects, "2" cancels
                            if (status == 0) {
                                // The icon, text and status change at once, before the collect
                                // request finishes.
                                imgStar.setBackgroundResource(R.drawable.icon_details_star);
                                txtColl.setText("已收藏");
                                status = 1;
                                Api.service().prescriptionShareCollect(DataShare.getSerializableObject(UserBean.class)._id, id, "1")
                                        .compose(AsHttp.transformer("prescriptionsharecollect"));
                            } else {
                                imgStar.setBackgroundResource(R.drawable.icon_details_no_star);
                                txtColl.setText("收藏");
                                status = 0;
                                Api.service().prescriptionShareCollect(DataShare.getSerializableObject(UserBean.class)._id, id, "2")
                                        .compose(AsHttp.transformer("prescriptionsharecollect"));
                            }

                        }
                    });
                } else {
                    layColl.setVisibility(View.GONE);
                }
            }
        }
    }

    @Receive(value = "prescriptionshareDetails")
    public void onReceive(Exception e) {
        D.show(e.toString() + "");
    }

    /**
     * Collect state for the toggle: 0 is not collected and 1 is collected. onReceive sets it from
     * the collectors check, and each tap flips it.
     */
    int status = 0;
    public SuperMedicineBean currentMedicinBean;
    /**
     * Rebuilt on every button press from beans.result.content; each entry copies id, unit, name,
     * number, annotation, stock and maximum.
     */
    ArrayList<SuperMedicineBean> list_super = new ArrayList<>();


    @OnClick(R.id.btn_comment)
    public void onClick() {
        // Nothing happens until the detail has loaded and holds at least one drug.
        if (beans != null && beans.result.content.size() != 0 && !beans.result.content.isEmpty()) {
            list_super.clear();

            for (PrescriptionShareDetailBean.Result.Content item_me : beans.result.content) {
                currentMedicinBean = new SuperMedicineBean();
                currentMedicinBean.id = item_me.id;
                currentMedicinBean.unit = item_me.unit;
                currentMedicinBean.name = item_me.name;
                currentMedicinBean.number = item_me.number;
                currentMedicinBean.annotation = item_me.annotation;
                currentMedicinBean.stock = item_me.stock;
                currentMedicinBean.maximum = item_me.maximum;
                list_super.add(currentMedicinBean);
            }

            if (!"1".equals(me_type)) {
                final View contentView = LayoutInflater.from(this).inflate(R.layout.item_prescription_comment_context, null);
                dialog_comment = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
                dialog_comment.show();
                dialog_comment.setContentView(contentView);
                final TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
                TextView tv_msg = (TextView) contentView.findViewById(R.id.tv_msg);
                View view1 = contentView.findViewById(R.id.view1);

                tv_msg.setText("发表");
                view1.setVisibility(View.VISIBLE);
                tv_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty comment only shows a prompt. The keyboard is hidden in either
                        // case, and the dialog stays open until the success receiver closes it.
                        if ("".equals(tv_content.getText().toString())) {
                            D.show("请输入评论内容");
                        } else {
                            Api.service().prescriptionCommentContent(id, DataShare.getSerializableObject(UserBean.class)._id, tv_content.getText().toString()).
                                    compose(AsHttp.<PrescriptionCommentContentBean>transformer("prescriptionShareCommentContent"));
                        }

                        hideKeyboard(v);
                    }
                });

            } else {
                final JpushSelectDialog dialog = new JpushSelectDialog(this);
                dialog.setTitle("提示");
                dialog.setContent("该方剂饮片规格为普通饮片，使用方剂会清空原药品清单，是否继续？");
                dialog.setSubmitText("确定");
                dialog.setCancelText("取消");
                dialog.setCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setSubmitClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After confirming, the activity finishes and emits the copied drug list,
                        // then the "default_select_ordinary" and "send_close_prescription_list"
                        // events.
                        dialog.dismiss();
                        finish();
                        Apollo.emit("add_medicine_Prescrt", list_super);
                        Apollo.emit("default_select_ordinary");
                        Apollo.emit("send_close_prescription_list");
                    }
                });
            }
        }

    }

    @Receive(value = "prescriptionShareCommentContent")
    public void onReceive1(PrescriptionCommentContentBean commentContentBean) {
        // The dialog is not dismissed once the activity is finishing. Comment() then rebuilds the
        // list so the new comment appears.
        if (!isFinishing()) {
            dialog_comment.dismiss();
        }
        Comment();
        D.show("评论成功");

    }

    @Receive(value = "prescriptionShareCommentContent")
    public void onReceive1(Exception e) {
        D.show(e.toString() + "");
    }

    @BindView(R.id.lay_comment)
    LinearLayout layComment;

    private void hideKeyboard(View v) {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Builds the drug rows from beans.result.content, so it must only be created after beans is
     * set. getItem returns null and getItemId returns 0, and getView inflates a new row each time
     * without reusing convertView.
     */
    public class DrugsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return beans.result.content.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(PrescriptionShareDetailActivity.this).inflate(R.layout.item_share_drugs, null);
            TextView txt_drugs_name = (TextView) view.findViewById(R.id.txt_drugs_name);
            TextView txt_drugs_number = (TextView) view.findViewById(R.id.txt_drugs_number);
            TextView txt_drugs_unit = (TextView) view.findViewById(R.id.txt_drugs_unit);
            TextView txt_drugs_desc = (TextView) view.findViewById(R.id.txt_drugs_desc);
            // A null annotation shows blank text.
            if (beans.result.content.get(position).annotation == null) {
                txt_drugs_desc.setText("");
            } else {
                txt_drugs_desc.setText(beans.result.content.get(position).annotation + "");
            }

            txt_drugs_name.setText(beans.result.content.get(position).name + "");
            txt_drugs_number.setText(beans.result.content.get(position).number + "");
            txt_drugs_unit.setText(beans.result.content.get(position).unit + "");
            return view;

        }
    }

}
