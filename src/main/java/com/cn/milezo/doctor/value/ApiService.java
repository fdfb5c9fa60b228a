/*
 * Declares the Retrofit HTTP endpoints a doctor-side client uses for account sign-in and
 * verification codes, profile editing, messages, income, customers, consultations and
 * prescriptions, schedule and appointment management, shared prescriptions and patient comments.
 * Each method maps to one request: form-encoded POSTs send @Field pairs in the body, and GETs
 * append @Query pairs to the URL. Replies come back as RxJava Observables that Retrofit's
 * converters fill into the declared bean, list or map. Several paths are served by more than one
 * method, each sending a different set of parameters or parsing the reply into a different type,
 * so the method a caller picks fixes both. The interface holds no state, and no request leaves
 * until the returned Observable is subscribed.
 */
package com.cn.milezo.doctor.value;

import com.cn.milezo.doctor.bean.AcceptorderBean;
import com.cn.milezo.doctor.bean.AddPrescriptionBean;
import com.cn.milezo.doctor.bean.AddressAreaBean;
import com.cn.milezo.doctor.bean.AddressBean;
import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.CheckExisUsertBean;
import com.cn.milezo.doctor.bean.CommentDetailsBean;
import com.cn.milezo.doctor.bean.CommentDoctorListBean;
import com.cn.milezo.doctor.bean.CommentListBeanData;
import com.cn.milezo.doctor.bean.CommentReplyBean;
import com.cn.milezo.doctor.bean.ConsultationnumbeBean;
import com.cn.milezo.doctor.bean.CreateExpertBean;
import com.cn.milezo.doctor.bean.CustomerListBean;
import com.cn.milezo.doctor.bean.CustomerListNewBean;
import com.cn.milezo.doctor.bean.CustomersBeanList;
import com.cn.milezo.doctor.bean.DoctorBeanList;
import com.cn.milezo.doctor.bean.DoctorCityBean;
import com.cn.milezo.doctor.bean.DoctorHealthyInfo;
import com.cn.milezo.doctor.bean.DoctorHomeBean;
import com.cn.milezo.doctor.bean.DoctorHomeBeanDetails;
import com.cn.milezo.doctor.bean.DoctorHospitalBean;
import com.cn.milezo.doctor.bean.DoctorHospitalLibraryBean;
import com.cn.milezo.doctor.bean.DoctorJobBean;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.DoctorStatisticsBean;
import com.cn.milezo.doctor.bean.DoctorViewBean;
import com.cn.milezo.doctor.bean.DrugsListBean;
import com.cn.milezo.doctor.bean.FeedBackBean;
import com.cn.milezo.doctor.bean.HospitalBean;
import com.cn.milezo.doctor.bean.HospitalCityBean;
import com.cn.milezo.doctor.bean.IncomeBeanList;
import com.cn.milezo.doctor.bean.InquiryBean;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.MedicineBean;
import com.cn.milezo.doctor.bean.MedicineDetailsBean;
import com.cn.milezo.doctor.bean.MedicineInfoBean;
import com.cn.milezo.doctor.bean.MedicineSpecsBoilBean;
import com.cn.milezo.doctor.bean.MessageBeanList;
import com.cn.milezo.doctor.bean.MessageDetailBean;
import com.cn.milezo.doctor.bean.MessageMenuBean;
import com.cn.milezo.doctor.bean.MessagePatientListBean;
import com.cn.milezo.doctor.bean.MonthDataBean;
import com.cn.milezo.doctor.bean.MyIncomeBean;
import com.cn.milezo.doctor.bean.PatientDetailsBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.PhysiotherapyBean;
import com.cn.milezo.doctor.bean.PhysiotherapyTimeBean;
import com.cn.milezo.doctor.bean.PrescriptionBean;
import com.cn.milezo.doctor.bean.PrescriptionComment;
import com.cn.milezo.doctor.bean.PrescriptionCommentContentBean;
import com.cn.milezo.doctor.bean.PrescriptionShareAddBean;
import com.cn.milezo.doctor.bean.PrescriptionShareBean;
import com.cn.milezo.doctor.bean.PrescriptionShareCollectBean;
import com.cn.milezo.doctor.bean.PrescriptionShareDetailBean;
import com.cn.milezo.doctor.bean.PrescriptionShareOperate;
import com.cn.milezo.doctor.bean.PreviewBean;
import com.cn.milezo.doctor.bean.PushMsgBean;
import com.cn.milezo.doctor.bean.SearchNameBean;
import com.cn.milezo.doctor.bean.SeeDoctorRecordBean;
import com.cn.milezo.doctor.bean.SelectDayBean;
import com.cn.milezo.doctor.bean.SetBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.TimeMangerBean;
import com.cn.milezo.doctor.bean.TimeslotBean;
import com.cn.milezo.doctor.bean.UpgradeBean;
import com.cn.milezo.doctor.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations, so every parameter needs
 * an annotation and a return type an adapter can handle. Methods in the first group use absolute
 * URLs, which ignore the configured base URL. Paths that start with a slash keep only the base
 * URL's scheme and host. Overloaded names are allowed because Retrofit parses each Method object
 * on its own. With the RxJava call adapter, each subscription runs a fresh HTTP call, so
 * subscribing twice sends the request twice.
 */
