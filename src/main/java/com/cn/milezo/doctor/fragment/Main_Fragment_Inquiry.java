/*
 * Drives the doctor's home tab: a header with name, title, avatar and consultation counters, a
 * message red point, and two paged appointment lists (finished and unfinished) that share one
 * screen area and swap visibility. afterOnCreate reads the stored user's id into doctorId and
 * builds both lists, whose request callbacks read doctorId each time a page loads. onResume
 * re-reads the stored user and issues counter and message-menu calls tagged with the same keys the
 * @Receive handlers listen on. The @Receive handlers update the header and red point, or reload
 * one or both lists from page 1. Tapping a row's icons geocodes the patient address for navigation
 * or opens the dialer.
 */
package com.cn.milezo.doctor.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.Activity_Time_Manage;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.MessageActivity;
import com.cn.milezo.doctor.NavigationActivity;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.amaplib.GeocoderUtils;
import com.cn.milezo.doctor.bean.AppointmentBean;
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.fragment_inquiry)
public class Main_Fragment_Inquiry extends BaseFragment {

    /**
     * Inside the list callbacks a parameter also named datas hides this field, so results there go
     * into the list passed in rather than into this one.
     */
    List<CustomersBeanList.CustomersBean> datas = new ArrayList<>();
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.headimage)
    CircleImageView headimage;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.head_bar)
    RelativeLayout headBar;
    @BindView(R.id.lablel_num)
    TextView lablelNum;
    @BindView(R.id.lablel_people)
    TextView lablelPeople;
    //定义变量
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshViewFinish;
    @BindView(R.id.refreshViewUnfinish)
    RefreshSwiepView refreshViewUnFinish;
    @BindView(R.id.btn_timemanger)
    LinearLayout btnTimemanger;
    @BindView(R.id.icon_edit)
    ImageView iconEdit;
    @BindView(R.id.lay_prescription)
    LinearLayout layPrescription;
    @BindView(R.id.btn_address_area)
    LinearLayout btnAddressArea;
    /**
     * redLine2 underlines the unfinished tab and redLine the finished tab; onClick always shows
     * one and hides the other.
     */
    @BindView(R.id.red_line2)
    ImageView redLine2;
    @BindView(R.id.red_line)
    ImageView redLine;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.rl_unfinish)
    RelativeLayout rlUnfinish;
    @BindView(R.id.tv_unfinish_count)
    TextView tvUnfinishCount;
    /**
     * Hidden at start and shown only when the message-menu counts add up to more than zero.
     */
    @BindView(R.id.red_point)
    ImageView redPoint;
    //存id
    private String doctorId;

    /**
     * Passed to showRouteActivity when a patient address cannot be geocoded; each method ignores
     * its event, so the route page runs with no feedback to this fragment.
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
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;

    /**
     * Opens the prescription list screen from the hosting activity.
     */
    @OnClick(R.id.lay_prescription)
    public void lay_prescription(View view) {
        IntentUtils.goto_Prescription_List(getActivity());
    }

    /**
     * One handler for four views, told apart by view id; the two order cases swap which list is
     * shown and reload it.
     */
    @OnClick({R.id.btn_timemanger, R.id.btn_address_area, R.id.rl_order, R.id.rl_unfinish})
    public void onClick(View v) {
        switch (v.getId()) {
            // 时间管理，行程安排
            case R.id.btn_timemanger:
                startActivity(new Intent(v.getContext(), Activity_Time_Manage.class));
                break;
            // 定位
            case R.id.btn_address_area:
                IntentUtils.goto_PracticeAreaActivity(getActivity());
                break;
            // 已完成订单
            case R.id.rl_order:
                // The other list is hidden first so both never show at once in the shared area.
                refreshViewUnFinish.setVisibility(View.GONE);
                refreshViewFinish.setVisibility(View.VISIBLE);
                // Reloads from page 1 with page size 4, so the tab shows fresh data each time it
                // is picked rather than the pages loaded before.
                refreshViewFinish.request(1, 4);
                redLine2.setVisibility(View.GONE);
                redLine.setVisibility(View.VISIBLE);
                break;

            // 未完成订单
            case R.id.rl_unfinish:
                refreshViewFinish.setVisibility(View.GONE);
                refreshViewUnFinish.setVisibility(View.VISIBLE);
                refreshViewUnFinish.request(1, 4);
                redLine2.setVisibility(View.VISIBLE);
                redLine.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.relative)
    public void onMessage(View v) {
        startActivity(new Intent(v.getContext(), MessageActivity.class));
    }

    /**
     * Sets up the header look, loads the doctor id, then builds both lists; the lists are built
     * here once, and later taps and events only call request on them.
     */
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // Kept hidden until onReceive5 sums the message counts.
        redPoint.setVisibility(View.GONE);


        // The header's edit slot is reused as a message icon: its text and the layer view are
        // hidden.
        iconEdit.setBackgroundResource(R.drawable.icon_message);
        tvEdit.setVisibility(View.GONE);
        layer.setVisibility(View.GONE);

        // If no user is stored, reading bean._id throws; the catch keeps setup going and doctorId
        // stays null until onResume finds a user.
        try {
            UserBean bean = DataShare.getSerializableObject(UserBean.class);
            doctorId = bean._id;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both lists are built before any tap can call request on them; each request callback
        // reads doctorId at call time, so later changes to it are picked up.
        initListView();
        initListViewUnFinish();
    }

    /**
     * Builds the unfinished list: convert fills one row, request fetches a page, onSuccsussful
     * appends it, and onError only logs.
     */
    private void initListViewUnFinish() {
        refreshViewUnFinish.build(R.layout.adapter_main, new RefreshSwiepView.Build<AppointmentBean.Data, AppointmentBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final AppointmentBean.Data item) {

                helper.setText(R.id.tv_name, item.customerName);
                helper.setText(R.id.tv_age, item.customerAge + "岁");
                helper.setText(R.id.tv_medical, item.descriptions);
                helper.setText(R.id.tv_start_time, item.serverDate);
                final ImageView iv_icon = (ImageView) helper.convertView.findViewById(R.id.iv_icon);
                final TextView icon_location = (TextView) helper.convertView.findViewById(R.id.icon_location);
                final TextView txt_type = (TextView) helper.convertView.findViewById(R.id.txt_type);
                final TextView tv_customerMarriage = (TextView) helper.convertView.findViewById(R.id.tv_customerMarriage);

                final LinearLayout layout = (LinearLayout) helper.convertView.findViewById(R.id.lay_back);
                final ImageView img_new = (ImageView) helper.convertView.findViewById(R.id.img_new);
                final TextView icon_tel = (TextView) helper.convertView.findViewById(R.id.icon_tel);

                // serverType 1 shows the home-visit label in brown-gold; any other value shows the
                // clinic label in red.
                if (item.serverType == 1) {
                    txt_type.setText("上门");
                    txt_type.setTextColor(0xffc4a980);
                } else {
                    txt_type.setText("门诊");
                    txt_type.setTextColor(0xffe9463f);
                }

                if (item.customerMarriage == 1) {
                    tv_customerMarriage.setText("已婚");
                } else {
                    tv_customerMarriage.setText("未婚");
                }
                // Rows are recycled, so both branches set the badge, colours, backgrounds and left
                // icons; a row reused for an item with newest 0 would otherwise keep the red style
                // of the last item it showed.
                if (item.newest == 1) {
                    img_new.setVisibility(View.VISIBLE);
                    icon_location.setTextColor(0xffe9463f);
                    icon_location.setBackgroundResource(R.drawable.shape_round_red_line_22);
                    Drawable drawableLeft = getResources().getDrawable(
                            R.drawable.icon_navigation_red);
                    icon_location.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                            null, null, null);//只放左边

                    icon_tel.setTextColor(0xffe9463f);
                    icon_tel.setBackgroundResource(R.drawable.shape_round_red_line_22);
                    Drawable drawableLeft1 = getResources().getDrawable(
                            R.drawable.icon_phone_red);
                    icon_tel.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1,
                            null, null, null);//只放左边
                } else {
                    img_new.setVisibility(View.GONE);
                    icon_location.setTextColor(0xffc4a980);
                    icon_location.setBackgroundResource(R.drawable.shape_round_brown_line_22);

                    Drawable drawableLeft = getResources().getDrawable(
                            R.drawable.icon_navigation_brown);
                    icon_location.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                            null, null, null);//只放左边

                    icon_tel.setTextColor(0xffc4a980);
                    icon_tel.setBackgroundResource(R.drawable.shape_round_brown_line_22);

                    Drawable drawableLeft1 = getResources().getDrawable(
                            R.drawable.icon_phone_brown);
                    icon_tel.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1,
                            null, null, null);//只放左边
                }

                // customerSex 1 shows the man icon; any other value, including 0, shows the woman
                // icon.
                iv_icon.setBackgroundResource(item.customerSex == 1 ? R.drawable.icon_man : R.drawable.icon_women);
                /**
                 * 导航
                 */
                helper.convertView.findViewById(R.id.icon_location).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Turns the patient's address text into coordinates before navigation can
                        // start; the answer comes back through this listener.
                        GeocoderUtils.getAddress(getActivity(), item.address, new GeocoderUtils.OnSearchListen() {
                            @Override
                            public void onResult(GeocodeResult geocodeResult, GeocodeAddress address, String action) {
                                // With a null address nothing happens: no screen opens and no
                                // message is shown.
                                if (address != null) {
                                    // 地址字符串解析成经纬度坐标成功
                                    LocationInfo point = new LocationInfo();
                                    point.end_address = item.address;
                                    point.point_end = address.getLatLonPoint();
                                    // Only the end point is set; 0 in isStartPoint marks this
                                    // point as the destination for NavigationActivity.
                                    point.isStartPoint = 0;

                                    Intent intent = new Intent(getActivity(), NavigationActivity.class);

                                    intent.putExtra("endPoint", point);

                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(int rCode) {
                                D.show("未能找到该病人地理位置");
                                // After the toast, AMap's own route page opens with empty params,
                                // so the doctor can still pick a destination by hand.
                                AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), new AmapNaviParams(null), callback);

                            }
                        });

                    }
                });
                /**
                 * 打电话
                 */
                helper.convertView.findViewById(R.id.icon_tel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // ACTION_DIAL only opens the dialer with the number filled in; the doctor
                        // still has to press call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + item.customerMobile);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item.number is turned into a string by concatenation, e.g. 1024 becomes
                        // "1024"; the whole item and its subId are passed on too.
                        IntentUtils.goto_Patient(v.getContext(), "" + item.number, item, item.subId);
                    }
                });
            }

            @Override
            public Observable<AppointmentBean> request(int page, int pageSize) {
                // Only the page number is forwarded; the third argument, 1, is what tells this
                // list's call apart from the finished list's call, which passes 0.
                return Api.service().Appointment(doctorId, 0, 1, page);
            }

            @Override
            public void onSuccsussful(List<AppointmentBean.Data> datas, AppointmentBean b) {
                // Appends the new page to the list supplied by the view, not to the field of the
                // same name.
                datas.addAll(b.data);

                // pageCount from the server caps how many pages the view will ask for, e.g.
                // pageCount 3 lets paging stop after page 3.
                refreshViewUnFinish.setMaxPageSize(b.pageCount);

            }

            @Override
            public void onError(int page, int pageSize, Throwable e) {
                // Failures are only logged; the list keeps whatever rows it already had.
                D.test(e.toString());
            }
        });

        // The empty-order view is attached under the parent of the finished list's RecyclerView.
        refreshViewUnFinish.getAdapter().setEmptyView(R.layout.empty_order, (ViewGroup) refreshViewFinish.getRecyclerView().getParent());

    }

    /**
     * Builds the finished list; row binding matches initListViewUnFinish, and only the request
     * argument differs.
     */
    private void initListView() {
        //建立listView
        refreshViewFinish.build(R.layout.adapter_main, new RefreshSwiepView.Build<AppointmentBean.Data, AppointmentBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final AppointmentBean.Data item) {

                helper.setText(R.id.tv_name, item.customerName);
                helper.setText(R.id.tv_age, item.customerAge + "岁");
                helper.setText(R.id.tv_medical, item.descriptions);
                helper.setText(R.id.tv_start_time, item.serverDate);
                ImageView iv_icon = (ImageView) helper.convertView.findViewById(R.id.iv_icon);
                iv_icon.setBackgroundResource(item.customerSex == 1 ? R.drawable.icon_man : R.drawable.icon_women);

                final TextView txt_type = (TextView) helper.convertView.findViewById(R.id.txt_type);

                final LinearLayout layout = (LinearLayout) helper.convertView.findViewById(R.id.lay_back);
                final ImageView img_new = (ImageView) helper.convertView.findViewById(R.id.img_new);
                final TextView tv_customerMarriage = (TextView) helper.convertView.findViewById(R.id.tv_customerMarriage);
                final TextView icon_location = (TextView) helper.convertView.findViewById(R.id.icon_location);
                final TextView icon_tel = (TextView) helper.convertView.findViewById(R.id.icon_tel);


                if (item.serverType == 1) {
                    txt_type.setText("上门");
                    txt_type.setTextColor(0xffc4a980);
                } else {
                    txt_type.setText("门诊");
                    txt_type.setTextColor(0xffe9463f);
                }

                if (item.customerMarriage == 1) {
                    tv_customerMarriage.setText("已婚");
                } else {
                    tv_customerMarriage.setText("未婚");
                }
                // Same badge and red/brown styling as the unfinished list, with both branches
                // setting every property for recycled rows.
                if (item.newest == 1) {
                    img_new.setVisibility(View.VISIBLE);
                    icon_location.setTextColor(0xffe9463f);
                    icon_location.setBackgroundResource(R.drawable.shape_round_red_line_22);
                    Drawable drawableLeft = getResources().getDrawable(
                            R.drawable.icon_navigation_red);
                    icon_location.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                            null, null, null);//只放左边

                    icon_tel.setTextColor(0xffe9463f);
                    icon_tel.setBackgroundResource(R.drawable.shape_round_red_line_22);
                    Drawable drawableLeft1 = getResources().getDrawable(
                            R.drawable.icon_phone_red);
                    icon_tel.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1,
                            null, null, null);//只放左边
                } else {
                    img_new.setVisibility(View.GONE);
                    icon_location.setTextColor(0xffc4a980);
                    icon_location.setBackgroundResource(R.drawable.shape_round_brown_line_22);

                    Drawable drawableLeft = getResources().getDrawable(
                            R.drawable.icon_navigation_brown);
                    icon_location.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                            null, null, null);//只放左边

                    icon_tel.setTextColor(0xffc4a980);
                    icon_tel.setBackgroundResource(R.drawable.shape_round_brown_line_22);
                    Drawable drawableLeft1 = getResources().getDrawable(
                            R.drawable.icon_phone_brown);
                    icon_tel.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1,
                            null, null, null);//只放左边
                }


                /**
                 * 导航
                 */
                helper.convertView.findViewById(R.id.icon_location).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeocoderUtils.getAddress(getActivity(), item.address, new GeocoderUtils.OnSearchListen() {
                            @Override
                            public void onResult(GeocodeResult geocodeResult, GeocodeAddress address, String action) {
                                if (address != null) {
                                    // 地址字符串解析成经纬度坐标成功
                                    LocationInfo point = new LocationInfo();
                                    point.end_address = item.address;
                                    point.point_end = address.getLatLonPoint();
                                    point.isStartPoint = 0;

                                    Intent intent = new Intent(getActivity(), NavigationActivity.class);

                                    intent.putExtra("endPoint", point);

                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(int rCode) {
                                D.show("未能找到该病人地理位置");
                                AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), new AmapNaviParams(null), callback);

                            }
                        });
                    }
                });
                /**
                 * 打电话
                 */
                helper.convertView.findViewById(R.id.icon_tel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + item.customerMobile);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_Patient(v.getContext(), "" + item.number, item, item.subId);
                    }
                });
            }

            @Override
            public Observable<AppointmentBean> request(int page, int pageSize) {
                // The third argument 0 picks this list's orders; the unfinished list passes 1 here
                // with the same doctorId and page.
                return Api.service().Appointment(doctorId, 0, 0, page);
            }

            @Override
            public void onSuccsussful(List<AppointmentBean.Data> datas, AppointmentBean b) {
                datas.addAll(b.data);
                // As in the other list, pageCount bounds further paging.
                refreshViewFinish.setMaxPageSize(b.pageCount);

            }

            @Override
            public void onError(int page, int pageSize, Throwable e) {
                D.test(e.toString());
            }
        });

        // Shows the empty-order layout when the finished list has no rows.
        refreshViewFinish.getAdapter().setEmptyView(R.layout.empty_order, (ViewGroup) refreshViewFinish.getRecyclerView().getParent());

    }

    /**
     * Runs on every return to this tab, so the name, doctorId and both server calls are refreshed
     * each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        UserBean bean = DataShare.getSerializableObject(UserBean.class);

        // With no stored user the header is left as it was and no calls are made.
        if (bean != null) {
            tvName.setText(bean.name);
            doctorId = bean._id;
            // The tags given to the transformer, "consultationnumber" and "message_menu", match
            // the @Receive keys of onReceive1 and onReceive5.
            Api.service().consultationnumber(doctorId).compose(AsHttp.transformer("consultationnumber"));
            Api.service().doctorMessageMenu(doctorId).compose(AsHttp.transformer("message_menu"));
        }
    }

    /**
     * Sets only the avatar: sex 1 or 2 with a null or empty pictureSrc gets the built-in male or
     * female head; any other case goes to the image loader with pictureSrc as it is.
     */
    @Receive("doctor_person")
    public void onReceive(DoctorPersonalBean b) {
        try {
            // 无头像时按性别显示默认头像
            if (b.sex == 1 && (b.pictureSrc == null || b.pictureSrc.equals(""))) {
                icon_boy();
            } else if (b.sex == 2 && (b.pictureSrc == null || b.pictureSrc.equals(""))) {
                icon_girl();
            } else {
                // Reached also when sex is neither 1 nor 2, even if there is no picture.
                ImageLoadTools.displayCircleImageView(b.pictureSrc, headimage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same avatar choice as the doctor_person handler, read from b.info, plus name and title; a
     * null info throws and is caught, leaving the header unchanged.
     */
    @Receive("doctor_statistics")
    public void onReceive(DoctorStatisticsBean b) {

        try {
            // 无头像时按性别显示默认头像
            if (b.info.sex == 1 && (b.info.pictureSrc == null || b.info.pictureSrc.equals(""))) {
                icon_boy();
            } else if (b.info.sex == 2 && (b.info.pictureSrc == null || b.info.pictureSrc.equals(""))) {
                icon_girl();
            } else {
                ImageLoadTools.displayCircleImageView(b.info.pictureSrc, headimage);
            }
            // Concatenation turns a null name or occupation into the text "null" instead of
            // throwing.
            tvName.setText(b.info.name + "");
            tvJob.setText(b.info.occupation + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * totalNumber fills the total counter and unfinishedNumber the unfinished counter, each turned
     * into text with String.valueOf.
     */
    @Receive("consultationnumber")
    public void onReceive1(ConsultationnumbeBean data) {
        tvPeople.setText(String.valueOf(data.totalNumber));//全部
        tvNum.setText(String.valueOf(data.unfinishedNumber));//未完成

    }

    /**
     * Adds the count of every message-menu entry and shows the red point when the total is above
     * zero.
     */
    @Receive("message_menu")
    public void onReceive5(Map<String, MessageMenuBean> msgMenu) {
        int count = 0;
        try {
            Iterator<Map.Entry<String, MessageMenuBean>> it = msgMenu.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, MessageMenuBean> keyValue = it.next();
                String key = keyValue.getKey();
                MessageMenuBean value = keyValue.getValue();
                // Keys are read but not used; only counts matter, e.g. entries with counts 2 and 0
                // give 2, so the point shows.
                count += value.count;
            }
            //红点
            if (count > 0) {
                redPoint.setVisibility(View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A null map or null entry ends the loop here, and the red point keeps its previous
            // state.
            e.printStackTrace();
        }

    }

    /**
     * Reloads both order lists from page 1 when a pushed order is accepted or cancelled.
     */
    @Receive("refresh_main_list")
    public void onReceive2() {
        refreshViewFinish.request(1, 4);
        // Both lists are reloaded, whichever one is visible.
        refreshViewUnFinish.request(1, 4);
    }

    /**
     * Decodes the built-in female head from raw resources, closes the stream, then puts the bitmap
     * in the avatar view.
     */
    public void icon_girl() {
        InputStream is = getResources().openRawResource(R.drawable.icon_girl);
        // decodeStream returns null if the data cannot be decoded, and the avatar is then cleared.
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        headimage.setImageBitmap(mBitmap);
    }

    /**
     * Same steps as icon_girl but with the male head drawable.
     */
    public void icon_boy() {
        InputStream is = getResources().openRawResource(R.drawable.icon_man_head);
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        headimage.setImageBitmap(mBitmap);
    }


    /*刷新已完成列表*/
    @Receive("send_order_to_day")
    public void onReceive4() {
        // Only this list goes back to page 1; the unfinished list keeps the pages it has loaded.
        refreshViewFinish.request(1, 4);
    }


    /*刷新未完成列表*/
    @Receive("send_order_history")
    public void onReceive3() {

        // Only this list goes back to page 1; the finished list is left as it is.
        refreshViewUnFinish.request(1, 4);
    }

    /**
     * Converts dp to pixels with the system display density, rounding to the nearest pixel: 10 dp
     * at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
