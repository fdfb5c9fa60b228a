/*
 * Shows a two-tab screen (patients and prescriptions) that swaps a child fragment into a
 * container, offers a date-range dialog, and offers a name search box that queries on every edit.
 * Focusing a tab sets cus_type, loads the matching fragment and builds a fresh date dialog whose
 * confirm button sends the range query for that tab. The search box sends a "search_name" request;
 * replies arrive in the two @Receive("search_name") methods, which fill the result list through
 * SearchAdapter. Picking a result or confirming a range sends a request tagged "calendar_patient"
 * or "calendar_prescri", depending on the focused tab.
 */
package com.cn.milezo.doctor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientDate;
import com.cn.milezo.doctor.bean.SearchNameBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.StickTabsView;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_see_doctor)
public class See_Doctor_Fragment extends BaseFragment{

    @BindView(R.id.stv_tabs)
    StickTabsView stvTabs;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.edit_patient)
    EditText editPatient;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.txt_none)
    TextView txtNone;
    @BindView(R.id.lay_frame)
    LinearLayout layFrame;
    /**
     * 0 while the patient tab has focus, 1 for the prescription tab, and -1 until a tab is
     * focused; SearchAdapter.onItemClick sends nothing while it is -1.
     */
    int cus_type = -1;  //客户 处方级别

    TextView txt_all;
    TextView txt_month;
    TextView txt_three_month;
    TextView txt_week;
    @BindView(R.id.lay_menu)
    LinearLayout layMenu;
     /**
      * Empty means no date picked yet, and the confirm button checks for that; once set, these
      * stay set across tab changes and dialog rebuilds, so a range picked on one tab carries over
      * to the other.
      */
     String start_time = "";
     String end_time = "";
     /**
      * Receives a copy of each picked start and end string; it is written here but never read.
      */
     PatientDate patientDate = new PatientDate();

     /**
      * Start picker's stored date, with a zero-based Calendar month; while start_status is -1
      * these are overwritten with today before the picker uses them, so the initial values never
      * reach the screen.
      */
     int def_year = 2017;
     int def_month = 8;
     int def_day = 7;

     /**
      * End picker's stored date, kept apart from the start fields so each label reopens at its own
      * last pick.
      */
     int def_year1 = 2018;
     int def_month1 = 2;
     int def_day1 = 1;

     /**
      * -1 until the user changes the date in that picker; while -1, each opening of the picker
      * resets its stored date to today.
      */
     int end_status = -1;
     int start_status = -1;
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // Cached user, whose _id is used by the search and prescription requests.
        userBean = DataShare.getSerializableObject(UserBean.class);
        // Starting state: result list hidden, main frame shown, cancel button hidden until text is
        // typed.
        list.setVisibility(View.GONE);
        layFrame.setVisibility(View.VISIBLE);
        txtCancel.setVisibility(View.GONE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  // 输入法不把fragment顶上去
        // Cached for the cancel button and for result clicks, which both force the keyboard
        // closed.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //取消按钮
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires the TextWatcher below, which hides the cancel
                // button and the "none" label.
                if (editPatient != null) {
                    editPatient.setText("");
                }
                list.setVisibility(View.GONE);
                layFrame.setVisibility(View.VISIBLE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
            }
        });
        // Two tabs, so the index passed to the helper selects from the two-element arr and
        // arr_fragments.
        stvTabs.setCount(2);
        stvTabs.setStickViewHelper(new StickTabsView.StickViewHelper() {
            // Reused by both callbacks, so they always point at the tab view drawn most recently.
            private View view;
            private TextView tv;
            private String[] arr = {"我的病人", "我的处方"};

            @Override
            public void onFocus(View v, final int index) {
                if (index==0){
                    cus_type = 0;
                }else if (index==1){
                    cus_type = 1;
                }else{
                    cus_type = -1;
                }
                tv = (TextView) v.findViewById(R.id.text1);
                view = v.findViewById(R.id.view_tab);
                view.setVisibility(View.VISIBLE);
                tv.setText(arr[index]);
                // commitAllowingStateLoss lets the swap run even after the activity has saved its
                // state; the transaction may then be lost on restore instead of throwing.
                getChildFragmentManager().beginTransaction().replace(R.id.container, arr_fragments[index]).commitAllowingStateLoss();
                final View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.item_date, null);
                final DatePicker datePicker = (DatePicker) inflate.findViewById(R.id.picker);
                final TextView txt_start_time = (TextView) inflate.findViewById(R.id.txt_start_time);
                final TextView txt_end_time = (TextView) inflate.findViewById(R.id.txt_end_time);
                final TextView txt_confirm = (TextView) inflate.findViewById(R.id.txt_confirm);
                final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Hiding the picker on cancel means the next show starts with only the
                        // start and end labels visible.
                        datePicker.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });
                layMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is shown before its content and window attributes are set;
                        // all attribute changes below run after show.
                        dialog.show();
                        dialog.setContentView(inflate);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams lp;
                            window.setGravity(Gravity.TOP);//顶部弹出
                            window.setWindowAnimations(android.R.style.Animation_InputMethod);//添加动画
                            // Padding is in raw pixels, so the gap above the dialog varies with
                            // screen density.
                            window.getDecorView().setPadding(0, 130, 0, 0); //顶部留出边距
                            //获取window的LayoutParams
                            lp = window.getAttributes();
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(lp);
                        }
                        // These label listeners are set again on every menu click, each time
                        // replacing the previous ones on the same views.
                        txt_start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.setVisibility(View.VISIBLE);
                                final Calendar calendar = Calendar.getInstance();  //不可选未来
                                Calendar curDate = Calendar.getInstance();
                                int curYear = curDate.get(Calendar.YEAR);
                                int curMonth = curDate.get(Calendar.MONTH);
                                int curDay = curDate.get(Calendar.DAY_OF_MONTH);
                                // Setting each field to its own value leaves curDate at the
                                // current moment, so the max date is now and future days are
                                // blocked.
                                curDate.set(Calendar.YEAR, curYear);
                                curDate.set(Calendar.MONTH, curMonth);
                                curDate.set(Calendar.DAY_OF_MONTH, curDay);
                                datePicker.setMaxDate(curDate.getTimeInMillis());
                                // First opening shows today; after any change, reopening resumes
                                // at the last picked start date.
                                if (start_status == -1) {
                                    def_year = curYear;
                                    def_month = curMonth;
                                    def_day = curDay;
                                }
                                // init replaces the picker's listener, so the one shared picker
                                // writes the start or the end date depending on which label was
                                // tapped last.
                                datePicker.init(def_year, def_month, def_day, new DatePicker.OnDateChangedListener() {
                                    @Override
                                    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                        calendar.set(year, monthOfYear, dayOfMonth); //日期选择器选择的时间
                                        start_status = 1;
                                        // Keeps the picker open only when the year changed while
                                        // month and day matched the stored ones, i.e. the user is
                                        // moving the year. For example, with stored month 2 and
                                        // day 5, a year-only change keeps it open, while a change
                                        // to day 6 closes it.
                                        if (year != def_year && def_month == monthOfYear && def_day == dayOfMonth) {
                                            datePicker.setVisibility(View.VISIBLE);
                                        } else {
                                            datePicker.setVisibility(View.GONE);
                                        }
                                        def_year = year;
                                        def_month = monthOfYear;
                                        def_day = dayOfMonth;
                                        Log.i("小c", year + "--" + monthOfYear + "--" + dayOfMonth);
                                        // Calendar months are zero-based, so monthOfYear 2 formats
                                        // as "03" under yyyy/MM/dd.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                        start_time = simpleDateFormat.format(calendar.getTime());
                                        txt_start_time.setText(start_time + "");
                                        patientDate.start_time = start_time;
                                    }
                                });
                            }
                        });
                        txt_end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.setVisibility(View.VISIBLE);
                                Calendar curDate = Calendar.getInstance();
                                int curYear = curDate.get(Calendar.YEAR);
                                int curMonth = curDate.get(Calendar.MONTH);
                                int curDay = curDate.get(Calendar.DAY_OF_MONTH);
                                curDate.set(Calendar.YEAR, curYear);
                                curDate.set(Calendar.MONTH, curMonth);
                                curDate.set(Calendar.DAY_OF_MONTH, curDay);
                                datePicker.setMaxDate(curDate.getTimeInMillis());
                                if (end_status == -1) {
                                    def_year1 = curYear;
                                    def_month1 = curMonth;
                                    def_day1 = curDay;
                                }
                                // Mirrors the start picker but uses the def_*1 fields and
                                // end_status.
                                datePicker.init(def_year1, def_month1, def_day1, new DatePicker.OnDateChangedListener() {
                                    @Override
                                    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                        end_status = 1;
                                        if (year != def_year1 && def_month1 == monthOfYear && def_day1 == dayOfMonth) {
                                            datePicker.setVisibility(View.VISIBLE);
                                        } else {
                                            datePicker.setVisibility(View.GONE);
                                        }
                                        def_year1 = year;
                                        def_month1 = monthOfYear;
                                        def_day1 = dayOfMonth;
                                        // Built fresh on each change, unlike the start side, which
                                        // reuses the calendar captured at label click; both carry
                                        // the current time of day, which the date-only format
                                        // drops.
                                        Calendar calendar1 = Calendar.getInstance();
                                        calendar1.set(year, monthOfYear, dayOfMonth); //日期选择器选择的时间
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                        end_time = simpleDateFormat.format(calendar1.getTime());
                                        txt_end_time.setText(end_time + "");
                                        patientDate.end_time = end_time;
                                    }
                                });
                            }
                        });
                    }
                });
                txt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab index captured when this dialog was built, so confirm
                        // queries the tab that created it, even if cus_type has changed since.
                        switch (index){
                            case 0:
                                // Both dates must be non-empty before a request is sent; while
                                // either is missing the dialog stays open.
                                if ("".equals(start_time)){
                                    D.show("请选择开始时间");
                                }else if ("".equals(end_time)){
                                    D.show("请选择结束时间");
                                }else{
                                    // Reads the user again from DataShare rather than using the
                                    // cached userBean; the reply carries the "calendar_patient"
                                    // tag.
                                    Api.service().myCustomer_list_new_date(""+DataShare.getSerializableObject(UserBean.class)._id,
                                            start_time+"",end_time+"").compose(AsHttp.transformer("calendar_patient"));
                                    dialog.dismiss();
                                }
                                break;
                            case 1:
                                if ("".equals(start_time)){
                                    D.show("请选择开始时间");
                                }else if ("".equals(end_time)){
                                    D.show("请选择结束时间");
                                }else {
                                    // The prescription range query goes out under the
                                    // "calendar_prescri" tag, using the cached userBean id.
                                    Api.service().prescription_doctorid(userBean._id, start_time + "", end_time + "").compose(AsHttp.transformer("calendar_prescri"));
                                    dialog.dismiss();
                                }
                                break;
                        }
                    }
                });

            }

            @Override
            public void drawNoFocus(View v, int index) {
                tv = (TextView) v.findViewById(R.id.text1);
                view = v.findViewById(R.id.view_tab);
                view.setVisibility(View.GONE);
                tv.setText(arr[index]);
            }
        });
        editPatient.setOnKeyListener( new View.OnKeyListener() {
            // Returning true for Enter consumes that key for both down and up events, so no
            // newline reaches the field; other keys pass through.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean status = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    try {
                        ((BaseLangActivity) getActivity()).hintKbTwo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    status = true;
                }
                return status;
            }
        });
        editPatient.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Reads the text before the edit, so this resets the views only when the field was
                // empty as the edit starts.
                if (editPatient.getText().toString().equals("")) {
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.VISIBLE);
                    txtNone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the text after the edit: empty restores the main frame, and anything else
                // shows cancel and sends a search.
                if (editPatient.getText().toString().equals("")) {
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.VISIBLE);
                    txtNone.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                }else{
                    txtCancel.setVisibility(View.VISIBLE);
                    // A request goes out on every change, one per keystroke, and each reply
                    // replaces the list in onReceive.
                    Api.service().searchName(userBean._id,""+editPatient.getText().toString())
                            .compose(AsHttp.transformer("search_name"));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Repeats the empty-text reset after the edit, matching the onTextChanged branch.
                if (editPatient.getText().toString().equals("")) {
                    list.setVisibility(View.GONE);
                    layFrame.setVisibility(View.VISIBLE);
                    txtNone.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Created once per fragment instance and reused on every tab focus; index 0 is patients, 1
     * prescriptions.
     */
    Fragment[] arr_fragments = {new Fragment_See_Doctor_MyPatient(),
            new Fragment_See_Doctor_MyPrescription()};
    InputMethodManager imm;
    Unbinder unbinder;
    UserBean userBean;
    @Receive("search_name")
    public void onReceive(List<SearchNameBean> bean) {  // 点击搜索病人之后的回调
        if (bean.size()==0){
            txtNone.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
            layFrame.setVisibility(View.GONE);
        }else{
            txtNone.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            layFrame.setVisibility(View.GONE);
            searchAdapter = new SearchAdapter(bean);
            list.setAdapter(searchAdapter);
            list.setOnItemClickListener(searchAdapter);
        }
    }
    @Receive("search_name")
    public void onReceive(Exception e) {  // 点击搜索病人之后的回调
        D.test(e.toString());
    }

    SearchAdapter searchAdapter;

    /**
     * Adapts the latest search reply to the result list and handles taps on its rows.
     */
    public class SearchAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
        List<SearchNameBean> bean;

        public SearchAdapter(List<SearchNameBean> bean){
            this.bean = bean;
        }
        @Override
        public int getCount() {
            // Row count follows the reply list given to the constructor; the list is not copied.
            return bean.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call, ignoring convertView.
            View view1 = LayoutInflater.from(getActivity()).
                    inflate(R.layout.item_text,null);
            TextView text_name = (TextView)view1.findViewById(R.id.txt_name);
            // The "" prefix makes a null name show as the text "null" instead of throwing.
            text_name.setText(""+bean.get(position).name);
            return view1;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (editPatient != null) {
                editPatient.setText("");
            }
            list.setVisibility(View.GONE);
            layFrame.setVisibility(View.VISIBLE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
            // While no tab has focus, cus_type is -1, and a tap only clears the search.
            if (cus_type!=-1){
                if (cus_type ==0) {
                    Api.service().myCustomer_list_new_id("" + DataShare.getSerializableObject(UserBean.class)._id,
                            "" + bean.get(position).id).compose(AsHttp.transformer("calendar_patient"));
                }else {
                    Api.service().prescription_new_id(userBean._id,""+bean.get(position).id)
                            .compose(AsHttp.transformer("calendar_prescri"));
                }
            }
            list.setVisibility(View.GONE);
            layFrame.setVisibility(View.VISIBLE);
        }
    }

}
