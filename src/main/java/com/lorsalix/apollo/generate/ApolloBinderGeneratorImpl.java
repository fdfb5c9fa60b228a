/*
 * Binds an object, such as a screen or a fragment, to tagged Apollo events, and relays events
 * between processes as broadcasts that stay inside the app. generate runs a fixed series of class
 * checks on the object. For each check the object's class passes, it subscribes to
 * Apollo.toFlowable(tag) on the IO scheduler, moves delivery to the MAIN scheduler, filters each
 * item by its runtime type and calls one method on the object. It then adds the resulting
 * disposable to the binder it returns. Many checks share a tag, so one posted item can reach
 * several handlers, and the type test decides which of them run. registerReceiver and
 * broadcastEvent both use the action "apollo", and both read their context from Apollo.
 */
package com.lorsalix.apollo.generate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.cn.milezo.doctor.AboutUs_Activity;
import com.cn.milezo.doctor.Activity_Change_Emails;
import com.cn.milezo.doctor.Activity_Change_Phone;
import com.cn.milezo.doctor.Activity_Change_Phone_Old;
import com.cn.milezo.doctor.Activity_Map_Address;
import com.cn.milezo.doctor.Activity_Physiotherapy;
import com.cn.milezo.doctor.Activity_Set_Fingerprint;
import com.cn.milezo.doctor.Activity_Time_Manage;
import com.cn.milezo.doctor.Activity_Time_Manage_Add;
import com.cn.milezo.doctor.Begin_Inquiry_Activity;
import com.cn.milezo.doctor.Begin_Inquiry_Measures_Activity;
import com.cn.milezo.doctor.Begin_Inquiry_Preview_Activity;
import com.cn.milezo.doctor.Doctor_Channel_Details;
import com.cn.milezo.doctor.Doctor_Channel_Fragment;
import com.cn.milezo.doctor.ForgetPasswordActivity;
import com.cn.milezo.doctor.HospitalActivity;
import com.cn.milezo.doctor.HospitalCityActivity;
import com.cn.milezo.doctor.Inquiry_Preview_Activity;
import com.cn.milezo.doctor.LoginActivity;
import com.cn.milezo.doctor.LoginTimeOutActivity;
import com.cn.milezo.doctor.MainActivity;
import com.cn.milezo.doctor.MedicineActivity;
import com.cn.milezo.doctor.MedicineAddAcitivty;
import com.cn.milezo.doctor.MedicineDetailsActivity;
import com.cn.milezo.doctor.MedicinePreviewActivity;
import com.cn.milezo.doctor.MedicineSearchAcitivty;
import com.cn.milezo.doctor.MyInComeChartActivity;
import com.cn.milezo.doctor.MyIncomeActivity;
import com.cn.milezo.doctor.NavigationActivity;
import com.cn.milezo.doctor.OrderDetailActivity;
import com.cn.milezo.doctor.PasswordActivity;
import com.cn.milezo.doctor.Patient_Details_Activity;
import com.cn.milezo.doctor.Patient_Healthy_Activity;
import com.cn.milezo.doctor.PersonalInfoOccupationActivity;
import com.cn.milezo.doctor.PersonalInfoSkillActivity;
import com.cn.milezo.doctor.Personal_Comment_Activity;
import com.cn.milezo.doctor.Personal_InfoActivity;
import com.cn.milezo.doctor.Personal_JobInfo_Acivity;
import com.cn.milezo.doctor.Personal_JobInfo_Autograph;
import com.cn.milezo.doctor.Personal_JobInfo_City;
import com.cn.milezo.doctor.Personal_JobInfo_Department;
import com.cn.milezo.doctor.Personal_JobInfo_Field;
import com.cn.milezo.doctor.Personal_JobInfo_Hospital;
import com.cn.milezo.doctor.Personal_JobInfo_NowHispital;
import com.cn.milezo.doctor.Personal_JobInfo_Title;
import com.cn.milezo.doctor.PracticeAreaActivity;
import com.cn.milezo.doctor.PracticeAreaHistoryActivity;
import com.cn.milezo.doctor.PrescriptionShareDetailActivity;
import com.cn.milezo.doctor.PrescriptionShare_Add_Activity;
import com.cn.milezo.doctor.Prescription_List_Activity;
import com.cn.milezo.doctor.RegisterActivity;
import com.cn.milezo.doctor.SearchLocationActivity;
import com.cn.milezo.doctor.Set_Activity;
import com.cn.milezo.doctor.TimeMangerActivity;
import com.cn.milezo.doctor.bean.AddPrescriptionBean;
import com.cn.milezo.doctor.bean.AddressAreaBean;
import com.cn.milezo.doctor.bean.CommentDoctorListBean;
import com.cn.milezo.doctor.bean.ConsultationnumbeBean;
import com.cn.milezo.doctor.bean.CreateExpertBean;
import com.cn.milezo.doctor.bean.CustomerListNewBean;
import com.cn.milezo.doctor.bean.DoctorHealthyInfo;
import com.cn.milezo.doctor.bean.DoctorHomeBean;
import com.cn.milezo.doctor.bean.DoctorHomeBeanDetails;
import com.cn.milezo.doctor.bean.DoctorHospitalLibraryBean;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.DoctorStatisticsBean;
import com.cn.milezo.doctor.bean.DoctorViewBean;
import com.cn.milezo.doctor.bean.DrugsListBean;
import com.cn.milezo.doctor.bean.HospitalBean;
import com.cn.milezo.doctor.bean.IncomeBeanList;
import com.cn.milezo.doctor.bean.InquiryBean;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.LocationInfo;
import com.cn.milezo.doctor.bean.MedicineBean;
import com.cn.milezo.doctor.bean.MedicineDetailsBean;
import com.cn.milezo.doctor.bean.MedicineInfoBean;
import com.cn.milezo.doctor.bean.MedicineSpecsBoilBean;
import com.cn.milezo.doctor.bean.MessageBeanList;
import com.cn.milezo.doctor.bean.MessageDetailBean;
import com.cn.milezo.doctor.bean.MyIncomeBean;
import com.cn.milezo.doctor.bean.PrescriptionCommentContentBean;
import com.cn.milezo.doctor.bean.PrescriptionShareAddBean;
import com.cn.milezo.doctor.bean.PrescriptionShareDetailBean;
import com.cn.milezo.doctor.bean.PreviewBean;
import com.cn.milezo.doctor.bean.SeeDoctorRecordBean;
import com.cn.milezo.doctor.bean.SelectDayBean;
import com.cn.milezo.doctor.bean.SetBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UpgradeBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fragment.Doctor_Channel_Fragment_New;
import com.cn.milezo.doctor.fragment.Fragment_Prescription_My;
import com.cn.milezo.doctor.fragment.Fragment_Record_Appointment;
import com.cn.milezo.doctor.fragment.Fragment_Record_Consultation;
import com.cn.milezo.doctor.fragment.Fragment_See_Doctor_MyPatient;
import com.cn.milezo.doctor.fragment.Fragment_See_Doctor_MyPrescription;
import com.cn.milezo.doctor.fragment.Main_Fragment_Inquiry;
import com.cn.milezo.doctor.fragment.MessageOrderChangeFragment;
import com.cn.milezo.doctor.fragment.MessageSystemNotifictionFragment;
import com.cn.milezo.doctor.fragment.MyPageFragment;
import com.cn.milezo.doctor.fragment.See_Doctor_Fragment;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.entity.ApolloBinderImpl;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.lorsalix.apollo.ipc.ApolloProcessEventReceiver;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;

import org.lxz.utils.http.HttpException;

/**
 * The class is final, so it cannot be subclassed. Its implicit public constructor still lets other
 * code create instances besides the one that instance() hands out.
 */
