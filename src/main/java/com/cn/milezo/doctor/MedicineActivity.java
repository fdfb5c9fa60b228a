/*
 * Builds and edits an herbal prescription for one patient, identified by the "number" extra. The
 * prescription is a list of SuperMedicineBean rows shown under a patient header, plus a chosen
 * specification (mType), a boil way and two dose counts. afterOnCreate restores state from intent
 * extras and the local SQL_inquiry record, then requests patient details through an Rx observer
 * and option lists through requests tagged with AsHttp.transformer names that match the @Receive
 * handlers. The list field is shared by the adapter, the receive handlers and the dialogs, so each
 * change to it is followed by notifyDataSetChanged and a refresh of the count in the header.
 * Submitting runs local checks and then a server check tagged "check_medicine" before the preview
 * screen opens; saving stores a local draft and closes.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MedicineDetails;
import com.cn.milezo.doctor.bean.MedicineSpecsBoilBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.JpushSelectDialog;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollListView;
import com.google.gson.Gson;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_medicine)
public class MedicineActivity extends BaseLangActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_commonly)
    TextView txtCommonly;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.rl_gold)
    LinearLayout rlGold;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.tv_jingzhi)
    TextView tvJingzhi;
    @BindView(R.id.tv_dabao)
    TextView tvDabao;
    @BindView(R.id.tv_decoction)
    TextView tvDecoction;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * This is the same tv_content view as headViewButterKnife.tv_content, looked up by hand in
     * afterOnCreate. The diagnosis text is written through this reference.
     */
    TextView txt_context;

    private UserBean user;
    private View headView;

    /**
     * Rows of the prescription. The adapter field further down is built over this same instance,
     * which works because field initializers run in textual order. Contents are changed with add,
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<SuperMedicineBean> list = new ArrayList<>();

    /**
     * Binding of the header holder, released in onDestroy.
     */
    private Unbinder headViewBind;

    private Disposable patientDetailsDisposable;

    /**
     * Packing flag that tv_dabao toggles between "1" and "2". A null, "0" or empty value from the
     * intent becomes "1".
     */
    private String pType;
    /**
     * Selected specification id, sent with the search, check and preview calls. typeIdBySpe is set
     * alongside it, and the UI checks that field for emptiness.
     */
    private String mType;
    /**
     * Options bean of the most recently constructed TypeAdapter. The constructor overwrites it, so
     * it holds the data of whichever chooser was opened last.
     */
    MedicineSpecsBoilBean m_bean;

    private LinearLayout container;

    /**
     * Number of doses as text. checkMedicine and onRecive4 rewrite it from the parsed field value,
     * so the field text "05" is stored as "5".
     */
    private String dose_total = "";

    /**
     * Per-dose count as text. It falls back to "2" when the extra is missing or is the string
     * "null".
     */
    private String dose_total_each = "";
    private SQL_inquiry sql_inquiry;
    public String diagnosis;
    public String number;
    private boolean previewMode;

    int IsPrescription = -1;
    private int isChange = -1;

    /**
     * Stays empty until a specification is chosen. tv_add and tv_decoction refuse to proceed while
     * it is empty.
     */
    String typeIdBySpe = "";
    /**
     * Boil way id and name, filled from the intent or the type 2 chooser. checkMedicine and
     * onRecive4 stop with a prompt while the id is empty.
     */
    String typeIdByBoill;
    String typeNameByBoill;
    String p_type_id;
    String p_type_name;
    /**
     * Stays empty until a non-null diagnosis is read from SQL_inquiry. While it is empty, the
     * common-list, add and submit actions all show the diagnosis prompt instead of proceeding.
     */
    String str_diagnosis = "";

    /**
     * Set to 1 when medicines arrive through the receive handlers, and to -1 at the start of
     * onRecive4.
     */
    int maximum_type;

    /**
     * Order matters here. The header holder must be bound before the intent extras are written
     * into its views. The list must be filled before requestUI, so that the count onReceive writes
     * includes the restored rows.
     */
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // requestUI reads user._id, so this must be set before it runs.
        user = DataShare.getSerializableObject(UserBean.class);
        titile.setText("处方");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The header is inflated without a parent. ButterKnife then fills headViewButterKnife from
        // it through MedicineActivity$HeadViewKnife_ViewBinding, and any id missing from the
        // header layout fails at that bind.
        headView = getLayoutInflater().inflate(R.layout.activity_medicine_headview, null);
        txt_context = (TextView) headView.findViewById(R.id.tv_content);

        headViewBind = ButterKnife.bind(headViewButterKnife, headView);

        adapter.addHeaderView(headView);


        // An empty LinearLayout is added as the list footer.
        container = (LinearLayout) getLayoutInflater().inflate(R.layout.view_linearlayout, null);

        adapter.addFooterView(container);


        number = getIntent().getStringExtra("number");

        // The "mode" extra defaults to false when absent.
        previewMode = getIntent().getBooleanExtra("mode", false);
        dose_total_each = getIntent().getStringExtra("dose_total_each");
        // The literal text "null" is treated the same as a missing extra. Either way the per-dose
        // field shows the default "2", the same fallback the save path uses.
        if (dose_total_each != null && !"null".equals(dose_total_each)) {
            headViewButterKnife.tvMedicineEach.setText("" + dose_total_each);
        } else {
            dose_total_each = "2";
            headViewButterKnife.tvMedicineEach.setText(dose_total_each);
        }

        dose_total = getIntent().getStringExtra("dose_total");
        // A missing or "null" dose leaves the field empty, so checkMedicine stops with the dose
        // prompt until the user types a number.
        if (dose_total != null && !"null".equals(dose_total)) {
            headViewButterKnife.tvMedicineDose.setText("" + dose_total);
        } else {
            dose_total = "";
            headViewButterKnife.tvMedicineDose.setText(dose_total);
        }
        mType = getIntent().getStringExtra("mType");
        pType = getIntent().getStringExtra("ptype");

        // A specification passed in counts as already chosen: the button is highlighted, "1" shows
        // the ordinary-slices label and any other id shows the refined label. Boil ways for that
        // id are requested under the MedicineSpecsBoil1 tag, the name onRecive2 carries.
        if (mType != null && !"null".equals(mType)) {
            typeIdBySpe = mType;
            tvJingzhi.setBackgroundResource(R.drawable.shape_chart_circle_orange_10);

            if ("1".equals(typeIdBySpe)) {
                tvJingzhi.setText("普通饮片");
            } else {
                tvJingzhi.setText("精制饮片");
            }


            Api.service().MedicineSpecsBoil(DataShare.getSerializableObject(UserBean.class)._id, mType).compose(AsHttp.transformer("MedicineSpecsBoil1"));
        }


        p_type_id = getIntent().getStringExtra("boilway_id");
        p_type_name = getIntent().getStringExtra("boilway_name");


        // A preselected boil way fills typeIdByBoill and typeNameByBoill, which checkMedicine,
        // save and the preview call read.
        if (p_type_id != null && !"null".equals(p_type_id)) {
            typeIdByBoill = p_type_id;
            typeNameByBoill = p_type_name;
            tvDecoction.setText(typeNameByBoill);
            tvDecoction.setBackgroundResource(R.drawable.shape_chart_circle_orange_10);

            Log.i("小c药品","mType:"+getIntent().getStringExtra("mType"));
        }

        txtCommonly.setVisibility(View.VISIBLE);
        // The common-list screen opens only once a diagnosis exists. Otherwise a prompt offers to
        // open the treatment screen for this patient number.
        txtCommonly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(str_diagnosis)) {
                    JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                    dialog.setTitle("提示");
                    dialog.setContent("请填写诊断结果");
                    dialog.setCancelText("取消");
                    dialog.setSubmitText("前往填写");
                    dialog.setSubmitClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                            IntentUtils.goto_Treatment(MedicineActivity.this, "1", number, "");
                        }
                    });
                    dialog.setCancelClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    IntentUtils.goto_Prescription_List(MedicineActivity.this, "1");
                }

            }
        });

        // Rows restored from a previous draft are added into the existing list rather than
        // assigned, so the adapter keeps the same instance. A missing extra leaves the list empty.
        ArrayList<SuperMedicineBean> datas = (ArrayList<SuperMedicineBean>) getIntent().getSerializableExtra("list");

        if (datas != null)
            this.list.addAll(datas);

        // The diagnosis comes from the local record keyed by the patient number; onResume repeats
        // this lookup.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            diagnosis = sql_inquiry.first_analyse;
            if (diagnosis != null) {
                txt_context.setText("" + diagnosis);
                str_diagnosis = diagnosis;
            }
        }

        // Example: an intent with ptype "0" ends with pType "1", the unselected state of the
        // packing toggle.
        if (pType == null || "0".equals(pType) || "".equals(pType)) {
            pType = "1";
        }

        requestUI();

        // This options request uses specification id "0" and is tagged MedicineSpecsBoil, the name
        // onRecive1 carries to wire up the specification button.
        Api.service().MedicineSpecsBoil(DataShare.getSerializableObject(UserBean.class)._id, "0").compose(AsHttp.transformer("MedicineSpecsBoil"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            diagnosis = sql_inquiry.first_analyse;
            if (diagnosis != null) {
                txt_context.setText("" + diagnosis);
                str_diagnosis = diagnosis;
            }
        }
    }

    /**
     * Patient details are fetched on the io scheduler and delivered on the main thread, because
     * onReceive writes to views. The Disposable is kept so onDestroy can cancel a response that
     * has not yet arrived. Errors go to the Throwable overload of onReceive, which shows the
     * message.
     */
    private void requestUI() {
        Api.service().patientDetails(user._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        patientDetailsDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onReceive(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Created when the activity is constructed, so it is non-null when afterOnCreate binds it to
     * the header.
     */
    private HeadViewKnife headViewButterKnife = new HeadViewKnife();

    /**
     * Holder for the header views. MedicineActivity$HeadViewKnife_ViewBinding assigns its fields
     * and nulls them again on unbind.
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
        @BindView(R.id.tv_medicine_size)
        public TextView tvMedicineSize;
        @BindView(R.id.tv_medicine_dose)
        public TextView tvMedicineDose;
        @BindView(R.id.tv_medicine_each)
        public TextView tvMedicineEach;

        /**
         * The size view opens MedicineAddAcitivty; any other view id is ignored.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_medicine_size:
                    Intent intent = new Intent(view.getContext(), MedicineAddAcitivty.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * BaseQuickAdapter over the shared list, using adapter_medicine rows. The header and footer
     * are added in afterOnCreate.
     */
    private BaseQuickAdapter adapter = new BaseQuickAdapter<SuperMedicineBean, BaseViewHolder>(R.layout.adapter_medicine, list) {

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Rows are inflated against the parent but not attached, then passed through
            // AutoUtils.auto so their sizes are scaled by the AutoLayout library.
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, final SuperMedicineBean item) {
            TextView tv = (TextView) helper.getConvertView().findViewById(R.id.tv_name);
            TextView view1 = (TextView) helper.convertView.findViewById(R.id.tv_size);
            TextView view2 = (TextView) helper.convertView.findViewById(R.id.tv_unit);

            // Name colour rule: a nonzero error_stock always gives red. Without a stock error, the
            // name is red only when error_conflict is 1 and grey otherwise. For example,
            // error_stock 0 with error_conflict 1 shows red.
            if (item.error_stock == 0) {
                tv.setTextColor(getResources().getColor(R.color.text_color_7f));
                if (item.error_conflict == 1) {
                    tv.setTextColor(getResources().getColor(R.color.text_color_red));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.text_color_7f));
                }
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_color_red));
            }

            Log.i("小c药品", "error_conflict:" + item.error_conflict);
            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_size, item.number + "")
            ;

            Log.i("小c药品",  item.number+"max:"+item.maximum);

            if(maximum_type == 1){
            }

            helper.setText(R.id.tv_unit, item.unit);

            // A new listener is set on every bind, so the button always refers to the item
            // currently in this row. It removes that item from the shared list and updates the
            // header count.
            helper.getConvertView().findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.remove(item);
                    headViewButterKnife.tvMedicineSize.setText("" + list.size());
                    notifyDataSetChanged();
                }
            });

        }
    };

    /**
     * Fills the header from patient details and also writes the current row count. For marriage,
     * sex and pregnant, the value 1 selects the first label and any other value selects the
     * second.
     */
    public void onReceive(PatientInfoBean bean) {
        headViewButterKnife.txtPatientName.setText(bean.name);
        headViewButterKnife.txtPatientAge.setText("" + bean.age);
        headViewButterKnife.tvMedicineSize.setText(String.valueOf(list.size()));

        if (bean.marriage == 1) {
            headViewButterKnife.txtPatientIsMarry.setText("已婚");
        } else {
            headViewButterKnife.txtPatientIsMarry.setText("未婚");
        }
        if (bean.sex == 1) {
            headViewButterKnife.txtPatientSex.setText("男");
        } else {
            headViewButterKnife.txtPatientSex.setText("女");
        }
        if (bean.pregnant == 1) {
            headViewButterKnife.txtPatientBirth.setText("已育");
        } else {
            headViewButterKnife.txtPatientBirth.setText("未育");
        }
    }


    /**
     * Appends one medicine sent from another screen, with stock forced to 1 before it is added.
     * Nothing checks for duplicates, so the same medicine sent twice gives two rows.
     */
    @Receive("add_medicine")
    public void onRecive(SuperMedicineBean bean) {
        IsPrescription = 0;
        maximum_type = 1;
        bean.stock = 1;
        list.add(bean);
        headViewButterKnife.tvMedicineSize.setText("" + list.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the received medicines instead of appending them. The loop
     * below only writes log output.
     */
    @Receive("add_medicine_Prescrt")
    public void onRecive7(List<SuperMedicineBean> super_bean) {
        maximum_type = 1;
        list.clear();
        list.addAll(super_bean);

        for(SuperMedicineBean item : list){
            Log.i("小c药", "方剂item.annotation：" + item.annotation);
            if(!TextUtils.isEmpty(item.annotation)){
                Log.i("小c药", "方剂item.annotation：" + item.annotation);
            }
        }

        headViewButterKnife.tvMedicineSize.setText("" + list.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the specification button with the options from the spec-"0" request. With no
     * specifications it only shows a notice. With rows present it asks to clear them;
     * isChangeDialog only clears, so the chooser opens on the next tap when the list is empty.
     * Otherwise it opens the chooser as type 1.
     */
    @Receive("MedicineSpecsBoil")
    public void onRecive1(final MedicineSpecsBoilBean bean) {
        Log.i("小c药品："  ,"boil**"+"boilway:"+bean.boilway.size()+"\n"+"specification:"+ bean.specification.size() );
        tvJingzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.specification.size() < 1) {
                    D.show("该医馆下没有饮片");
                } else {
                    Log.i("小c药：" , "isChange:"+isChange+"list"+list.size());
                    if(list.size() > 0){
                        isChangeDialog();
                    } else  {
                        Dialog_type(bean,1);
                    }
                }
            }
        });
    }
    /**
     * Keeps the boil-way options for the chosen specification. tv_decoction builds its chooser
     * from this bean and does nothing while it is still null.
     */
    @Receive("MedicineSpecsBoil1")
    public void onRecive2(final MedicineSpecsBoilBean bean) {
        Log.i("小c药品："  ,"boil1**"+"boilway:"+bean.boilway.size()+"\n"+"specification:"+ bean.specification.size() );
        boilBean = bean;
    }

    MedicineSpecsBoilBean boilBean;

    Dialog dialog_med;

    /**
     * The boil-way chooser needs a specification first, because its options are requested per
     * specification id.
     */
    @OnClick(R.id.tv_decoction)
    public void tv_decoction(View view) {
        if ("".equals(typeIdBySpe)) {
            D.show("请选择饮片类型");
        } else {
            if (boilBean != null) {
                Dialog_type(boilBean,2);
            }
        }
    }

    /**
     * Closes this screen when the named message is received.
     */
    @Receive("send_close_main_medicine")
    public void onReceive6() {
        finish();
    }

    //改变药品规格的弹出框
    public void isChangeDialog() {

        // Confirming clears every row and sets the count to "0"; the chosen specification itself
        // is not changed here.
        JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
        dialog.setTitle("提示");
        dialog.setContent("切换饮片规格，原处方列表会被清空，是否继续？");
        dialog.setSubmitText("确定");
        dialog.setCancelText("取消");
        dialog.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                headViewButterKnife.tvMedicineSize.setText("0");
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }


    /**
     * One adapter serves both choosers: type 1 lists specifications and any other type lists boil
     * ways. Each instance writes its bean into the activity's m_bean, so getCount, getView and
     * onItemClick read the bean of the adapter created last. It is also the list's item click
     * listener and dismisses dialog_med, so it belongs with the dialog that Dialog_type opens.
     */
    public class TypeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        int clickTemp = -1;
        int type = -1;

        public TypeAdapter(MedicineSpecsBoilBean bean, int type) {
            m_bean = bean;
            this.type = type;
        }

        @Override
        public int getCount() {
            return type == 1 ? m_bean.specification.size() : m_bean.boilway.size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Specification names get the 饮片 suffix appended, so a name X shows as X饮片; boil-way
            // names are shown as they are.
            View view1 = LayoutInflater.from(MedicineActivity.this).inflate(R.layout.item_text_shape, null);
            TextView txt_name = (TextView) view1.findViewById(R.id.txt_name);

            if (type == 1) {
                txt_name.setText(m_bean.specification.get(i).name+"饮片");
            } else {
                txt_name.setText("" + m_bean.boilway.get(i).name);

            }

            return view1;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // Position i indexes straight into the bean's list, the same index getView used. Type
            // 1 stores the specification in typeIdBySpe and mType and requests its boil ways under
            // MedicineSpecsBoil1, so boilBean is replaced when onRecive2 runs. Type 2 stores the
            // boil way id and name and shows the name on tvDecoction.
            dialog_med.dismiss();
            if (type == 1) {
                isChange = 1;

                tvJingzhi.setText(m_bean.specification.get(i).name+"饮片");
                tvJingzhi.setBackgroundResource(R.drawable.shape_chart_circle_orange_10);
                typeIdBySpe = m_bean.specification.get(i)._id;
                mType = m_bean.specification.get(i)._id;

                Api.service().MedicineSpecsBoil(DataShare.getSerializableObject(UserBean.class)._id,mType).compose(AsHttp.transformer("MedicineSpecsBoil1"));
            } else {
                typeIdByBoill = m_bean.boilway.get(i)._id;
                typeNameByBoill = m_bean.boilway.get(i).name;

                Log.i("小c药", "item药品name:"+typeNameByBoill);

                tvDecoction.setText(m_bean.boilway.get(i).name);
                tvDecoction.setBackgroundResource(R.drawable.shape_chart_circle_orange_10);
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (patientDetailsDisposable != null) {
            patientDetailsDisposable.dispose();
        }
        headViewBind.unbind();
    }

    /**
     * Shows the error's toString text for a failed patient request.
     */
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    /**
     * Handles the packing toggle, submit, save, add and back buttons, dispatching on the clicked
     * view's id.
     */
    @OnClick({2131755415, 2131755416, 2131755612, 2131755690, 2131755417, 2131755418, 2131755419})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dabao:
                // Flips pType: "1" becomes "2" and any other value becomes "1". The background
                // then marks "2" as selected and "1" as unselected.
                if ("1".equals(pType)) {
                    pType = "2";
                } else {
                    pType = "1";
                }
                if ("2".equals(pType)) {
                    tvDabao.setBackgroundResource(R.drawable.shape_round_cmyk);
                } else {
                    tvDabao.setBackgroundResource(R.drawable.shape_round_gray_d3);
                }
                break;
            case R.id.tv_submit:
                // Submit needs a diagnosis; without one it offers the treatment screen instead of
                // running checkMedicine.
                if ("".equals(str_diagnosis)) {
                    JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                    dialog.setTitle("提示");
                    dialog.setContent("请填写诊断结果");
                    dialog.setCancelText("取消");
                    dialog.setSubmitText("前往填写");
                    dialog.setSubmitClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            IntentUtils.goto_Treatment(MedicineActivity.this, "1", number, "");
                        }
                    });
                    dialog.setCancelClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    checkMedicine();
                }
                break;
            case R.id.tv_save:
                // Draft rows are kept in a MedicineDetails map keyed by patient number and
                // persisted through DataShare. values is a new ArrayList, so a later clear() on
                // list does not empty the stored entry.
                MedicineDetails m = DataShare.getSerializableObject(MedicineDetails.class);

                if (list.size() > 0) {
                    String key = number;
                    List<SuperMedicineBean> values = new ArrayList<>();
                    values.addAll(list);

                    if (m == null) {
                        MedicineDetails m1 = new MedicineDetails();
                        m1.map = new HashMap<>();
                        m1.map.put(key, values);
                        DataShare.saveJsonObject(m1);
                    } else {
                        m.map.put(key, values);
                        DataShare.saveJsonObject(m);
                    }
                } else {
                    // With no rows, the entry for this number is removed, so the map only keeps
                    // numbers that still have rows.
                    if (m != null) {
                        for (Map.Entry<String, List<SuperMedicineBean>> entry : m.map.entrySet()) {
                            if (entry.getKey().equals(number)) {
                                m.map.remove(entry.getKey());
                                DataShare.saveJsonObject(m);
                                // the map was modified, so the iteration cannot go on
                                break;
                            }
                        }

                    }
                }

                if (DataShare.getSerializableObject(MedicineDetails.class) != null) {
                    MedicineDetails m1 = DataShare.getSerializableObject(MedicineDetails.class);
                    for (Map.Entry<String, List<SuperMedicineBean>> entry : m1.map.entrySet()) {
                        Log.i("小c本地药品", entry.getKey() + ":" + entry.getValue().size());
                    }
                }

                Log.i("小c本地药品", "药品详情："+
                        "---"+"dose_total："+dose_total+"\nkey："+number+"\nm_type："+mType+"\np_type："+typeIdByBoill+"\np_type_name："+typeNameByBoill+"\ndose_total_each："+headViewButterKnife.tvMedicineEach.getText().toString()+"\n---------" );

                // The dose is saved as typed. An empty per-dose field is saved as "2", the same
                // default afterOnCreate uses. mType and the boil way are saved even when they are
                // null.
                SQL_inquiry.saveMedicine(this, number, "".equals(headViewButterKnife.tvMedicineDose.getText().toString())?"":headViewButterKnife.tvMedicineDose.getText().toString(), mType,
                        typeIdByBoill, typeNameByBoill,
                        "".equals(headViewButterKnife.tvMedicineEach.getText().toString())?"2":headViewButterKnife.tvMedicineEach.getText().toString());

                // Marks the case for this number with "1", then closes the screen.
                SQL_inquiry.saveCase(this,number, "1");

                MedicineActivity.this.finish();
                break;
            case R.id.tv_add:
                // Adding needs a diagnosis first, then a specification. mType, pType and the
                // current list are passed on to the search screen.
                if ("".equals(str_diagnosis)) {
                    JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                    dialog.setTitle("提示");
                    dialog.setContent("请填写诊断结果");
                    dialog.setCancelText("取消");
                    dialog.setSubmitText("前往填写");
                    dialog.setSubmitClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            IntentUtils.goto_Treatment(MedicineActivity.this, "1", number, "");
                        }
                    });
                    dialog.setCancelClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else if ("".equals(typeIdBySpe)) {
                    D.show("请选择饮片类型 ");
                } else {
                    IntentUtils.goto_MedcineSearchActivity(MedicineActivity.this,mType,pType,list,"1");
                }

                break;
            case R.id.action_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void checkMedicine() {

        // Validation runs in a fixed order before the server is asked: dose, per-dose count, boil
        // way, then a non-empty list, stopping at the first failure with a toast. Each count must
        // parse as an int: "" or "2.5" throws NumberFormatException and shows the prompt, while
        // "03" becomes "3".
        String medicine = "";

        // With an empty list the JSON stays "", but the empty-list check further down returns
        // before it is sent.
        if (!list.isEmpty()) {
            medicine = new Gson().toJson(list);
        }

        try {
            dose_total = "" + Integer.valueOf(headViewButterKnife.tvMedicineDose.getText().toString()) + "";

        } catch (NumberFormatException e) {
            e.printStackTrace();
            D.show("请输入用量");
            return;
        }

        // Compares the parsed value, so any zero or negative dose is rejected.
        if (Integer.valueOf(dose_total) <= 0) {
            D.show("用量不能为'0'帖");
            return;
        }

        try {
            dose_total_each = "" + Integer.valueOf(headViewButterKnife.tvMedicineEach.getText().toString()) + "";

        } catch (NumberFormatException e) {
            e.printStackTrace();
            D.show("请输入每帖");
            return;
        }

        if (Integer.valueOf(dose_total_each) <= 0) {
            D.show("每帖不能为'0'包");
            return;
        }

        if (TextUtils.isEmpty(typeIdByBoill)) {
            D.show("请选择制剂类型");
            return;
        }
        if (list.isEmpty()) {
            D.show("请添加药品");
            return;
        }

        // The result is tagged check_medicine. Both onRecive4 and onRecive3 carry that name and
        // differ only in parameter type: the bean or a Throwable.
        Api.service().checkMedicinePrescription(DataShare.getSerializableObject(UserBean.class)._id,
                medicine, mType, typeIdByBoill, dose_total)
                .compose(AsHttp.transformer("check_medicine"));
    }

    /**
     * Handles the server's check. The local checks are repeated against the current field text, so
     * values edited while the request was pending are the ones passed on. Items are scanned in
     * order, and the first item with a stock error or a conflict replaces list with the server's
     * rows, whose flags the adapter colours red, and stops. For example, [conflict A, stock-short
     * B] takes the conflict path. Pharmacy errors are gathered into one message.
     */
    @Receive("check_medicine")
    public void onRecive4(final SuperMedicineBean.MedicineOrderBean bean) {

        // The accumulators are reset so names from an earlier check do not carry into this
        // message.
        error_name_total = "";
        error_name = "";

        maximum_type = -1;

        try {
            dose_total = "" + Integer.valueOf(headViewButterKnife.tvMedicineDose.getText().toString()) + "";

        } catch (NumberFormatException e) {
            e.printStackTrace();
            D.show("请输入用量");
            return;
        }

        if (Integer.valueOf(dose_total) <= 0) {
            D.show("用量不能为'0'帖");
            return;
        }

        try {
            dose_total_each = "" + Integer.valueOf(headViewButterKnife.tvMedicineEach.getText().toString()) + "";

        } catch (NumberFormatException e) {
            e.printStackTrace();
            D.show("请输入每帖");
            return;
        }

        if (Integer.valueOf(dose_total_each) <= 0) {
            D.show("每帖不能为'0'包");
            return;
        }

        if (TextUtils.isEmpty(typeIdByBoill)) {
            D.show("请选择制剂类型");
            return;
        }


        if (list.isEmpty()) {
            D.show("请添加药品");
            return;
        }

        for (SuperMedicineBean item : bean.medicine) {

            if (item.error_stock == 1) {
                {
                    JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                    dialog.setTitle("处方修改");
                    dialog.setContent("标红的药品库存不足,请修改处方后,再行校验");
                    dialog.setCheckText("确定");
                    dialog.setCheckClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                list.clear();
                list.addAll(bean.medicine);
                adapter.notifyDataSetChanged();
                return;
            } else {
                if(item.error_pharmacy == 1){
                    // Each name is followed by a separator, so items A and B give "A、B、" ahead of
                    // the notice text.
                    error_name = item.name + "、";
                    error_name_total += error_name;
                }else {
                    Log.i("小c药品", "1error_conflict:"+item.error_conflict);
                    if (item.error_conflict == 1) {
                        {
                            final JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                            dialog.setTitle("提示");
                            dialog.setContent("标红的中药相冲，是否调整处方？");
                            dialog.setSubmitText("修改药品");
                            dialog.setCancelText("确认使用");
                            // The cancel button, labelled to confirm use, accepts the conflict and
                            // goes on to the preview. It reads list at click time, by which point
                            // list holds the server's rows.
                            dialog.setCancelClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    for(SuperMedicineBean item : list){
                                        Log.i("小c药", "item.annotation0：" + item.annotation);
                                        if(!TextUtils.isEmpty(item.annotation)){
                                            Log.i("小c药", "item.annotation：" + item.annotation);
                                        }
                                    }

                                    String gold = bean.medicinePrice;

                                    Log.i("小c药", "药品相冲时价格：" + bean.medicinePrice);

                                    IntentUtils.goto_MedcinePreviewActivity(MedicineActivity.this, list,  number, mType, pType, dose_total,
                                            gold, typeIdByBoill, typeNameByBoill,dose_total_each);
                                }
                            });
                            dialog.setSubmitClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        // The list is replaced after the dialog is set up but before any button
                        // can be clicked.
                        list.clear();
                        list.addAll(bean.medicine);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }

        }

        // Any pharmacy error blocks the preview, even when bean.correct is true.
        if (!"".equals(error_name_total)) {
            {
                JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                dialog.setTitle("提示");
                dialog.setContent(error_name_total+ "存量不足，请调整处方。");
                dialog.setCheckText("确定");
                dialog.setCheckClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
            return;
        }

        // A false correct flag blocks the preview with its own notice, after the item checks have
        // passed.
        if (!bean.correct) {
            {
                JpushSelectDialog dialog = new JpushSelectDialog(MedicineActivity.this);
                dialog.setTitle("提示");
                dialog.setContent("药厂不存在，请调整处方。");
                dialog.setCheckText("确定");
                dialog.setCheckClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }

            return;
        }

        // The preview receives medicinePrice as its price and the dose values parsed above.
        String gold = bean.medicinePrice;

        Log.i("小c药", "药品价格："+bean.totalMoney+"药品name:"+typeNameByBoill+"每贴"+dose_total_each);

        IntentUtils.goto_MedcinePreviewActivity(this, list,  number, mType, pType, dose_total,
                gold, typeIdByBoill, typeNameByBoill,dose_total_each);
    }

    /**
     * Receives a failed check_medicine request and shows the error text.
     */
    @Receive("check_medicine")
    public void onRecive3(Throwable ex) {
        D.show(ex.toString());
    }

    /**
     * Selects the ordinary specification "1" without opening the chooser, and requests its boil
     * ways under MedicineSpecsBoil1.
     */
    @Receive("default_select_ordinary")
    public void onRecive5() {
        typeIdBySpe = "1";
        mType = "1";
        tvJingzhi.setText("普通饮片");
        tvJingzhi.setBackgroundResource(R.drawable.shape_chart_circle_orange_10);
        Api.service().MedicineSpecsBoil(DataShare.getSerializableObject(UserBean.class)._id, mType).compose(AsHttp.transformer("MedicineSpecsBoil1"));

    }

    TypeAdapter typeAdapter;

    NoScrollListView type_list;

    /**
     * Opens a dialog in the bottom-sheet theme listing the options: type 1 shows specifications,
     * any other type shows boil ways. show() runs before setContentView, and the window is placed
     * at the bottom left. Left padding is 60 for type 1 and 380 otherwise, bottom padding is 280,
     * all raw pixels.
     */
    public void Dialog_type(MedicineSpecsBoilBean bean,int type) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_type_medic, null);
        dialog_med = new Dialog(this,R.style.Theme_Design_BottomSheetDialog);

        Window window = dialog_med.getWindow();


        dialog_med.show();
        dialog_med.setContentView(contentView);
        type_list = (NoScrollListView) contentView.findViewById(R.id.type_list);

        if (window != null) {
            window.setGravity(Gravity.LEFT|Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            if (type == 1) {
                window.getDecorView().setPadding(60, 0, 0, 280);
            } else {
                window.getDecorView().setPadding(380, 0, 0, 280);
            }

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // Any type other than 1 is passed on as 2; TypeAdapter treats every value other than 1 as
        // boil ways.
        if (type == 1) {
            typeAdapter = new TypeAdapter(bean,1);
        } else {
            typeAdapter = new TypeAdapter(bean,2);
        }
        type_list.setAdapter(typeAdapter);
        type_list.setOnItemClickListener(typeAdapter);


    }

    /**
     * Scratch fields for onRecive4, reset at the start of each call.
     */
    String error_name = "";
    String error_name_total = "";
}
