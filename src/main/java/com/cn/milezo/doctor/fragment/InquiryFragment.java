/*
 * Shows a doctor's home dashboard: a header with avatar, name, job and consultation counts, and a
 * paged list of patient cards drawn two per row by RefreshSwiepView. onResume reads the stored
 * UserBean, sets doctorId, reloads the list and composes the consultation-count and message-menu
 * requests, whose tag strings match the @Receive handlers below. Those handlers, plus the
 * "doctor_person", "doctor_statistics", "customers" and "refresh_main_list" events, update the
 * header, the unread dot and the list. Each patient card can geocode the address and open
 * navigation, open the dialer, or open the patient detail screen.
 */
package com.cn.milezo.doctor.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.MessageActivity;
import com.cn.milezo.doctor.NavigationActivity;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.TimeMangerCalendarActiity;
import com.cn.milezo.doctor.amaplib.GeocoderUtils;
import com.cn.milezo.doctor.bean.ConsultationnumbeBean;
import com.cn.milezo.doctor.bean.CustomersBeanList;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.DoctorStatisticsBean;
import com.cn.milezo.doctor.bean.LocationInfo;
import com.cn.milezo.doctor.bean.MessageMenuBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.fragment_inquiry)
public class InquiryFragment extends BaseFragment {

    @BindView(R.id.headimage)
    CircleImageView headimage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;
    @BindView(R.id.red_point)
    ImageView redPoint;
    @BindView(R.id.red_line)
    ImageView redLine;
    @BindView(R.id.btn_timemanger)
    LinearLayout btnTimemanger;
    @BindView(R.id.btn_address_area)
    LinearLayout btnAddressArea;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.head_bar)
    RelativeLayout headBar;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.icon_edit)
    ImageView iconEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.lablel_num)
    TextView lablelNum;
    @BindView(R.id.lablel_people)
    TextView lablelPeople;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.tv_status)
    TextView tvStatus;


    /**
     * Backing list for mAnimationAdapter; onReceive3 replaces its contents and then notifies the
     * adapter.
     */
    List<CustomersBeanList.CustomersBean> datas = new ArrayList<>();
    private BaseQuickAdapter mAnimationAdapter = new BaseQuickAdapter<CustomersBeanList.CustomersBean, BaseViewHolder>
            (R.layout.adapter_invitation_main, datas) {

        // Inflates without attaching to the parent, then runs AutoUtils.auto so the layout's
        // dimensions are scaled before the holder is created.
        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomersBeanList.CustomersBean item) {
            RelativeLayout rl_layout = (RelativeLayout) helper.convertView.findViewById(R.id.rl_layout);
            View ll1 = helper.getConvertView().findViewById(R.id.ll1);
            View ll2 = helper.getConvertView().findViewById(R.id.ll2);
            // Even layout positions keep ll1 and drop ll2 from rl_layout; odd positions do the
            // reverse. So position 0 shows the left card and position 1 shows the right card.
            if (helper.getLayoutPosition() % 2 == 0) {
                ll1.setVisibility(View.VISIBLE);
                rl_layout.removeView(ll2);
            } else {
                ll2.setVisibility(View.VISIBLE);
                rl_layout.removeView(ll1);
            }

            try {
                // createDate is a string of seconds and is scaled to milliseconds, e.g. "1000"
                // becomes 1000000. A non-numeric or null value throws here, and the catch leaves
                // the status colour unchanged.
                long time = Long.valueOf(item.createDate) * 1000;
                DateTime current = new DateTime();
                DateTime create = new DateTime(time);
                ImageView image = (ImageView) helper.getConvertView().findViewById(R.id.tv_status);
                // Counts as today only when year, month and day all match in the default time
                // zone. Today gets the submit colour; any other day gets gray.
                if (current.getYear() == create.getYear() && current.getMonthOfYear() == create.getMonthOfYear
                        () && current.getDayOfMonth() == create.getDayOfMonth()) {
                    image.setBackgroundColor(getResources().getColor(R.color.btn_submit_background_color));
                } else {
                    image.setBackgroundColor(getResources().getColor(R.color.un_gray));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_name, item.customer.name);
            helper.setText(R.id.tv_age, "" + item.customer.age);
            helper.getView(R.id.iv_icon).setBackgroundResource(item.customer.sex == 1 ? R.drawable.icon_man :
                    R.drawable.icon_women);
            // A marriage value of 1 shows "married"; every other value, including 0 or unset,
            // shows "unmarried".
            helper.setText(R.id.tv_hunfou, item.customer.marriage == 1 ? "已婚" : "未婚");
            helper.setText(R.id.tv_medical, item.descriptions);
            helper.setText(R.id.tv_start_time, item.timeSlotName);

            helper.setText(R.id.tv_mobild, item.customer.mobile);
            L.d("address:"+item.customer.address);
            helper.getView(R.id.icon_location).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Geocodes the patient's free-text address. On a hit, builds a LocationInfo
                    // with that point and isStartPoint=1 and hands it to NavigationActivity as the
                    // "endPoint" extra. A null address result does nothing.
                    GeocoderUtils.getAddress(getActivity(), item.customer.address, new GeocoderUtils.OnSearchListen
                            () {
                        @Override
                        public void onResult(GeocodeResult geocodeResult, GeocodeAddress result1, String address) {
                            if(result1!=null){
                               LocationInfo  locationInfo =new LocationInfo();
                                locationInfo.address=item.customer.address;
                                locationInfo.point=result1.getLatLonPoint();
                                locationInfo.isStartPoint=1;
                                Intent intent = new Intent(getActivity(),NavigationActivity.class);
                                intent.putExtra("endPoint",locationInfo);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(int rCode) {
                            // On a geocode failure, shows a "could not find the patient's
                            // location" toast and opens the AMap route page with no destination,
                            // reporting to the shared callback.
                            D.show("未能找到该病人地理位置");
                            AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(),
                                    new AmapNaviParams(null), callback);
                        }
                    });

                }
            });


            helper.getView(R.id.icon_tel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. The user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + item.customer.mobile);
                    intent.setData(data);
                    startActivity(intent);
                }
            });

            helper.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The patient number is turned into a string before being passed along with
                    // the customer object.
                    IntentUtils.goto_Patient(v.getContext(),"" + item.number,item.customer);
                }
            });
        }
    };

    @OnClick(R.id.btn_timemanger)
    public void view(View view) {
        // Opens the time-management calendar screen.
        startActivity(new Intent(view.getContext(), TimeMangerCalendarActiity.class));
    }

    @OnClick(R.id.btn_address_area)
    public void onClick() {
        // Opens the practice-area screen for the current activity.
        IntentUtils.goto_PracticeAreaActivity(getActivity());
    }

    @OnClick(R.id.icon_edit)
    public void onMessage(View view) {
        // The icon_edit view is reused as the message entry point; afterOnCreate gives it the
        // message icon.
        startActivity(new Intent(view.getContext(), MessageActivity.class));
    }


    /**
     * Set in afterOnCreate and again on every onResume from the stored UserBean. It stays null
     * until a user is stored, and onReceive2 checks it before reloading.
     */
    private String doctorId;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // Starts with the unread dot hidden until onReceive5 counts messages, and hides the edit
        // label and overlay layer.
        redPoint.setVisibility(View.GONE);
        iconEdit.setBackgroundResource(R.drawable.icon_message);
        tvEdit.setVisibility(View.GONE);
        layer.setVisibility(View.GONE);

        try {
            // If no UserBean is stored, the dereference throws; the catch leaves doctorId null and
            // setup continues.
            doctorId = DataShare.getSerializableObject(UserBean.class)._id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListView();
    }


    private void initListView() {
        // Each list row is a Customers pair. convert draws both halves, request fetches a page,
        // and onSuccsussful regroups the loaded beans into pairs.
        refreshView.build(R.layout.adapter_main_inquiry, new RefreshSwiepView.Build<Customers,
                CustomersBeanList>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, Customers item) {
                View ll1 = helper.getConvertView().findViewById(R.id.ll1);
                View ll2 = helper.getConvertView().findViewById(R.id.ll2);
                // Each half is shown only if its bean exists. A trailing row from an odd total has
                // bean2 null, so ll2 is hidden.
                if (item.bean1 != null) {
                    ll1.setVisibility(View.VISIBLE);
                    dataToUI(ll1, item.bean1);
                } else {
                    ll1.setVisibility(View.GONE);
                }

                if (item.bean2 != null) {
                    ll2.setVisibility(View.VISIBLE);
                    dataToUI(ll2, item.bean2);
                } else {
                    ll2.setVisibility(View.GONE);
                }
            }

            // Fills one half-card from a bean: today's status colour, patient text fields and the
            // location, phone and card click handlers. It mirrors mAnimationAdapter.convert but
            // uses iv_status as the status view.
            private void dataToUI(View view, CustomersBeanList.CustomersBean item) {
                try {
                    long time = Long.valueOf(item.createDate) * 1000;
                    DateTime current = new DateTime();
                    DateTime create = new DateTime(time);
                    ImageView image = (ImageView) view.findViewById(R.id.iv_status);

                    if (current.getYear() == create.getYear() && current.getMonthOfYear() == create.getMonthOfYear
                            () && current.getDayOfMonth() == create.getDayOfMonth()) {
                        image.setBackgroundColor(getResources().getColor(R.color.btn_submit_background_color));
                    } else {
                        image.setBackgroundColor(getResources().getColor(R.color.un_gray));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_age = (TextView) view.findViewById(R.id.tv_age);
                TextView tv_hunfou = (TextView) view.findViewById(R.id.tv_hunfou);
                TextView tv_medical = (TextView) view.findViewById(R.id.tv_medical);
                TextView tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
                TextView tv_mobild = (TextView) view.findViewById(R.id.tv_mobild);

                ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                tv_name.setText(item.customer.name);
                tv_age.setText("" + item.customer.age);
                iv_icon.setBackgroundResource(item.customer.sex == 1 ? R.drawable.icon_man :
                        R.drawable.icon_women);
                tv_hunfou.setText(item.customer.marriage == 1 ? "已婚" : "未婚");
                tv_medical.setText(item.descriptions);
                tv_start_time.setText(item.timeSlotName);

                tv_mobild.setText(item.customer.mobile);
                L.d("address:"+item.customer.address);
                // Same geocode-then-navigate flow as the single-card adapter. Listeners are set
                // again on every bind, so a recycled view always acts on the bean it currently
                // shows.
                view.findViewById(R.id.icon_location).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GeocoderUtils.getAddress(getActivity(), item.customer.address, new GeocoderUtils
                                .OnSearchListen() {
                            @Override
                            public void onResult(GeocodeResult geocodeResult,
                                                 GeocodeAddress result1, String address) {
                                if(result1!=null){
                                    LocationInfo  locationInfo =new LocationInfo();
                                    locationInfo.address=item.customer.address;
                                    locationInfo.point=result1.getLatLonPoint();
                                    locationInfo.isStartPoint=1;
                                    Intent intent = new Intent(getActivity(),NavigationActivity.class);
                                    intent.putExtra("endPoint",locationInfo);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(int rCode) {
                                D.show("未能找到该病人地理位置");
                                AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(),
                                        new AmapNaviParams(null), callback);
                            }
                        });
                    }
                });


                view.findViewById(R.id.icon_tel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + item.customer.mobile);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_Patient(v.getContext(),"" + item.number,item.customer);
                    }
                });
            }

            @Override
            public Observable<CustomersBeanList> request(int pageCount, int pageSize) {
                // The page number is sent as a string together with the current doctorId. If
                // doctorId is still null, that null is sent as is.
                return Api.service().doctorCustomers(doctorId, "" + pageCount, 0);
            }

            @Override
            public void onSuccsussful(List<Customers> customersBeanLists, CustomersBeanList messageBeanList) {
                // Flattens whatever rows customersBeanLists holds, appends the new page, then
                // re-pairs the list in place. Example: rows [A,B],[C,-] plus page D,E flatten to
                // A,B,C,D,E and become [A,B],[C,D],[E,-]. Without this, a half-filled last row
                // would leave a gap in the middle of the list.
                List<CustomersBeanList.CustomersBean> isAne = new ArrayList<>();
                for (Customers dt : customersBeanLists) {
                    if (dt.bean1 != null) isAne.add(dt.bean1);
                    if (dt.bean2 != null) isAne.add(dt.bean2);
                }
                isAne.addAll(messageBeanList.data);
                customersBeanLists.clear();
                // Regroup all items into rows of two
                int count = 0;
                // This initial instance is never added. At count 0 the even branch always replaces
                // it first.
                Customers tgs = new Customers();
                for (CustomersBeanList.CustomersBean datas : isAne) {
                    // Even indexes start a new row in bean1; odd indexes fill bean2 of the row
                    // just added.
                    if (count % 2 == 0) {
                        tgs = new Customers();
                        tgs.bean1 = datas;
                        customersBeanLists.add(tgs);
                    } else {
                        tgs.bean2 = datas;
                    }
                    count++;
                }

                // Caps paging at the total page count from the server response.
                refreshView.setMaxPageSize(messageBeanList.pageCount);
            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {
                D.test(e.toString());
            }

        });
        // The empty-state layout is attached to the RecyclerView's parent, so it is used when the
        // adapter has no rows.
        refreshView.getAdapter().setEmptyView(R.layout.empty_order, (ViewGroup) refreshView.getRecyclerView()
                .getParent());
    }


    /**
     * Always reloads from page 1 with the view's current page size.
     */
    public void refreshList() {
        refreshView.request(1, refreshView.getPageSize());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the name, doctorId, list and counts are reloaded whenever the
        // screen returns. With no stored user, nothing is updated.
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        if (user != null) {
            tvName.setText(user.name);
            doctorId = user._id;
            refreshList();
            // The "consultationnumber" tag matches onReceive1, and "message_menu" matches
            // onReceive5.
            Api.service().consultationnumber(doctorId).compose(AsHttp.<ConsultationnumbeBean>transformer
                    ("consultationnumber"));
            Api.service().doctorMessageMenu(doctorId).compose(AsHttp.<Map<String, MessageMenuBean>>transformer
                    ("message_menu"));
        }
    }

    @Receive("doctor_person")
    public void onReceive(DoctorPersonalBean bean) {
        try {

            // sex 1 with no picture shows the male default and sex 2 with no picture shows the
            // female default. Any other case goes to the image loader, e.g. sex 0 with an empty
            // pictureSrc. A null bean throws, and the catch keeps the current avatar.
            if (bean.sex == 1 && (bean.pictureSrc == null || bean.pictureSrc.equals(""))) {
                icon_boy();
            } else if (bean.sex == 2 && (bean.pictureSrc == null || bean.pictureSrc.equals(""))) {
                icon_girl();
            } else {
                ImageLoadTools.displayCircleImageView(bean.pictureSrc, headimage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Receive("doctor_statistics")
    public void onReceive(DoctorStatisticsBean bean) {
        try {
            // Same avatar rule as the "doctor_person" handler, using bean.info. A null info throws
            // before the name and job are set, and the catch keeps the old text.
            if (bean.info.sex == 1 && (bean.info.pictureSrc == null || bean.info.pictureSrc.equals(""))) {
                icon_boy();
            } else if (bean.info.sex == 2 && (bean.info.pictureSrc == null || bean.info.pictureSrc.equals(""))) {
                icon_girl();
            } else {
                ImageLoadTools.displayCircleImageView(bean.info.pictureSrc, headimage);
            }

            // Concatenating with "" turns a null name or occupation into the text "null" rather
            // than throwing.
            tvName.setText(bean.info.name + "");
            tvJob.setText(bean.info.occupation + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Receive("consultationnumber")
    public void onReceive1(ConsultationnumbeBean bean) {
        // addNumber fills the new-consultation count and totalNumber fills the total-people count.
        tvNum.setText(String.valueOf(bean.addNumber));
        tvPeople.setText(String.valueOf(bean.totalNumber));

    }

    @Receive("customers")
    public void onReceive3(CustomersBeanList bean) {
        // Replaces all rows rather than appending, so each "customers" event shows exactly the
        // latest list.
        datas.clear();
        datas.addAll(bean.data);
        mAnimationAdapter.notifyDataSetChanged();
    }

    @Receive("message_menu")
    public void onReceive5(Map<String, MessageMenuBean> bean) {
        // Sums count across every menu entry. For example, entries with counts 2 and 0 give 2, so
        // the red dot shows. A null map or a null entry value throws, and the catch leaves the dot
        // as it was.
        int unReadConunt = 0;
        try {
            Iterator<Map.Entry<String, MessageMenuBean>> it = bean.entrySet().iterator();
            MessageMenuBean messageS;
            while (it.hasNext()) {
                Map.Entry<String, MessageMenuBean> messages = it.next();
                String id = messages.getKey();
                messageS = messages.getValue();
                unReadConunt += messageS.count;
            }

            if (unReadConunt > 0) {
                redPoint.setVisibility(View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Receive("refresh_main_list")
    public void onReceive2() {
        // Ignored until a doctorId is known, so no request goes out without a doctor.
        if (doctorId != null) {
            refreshList();
        }
    }

    /**
     * Builds a destination Poi from the geocoded latitude and longitude with the given address as
     * its name, then opens the AMap route page with it.
     */
    private void startAmaMap(GeocodeResult result, GeocodeAddress result1, String address) {
        LatLng epoint = new LatLng(result1.getLatLonPoint().getLatitude(), result1.getLatLonPoint().getLongitude());
        Poi epoi = new Poi(address, epoint, "");
        AmapNaviParams params = new AmapNaviParams(epoi);

        // 调用高德地图导航页面
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), params, callback);
    }

    /**
     * Navigation callback shared by every showRouteActivity call here. Every method is empty, so
     * navigation events don't change this screen.
     */
    private INaviInfoCallback callback = new INaviInfoCallback() {
        @Override
        public void onInitNaviFailure() {

        }

        @Override
        public void onGetNavigationText(String s) {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void onArriveDestination(boolean b) {

        }

        @Override
        public void onStartNavi(int i) {

        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {

        }

        @Override
        public void onCalculateRouteFailure(int i) {

        }

        @Override
        public void onStopSpeaking() {

        }
    };

    /**
     * One list row holding up to two patient beans. The regrouping always sets bean1, while bean2
     * is null only for the last row of an odd total.
     */
    public class Customers implements Serializable {
        public CustomersBeanList.CustomersBean bean1;
        public CustomersBeanList.CustomersBean bean2;
    }

    public void icon_girl() {
        // Decodes the bundled image straight into a bitmap and closes the stream before setting it
        // on the avatar.
        InputStream is = getResources().openRawResource(R.drawable.icon_girl);
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        closeQuietly(is);
        headimage.setImageBitmap(mBitmap);
    }

    /**
     * Closes the stream and only logs an IOException, so callers never fail while setting the
     * avatar.
     */
    private void closeQuietly(InputStream is) {
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void icon_boy() {
        // Same as icon_girl but with the male head image; used when sex is 1 and there is no
        // picture.
        InputStream is = getResources().openRawResource(R.drawable.icon_man_head);
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        closeQuietly(is);
        headimage.setImageBitmap(mBitmap);
    }
}
