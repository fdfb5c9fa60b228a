/*
 * Shows a prescription preview: a patient header, one row per medicine, and a footer with usage,
 * decoction type, totals and per-medicine annotations, then lets the doctor submit it.
 * afterOnCreate reads the intent extras and runs initUI to build the adapter and the header. It
 * then fills the screen either from the local SQL_inquiry record (refreshUIBySql) or from the
 * server through the "medicine_info" event (onReceive(MedicineInfoBean)); both paths end in
 * requestUI, which loads the patient header. On submit, the usage is checked and the doctor passes
 * a fingerprint screen or a password dialog. saveMedicine then copies the shared fields (list,
 * mType, pType, dose_total, boilway_id, gold) into sql_inquiry and posts AddPrescription, whose
 * "Addrescription" reply updates the database and closes the screen.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.AddPrescriptionBean;
import com.cn.milezo.doctor.bean.MedicineInfoBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.MedicineEdixtextPutInDialog;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;
import com.example.android.fingerprintdialog.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

/**
 * 此页面包含三种展示方式
 * 1、数据库方式展示，目前除添加处方编辑外都用此方式
 * 2、网络请求方式展示，到处方展示时都用此方式
 * 3、本来数据方式展示，编辑处方时需要传递过来数据
 */

@LayoutId(R.layout.activity_medicine_preview)
public class MedicinePreviewActivity extends BaseLangActivity {
    /**
     * Backing list handed to the adapter when it is created, so the refresh methods add to it and
     * then notify the adapter; saveMedicine serializes it to JSON.
     */
    ArrayList<SuperMedicineBean> list = new ArrayList<>();
    /**
     * Local record found by prescription number; when it is null the screen loads over the
     * network, but saveMedicine and onRecive1 dereference it unconditionally.
     */
    private SQL_inquiry sql_inquiry;
    public String diagnosis;
    String conclusion = "";
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.et_put_in)
    TextView etPutIn;
    private UserBean user;
    /**
     * 处方单号
     */
    public String number;
    private LinearLayout footView;
    private View headView;
    private Unbinder headViewBind;
    private HeadViewKnife headViewButterKnife = new HeadViewKnife();
    private boolean previewMode;
    /**
     * True only when refreshUIBySql receives a "list" extra; it chooses whether annotation rows
     * come from each bean's own text or from the stored JSON, and whether the footer usage row is
     * forced visible.
     */
    private boolean isEditMode = false;
    /**
     * 用于处方单页面显示
     * 剂量总数
     */
    private String dose_total;
    /**
     * 金额
     */
    private String gold;

    /**
     * Holder for the header fields, bound with ButterKnife.bind(headViewButterKnife, headView) in
     * initUI and released through headViewBind in onDestroy.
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
        public TextView tvContent;
    }


    /**
     * Type codes kept as strings and compared with "1" and "2"; saveMedicine converts them with
     * Integer.valueOf, so they must be numeric by then.
     */
    private String pType;
    String mType;
    private TextView tv_medicine_type, tv_medicine_each;
    private TextView tv_decoction_type;
    private View llShowdabao;
    private TextView tvDabao;
    private TextView tvGold;
    private TextView tvMedicineSize;
    private TextView tvMedicineDose;
    /**
     * 药品用法 的容器
     */
    private LinearLayout container;
    @OnClick(R.id.et_put_in)
    public void et_put_in(View view){
        createPutInDialog("用法", etPutIn.getText().toString(), "",etPutIn);
    }
    /**
     * Sets the title, content and message on a MedicineEdixtextPutInDialog, and when it is
     * dismissed copies the dialog's content back into the given TextView.
     */
    public void createPutInDialog(String title, String content, String msg, TextView tv) {
      MedicineEdixtextPutInDialog dialog=new MedicineEdixtextPutInDialog(this);
      dialog.setTitile(title);
      dialog.setContent(content);
      dialog.setMsg(msg);
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog1) {
              tv.setText(dialog.getContent());
          }
      });


    }

    @OnClick(R.id.et_put_in)
    public void onClick() {
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        number = intent.getStringExtra("number");
        previewMode = intent.getBooleanExtra("mode", false);
        mType = intent.getStringExtra("mType");
        pType = intent.getStringExtra("pType");
        tvTitleCheck.setVisibility(View.VISIBLE);
        // A missing extra falls back to "0", so a later Integer.parseInt(dose_total) yields 0
        // instead of failing on null.
        if (intent.getStringExtra("dose_total") != null) {
            dose_total = intent.getStringExtra("dose_total");
        } else {
            dose_total = "0";
        }
        gold = intent.getStringExtra("gold");
        user = DataShare.getSerializableObject(UserBean.class);
        // An explicit "id" extra takes priority over the logged-in user's _id; requestUI sends
        // this value with the prescription number.
        if (intent.getStringExtra("id") != null) {
            doctorId = intent.getStringExtra("id");
        } else {
            doctorId = user._id;
        }
        // Whether a local record exists for this number decides which of the two refresh paths
        // runs below.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);

        initUI();
        if (sql_inquiry != null) {
            refreshUIBySql();

        } else {
            isEditMode = false;
            try {
                refreshUIByNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * 页面布局初始化
     */
    private void initUI() {
        titile.setText("处方详情");
        tvTitleCheck.setText("修改");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is attached before the header is added, and the header is bound first, so
        // the HeadViewKnife fields are usable as soon as data arrives.
        recyclerView.setAdapter(adapter);

        headView = getLayoutInflater().inflate(R.layout.activity_medicine_headview_preview, null);
        headViewBind = ButterKnife.bind(headViewButterKnife, headView);


        adapter.addHeaderView(headView);

        // The footer is only inflated here; each refresh path adds it after filling the list, so
        // it appears below the medicine rows.
        footView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_meadicine_footview_preview, null);

          // These three counters live in the header layout, unlike the remaining lookups, which
          // search the footer.
          tvMedicineSize = (TextView) headView.findViewById(R.id.tv_medicine_size);
          tvMedicineDose = (TextView) headView.findViewById(R.id.tv_medicine_dose);
          tv_medicine_each = (TextView) headView.findViewById(R.id.tv_medicine_each);

         tvDabao = (TextView) footView.findViewById(R.id.tv_dabao);
          tvGold = (TextView) footView.findViewById(R.id.tv_gold);
         tvDabao = (TextView) footView.findViewById(R.id.tv_dabao);
          tv_decoction_type = (TextView) footView.findViewById(R.id.tv_decoction_type);
          tv_medicine_type = (TextView) footView.findViewById(R.id.tv_medicine_type);
          container = (LinearLayout) footView.findViewById(R.id.container);
          llShowdabao = footView.findViewById(R.id.ll_showdabao);

        // Each boil-way extra is optional; when it is absent the field stays null until
        // refreshUIBySql copies it from the record.
        if (getIntent().getStringExtra("boilway_name") != null) {
            boilway_name = getIntent().getStringExtra("boilway_name");
            tv_medicine_type.setText(""+boilway_name);
        }
        if (getIntent().getStringExtra("dose_total_each") != null) {
            dose_total_each = getIntent().getStringExtra("dose_total_each");
            tv_medicine_each.setText(""+dose_total_each);
        }
        if (getIntent().getStringExtra("boilway_id")!=null){
            boilway_id =  getIntent().getStringExtra("boilway_id");
        }


    }

    private void refreshUIByNumber() {
        // The request is tagged "medicine_info", and the reply is delivered to the method that
        // receives that tag.
        Api.service().medicineInfo(number).compose(AsHttp.transformer("medicine_info"));
    }

    /**
     * Server path: refills the list, the footer totals and the annotations, hides every submit
     * control so the prescription is view-only, then loads the patient header. Any exception stops
     * the update part way and is only printed.
     */
    @Receive("medicine_info")
    public void onReceive(MedicineInfoBean bean) {
        try {
            list.clear();
            list.addAll(bean.item);
            adapter.notifyDataSetChanged();
            // The annotation field is a JSON array of "name|text" strings, turned into rows by
            // yaoPinchuli.
            yaoPinchuli(bean.info.annotation,"请问");
            tvMedicineSize.setText(""+list.size());
            tvMedicineDose.setText(""+bean.info.dose_total);
            tvGold.setText(bean.info.price);
            diagnosis=bean.info.conclusion;
            headViewButterKnife.tvContent.setText(bean.info.conclusion);
            conclusion = bean.info.conclusion;
            adapter.addFooterView(footView);
            adapter.notifyDataSetChanged();
            isEditMode = false;
            L.d("mp:" + mType + " " + pType + " " + bean.info.m_type + " " + bean.info.p_type);

            // A code of "2" picks the first label; any other value, null included, picks the
            // second.
            if ("2".equals(bean.info.m_type)) {
                tv_decoction_type.setText("精制饮片");
            } else {
                tv_decoction_type.setText("普通饮片");
            }
            if ("2".equals(bean.info.p_type)) {
                tvDabao.setVisibility(View.VISIBLE);
                tvDabao.setBackgroundResource(R.drawable.shape_round_cmyk);
            } else {
                tvDabao.setVisibility(View.GONE);
            }
            // The row is hidden only when both codes are "1"; nothing here makes it visible again.
            if (bean.info.p_type != null && bean.info.m_type != null) {
                if ("1".equals(bean.info.p_type) && "1".equals(bean.info.m_type)) {
                    llShowdabao.setVisibility(View.GONE);
                }
            }
            llTools.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            // This is the footer's own usage row, separate from the activity's ll_tools hidden
            // just above.
            footView.findViewById(R.id.ll_tools).setVisibility(View.VISIBLE);
            TextView fufaContent = (TextView) footView.findViewById(R.id.et_put_in);
            fufaContent.setText(bean.info.usage);
            requestUI();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    String boilway_id,boilway_name,dose_total_each;
    private void refreshUIBySql() {

        // The stored first analysis fills the diagnosis, the header text and the conclusion later
        // sent by saveMedicine.
        diagnosis=sql_inquiry.first_analyse;
        headViewButterKnife.tvContent.setText(sql_inquiry.first_analyse);
        conclusion = sql_inquiry.first_analyse;
        // A "list" extra means the caller passed the medicines being edited; without it everything
        // comes from the stored record.
        List<SuperMedicineBean> datas = (List<SuperMedicineBean>) getIntent().getSerializableExtra("list");
        if (datas == null) {
            isEditMode = false;
            llTools.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            etPutIn.setEnabled(false);
            etPutIn.setText(sql_inquiry.usage);
            try {
                // Gson returns null for a null medicine string, so addAll throws; the catch then
                // also skips copying dose_total, dose_total_each, boil way and money.
                datas = new Gson().fromJson(sql_inquiry.medicine, new TypeToken<List<SuperMedicineBean>>() {
                }.getType());
                list.addAll(datas);
                dose_total = sql_inquiry.dose_total;
                dose_total_each = sql_inquiry.dose_total_each;
                boilway_id = sql_inquiry.p_type_id;
                boilway_name=sql_inquiry.p_type_name;
                gold = sql_inquiry.money;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else{
            isEditMode = true;
            list.addAll(datas);
            for (SuperMedicineBean item : list) {
                if(!TextUtils.isEmpty(item.annotation)){
                    Log.i("小c药", "item.annotation："+ item.annotation);
                }

            }

        }
        if (!TextUtils.isEmpty(sql_inquiry.usage))
        etPutIn.setText(sql_inquiry.usage);
        // Record codes are used only when neither extra was given; for example m_type 2 becomes
        // mType "2". If just one extra was given, the other type stays null and the record value
        // is used in the checks below.
        if(mType==null&&pType==null) {
            mType=""+ sql_inquiry.m_type;
            pType=""+ sql_inquiry.p_type;
        }

        if (mType==null){
             if (2 == sql_inquiry.m_type) {
                    tv_decoction_type.setText("精制饮片");
                } else {
                    tv_decoction_type.setText("普通饮片");
                }
        }else {
            if ("2".equals(mType)) {
                tv_decoction_type.setText("精制饮片");
            } else {
                tv_decoction_type.setText("普通饮片");
            }
        }
        if (pType==null) {
            if (2 == sql_inquiry.p_type) {
                tvDabao.setBackgroundResource(R.drawable.shape_round_cmyk);
            } else {
                tvDabao.setBackgroundResource(R.drawable.shape_round_gray_d3);
            }
        }
        else {
            if ("2".equals(pType)) {
                tvDabao.setBackgroundResource(R.drawable.shape_round_cmyk);
            } else {
                tvDabao.setBackgroundResource(R.drawable.shape_round_gray_d3);
            }
        }
        // Either the record's integers or the string codes can hide the packing row; both must
        // equal 1 for it to hide.
        if (sql_inquiry != null && sql_inquiry.p_type == 1 && sql_inquiry.m_type == 1) {
            llShowdabao.setVisibility(View.GONE);
        }
        if(pType!=null&&mType!=null) {
            if ("1".equals(pType) && "1".equals(mType)) {
                llShowdabao.setVisibility(View.GONE);
            }
        }

        // In edit mode each bean with non-empty annotation text gets a name/text row; otherwise
        // the rows are rebuilt from the record's JSON annotation list.
        if (isEditMode) {
            for (SuperMedicineBean bean : list) {
                L.d(bean);
                if (!TextUtils.isEmpty(bean.annotation)){
                    View view = getLayoutInflater().inflate(R.layout.view_medicine_annotation_text, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    tvName.setText(bean.name);
                    tvContent.setText(bean.annotation);
                    container.addView(view);
                }
            }
        } else {
            yaoPinchuli(sql_inquiry.annotation,"sql");
        }
        tvMedicineSize.setText("" + list.size());
        tvMedicineDose.setText("" + dose_total);
        tvGold.setText(gold);
        adapter.addFooterView(footView);
        adapter.notifyDataSetChanged();
        View fufalayout = footView.findViewById(R.id.ll_tools);
        // Outside edit mode the footer usage row is shown and filled from the record's usage.
        if (isEditMode == false) {
            fufalayout.setVisibility(View.VISIBLE);
            TextView fufaContent = (TextView) footView.findViewById(R.id.et_put_in);
            fufaContent.setText(sql_inquiry.usage);
        }

        requestUI();
    }

    /**
     * Parses a JSON list of "name|text" strings and adds one name/text row per entry to the footer
     * container; the name parameter is only logged. The pipe is escaped because split takes a
     * regex: "A|boil first" gives name "A" and text "boil first". An entry without a pipe still
     * adds a row holding just the name, because reading arr[1] throws after the name is set.
     * Unparseable or null JSON adds no rows.
     */
    public void yaoPinchuli(String annotation, String name) {
        Log.i("小白：","ss1:"+name);
        try {
            String annotationJson = (String) annotation;
            List<String> annotations = new Gson().fromJson(annotationJson, new TypeToken<List<String>>() {
            }.getType());
            if (annotations!=null&&!annotations.isEmpty()){
                for (String s : annotations) {
                        String[] arr = s.split("\\|");
                        View view = getLayoutInflater().inflate(R.layout.view_medicine_annotation_text, null);
                    TextView  tvName = view.findViewById(R.id.tv_name);
                    TextView  tvContent = view.findViewById(R.id.tv_content);
                        try {
                            tvName.setText(arr[0]);
                            tvContent.setText(arr[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    container.addView(view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One row per SuperMedicineBean showing name, number and unit; getItemView runs AutoUtils.auto
     * on every inflated row so its sizes are scaled to the screen.
     */
    private BaseQuickAdapter adapter = new BaseQuickAdapter<SuperMedicineBean, BaseViewHolder>(R.layout.adapter_medicine_preview, list) {
        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, SuperMedicineBean item) {
            helper.setText(R.id.tv_name, item.name);
            helper.setText(R.id.tv_size, item.number + "");
            helper.setText(R.id.tv_unit, item.unit);

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // headViewBind is assigned in initUI, which afterOnCreate always runs, so it is set by the
        // time the screen is destroyed.
        headViewBind.unbind();
    }

    /**
     * 网络请求顶部信息的id
     */
    public String doctorId;

    /**
     * Fetches patient details on the io scheduler and delivers them on the main thread: a result
     * fills the header through onReceive(PatientInfoBean), and an error shows its text through
     * onReceive(Throwable).
     */
    private void requestUI() {
        Api.service().patientDetails(doctorId, number).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MedicinePreviewActivity.this.onReceive(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Each flag is compared against 1 only, so any other value, including 0, shows the second
     * label.
     */
    public void onReceive(PatientInfoBean bean) {
        headViewButterKnife.txtPatientName.setText(bean.name);
        headViewButterKnife.txtPatientAge.setText(bean.age + "");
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


    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.tv_submit, R.id.action_back, R.id.tv_title_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Blank or whitespace-only usage blocks submission with a prompt.
                if ("".equals(etPutIn.getText().toString().trim())) {
                    D.show("请输入用法");
                } else {
                    // A null manager or missing hardware shows a notice and falls back to the
                    // password dialog, as do devices with no enrolled fingerprints; otherwise the
                    // fingerprint screen is opened, and saveMedicine is also registered for the
                    // "zhiwenshibie" event.
                    FingerprintManager manager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                    if (manager == null || !manager.isHardwareDetected()) {
                        D.show("该手机不支持指纹解锁");
                        diolag_finger(view);

                    } else if (!manager.hasEnrolledFingerprints()) {
                        diolag_finger(view);

                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            Intent intent = new Intent(this, MainActivity.class);
                            startActivity(intent);
                        } else saveMedicine();
                    }
                }


                break;
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_title_check:
                finish();
                break;


        }

    }
    /**
     * Shows a bottom-sheet style dialog with a password field, a show/hide checkbox, and confirm
     * and cancel actions; a correct password dismisses it and calls saveMedicine.
     */
    public void diolag_finger(View view) {
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_psd_input, null);
        Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(contentView);

        CheckBox checkEyes = (CheckBox) contentView.findViewById(R.id.check_eyes);
        EditText edtPsd = (EditText) contentView.findViewById(R.id.edtPsd);
        TextView txt_confirm = (TextView) contentView.findViewById(R.id.txt_confirm);
        TextView txt_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView txt_title = (TextView) contentView.findViewById(R.id.txt_title);
        edtPsd.setFocusable(true);
        edtPsd.setFocusableInTouchMode(true);
        edtPsd.requestFocus();
        // The keyboard is requested 300 ms later on the timer's thread, giving the dialog time to
        // appear; the task cancels its timer so it runs only once.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edtPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edtPsd, 0);
                timer.cancel();
            }
        }, 300);
        checkEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the typed characters; unchecked masks them again.
                if (checkEyes.isChecked()) {
                    edtPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MD5 of the typed text is compared with the password field of the stored
                // UserBean; on a mismatch the dialog stays open and the title turns into a red
                // retry message.
                if (Utils.md5(edtPsd.getText().toString()).equals(DataShare.getSerializableObject(UserBean.class).password)) {
                    dialog.dismiss();
                    saveMedicine();
                } else {
                    txt_title.setText("密码有误，请重新输入");
                    txt_title.setTextColor(0xfffd4c44);

                }
            }
        });


    }
    @Receive("zhiwenshibie")
    public void saveMedicine() {
        sql_inquiry.medicine = new Gson().toJson(list);
        sql_inquiry.usage = etPutIn.getText().toString();
        sql_inquiry.m_type = Integer.valueOf(mType);
        sql_inquiry.p_type = Integer.valueOf(pType);
        sql_inquiry.dose_total = dose_total;
        sql_inquiry.p_type_name=boilway_name;
        sql_inquiry.p_type_id=boilway_id;
        sql_inquiry.dose_total_each=dose_total_each;
        sql_inquiry.money = gold;
        L.d("-->" + sql_inquiry);
        // Annotations are stored in the same "name|text" form that yaoPinchuli parses, for example
        // a bean named "A" with annotation "boil first" becomes "A|boil first".
        List<String> annotations = new ArrayList<>();
        Log.i("小白：","ss1:"+annotations.size());
        for (SuperMedicineBean item : list) {
            if(!TextUtils.isEmpty(item.annotation)){
                Log.i("小c药", "item.annotation1："+ item.annotation);
                annotations.add(item.name+"|"+item.annotation);
            }

        }
        Log.i("小白","annotations:"+annotations.size());

        sql_inquiry.annotation = new Gson().toJson(annotations);

       // Tagged "Addrescription": both onRecive1 overloads listen on that tag, and the one chosen
       // depends on whether the result is a bean or an exception.
       Api.service().AddPrescription(number, conclusion,
                Integer.parseInt(dose_total), Integer.parseInt(dose_total_each),
                new Gson().toJson(list), etPutIn.getText().toString(),
                Integer.parseInt(mType), Integer.parseInt(boilway_id)).compose(AsHttp.transformer("Addrescription"));
    }

    /**
     * Success: keeps the returned _id on the record, updates its database row, marks the case for
     * this number with "1", closes this screen and emits "send_close_main_medicine".
     */
    @Receive("Addrescription")
    public void onRecive1(AddPrescriptionBean bean) {
        sql_inquiry.medicine_id = bean._id;

        BaseInitAppcation.getDb(this).update(sql_inquiry);
        SQL_inquiry.saveCase(this, number, "1");
        finish();
        Apollo.emit("send_close_main_medicine");

    }

    @Receive("Addrescription")
    public void onRecive1(Exception e) {
        D.show("" + e);
    }


}