public interface ApiService {
    //登录
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/login")
    Observable<UserBean> login(@Field("account") String account, @Field("password")
            String password, @Field("token") String token, @Field("source") String deviceId);

    //注册验证码
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/checkcode")
    Observable<String> checkCode(@Field("code") String code);

    //验证手机号是否被注册
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/checkexist")
    Observable<CheckExisUsertBean> checkExistUser(@Field("account") String code);

    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/checkexist")
    Observable<CheckExisUsertBean> checkExistUser(@Field("account") String code, @Field("type") String type);

    //云短信验证码
    @FormUrlEncoded
    @POST("https://api.service.example/v1/queuesms/send")
    Observable<Object> SetSendSMS(@Field("mobile") String mobile);

    //注册
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/register")
    Observable<UserBean> register(@Field("mobile") String mobile,
                                  @Field("password") String password,
                                  @Field("code") String code);

    //跟新密码
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/editpassword")
    Observable<Object> doctorPassWord(@Field("mobile") String code,
                                      @Field("password") String password);

    //更新密码
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/editpassword")
    Observable<UserBean> passwordEditd(@Field("mobile") String code,
                                       @Field("password") String password);

    //邮箱验证码
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/sendmail")
    Observable<Object> smsEmail(@Field("email") String email);

    //验证邮箱验证码是否正确
    @FormUrlEncoded
    @POST("https://api.service.example/v1/doctor/checkmail")
    Observable<Object> checkEmail(@Field("email") String email,
                                  @Field("code") String code);

    //验证手机验证码是否正确
    @FormUrlEncoded
    @POST("https://api.service.example/v1/queuesms/checkverifycode")
    Observable<Object> smsCheck(@Field("mobile") String mobile,
                                @Field("code") String code);

    //发送消息
    @FormUrlEncoded
    @POST("https://api.service.example/v1/queuesms/send")
    Observable<Object> smsSend(@Field("mobile") String mobile,
                               @Field("purpose") int purpose);

    //==================================================//

    //修改地址
    @FormUrlEncoded
    @POST("/v1/doctor/changeaddress")
    Observable<DoctorHomeBeanDetails> changeAddress(@Field("doctorid") String id,
                                     @Field("province") String p,
                                     @Field("city") String c,
                                     @Field("area") String a,
                                     @Field("address") String address);

    //意见反馈
    @FormUrlEncoded
    @POST("/v1/doctor/feedback")
    Observable<FeedBackBean> doctorFeedBack(@Field("doctorid") String id,
                                            @Field("label") String label,
                                            @Field("content") String content);

    //修改信息 S
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionByHospital(@Field("id") String id,
                                                         @Field("hospital") String hospital);

