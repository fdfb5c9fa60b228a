/*
 * Shows one appointment's patient details to a doctor and starts an inquiry from them.
 * afterOnCreate reads the number, bean and id extras and prefills the views from the passed
 * AppointmentBean.Data. It then asks the server for a PatientInfoBean by the logged-in user's id
 * and the number, and onReceive overwrites the same views with the server values and wires the
 * history, health and image-grid actions. Separately, InquiryByType fetches an InquiryStartBean by
 * patient id, and the start button only gets a listener once that reply arrives. Starting goes
 * through inquiry_type, either directly or through the bottom dialog from dialog_select, which
 * also stores the chosen case type in SQL_inquiry so later starts can skip the dialog.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.lxz.photopicker.tools.GalleryDialog;
import me.lxz.photopicker.view.NoScrollGridview;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * The LayoutId annotation names this screen's layout; the fields marked BindView are filled by
 * Patient_Details_Activity_ViewBinding, which also routes the action_back click.
 */
@LayoutId(R.layout.activity_patient_details)
public class Patient_Details_Activity extends BaseLangActivity {
    /**
     * Back handler, called by the click listener that the binding class attaches to the
     * action_back view.
     */
    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @BindView(R.id.titile)
    TextView titile;             //标题
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.txt_patient_name)
    TextView txtPatientName;
    @BindView(R.id.txt_patient_isMarry)
    TextView txtPatientIsMarry;
    @BindView(R.id.txt_patient_sex)
    TextView txtPatientSex;
    @BindView(R.id.txt_patient_Birth)
    TextView txtPatientBirth;
    @BindView(R.id.txt_patient_age)
    TextView txtPatientAge;
    @BindView(R.id.txt_patient_phone)
    TextView txtPatientPhone;
    @BindView(R.id.txt_patient_time)
    TextView txtPatientTime;
    @BindView(R.id.txt_patient_adress)
    TextView txtPatientAdress;
    @BindView(R.id.txt_patient_content)
    TextView txtPatientContent;
    @BindView(R.id.gridView)
    NoScrollGridview gridView;
    @BindView(R.id.txt_look)
    TextView txtLook;
    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.txt_healthy)
    TextView txtHealthy;
    @BindView(R.id.txt_order_number)
    TextView txtOrderNumber;
    @BindView(R.id.txt_order_status)
    TextView txtOrderStatus;
    /**
     * Order number from the "number" extra; it keys the detail request, the SQL_inquiry records
     * and the inquiry screen.
     */
    String number;
    MyAdapter myAdapter;
    /**
     * Appointment passed as the "bean" extra; it may stay null, and then the views stay empty
     * until the server reply and inquiry_type hands null to saveInquiryStartTime.
     */
    AppointmentBean.Data customerBean;
    UserBean userBean;
    /**
     * Set only by onReceive2, so it is null until the inquiry_starts reply arrives.
     */
    InquiryStartBean inquiryStartBean;
    /**
     * Patient id from the "id" extra, used for Inquiry_Start and passed on to the inquiry screen.
     */
    String patient_id;


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("问诊预览");
        number = getIntent().getStringExtra("number");
        Serializable serializable = getIntent().getSerializableExtra("bean");
        if (serializable != null) {
            customerBean = (AppointmentBean.Data) serializable;
        }
        patient_id = getIntent().getStringExtra("id");
        // Logged-in user read from DataShare; its _id is needed for the detail request below, and
        // a null result would throw when _id is read there.
        userBean = DataShare.getSerializableObject(UserBean.class);
        // Started before the views are filled; the start button has no listener until this reply
        // comes back.
        InquiryByType();
        // Prefill from the passed appointment so the screen shows data while the request runs:
        // marriage 1 shows married and any other value unmarried, sex 1 male and anything else
        // female.
        if (customerBean != null) {
            txtPatientName.setText(customerBean.customerName);
            txtPatientAge.setText("年龄  " + customerBean.customerAge);
            txtPatientAdress.setText(customerBean.address + "");
            txtPatientPhone.setText(customerBean.customerMobile + "");
            if (customerBean.customerMarriage == 1) {
                txtPatientIsMarry.setText("婚否  " + "已婚");
            } else {
                txtPatientIsMarry.setText("婚否  " + "未婚");
            }
            if (customerBean.customerSex == 1) {
                txtPatientSex.setText("性别  " + "男");
            } else {
                txtPatientSex.setText("性别  " + "女");
            }

        }
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // onReceive may touch views; errors are only shown through D.show.
        Api.service().patientDetails(userBean._id, number).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<PatientInfoBean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull PatientInfoBean patientInfoBean) {
                try {
                    // Exceptions while filling the views are caught and printed, so a malformed
                    // reply leaves the screen partly filled instead of crashing.
                    onReceive(patientInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                D.show(e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fills every patient field from the server reply, replacing any prefill, and binds the grid
     * and the two link buttons to this bean. A times value of 0 marks a first visit in one colour,
     * and any other count a follow-up in another. For marriage, sex and pregnant, 1 counts as yes
     * and all other values as no.
     */
    public void onReceive(final PatientInfoBean bean) {
        try {
            txtPatientName.setText(bean.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtPatientAge.setText("年龄  " + bean.age);
        txtPatientAdress.setText(bean.address + "");
        // The appointment time is the service date and the time slot joined by a space.
        txtPatientTime.setText(bean.serverDate + " " + bean.timeSlot);
        txtPatientPhone.setText(bean.mobile + "");
        txtPatientContent.setText(bean.descriptions + "");

        txtOrderNumber.setText(bean.number);
        if (bean.times == 0) {
            txtOrderStatus.setText("首诊");
            txtOrderStatus.setTextColor(0xffec4439);
        } else {
            txtOrderStatus.setText("复诊");
            txtOrderStatus.setTextColor(0xffeb9300);
        }
        if (bean.marriage == 1) {
            txtPatientIsMarry.setText("婚否  " + "已婚");
        } else {
            txtPatientIsMarry.setText("婚否  " + "未婚");
        }
        if (bean.sex == 1) {
            txtPatientSex.setText("性别  " + "男");
        } else {
            txtPatientSex.setText("性别  " + "女");
        }
        if (bean.pregnant == 1) {
            txtPatientBirth.setText("生育  " + "已育");
        } else {
            txtPatientBirth.setText("生育  " + "未育");
        }
        // A new adapter per reply serves as both the grid's adapter and its item-click listener,
        // so a tap opens the gallery at that index.
        MyAdapter myAdapter = new MyAdapter(bean.images);
        gridView.setAdapter(myAdapter);
        gridView.setOnItemClickListener(myAdapter);
        txtLook.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      // A caseNumber of 0 means there are no earlier records, so a message goes to
                      // D.test instead of opening the history list with this customer's id and
                      // name.
                      if (bean.caseNumber == 0) {
                           D.test("该病人为首诊病人，无历史病历");
                       } else {
                            IntentUtils.goto_myPatient(Patient_Details_Activity.this, bean.customerid, bean.name, "1");
                       }
                    }
                }
        );
        txtHealthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goto_Healthy_Info(Patient_Details_Activity.this, bean.customerid);
            }
        });
    }

    /**
     * Reachable only from the listener set in onReceive2, so inquiryStartBean is non-null here.
     * With total 0 the inquiry starts at once as type 1. Otherwise the local SQL_inquiry record
     * for this number decides. If that record is marked saved ("1"), its case_type of 1, 2 or 3
     * picks the type, and any other or null case_type does nothing. With no record, or an unsaved
     * one, the selection dialog opens.
     */
    public void onclick_txt_Start() {
        if (inquiryStartBean.total == 0) {
            inquiry_type(1);
        } else {
            SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this, number);
            if (sql_inquiry != null) {
                Log.i("小c", "开始问诊isSaveCase：" + sql_inquiry.isSaveCase);
                if ("1".equals(sql_inquiry.isSaveCase)) {
                    Log.i("小c", "开始问诊case_type：" + sql_inquiry.case_type);
                    if (sql_inquiry.case_type != null) {
                        switch (sql_inquiry.case_type) {
                            case "1":
                                inquiry_type(1);
                                break;
                            case "2":
                                inquiry_type(2);
                                break;
                            case "3":
                                inquiry_type(3);
                                break;
                        }
                    }
                } else {
                    dialog_select();
                }
            } else {
                dialog_select();
            }
        }
    }

    /**
     * Bottom sheet with three choices. Each choice first saves its case type ("1", "2" or "3") for
     * this number, so the next start skips the dialog. It then starts the inquiry and dismisses
     * the dialog unless the activity is finishing.
     */
    public void dialog_select() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_type, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(inflate);
        final TextView txt_new_case = (TextView) inflate.findViewById(R.id.txt_new_case);
        final TextView txt_first_case = (TextView) inflate.findViewById(R.id.txt_first_case);
        final TextView txt_last_case = (TextView) inflate.findViewById(R.id.txt_last_case);

        txt_new_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveCaseType(Patient_Details_Activity.this, number, "1");
                inquiry_type(1);
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        // The touch listeners only recolour the options to highlight the touched one; returning
        // false leaves the event unconsumed, so the click listener still fires.
        txt_new_case.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                txt_new_case.setTextColor(0xffff403b);
                txt_first_case.setTextColor(0xff727272);
                txt_last_case.setTextColor(0xff727272);
                return false;
            }
        });

        txt_first_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveCaseType(Patient_Details_Activity.this, number, "2");
                inquiry_type(2);
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });


        txt_first_case.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                txt_first_case.setTextColor(0xffff403b);
                txt_new_case.setTextColor(0xff727272);
                txt_last_case.setTextColor(0xff727272);
                return false;
            }
        });

        txt_last_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveCaseType(Patient_Details_Activity.this, number, "3");
                inquiry_type(3);
                if (!isFinishing()) {
                    dialog.dismiss();
                }

            }
        });

        txt_last_case.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                txt_last_case.setTextColor(0xffff403b);
                txt_new_case.setTextColor(0xff727272);
                txt_first_case.setTextColor(0xff727272);
                return false;
            }
        });
    }

    /**
     * Records the start time in whole seconds by cutting the millisecond timestamp string to its
     * first ten digits. For example, 1234567890123 becomes 1234567890, which equals dividing by
     * 1000 while the value has 13 digits. The time and appointment are stored under this number
     * before navigating, with the type passed as a string.
     */
    public void inquiry_type(final int type) {
        long time = Long.parseLong(String.valueOf(System.currentTimeMillis()).toString().substring(0, 10));
        SQL_inquiry.saveInquiryStartTime(this, number, time + "", customerBean);
        IntentUtils.goto_inquiry(this, number, type + "", patient_id);
    }

    /**
     * Closes this screen when the send_close_inquiry event is posted.
     */
    @Receive("send_close_inquiry")
    public void onReceiveClose() {
        finish();
    }

    /**
     * Grid adapter over image URL strings; only positions are used, so getItem and getItemId
     * return fixed placeholders.
     */
    public class MyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        List<String> images;

        public MyAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a fresh item layout for each position and loads that URL into it as a circular
         * image.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View view1 = LayoutInflater.from(Patient_Details_Activity.this).inflate(R.layout.imageview_patient, null);
            ImageView iv = (ImageView) view1.findViewById(R.id.iv);
            ImageLoadTools.displayCircleImageView(images.get(i), iv);
            return view1;
        }

        /**
         * Opens a gallery over all the images, converted to Uris, starting at the tapped position
         * i.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            GalleryDialog dialog = new GalleryDialog(Patient_Details_Activity.this);

            dialog.startUri(changeTo(images), i, true);
        }
    }

    /**
     * Parses each string with Uri.parse and keeps the order, so gallery indexes match grid
     * positions.
     */
    public List<Uri> changeTo(List<String> list) {
        List<Uri> newList = new ArrayList<>();
        for (String str : list) {
            newList.add(Uri.parse(str));
        }
        return newList;
    }

    /**
     * Closes this screen when the send_close_patient_details event is posted.
     */
    @Receive("send_close_patient_details")
    public void onReceive1() {
        finish();
    }

    public void InquiryByType() {

        Api.service().Inquiry_Start(patient_id).compose(AsHttp.<InquiryStartBean>transformer("inquiry_starts"));

    }

    @Receive("inquiry_starts")
    public void onReceive2(InquiryStartBean bean) {
        inquiryStartBean = bean;
        txtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick_txt_Start();
            }
        });
    }

    /**
     * Handler for a failure under the same tag; it does nothing, so the start button keeps no
     * listener.
     */
    @Receive("inquiry_starts")
    public void onReceive2(Exception e) {

    }
}