final public class ApolloBinderGeneratorImpl implements ApolloBinderGenerator{

  /**
   * Holds the shared generator. It stays null until the first call to instance(), and only that
   * synchronized method reads or writes it.
   */
  private static ApolloBinderGenerator sInstance;

  /**
   * Registers a receiver for the action "apollo" on Apollo's context. Events that broadcastEvent
   * sends from this app, in this process or in another process of the same app, are then matched
   * by this filter.
   */
  @Override
  public void registerReceiver(){
    // Apollo's context must already be an Android Context before this runs. A null context makes
    // the next call throw NullPointerException, and any other type makes this cast throw
    // ClassCastException.
    Context context = (Context) Apollo.getContext();
    // From API 33 (TIRAMISU) a registration can state whether other apps may send to it.
    // RECEIVER_NOT_EXPORTED accepts broadcasts from this app only, which fits broadcastEvent
    // addressing its Intent to this package.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(new ApolloProcessEventReceiver(), new IntentFilter("apollo"), Context.RECEIVER_NOT_EXPORTED);
    } else {
      // Older platforms have no export flag, so the two-argument overload registers the same
      // filter. Each call builds a new ApolloProcessEventReceiver, so calling registerReceiver
      // twice leaves two receivers and each "apollo" broadcast is then delivered to both.
      context.registerReceiver(new ApolloProcessEventReceiver(), new IntentFilter("apollo"));
    }
  }

  /**
   * Serializes the event with Apollo's serializer and sends it as the "event" extra of an "apollo"
   * broadcast. When Apollo has no context, or its context is not an Android Context, nothing is
   * sent and nothing reports the skip, so callers cannot tell a dropped event from a delivered
   * one.
   */
  @Override
  public void broadcastEvent(Event event){
    if(Apollo.getContext() != null && Apollo.getContext() instanceof Context){
      // This action string must equal the one in registerReceiver's IntentFilter, or no registered
      // receiver matches the Intent.
      Intent intent = new Intent("apollo");
      Context context = (Context) Apollo.getContext();
      // Setting the package limits delivery to receivers inside this app, so the serialized event
      // is not handed to other installed apps.
      intent.setPackage(context.getPackageName());
      // Only the serialized form travels in the Intent, so the receiving side has to read the same
      // "event" key and undo the same serializer to rebuild the event.
      intent.putExtra("event", Apollo.getSerializer().serialize(event));
      context.sendBroadcast(intent);
    }
  }

  /**
   * Creates the shared generator on the first call and returns the same object afterwards. Because
   * the method is synchronized, concurrent first calls still produce one instance, but every call
   * takes the class lock.
   */
  public static synchronized ApolloBinderGenerator instance() {
    if (sInstance == null) {
      sInstance = new ApolloBinderGeneratorImpl();
    }
    return sInstance;
  }

  /**
   * The handlers that take a bare List or Map receive raw, unchecked values, so the raw-type and
   * unchecked warnings are turned off for the whole method.
   */
  @SuppressWarnings({"rawtypes","unchecked"})
  @Override
  public ApolloBinder generate(final Object bindObject) {
    // The binder wraps the target object and gathers one disposable per matching block below.
    // bindObject must not be null, because the first class check calls getClass() on it and would
    // throw NullPointerException.
    ApolloBinderImpl apolloBinder = new ApolloBinderImpl(bindObject);
    // Every block tests with isAssignableFrom, so subclasses of the named class match as well. An
    // object that passes several tests gets several independent subscriptions, in the order the
    // blocks appear. Here Activity_Change_Phone_Old starts listening on "sms_check".
    if(Activity_Change_Phone_Old.class.isAssignableFrom(bindObject.getClass())) {
      // All blocks share this pipeline. subscribeOn puts the upstream work on the IO scheduler,
      // and observeOn moves onNext onto the scheduler the provider returns for Tag.MAIN, whichever
      // thread posted the item.
      apolloBinder.add(Apollo.toFlowable("sms_check").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          // bindObject is the final parameter captured by this anonymous subscriber, so the cast
          // inside onNext works on the object that passed the class test above and cannot fail.
          @Override
          public void onNext(Object event) {
            Activity_Change_Phone_Old subscriber = ((Activity_Change_Phone_Old) bindObject);
            // instanceof Object is true for any non-null value, and Reactive Streams does not
            // allow null items, so every item on "sms_check" reaches onReceive1(Object). An
            // Exception item also reaches the Exception overload that this class subscribes
            // further down.
            if(event instanceof Object ){
              // Casting to Object makes the compiler pick the onReceive1 overload that takes
              // Object, even when the item at run time is an Exception.
              subscriber.onReceive1((java.lang.Object)event);
            }
          }

          // An empty onError drops the failure. Under Reactive Streams a subscriber gets nothing
          // after onError, so if a tag's stream fails, that subscription delivers no more items to
          // the object. The same holds for every block below.
          @Override
          public void onError(Throwable t) {

          }

          // onComplete also does nothing. A completed stream ends the subscription without the
          // bound object being told.
          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Acivity passes String items on "send_job_hospital" to onJobHospital, and
    // silently drops items of any other type. The same class is matched by nine more blocks below,
    // most of them for other job tags.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_hospital").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.onJobHospital((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Physiotherapy hands any List on "physiotherapy_time" to PhysiotherapyTime as a raw
    // List, so the element type is not checked here. The handler gets whatever elements the sender
    // put in.
    if(Activity_Physiotherapy.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("physiotherapy_time").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Physiotherapy subscriber = ((Activity_Physiotherapy) bindObject);
            if(event instanceof List ){
              subscriber.PhysiotherapyTime((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // There is no type test here. Any item on "Close_Hospital_Feat" calls receive1() on
    // Personal_JobInfo_Field, and the item's value is never read, so the tag works as a bare
    // signal.
    if(Personal_JobInfo_Field.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_Hospital_Feat").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Field subscriber = ((Personal_JobInfo_Field) bindObject);
            subscriber.receive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // "doctor_person" is shared by Personal_JobInfo_Acivity, Personal_InfoActivity, Set_Activity,
    // MyPageFragment and Main_Fragment_Inquiry, and each of them filters by type. For example, a
    // DoctorPersonalBean posted there reaches Personal_InfoActivity, MyPageFragment and
    // Main_Fragment_Inquiry but fails this Exception test.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Main_Fragment_Inquiry is the only subscriber of "consultationnumber" in this method, and it
    // takes ConsultationnumbeBean items only.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("consultationnumber").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            if(event instanceof ConsultationnumbeBean ){
              subscriber.onReceive1((ConsultationnumbeBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PasswordActivity gets String items on "password_modify" here. A second block further down
    // sends HttpException items on the same tag to another onReceive overload, so one tag carries
    // both outcomes.
    if(PasswordActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("password_modify").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PasswordActivity subscriber = ((PasswordActivity) bindObject);
            if(event instanceof String ){
              subscriber.onReceive((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Main_Fragment_Inquiry, Doctor_Channel_Fragment and MyPageFragment all pass Map items on
    // "message_menu" to an onReceive5 method. One Map item therefore reaches every bound instance
    // of the three classes.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_menu").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            if(event instanceof Map ){
              subscriber.onReceive5((java.util.Map)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // On "doctor_statistics", MainActivity receives only Exception items. MyPageFragment and
    // Main_Fragment_Inquiry take the DoctorStatisticsBean items on that tag, and MainActivity has
    // no bean handler for it.
    if(MainActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_statistics").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MainActivity subscriber = ((MainActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Begin_Inquiry_Activity calls onReceive1() for any item on "send_close_begin_inquiry",
    // without looking at the value.
    if(Begin_Inquiry_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_begin_inquiry").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Activity subscriber = ((Begin_Inquiry_Activity) bindObject);
            subscriber.onReceive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Map_Address receives String items on "upgradeahistorycity". Its other tag,
    // "changeaddress", goes to an onReceive overload that takes DoctorHomeBeanDetails, and the
    // cast in each block picks the overload.
    if(Activity_Map_Address.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("upgradeahistorycity").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Map_Address subscriber = ((Activity_Map_Address) bindObject);
            if(event instanceof String ){
              subscriber.onReceive((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_close_main_activity" calls the no-argument onReceive() of MainActivity.
    // That is a different overload from the onReceive(Exception) used for "doctor_statistics".
    if(MainActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_main_activity").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MainActivity subscriber = ((MainActivity) bindObject);
            subscriber.onReceive();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // NavigationActivity receives LocationInfo items on "send_location_info" through onReceive2,
    // and drops anything else.
    if(NavigationActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_location_info").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            NavigationActivity subscriber = ((NavigationActivity) bindObject);
            if(event instanceof LocationInfo ){
              subscriber.onReceive2((com.cn.milezo.doctor.bean.LocationInfo)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Fragment_Record_Consultation listens on "calendar_record1", while
    // Fragment_Record_Appointment takes the same SeeDoctorRecordBean type on "calendar_record2".
    // The separate tags keep each fragment's records away from the other.
    if(Fragment_Record_Consultation.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("calendar_record1").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Fragment_Record_Consultation subscriber = ((Fragment_Record_Consultation) bindObject);
            if(event instanceof SeeDoctorRecordBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.SeeDoctorRecordBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // "inquiry_starts" carries InquiryStartBean and Exception items. Begin_Inquiry_Activity and
    // Patient_Details_Activity each subscribe twice, once per type, so an Exception posted there
    // reaches onReceive2(Exception) on both screens when both are bound.
    if(Begin_Inquiry_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("inquiry_starts").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Activity subscriber = ((Begin_Inquiry_Activity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive2((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Patient_Healthy_Activity takes DoctorHealthyInfo items on "healthy_info" and drops anything
    // else.
    if(Patient_Healthy_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("healthy_info").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Patient_Healthy_Activity subscriber = ((Patient_Healthy_Activity) bindObject);
            if(event instanceof DoctorHealthyInfo ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorHealthyInfo)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // "sms_create" is shared by ForgetPasswordActivity (HttpException and String),
    // Activity_Change_Phone_Old (SetBean and Exception) and Activity_Change_Phone (Object and
    // Exception). The Object block of Activity_Change_Phone accepts every item, so it also sees
    // the items meant for this screen.
    if(ForgetPasswordActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_create").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            ForgetPasswordActivity subscriber = ((ForgetPasswordActivity) bindObject);
            if(event instanceof HttpException ){
              subscriber.onReceive((org.lxz.utils.http.HttpException)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_order_to_day" calls onReceive4() on Main_Fragment_Inquiry. The value is
    // ignored.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_order_to_day").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            subscriber.onReceive4();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Time_Manage passes SelectDayBean items on "SelectDay" to SelectDay.
    // Activity_Time_Manage_Add has a method with the same name and parameter type, but it listens
    // on "SelectDayAdd", so neither screen gets the other's selection.
    if(Activity_Time_Manage.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("SelectDay").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Time_Manage subscriber = ((Activity_Time_Manage) bindObject);
            if(event instanceof SelectDayBean ){
              subscriber.SelectDay((com.cn.milezo.doctor.bean.SelectDayBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // On "doctor_address", only PracticeAreaHistoryActivity has an Exception handler. The
    // AddressAreaBean items on the same tag go to this class and to PracticeAreaActivity, through
    // the blocks further down.
    if(PracticeAreaHistoryActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_address").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PracticeAreaHistoryActivity subscriber = ((PracticeAreaHistoryActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // See_Doctor_Fragment subscribes to "search_name" twice. This block forwards List items and
    // the next one forwards Exception items, each to its own onReceive overload.
    if(See_Doctor_Fragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("search_name").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            See_Doctor_Fragment subscriber = ((See_Doctor_Fragment) bindObject);
            if(event instanceof List ){
              subscriber.onReceive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // This second "search_name" subscription casts to Exception, so onReceive(Exception) runs and
    // not the List overload above.
    if(See_Doctor_Fragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("search_name").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            See_Doctor_Fragment subscriber = ((See_Doctor_Fragment) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_City calls receive1() for any item on "Close_City". Its list of cities
    // arrives separately on "doctorCity", through receive(List).
    if(Personal_JobInfo_City.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_City").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_City subscriber = ((Personal_JobInfo_City) bindObject);
            subscriber.receive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Doctor_Channel_Fragment's part of the "message_menu" fan-out: Map items reach onReceive5,
    // and other types are dropped.
    if(Doctor_Channel_Fragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_menu").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Doctor_Channel_Fragment subscriber = ((Doctor_Channel_Fragment) bindObject);
            if(event instanceof Map ){
              subscriber.onReceive5((java.util.Map)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionShareDetailActivity receives the detail bean on "prescriptionshareDetails" here.
    // The Exception block for the same tag is further down, so each item triggers only the handler
    // whose type it matches.
    if(PrescriptionShareDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("prescriptionshareDetails").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShareDetailActivity subscriber = ((PrescriptionShareDetailActivity) bindObject);
            if(event instanceof PrescriptionShareDetailBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.PrescriptionShareDetailBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "refresh_main_list" calls onReceive2() on Main_Fragment_Inquiry. The value is
    // ignored.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("refresh_main_list").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            subscriber.onReceive2();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // DoctorPersonalBean items on "doctor_person" reach Personal_InfoActivity here, and also
    // MyPageFragment and Main_Fragment_Inquiry through their own blocks. Personal_InfoActivity's
    // Exception handler for the tag comes later.
    if(Personal_InfoActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_InfoActivity subscriber = ((Personal_InfoActivity) bindObject);
            if(event instanceof DoctorPersonalBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorPersonalBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Trace of "sms_create": a String reaches this block and Activity_Change_Phone's Object block.
    // A SetBean reaches Activity_Change_Phone_Old's SetBean block and that same Object block, and
    // none of the others.
    if(ForgetPasswordActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_create").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            ForgetPasswordActivity subscriber = ((ForgetPasswordActivity) bindObject);
            if(event instanceof String ){
              subscriber.onReceive((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // The fully qualified name is needed because the simple name MainActivity already refers to
    // com.cn.milezo.doctor.MainActivity through the import. The two classes share only that name. Any
    // value on "CLOSE_FINGERPRINT" runs onJobNameChang() with no argument.
    if(com.example.android.fingerprintdialog.MainActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("CLOSE_FINGERPRINT").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            com.example.android.fingerprintdialog.MainActivity subscriber = ((com.example.android.fingerprintdialog.MainActivity) bindObject);
            subscriber.onJobNameChang();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Set_Activity receives SetBean items on "doctor_person". Other subscribers of the tag filter
    // on DoctorPersonalBean or DoctorPerfectionBean, so a SetBean reaches none of them, though it
    // does reach Set_Activity.
    if(Set_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Set_Activity subscriber = ((Set_Activity) bindObject);
            if(event instanceof SetBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.SetBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_close_main_medicine" calls onReceive6() on MedicineActivity.
    // MedicineActivity is matched by eight blocks in this method, with "check_medicine" used
    // twice.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_main_medicine").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            subscriber.onReceive6();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineDetailsActivity takes MedicineDetailsBean items on "medicine_datails".
    // Begin_Inquiry_Preview_Activity takes the same bean type on the separate tag
    // "medicine_datails_pre".
    if(MedicineDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_datails").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineDetailsActivity subscriber = ((MedicineDetailsActivity) bindObject);
            if(event instanceof MedicineDetailsBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MedicineDetailsBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Time_Manage_Add passes SelectDayBean items on "SelectDayAdd" to its SelectDay
    // method. Its time-slot lists arrive separately on "slot_time".
    if(Activity_Time_Manage_Add.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("SelectDayAdd").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Time_Manage_Add subscriber = ((Activity_Time_Manage_Add) bindObject);
            if(event instanceof SelectDayBean ){
              subscriber.SelectDay((com.cn.milezo.doctor.bean.SelectDayBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionShare_Add_Activity receives Exception items on "prescriptionshareadds" here.
    // PrescriptionShareAddBean items on the same tag reach another onReceive1 overload further
    // down.
    if(PrescriptionShare_Add_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("prescriptionshareadds").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShare_Add_Activity subscriber = ((PrescriptionShare_Add_Activity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive1((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // HospitalActivity receives List items on "hosptial", and its Exception items through a later
    // block. The tag literal must match the sender's string character for character, or nothing
    // arrives.
    if(HospitalActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("hosptial").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            HospitalActivity subscriber = ((HospitalActivity) bindObject);
            if(event instanceof List ){
              subscriber.onReceive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // "send_job_hospital_copy" is a separate tag from "send_job_hospital". Its String items go to
    // onJobHospitalCopy, not to onJobHospital.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_hospital_copy").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.onJobHospitalCopy((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Doctor_Channel_Fragment and Doctor_Channel_Fragment_New both take DoctorHomeBean on
    // "doctor_home", so one item updates every bound instance of either class.
    if(Doctor_Channel_Fragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_home").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Doctor_Channel_Fragment subscriber = ((Doctor_Channel_Fragment) bindObject);
            if(event instanceof DoctorHomeBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorHomeBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionShareDetailActivity receives Exception items on "prescriptionshareDetails" here.
    // The cast picks the onReceive(Exception) overload, not the one that takes the detail bean.
    if(PrescriptionShareDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("prescriptionshareDetails").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShareDetailActivity subscriber = ((PrescriptionShareDetailActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Physiotherapy receives Exception items on "create_expert" through
    // CreateExpert(Exception). CreateExpertBean items on the same tag reach another overload
    // further down.
    if(Activity_Physiotherapy.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("create_expert").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Physiotherapy subscriber = ((Activity_Physiotherapy) bindObject);
            if(event instanceof Exception ){
              subscriber.CreateExpert((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Begin_Inquiry_Preview_Activity takes PreviewBean items on "medicine_submit".
    // Inquiry_Preview_Activity has an Object handler on the same tag, so it receives these
    // PreviewBean items too.
    if(Begin_Inquiry_Preview_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_submit").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Preview_Activity subscriber = ((Begin_Inquiry_Preview_Activity) bindObject);
            if(event instanceof PreviewBean ){
              subscriber.onReceive1((com.cn.milezo.doctor.bean.PreviewBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyInComeChartActivity receives Exception items on "doctor_incom_detail" here. MyIncomeBean
    // items on the same tag are handled further down.
    if(MyInComeChartActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_incom_detail").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyInComeChartActivity subscriber = ((MyInComeChartActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "job_autograghs" calls onJob_autograghs(). Personal_JobInfo_Autograph listens on
    // "job_autogragh", which is one letter shorter, so the two are separate tags and an item on
    // one never reaches the other.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("job_autograghs").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            subscriber.onJob_autograghs();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PersonalInfoSkillActivity passes Map items on "department" to onRecive(Map), and Throwable
    // items through a later block. "doctorDepartment" is a different tag and does not reach this
    // class.
    if(PersonalInfoSkillActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("department").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PersonalInfoSkillActivity subscriber = ((PersonalInfoSkillActivity) bindObject);
            if(event instanceof Map ){
              subscriber.onRecive((java.util.Map)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // AddressAreaBean items on "doctor_address" reach PracticeAreaHistoryActivity here and
    // PracticeAreaActivity through its own block, so one item updates both.
    if(PracticeAreaHistoryActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_address").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PracticeAreaHistoryActivity subscriber = ((PracticeAreaHistoryActivity) bindObject);
            if(event instanceof AddressAreaBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.AddressAreaBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyIncomeActivity receives Exception items on "doctor_incom_index". IncomeBeanList items on
    // the same tag reach another overload further down.
    if(MyIncomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_incom_index").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyIncomeActivity subscriber = ((MyIncomeActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineActivity receives MedicineSpecsBoilBean on two tags. "MedicineSpecsBoil1" goes to
    // onRecive2 and "MedicineSpecsBoil" goes to onRecive1, so the tag, not the type, decides which
    // handler runs.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("MedicineSpecsBoil1").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            if(event instanceof MedicineSpecsBoilBean ){
              subscriber.onRecive2((com.cn.milezo.doctor.bean.MedicineSpecsBoilBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Change_Emails receives SetBean items on "sms_email" here, and Exception items
    // through a later block.
    if(Activity_Change_Emails.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_email").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Emails subscriber = ((Activity_Change_Emails) bindObject);
            if(event instanceof SetBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.SetBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Prescription_List_Activity receives Exception items on "SearchPrescriptionName". List items
    // on the same tag and the close signal on "send_close_prescription_list" are handled further
    // down.
    if(Prescription_List_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("SearchPrescriptionName").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Prescription_List_Activity subscriber = ((Prescription_List_Activity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MessageOrderChangeFragment receives HttpException items on "message_order_changde".
    // MessageBeanList items on the same tag reach another onReceive overload further down.
    if(MessageOrderChangeFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_order_changde").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MessageOrderChangeFragment subscriber = ((MessageOrderChangeFragment) bindObject);
            if(event instanceof HttpException ){
              subscriber.onReceive((org.lxz.utils.http.HttpException)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionShareDetailActivity receives Exception items on
    // "prescriptionShareCommentContent" through onReceive1. PrescriptionCommentContentBean items
    // on the same tag reach another onReceive1 overload further down.
    if(PrescriptionShareDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("prescriptionShareCommentContent").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShareDetailActivity subscriber = ((PrescriptionShareDetailActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive1((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineAddAcitivty takes MedicineBean items on "search_medicine" and drops anything else.
    if(MedicineAddAcitivty.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("search_medicine").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineAddAcitivty subscriber = ((MedicineAddAcitivty) bindObject);
            if(event instanceof MedicineBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MedicineBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyPageFragment and AboutUs_Activity both take UpgradeBean on "upgradeaboutus".
    // MyPageFragment has onReceive overloads for UpgradeBean, DoctorStatisticsBean and
    // DoctorPersonalBean, and the cast in each block picks one.
    if(MyPageFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("upgradeaboutus").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyPageFragment subscriber = ((MyPageFragment) bindObject);
            if(event instanceof UpgradeBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.UpgradeBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Inquiry_Preview_Activity takes InquiryBean items on "case_info" through
    // onReceive(InquiryBean). Its Object handler on "medicine_submit" is a different overload.
    if(Inquiry_Preview_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("case_info").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Inquiry_Preview_Activity subscriber = ((Inquiry_Preview_Activity) bindObject);
            if(event instanceof InquiryBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.InquiryBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Patient_Details_Activity receives Exception items on "inquiry_starts", as
    // Begin_Inquiry_Activity does through its own block.
    if(Patient_Details_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("inquiry_starts").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Patient_Details_Activity subscriber = ((Patient_Details_Activity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive2((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Change_Phone_Old receives SetBean items on "sms_create" here, and Exception items
    // through a later block. Its "sms_check" subscriptions are separate.
    if(Activity_Change_Phone_Old.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_create").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Phone_Old subscriber = ((Activity_Change_Phone_Old) bindObject);
            if(event instanceof SetBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.SetBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PracticeAreaActivity takes AddressAreaBean on "doctor_address". It has no Exception handler
    // there, so failures on that tag do not reach it.
    if(PracticeAreaActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_address").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PracticeAreaActivity subscriber = ((PracticeAreaActivity) bindObject);
            if(event instanceof AddressAreaBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.AddressAreaBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_City passes List items on "doctorCity" to receive(List), as a raw List.
    if(Personal_JobInfo_City.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctorCity").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_City subscriber = ((Personal_JobInfo_City) bindObject);
            if(event instanceof List ){
              subscriber.receive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_prescription_list" calls onReceive2() on Fragment_Prescription_My. The
    // value is ignored.
    if(Fragment_Prescription_My.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_prescription_list").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Fragment_Prescription_My subscriber = ((Fragment_Prescription_My) bindObject);
            subscriber.onReceive2();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // CreateExpertBean items on "create_expert" reach the CreateExpert overload that takes the
    // bean. The cast makes the compiler pick it over the Exception overload used above.
    if(Activity_Physiotherapy.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("create_expert").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Physiotherapy subscriber = ((Activity_Physiotherapy) bindObject);
            if(event instanceof CreateExpertBean ){
              subscriber.CreateExpert((com.cn.milezo.doctor.bean.CreateExpertBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // On "doctor_person", Personal_JobInfo_Acivity filters on DoctorPerfectionBean, while the
    // other screens filter on DoctorPersonalBean. A DoctorPersonalBean posted there therefore
    // skips this class.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof DoctorPerfectionBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorPerfectionBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_order_history" calls onReceive3() on Main_Fragment_Inquiry. The value is
    // ignored.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_order_history").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            subscriber.onReceive3();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Map_Address takes DoctorHomeBeanDetails items on "changeaddress".
    // Doctor_Channel_Details takes the same bean type on the separate tag "doctor_home_details".
    if(Activity_Map_Address.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("changeaddress").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Map_Address subscriber = ((Activity_Map_Address) bindObject);
            if(event instanceof DoctorHomeBeanDetails ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorHomeBeanDetails)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Change_Phone accepts every item on "sms_create", including the String,
    // HttpException and SetBean items that the other screens' blocks filter for. An Exception item
    // also reaches onReceive(Exception) further down.
    if(Activity_Change_Phone.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_create").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Phone subscriber = ((Activity_Change_Phone) bindObject);
            if(event instanceof Object ){
              subscriber.onReceive((java.lang.Object)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // HospitalCityActivity passes HospitalBean items on "send_hosptial_finsh" to onHospital. Its
    // "hosptial_city" blocks carry other types.
    if(HospitalCityActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_hosptial_finsh").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            HospitalCityActivity subscriber = ((HospitalCityActivity) bindObject);
            if(event instanceof HospitalBean ){
              subscriber.onHospital((com.cn.milezo.doctor.bean.HospitalBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // An Exception posted on "sms_create" reaches this block and both Activity_Change_Phone
    // blocks. Activity_Change_Phone_Old runs onReceive(Exception) here.
    if(Activity_Change_Phone_Old.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_create").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Phone_Old subscriber = ((Activity_Change_Phone_Old) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Hospital passes DoctorHospitalLibraryBean items on "Hospital_Library" to
    // receive1 with that bean. The no-argument receive1() on "Close_Hospital_lib" is a different
    // overload.
    if(Personal_JobInfo_Hospital.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Hospital_Library").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Hospital subscriber = ((Personal_JobInfo_Hospital) bindObject);
            if(event instanceof DoctorHospitalLibraryBean ){
              subscriber.receive1((com.cn.milezo.doctor.bean.DoctorHospitalLibraryBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // LoginActivity receives UserBean items on "login", and Throwable items through a later block.
    // LoginTimeOutActivity takes UserBean on the separate tag "loginout".
    if(LoginActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("login").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            LoginActivity subscriber = ((LoginActivity) bindObject);
            if(event instanceof UserBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.UserBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Fragment_Record_Appointment takes SeeDoctorRecordBean items on "calendar_record2" only.
    if(Fragment_Record_Appointment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("calendar_record2").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Fragment_Record_Appointment subscriber = ((Fragment_Record_Appointment) bindObject);
            if(event instanceof SeeDoctorRecordBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.SeeDoctorRecordBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicinePreviewActivity receives Exception items on "Addrescription" through onRecive1.
    // AddPrescriptionBean items on the same tag reach another onRecive1 overload further down.
    if(MedicinePreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Addrescription").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicinePreviewActivity subscriber = ((MedicinePreviewActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onRecive1((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "refreshcomment" calls the no-argument onReceive() of Personal_Comment_Activity.
    // The CommentDoctorListBean overload is fed from "comment_by_type".
    if(Personal_Comment_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("refreshcomment").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_Comment_Activity subscriber = ((Personal_Comment_Activity) bindObject);
            subscriber.onReceive();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // OrderDetailActivity tests for Throwable here, so both Exception and Error items on
    // "message_detail" pass. MessageDetailBean items on the same tag are handled further down.
    if(OrderDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_detail").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            OrderDetailActivity subscriber = ((OrderDetailActivity) bindObject);
            if(event instanceof Throwable ){
              subscriber.onReceive((java.lang.Throwable)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Patient_Details_Activity and Begin_Inquiry_Activity both call onReceiveClose() for any item
    // on "send_close_inquiry", so one post reaches every bound instance of both classes.
    if(Patient_Details_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_inquiry").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Patient_Details_Activity subscriber = ((Patient_Details_Activity) bindObject);
            subscriber.onReceiveClose();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineActivity tests for the nested type SuperMedicineBean.MedicineOrderBean on
    // "check_medicine" and forwards matches to onRecive4. Throwable items on the same tag go to
    // onRecive3.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("check_medicine").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            if(event instanceof SuperMedicineBean.MedicineOrderBean ){
              subscriber.onRecive4((com.cn.milezo.doctor.bean.SuperMedicineBean.MedicineOrderBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Set_Fingerprint and LoginTimeOutActivity both take DoctorViewBean on
    // "doctorviewset". SearchLocationActivity takes the same type on the separate tag
    // "doctorview".
    if(Activity_Set_Fingerprint.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctorviewset").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Set_Fingerprint subscriber = ((Activity_Set_Fingerprint) bindObject);
            if(event instanceof DoctorViewBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorViewBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Hospital calls receive1() for any item on "Close_Hospital_lib". The value
    // is ignored.
    if(Personal_JobInfo_Hospital.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_Hospital_lib").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Hospital subscriber = ((Personal_JobInfo_Hospital) bindObject);
            subscriber.receive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_close_patient_details" calls onReceive1() on Patient_Details_Activity.
    // Only this class subscribes to that tag here.
    if(Patient_Details_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_patient_details").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Patient_Details_Activity subscriber = ((Patient_Details_Activity) bindObject);
            subscriber.onReceive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Doctor_Channel_Fragment_New's part of the "doctor_home" fan-out, with the same
    // DoctorHomeBean filter as Doctor_Channel_Fragment.
    if(Doctor_Channel_Fragment_New.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_home").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Doctor_Channel_Fragment_New subscriber = ((Doctor_Channel_Fragment_New) bindObject);
            if(event instanceof DoctorHomeBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorHomeBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "Close_login" calls onReceive2() on LoginActivity, apart from its "login"
    // handlers.
    if(LoginActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_login").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            LoginActivity subscriber = ((LoginActivity) bindObject);
            subscriber.onReceive2();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Trace of "sms_check": an Exception item passes the Object test in the first block and this
    // test too, so onReceive1 runs twice, once per overload. Any other item runs only the Object
    // overload.
    if(Activity_Change_Phone_Old.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_check").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Phone_Old subscriber = ((Activity_Change_Phone_Old) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive1((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionShare_Add_Activity takes SuperMedicineBean on "add_medicine_pres".
    // MedicineActivity takes the same type on "add_medicine", so an item on one tag never reaches
    // the other screen.
    if(PrescriptionShare_Add_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("add_medicine_pres").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShare_Add_Activity subscriber = ((PrescriptionShare_Add_Activity) bindObject);
            if(event instanceof SuperMedicineBean ){
              subscriber.onRecive((com.cn.milezo.doctor.bean.SuperMedicineBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyPageFragment receives DoctorStatisticsBean items on "doctor_statistics", as
    // Main_Fragment_Inquiry does. Only MainActivity takes Exception items on this tag.
    if(MyPageFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_statistics").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyPageFragment subscriber = ((MyPageFragment) bindObject);
            if(event instanceof DoctorStatisticsBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorStatisticsBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Map items on "OCCPATION" reach PersonalInfoOccupationActivity here and
    // Personal_JobInfo_Title's receive(Map), so one Map updates both classes.
    if(PersonalInfoOccupationActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("OCCPATION").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PersonalInfoOccupationActivity subscriber = ((PersonalInfoOccupationActivity) bindObject);
            if(event instanceof Map ){
              subscriber.onRecive((java.util.Map)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // HospitalActivity receives Exception items on "hosptial", and its List items through the
    // earlier block.
    if(HospitalActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("hosptial").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            HospitalActivity subscriber = ((HospitalActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PersonalInfoOccupationActivity receives Throwable items on "OCCPATION".
    // Personal_JobInfo_Title has no Throwable handler on this tag, so failures reach only this
    // class.
    if(PersonalInfoOccupationActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("OCCPATION").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PersonalInfoOccupationActivity subscriber = ((PersonalInfoOccupationActivity) bindObject);
            if(event instanceof Throwable ){
              subscriber.onRecive((java.lang.Throwable)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // LoginTimeOutActivity receives UserBean items on "loginout" here. HttpException items on that
    // tag and DoctorViewBean items on "doctorviewset" reach it through later blocks.
    if(LoginTimeOutActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("loginout").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            LoginTimeOutActivity subscriber = ((LoginTimeOutActivity) bindObject);
            if(event instanceof UserBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.UserBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Acivity passes String items on "send_job_name" to onJobNameChang(String),
    // and drops anything else.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_name").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.onJobNameChang((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyPageFragment gets DoctorPersonalBean on two tags. "doctor_person" calls onReceive and
    // "doctor_personmy" calls onReceive1, so the tag decides the method for the same type.
    if(MyPageFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyPageFragment subscriber = ((MyPageFragment) bindObject);
            if(event instanceof DoctorPersonalBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorPersonalBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineActivity passes SuperMedicineBean items on "add_medicine" to onRecive.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("add_medicine").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            if(event instanceof SuperMedicineBean ){
              subscriber.onRecive((com.cn.milezo.doctor.bean.SuperMedicineBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Acivity passes String items on "send_job_skill" to onJobSkill.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_skill").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.onJobSkill((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // "physiotherapy_time_slot" is a different tag from "physiotherapy_time". It carries a String
    // to Physiotherapy_time_slot rather than a List.
    if(Activity_Physiotherapy.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("physiotherapy_time_slot").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Physiotherapy subscriber = ((Activity_Physiotherapy) bindObject);
            if(event instanceof String ){
              subscriber.Physiotherapy_time_slot((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MessageSystemNotifictionFragment receives Exception items on "message_system_notifction",
    // and MessageBeanList items through a later block. MessageOrderChangeFragment receives
    // MessageBeanList too, but on its own tag.
    if(MessageSystemNotifictionFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_system_notifction").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MessageSystemNotifictionFragment subscriber = ((MessageSystemNotifictionFragment) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineActivity's Throwable handler on "check_medicine" catches Exception and Error items
    // alike and passes them to onRecive3.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("check_medicine").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            if(event instanceof Throwable ){
              subscriber.onRecive3((java.lang.Throwable)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // instanceof Object passes every item, so anything posted on "set_time" reaches
    // SetTime(Object) on Activity_Time_Manage.
    if(Activity_Time_Manage.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("set_time").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Time_Manage subscriber = ((Activity_Time_Manage) bindObject);
            if(event instanceof Object ){
              subscriber.SetTime((java.lang.Object)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Department passes List items on "doctorDepartment" to receive(List). The
    // close signal arrives on "Close_Hospital_Department".
    if(Personal_JobInfo_Department.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctorDepartment").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Department subscriber = ((Personal_JobInfo_Department) bindObject);
            if(event instanceof List ){
              subscriber.receive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Acivity passes String items on "send_job_department" to
    // job_hospital_department.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_department").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.job_hospital_department((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // "send_job_hospital_library_id" and "send_job_hospital_library" are separate tags. This one
    // passes its String to job_hospital_library_id, and the other feeds job_hospital_library.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_hospital_library_id").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.job_hospital_library_id((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Begin_Inquiry_Measures_Activity passes raw List items on "treat_list" to onReceive2.
    if(Begin_Inquiry_Measures_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("treat_list").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Measures_Activity subscriber = ((Begin_Inquiry_Measures_Activity) bindObject);
            if(event instanceof List ){
              subscriber.onReceive2((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on this tag, whatever its type, calls saveMedicine() on MedicinePreviewActivity.
    // The posted value is never read.
    if(MedicinePreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("zhiwenshibie").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicinePreviewActivity subscriber = ((MedicinePreviewActivity) bindObject);
            subscriber.saveMedicine();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MessageSystemNotifictionFragment takes MessageBeanList items on "message_system_notifction"
    // through the bean overload of onReceive.
    if(MessageSystemNotifictionFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_system_notifction").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MessageSystemNotifictionFragment subscriber = ((MessageSystemNotifictionFragment) bindObject);
            if(event instanceof MessageBeanList ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MessageBeanList)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Prescription_List_Activity takes List items on "SearchPrescriptionName", which pairs with
    // the Exception block above.
    if(Prescription_List_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("SearchPrescriptionName").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Prescription_List_Activity subscriber = ((Prescription_List_Activity) bindObject);
            if(event instanceof List ){
              subscriber.onReceive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Department calls receive1() for any item on "Close_Hospital_Department".
    if(Personal_JobInfo_Department.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_Hospital_Department").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Department subscriber = ((Personal_JobInfo_Department) bindObject);
            subscriber.receive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Time_Manage_Add passes List items on "slot_time" to TimeSlot. TimeMangerActivity
    // listens on "time_lot", a different tag.
    if(Activity_Time_Manage_Add.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("slot_time").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Time_Manage_Add subscriber = ((Activity_Time_Manage_Add) bindObject);
            if(event instanceof List ){
              subscriber.TimeSlot((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "send_close_prescription_list" calls onReceive2() on Prescription_List_Activity.
    if(Prescription_List_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_prescription_list").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Prescription_List_Activity subscriber = ((Prescription_List_Activity) bindObject);
            subscriber.onReceive2();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Each Close_ tag in this method has one subscriber class. For example,
    // "Close_Hospital_Occupation" reaches only Personal_JobInfo_Title, whose receive1() runs for
    // any item.
    if(Personal_JobInfo_Title.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_Hospital_Occupation").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Title subscriber = ((Personal_JobInfo_Title) bindObject);
            subscriber.receive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PasswordActivity receives HttpException items on "password_modify", which pairs with the
    // String block above.
    if(PasswordActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("password_modify").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PasswordActivity subscriber = ((PasswordActivity) bindObject);
            if(event instanceof HttpException ){
              subscriber.onReceive((org.lxz.utils.http.HttpException)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // SearchLocationActivity takes DoctorViewBean only on "doctorview", not on "doctorviewset".
    if(SearchLocationActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctorview").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            SearchLocationActivity subscriber = ((SearchLocationActivity) bindObject);
            if(event instanceof DoctorViewBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorViewBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // TimeMangerActivity passes List items on "time_lot" to onReceive(List), and Throwable items
    // through a later block.
    if(TimeMangerActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("time_lot").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            TimeMangerActivity subscriber = ((TimeMangerActivity) bindObject);
            if(event instanceof List ){
              subscriber.onReceive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // LoginActivity's Throwable handler on "login" catches Exception and Error items, and leaves
    // UserBean items to the earlier block.
    if(LoginActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("login").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            LoginActivity subscriber = ((LoginActivity) bindObject);
            if(event instanceof Throwable ){
              subscriber.onReceive((java.lang.Throwable)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Trace of "inquiry_starts": an InquiryStartBean reaches this block and
    // Patient_Details_Activity's bean block. An Exception reaches the two Exception blocks, one
    // per class.
    if(Begin_Inquiry_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("inquiry_starts").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Activity subscriber = ((Begin_Inquiry_Activity) bindObject);
            if(event instanceof InquiryStartBean ){
              subscriber.onReceive2((com.cn.milezo.doctor.bean.InquiryStartBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PersonalInfoSkillActivity receives Throwable items on "department", which pairs with the Map
    // block above.
    if(PersonalInfoSkillActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("department").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PersonalInfoSkillActivity subscriber = ((PersonalInfoSkillActivity) bindObject);
            if(event instanceof Throwable ){
              subscriber.onRecive((java.lang.Throwable)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "job_autogragh" calls onReceive() on Personal_JobInfo_Autograph, and ignores the
    // value.
    if(Personal_JobInfo_Autograph.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("job_autogragh").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Autograph subscriber = ((Personal_JobInfo_Autograph) bindObject);
            subscriber.onReceive();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // HospitalCityActivity receives Exception items on "hosptial_city" here, and List items
    // through a later block on the same tag.
    if(HospitalCityActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("hosptial_city").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            HospitalCityActivity subscriber = ((HospitalCityActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // AboutUs_Activity's part of the "upgradeaboutus" fan-out. It has the same UpgradeBean filter
    // as MyPageFragment.
    if(AboutUs_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("upgradeaboutus").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            AboutUs_Activity subscriber = ((AboutUs_Activity) bindObject);
            if(event instanceof UpgradeBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.UpgradeBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionCommentContentBean items on "prescriptionShareCommentContent" reach the bean
    // overload of onReceive1. The cast makes the compiler pick it over the Exception overload.
    if(PrescriptionShareDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("prescriptionShareCommentContent").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShareDetailActivity subscriber = ((PrescriptionShareDetailActivity) bindObject);
            if(event instanceof PrescriptionCommentContentBean ){
              subscriber.onReceive1((com.cn.milezo.doctor.bean.PrescriptionCommentContentBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Main_Fragment_Inquiry receives DoctorPersonalBean items on "doctor_person", alongside
    // Personal_InfoActivity and MyPageFragment.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            if(event instanceof DoctorPersonalBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorPersonalBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Doctor_Channel_Details takes DoctorHomeBeanDetails items on "doctor_home_details".
    if(Doctor_Channel_Details.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_home_details").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Doctor_Channel_Details subscriber = ((Doctor_Channel_Details) bindObject);
            if(event instanceof DoctorHomeBeanDetails ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorHomeBeanDetails)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_InfoActivity receives Exception items on "doctor_person". Personal_JobInfo_Acivity
    // and Set_Activity receive the same Exception through their own blocks.
    if(Personal_InfoActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_InfoActivity subscriber = ((Personal_InfoActivity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // The tag literal contains RegisterActivity's full class name. Renaming or moving the class
    // leaves this string unchanged, so the tag would then no longer match the class name. Any item
    // calls onReceive().
    if(RegisterActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("event_close_class_com.cn.milezo.doctor.RegisterActivity").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            RegisterActivity subscriber = ((RegisterActivity) bindObject);
            subscriber.onReceive();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineSearchAcitivty passes List items on "medicine_medicine" to onReceive as a raw List.
    if(MedicineSearchAcitivty.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_medicine").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineSearchAcitivty subscriber = ((MedicineSearchAcitivty) bindObject);
            if(event instanceof List ){
              subscriber.onReceive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // LoginTimeOutActivity receives HttpException items on "loginout", which pairs with the
    // UserBean block above.
    if(LoginTimeOutActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("loginout").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            LoginTimeOutActivity subscriber = ((LoginTimeOutActivity) bindObject);
            if(event instanceof HttpException ){
              subscriber.onReceive((org.lxz.utils.http.HttpException)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Trace of "medicine_submit": an Exception reaches this block and Inquiry_Preview_Activity's
    // Object block. A PreviewBean reaches the PreviewBean block and that same Object block.
    if(Begin_Inquiry_Preview_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_submit").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Preview_Activity subscriber = ((Begin_Inquiry_Preview_Activity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive1((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // An Exception on "sms_create" passes both Activity_Change_Phone tests, so onReceive runs
    // twice on that object, once as Object and once as Exception.
    if(Activity_Change_Phone.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_create").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Phone subscriber = ((Activity_Change_Phone) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyPageFragment's part of the "message_menu" fan-out, passing Map items to onReceive5.
    if(MyPageFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_menu").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyPageFragment subscriber = ((MyPageFragment) bindObject);
            if(event instanceof Map ){
              subscriber.onReceive5((java.util.Map)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // The "MedicineSpecsBoil" tag goes to onRecive1, while "MedicineSpecsBoil1" above goes to
    // onRecive2 with the same bean type.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("MedicineSpecsBoil").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            if(event instanceof MedicineSpecsBoilBean ){
              subscriber.onRecive1((com.cn.milezo.doctor.bean.MedicineSpecsBoilBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Patient_Details_Activity receives InquiryStartBean items on "inquiry_starts" through the
    // bean overload of onReceive2.
    if(Patient_Details_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("inquiry_starts").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Patient_Details_Activity subscriber = ((Patient_Details_Activity) bindObject);
            if(event instanceof InquiryStartBean ){
              subscriber.onReceive2((com.cn.milezo.doctor.bean.InquiryStartBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Physiotherapy passes raw List items on "physiotherapy_list" to Physiotherapy.
    if(Activity_Physiotherapy.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("physiotherapy_list").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Physiotherapy subscriber = ((Activity_Physiotherapy) bindObject);
            if(event instanceof List ){
              subscriber.Physiotherapy((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Acivity passes String items on "send_job_hospital_library" to
    // job_hospital_library.
    if(Personal_JobInfo_Acivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_job_hospital_library").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Acivity subscriber = ((Personal_JobInfo_Acivity) bindObject);
            if(event instanceof String ){
              subscriber.job_hospital_library((java.lang.String)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MessageOrderChangeFragment takes MessageBeanList items on "message_order_changde", which
    // pairs with its HttpException block.
    if(MessageOrderChangeFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_order_changde").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MessageOrderChangeFragment subscriber = ((MessageOrderChangeFragment) bindObject);
            if(event instanceof MessageBeanList ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MessageBeanList)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Begin_Inquiry_Preview_Activity takes MedicineDetailsBean on "medicine_datails_pre" through
    // onReceive. Its "medicine_submit" items go to onReceive1.
    if(Begin_Inquiry_Preview_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_datails_pre").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Preview_Activity subscriber = ((Begin_Inquiry_Preview_Activity) bindObject);
            if(event instanceof MedicineDetailsBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MedicineDetailsBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicinePreviewActivity takes MedicineInfoBean items on "medicine_info" through onReceive.
    if(MedicinePreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_info").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicinePreviewActivity subscriber = ((MedicinePreviewActivity) bindObject);
            if(event instanceof MedicineInfoBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MedicineInfoBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Inquiry_Preview_Activity accepts every item on "medicine_submit", including the PreviewBean
    // and Exception items that Begin_Inquiry_Preview_Activity filters for.
    if(Inquiry_Preview_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("medicine_submit").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Inquiry_Preview_Activity subscriber = ((Inquiry_Preview_Activity) bindObject);
            if(event instanceof Object ){
              subscriber.onReceive((java.lang.Object)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Main_Fragment_Inquiry takes DoctorStatisticsBean items on "doctor_statistics", as
    // MyPageFragment does.
    if(Main_Fragment_Inquiry.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_statistics").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Main_Fragment_Inquiry subscriber = ((Main_Fragment_Inquiry) bindObject);
            if(event instanceof DoctorStatisticsBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorStatisticsBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // AddPrescriptionBean items on "Addrescription" reach the bean overload of onRecive1 on
    // MedicinePreviewActivity.
    if(MedicinePreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Addrescription").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicinePreviewActivity subscriber = ((MedicinePreviewActivity) bindObject);
            if(event instanceof AddPrescriptionBean ){
              subscriber.onRecive1((com.cn.milezo.doctor.bean.AddPrescriptionBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // HospitalCityActivity passes List items on "hosptial_city" to onReceive(List).
    if(HospitalCityActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("hosptial_city").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            HospitalCityActivity subscriber = ((HospitalCityActivity) bindObject);
            if(event instanceof List ){
              subscriber.onReceive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyIncomeActivity takes IncomeBeanList items on "doctor_incom_index", which pairs with its
    // Exception block.
    if(MyIncomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_incom_index").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyIncomeActivity subscriber = ((MyIncomeActivity) bindObject);
            if(event instanceof IncomeBeanList ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.IncomeBeanList)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Fragment_See_Doctor_MyPatient takes CustomerListNewBean items on "calendar_patient".
    if(Fragment_See_Doctor_MyPatient.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("calendar_patient").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Fragment_See_Doctor_MyPatient subscriber = ((Fragment_See_Doctor_MyPatient) bindObject);
            if(event instanceof CustomerListNewBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.CustomerListNewBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_Comment_Activity takes CommentDoctorListBean items on "comment_by_type" through the
    // bean overload of onReceive.
    if(Personal_Comment_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("comment_by_type").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_Comment_Activity subscriber = ((Personal_Comment_Activity) bindObject);
            if(event instanceof CommentDoctorListBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.CommentDoctorListBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Title's part of the "OCCPATION" fan-out: Map items reach receive(Map).
    if(Personal_JobInfo_Title.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("OCCPATION").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Title subscriber = ((Personal_JobInfo_Title) bindObject);
            if(event instanceof Map ){
              subscriber.receive((java.util.Map)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_Hospital passes List items on "doctorHospital" to receive(List).
    if(Personal_JobInfo_Hospital.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctorHospital").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_Hospital subscriber = ((Personal_JobInfo_Hospital) bindObject);
            if(event instanceof List ){
              subscriber.receive((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // PrescriptionShareAddBean items on "prescriptionshareadds" reach the bean overload of
    // onReceive1.
    if(PrescriptionShare_Add_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("prescriptionshareadds").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            PrescriptionShare_Add_Activity subscriber = ((PrescriptionShare_Add_Activity) bindObject);
            if(event instanceof PrescriptionShareAddBean ){
              subscriber.onReceive1((com.cn.milezo.doctor.bean.PrescriptionShareAddBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MedicineActivity passes raw List items on "add_medicine_Prescrt" to onRecive7.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("add_medicine_Prescrt").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            if(event instanceof List ){
              subscriber.onRecive7((java.util.List)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // LoginTimeOutActivity takes DoctorViewBean items on "doctorviewset", as
    // Activity_Set_Fingerprint does.
    if(LoginTimeOutActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctorviewset").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            LoginTimeOutActivity subscriber = ((LoginTimeOutActivity) bindObject);
            if(event instanceof DoctorViewBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DoctorViewBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Begin_Inquiry_Activity's part of the "send_close_inquiry" fan-out: any item calls
    // onReceiveClose().
    if(Begin_Inquiry_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("send_close_inquiry").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Begin_Inquiry_Activity subscriber = ((Begin_Inquiry_Activity) bindObject);
            subscriber.onReceiveClose();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Activity_Change_Emails receives Exception items on "sms_email", which pairs with the SetBean
    // block above.
    if(Activity_Change_Emails.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("sms_email").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Activity_Change_Emails subscriber = ((Activity_Change_Emails) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // DoctorPersonalBean items on "doctor_personmy" call onReceive1, not the onReceive used for
    // the same type on "doctor_person".
    if(MyPageFragment.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_personmy").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyPageFragment subscriber = ((MyPageFragment) bindObject);
            if(event instanceof DoctorPersonalBean ){
              subscriber.onReceive1((com.cn.milezo.doctor.bean.DoctorPersonalBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Set_Activity receives Exception items on "doctor_person", which pairs with its SetBean
    // block.
    if(Set_Activity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_person").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Set_Activity subscriber = ((Set_Activity) bindObject);
            if(event instanceof Exception ){
              subscriber.onReceive((java.lang.Exception)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // TimeMangerActivity's Throwable handler on "time_lot" catches Exception and Error items
    // alike.
    if(TimeMangerActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("time_lot").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            TimeMangerActivity subscriber = ((TimeMangerActivity) bindObject);
            if(event instanceof Throwable ){
              subscriber.onReceive((java.lang.Throwable)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // MyInComeChartActivity takes MyIncomeBean items on "doctor_incom_detail", which pairs with
    // its Exception block.
    if(MyInComeChartActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("doctor_incom_detail").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MyInComeChartActivity subscriber = ((MyInComeChartActivity) bindObject);
            if(event instanceof MyIncomeBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MyIncomeBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Personal_JobInfo_NowHispital calls receive1() for any item on "Close_Hospital".
    if(Personal_JobInfo_NowHispital.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("Close_Hospital").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Personal_JobInfo_NowHispital subscriber = ((Personal_JobInfo_NowHispital) bindObject);
            subscriber.receive1();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Any item on "default_select_ordinary" calls onRecive5() on MedicineActivity, and ignores the
    // value.
    if(MedicineActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("default_select_ordinary").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            MedicineActivity subscriber = ((MedicineActivity) bindObject);
            subscriber.onRecive5();
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // OrderDetailActivity takes MessageDetailBean items on "message_detail", which pairs with its
    // Throwable block.
    if(OrderDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("message_detail").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            OrderDetailActivity subscriber = ((OrderDetailActivity) bindObject);
            if(event instanceof MessageDetailBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.MessageDetailBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // Fragment_See_Doctor_MyPrescription takes DrugsListBean items on "calendar_prescri".
    if(Fragment_See_Doctor_MyPrescription.class.isAssignableFrom(bindObject.getClass())) {
      apolloBinder.add(Apollo.toFlowable("calendar_prescri").subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
        .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
        .subscribeWith(new DisposableSubscriber<Object>() {
          @Override
          public void onNext(Object event) {
            Fragment_See_Doctor_MyPrescription subscriber = ((Fragment_See_Doctor_MyPrescription) bindObject);
            if(event instanceof DrugsListBean ){
              subscriber.onReceive((com.cn.milezo.doctor.bean.DrugsListBean)event);
            }
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }
        })
      );
    }
    // The binder is returned even when no class test matched, and then it holds no subscriptions.
    // Nothing in this method disposes what it added, so delivery to the object continues until the
    // code holding the returned binder ends it.
    return apolloBinder;
  }
}