    /**
     * The int hospital_copy is sent as its decimal text, for example 1 becomes "1". The reply is
     * parsed as DoctorPerfectionBean, not the DoctorJobBean that doctorPerfectionByHospital uses
     * for the same path.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctor_hospital(@Field("id") String id,
                                                     @Field("hospital") String hospital,
                                                     @Field("hospital_copy") int hospital_copy);

    /**
     * Sends department and hospital_lib without a hospital field. The four-argument overload below
     * adds hospital, and a null value in any field drops that pair from the body.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctor_hos(@Field("id") String id,
                                                @Field("department") String department,
                                                @Field("hospital_lib") String hospital_lib);


    /**
     * Same path and reply type as the three-field overload, with hospital added as a fourth form
     * field. Which overload is called is settled at compile time by the argument count.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctor_hos(@Field("id") String id,
                                                @Field("department") String department,
                                                @Field("hospital_lib") String hospital_lib,
                                                @Field("hospital") String hospital);

    /**
     * The second parameter's odd name has no effect on the request. Retrofit takes the field name
     * from the annotation, so the value is sent as signedPicture.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctor_signedPicture(@Field("id") String id,
                                                          @Field("signedPicture") String get);

    /**
     * Sends the signature picture together with hospital_lib, occupation, department and feat in
     * one form body. A null argument omits that field, which lets a caller update only part of
     * this set.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctor_signedPicture_more(@Field("id") String id,
                                                               @Field("signedPicture") String signedPicture,
                                                               @Field("hospital_lib") String hospital_lib,
                                                               @Field("occupation") String occupation,
                                                               @Field("department") String department,
                                                               @Field("feat") String feat);

    /**
     * Both values are Strings, so the caller sets the exact text sent for msgPush and online; no
     * number-to-text conversion happens here.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionByMsgPushAndOnLine(@Field("id") String id,
                                                                        @Field("msgPush") String msgPush,
                                                                        @Field("online") String online);


    @POST("/v1/doctor/perfection")
    Observable<Map> doctorPerfection(@Query("id") String id, @Body RequestBody articleBean);

    //上传
    @POST("/v1/doctor/upload")
    Observable<List<String>> doctorUpload(@Query("name") String name, @Body RequestBody body);

    /**
     * Sends one identity field. doctorPerfectionIdNumber below sends the same field to the same
     * path but parses the reply as DoctorPerfectionBean instead of DoctorJobBean.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionByIdentity(@Field("id") String id,
                                                         @Field("identity") String identity);

    /**
     * Posts only the id and occupation pair, and the reply is converted into DoctorJobBean.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionByOccupation(@Field("id") String id,
                                                           @Field("occupation") String occupation);

    /**
     * The one-field variant of the department update. The overload below adds department_desc, and
     * it is chosen when three arguments are passed.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionByDepartment(@Field("id") String id,
                                                           @Field("department") String department);

    /**
     * Sends department and department_desc together. A null description drops that field, making
     * the body the same as the two-argument overload's.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionByDepartment(@Field("id") String id,
                                                           @Field("department") String department,
                                                           @Field("department_desc") String department_desc);

    /**
     * Posts only id and feat, with the reply parsed into DoctorJobBean like the other identity and
     * occupation updates.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionByFeat(@Field("id") String id,
                                                     @Field("feat") String feat);


    /**
     * Both type and fingerprint are ints and are sent as decimal strings. They cannot be left out,
     * because a primitive cannot be null.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionByFingerprint(@Field("id") String id,
                                                                   @Field("type") int type,
                                                                   @Field("fingerprint") int fingerprint);


    /**
     * Same field name and path as doctorPerfectionByIdentity. Only the reply bean differs, so the
     * caller's choice of method decides how the response is read.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionIdNumber(@Field("id") String id,
                                                              @Field("identity") String identity);

    /**
     * The email value is sent under the form field name account, not email.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionEmail(@Field("id") String id,
                                                           @Field("account") String account);

    /**
     * Sends the mobile value as a single form field next to the id.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionMobile(@Field("id") String id,
                                                            @Field("mobile") String mobile);

    /**
     * Posts id and motto only, parsed into DoctorPerfectionBean.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionMotto(@Field("id") String id,
                                                           @Field("motto") String motto);

    /**
     * The sex value is passed through as a String, so any coding of it is left to the caller.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionSex(@Field("id") String id,
                                                         @Field("sex") String sex);

    /**
     * The birthday goes out as the caller's String unchanged; this method does no date formatting.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionBirthday(@Field("id") String id,
                                                              @Field("birthday") String birthday);

    /**
     * Sends the picture field. doctorPerfectionPic below sends three certificate picture fields
     * instead.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorPerfectionBean> doctorPerfectionPicture(@Field("id") String id,
                                                             @Field("picture") String picture);

    /**
     * Sends type together with three certificate picture fields in one form body. A null picture
     * argument leaves that field out, so a single certificate can be sent alone.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/perfection")
    Observable<DoctorJobBean> doctorPerfectionPic(@Field("id") String id,
                                                  @Field("type") String type,
                                                  @Field("jobCertificatePic") String jobCertificatePic,
                                                  @Field("doctorLicencePic") String doctorLicencePic,
                                                  @Field("occupationCertificatePic") String occupationCertificatePic);

    //修改信息 E
    @FormUrlEncoded
    @POST("/v1/doctor/personal")
    Observable<DoctorPersonalBean> doctorPersonInfo(@Field("id") String id,
                                                    @Field("type") int type);

    /**
     * Posts the same id and int type pair to the same path as doctorPersonInfo and doctorSetInfo.
     * The three differ only in the bean the reply is parsed into, so the type a caller passes has
     * to match the method it calls.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/personal")
    Observable<DoctorPerfectionBean> doctorJobInfo(@Field("id") String id,
                                                   @Field("type") int type);

    /**
     * Posts only the doctorid field, and the reply is converted into PushMsgBean.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/msginform")
    Observable<PushMsgBean> doctorMsgInFrom(@Field("doctorid") String doctorid);

    /**
     * Takes no parameters, and the whole reply body is requested as a String. That works only if
     * the Retrofit instance has a converter able to produce Strings.
     */
    @GET("/v1/help/guide")
    Observable<String> help();

