/*
 * Lists one patient's visit records for the doctor, page by page, in a pull-to-refresh list. The
 * name, sub_id and type extras from the opening intent fix the title and the query. The logged-in
 * user is read from DataShare. The refresh view is given four callbacks: request fetches a page,
 * onSuccsussful appends it and sets the page limit, and convert fills each row, where a tap opens
 * the inquiry preview for that record.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientDetailsBean;
import com.cn.milezo.doctor.bean.PatientDetailsListBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_see_doctor_mypatient)
public class SeeDoctorMyPatientListActivity extends BaseLangActivity {

    private boolean mLoadMoreEndGone = false;

    String name;
    /**
     * Patient or subject id sent with every page request, whichever endpoint type selects.
     */
    String sub_id;
    /**
     * Selects the endpoint in request: exactly "1" uses the medicine-case query, and any other
     * value, null included, uses the doctor's customer-details query.
     */
    String type;
    UserBean userBean;
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        name=getIntent().getStringExtra("name");
        sub_id=getIntent().getStringExtra("sub_id");
        type=getIntent().getStringExtra("type");
        titile.setText(""+name);
        // request dereferences userBean._id on every call, even in the type "1" branch where it is
        // only logged, so a user must already be stored before this screen opens.
        userBean= DataShare.getSerializableObject(UserBean.class);
        mLoadMoreEndGone = true;
        refreshView.build(R.layout.item_my_patient, new RefreshSwiepView.Build<PatientDetailsListBean, PatientDetailsBean>() {

            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, PatientDetailsListBean item) {
                // Row binder: customer.name, customer.age, customer.sex and customer.picture are
                // read without null checks, so each item needs a customer with a non-null picture.
                helper.setText(R.id.txt_name, ""+item.customer.name);

                ImageView img_sex=helper.getConvertView().findViewById(R.id.img_sex);
                // Only sex value 1 gets the boy icon; any other value, 0 or unknown alike, gets
                // the girl icon.
                if(item.customer.sex==1){
                    img_sex.setBackgroundResource(R.drawable.icon_boy_item);
                }else {
                    img_sex.setBackgroundResource(R.drawable.icon_girl_item);
                }
                helper.setText(R.id.txt_lately_time, "看诊时间："+item.serverData);
                helper.setText(R.id.txt_age, item.customer.age+"岁");
                TextView txt_number=helper.getConvertView().findViewById(R.id.txt_red_name);
                ImageView img_icon=helper.getConvertView().findViewById(R.id.img_icon);
                TextView txt_diagnosis=helper.getConvertView().findViewById(R.id.txt_diagnosis);
                txt_diagnosis.setVisibility(View.VISIBLE);
                // The diagnosis view is made visible for every row, but its text is set only when
                // conclusion is a String.
                if(item.conclusion instanceof String){
                    helper.setText(R.id.txt_diagnosis, "初步诊断："+item.conclusion);
                }
                // An empty picture string keeps the bundled user icon; any other value is loaded
                // as a circular image into the same view.
                if(item.customer.picture.equals("")){
                    img_icon.setBackgroundResource(R.drawable.user_icon);
                }else {
                    ImageLoadTools.displayCircleImageView(item.customer.picture,img_icon);
                }
                // The label depends on the row's adapter position, not on the data: row 0 reads
                // "first visit" in red, and every later row reads "follow-up" in yellow.
                if(helper.getAdapterPosition()==0){
                    txt_number.setText("首诊");
                    txt_number.setBackgroundResource(R.drawable.shape_round_red);
                }else{
                    txt_number.setText("复诊");
                    txt_number.setBackgroundResource(R.drawable.shape_round_yellow);
                }

                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click uses this row's item number and doctor id, so each recycled
                        // row opens its own current record.
                        IntentUtils.goto_InquiryPreview(v.getContext(),item.number,item.doctorid);
                    }
                });
            }

            @Override
            public Observable<PatientDetailsBean> request(int page, int pageSize) {
                L.d(""+userBean+" ");
                L.d(sub_id);
                L.d(userBean._id);
                // page comes from the refresh view, and pageSize is not forwarded to either
                // endpoint.
                return  "1".equals(type) ?
                        Api.service().MedicineCustomerCase(sub_id,page):
                        Api.service().myCustomerDetails(userBean._id,sub_id, page);

            }

            @Override
            public void onSuccsussful(List<PatientDetailsListBean> datas, PatientDetailsBean patientDetailsBean) {
                try {
                    // Appends the page's data to the shared list and then sets the page limit from
                    // pageCount; if data is null, addAll throws, the exception is printed, and no
                    // limit is set for that page.
                    datas.addAll(patientDetailsBean.data);
                    refreshView.setMaxPageSize(patientDetailsBean.pageCount);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int page, int pageSize, Throwable e) {

            }
        });


    }



@BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;
    PatientDetailsBean data_bean;
    private ArrayList<PatientDetailsListBean> list=new ArrayList<>();
    @OnClick(R.id.action_back)
    public void action_back(View view) {
        // Closes the screen when the bound back action is tapped.
        finish();
    }
}
