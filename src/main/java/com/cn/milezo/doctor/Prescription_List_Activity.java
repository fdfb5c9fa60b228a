/*
 * Shows prescription lists in one of two modes, picked by whether the launching intent carries a
 * "type" extra. With no extra, a two-tab strip swaps fragments into the container. With the extra,
 * refreshView loads a paged server list, scoped to the stored user when type is "1". In both modes
 * each edit of the search box sends a name search keyed "SearchPrescriptionName"; onReceive shows
 * the names in list through SearchAdapter, and picking one reloads refreshView filtered by that
 * name. The text watchers, the result handler and the row clicks all switch visibility between
 * list, layFrame, layRefreshList and txtNone, and type decides which container each one restores.
 */
package com.cn.milezo.doctor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PrescriptionShareBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fragment.Fragment_Prescription_Collection;
import com.cn.milezo.doctor.fragment.Fragment_Prescription_My;
import com.cn.milezo.doctor.util.StickTabsView;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_prescription_list)
public class Prescription_List_Activity extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    @BindView(R.id.lay_refresh_list)
    LinearLayout layRefreshList;
    @BindView(R.id.img_new_case)
    LinearLayout imgNewCase;
    @BindView(R.id.lay_patient)
    LinearLayout layPatient;
    @BindView(R.id.edit_patient)
    EditText editPatient;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.txt_none)
    TextView txtNone;
    @BindView(R.id.stv_tabs)
    StickTabsView stvTabs;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.lay_frame)
    LinearLayout layFrame;

    /**
     * Set in afterOnCreate before either setup method runs, so both cancel handlers can close the
     * soft keyboard with it.
     */
    InputMethodManager imm;

    /**
     * Positions 0 and 1 line up with the tab index that onFocus receives and with the two labels
     * in the tab helper. The same two instances are swapped back in on every tab change.
     */
    Fragment[] arr_fragments={new Fragment_Prescription_My(),new Fragment_Prescription_Collection()};

    /**
     * Stays null in tab mode, and onReceive uses that to pick which container to hide. The value
     * "1" switches the search, the page request and the detail-screen arguments to their
     * user-scoped forms.
     */
    String type;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @OnClick(R.id.img_new_case)
    public void img_new_case(View view) {
        IntentUtils.goto_Prescription_Add(this);
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the search list above it
        // stays on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // No extra means tab mode: the fragment frame is shown and the search list is hidden. Any
        // value means list mode: layRefreshList is shown and an unfiltered load starts before the
        // watchers are attached.
        if(getIntent().getStringExtra("type") == null){
            list.setVisibility(View.GONE);
            layFrame.setVisibility(View.VISIBLE);
            txtCancel.setVisibility(View.GONE);
            dataUiByList();
        }else {
            list.setVisibility(View.GONE);
            layFrame.setVisibility(View.GONE);
            txtCancel.setVisibility(View.GONE);
            layRefreshList.setVisibility(View.VISIBLE);
            type = getIntent().getStringExtra("type");
            // An empty name asks for the whole list. For type "1", request() then uses the call
            // without a name.
            RefreshList("");
            dataUiByCommonly();
        }

    }
    /**
     * Wires tab mode: a cancel handler, the two-tab strip that swaps fragments, and a watcher that
     * searches while the box has text and falls back to the tab frame when it is emptied.
     */
    public void dataUiByList(){
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editPatient != null){
                    // Emptying the box also fires the text watcher, which resets the other views
                    // to the tab-frame state.
                    editPatient.setText("");
                }
                list.setVisibility(View.GONE);
                layFrame.setVisibility(View.VISIBLE);
                // Hides the keyboard through the decor view's window token, so no particular view
                // needs focus; flag 0 adds no conditions.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        // Must stay at 2. idx indexes both arr and arr_fragments, and a third tab would throw
        // ArrayIndexOutOfBoundsException.
        stvTabs.setCount(2);
        stvTabs.setStickViewHelper(new StickTabsView.StickViewHelper() {

            View view;
            TextView tv;
            String arr[]={"我的方剂","我的收藏"};
            @Override
            public void drawNoFocus(View v, int idx) {
                tv = (TextView) v.findViewById(R.id.text1);
                view =  v.findViewById(R.id.view_tab);
                view.setVisibility(View.GONE);
                tv.setText(arr[idx]);
            }

            @Override
            public void onFocus(View v, int idx) {
                tv =  (TextView) v.findViewById(R.id.text1);
                view =  v.findViewById(R.id.view_tab);
                view.setVisibility(View.VISIBLE);
                tv.setText(arr[idx]);
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // but the swap can then be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.container,arr_fragments[idx]).commitAllowingStateLoss();
            }
        });

        editPatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // In beforeTextChanged the box still holds the old text, so this branch runs when
                // typing into an empty box.
                if(editPatient.getText().toString().equals("")){
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.VISIBLE);
                    txtNone.setVisibility(View.GONE);
                }


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(editPatient.getText().toString().equals("")){
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.VISIBLE);
                    layRefreshList.setVisibility(View.GONE);
                    txtNone.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                    imgNewCase.setVisibility(View.VISIBLE);
                }else {
                    txtCancel.setVisibility(View.VISIBLE);
                    imgNewCase.setVisibility(View.GONE);
                    // Each keystroke sends a search with the whole current text. The transformer
                    // is given the same key that the @Receive onReceive methods listen on.
                    Api.service().PrescriptionShareSearchBean(editPatient.getText().toString()+"").compose(AsHttp.<List<String>>transformer("SearchPrescriptionName"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editPatient.getText().toString().equals("")){
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.VISIBLE);
                    layRefreshList.setVisibility(View.GONE);
                    txtNone.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                    imgNewCase.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Wires list mode. It differs from dataUiByList in that cancelling or emptying the box brings
     * back layRefreshList instead of the tab frame, and cancel reloads the unfiltered list.
     */
    public void dataUiByCommonly(){
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editPatient != null){
                    editPatient.setText("");
                }
                list.setVisibility(View.GONE);
                layFrame.setVisibility(View.GONE);
                layRefreshList.setVisibility(View.VISIBLE);
                // Reloads the unfiltered list, because a selected search name may have left
                // refreshView filtered.
                RefreshList("");

                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        editPatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(editPatient.getText().toString().equals("")){
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.GONE);
                    txtNone.setVisibility(View.GONE);
                    layRefreshList.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(editPatient.getText().toString().equals("")){
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.GONE);
                    layRefreshList.setVisibility(View.VISIBLE);
                    txtNone.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                    imgNewCase.setVisibility(View.VISIBLE);
                }else {
                    txtCancel.setVisibility(View.VISIBLE);
                    imgNewCase.setVisibility(View.GONE);
                    // For type "1" the search also sends the _id of the UserBean held in
                    // DataShare. Any other value sends the name alone.
                    if ("1".equals(type)) {
                        Api.service().PrescriptionShareSearchBean(editPatient.getText().toString()+"",DataShare.getSerializableObject(UserBean.class)._id).compose(AsHttp.<List<String>>transformer("SearchPrescriptionName"));
                    }else {
                        Api.service().PrescriptionShareSearchBean(editPatient.getText().toString()+"").compose(AsHttp.<List<String>>transformer("SearchPrescriptionName"));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editPatient.getText().toString().equals("")){
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.GONE);
                    layRefreshList.setVisibility(View.VISIBLE);
                    txtNone.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                    imgNewCase.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Receive("SearchPrescriptionName")
    public void onReceive(List<String> bean) {
        if(bean.size()==0){
            txtNone.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
            if (type != null) {
                layRefreshList.setVisibility(View.GONE);
            }else {
                layFrame.setVisibility(View.GONE);
            }
        }else {
            txtNone.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            if (type != null) {
                layRefreshList.setVisibility(View.GONE);
            }else {
                layFrame.setVisibility(View.GONE);
            }
            // A new adapter is built for every result set. It also acts as the item click
            // listener, so clicks read the same list the rows show.
            searchAdapter = new SearchAdapter(bean);
            list.setAdapter(searchAdapter);
            list.setOnItemClickListener(searchAdapter);

        }
    }

    @Receive("SearchPrescriptionName")
    public void onReceive(Exception e) {
        // Only logs the failure. The visible views are left as they were.
        D.test(e.toString());
    }
    SearchAdapter searchAdapter;
    /**
     * Shows the searched names as plain text rows. Tapping a row loads the matching prescriptions
     * into refreshView.
     */
    public class SearchAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{

        List<String> bean;
        public SearchAdapter(List<String> bean){
            this.bean = bean;
        }
        @Override
        public int getCount() {
            return bean.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row for each position and does not reuse convertView.
            View inflate = LayoutInflater.from(Prescription_List_Activity.this).inflate(R.layout.item_search_name_presc, null);
            TextView text_name = (TextView)inflate.findViewById(R.id.txt_name);
            text_name.setText(""+bean.get(position));
            return inflate;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Hides the suggestions and shows refreshView filtered by the tapped name. For
            // example, tapping row 2 calls RefreshList with bean.get(2).
            list.setVisibility(View.GONE);
            layRefreshList.setVisibility(View.VISIBLE);
            RefreshList(bean.get(i));
        }
    }

    /**
     * Rebuilds refreshView with a new binder and page source for the given name. An empty name
     * means no filter.
     */
    public void RefreshList(final String name){
        refreshView.build(R.layout.item_prescription, new RefreshSwiepView.Build<PrescriptionShareBean.Data,PrescriptionShareBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final PrescriptionShareBean.Data item) {
                helper.setText(R.id.txt_title, item.name);
                // Dots in the timestamp become dashes, so "1.2.3" shows as "1-2-3".
                String str_time = item.created_at.replace(".","-");
                helper.setText(R.id.txt_time, str_time);
                helper.setText(R.id.txt_read,"阅读"+item.page_view);
                helper.setText(R.id.txt_coll,"收藏"+item.collectors);
                helper.setText(R.id.txt_eval,"评论"+item.comments);
                helper.setText(R.id.txt_name, item.doctor_name);
                // The eye and delete areas of the shared row layout are hidden in this screen.
                helper.getConvertView().findViewById(R.id.lay_eyes).setVisibility(View.GONE);
                helper.getConvertView().findViewById(R.id.lay_delect).setVisibility(View.GONE);
                LinearLayout llContent = (LinearLayout) helper.getConvertView().findViewById(R.id.llContent);
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For type "1" the detail screen gets an extra "1" argument. Otherwise it
                        // gets only the id and "0".
                        if ("1".equals(type)) {
                            IntentUtils.goto_Prescription_Details(Prescription_List_Activity.this,item._id,"0","1");
                        }else {
                            IntentUtils.goto_Prescription_Details(Prescription_List_Activity.this,item._id,"0");
                        }
                        list.setVisibility(View.GONE);
                        layRefreshList.setVisibility(View.GONE);
                        layFrame.setVisibility(View.VISIBLE);
                        // Clearing the text fires the search watcher, which resets visibility to
                        // match the now empty box.
                        editPatient.setText("");
                        txtCancel.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onSuccsussful(List<PrescriptionShareBean.Data> datas, PrescriptionShareBean prescriptionShareBean) {
                // Appends this page to the adapter's data, and pageCount caps how far refreshView
                // can page.
                datas.addAll(prescriptionShareBean.data);
                refreshView.setMaxPageSize(prescriptionShareBean.pageCount);
            }

            @Override
            public void onError(int page, int pageNumber, Throwable e) {

            }

            @Override
            public Observable<PrescriptionShareBean> request( int page, int pageNumber) {
                if ("1".equals(type)) {
                    if(!"".equals(name)){
                        return Api.service().PrescriptionShareList(DataShare.getSerializableObject(UserBean.class)._id+"",1,name,page);
                    }
                    return Api.service().PrescriptionShareList(DataShare.getSerializableObject(UserBean.class)._id+"",1,page);
                }
                return Api.service().PrescriptionShareList(DataShare.getSerializableObject(UserBean.class)._id+"",3,name,page);
            }
        });
    }

    @Receive("send_close_prescription_list")
    public void onReceive2() {
        finish();
    }
}