    //用户专属信息
    @FormUrlEncoded
    @POST("/v1/doctor/info")
    Observable<UserBean> doctorInfo(@Field("id") String doctorId);

    /**
     * GETs the message path with page, doctorid and type query parameters, which have the same
     * names as doctorMessage below. This method parses the reply as MessagePatientListBean.
     */
    @GET("/v1/doctor/message")
    Observable<MessagePatientListBean> doctorMessageByPatient(@Query("page") String page,
                                                              @Query("doctorid") String doctorId,
                                                              @Query("type") String menuType);

    /**
     * Same request as doctorMessageByPatient; only the result type, MessageBeanList, differs. Page
     * is a String, so the caller formats the page number.
     */
    @GET("/v1/doctor/message")
    Observable<MessageBeanList> doctorMessage(@Query("page") String page,
                                              @Query("doctorid") String doctorId,
                                              @Query("type") String menuType);

    //消息菜单
    @FormUrlEncoded
    @POST("/v1/doctor/messagemenu")
    Observable<Map<String, MessageMenuBean>> doctorMessageMenu(@Field("doctorid") String doctorId);

    //消息详情
    @FormUrlEncoded
    @POST("/v1/doctor/messagedetail")
    Observable<MessageDetailBean> doctorMessageDetail(@Field("id") String id);

    //退出登录
    @FormUrlEncoded
    @POST("/v1/doctor/logout")
    Observable<Object> logout(@Field("doctorId") String doctorId);

    //退出返回登录页面 激推
    @FormUrlEncoded
    @POST("/v1/doctor/loginjpush")
    Observable<Object> loginJpush(@Field("doctorid") String doctorid,
                                  @Field("status") String status);

    //我的收入
    @FormUrlEncoded
    @POST("/v1/doctor/income-index")
    Observable<IncomeBeanList> doctorIncomeIndex(@Field("id") String id,
                                                 @Field("year") String year,
                                                 @Field("month") String month);

    /**
     * Takes the same id, year and month fields as doctorIncomeIndex but posts to the detail path
     * and parses into MyIncomeBean. Year and month are Strings, sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/income-detail")
    Observable<MyIncomeBean> doctorIncomeDetail(@Field("id") String id,
                                                @Field("year") String year,
                                                @Field("month") String month);

    //我的客户
    @GET("/v1/doctor/customers")
    Observable<CustomersBeanList> doctorCustomers(@Query("doctorid") String id,
                                                  @Query("page") String page,
                                                  @Query("unfinished") int unfinished);

    //咨询次数
    @FormUrlEncoded
    @POST("/v1/doctor/consultationnumber")
    Observable<ConsultationnumbeBean> consultationnumber(@Field("doctorid") String id);

    //昵称 免费咨询次数 是否咨询 视频价格 图文价格 一句话介绍
    @FormUrlEncoded
    @POST("/v1/doctor/personal")
    Observable<SetBean> doctorSetInfo(@Field("id") String id,
                                      @Field("type") int type);

    //新建信息
    @FormUrlEncoded
    @POST("/v1/doctor-diagnose/customer")
    Observable<List<CustomerListBean>> myCustomer(@Field("doctorid") String id,
                                                  @Field("type") int type);

    /**
     * The page number goes in the POST form body, not the query string, and is sent as the
     * caller's String.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/index")
    Observable<DoctorBeanList> doctorIndex(@Field("page") String page);

    /**
     * Posts the doctor id alone to the statistics path.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/statistics")
    Observable<DoctorStatisticsBean> doctorStatics(@Field("id") String id);

    /**
     * Same POST path as myCustomer, but it sends customerid instead of type. The parameter name
     * does not matter; the value is sent as customerid. The reply is parsed as a list.
     */
    @FormUrlEncoded
    @POST("/v1/doctor-diagnose/customer")
    Observable<List<CustomerListBean>> myCustomer_list1(@Field("doctorid") String id,
                                                        @Field("customerid") String mobile);

    /**
     * Sends both type and customerid with the doctorid. The int type is always present in the
     * body, while a null customerid is left out.
     */
    @FormUrlEncoded
    @POST("/v1/doctor-diagnose/customer")
    Observable<List<CustomerListBean>> myCustomer_list2(@Field("doctorid") String id,
                                                        @Field("type") int type,
                                                        @Field("customerid") String mobile);


    /**
     * A GET on the same customer path that the POST variants above use. The reply is parsed into
     * CustomerListNewBean, not a list.
     */
    @GET("/v1/doctor-diagnose/customer")
    Observable<CustomerListNewBean> myCustomer_list_new_id(@Query("doctorid") String id,
                                                           @Query("customerid") String mobile);

