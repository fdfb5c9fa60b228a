/*
 * Lets a doctor pick a hospital in the province and city passed by HospitalCityActivity, filtering
 * by the text typed. Each text change calls requestUI, whose request is tagged "hosptial"; the
 * @Receive("hosptial") methods replace the list or log the failure. Tapping a row saves that
 * hospital against the stored user's id on the server. On success it emits "send_hosptial" and
 * "send_hosptial_finsh" through Apollo and closes; HospitalCityActivity also closes on the second
 * event.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.cn.milezo.doctor.bean.DoctorJobBean;
import com.cn.milezo.doctor.bean.HospitalBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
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

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_hospital)
public class HospitalActivity extends BaseLangActivity {


  @BindView(R.id.action_back) RelativeLayout actionBack;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.rl_back) RelativeLayout rlBack;
  @BindView(R.id.titile) TextView titile;
  @BindView(R.id.tv_image_check) ImageView tvImageCheck;
  @BindView(R.id.tv_title_check) TextView tvTitleCheck;
  @BindView(R.id.txt_right) TextView txtRight;
  @BindView(R.id.et_put_in) EditText etPutIn;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  String city;
  String province;

  /**
   * The adapter holds this same list object, so it is always changed in place and never
   * reassigned.
   */
  public  List<HospitalBean> list = new ArrayList<>();

  private BaseQuickAdapter adapter = new BaseQuickAdapter<HospitalBean, BaseViewHolder>(R.layout.adapter_hosptial_city, list) {
    @Override protected View getItemView(int layoutResId, ViewGroup parent) {
      View item = mLayoutInflater.inflate(layoutResId, parent, false);
      // AutoUtils scales each inflated row to the screen.
      AutoUtils.auto(item);
      return item;
    }

    @Override protected void convert(BaseViewHolder helper, HospitalBean item) {
      helper.setText(R.id.tv_name, item.name);
      // The row layout is shared with the city list, so its city icon is hidden here.
      helper.getConvertView().findViewById(R.id.img_city).setVisibility(View.GONE);
      // The listener is set again on every bind, so it always captures the item currently shown in
      // that row.
      helper.convertView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Api.service()
            .doctorPerfectionByHospital(DataShare.getSerializableObject(UserBean.class)._id, item._id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DoctorJobBean>() {
              @Override public void onSubscribe(@NonNull Disposable d) {
              }

              @Override public void onNext(
                @NonNull DoctorJobBean doctorJobBean) {
                // The second event is the one HospitalCityActivity listens for, so both screens
                // close after a successful save.
                Apollo.emit("send_hosptial", item);
                Apollo.emit("send_hosptial_finsh", item);
                finish();
              }

              // A failed save is only logged; the screen stays open so the user can try again.
              @Override public void onError(@NonNull Throwable e) {
                D.show(e.toString());
              }

              @Override public void onComplete() {

              }
            });
        }
      });
    }
  };

  @Override
  public void afterOnCreate(@Nullable Bundle savedInstanceState) {
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    // province and city must be read before the first requestUI call below, which sends them.
    city  = getIntent().getStringExtra("city");
    province = getIntent().getStringExtra("province");
    titile.setText("所在医院");
    etPutIn.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isKeyCodeConsumed = false;
        // Enter is consumed, so no newline is entered, and the keyboard is hidden.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          try {
            isKeyCodeConsumed = true;
            hintKbTwo();
          } catch (Exception e) {
                  e.printStackTrace();
          }
        }
        return isKeyCodeConsumed;
      }
    });
    etPutIn.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start,
        int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Each edit sends a new request with the full current text.
        requestUI();
      }
    });

    // The first load sends whatever text the field already holds.
    requestUI();
  }



  private void requestUI(){
    // The result is not subscribed to here; the "hosptial" tag pairs the request with the two
    // @Receive("hosptial") methods below.
    Api.service().hosptial(province, city, etPutIn.getText().toString()).compose(AsHttp.transformer("hosptial"));
  }

  @OnClick(R.id.action_back) public void onClick() {
    finish();
  }

  @Receive("hosptial")
  public void onReceive(List<HospitalBean> bean){
    // The list is cleared before adding, so it shows only the latest query's hospitals; an empty
    // response leaves it empty.
    list.clear();
    list.addAll(bean);
    adapter.notifyDataSetChanged();
  }

  /**
   * An overload on the same tag receives the request's failure and only logs it.
   */
  @Receive("hosptial")
  public void onReceive(Exception ex){
   D.show(ex.toString());
  }
}
