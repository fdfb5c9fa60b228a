/*
 * Lets the doctor pick a professional title from a grid filled with a server id-to-name map, then
 * submits the choice for the stored user. afterOnCreate reads the user and the current title from
 * the "name" extra and starts the request tagged "OCCPATION". The matching @Receive methods
 * receive that result. onRecive rebuilds list and preselects the entry whose name equals that
 * extra. The adapter draws list and highlights index, and a tap on a cell moves index. The confirm
 * button sends list.get(index), and on success it emits "send_job_name" with the chosen name and
 * closes.
 */
package com.cn.milezo.doctor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.cn.milezo.doctor.view.NoScrollGridView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_personal_info_skill)
public class PersonalInfoOccupationActivity extends BaseLangActivity {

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

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.et_put_in)
    EditText etPutIn;

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    DataAdapter adapter = new DataAdapter();

    private UserBean user;

    @BindView(R.id.gridView)
    NoScrollGridView gridView;

    private String name;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        user = DataShare.getSerializableObject(UserBean.class);
        name = getIntent().getStringExtra("name");

        llEdit.setVisibility(View.GONE);
        tvTitleCheck.setVisibility(View.VISIBLE);
        tvTitleCheck.setBackground(null);
        tvTitleCheck.setTextColor(Color.WHITE);
        tvTitleCheck.setText("确定");
        titile.setText("专业职称");

        gridView.setAdapter(adapter);

        // The tag given to the transformer is the same one the two @Receive("OCCPATION") methods
        // below listen on; the map and any error reach the screen there.
        Api.service().occpation().compose(AsHttp.transformer("OCCPATION"));
    }

    @Receive("OCCPATION")
    public void onRecive(Map<String, String> data){
        // Clearing first keeps a repeated delivery from appending duplicate cells.
        list.clear();
        int n = 0;
        // Cells appear in the map's iteration order, and n tracks each entry's list position. If
        // the third entry's name equals the extra, index becomes 2. If none matches, index keeps
        // its prior value, which is 0 at first.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();

            Bean b = new Bean();
            b.id = key;
            b.name = val;
            list.add(b);
            if(b.name.equals(name)){
                index = n;
            }
            n++;
        }

        // Redraws the grid so the new list and preselected index show.
        adapter.notifyDataSetChanged();
    }

    @Receive("OCCPATION")
    public void onRecive(Throwable e){
        D.show(e.toString());
    }


    @OnClick({R.id.action_back,R.id.tv_title_check,R.id.iv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clears the text box and hides its row.
                etPutIn.setText("");
                llEdit.setVisibility(View.GONE);
                break;
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_title_check:
                // If the data has not arrived, list is empty and list.get(0) throws. The catch
                // turns that into the "choose first" prompt instead of a crash.
                try {
                    Bean bean = list.get(index);
                    L.d("user._id,bean.id->"+user._id+" "+bean.id);
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread, so finish and the UI calls in the observer run on the UI thread.
                    Api.service().doctorPerfectionByOccupation(
                            user._id,bean.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DoctorJobBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull DoctorJobBean objectMap) {
                            // The emit happens before finish, so listeners on "send_job_name" get
                            // the new title as this screen closes.
                            Apollo.emit("send_job_name", bean.name);
                            finish();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On failure the screen stays open so the user can retry.
                            D.show(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }catch (Exception ex){
                    ex.printStackTrace();
                    D.show("请先选择科目");
                }

                break;
        }
    }

    /**
     * Shared by onRecive, which fills it, the adapter, which reads it, and the confirm click,
     * which reads list.get(index).
     */
    List<Bean> list = new ArrayList<>();

    public class Bean{
        String id;
        String name;
    }

    /**
     * The selected grid position, starting at 0 so the first cell is selected until data or a tap
     * changes it.
     */
    private int index = 0;
    public class DataAdapter extends BaseAdapter {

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
            // Item ids are just positions, matching how index refers to cells.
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

            // Only the cell at index gets the filled background and white text; all others are
            // reset here, because recycled views may carry an earlier highlight.
            if (index == position) {
                //如果选中，改变背景
                lay_background.setBackgroundResource(R.drawable.icon_department_c8);
                txt.setTextColor(Color.WHITE);
            }else{
                lay_background.setBackgroundResource(R.drawable.icon_department_white);
                txt.setTextColor(0xFF9D9D9D);
            }

            // The position is stored on the view because convertView is reused for other
            // positions; the click handler reads the current tag, not a captured value.
            convertView.setTag(position);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取选中项
                    index = (int) v.getTag();
                    // Redrawing the whole grid moves the highlight from the old cell to the tapped
                    // one.
                    adapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }
    }
}