    /**
     * GETs with doctorid, customerid and page. The two-parameter overload below leaves out
     * customerid, and is the one to call for the unfiltered list.
     */
    @GET("/v1/doctor-diagnose/customer")
    Observable<CustomerListNewBean> myCustomer_list_new(@Query("doctorid") String id,
                                                        @Query("customerid") String customerId,
                                                        @Query("page") String page);

    /**
     * The paged GET without a customerid. It is told apart from the three-String overload only by
     * argument count, so argument order matters: the second String is the page.
     */
    @GET("/v1/doctor-diagnose/customer")
    Observable<CustomerListNewBean> myCustomer_list_new(@Query("doctorid") String id,
                                                        @Query("page") String page);

    /**
     * Sends the date range as start_time and end_time query parameters. The Strings go out as
     * given, so the caller sets the date format.
     */
    @GET("/v1/doctor-diagnose/customer")
    Observable<CustomerListNewBean> myCustomer_list_new_date(@Query("doctorid") String id,
                                                             @Query("start_time") String start_date,
                                                             @Query("end_time") String end_date);

    //客户详情
    @GET("/v1/doctor-diagnose/customerbyid")
    Observable<PatientDetailsBean> myCustomerDetails(@Query("doctorid") String id,
                                                     @Query("subid") String subid,
                                                     @Query("page") int page);

    /**
     * Posts doctorid and name and expects a JSON list of SearchNameBean. An empty name still sends
     * the field, with an empty value.
     */
    @FormUrlEncoded
    @POST("/v1/doctor-diagnose/name")
    Observable<List<SearchNameBean>> searchName(@Field("doctorid") String id,
                                                @Field("name") String name);

    /**
     * The parameter's name does not matter: its value is sent as the number form field.
     */
    @FormUrlEncoded
    @POST("/v1/medicine/caseinfo")
    Observable<InquiryBean> caseInfo(@Field("number") String mobile);

    //复诊
    @FormUrlEncoded
    @POST("/v1/medicine/prescriptioninfo")
    Observable<MedicineInfoBean> medicineInfo(@Field("number") String mobile);

    //提交问诊
    @FormUrlEncoded
    @POST("/v1/medicine/add")
    Observable<PreviewBean> medicineSubmit(@Field("system") String system,
                                           @Field("number") String number,
                                           @Field("prescription_id") String prescription_id,
                                           @Field("physiotherapy") String physiotherapy,
                                           @Field("describe") String describe,
                                           @Field("present_illness") String present_illness,
                                           @Field("medical_history") String medical_history,
                                           @Field("auxiliary") String auxiliary,
                                           @Field("llqf_look") String llqf_look,
                                           @Field("llqf_question") String llqf_question,
                                           @Field("conclusion") String conclusion,
                                           @Field("cure_fitting") String cure_fitting,
                                           @Field("first_conclusion") String first_conclusion,
                                           @Field("first_analyse") String first_analyse,
                                           @Field("diagnose_massage") String diagnose_massage,
                                           @Field("doctore_advice") String doctore_advice,
                                           @Field("begin_time") String begin_time,
                                           @Field("usage") String usage,
                                           @Field("annotation") String annotation,
                                           @Field("dose_total") String dose_total,
                                           @Field("money") String money,
                                           @Field("m_type") String m_type,
                                           @Field("p_type") String p_type,
                                           @Field("treatment_measure") String treatment_measure);

    //获取系统首选方
    @FormUrlEncoded
    @POST("/v1/medicine/medicine")
    Observable<List<MedicineBean>> medicine(@Field("doctorid") String doctorid,
                                            @Field("name") String name,
                                            @Field("m_type") String m_type);

    //校验处方
    @FormUrlEncoded
    @POST("/v1/medicine/checkprescription")
    Observable<SuperMedicineBean.MedicineOrderBean> checkMedicinePrescription(@Field("doctorid") String id,
                                                                              @Field("medicine") String s,
                                                                              @Field("m_type") String b,
                                                                              @Field("p_type") String p_type,
                                                                              @Field("dose_total") String total);

    /**
     * is_join and is_continue are ints sent as decimal text, so passing 1 sends "1". Because they
     * are primitives, both fields always appear in the body.
     */
    @FormUrlEncoded
    @POST("/v1/medicine/addtrouble")
    Observable<Object> commitProblem(@Field("number") String number,
                                     @Field("content") String content,
                                     @Field("begin_time") String begin_time,
                                     @Field("is_join") int is_join,
                                     @Field("is_continue") int is_continue);

