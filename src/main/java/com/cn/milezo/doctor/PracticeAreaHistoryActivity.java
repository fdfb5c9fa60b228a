/*
 * Shows the doctor's saved practice-area addresses, lets one be chosen and saved as the practice
 * area, and lets entries be deleted or a new one added from the map screen. request() starts the
 * load, and the result reaches onReceive. onReceive refills the list the adapter shares, picks the
 * highlighted row and updates the default-address text. Row taps and the delete dialog live in the
 * adapter and either change checkIndex or call deleListItem. The submit button reads list and
 * checkIndex to post the choice, and a successful delete or save calls request() again, as does
 * each onResume.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.cn.milezo.doctor.bean.AddressAreaBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_address_area)
public class PracticeAreaHistoryActivity extends BaseLangActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tv_default_address)
    TextView tvDefaultAddress;

    /**
     * Read again from DataShare on every request(); submit uses user._id, so it relies on
     * request() having run at least once.
     */
    private UserBean user;
    /**
     * The adapter is built on this same list object, which is why onReceive clears and refills it
     * rather than assigning a new list.
     */
    private List<AddressAreaBean.AreaBean> list = new ArrayList<>();

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("区域选择");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("新增地址");
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap acts only when Utils.isFastClick() is false, so quick repeated taps are
                // ignored.
                if (!Utils.isFastClick()) {
                    // The map screen needs the location permission; ask for it first if missing
                    if (ContextCompat.checkSelfPermission(PracticeAreaHistoryActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // When the permission is missing, this tap only asks for it (request code
                        // 1234) and does not open the map screen.
                        ActivityCompat.requestPermissions(PracticeAreaHistoryActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1234);
                    } else {
                        IntentUtils.goto_PracticeAreaMapActivity(PracticeAreaHistoryActivity.this);
                    }

                }
            }
        });
        request();
    }

    /**
     * Index of the selected row, as a layout position: the default address on each refresh (the
     * first row if none is default) until another row is tapped.
     */
    private int checkIndex = 0;

    /**
     * This initializer passes list, so list must stay declared above this field; field
     * initializers run in order, and moving it below would hand the adapter null.
     */
    private BaseQuickAdapter adapter = new BaseQuickAdapter<AddressAreaBean.AreaBean, BaseViewHolder>(R.layout.adapter_address_area, list) {


        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Inflating with attachToRoot false gives the row the parent's layout params without
            // adding it; RecyclerView attaches rows itself.
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AddressAreaBean.AreaBean item) {
            ImageView checkImageView = (ImageView) helper.getConvertView().findViewById(R.id.iv_checkbox);
            helper.setText(R.id.tv_province, item.province);
            helper.setText(R.id.tv_city, item.city);
            helper.setText(R.id.tv_area, item.area);
            helper.setText(R.id.tv_address, item.address);

            // Only the row whose position equals checkIndex shows the mark, so moving the mark
            // means changing checkIndex and rebinding.
            if (checkIndex == helper.getLayoutPosition()) {
                checkImageView.setVisibility(View.VISIBLE);
            } else {
                checkImageView.setVisibility(View.GONE);
            }

            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is clicked, not when it is bound, so it
                    // stays correct after rows shift.
                    checkIndex = helper.getLayoutPosition();
                    // Every row is rebound so that the previously marked row hides its checkbox.
                    notifyDataSetChanged();
                }
            });


            helper.getConvertView().findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is inflated with no parent and set on the dialog after show();
                    // cancel only dismisses.
                    final View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_tel_phone, null);
                    final Dialog dialog = new Dialog(v.getContext(), R.style.Theme_Design_BottomSheetDialog);
                    dialog.show();
                    dialog.setContentView(contentView);
                    TextView txt_tit = (TextView) contentView.findViewById(R.id.txt_tit);
                    txt_tit.setText("提示");
                    txt_tit.setTextColor(0xffe9463f);
                    TextView tv_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
                    TextView tv_confirm = (TextView) contentView.findViewById(R.id.txt_confirm);
                    TextView txt_call = (TextView) contentView.findViewById(R.id.txt_call);
                    txt_call.setText("删除该地址信息？");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // item is the bean bound to this row, so the delete sends that entry's
                            // _id.
                            deleListItem(item);
                            dialog.dismiss();
                        }
                    });

                }
            });
        }
    };

    private void deleListItem(AddressAreaBean.AreaBean item) {
        // The list is not edited locally: a successful delete calls request(), and the reloaded
        // list replaces the old one. Errors are only shown as a message.
        Api.service().deleteAddress(item._id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object aVoid) {
                request();
            }

            @Override
            public void onError(Throwable e) {
                D.show(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Receive(value = "doctor_address")
    public void onReceive(AddressAreaBean bean) {
        // The list is shown first, so a missing defaultData only leaves the default text as it
        // was. Any exception is only printed.
        try {
            list.clear();
            list.addAll(bean.resultData);
            checkIndex = 0;
            // With no break, the last default row wins; for is_default values [0, 1, 0],
            // checkIndex becomes 1, and with none set it stays 0.
            for (int i = 0; i < list.size(); i++) if (list.get(i).is_default == 1) checkIndex = i;
            adapter.notifyDataSetChanged();
            tvDefaultAddress.setText(bean.defaultData.address);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Receive(value = "doctor_address")
    public void onReceive(Exception ex) {
        D.show(ex.toString());
    }

    // The result is delivered to the @Receive("doctor_address") handlers
    private void request() {
        user = DataShare.getSerializableObject(UserBean.class);
        user = user;
        Api.service().doctorAddress(user._id).compose(AsHttp.transformer("doctor_address"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground, so addresses added on other
        // screens appear.
        request();
    }

    @OnClick({R.id.submit, R.id.action_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.submit:
                // A fast repeat tap shows a wait message and aborts before any lookup or request.
                if (Utils.isFastClick()) {
                    D.show("刷新地址中，请等待2秒再点~");
                    break;
                }
                AddressAreaBean.AreaBean item = null;
                try {
                    // An empty list makes get(0) throw; the exception is caught, item stays null
                    // and the prompt below is shown instead.
                    item = list.get(checkIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (item == null) {
                    D.show("请选择执业区域");
                    break;
                }
                // Sends the user id and the chosen entry's _id. On success the list reloads, and
                // onReceive re-derives checkIndex from is_default, so the mark follows what the
                // server reports.
                Api.service().upDateAddress(user._id, item._id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        request();
                    }

                    @Override
                    public void onError(Throwable e) {
                        D.show(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }
}
