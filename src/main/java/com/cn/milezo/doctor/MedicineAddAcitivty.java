/*
 * Shows one medicine's name, unit, price and maximum and takes a quantity and a note. On submit it
 * sends a SuperMedicineBean on an Apollo channel chosen by the index extra, then closes. The
 * medicine comes either from the item extra in afterOnCreate or from a search_medicine event; both
 * paths go through onReceive, which fills item and the labels. onSubmit needs item to be set and
 * the quantity to be positive.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MedicineBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;

/**
 * 添加单个药品：填写数量和备注后发回处方编辑页（index "1"，add_medicine）
 * 或新建方剂页（index "2"，add_medicine_pres），然后关闭。
 */
@LayoutId(R.layout.activity_medicine_add)
public class MedicineAddAcitivty extends BaseLangActivity {
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_unit)
    TextView txtUnit;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_maximum)
    TextView txtMaximum;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_note)
    EditText edtNote;

    /**
     * Null until onReceive runs; a later search_medicine event replaces it along with the labels,
     * but the typed quantity and note stay.
     */
    MedicineBean item;
    String index;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("添加药品");
        // Any value other than "2", including a missing extra, later selects the add_medicine
        // channel.
        index = getIntent().getStringExtra("index");
        // 搜索页在打开本页之前发出 search_medicine，同一药品也放在 "item" 里
        MedicineBean bean = (MedicineBean) getIntent().getSerializableExtra("item");
        if (bean != null) {
            onReceive(bean);
        }
    }

    @Receive("search_medicine")
    public void onReceive(MedicineBean bean) {
        item = bean;
        txtName.setText(bean.name);
        txtUnit.setText(bean.unit);
        // For example, price "12" shows as "￥12" and a null price shows empty text; a null maximum
        // shows the same text as "0".
        txtPrice.setText(bean.price == null ? "" : "￥" + bean.price);
        // 最大用量 "0" 表示不限
        txtMaximum.setText(bean.maximum == null || "0".equals(bean.maximum) ? "不限" : bean.maximum);
    }

    @OnClick(R.id.action_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        // With no medicine received, submit just closes without emitting anything.
        if (item == null) {
            finish();
            return;
        }
        String number = edtNumber.getText().toString().trim();
        try {
            // Example: "3" or "0.5" passes; "0" or "-1" reaches the first D.show call; "" or "abc"
            // makes parseDouble throw and reaches the second. In both failing cases the method
            // returns and the page stays open.
            if (Double.parseDouble(number) <= 0) {
                D.show("数量不能为0");
                return;
            }
        } catch (NumberFormatException e) {
            D.show("请输入数量");
            return;
        }
        SuperMedicineBean bean = new SuperMedicineBean();
        bean.id = item.id;
        bean.name = item.name;
        bean.unit = item.unit;
        bean.maximum = item.maximum;
        bean.price = item.price;
        // The trimmed text is stored, not the parsed number, so "2.50" is sent as "2.50".
        bean.number = number;
        bean.annotation = edtNote.getText().toString().trim();
        // finish follows the emit, so the bean is sent before this page closes.
        Apollo.emit("2".equals(index) ? "add_medicine_pres" : "add_medicine", bean);
        finish();
    }
}