    /**
     * All five values are Strings sent as form fields. The reply is parsed as a list of
     * TimeslotBean.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/timeslot")
    Observable<List<TimeslotBean>> doctorTimelot(@Field("doctorid") String id, @Field("year") String year,
                                                 @Field("month") String month, @Field("day") String day, @Field("dataType") String dataType);

    /**
     * The Java names differ from the wire names: the day argument is sent as days and the dataType
     * argument is sent as timeKeys. Callers should match values to the annotation strings, not the
     * parameter names.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/timeoperation")
    Observable<List<TimeslotBean>> doctorTimeOperation(@Field("doctorid") String id,
                                                       @Field("year") String year,
                                                       @Field("month") String month,
                                                       @Field("days") String day,
                                                       @Field("type") String type,
                                                       @Field("timeKeys") String dataType);

    /**
     * Year and month are longs sent as decimal text. The second parameter is named day but is sent
     * as the month field.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/timelist")
    Observable<TimeMangerBean> doctorTimeList(@Field("doctorid") String id, @Field("year") long year, @Field("month") long day);

    //患者信息
    @FormUrlEncoded
    @POST("/v1/medicine/customer-info")
    Observable<PatientInfoBean> patientDetails(@Field("doctorid") String id, @Field("number") String number);

    //热门方
    @FormUrlEncoded
    @POST("/v1/medicine/treat-mlist")
    Observable<List<String>> treat_list(@Field("doctorid") String id);

    //处方复诊
    @FormUrlEncoded
    @POST("/v1/medicine/prescriptioninfo")
    Observable<MedicineDetailsBean> medicineDetails(@Field("number") String number);

    //更新医生地址信息
    @FormUrlEncoded
    @POST("/v1/doctor/updateaddress")
    Observable<Object> upDateAddress(@Field("doctorid") String doctorid,
                                     @Field("addressid") String addressid);

    //删除快递信息
    @FormUrlEncoded
    @POST("/v1/doctor/deleteaddress")
    Observable<Object> deleteAddress(@Field("id") String id);

    //获取接口信息
    @FormUrlEncoded
    @POST("/v1/doctor/customeraddress")
    Observable<List<AddressBean>> customerAddress(@Field("doctorid") String id, @Field("customerName") String customerName);

    /**
     * A GET on the path that customerAddress POSTs to, paged by an int page and without
     * customerName. The reply is parsed into AcceptorderBean, not a list of addresses.
     */
    @GET("/v1/doctor/customeraddress")
    Observable<AcceptorderBean> customeraddress(@Query("doctorid") String id, @Query("page") int page);

    //订单完成
    @FormUrlEncoded
    @POST("/v1/doctor/acceptorder")
    Observable<AcceptorderBean> doctorAcceptorder(@Field("doctorid") String id,
                                                  @Field("id") String doctorid);

    //处方
    @FormUrlEncoded
    @POST("/v1/medicine/add-prescription")
    Observable<AddPrescriptionBean> AddPrescription(@Field("number") String number,
                                                    @Field("conclusion") String conclusion,
                                                    @Field("dose_total") int does_total,
                                                    @Field("dose_total_each") int does_total_eache,
                                                    @Field("medicine") String medicine,
                                                    @Field("usage") String usage,
                                                    @Field("specs") int specs,
                                                    @Field("boil_way") int boil_way);

    //发药单
    @GET("/v1/medicine/start")
    Observable<InquiryStartBean> Inquiry_Start(@Query("customerid") String customerid);

    //获取当前医生云诊室地址
    @FormUrlEncoded
    @POST("/v1/doctor/address")
    Observable<AddressAreaBean> doctorAddress(@Field("doctorid") String doctorid);

    //物理治疗
    //首页
    @GET("/v1/physiotherapy/index")
    Observable<List<PhysiotherapyBean>> PhysiotherapyList(@Query("doctorId") String doctorid);


    //==============================通用处方=============================================//
    //首页
    @GET("/v1/prescription-share/index")
    Observable<PrescriptionShareBean> PrescriptionShareList(@Query("doctorid") String doctorid,
                                                            @Query("type") int type,
                                                            @Query("page") int page);

    //搜索
    @GET("/v1/prescription-share/index")
    Observable<PrescriptionShareBean> PrescriptionShareList(@Query("doctorid") String doctorid,
                                                            @Query("type") int type,
                                                            @Query("name") String name,
                                                            @Query("page") int page);

    //搜索Tab页
    @GET("/v1/prescription-share/search")
    Observable<List<String>> PrescriptionShareSearchBean(@Query("name") String name);

    //收藏搜索Tab页
    @GET("/v1/prescription-share/search")
    Observable<List<String>> PrescriptionShareSearchBean(@Query("name") String name,
                                                         @Query("doctorid") String doctorid);

    //点赞，收藏
    @GET("/v1/prescription-share/operate")
    Observable<PrescriptionShareOperate> PrescriptionShareOperate(@Query("type") int type,
                                                                  @Query("source") int source,
                                                                  @Query("id") String id,
                                                                  @Query("doctorid") String doctorid);

