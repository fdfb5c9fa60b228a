/*
 * Lets the doctor pick a department from a grid filled with a server id-to-name map and submits it
 * with a free-text entry for the stored user. The request tagged "department" is received by
 * onRecive, which rebuilds list and preselects the entry matching the "name" extra. The adapter
 * highlights index. Tapping a cell moves index and shows the text row only for department id "6".
 * On confirm, list.get(index) and the text are posted, and on success the department label is
 * emitted on "send_job_department" before the screen closes.
 */
package com.cn.milezo.doctor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorJobBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_personal_info_skill)
public class PersonalInfoSkillActivity extends BaseLangActivity {

    @BindView(R.id.action_back)
    RelativeLayout actionBack;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.txt_right)
    TextView txtRight;

    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;

    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;

    @BindView(R.id.titile)
    TextView titile;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.et_put_in)
    EditText etPutIn;

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    private UserBean user;

    DataAdapter adapter = new DataAdapter();
    private String name;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        user = DataShare.getSerializableObject(UserBean.class);

        // The free-text row starts hidden; only a tap on department "6" in the grid shows it.
        llEdit.setVisibility(View.GONE);

        name = getIntent().getStringExtra("name");

        tvTitleCheck.setVisibility(View.VISIBLE);
        tvTitleCheck.setBackground(null);
        tvTitleCheck.setTextColor(Color.WHITE);
        tvTitleCheck.setText("确定");
        titile.setText("职业信息");

        gridView.setAdapter(adapter);

        // The result and any error reach the @Receive("department") methods below under this same
        // tag.
        Api.service().department().compose(AsHttp.transformer("department"));
    }

    @Receive("department")
    public void onRecive(Map<String, String> data){
        // Cleared so a repeated delivery does not duplicate cells.
        list.clear();
        int n = 0;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();

            Bean b = new Bean();
            b.id = key;
            b.name = val;
            // index is set before the add, but n still equals the position the entry is about to
            // take. For example, a match on the first entry gives index 0 and list position 0.
            if(b.name.equals(name)){
                index = n;
            }
            list.add(b);
            n++;
        }

        adapter.notifyDataSetChanged();
    }

    @Receive("department")
    public void onRecive(Throwable e){
        D.show(e.toString());
    }

    @OnClick({R.id.action_back,R.id.tv_title_check})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_title_check:
                try {
                    // With no data loaded, list is empty and this throws; the catch below shows
                    // the "choose first" prompt instead.
                    Bean bean = list.get(index);
                    // The text is read and sent with every department, not only "6"; for other
                    // departments it is whatever the hidden row still holds.
                    String skill = etPutIn.getText().toString();
                    String id = bean.id;
                    Api.service().doctorPerfectionByDepartment(
                            user._id,bean.id,skill)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<DoctorJobBean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull DoctorJobBean objectMap) {
                                    // Department "6" takes the free-text entry instead of its name
                                    if ("6".equals(bean.id)) {
                                        Apollo.emit("send_job_department", skill);
                                    }else{
                                        Apollo.emit("send_job_department", bean.name);
                                    }
                                    // The emit comes before finish so listeners get the label as
                                    // this screen closes.
                                    finish();
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // On failure the screen stays open for another try.
                                    D.show(e.toString());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                    D.show("请先选择科目");
                }

                break;
        }
    }

    /**
     * Filled by onRecive, drawn by the adapter, and read at index by both click handlers.
     */
    List<Bean> list = new ArrayList<>();

    public class Bean{
        String id;
        String name;
    }

    /**
     * The selected grid position; 0 by default, so the first cell is highlighted until data or a
     * tap changes it.
     */
    private int index = 0;
    public class DataAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, matching index.
            return position;
        }

        @Override
        public View getView(int position,  View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_jobinfo_department, null);
            }
            Bean bean = list.get(position);
            TextView txt = (TextView) convertView.findViewById(R.id.txt_name);
            LinearLayout lay_background = (LinearLayout) convertView.findViewById(R.id.lay_background);
            txt.setText(""+bean.name);

            // Every bind sets the background and color, so a recycled view never keeps another
            // cell's highlight.
            if (index == position) {
                lay_background.setBackgroundResource(R.drawable.icon_department_c8);
                txt.setTextColor(Color.WHITE);
            } else {
                lay_background.setBackgroundResource(R.drawable.icon_department_white);
                txt.setTextColor(0xFF9D9D9D);
            }

            // The position lives on the view because convertView is reused; the handler reads the
            // current tag.
            convertView.setTag(position);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index = (int) v.getTag();
                    adapter.notifyDataSetChanged();
                    try{
                        // The text row is visible only while department "6" is selected. Choosing
                        // any other cell hides it and then calls hintKbTwo.
                        if ("6".equals((list.get(index)).id)){
                            llEdit.setVisibility(View.VISIBLE);
                        }else{
                            llEdit.setVisibility(View.GONE);
                            hintKbTwo();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return convertView;
        }
    }
}
