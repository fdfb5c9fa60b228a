/*
 * Activity for composing a new shared prescription. It starts from an optional medicine list
 * passed in the intent and adds medicines that arrive as "add_medicine_pres" events. Text fields
 * are edited through input dialogs. On submit, it either prompts for missing fields or asks
 * whether to share publicly, then calls commit. The adapter is built on the same list instance, so
 * every change to it is followed by notifyDataSetChanged. maximum_type switches on over-limit
 * colouring of dose sizes once an event-delivered medicine arrives.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PrescriptionShareAddBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.MedicineEdixtextPutInDialog;
import com.cn.milezo.doctor.value.Api;
import com.google.gson.Gson;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_prescriptionshare_add)
public class PrescriptionShare_Add_Activity extends BaseLangActivity {

    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.txt_presc_name)
    TextView txtPrescName;
    @BindView(R.id.txt_efficacy)
    TextView txtEfficacy;
    @BindView(R.id.txt_attending)
    TextView txtAttending;
    @BindView(R.id.txt_directions)
    TextView txtDirections;
    @BindView(R.id.txt_attentions)
    TextView txtAttentions;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txt_right)
    TextView txtRight;
    /**
     * Field initializers run in declaration order, so this list exists before the adapter field
     * further down captures it. Both always refer to the same object.
     */
    ArrayList<SuperMedicineBean> list = new ArrayList<>();
    /**
     * Stays "" only if commit runs with an empty list. Submit validation never lets that happen.
     */
    String pre_content = "";
    /**
     * Starts at -1. Only the value 1, set on the first received medicine, enables the size
     * colouring in convert.
     */
    int maximum_type = -1;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("新建方剂");

        // Items from the "list" extra are appended to the field rather than replacing it, which
        // keeps the adapter's reference valid.
        if (getIntent().getSerializableExtra("list") != null) {
            ArrayList<SuperMedicineBean> datas = (ArrayList<SuperMedicineBean>) getIntent().getSerializableExtra("list");
            list.addAll(datas);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached after the intent items are loaded, so the first layout already
        // shows them.
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_add, R.id.tv_submit, R.id.txt_efficacy, R.id.txt_attending, R.id.txt_directions, R.id.txt_attentions})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // The current list is handed to the search screen.
                IntentUtils.goto_MedcineSearchActivity(this, "1", "0", list, "2");
                break;
            case R.id.tv_submit:
                // Name, efficacy, indication and directions must be non-empty and at least one
                // medicine must be present; precautions are optional. For example, with two
                // medicines but efficacy left blank, the prompt dialog opens. Whitespace-only text
                // counts as filled.
                if (list.isEmpty() || "".equals(txtEfficacy.getText().toString()) || "".equals(txtAttending.getText().toString()) || "".equals(txtDirections.getText().toString()) || "".equals(txtPrescName.getText().toString())) {
                    dialog_prompt();
                } else {
                    private_or_open_dialog();
                }
                break;
            case R.id.txt_efficacy:
                createPutInDialog("功效", txtEfficacy.getText().toString(), txtEfficacy);
                break;
            case R.id.txt_attending:
                createPutInDialog("主治病症", txtAttending.getText().toString(), txtAttending);
                break;
            case R.id.txt_directions:
                createPutInDialog("用法", txtDirections.getText().toString(), txtDirections);
                break;
            case R.id.txt_attentions:
                createPutInDialog("注意事项", txtAttentions.getText().toString(), txtAttentions);
                break;
        }
    }

    @Receive("add_medicine_pres")
    public void onRecive(SuperMedicineBean bean) {
        // stock is set to 1 so convert draws the name in the grey colour, and maximum_type becomes
        // 1 so size colouring applies.
        bean.stock = 1;
        maximum_type = 1;
        // Inserted at index 0, so the most recently added medicine is shown first.
        list.add(0, bean);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.txt_presc_name)
    public void onClick() {
        createPutInDialog("方剂名称", txtPrescName.getText().toString(), txtPrescName);
    }

    private void createPutInDialog(String title, String content, final TextView tv) {
        final MedicineEdixtextPutInDialog dialog = new MedicineEdixtextPutInDialog(this);
        dialog.setTitile(title);
        dialog.setContent(content);
        // INVISIBLE hides the message but keeps its space in the dialog layout.
        dialog.getTvMsg().setVisibility(View.INVISIBLE);
        // The target field is written only on dismissal, copying whatever the dialog holds at that
        // moment. Edits are therefore applied however the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tv.setText(dialog.getContent());
            }
        });
    }

    /**
     * is_share is 0 for private and 1 for public, as chosen in private_or_open_dialog. The user id
     * comes from the stored UserBean. The medicines are sent as a JSON array of the list.
     */
    public void commit(int is_share) {
        if (!list.isEmpty()) {
            pre_content = new Gson().toJson(list);
        }
        Api.service().PrescriptionShareAdd(
                DataShare.getSerializableObject(UserBean.class)._id,
                txtPrescName.getText().toString(),
                pre_content,
                txtEfficacy.getText().toString(),
                txtAttending.getText().toString(),
                txtDirections.getText().toString(),
                txtAttentions.getText().toString(),
                is_share
        ).compose(AsHttp.<PrescriptionShareAddBean>transformer("prescriptionshareadds"));
    }

    /**
     * Non-static, so onClick can call the enclosing activity's startActivity.
     */
    public class HeadViewKnife {
        @BindView(R.id.txt_patient_name)
        public TextView txtPatientName;
        @BindView(R.id.txt_patient_isMarry)
        public TextView txtPatientIsMarry;
        @BindView(R.id.txt_patient_sex)
        public TextView txtPatientSex;
        @BindView(R.id.txt_patient_Birth)
        public TextView txtPatientBirth;
        @BindView(R.id.txt_patient_age)
        public TextView txtPatientAge;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.line)
        public ImageView line;
        @BindView(R.id.tv_medicine_size)
        public TextView tvMedicineSize;
        @BindView(R.id.tv_medicine_dose)
        public TextView tvMedicineDose;

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_medicine_size:
                    Intent intent = new Intent(view.getContext(), MedicineAddAcitivty.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Bottom-sheet style choice dialog. Either button commits with its sharing flag and then
     * dismisses, so commit can run only once per dialog.
     */
    public void private_or_open_dialog() {
        final Dialog dialog;
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_info_select, null);
        dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        // show runs before setContentView, so the content view is attached to a dialog that is
        // already showing.
        dialog.show();
        dialog.setContentView(contentView);
        TextView tv_cancel, tv_check, title;
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_check = (TextView) contentView.findViewById(R.id.tv_check);
        title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请问您是否愿意将该方剂公开， " + "与其它医生交流学习?");
        tv_cancel.setText("设为私密");
        tv_check.setText("公开方剂");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit(0);
                dialog.dismiss();
            }
        });
        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shown when submit validation fails. Fromhtml colours the asterisk red to match the
     * required-field markers, and the only button just dismisses.
     */
    public void dialog_prompt() {
        final Dialog dialog;
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_prompt_no_empty, null);
        dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(contentView);

        TextView titles = (TextView) contentView.findViewById(R.id.titles);

        titles.setText(Html.fromHtml("为了方剂完整，请填写带<font color=\"#ff0000\"> * </font>的内容"));

        contentView.findViewById(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Both handlers share one key and differ only by parameter type: this one handles success, the
     * next one handles errors. On success it closes the screen and emits "send_prescription_list".
     */
    @Receive("prescriptionshareadds")
    public void onReceive1(PrescriptionShareAddBean bean) {
        finish();
        D.show("保存成功");
        Apollo.emit("send_prescription_list");
    }

    @Receive("prescriptionshareadds")
    public void onReceive1(Exception bean) {
        D.show(bean.toString());
    }

    private BaseQuickAdapter adapter = new BaseQuickAdapter<SuperMedicineBean, BaseViewHolder>(R.layout.adapter_medicine, list) {

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            // Applies the auto-layout scaling to each inflated row before it is used.
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, final SuperMedicineBean item) {
            TextView tv;
            tv = (TextView) helper.getConvertView().findViewById(R.id.tv_name);
            TextView txt_Size = (TextView) helper.convertView.findViewById(R.id.tv_size);
            // Rows with stock 1, which includes every medicine received by event, get the grey
            // name colour; any other stock value shows red.
            if (1 == item.stock) {
                tv.setTextColor(getResources().getColor(R.color.text_color_a5));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_color_red));
            }
            helper.setText(R.id.tv_name, item.name);
            helper.setText(R.id.tv_size, item.number + "");
            if (maximum_type == 1) {
                // A medicine with number "30" and maximum "20" turns orange. Maximum "0" means no
                // limit, so the size stays grey. parseDouble throws on a null or non-numeric
                // string.
                if (Double.parseDouble(item.number) > Double.parseDouble(item.maximum) && Double.parseDouble(item.maximum) != 0) {
                    txt_Size.setTextColor(0xFFF88412);
                } else {
                    txt_Size.setTextColor(0xFF7F7F7F);
                }
            }

            helper.setText(R.id.tv_unit, item.unit);
            // The delete listener captures this row's item. remove drops the first element equal
            // to it, then the whole list is rebound.
            helper.getConvertView().findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    };
}