    /**
     * The operate argument goes out as the type query parameter, and it is a String here, while
     * PrescriptionShareOperate above takes an int type.
     */
    @GET("/v1/prescription-share/collect")
    Observable<PrescriptionShareCollectBean> prescriptionShareCollect(@Query("doctorid") String doctorId,
                                                                      @Query("id") String id,
                                                                      @Query("type") String operate);

    //回复评论列表
    @GET("/v1/prescription-share/comments")
    Observable<PrescriptionComment> PrescriptionShareDetailComment(@Query("id") String prescription_id
            , @Query("page") String page);

    //详情
    @GET("/v1/prescription-share/detail")
    Observable<PrescriptionShareDetailBean> PrescriptionShareDetail(@Query("id") String prescription_id);

    //创建通用处方栏目
    @FormUrlEncoded
    @POST("/v1/prescription-share/add")
    Observable<PrescriptionShareAddBean> PrescriptionShareAdd(@Field("doctorid") String doctorid,
                                                              @Field("name") String name,
                                                              @Field("content") String content,
                                                              @Field("efficacy") String efficacy,
                                                              @Field("attending") String attending,
                                                              @Field("directions") String directions,
                                                              @Field("attentions") String attentions,
                                                              @Field("is_share") int is_share);

    //评论:
    @FormUrlEncoded
    @POST("/v1/prescription-share/add-comment")
    Observable<PrescriptionCommentContentBean> prescriptionCommentContent(@Field("prescription_share_id") String id,
                                                                          @Field("doctorid") String doctorid,
                                                                          @Field("content") String content);

    //==========================物理治療==========================================================//
    //医生时间
    @GET("/v1/physiotherapy/time")
    Observable<List<PhysiotherapyTimeBean>> PhysiotherapyTime(@Query("doctorId") String doctorid);

    //创建专家号
    @FormUrlEncoded
    @POST("/v1/appointment/create-expert")
    Observable<CreateExpertBean> CreateExpert(@Field("parentId") String parentid,
                                              @Field("subId") String subid,
                                              @Field("descriptions") String descriptions,
                                              @Field("doctorId") String doctorId,
                                              @Field("serverDate") String date,
                                              @Field("timeSlot") Integer serverDateInt,
                                              @Field("physiotherapy") Integer physiotherapy);

    //图片盘
    @Multipart
    @POST("/v1/appointment/upload")
    Observable<List<String>> appointmentUpload(@Part("images\"; filename=\"images.png") RequestBody file);

    //预约列表
    @GET("/v1/doctor/appointment")
    Observable<AppointmentBean> Appointment(@Query("doctorid") String doctorid,
                                            @Query("source") Integer source,
                                            @Query("unfinished") Integer unfinished,
                                            @Query("page") Integer page);

    //预约记录：
    @GET("/v1/doctor/appointment-data")
    Observable<SeeDoctorRecordBean> SeeDoctorRecord(@Query("doctorid") String doctorid,
                                                    @Query("start_time") String food,
                                                    @Query("end_time") String day,
                                                    @Query("type") Integer type);

    /**
     * Same path and result type as the date-range overload, with page in place of start_time and
     * end_time. A null Integer type or page leaves that query parameter out.
     */
    @GET("/v1/doctor/appointment-data")
    Observable<SeeDoctorRecordBean> SeeDoctorRecord(@Query("doctorid") String doctorid,
                                                    @Query("type") Integer type,
                                                    @Query("page") Integer page);

    //取消专家号
    @FormUrlEncoded
    @POST("/v1/appointment/cancel")
    Observable<Object> cancelOrder(@Field("number") String number,
                                   @Field("parentId") String parentId);
    //获取预约中心简介

    @GET("/v1/doctor/doctor-library")
    Observable<DoctorHospitalLibraryBean> DoctorHospitalLibrary(@Query("doctorid") String doctorid);

    //获取城市
    @GET("/v1/doctor/city")
    Observable<List<DoctorCityBean>> DoctorCity();

    //获取医院
    @GET(" /v1/doctor/city-hospital")
    Observable<List<DoctorHospitalBean>> DoctorHospital(@Query("city") String city);

    //获取科室
    @GET("/v1/doctor/hospital-department")
    Observable<List<DoctorHospitalBean>> DoctorDepartment(@Query("id") String city);

    //获取城市
    @POST("/v1/doctor/hospital-city")
    Observable<List<HospitalCityBean>> hosptialCity();

    //获取医院
    @FormUrlEncoded
    @POST("/v1/doctor/hospital")
    Observable<List<HospitalBean>> hosptial(@Field("province") String province,
                                            @Field("city") String city,
                                            @Field("name") String department);

    //设置时间冲刺
    @FormUrlEncoded
    @POST("/v1/time/set-agenda")
    Observable<Object> SetTime(@Field("doctorId") String doctorId,
                               @Field("year") Integer year,
                               @Field("month") Integer month,
                               @Field("day") String day,
                               @Field("type") Integer type,
                               @Field("timeSlot") String timeSlot);

