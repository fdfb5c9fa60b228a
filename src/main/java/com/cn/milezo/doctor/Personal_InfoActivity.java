/*
 * Shows and edits a doctor's personal profile: name, phone, birthday, motto, gender, avatar and
 * identity-card status. On start it asks for camera and storage permissions, loads the cached
 * UserBean and calls request_UI; the screen is filled by onReceive(DoctorPersonalBean), bound to
 * the "doctor_person" tag that request_UI also passes to AsHttp.transformer. Most row clicks open
 * a dialog or picker that sends one field to the server through Api.service(), while the motto row
 * opens a separate editor. The avatar and ID-number paths call request_UI again after success, but
 * gender and birthday update their text views directly without waiting for a reply. userBean
 * supplies the _id for the profile requests, and data_bean and sexType hold the last received
 * profile and the current gender choice.
 */
package com.cn.milezo.doctor;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.SelectPhotoDialog;
import com.cn.milezo.doctor.helper.PermissionsHelper;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.lxz.photopicker.camera.PictureSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;
import org.wangchenlong.datescroller.widget.DateScrollerDialog;
import org.wangchenlong.datescroller.widget.data.Type;
import org.wangchenlong.datescroller.widget.listener.OnDateSetListener;

@LayoutId(R.layout.personal_info_activity)
public class Personal_InfoActivity extends BaseLangActivity {
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.txt_idCard)
    TextView txtIdCard;
    @BindView(R.id.txt_gender)
    TextView txtGender;
    @BindView(R.id.lay_gender)
    LinearLayout layGender;
    @BindView(R.id.lay_my_icon)
    LinearLayout layMyIcon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.lay_idCard)
    LinearLayout layIdCard;
    @BindView(R.id.id_card_arrow)
    ImageView idCardArrow;
    @BindView(R.id.txt_birth)
    TextView txtBirth;
    @BindView(R.id.lay_birth)
    LinearLayout layBirth;
    @BindView(R.id.txt_motto)
    TextView txtMotto;
    @BindView(R.id.lay_motto)
    LinearLayout layMotto;
    @BindView(R.id.icon_id_card)
    ImageView iconIdCard;
    @BindView(R.id.txt_name)
    TextView txtName;
    private PictureSelector pick;

    EditText txt_card_title;
    /**
     * Formats birthdays as year, month and day with Chinese unit characters, e.g. 5 March 1980
     * becomes "1980年03月05日"; the same string is sent to the server and shown in txtBirth.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);
    /**
     * Date the birthday picker opens on: the current time at first, then the last date chosen in
     * onDateSet for as long as this activity lives.
     */
    private long mLastTime = System.currentTimeMillis();
    /**
     * About 3,153,600,000,000 ms (100 × 365 days, leap days ignored); the first factor is cast to
     * long so the whole product is computed in long and cannot overflow int.
     */
    private static final long HUNDRED_YEARS = (long) 100 * 365 * 24 * 60 * 60 * 1000L;
    UserBean userBean;
    DoctorPersonalBean data_bean;
    String motto;
    /**
     * Gender code shown by the gender dialog and sent on confirm: 1 for male, 2 for female;
     * onReceive overwrites it only when the bean's sex is 1 or 2.
     */
    int sexType = 1;

    /**
     * 医生个人信息
     *
     * @param savedInstanceState
     */

    @Override
    public void afterOnCreate(Bundle savedInstanceState) {
        // Camera and storage access are requested up front for the avatar's camera and album
        // choices.
        String[] permission1 = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsHelper.creater(this,(ViewGroup)(getWindow().getDecorView()),permission1);
        // The cached user must be loaded before request_UI, which reads userBean._id.
        userBean = DataShare.getSerializableObject(UserBean.class);
        request_UI();

        titile.setText("个人信息");
    }

    /**
     * Bound to the "doctor_person" tag, the same tag request_UI passes to AsHttp.transformer and
     * the one Personal_Info_Motto emits its edited bean on; the bean is kept in data_bean for the
     * dialogs and the motto editor.
     */
    @Receive("doctor_person")
    public void onReceive(DoctorPersonalBean bean) {
        try {

            data_bean = bean;
            txtName.setText(bean.name);
            txtPhone.setText(bean.mobile);
            txtBirth.setText(bean.birthday);
            txtMotto.setText(bean.motto);
            // A null or empty identity counts as unverified: the check icon hides but keeps its
            // space and the arrow shows; idCard_Upload opens its dialog only in this same case.
            if (bean.identity == null || "".equals(bean.identity)) {
                txtIdCard.setText("未认证");
                iconIdCard.setVisibility(View.INVISIBLE);
                idCardArrow.setVisibility(View.VISIBLE);
            } else {
                txtIdCard.setText("已认证");
                iconIdCard.setVisibility(View.VISIBLE);
                idCardArrow.setVisibility(View.GONE);
            }
        // A sex value other than 1 or 2 leaves txtGender, sexType and the avatar as they were.
        if (bean.sex == 1) {
            txtGender.setText("男");
            sexType = 1;
            // The default avatar depends on gender and is used only when pictureSrc is null or
            // empty.
            if (data_bean.pictureSrc == null || data_bean.pictureSrc.equals("")){
                icon_boy();
            }
        } else if (bean.sex == 2) {
            txtGender.setText("女");
            sexType = 2;
            if (data_bean.pictureSrc == null || data_bean.pictureSrc.equals("")){
                icon_girl();
            }
        }
            ImageLoadTools.displayCircleImageView(bean.pictureSrc, imgIcon);
            motto = bean.motto;
        } catch (final Exception ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Overload for failures delivered under the same tag; it only shows the error text.
     */
    @Receive("doctor_person")
    public void onReceive(Exception ex) {
        D.show(ex.toString());
    }

    /**
     * Queries the current user's profile; it is called again after avatar and ID-number updates so
     * the screen shows the server's data.
     */
    public void request_UI() {
        Api.service()
                .doctorPersonInfo(userBean._id, 1)
                .compose(AsHttp.transformer("doctor_person"));
    }

    @Override
    @OnClick({R.id.img_icon, R.id.back, R.id.action_back, R.id.lay_my_icon,
            R.id.txt_name, R.id.txt_phone, R.id.txt_right,
            R.id.lay_idCard, R.id.txt_idCard, R.id.lay_gender, R.id.txt_gender,
            R.id.lay_birth,R.id.txt_birth,R.id.lay_motto,R.id.txt_motto})
    public void onViewClicked(View view) {
        // Ids in the annotation without a case here, such as txt_name, txt_phone, txt_right,
        // txt_idCard and txt_gender, fall through and do nothing; lay_idCard opens the ID dialog
        // but txt_idCard does not.
        switch (view.getId()) {
            case R.id.back:
            case R.id.action_back:
                finish();
                break;
            case R.id.lay_idCard:
            idCard_Upload(view);
                break;
            case R.id.lay_my_icon:
                iconUpload(view);
                break;
            case R.id.img_icon:
                iconUpload(view);
                break;
            case R.id.lay_gender:
                gender_upload(view);
                break;
            case R.id.txt_birth:
                selectDate(view);
                break;
            case R.id.lay_birth:
                selectDate(view);
                break;
            case R.id.txt_motto:
                // Hands the current motto and the last received bean to the motto editor;
                // data_bean is null until a profile has arrived.
                IntentUtils.gotoPerInfo_Motto(this,motto,data_bean);
                break;
            case R.id.lay_motto:
                IntentUtils.gotoPerInfo_Motto(this,motto,data_bean);
                break;
        }
    }

    public void iconUpload(View view) {

        // Camera and album results take the same path: only the first file is uploaded, and a null
        // or empty list is ignored.
        new SelectPhotoDialog(this, true, new SelectPhotoDialog.SelectPhotoListen() {
            @Override
            public void onSelectCamera(List<File> files) {
                if (null != files && !files.isEmpty()) {
                    upImageLoad(files.get(0));
                }
            }

            @Override
            public void onSelectAlbum(List<File> files) {
                if (null != files && !files.isEmpty()) {
                    upImageLoad(files.get(0));
                }
            }
        });

    }
    public void upImageLoad(File file){
        MultipartBody.Builder build = new MultipartBody.Builder();
        build.setType(MultipartBody.FORM);
        build.addFormDataPart("name", "picture");
        build.addFormDataPart("picture", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody requestBody = build.build();
        Api.service()
                .doctorUpload("picture", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<String>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(List<String> strings) throws Exception {
                        Observable<DoctorPerfectionBean> ret;
                        try {
                            ret = Api.service()
                                    .doctorPerfectionPicture(userBean._id, strings.get(0))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } catch (Exception ne) {
                            ne.printStackTrace();
                            ret = Observable.error(ne);
                        }
                        return ret;
                    }
                })
                .subscribe((Observer) new SuchObsever<DoctorPerfectionBean>() {

                    @Override
                    public void accept(DoctorPerfectionBean doctorPerfectionBean) throws Exception {
                        // Reloads the profile so imgIcon shows the picture the server now holds.
                        request_UI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        D.show(e.toString());
                    }
                });
    }

    /**
     * Opens the ID-number dialog only when no identity is known yet, including before any profile
     * has arrived; once verified, clicking the row does nothing.
     */
    public void idCard_Upload(View view) {
            if (data_bean==null || data_bean.identity==null || "".equals(data_bean.identity)) {
                    View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_usercard, null);
                    final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                    dialog.show();
                    dialog.setContentView(contentView);
                    Window window = dialog.getWindow();
                    // 设置宽度为屏宽, 居中显示
                    View txt_card_confirm = contentView.findViewById(R.id.txt_card_confirm);
                    // Stored in a field, so it always refers to the edit box of the most recently
                    // opened dialog.
                    txt_card_title = (EditText) contentView.findViewById(R.id.edt_card_title);
                    final TextView txt_card_title1 = (TextView) contentView.findViewById(R.id.txt_card_title);

                    // getWindow can return null, in which case the layout changes are skipped;
                    // clearing the decor padding lets MATCH_PARENT reach the screen edges.
                    if (window != null) {
                        window.setGravity(Gravity.CENTER);
                        window.setWindowAnimations(android.R.style.Animation_InputMethod); // 添加动画
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(lp);
                    }
                    txt_card_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the typed text as is, with no local format or length check, so
                            // empty input is sent too.
                            Api.service()
                                    .doctorPerfectionIdNumber(userBean._id, txt_card_title.getText().toString())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SuchObsever<DoctorPerfectionBean>() {
                                        @Override
                                        public void accept(DoctorPerfectionBean doctorPerfectionBean) throws Exception {
                                            // On success the dialog closes and the profile
                                            // reloads, which switches the row to verified once the
                                            // server returns an identity.
                                            dialog.dismiss();
                                            request_UI();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure the dialog stays open and the error text
                                            // replaces its label, so the user can correct the
                                            // number and confirm again.
                                            txt_card_title1.setText("" + e.toString());
                                        }
                                    });
                        }
                    });

            }
    }

    /**
     * Bottom sheet for choosing gender. Tapping an option only changes sexType and the check
     * marks; nothing is sent until confirm.
     */
    public void gender_upload(View view) {
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_select_gender, null);
        final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        TextView txt_gender_cancel = (TextView) contentView.findViewById(R.id.txt_gender_cancel);
        TextView txt_gender_confirm = (TextView) contentView.findViewById(R.id.txt_gender_confirm);
        final ImageView img_gender_female = (ImageView) contentView.findViewById(R.id.img_gender_female);
        final ImageView img_gender_male = (ImageView) contentView.findViewById(R.id.img_gender_male);
        LinearLayout lay_gender_male = (LinearLayout) contentView.findViewById(R.id.lay_gender_male);
        LinearLayout lay_gender_female = (LinearLayout) contentView.findViewById(R.id.lay_gender_female);

        lay_gender_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sexType changes right away, so a choice tapped and then cancelled stays in the
                // field and is what the next dialog marks and a later confirm sends.
                sexType = 2;
                img_gender_female.setBackgroundResource(R.drawable.gender_gou1);
                img_gender_male.setBackgroundResource(R.drawable.gender_hui);
            }
        });
        lay_gender_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexType=1;
                img_gender_female.setBackgroundResource(R.drawable.gender_hui);
                img_gender_male.setBackgroundResource(R.drawable.gender_gou1);
            }
        });
        txt_gender_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Marks the current sexType when the dialog opens.
        switch (sexType){
            case 1:
                img_gender_female.setBackgroundResource(R.drawable.gender_hui);
                img_gender_male.setBackgroundResource(R.drawable.gender_gou1);
                break;
            case 2:
                img_gender_female.setBackgroundResource(R.drawable.gender_gou1);
                img_gender_male.setBackgroundResource(R.drawable.gender_hui);
                break;
            default:
        img_gender_male.setBackgroundResource(R.drawable.gender_hui);
        img_gender_male.setBackgroundResource(R.drawable.gender_gou1);
        }
        txt_gender_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends "1" or "2" under the "doctor_perfection" tag; the text and default avatar
                // are updated locally at once, without waiting for a reply.
                Api.service()
                        .doctorPerfectionSex(userBean._id, String.valueOf(sexType))
                        .compose(AsHttp.transformer("doctor_perfection"));
                if (sexType==1){
                    txtGender.setText("男");

                    // This path checks data_bean for null because the dialog can be confirmed
                    // before any profile has arrived.
                    if (data_bean != null && (data_bean.pictureSrc == null || "".equals(data_bean.pictureSrc))){
                        icon_boy();
                    }

                }else if (sexType==2){
                    txtGender.setText("女");

                    if (data_bean != null && (data_bean.pictureSrc == null || "".equals(data_bean.pictureSrc))){
                        icon_girl();
                    }

                }
                dialog.dismiss();

            }
        });

        // Anchored to the bottom, full width, no padding, with the input-method slide animation.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod); // 添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
    /**
     * Lets the user pick a birthday between 100 years ago and now, opening on mLastTime; a new
     * dialog is built on each call.
     */
    public void selectDate(View view) {
            DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setTitleStringId("")
                    .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                    .setMaxMilliseconds(System.currentTimeMillis())
                    .setCurMilliseconds(mLastTime)
                    .setCallback(mOnDateSetListener)
                    .build();

            if (null != dialog && !dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "year_month_day");
            }
        }
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {

        @Override
        public void onDateSet(DateScrollerDialog timePickerView, long milliseconds) {
            // Remembered so the next picker opens on this date.
            mLastTime = milliseconds;
            String strBirth = getDateToString(milliseconds);
            // Saves the formatted string, e.g. "1980年03月05日", and shows it at once, without
            // waiting for the server.
            Api.service()
                    .doctorPerfectionBirthday(userBean._id, strBirth)
                    .compose(AsHttp.transformer("doctor_perfection"));
            txtBirth.setText(strBirth);
        }
    };
    /**
     * Converts epoch milliseconds to the display and upload format through sf, in the device's
     * default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    //女图标
    public void icon_girl(){
        // openRawResource reads the drawable's file bytes, which BitmapFactory decodes into a
        // bitmap; the stream is closed after decoding.
        InputStream is = this.getResources().openRawResource(R.drawable.icon_girl);
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Replaces whatever imgIcon showed; both callers use this only when the profile has no
        // pictureSrc.
        imgIcon.setImageBitmap(mBitmap);

    }
    //男图标
    public void icon_boy(){

            // Same steps as icon_girl, with the male default head image.
            InputStream is = this.getResources().openRawResource(R.drawable.icon_man_head);
            Bitmap mBitmap = BitmapFactory.decodeStream(is);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            imgIcon.setImageBitmap(mBitmap);

    }

}
