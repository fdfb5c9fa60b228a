/*
 * Shows one patient's basic details and lets the doctor build a comma-separated list of treatment
 * measures for one inquiry, keyed by the "number" intent extra. On start it loads any saved
 * measures from SQL_inquiry into shared selection state: an optional fixed first entry in
 * txt_measures_first, and the chosen items in list_txt, mirrored as the joined string
 * txt_measures. It also requests the patient details, and their result fills the header views.
 * Tapping the select row requests the treatment list, and its "treat_list" result opens a bottom
 * dialog whose adapter adds each pick to that state. Submit writes both parts back to SQL_inquiry
 * and closes the screen.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/*
 * 问诊选择措施
 */

@LayoutId(R.layout.activity_begin_inquiry_measures) public class Begin_Inquiry_Measures_Activity
        extends BaseLangActivity {

    @BindView(R.id.back) ImageView back;
    @BindView(R.id.action_back) RelativeLayout actionBack;
    @BindView(R.id.txt_right) TextView txtRight;
    @BindView(R.id.tv_title_check) TextView tvTitleCheck;
    @BindView(R.id.tv_image_check) ImageView tvImageCheck;
    @BindView(R.id.lay_calendar) LinearLayout layCalendar;
    @BindView(R.id.titile) TextView titile;
    @BindView(R.id.txt_commonly) TextView txtCommonly;
    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.txt_patient_name) TextView txtPatientName;
    @BindView(R.id.txt_patient_isMarry) TextView txtPatientIsMarry;
    @BindView(R.id.txt_patient_sex) TextView txtPatientSex;
    @BindView(R.id.txt_patient_Birth) TextView txtPatientBirth;
    @BindView(R.id.txt_patient_age) TextView txtPatientAge;
    @BindView(R.id.txt_tit1) TextView txtTit1;
    @BindView(R.id.linearLayout) LinearLayout linearLayout;
    @BindView(R.id.submit) Button submit;
    @BindView(R.id.txt_mea) TextView txt_mea;
    @BindView(R.id.lay_select) LinearLayout lay_select;

    UserBean userBean;
    Disposable disposable;
    String number;
    SQL_inquiry sql_inquiry;
    InquiryStartBean bean;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // The logged-in user's id from the shared store is sent with both the patient-details and
        // the treatment-list requests.
        userBean = DataShare.getSerializableObject(UserBean.class);
        // Identifies the patient for the details request and is the key for every SQL_inquiry read
        // and write here; it is null if the intent carries no such extra.
        number = getIntent().getStringExtra("number");
        // Null when nothing is saved yet for this number, a case the restore block below checks
        // for.
        sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_Measures_Activity.this, number);

        // The request runs on the IO scheduler and delivers on the main thread, because the
        // onReceive overloads write straight into views.
        Api.service()
                .patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel this request if the screen closes before
                        // the reply arrives.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onReceive(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");

        // Clearing resets the display and all three selection fields together; if any one were
        // left, the next pick would rebuild the text from stale state.
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_mea.setText("");
                list_txt.clear();
                txt_measures = "";
                txt_measures_first = "";
            }
        });

        lay_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http();
            }
        });

        if (sql_inquiry != null) {
            if (sql_inquiry.measures_first != null && !"".equals(sql_inquiry.measures_first)) {
                // A trailing comma is added so the prefix joins directly onto the list text: a
                // stored first entry "X" and measures "A,B" display as "X,A,B".
                txt_measures_first = sql_inquiry.measures_first + ",";
            }

            if (sql_inquiry.measures != null && !"".equals(sql_inquiry.measures)) {
                txt_measures = sql_inquiry.measures;
                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList;
                // otherwise the later add and clear calls would throw
                // UnsupportedOperationException.
                List<String> list = Arrays.asList(txt_measures.split(","));
                list_txt = new ArrayList<>(list);
            }

            txt_mea.setText(txt_measures_first + txt_measures);

        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While editing, the prefix carries a trailing comma, so a non-empty prefix is
                // replaced by the bare label before saving. The saved value then matches what the
                // restore step expects when it appends the comma again.
                if (!"".equals(txt_measures_first)) {
                    txt_measures_first = "方药";
                }
                else {
                    txt_measures_first = "";
                }
                SQL_inquiry.saveInquiryMeasures(Begin_Inquiry_Measures_Activity.this,
                        number,
                        txt_measures,
                        txt_measures_first);
                // finish only schedules the close, so saveCase on the next line still runs and
                // stores "1" for this number.
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_Measures_Activity.this, number, "1");
            }
        });
    }

    public void http() {

        // The reply is not returned here; it is tagged "treat_list", the same key named by
        // @Receive on onReceive2.
        Api.service().treat_list(userBean._id).compose(AsHttp.transformer("treat_list"));
    }

    Dialog dialog_select;

    SelectAdapter selectAdapter;

    /**
     * Builds a new bottom dialog for each treatment-list reply. dialog_select always points to the
     * newest one, and the adapter dismisses that dialog after an accepted pick.
     */
    @Receive("treat_list") public void onReceive2(List<String> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_measures, null);

        ListView listView = contentView.findViewById(R.id.listView);

        dialog_select = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog_select.show();

        dialog_select.setContentView(contentView);
        Window window = dialog_select.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            // Bottom padding of 200 pixels on the decor view raises the dialog's content above the
            // screen's bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 200);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions wrap content, so the dialog takes the size of its list rather than
            // the full screen.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT; //设置宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        dialog_select.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog_select.dismiss();
            }
        });

        // The adapter is also the item-click listener, so choosing a row changes the activity's
        // selection fields directly.
        selectAdapter = new SelectAdapter(list);

        listView.setAdapter(selectAdapter);
        listView.setOnItemClickListener(selectAdapter);

    }

    /**
     * Selection state shared by the restore step, the clear button, the adapter and submit. After
     * a pick, txt_measures equals listToString(list_txt), and txt_measures_first is either empty
     * or the label followed by a comma.
     */
    String txt_measures = "";
    String txt_measures_first = "";//方药
    List<String> list_txt = new ArrayList<>();

    /**
     * Row 0 of the list is handled as the special first measure and stored in txt_measures_first,
     * not in list_txt; every other row is appended to list_txt.
     */
    public class SelectAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        List<String> list;

        public SelectAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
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
            View view = LayoutInflater.from(Begin_Inquiry_Measures_Activity.this)
                    .inflate(R.layout.item_text_me, null);
            TextView txt = view.findViewById(R.id.txt);

            txt.setText("" + list.get(position));
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A pick is accepted when the item is not already in list_txt and, for row 0, only
            // while the prefix is still empty. With the list ["P","A","B"]: picking 0 sets the
            // prefix; picking 1 then gives list_txt [A] and the text "label,A"; picking 1 again
            // falls to the else branch.
            if (!list_txt.contains(list.get(position)) && (
                    "".equals(txt_measures_first) || position != 0)) {
                if (position == 0) {
                    txt_measures_first = "方药" + ",";
                }
                else {
                    list_txt.add(list.get(position));
                }
                // The display and txt_measures are rebuilt from the whole list, not appended to,
                // so their order matches the order of the picks.
                String txt = listToString(list_txt, ',');
                txt_mea.setText(txt_measures_first + txt);
                txt_measures = txt;
                // Only an accepted pick closes the dialog; after a rejected pick it stays open so
                // another item can be chosen.
                dialog_select.dismiss();

            }
            else {
                D.show("'" + list.get(position) + "' 已经添加过了，不能重复添加");
            }

        }
    }

    public void onReceive(PatientInfoBean bean) {
        txtPatientName.setText(bean.name);
        txtPatientAge.setText("年龄" + "  " + bean.age);
        // For each flag, the value 1 selects the first text and any other value, including 0,
        // selects the second.
        if (bean.marriage == 1) {
            txtPatientIsMarry.setText("婚否" + "  " + "已婚");
        }
        else {
            txtPatientIsMarry.setText("婚否" + "  " + "未婚");
        }
        if (bean.sex == 1) {
            txtPatientSex.setText("性别" + "  " + "男");
        }
        else {
            txtPatientSex.setText("性别" + "  " + "女");
        }
        if (bean.pregnant == 1) {
            txtPatientBirth.setText("生育" + "  " + "已育");
        }
        else {
            txtPatientBirth.setText("生育" + "  " + "未育");
        }
    }

    /**
     * Joins the items with the separator: [A, B] builds "A,B," and the last character is cut off,
     * giving "A,B".
     */
    public String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        // The empty check avoids substring(0, -1), which would throw on an empty builder.
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    @OnClick(R.id.action_back) public void action_back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further callbacks from the patient-details request, so they cannot write
        // into the views of a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
