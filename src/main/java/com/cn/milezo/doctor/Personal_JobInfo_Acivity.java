/*
 * Shows and edits a doctor's professional details: serving hospital, professional title, clinic
 * hospital library, department, skills, a handwritten signature and three groups of certificate
 * photos. On create it hides the edit arrows, builds the three photo grids and calls request_UI,
 * which prepares the details request under the "doctor_person" key that both onReceive overloads
 * listen on. The bean-typed onReceive fills the labels and grids and sets the screen to editable
 * ("1"), locked ("2") or under review ("3") from the verify value. Values edited on other screens
 * come back through the @Receive methods. Submitting checks that each field is filled, uploads
 * newly picked photos one request each, then posts the merged key lists per category and reloads.
 */
package com.cn.milezo.doctor;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorJobBean;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.HospitalBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.SelectPhotoDialog;
import com.cn.milezo.doctor.helper.PermissionsHelper;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.lxz.photopicker.camera.OnPhotoPickFinsh;
import me.lxz.photopicker.camera.PictureSelector;
import me.lxz.photopicker.tools.PhotoGridManager;
import me.lxz.photopicker.tools.QQPhotoGridManager;
import me.lxz.photopicker.view.NoScrollGridview;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_personal_job_info)
public class Personal_JobInfo_Acivity extends BaseLangActivity {

    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_hospital_name)
    TextView txtHospitalName;
    @BindView(R.id.arrow_hospital)
    ImageView arrowHospital;
    @BindView(R.id.arrow_job_name)
    ImageView arrowJobName;
    @BindView(R.id.arrow_job_skill)
    ImageView arrowJobSkill;
    @BindView(R.id.txt_job_name)
    TextView txtJobName;
    @BindView(R.id.arrow_hospital_lib)
    ImageView arrowHospitalLib;
    @BindView(R.id.txt_job_hospital)
    TextView txtJobHospital;
    @BindView(R.id.txt_job_subject)
    TextView txtJobSubject;
    @BindView(R.id.arrow_job_subject)
    ImageView arrowJobSubject;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.img_sign_arrow)
    ImageView imgSignArrow;
    @BindView(R.id.txt_job_skill)
    TextView txtJobSkill;
    @BindView(R.id.gridview1)
    NoScrollGridview gridview1;
    @BindView(R.id.gridview2)
    NoScrollGridview gridview2;
    @BindView(R.id.gridview3)
    NoScrollGridview gridview3;
    @BindView(R.id.lay_hospital_name)
    LinearLayout layHospitalName;
    @BindView(R.id.lay_job_name)
    LinearLayout layJobName;
    @BindView(R.id.lay_job_hospital_lib)
    LinearLayout layJobHospitalLib;
    @BindView(R.id.lay_job_subject)
    LinearLayout layJobSubject;
    @BindView(R.id.relative_sign)
    RelativeLayout relativeSign;
    @BindView(R.id.lay_job_skill)
    LinearLayout layJobSkill;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    /**
     * Set by the submit dialog to the first missing item: 1 hospital, 2 title, 3 clinic hospital
     * library, 4 department, 5 skills, 6 signature. It is -1 when everything is present, and the
     * confirm button reads it to choose an editor or start the upload.
     */
    public int editStatus = -1;
    /**
     * This and the next four strings hold the latest value of each text field, first from the
     * server bean and then from the matching receiver.
     */
    private String str_hospital_name;
    private String str_job_name;
    private String str_job_lib;
    private String str_job_skill;
    private String str_job_department;
    private QQPhotoGridManager photoGridManager1;
    private QQPhotoGridManager photoGridManager2;
    private QQPhotoGridManager photoGridManager3;
    /**
     * Each selector is rebuilt on every tap of its grid's add tile, so the file cap always
     * reflects the current photo count.
     */
    private PictureSelector pickManger1;
    private PictureSelector pickManger2;
    private PictureSelector pickManger3;
    /**
     * Recreated on every details load and after each signature upload, so it holds only the
     * current signature picture.
     */
    List<String> list_sign;
    /**
     * Starts empty and is treated as missing while empty or null, which sends the submit dialog to
     * the signature step (editStatus 6).
     */
    private String str_doctor_sign="";
    /**
     * The signature bitmap is read from this external-storage file when "job_autograghs" arrives,
     * and the same file is uploaded.
     */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qm.png";
    HospitalBean items;
    private UserBean userBean;
    /**
     * Passed to the department picker. It comes from the server bean or from the
     * "send_job_hospital_library_id" receiver, whichever arrived last.
     */
    private String hospital_lib_id;
    private String name;
    /**
     * Null until the first details arrive. isShenghe and the click handlers test it, and receivers
     * copy edits into it only once it exists.
     */
    private DoctorPerfectionBean doctorJobBean;//职业信息详情bean
    /**
     * On any emitted item it reloads the details through request_UI. On error it shows the
     * exception text as a toast.
     */
    public Observer<DoctorJobBean> doctorObserver = new Observer<DoctorJobBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(DoctorJobBean doctorPerfectionBean) {
            request_UI();
        }

        @Override
        public void onError(Throwable e) {
            D.show(e.toString());
        }

        @Override
        public void onComplete() {

        }
    };


    /**
     * The title bar back row closes the screen without asking.
     */
    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    /**
     * Parses each string with Uri.parse, keeping order. An empty list gives an empty list, and a
     * null list throws on the for-each.
     */
    public List<Uri> changeTo(List<String> list) {
        List<Uri> newList = new ArrayList<>();
        for (String str : list) {
            newList.add(Uri.parse(str));
        }
        return newList;
    }

    /**
     * Runs after the base activity has inflated and bound the views, so the bound fields are
     * usable here.
     */
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("职业信息");
        // The stored user is read once. Its _id is the key for the details request and for the
        // final submission in up().
        userBean = DataShare.getSerializableObject(UserBean.class);
        name = getIntent().getStringExtra("name");
        // Camera and storage permissions cover the photo picker and the signature file under
        // external storage.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsHelper.creater(this, (ViewGroup) getWindow().getDecorView(), permissions);

        // The submit button and every edit arrow stay hidden until onReceive learns the verify
        // state and reveals them for state "1".
        tvTitleCheck.setVisibility(View.GONE);
        tvTitleCheck.setText("提交审核");
        tvTitleCheck.setBackground(null);
        arrowHospital.setVisibility(View.GONE);
        arrowHospitalLib.setVisibility(View.GONE);
        arrowJobName.setVisibility(View.GONE);
        arrowJobSkill.setVisibility(View.GONE);
        arrowJobSubject.setVisibility(View.GONE);
        arrowHospital.setVisibility(View.GONE);

        // The grids are built before request_UI because onReceive calls methods on all three
        // managers and would throw on a null manager.
        initPhotoUI1();
        initPhotoUI2();
        initPhotoUI3();

        request_UI();
    }

    /**
     * Sets up the job-certificate grid. Adding goes through a picker, and deleting has no extra
     * handling here.
     */
    private void initPhotoUI1() {
        photoGridManager1 = new QQPhotoGridManager(gridview1, 2, 4);
        photoGridManager1.setDrawableAdd(R.drawable.addphoto);
        photoGridManager1.setDrawableDel(R.drawable.icon_photo_delect);

        photoGridManager1.setOnItemAddAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
                pickManger1 = PictureSelector.create(Personal_JobInfo_Acivity.this, null)
                        .setMaxFileCount(2 - photoGridManager1.getUrls().size()).setListen(new OnPhotoPickFinsh() {
                            @Override
                            public void onPhotoPick(List<File> list) {
                                for (File file : list) {
                                    Uri uri = Uri.fromFile(file);
                                    photoGridManager1.getUrls().add(uri);
                                }
                                // The grid is redrawn after the list is changed in place, so the
                                // new thumbnails appear.
                                photoGridManager1.getAdapter().notifyDataSetInvalidated();
                            }
                        });
                // The picker opens only through createDialog, which does nothing unless the
                // details are loaded with verify "1".
                createDialog(pickManger1);
            }
        }).setOnItemDelAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
            }
        });
    }

    /**
     * Same pattern as initPhotoUI1, for the doctor-licence grid, capped at 2 photos.
     */
    private void initPhotoUI2() {
        photoGridManager2 = new QQPhotoGridManager(gridview2, 2, 4);
        photoGridManager2.setDrawableAdd(R.drawable.addphoto);
        photoGridManager2.setDrawableDel(R.drawable.icon_photo_delect);

        photoGridManager2.setOnItemAddAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
                pickManger2 = PictureSelector.create(Personal_JobInfo_Acivity.this, null)
                        .setMaxFileCount(2 - photoGridManager2.getUrls().size()).setListen(new OnPhotoPickFinsh() {
                            @Override
                            public void onPhotoPick(List<File> list) {
                                for (File file : list) {
                                    Uri uri = Uri.fromFile(file);
                                    photoGridManager2.getUrls().add(uri);
                                }
                                photoGridManager2.getAdapter().notifyDataSetInvalidated();
                            }
                        });
                createDialog(pickManger2);
            }
        }).setOnItemDelAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
            }
        });
    }

    /**
     * Same pattern as initPhotoUI1, for the occupation-certificate grid, capped at 2 photos.
     */
    private void initPhotoUI3() {
        photoGridManager3 = new QQPhotoGridManager(gridview3, 2, 4);
        photoGridManager3.setDrawableAdd(R.drawable.addphoto);
        photoGridManager3.setDrawableDel(R.drawable.icon_photo_delect);
        photoGridManager3.setOnItemAddAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
                pickManger3 = PictureSelector.create(Personal_JobInfo_Acivity.this, null)
                        .setMaxFileCount(2 - photoGridManager3.getUrls().size()).setListen(new OnPhotoPickFinsh() {
                            @Override
                            public void onPhotoPick(List<File> list) {
                                for (File file : list) {
                                    Uri uri = Uri.fromFile(file);
                                    photoGridManager3.getUrls().add(uri);
                                }
                                photoGridManager3.getAdapter().notifyDataSetInvalidated();
                            }
                        });
                createDialog(pickManger3);
            }
        }).setOnItemDelAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点返回按钮进行检测，用户返回的时候 应该关闭震动模式
        boolean isAnim = false;
        // Each condition reduces to isShakeAnim(), so any key stops a shaking grid. Returning true
        // consumes the key, so the first back press only ends shake mode and a later one reaches
        // super and leaves.
        if ((keyCode == KeyEvent.KEYCODE_BACK && photoGridManager1.isShakeAnim()) || photoGridManager1.isShakeAnim()) {
            photoGridManager1.setShakeAnim(false);
            isAnim = true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK && photoGridManager2.isShakeAnim()) || photoGridManager2.isShakeAnim()) {
            photoGridManager2.setShakeAnim(false);
            isAnim = true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK && photoGridManager3.isShakeAnim()) || photoGridManager3.isShakeAnim()) {
            photoGridManager3.setShakeAnim(false);
            isAnim = true;
        }
        return isAnim ? true :
                super.onKeyDown(keyCode, event);
    }

    //弹出pick选项
    public void createDialog(PictureSelector pick) {
        // A SelectPhotoDialog is built only in the editable state; in any other state, or before
        // the details load, tapping add opens nothing.
        if (doctorJobBean != null && "1".equals(doctorJobBean.verify)) {//允许修改
            SelectPhotoDialog dialog = new SelectPhotoDialog(this, pick, false);
        }

    }

    //请求
    public void request_UI() {
        // Requests the details for the stored user's id, with the argument 2 passed unchanged. The
        // transformer is keyed "doctor_person", the key both onReceive overloads are registered
        // for.
        Api.service().doctorJobInfo(userBean._id, 2)
                .compose(AsHttp.transformer("doctor_person"));
    }

    /**
     * Each "send_*" receiver below stores the new value, copies it into doctorJobBean when the
     * details are loaded, and refreshes its label.
     */
    @Receive("send_job_skill")
    public void onJobSkill(String str) {
        str_job_skill = str;
        if (doctorJobBean != null)
            doctorJobBean.feat = str_job_skill;
        txtJobSkill.setText(str_job_skill);
    }

    @Receive("send_job_name")
    public void onJobNameChang(String str) {
        str_job_name = str;
        if (doctorJobBean != null)
            doctorJobBean.occupation = str_job_name;
        txtJobName.setText(str_job_name);
    }

    @Receive("send_job_hospital")
    public void onJobHospital(String str) {
        str_hospital_name = str;
        if (doctorJobBean != null)
            doctorJobBean.hospital = str_hospital_name;
        txtHospitalName.setText(str_hospital_name);
    }

    @Receive("send_job_hospital_copy")
    public void onJobHospitalCopy(String str){
        // Integer.parseInt throws NumberFormatException on a non-numeric string. No label shows
        // this value; it is only forwarded to the hospital and department pickers as text.
        if (doctorJobBean != null)
            doctorJobBean.hospital_copy=Integer.parseInt(str);
    }

    //签名界面
    @Receive("job_autograghs")
    public void onJob_autograghs() {
        imgSign.setVisibility(View.VISIBLE);//显示签名图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 decodes at half width and half height, a quarter of the pixels, for the
        // preview only; the upload below sends the full file.
        options.inSampleSize = 2;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
        // setImageBitmap(null) then leaves the view empty.
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        imgSign.setImageBitmap(bm);
        Log.i("JobInfo", "path:" + path);
        File file = new File(path);
        // Uploads the signature and stores it on the profile. That also clears the signature check
        // for the next submit attempt.
        upSignImageLoad(file);
    }

    @Receive("send_job_hospital_library")
    public void job_hospital_library(String str) {
        str_job_lib = str;
        if (doctorJobBean != null)
            doctorJobBean.hospital_lib_name = str_job_lib;
        txtJobHospital.setText(str_job_lib);
    }

    /**
     * Only the id is stored here, with no label. The department picker reads it through
     * hospital_lib_id.
     */
    @Receive("send_job_hospital_library_id")
    public void job_hospital_library_id(String str) {
        hospital_lib_id = str;
        if (doctorJobBean != null) {
            doctorJobBean.hospital_lib = hospital_lib_id;
        }
    }

    @Receive("send_job_department")
    public void job_hospital_department(String str) {
        str_job_department = str;
        if (doctorJobBean != null)
            doctorJobBean.department = str_job_department;
        txtJobSubject.setText(str_job_department);
    }


    /**
     * Filled on every details load: key to URL, URL to key, and a list of URLs. They are not
     * cleared, so entries from earlier loads stay. urlMd5 is what turns a kept server photo back
     * into its key when submitting.
     */
    private HashMap<String, String> md5Url = new HashMap<>();
    private HashMap<String, String> urlMd5 = new HashMap<>();
    private List<String> urls = new ArrayList<>();

    @Receive("doctor_person")
    public void onReceive(DoctorPerfectionBean bean) {
        Log.i("JobInfo", "职业信息详情页copy:"+bean.hospital_copy);
        // Saved first so isShenghe, createDialog and the receivers see the loaded details even if
        // filling the views below throws.
        doctorJobBean = bean;//保存了职业信息详情
        list_sign = new ArrayList<>();

        // An exception in the inner block skips its remaining lines, so a failing image load
        // leaves the signature out of list_sign and the signature view hidden.
        try {
            str_job_department = bean.department;
            str_job_name = bean.occupation;
            str_job_skill = bean.feat;
            str_job_lib = bean.hospital_lib_name;
            str_doctor_sign=bean.signedPicture;
            str_hospital_name = bean.hospital;
            hospital_lib_id=bean.hospital_lib;
            try {
                txtHospitalName.setText(str_hospital_name);
                txtJobName.setText(str_job_name);
                txtJobSubject.setText(str_job_department);
                txtJobSkill.setText(str_job_skill);
                txtJobHospital.setText(str_job_lib);
                ImageLoadTools.displayCircleImageView(str_doctor_sign, imgSign);
                list_sign.add(bean.signedPicture);
                imgSign.setVisibility(View.VISIBLE);//显示签名图片
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // "1" is editable: submit enabled, arrows shown. "2" locks editing and hides submit. "3"
        // shows a disabled "under review" button. Any other value changes nothing, leaving the
        // hidden state from afterOnCreate or the previous load.
        if ("1".equals(bean.verify)) {
            tvTitleCheck.setVisibility(View.VISIBLE);
            tvTitleCheck.setText("提交审核");
            tvTitleCheck.setEnabled(true);
            arrowHospital.setVisibility(View.VISIBLE);
            arrowJobName.setVisibility(View.VISIBLE);
            arrowJobSkill.setVisibility(View.VISIBLE);
            arrowJobSubject.setVisibility(View.VISIBLE);
            arrowHospitalLib.setVisibility(View.VISIBLE);
            imgSignArrow.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.verify)) {
            tvTitleCheck.setVisibility(View.GONE);
            arrowHospital.setVisibility(View.GONE);
            arrowJobName.setVisibility(View.GONE);
            arrowJobSkill.setVisibility(View.GONE);
            arrowJobSubject.setVisibility(View.GONE);
            arrowHospitalLib.setVisibility(View.GONE);
            imgSignArrow.setVisibility(View.GONE);

            // Disabled views don't deliver clicks. That is what keeps the library and department
            // rows closed in states "2" and "3", because their click branches do not check verify.
            layJobHospitalLib.setEnabled(false);
            layJobSubject.setEnabled(false);

            // With delete and the add tile switched off, the grids become read-only in both the
            // locked and review states.
            photoGridManager1.setCanDel(false);
            photoGridManager1.setShowAddIcon(false);
            photoGridManager2.setCanDel(false);
            photoGridManager2.setShowAddIcon(false);
            photoGridManager3.setCanDel(false);
            photoGridManager3.setShowAddIcon(false);
        } else if ("3".equals(bean.verify)) {//审核中
            tvTitleCheck.setVisibility(View.VISIBLE);
            tvTitleCheck.setEnabled(false);//提交审核不可点击
            tvTitleCheck.setText("审核中");
            layJobHospitalLib.setEnabled(false);
            layJobSubject.setEnabled(false);
            arrowHospital.setVisibility(View.GONE);
            arrowJobName.setVisibility(View.GONE);
            arrowHospitalLib.setVisibility(View.GONE);
            imgSignArrow.setVisibility(View.GONE);
            arrowJobSkill.setVisibility(View.GONE);
            arrowJobSubject.setVisibility(View.GONE);

            photoGridManager1.setCanDel(false);
            photoGridManager1.setShowAddIcon(false);
            photoGridManager2.setCanDel(false);
            photoGridManager2.setShowAddIcon(false);
            photoGridManager3.setCanDel(false);
            photoGridManager3.setShowAddIcon(false);
        }


        try {
            try {
                // The grid is cleared before refilling so a reload after submit does not duplicate
                // photos.
                photoGridManager1.getUrls().clear();
                // A null list becomes empty so the loop is skipped. A null moreImgSrc instead
                // throws, and the inner catch swallows it, leaving this grid empty.
                if (bean.moreImgSrc.jobCertificatePic == null) {
                    bean.moreImgSrc.jobCertificatePic = new ArrayList<>();
                }

                // Each map may hold several entries, each a key and an image URL. For an entry k1
                // to u1, md5Url gets k1 to u1, urlMd5 gets u1 to k1, and the grid gets
                // Uri.parse(u1).
                for (Map<String, String> pic : bean.moreImgSrc.jobCertificatePic) {
                    Iterator<Map.Entry<String, String>> it = pic.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> keyValue = it.next();
                        String key = keyValue.getKey();
                        String value = keyValue.getValue();
                        md5Url.put(key, value);
                        urlMd5.put(value, key);
                        urls.add(value);
                        photoGridManager1.getUrls().add(Uri.parse(value));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Notified outside the inner try, so the grid redraws even when reading this category
            // failed partway.
            photoGridManager1.getAdapter().notifyDataSetChanged();
            try {
                photoGridManager2.getUrls().clear();
                if (bean.moreImgSrc.doctorLicencePic == null) {
                    bean.moreImgSrc.doctorLicencePic = new ArrayList<>();
                }
                for (Map<String, String> pic : bean.moreImgSrc.doctorLicencePic) {
                    Iterator<Map.Entry<String, String>> it = pic.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> keyValue = it.next();
                        String key = keyValue.getKey();
                        String value = keyValue.getValue();
                        md5Url.put(key, value);
                        urlMd5.put(value, key);
                        urls.add(value);
                        photoGridManager2.getUrls().add(Uri.parse(value));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            photoGridManager2.getAdapter().notifyDataSetChanged();
            try {
                photoGridManager3.getUrls().clear();
                if (bean.moreImgSrc.occupationCertificatePic == null) {
                    bean.moreImgSrc.occupationCertificatePic = new ArrayList<>();
                }

                for (Map<String, String> pic : bean.moreImgSrc.occupationCertificatePic) {
                    Iterator<Map.Entry<String, String>> it = pic.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> keyValue = it.next();
                        String key = keyValue.getKey();
                        String value = keyValue.getValue();
                        md5Url.put(key, value);
                        urlMd5.put(value, key);
                        urls.add(value);
                        photoGridManager3.getUrls().add(Uri.parse(value));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            photoGridManager3.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            // Hands the failure to the Exception overload, which shows it as a toast.
            onReceive(e);
        }

        // All three adapters are notified again inside a separate try, so a failing adapter cannot
        // escape onReceive.
        try {
            photoGridManager1.getAdapter().notifyDataSetChanged();
            photoGridManager2.getAdapter().notifyDataSetChanged();
            photoGridManager3.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key as the bean receiver. The parameter type separates the error from the details, and
     * the error text is shown as a toast.
     */
    @Receive("doctor_person")
    public void onReceive(Exception ex) {
        D.show(ex.toString());
    }

    /**
     * True only when the details are loaded and verify is "1". It gates every editor, the picker
     * and the submit confirm button.
     */
    public boolean isShenghe() {
        return doctorJobBean != null && "1".equals(doctorJobBean.verify);//信息可以修改
    }

    @Override
    @OnClick({2131755613, 2131755350, 2131755689, 2131755566, 2131755612, 2131755180, 2131755548, 2131755547,
            2131755554, 2131755552, 2131755550, 2131755558, 2131755557, 2131755561, 2131755560, 2131755690})
    public void onViewClicked(final View view) {
        // Each row and its text view open the same editor, so a tap on either reacts the same way.
        switch (view.getId()) {
            case R.id.lay_hospital_name://现服务医院
                if (isShenghe()) {
                    IntentUtils.goto_JobInfo_Now_Hospital(this, doctorJobBean.hospital_lib_name, doctorJobBean.hospital);
                }
                break;
            case R.id.txt_hospital_name:
                if (isShenghe()) {
                    IntentUtils.goto_JobInfo_Now_Hospital(this, doctorJobBean.hospital_lib_name, doctorJobBean.hospital);
                }
                break;
            case R.id.lay_job_name:
                if (isShenghe()) {
                    IntentUtils.goto_Change_JobName(this, str_job_name);
                }
                break;
            case R.id.txt_job_name:
                if (isShenghe()) {
                    IntentUtils.goto_Change_JobName(this, str_job_name);
                }
                break;
            case R.id.lay_job_hospital_lib:
                if (isShenghe()) {
                    Log.i("JobInfo", "职业信息详情页跳转copy1:"+doctorJobBean.hospital_copy);
                }
                // Navigation here runs whatever the verify state is; only the log line is gated. Before
                // the details have loaded (doctorJobBean null) the tap does nothing.
                if (doctorJobBean != null)
                    IntentUtils.goto_JobInfo_Hospital(this, doctorJobBean.hospital_lib, doctorJobBean.hospital_copy+"", "true");//医院所在的医院库
                break;
            // Opens even when the row was not editable, as long as the details are loaded. The
            // library id used may be newer than the bean if a picker has sent one.
            case R.id.lay_job_subject:
                if (isShenghe()) {
                    Log.i("JobInfo", "职业信息详情页跳转copy3:"+doctorJobBean.hospital_copy);
                }
                if (doctorJobBean != null)
                    IntentUtils.goto_JobInfo_Department(this, hospital_lib_id, doctorJobBean.hospital_lib_name,doctorJobBean.hospital_copy+"", "true");//所属科室
                break;
            case R.id.lay_job_skill:
                if (isShenghe()) {
                    IntentUtils.goto_Change_JobSkills(this, str_job_skill);
                }
                break;
            case R.id.txt_job_skill:
                if (isShenghe()) {
                    IntentUtils.goto_Change_JobSkills(this, str_job_skill);
                }
                break;
            case R.id.relative_sign:
                if (isShenghe()) {
                    IntentUtils.goto_JobInfo_DrawSignature(this,"true");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_title_check:
                // The dialog checks fields in a fixed order: hospital, title, clinic hospital,
                // department, skills, then signature, and the first empty one wins. For example,
                // with the hospital filled and the title empty, it asks for the title and sets
                // editStatus 2.
                final View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_info_select, null);
                final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                dialog.show();
                dialog.setContentView(contentView);
                TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                TextView tv_check = (TextView) contentView.findViewById(R.id.tv_check);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                if ("".equals(txtHospitalName.getText().toString())) {
                    title.setText("请输入您所在的医院");
                    tv_cancel.setText("稍后输入");
                    tv_check.setText("前往输入");
                    editStatus = 1;
                } else if ("".equals(txtJobName.getText().toString())) {
                    title.setText("请输入您的专业职称");
                    tv_cancel.setText("稍后输入");
                    tv_check.setText("前往输入");
                    editStatus = 2;
                } else if ("".equals(txtJobHospital.getText().toString())) {//门诊医院为空
                    title.setText("请输入您的门诊医院");
                    tv_cancel.setText("稍后输入");
                    tv_check.setText("前往输入");
                    editStatus = 3;
                } else if ("".equals(txtJobSubject.getText().toString())) {
                    title.setText("请输入您的所属科室");
                    tv_cancel.setText("稍后输入");
                    tv_check.setText("前往输入");
                    editStatus = 4;
                }
                else if ("".equals(txtJobSkill.getText().toString())) {
                    title.setText("请输入您的擅长技能");
                    tv_cancel.setText("稍后输入");
                    tv_check.setText("前往输入");
                    editStatus = 5;
                } else if (!"".equals(str_doctor_sign)&& str_doctor_sign!=null){
                    title.setText("职业信息提交审核后不可修改，是否确认提交");
                    tv_cancel.setText("返回修改");
                    tv_check.setText("确认提交");
                    editStatus = -1;
                } else {
                    title.setText("请填写签名");
                    tv_cancel.setText("稍后输入");
                    tv_check.setText("前往输入");
                    editStatus = 6;
                }
                // Cancel only closes the dialog, leaving editStatus as set, and the next tap on
                // submit recomputes it.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                tv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes first. Outside the editable state, confirm does
                        // nothing more.
                        dialog.dismiss();
                        if (isShenghe()) {
                            switch (editStatus) {
                                case 1:
                                    IntentUtils.goto_JobInfo_Now_Hospital(Personal_JobInfo_Acivity.this, doctorJobBean.hospital_lib_name, doctorJobBean.hospital);
                                    break;
                                case 2:
                                    IntentUtils.goto_Change_JobName(Personal_JobInfo_Acivity.this, str_job_name);
                                    break;
                                case 3:   //现门诊医院
                                    // Unlike the row click, the last argument passed here is an
                                    // empty string, not "true".
                                    IntentUtils.goto_JobInfo_Hospital(Personal_JobInfo_Acivity.this,doctorJobBean.hospital_lib,doctorJobBean.hospital_copy+"","");
                                    break;
                                case 4: //所属科室
                                    IntentUtils. goto_JobInfo_Department(Personal_JobInfo_Acivity.this,hospital_lib_id,doctorJobBean.hospital_lib_name,doctorJobBean.hospital_copy+"","true");
                                    break;
                                case 5:
                                    IntentUtils.goto_Change_JobSkills(Personal_JobInfo_Acivity.this, str_job_skill);
                                    break;
                                case 6:
                                    IntentUtils.goto_JobInfo_DrawSignature(Personal_JobInfo_Acivity.this,"true");
                                    break;
                                default:
                                    // Reached only with editStatus -1, meaning every check passed.
                                    UpPicData();
                                    break;
                            }
                        }


                    }
                });
                break;
        }
    }


    private void UpPicData() {
        jobCertificatePicMD5.clear();
        doctorLicencePicMD5.clear();
        occupationCertificatePicMD5.clear();
        uploadFileTypeslist.clear();
        try {
            for (Uri uri : photoGridManager1.getUrls()) {
                UploadFileType upFileType = new UploadFileType();
                upFileType.type = jobCertificatePic;
                if (uri.toString().indexOf("file://") != -1) {
                    try {
                        // If the URI fails to parse, file stays null but the entry is still
                        // queued, and upFile's loop catches the resulting exception for it.
                        upFileType.file = new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    uploadFileTypeslist.add(upFileType);
                } else {
                    upFileType.md5 = urlMd5.get(uri.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (Uri uri : photoGridManager2.getUrls()) {
                UploadFileType upFileType = new UploadFileType();
                upFileType.type = doctorLicencePic;
                if (uri.toString().indexOf("file://") != -1) {
                    try {
                        upFileType.file = new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    uploadFileTypeslist.add(upFileType);
                } else {
                    upFileType.md5 = urlMd5.get(uri.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (Uri uri : photoGridManager3.getUrls()) {
                UploadFileType upFileType = new UploadFileType();
                // Occupation certificates queue only new files. Their server photos are gathered
                // later in up().
                upFileType.type = occupationCertificatePic;
                if (uri.toString().indexOf("file://") != -1) {
                    try {
                        upFileType.file = new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    uploadFileTypeslist.add(upFileType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //接下来上传
        upFile();
    }

    public void upFile() {
        // Shake mode is switched off on all grids so the photo lists stay fixed while the upload
        // runs.
        photoGridManager1.setShakeAnim(false);
        photoGridManager2.setShakeAnim(false);
        photoGridManager3.setShakeAnim(false);
        L.d(uploadFileTypeslist);
        // With nothing new to upload, the kept server photos are submitted directly.
        if (uploadFileTypeslist.isEmpty()) {
            up();
        } else {
            boolean isAllMD5 = true;
            for (UploadFileType upFile : uploadFileTypeslist) {
                if (upFile.md5 == null) {
                    isAllMD5 = false;
                }
            }

            if (isAllMD5) {
                up();
            } else {
                // k counts responses still pending. Both onNext and onError decrement it on the
                // main thread, because of observeOn, so the counts do not interleave.
                k = uploadFileTypeslist.size();
                for (final UploadFileType upFile : uploadFileTypeslist) {
                    try {
                        if (upFile.md5 == null) {
                            // Each new photo is sent alone. A "name" part carries its category,
                            // and the file goes under the category name plus "[]".
                            MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            build.addFormDataPart("name", upFile.type);
                            build.addFormDataPart(upFile.type + "[]", upFile.file.getName(), RequestBody.create(MediaType.parse("image/*"), upFile.file));
                            MultipartBody requestBody = build.build();

                            Api.service().doctorUpload(upFile.type, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(List<String> strings) {
                                    L.d("-->" + upFile.file + " " + strings);

                                    // Submission runs only when the last pending response is a
                                    // success and every queued entry has a key. For example, with
                                    // two files: the first reply leaves k at 1, the second brings
                                    // it to 0, and if both keys are set, up() runs.
                                    k--;
                                    try {
                                        // The first returned string is taken as the file's key. An
                                        // empty list throws here, so the key stays null and the
                                        // check below blocks submission.
                                        upFile.md5 = strings.get(0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        upFile.isUpOK = false;
                                    }

                                    if (k == 0) {
                                        synchronized (uploadFileTypeslist) {
                                            boolean isOk = true;
                                            for (int i = 0; i < uploadFileTypeslist.size(); i++) {
                                                UploadFileType upFile = uploadFileTypeslist.get(i);
                                                if (upFile.md5 == null) {
                                                    isOk = false;
                                                }
                                            }
                                            if (isOk) {
                                                up();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed upload leaves its key null, so no later success can
                                    // pass the all-keys check, and an error as the final response
                                    // never calls up().
                                    k--;
                                    upFile.isUpOK = false;
                                    D.show(e.toString());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Category names double as upload form-field names and as the type tag on each queued entry.
     */
    private String jobCertificatePic = "jobCertificatePic";
    private String doctorLicencePic = "doctorLicencePic";
    private String occupationCertificatePic = "occupationCertificatePic";

    /**
     * Key lists per category. They are cleared in UpPicData and filled by up() just before the
     * submission request.
     */
    private List<String> jobCertificatePicMD5 = new ArrayList<>();
    private List<String> doctorLicencePicMD5 = new ArrayList<>();
    private List<String> occupationCertificatePicMD5 = new ArrayList<>();
    private List<UploadFileType> uploadFileTypeslist = new ArrayList<>();

    /**
     * One queued photo: its category, the local file to send, and the key the server returned once
     * the upload succeeds.
     */
    public class UploadFileType {
        public String type;
        public File file;//如果不为空的时候 上传file文件
        public String md5;//如果不为空的时候 md5
        /**
         * Set false when an upload fails or returns no usable key.
         */
        public boolean isUpOK = true;


        /**
         * Used in the debug logs that print the queue.
         */
        @Override
        public String toString() {
            return "UploadFileType{" +
                    "type='" + type + '\'' +
                    ", file=" + file +
                    ", md5='" + md5 + '\'' +
                    '}';
        }
    }

    int k;

    /**
     * Builds each category's key list. Keys of newly uploaded files are appended first, then keys
     * of server photos still in the grid are inserted at the front. Uploaded files therefore
     * always follow the kept server photos.
     */
    public void up() {
        L.d("uploadFileTypeslist->" + uploadFileTypeslist);
        L.d("photoGridManager1.getUrls()->" + photoGridManager1.getUrls().size());
        for (UploadFileType upFile : uploadFileTypeslist) {
            if (jobCertificatePic.equals(upFile.type)) {
                jobCertificatePicMD5.add(upFile.md5);
            } else if (doctorLicencePic.equals(upFile.type)) {
                doctorLicencePicMD5.add(upFile.md5);
            } else if (occupationCertificatePic.equals(upFile.type)) {
                occupationCertificatePicMD5.add(upFile.md5);
            }
        }

        // Walking the grid backwards keeps grid order despite inserting at index 0. For [u1, u2]:
        // i=2 gives [k2], then i=1 gives [k1, k2]. New file Uris have no urlMd5 entry and are
        // skipped.
        for (int i = photoGridManager1.getUrls().size(); i > 0; i--) {
            Uri uri = photoGridManager1.getUrls().get(i - 1);
            String md5 = urlMd5.get(uri.toString());
            if (md5 != null) {
                jobCertificatePicMD5.add(0, md5);
            }
        }

        for (int i = photoGridManager2.getUrls().size(); i > 0; i--) {
            Uri uri = photoGridManager2.getUrls().get(i - 1);
            String md5 = urlMd5.get(uri.toString());
            if (md5 != null) {
                doctorLicencePicMD5.add(0, md5);
            }
        }

        for (int i = photoGridManager3.getUrls().size(); i > 0; i--) {
            Uri uri = photoGridManager3.getUrls().get(i - 1);
            String md5 = urlMd5.get(uri.toString());
            if (md5 != null) {
                occupationCertificatePicMD5.add(0, md5);
            }
        }
        L.d("jobCertificatePicMD5:" + jobCertificatePicMD5);
        L.d("doctorLicencePic:" + doctorLicencePicMD5);
        L.d("occupationCertificatePic:" + occupationCertificatePicMD5);

        // Posts the user id, the fixed "2" and the three joined key lists. On success it shows a
        // toast and reloads, which refreshes the verify state and the grids.
        Api.service().doctorPerfectionPic(userBean._id, "2", returnArrString(jobCertificatePicMD5),
                returnArrString(doctorLicencePicMD5), returnArrString(occupationCertificatePicMD5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<DoctorJobBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DoctorJobBean doctorPerfectionBean) {
                        D.show("职业信息提交成功");
                        request_UI();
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

    public String returnArrString(List list) {
        // An empty list sends "0". Otherwise List.toString gives "[a, b]", and stripping the
        // brackets and all spaces gives "a,b". Spaces inside a key would be removed too.
        return (list.isEmpty()) ? "0" : list.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void upSignImageLoad(File file) {

        // Uploads the signature file as the "picture" part. The first returned string then becomes
        // the argument of the signed-picture update in flatMap.
        MultipartBody.Builder build = new MultipartBody.Builder();
        build.setType(MultipartBody.FORM);
        build.addFormDataPart("name", "picture");
        build.addFormDataPart("picture", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody requestBody = build.build();
        Api.service().doctorUpload("picture", requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<List<String>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(List<String> strings) throws Exception {
                Observable<DoctorPerfectionBean> observable;
                try {
                    // The user is read again from storage here, shadowing the field. A failure,
                    // including an empty result list, becomes Observable.error and reaches onError
                    // below.
                    UserBean userBean = DataShare.getSerializableObject(UserBean.class);
                    observable = Api.service().doctor_signedPicture(userBean._id, strings.get(0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                } catch (Exception e) {
                    e.printStackTrace();
                    observable = Observable.error(e);
                }
                return observable;
            }
        }).subscribe((Observer) new SuchObsever<DoctorPerfectionBean>() {
            @Override
            public void accept(DoctorPerfectionBean doctorPerfectionBean) throws Exception {
                D.show("录入签名成功");
                // The confirmed signature is mirrored into list_sign, the cached bean and
                // str_doctor_sign, so the next submit passes the signature check.
                list_sign = new ArrayList<>();
                list_sign.add(doctorPerfectionBean.signedPicture);
                if (doctorJobBean != null) {
                    doctorJobBean.signedPicture = doctorPerfectionBean.signedPicture;
                }
                str_doctor_sign = doctorPerfectionBean.signedPicture;
                // Resetting to -1 makes a confirm without reopening the dialog start the upload
                // instead of the signature editor.
                editStatus=-1;
            }

            @Override
            public void onError(Throwable e) {
                D.show(e.toString());
            }
        });
    }
}
