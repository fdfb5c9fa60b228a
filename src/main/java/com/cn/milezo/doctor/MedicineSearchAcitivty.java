/*
 * Lets the user search medicines by keyword and pick one to add. Every edit of the text field
 * calls request, which sends the user id, the keyword and mType through an AsHttp transformer
 * tagged "medicine_medicine". onReceive is registered for that tag and replaces the rows the
 * adapter shows. Tapping a row rejects a medicine whose name is already in datas, the selection
 * passed in through the "list" extra. Otherwise it emits the item on "search_medicine", opens the
 * add screen with the same extras and closes this one.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MedicineBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_medicine_search)
public class MedicineSearchAcitivty extends BaseLangActivity{
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.action_back)
    RelativeLayout mActionBack;
    @BindView(R.id.titile)
    TextView mTitile;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.tv_image_check)
    ImageView mTvImageCheck;
    @BindView(R.id.tv_title_check)
    TextView mTvTitleCheck;
    @BindView(R.id.et_put_in)
    EditText edt;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Medicines already chosen, read from the "list" extra; afterOnCreate replaces a missing extra
     * with an empty list, so from then on this is not null.
     */
    ArrayList<SuperMedicineBean> datas;
    /**
     * Backing list handed to the adapter; onReceive refills this same instance in place rather
     * than replacing it, so the adapter keeps seeing the new rows.
     */
    private ArrayList<MedicineBean> list = new ArrayList<>();
    private BaseQuickAdapter adapter = new BaseQuickAdapter<MedicineBean, BaseViewHolder>(R.layout.adapter_medicine_search_item,list) {
        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Inflated against the parent without attaching, so the RecyclerView can attach the
            // row itself; AutoUtils then scales the row for the screen.
            View view = mLayoutInflater .inflate(layoutResId, parent, false);
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper,final MedicineBean item) {
            helper.setText(R.id.text,item.name);
            helper.setText(R.id.txt_pharmacy_name,item.pharmacy_name);
            helper.setText(R.id.txt_pharmacy_stock,item.stock);
            // A new listener is set on every bind, so a recycled row always acts on the item it
            // currently shows.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas == null)
                    {
                        Apollo.emit("search_medicine",item);
                        IntentUtils.goto_MedcineAddActivity(MedicineSearchAcitivty.this,mType,pType,item,datas,index);
                        finish();
                    }else{
                        // refuse medicines that are already in the prescription list
                        for (SuperMedicineBean i: datas
                                ) {
                            // Exact, case-sensitive name match: "Ginseng" and "ginseng" count as
                            // different medicines.
                            if (item.name.equals(i.name))
                            {
                                D.show(item.name+"该药材已经存在");
                                return;
                            }
                        }
                        // The event is emitted before the add screen starts and this screen
                        // finishes; mType, pType, datas and index go on unchanged.
                        Apollo.emit("search_medicine",item);
                        IntentUtils.goto_MedcineAddActivity(MedicineSearchAcitivty.this,mType,pType,item,datas,index);
                        finish();
                    }
                }
            });
        }
    };
    /**
     * These three are read from the intent in afterOnCreate and forwarded to the add screen; mType
     * also goes into every search request.
     */
    private String mType;
    private String pType;
    private String index;
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        Intent i = getIntent();
        mType = i.getStringExtra("mType");
        pType =i.getStringExtra("pType");
        index = i.getStringExtra("index");
        datas = (ArrayList<SuperMedicineBean>) i.getSerializableExtra("list");
        if (datas == null )
        {
            datas = new ArrayList<>();
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mTitile.setText("添加药品");

        // Only afterTextChanged acts, and it sends the whole current text. Typing "abc" sends
        // three requests ("a", "ab", "abc"), and clearing the field sends an empty key.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                request(edt.getText().toString());
            }
        });
    }
    public void request(String key)
    {
        // The logged-in user is read from DataShare on every call; the result is not returned here
        // but arrives at onReceive.
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        Api.service().medicine(user._id,key,mType).compose(AsHttp.<List<MedicineBean>>transformer("medicine_medicine"));
    }
    @Receive("medicine_medicine")
    public void onReceive(List<MedicineBean> bean) {
        // Each response replaces the whole list, so whichever response arrives last is what the
        // user sees.
        list.clear();
        list.addAll(bean);
        adapter.notifyDataSetChanged();
    }
    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }
}
