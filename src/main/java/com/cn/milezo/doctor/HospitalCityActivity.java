/*
 * Lists the cities that have hospitals and opens HospitalActivity for the one tapped, passing its
 * province and city. afterOnCreate loads the city list through the "hosptial_city" tag, which the
 * @Receive methods handle. It also asks an IP lookup service for the caller's location and shows
 * the detected city in et_put_in; tapping that field opens HospitalActivity with the detected
 * location. The screen closes itself when HospitalActivity reports a saved hospital.
 */
package com.cn.milezo.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.HospitalBean;
import com.cn.milezo.doctor.bean.HospitalCityBean;
import com.cn.milezo.doctor.bean.LocationSinaBean;
import com.cn.milezo.doctor.value.Api;
import com.google.gson.Gson;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;

@LayoutId(R.layout.activity_hospital_citys)
public class HospitalCityActivity extends BaseLangActivity {

  /**
   * This stays null until the IP lookup response parses, and the et_put_in click checks for that.
   */
  public LocationSinaBean location;

  @BindView(R.id.action_back) RelativeLayout actionBack;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.rl_back) RelativeLayout rlBack;
  @BindView(R.id.titile) TextView titile;
  @BindView(R.id.tv_image_check) ImageView tvImageCheck;
  @BindView(R.id.tv_title_check) TextView tvTitleCheck;
  @BindView(R.id.txt_right) TextView txtRight;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.et_put_in) TextView etPutIn;

  public  List<HospitalCityBean> list = new ArrayList<>();

  private BaseQuickAdapter adapter = new BaseQuickAdapter<HospitalCityBean, BaseViewHolder>(R.layout.adapter_hosptial_city, list) {
    @Override protected View getItemView(int layoutResId, ViewGroup parent) {
      View item = mLayoutInflater.inflate(layoutResId, parent, false);
      AutoUtils.auto(item);
      return item;
    }

    @Override protected void convert(BaseViewHolder helper, HospitalCityBean item) {
      helper.setText(R.id.tv_name, item.city);
      helper.convertView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          gotoActivity(v.getContext(), item.province, item.city);
        }
      });
    }
  };

  @Override
  public void afterOnCreate(@Nullable Bundle savedInstanceState) {
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    requestUI();
    titile.setText("所在医院");
    // The response is plain text, not a subscription through the "hosptial_city" tag, so it is
    // handled inline here.
    AsHttp.instance().url("http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=json").convertRx()
      .subscribe(new Observer<String>() {
        @Override public void onSubscribe(Disposable d) {

        }

        @Override public void onNext(String s) {
          try {

            // The JSON is cut from the first '{' to the last '}' inclusive, so any text around it
            // is dropped. For example, "var r = {"city":"x"};" becomes "{"city":"x"}". With no
            // '{', this gives substring(-1, ...), which throws; the catch below then handles it.
            int fristChar = s.indexOf("{");
            int endChar = s.lastIndexOf("}") + 1;
            String s1 = s.substring(fristChar, endChar);
            location = new Gson().fromJson(s1, LocationSinaBean.class);
            etPutIn.setText(location.city);
          } catch (Exception e) {
            e.printStackTrace();
            // The observer's own onError is reused so that a parse failure clears the field, just
            // as a network failure does.
            onError(e);
          }
        }

        @Override public void onError(Throwable e) {
          etPutIn.setText("");
        }

        @Override public void onComplete() {

        }
      });
  }

  /**
   * HospitalActivity emits this after a successful save, so this screen closes along with it.
   */
  @Receive("send_hosptial_finsh")
  public void onHospital(HospitalBean item){
    finish();
  }


  public void requestUI(){
    // The reply comes back through the "hosptial_city" receivers below, not as a return value.
    Api.service().hosptialCity().compose(AsHttp.transformer("hosptial_city"));
  }

  @Receive("hosptial_city")
  public void onReceive(List<HospitalCityBean> bean){
    // Items are appended without clearing, so each extra requestUI call adds the cities again.
    list.addAll(bean);
    adapter.notifyDataSetChanged();
  }

  @Receive("hosptial_city")
  public void onReceive(Exception ex){
    D.show(ex.toString());
  }

  @OnClick({R.id.action_back, R.id.et_put_in}) public void onClick(View view) {
    switch (view.getId()){
      case R.id.action_back:finish();
        break;
      case R.id.et_put_in:
        // Taps are ignored until the IP lookup has produced a location.
        if(location != null)gotoActivity(view.getContext(), location.province, location.city);
        break;
    }

  }

  /**
   * HospitalActivity reads these two extras in afterOnCreate and sends them with every hospital
   * query.
   */
  public void gotoActivity(Context context, String province, String city){
    Intent intent = new Intent(context, HospitalActivity.class);
    intent.putExtra("province", province);
    intent.putExtra("city", city);
    startActivity(intent);
  }
}