    //月管理
    @GET("/v1/time/month-data")
    Observable<MonthDataBean> MonthData(@Query("doctorId") String doctorId,
                                        @Query("year") Integer year,
                                        @Query("month") Integer month);

    //日管理
    @GET("/v1/time/daily-agenda")
    Observable<SelectDayBean> SelectDay(@Query("doctorId") String doctorId,
                                        @Query("year") Integer year,
                                        @Query("month") Integer month,
                                        @Query("day") Integer day);

    //get时间段
    @GET("/v1/time/time-slot")
    Observable<List<String>> TimeSlot();

    //删除预约
    @GET("/v1/physiotherapy/batch-delete-appointment")
    Observable<Object> delete_order(@Query("doctorId") String doctorId,
                                    @Query("numbers") String numbers);

    //体质已经是否适宜接诊
    @GET("/v1/medicine/specs-boil")
    Observable<MedicineSpecsBoilBean> MedicineSpecsBoil(@Query("doctorid") String doctorId,
                                                        @Query("specs") String specs);

    //体质检测现在章选择列表
    @GET("/v1/corporeity/index")
    Observable<List<String>> corporeityIndex();

    //医生职称
    @GET("/v1/doctor/occupation")
    Observable<Map<String, String>> occpation();

    //科室
    @GET("/v1/doctor/department")
    Observable<Map<String, String>> department();

    //升级
    @FormUrlEncoded
    @POST("/v1/app/upgrade")
    Observable<UpgradeBean> upgrade(@Field("type") String type);

    /**
     * 问诊记录
     */
    @GET("/v1/medicine/customer-case")
    Observable<PatientDetailsBean> MedicineCustomerCase(@Query("subid") String subid, @Query("page") int page);

    /**
     * 客户处方列表
     */
    @GET("v1/doctor-diagnose/prescription")
    Observable<DrugsListBean> prescription_doctorid(@Query("doctorid") String doctorid, @Query("page") String page);

    /**
     * 我的客户 点击客户新的处方列表
     */
    @GET("v1/doctor-diagnose/prescription")
    Observable<DrugsListBean> prescription_new_id(@Query("doctorid") String id, @Query("customerid") String customerid);

    /**
     * 首页处方订单
     */
    @GET("v1/doctor-diagnose/prescription")
    Observable<PrescriptionBean> prescription_id(@Query("doctorid") String id);

    //首页订单列表处方订单类型"1":未点评 "2":已点评
    @GET("v1/doctor-diagnose/prescription")
    Observable<PrescriptionBean> prescription_type(@Query("doctorid") String id, @Query("type") int type);


    /**
     * This path and the other prescription paths above have no leading slash, so Retrofit resolves
     * them against the base URL's own path rather than the host root. Moving the base URL to a
     * deeper path changes where these requests go, while slash-prefixed paths stay put. This
     * overload narrows the list with start_time and end_time.
     */
    @GET("v1/doctor-diagnose/prescription")
    Observable<DrugsListBean> prescription_doctorid(@Query("doctorid") String doctorid, @Query("start_time") String startime, @Query("end_time") String endTime);

    //客户健康信息
    @GET("/v1/customer-health/index")
    Observable<DoctorHealthyInfo> doctorHealthyInfo(@Query("customerid") String customerId);

    //医生主页 首页
    @GET("/v1/article/doctorhome")
    Observable<DoctorHomeBean> doctorHome(@Query("type") int type, @Query("page") int page);

    //文章详情
    @GET("/v1/article/view")
    Observable<DoctorHomeBeanDetails> doctorHomeDetails(@Query("articleId") String articleId);


    // 我要评价
    @GET("/v1/doctor/comment")
    Observable<CommentListBeanData> doctorComment(@Query("doctorId") String doctorId, @Query("type") int type, @Query("length") int length, @Query("page") int page);

    //回复评价
    @FormUrlEncoded
    @POST("/v1/doctor/comment-detail")
    Observable<CommentDetailsBean> doctorCommentDetail(@Field("id") String id);

    //获取医生 评论列表
    @GET("/v1/commentdoctor/index")
    Observable<CommentDoctorListBean> CommentDoctorList(@Query("doctorId") String doctorId, @Query("type") Integer type, @Query("page") Integer page);

    //医生评论详情
    @GET("/v1/doctor/view")
    Observable<DoctorViewBean> DoctorView(@Query("doctorId") String doctorId);

    //回复评论
    @FormUrlEncoded
    @POST("/v1/commentdoctor/addreply")
    Observable<CommentReplyBean> doctorCommentReply(@Field("id") String id,
                                                    @Field("doctorId") String doctorId,
                                                    @Field("reply") String reply);


}
