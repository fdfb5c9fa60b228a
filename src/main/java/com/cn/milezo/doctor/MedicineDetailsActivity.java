/*
 * Shows one prescription's details. afterOnCreate reads a prescription number and a type flag from
 * the launching intent, sets up the title bar and edit action, and starts a request. The result is
 * handled by onReceive, which stores it in data, fills the patient and prescription fields,
 * attaches MedicineAdapter to list the medicine items, and copies each item into list_super. The
 * edit action passes list_super and values from data.info to the edit screen and closes this one,
 * so it depends on onReceive having run first.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MedicineDetailsBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollListView;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;

@LayoutId(R.layout.activity_medicine_details)
public class MedicineDetailsActivity extends BaseLangActivity {
    /**
     * The last response received; MedicineAdapter and the edit action both read from it.
     */
    MedicineDetailsBean data;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_data)
    TextView txtData;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_me_number)
    TextView txtMeNumber;
    @BindView(R.id.txt_conclusion)
    TextView txtConclusion;
    @BindView(R.id.list)
    NoScrollListView list;
    @BindView(R.id.txt_list_size)
    TextView txtListSize;
    @BindView(R.id.txt_dose_total)
    TextView txtDoseTotal;
    @BindView(R.id.txt_simple_total)
    TextView txtSimpleTotal;
    @BindView(R.id.txt_m_type)
    TextView txtMType;
    @BindView(R.id.txt_p_type)
    TextView txtPType;
    @BindView(R.id.txt_usage)
    TextView txtUsage;
    @BindView(R.id.txt_physiotherapy)
    TextView txtPhysiotherapy;
    @BindView(R.id.img_pharmacistSignedPic)
    ImageView imgPharmacistSignedPic;
    @BindView(R.id.img_doctorSignedPic)
    ImageView imgDoctorSignedPic;
    @BindView(R.id.txt_phy_price)
    TextView txtPhyPrice;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.titile)
    TextView titile;
    String number;
    String type;
    MedicineAdapter medicineAdapter;
    /**
     * Bound by the ButterKnife binding class to the back container; it closes this screen.
     */
    @OnClick(R.id.action_back)
    public void action_back(View view){
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("处方详情");
        number = getIntent().getStringExtra("number");
        type = getIntent().getStringExtra("type");//type 为 1 时隐藏修改按钮
        tvTitleCheck.setText("修改");
        // Comparing from the literal side means a missing type extra (null) falls into the else
        // branch and leaves the edit action visible.
        if ("1".equals(type)){
            tvTitleCheck.setVisibility(View.GONE);
        }else {
            tvTitleCheck.setVisibility(View.VISIBLE);
        }
        tvTitleCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // list_super is filled only by onReceive, so an empty list means no items were
                // received yet; a message is shown instead of opening the editor.
                if (!list_super.isEmpty()){
                    Log.i("小c药品","药品详情：---"+"dose_total："+data.info.dose_total+"\n"+"m_type："+data.info.m_type+"\n"+"p_type："+data.info.p_type+"\n"+"p_type_name："+data.info.p_type_name+"\n"+"simple_total："+data.info.simple_total+"\n"+"dose_total_each："+data.info.dose_total_each+"\n"+"---------");
                    // Each value is passed as a String built by concatenation, and the literal "1"
                    // goes in a fixed position among them.
                    IntentUtils.goto_MedcineActivityEdit(MedicineDetailsActivity.this,number,list_super,data.info.dose_total+"",data.info.m_type+"","1",data.info.p_type+"",data.info.p_type_name+"",data.info.dose_total_each+"");
                    // Finishing here means returning from the editor does not come back to this
                    // screen.
                    finish();
                }else{
                    D.show("你没有添加药品，不能修改");
                }
            }
        });
        httpUI();
    }

    public void httpUI() {
        // The key given to the transformer is the same string as onReceive's @Receive key.
        Api.service().medicineDetails(number).compose(AsHttp.transformer("medicine_datails"));
    }

    @Receive("medicine_datails")
    public void onReceive(MedicineDetailsBean bean) {
        data = bean;
        // Each text field is set only when its source value is non-null, so a missing value leaves
        // the layout's default text in place.
        if (bean.customer!=null){
            if (bean.customer.name!=null)
                txtName.setText(bean.customer.name+"");
            txtAge.setText(bean.customer.age+"");
            if (bean.customer.mobile!=null)
                txtPhone.setText(bean.customer.mobile+"");
            if (bean.customer.updateDate!=null)
                try {
                    txtData.setText(Utils.stampToDate(bean.customer.updateDate)+"");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            if (bean.cases!=null && bean.cases.caseNumber!=null)
                txtNumber.setText(bean.cases.caseNumber+"");
            // sex 1 selects the first label; any other value, 0 included, selects the second.
            if (bean.customer.sex==1){
                txtSex.setText("男");
            }else {
                txtSex.setText("女");
            }
        }

        if (bean.info!=null){
            if (bean.info.number!=null)
                txtMeNumber.setText(bean.info.number+"");
            if (bean.info.conclusion!=null)
                txtConclusion.setText(bean.info.conclusion+"");
            if (bean.info.usage!=null)
                txtUsage.setText(bean.info.usage+"");
            if (bean.info.p_type_name!=null)
                txtPType.setText(bean.info.p_type_name+"");
            // A new adapter is created for each response; it reads data.item directly, so it
            // reflects the latest bean.
            medicineAdapter = new MedicineAdapter();
            list.setAdapter(medicineAdapter);
            if (bean.signedPic!=null){
                ImageLoadTools.displayCircleImageView(bean.signedPic.doctorSignedPic,imgDoctorSignedPic);
                ImageLoadTools.displayCircleImageView(bean.signedPic.pharmacistSignedPic,imgPharmacistSignedPic);
            }
            if (bean.info.price!=null)
                txtPrice.setText(bean.info.price+"");
            // data was set to bean at the top of this method, so these read the same object as the
            // lines above.
            txtDoseTotal.setText(data.info.dose_total+"");
            txtSimpleTotal.setText(data.info.dose_total_each+"");
            // m_type 1 picks the first label; every other value picks the second.
            if (bean.info.m_type==1){
                txtMType.setText("普通饮片");
            }else {
                txtMType.setText("精制饮片");
            }
        }
        if (bean.item!=null){
            // Shows the number of items, e.g. a list of three items displays 3.
            txtListSize.setText(data.item.size()+"");
            // Each item becomes a SuperMedicineBean, with number and maximum turned into Strings
            // and medicineid copied into id; this list is what the edit action passes on.
            for (MedicineDetailsBean.Item item_me:data.item){
                SuperMedicineBean superMedicineBean = new SuperMedicineBean();
                superMedicineBean.unit = item_me.unit;
                superMedicineBean.number = item_me.number+"";
                superMedicineBean.maximum = item_me.maximum+"";
                superMedicineBean.stock = item_me.stock;
                superMedicineBean.name = item_me.name+"";
                superMedicineBean.id = item_me.medicineid;
                superMedicineBean.annotation = item_me.annotation;
                list_super.add(superMedicineBean);
            }
        }

    }

    int me_status = -1;

    /**
     * Adapter over data.item. getItem returns null and getItemId returns 0 for every position, so
     * only getView uses the data.
     */
    public class MedicineAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Returns 0 while no item list is present, so the list shows nothing.
            return  data.item==null ? 0 : data.item.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call; the view argument passed in is not reused.
            View v = LayoutInflater.from(MedicineDetailsActivity.this).inflate(R.layout.item_share_drugs,null);
            TextView txt_drugs_name = (TextView) v.findViewById(R.id.txt_drugs_name);
            TextView txt_drugs_number = (TextView) v.findViewById(R.id.txt_drugs_number);
            TextView txt_drugs_unit = (TextView) v.findViewById(R.id.txt_drugs_unit);
            TextView txt_drugs_desc = (TextView) v.findViewById(R.id.txt_drugs_desc);

            // Concatenation turns each field into text, so non-String fields such as number
            // display directly and a null field shows as the word null.
            txt_drugs_name.setText(data.item.get(i).name+"");
            txt_drugs_number.setText(data.item.get(i).number+"");
            txt_drugs_desc.setText(data.item.get(i).annotation+"");
            txt_drugs_unit.setText(data.item.get(i).unit+"");
            return v;
        }
    }

    /**
     * Converted items for the edit screen; onReceive appends to this list.
     */
    ArrayList<SuperMedicineBean> list_super = new ArrayList<>();
    int i=1;
    int a=1;
}
