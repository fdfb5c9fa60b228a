/*
 * Lets the user pick physiotherapy items for one visit, change their session counts, book a time
 * slot for each, and save the picks locally. The item list comes from a server request and
 * excludes items already saved for this visit. Row taps on the check box, plus, minus and time
 * area all come back to onClick. Picked rows become PhyItem entries in phy_local, which getView,
 * TimeOccupy, change_times and the "create_expert" handlers keep in step with the rows, and
 * setPrice sums them into the price label. Confirm merges phy_local into the PhysiotherLocalBean
 * kept by DataShare under the visit number, while the back button or key asks the server to delete
 * this session's orders.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.adapter.SelectMonthAdapter;
import com.cn.milezo.doctor.adapter.SelectTimeAdapter;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.CreateExpertBean;
import com.cn.milezo.doctor.bean.PhyItem;
import com.cn.milezo.doctor.bean.PhysiotherLocalBean;
import com.cn.milezo.doctor.bean.PhysiotherapyBean;
import com.cn.milezo.doctor.bean.PhysiotherapyTimeBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.GifDialog;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollListView;
import com.google.common.base.Joiner;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * The adapter, dialogs and click handler share this activity's fields, and each clicked view's tag
 * carries its row position as an Integer.
 */
@LayoutId(R.layout.activity_physiotherapy)
public class Activity_Physiotherapy extends BaseLangActivity implements View.OnClickListener {

    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    phyAdapter phyAdapter;
    /**
     * Row view and tag of the last time-area tap, held until the time-slot response arrives so
     * dialog_time knows which row to update.
     */
    View v_tag;
    Object o_tag;
    /**
     * Same list object the adapter shows; every handler indexes it by row position.
     */
    List<PhysiotherapyBean> lists;
    @BindView(R.id.list_phy)
    NoScrollListView listPhy;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    /**
     * Row position to that row's times as first displayed; plus and minus use it as the step size.
     */
    Map<Integer, String> map = new HashMap<>();
    /**
     * Days of bookable slots from the last time request; dialog_time reads index 0 when no day is
     * picked.
     */
    List<PhysiotherapyTimeBean> timedata = new ArrayList<>();

    /**
     * Lists inside the open time dialog; Physiotherapy_time_slot swaps the adapter of list_time,
     * so it needs a dialog to have been opened.
     */
    ListView listmonth;
    ListView list_time;
    /**
     * Row used by CreateExpert and time_cancel. It is set to the row whose time is
     * saved in the time dialog.
     */
    int check_position = -1;
    int check = 2;
    /**
     * Items saved earlier for this visit, used only to hide matching rows from the server list.
     */
    List<PhyItem> location_list = new ArrayList<>();
    /**
     * Items picked in this session, newest first, with at most one entry per item id; it feeds
     * setPrice, confirm and the cancel calls.
     */
    List<PhyItem> phy_local = new ArrayList<>();
    /**
     * The "id" intent extra, sent as the patient with each cancelOrder call.
     */
    String patient_id;
    /**
     * The "name" intent extra, used as the storage key and as the number of items created locally,
     * which marks them as having no server order.
     */
    String number;
    int use = 0;
    /**
     * Index of the day picked in the time dialog, or -1 for none.
     */
    int posit = -1;
    int num = 0;
    PhysiotherLocalBean p;
    /**
     * Number of the entry removed most recently by getView or time_cancel, passed to cancelOreder.
     */
    String order_number = "";
    /**
     * Stays -1 until the first plus or minus tap; while -1, getView records each row's step in
     * map.
     */
    int temp = -1;
    /**
     * Step size found in map by the last plus or minus tap; it keeps its old value when the row
     * has no entry.
     */
    int times = 1;
    int price = 0;
    int totalprice = 0;
    /**
     * Order numbers collected by back_cancel for the batch delete.
     */
    List<String> order_num = new ArrayList<>();
    /**
     * Deletes this session's server orders before closing, so nothing is saved.
     */
    @OnClick(R.id.action_back)
    public void action_back(View view) {
        back_cancel();
        finish();
    }

    /**
     * Saves the picks under the visit number and closes; with nothing picked it only shows a
     * prompt.
     */
    @OnClick(R.id.txt_confirm)
    public void txt_confirm(View view) {
        // Read fresh from storage instead of using the field loaded with the list, so it reflects
        // the latest save.
        PhysiotherLocalBean p = DataShare.getJsonObject(PhysiotherLocalBean.class);
        if (phy_local.size() < 1) {
            D.show("请选择理疗项目");
        } else {
            List<PhyItem> values = new ArrayList<>();
            if (p == null) {
                PhysiotherLocalBean newBean = new PhysiotherLocalBean();
                newBean.phy_local = new HashMap<>();
                newBean.phy_local.put(number, phy_local);
                DataShare.saveJsonObject(newBean);
                Log.i("小c理疗", "" + newBean.phy_local.size());
            } else {
                // Keeps the list already saved for this visit in front and appends this session's
                // items after it.
                for (Map.Entry<String, List<PhyItem>> entry : p.phy_local.entrySet()) {
                    if (entry.getKey().equals(number)) {
                        values.addAll(entry.getValue());
                    }
                }
                values.addAll(phy_local);
                p.phy_local.put(number, values);
                DataShare.saveJsonObject(p);
                Log.i("小c理疗1", "" + values.size());
            }
            // Records the visit number in the local database with flag "1" once the items are
            // stored.
            SQL_inquiry.saveCase(Activity_Physiotherapy.this, number, "1");
            finish();

        }
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("理疗项目");

        patient_id = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("name");
        // The list result is delivered to Physiotherapy through the "physiotherapy_list" key.
        Api.service().PhysiotherapyList(DataShare.getSerializableObject(UserBean.class)._id).compose(AsHttp.<List<PhysiotherapyBean>>transformer("physiotherapy_list"));

    }

    /**
     * Fills the row list, leaving out items already saved for this visit, and wires every row
     * listener to this activity.
     */
    @Receive(value = "physiotherapy_list")
    public void Physiotherapy(List<PhysiotherapyBean> list) {
        p = DataShare.getJsonObject(PhysiotherLocalBean.class);
        if (null != p) {
            for (Map.Entry<String, List<PhyItem>> entry : p.phy_local.entrySet()) {
                if (entry.getKey().equals(number)) {
                    location_list.addAll(entry.getValue());
                }
            }
            if (location_list.size() > 0) {

                // Iterator.remove drops a row while looping without a
                // ConcurrentModificationException; only saved items with an empty item_id can hide
                // a row, and the first match ends the inner loop.
                Iterator<PhysiotherapyBean> ite = list.iterator();
                while (ite.hasNext()) {
                    PhysiotherapyBean str = ite.next();
                    for (int i = 0; i < location_list.size(); i++) {
                        if ("".equals(location_list.get(i).item_id)) {
                            if (str.id == location_list.get(i).id) {
                                ite.remove();
                                break;
                            }
                        }

                    }

                }
            }
        }

        lists = list;
        // The adapter constructor also resets isChoice to one false flag per row.
        phyAdapter = new phyAdapter(list);
        listPhy.setAdapter(phyAdapter);
        phyAdapter.setOnAddNum(this);
        phyAdapter.setOnSubNum(this);
        phyAdapter.setOnTime(this);
        phyAdapter.setOnCheck(this);
    }

    /**
     * Stores the tapped row, then requests time slots behind a loading dialog; the result comes to
     * PhysiotherapyTime.
     */
    public void http_time(View v, Object o) {
        this.v_tag = v;
        this.o_tag = o;
        Api.service().PhysiotherapyTime(DataShare.getSerializableObject(UserBean.class)._id).compose(GifDialog.<List<PhysiotherapyTimeBean>>loadIngDialog(this)).compose(AsHttp.<List<PhysiotherapyTimeBean>>transformer("physiotherapy_time"));
    }

    /**
     * An empty slot list opens no dialog, so dialog_time can rely on timedata having at least one
     * day.
     */
    @Receive(value = "physiotherapy_time")
    public void PhysiotherapyTime(List<PhysiotherapyTimeBean> timedatas) {
        timedata = timedatas;
        if (timedata.size() > 0) {
            dialog_time(v_tag, o_tag);
        }

    }

    /**
     * Success result of "create_expert": swaps the picked row's entry for one carrying the
     * server's order number.
     */
    @Receive(value = "create_expert")
    public void CreateExpert(CreateExpertBean createExpertBean) {
        // Removes this row's entries and cancels their old order before the new entry is added.
        time_cancel();
        PhyItem phyItem = new PhyItem();
        phyItem.price = lists.get(check_position).getPayment_amount();
        phyItem.number = createExpertBean.number;
        phyItem.id = lists.get(check_position).getId();
        phyItem.name = lists.get(check_position).getName();
        phyItem.times = Integer.parseInt(lists.get(check_position).getTimes());
        phyItem.count = Integer.parseInt(lists.get(check_position).getCount());
        phyItem.use = 0;
        phyItem.use_times = 0;
        // Unlike the other builders, buy_times is the full times here, not times divided by count.
        phyItem.buy_times = Integer.parseInt(lists.get(check_position).getTimes());
        if (phy_local.size() > 0) {
            for (int i = 0; i < phy_local.size(); i++) {
                // Replacing an existing entry returns at once, skipping setPrice and the posit
                // reset below.
                if (phy_local.get(i).id == lists.get(check_position).getId()) {
                    phy_local.set(i, phyItem);
                    return;
                }
            }
            phy_local.add(0, phyItem);
        } else {

            phy_local.add(0, phyItem);
        }
        setPrice();
        posit = -1;
    }

    /**
     * Error result of "create_expert": when SelectTimeAdapter.time_key is 0 the row is kept as a
     * local entry; otherwise the error text is shown.
     */
    @Receive(value = "create_expert")
    public void CreateExpert(Exception e) {

        if (SelectTimeAdapter.time_key == 0) {
            time_cancel();
            PhyItem phyItem = new PhyItem();
            phyItem.price = lists.get(check_position).getPayment_amount();
            phyItem.number = number;
            phyItem.id = lists.get(check_position).getId();
            phyItem.name = lists.get(check_position).getName();
            phyItem.times = Integer.parseInt(lists.get(check_position).getTimes());
            phyItem.use = 1;
            phyItem.count = Integer.parseInt(lists.get(check_position).getCount());
            phyItem.use_times = 0;
            // Sessions bought divided by package size, e.g. times "10" and count "5" give 2; a
            // count of "0" throws ArithmeticException.
            phyItem.buy_times = Integer.parseInt(lists.get(check_position).getTimes()) / Integer.parseInt(lists.get(check_position).getCount());
            if (phy_local.size() > 0) {
                for (int i = 0; i < phy_local.size(); i++) {
                    if (phy_local.get(i).id == lists.get(check_position).getId()) {
                        phy_local.set(i, phyItem);
                        return;
                    }
                }
                phy_local.add(0, phyItem);
            } else {
                phy_local.add(0, phyItem);
            }
            setPrice();
            posit = -1;
        } else {
            D.show(e.toString());

        }


    }

    /**
     * Shows the slots of the day whose index arrives as text, e.g. "2" shows timedata.get(2);
     * posit keeps that day picked until the dialog is cancelled or an entry is added.
     */
    @Receive(value = "physiotherapy_time_slot")
    public void Physiotherapy_time_slot(String position) {
        posit = Integer.parseInt(position);

        SelectTimeAdapter selecttime = new SelectTimeAdapter(Activity_Physiotherapy.this, timedata.get(posit).timeSlot);
        list_time.setAdapter(selecttime);
        list_time.setOnItemClickListener(selecttime);
    }

    /**
     * Checked state per row, indexed by position and sized by the adapter constructor.
     */
    public boolean[] isChoice;

    @Override
    public void onClick(View v) {

        Object tag = v.getTag();
        switch (v.getId()) {
            case R.id.txt_plus://增加

                // From now on getView stops overwriting the step sizes in map.
                temp = 1;
                if (tag != null && tag instanceof Integer) {
                    int position = (Integer) tag;

                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                        if (entry.getKey().equals(position))
                            times = Integer.parseInt(entry.getValue());

                    }
                    // Adds one step: with step 5 and current times 10 the row becomes 15, and any
                    // entry for it in phy_local is rebuilt with the new count.
                    if (times > 0) {
                        num = Integer.parseInt(lists.get(position).getTimes());

                        num = times + num;
                        lists.get(position).setTimes(num + "");
                        phyAdapter.notifyDataSetChanged();
                        change_times(position, num);
                        setPrice();

                    }

                }
                break;
            case R.id.txt_reduce://减少
                temp = 1;

                if (tag != null && tag instanceof Integer) {
                    int position = (Integer) tag;
                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                        if (entry.getKey().equals(position))
                            times = Integer.parseInt(entry.getValue());

                    }
                    // Takes away one step only while more than one step remains, so with step 5,
                    // 10 becomes 5 and 5 stays 5.
                    num = Integer.parseInt(lists.get(position).getTimes());
                    if (num > times) {
                        num = num - times;
                        lists.get(position).setTimes(num + "");
                        phyAdapter.notifyDataSetChanged();
                        change_times(position, num);
                        setPrice();
                    }
                }
                break;
            case R.id.lay_center:
                http_time(v, tag);
                break;
            // Only flips the flag; the redraw that follows adds the entry through TimeOccupy or
            // removes it and cancels its order.
            case R.id.lay_check://选中
                if (tag != null && tag instanceof Integer) {
                    int position = (Integer) tag;
                    isChoice[position] = !isChoice[position];
                    phyAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    /**
     * Row adapter; listeners set through the setters must be in place before rows are drawn, as
     * they are attached when a row's views are looked up.
     */
    public class phyAdapter extends BaseAdapter {
        List<PhysiotherapyBean> list;

        private View.OnClickListener onAddNum;

        public void setOnAddNum(View.OnClickListener onAddNum) {
            this.onAddNum = onAddNum;
        }

        private View.OnClickListener onCheck;

        public void setOnCheck(View.OnClickListener onCheck) {
            this.onCheck = onCheck;
        }

        private View.OnClickListener onTime;

        public void setOnTime(View.OnClickListener onTime) {
            this.onTime = onTime;
        }

        private View.OnClickListener onSubNum;

        public void setOnSubNum(View.OnClickListener onSubNum) {
            this.onSubNum = onSubNum;
        }

        public phyAdapter(List<PhysiotherapyBean> list) {
            this.list = list;
            isChoice = new boolean[list.size()];//初始化
            for (int i = 0; i < list.size(); i++) {
                isChoice[i] = false;
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Rows are addressed by the position stored in each view's tag, not by item or id.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Draws a row and also syncs phy_local with that row's checked state, so each
         * notifyDataSetChanged call re-runs these effects for every visible row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            if (convertView != null) {
                v = convertView;
            } else {
                v = LayoutInflater.from(Activity_Physiotherapy.this).inflate(R.layout.item_physiotherapy, null);
            }
            ViewHolder holder = (ViewHolder) v.getTag();
            // Records each row's initial times as its plus/minus step until the first plus or
            // minus tap.
            if (temp == -1)
                map.put(position, list.get(position).getTimes());


            // Views are looked up and listeners attached when the row view's tag holds no holder.
            if (holder == null) {
                holder = new ViewHolder();
                holder.txt_reduce = (TextView) v.findViewById(R.id.txt_reduce);
                holder.txt_num = (TextView) v.findViewById(R.id.txt_num);
                holder.txt_plus = (TextView) v.findViewById(R.id.txt_plus);
                holder.txt_title = (TextView) v.findViewById(R.id.txt_title);
                holder.txt_price = (TextView) v.findViewById(R.id.txt_price);
                holder.txt_time = (TextView) v.findViewById(R.id.txt_time);
                holder.img_check = (ImageView) v.findViewById(R.id.img_check);
                holder.lay_center = (LinearLayout) v.findViewById(R.id.lay_center);
                holder.lay_check = (LinearLayout) v.findViewById(R.id.lay_check);

                holder.txt_plus.setOnClickListener(onAddNum);


                holder.lay_center.setOnClickListener(onTime);
                holder.txt_reduce.setOnClickListener(onSubNum);
                holder.lay_check.setOnClickListener(onCheck);
            }
            holder.txt_title.setText(list.get(position).name + "");
            holder.txt_price.setText(list.get(position).payment_amount + "元");
            holder.txt_num.setText(list.get(position).getTimes() + "");

            // A checked row has its entry rebuilt on each draw from the row's current times and
            // count.
            if (isChoice[position]) {
                holder.img_check.setBackgroundResource(R.drawable.icon_physioth_red);
                TimeOccupy(position, 1);

            } else {
                holder.img_check.setBackgroundResource(R.drawable.icon_physioth_hui);
                list.get(position).setTime("");
                if (phy_local.size() > 0) {
                    Iterator<PhyItem> ite = phy_local.iterator();
                    while (ite.hasNext()) {
                        PhyItem str = ite.next();
                        if (str.id == lists.get(position).getId()) {
                            order_number = str.number;
                            ite.remove();
                        }
                    }
                    cancelOreder(order_number);

                }

                setPrice();
            }

            // Count starts as the first displayed times and acts as the package size in buy_times,
            // e.g. count "5" with times raised to 15 gives buy_times 3.
            if (list.get(position).getCount() == null)
                list.get(position).setCount(list.get(position).getTimes());
            if (list.get(position).getTime() == null)
                holder.txt_time.setText("");
            else
                holder.txt_time.setText(list.get(position).getTime() + "");
            // Positions in the tags are what onClick reads back to find the row.
            holder.txt_plus.setTag(position);
            holder.txt_reduce.setTag(position);
            holder.lay_center.setTag(position);
            holder.lay_check.setTag(position);

            return v;
        }
    }

    private static class ViewHolder {
        TextView txt_reduce;
        TextView txt_num;
        TextView txt_plus;
        TextView txt_title;
        TextView txt_price;
        TextView txt_time;
        ImageView img_check;
        LinearLayout lay_center;
        LinearLayout lay_check;
    }

    /**
     * Builds the bottom time-picker dialog for row tag o, with a day list and a slot list.
     */
    public void dialog_time(View v, Object o) {

        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_phy_time, null);
        Dialog dialog = new Dialog(v.getContext(), R.style.Theme_Design_BottomSheetDialog);

        // The dialog is still filled and configured below even when the activity is finishing and
        // it is not shown.
        if (!isFinishing())
            dialog.show();
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtcancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView txtsave = (TextView) contentView.findViewById(R.id.txt_save);
        listmonth = (ListView) contentView.findViewById(R.id.list_month);
        list_time = (ListView) contentView.findViewById(R.id.list_time);
        SelectMonthAdapter selectmonth = new SelectMonthAdapter(this, timedata);
        listmonth.setAdapter(selectmonth);
        listmonth.setOnItemClickListener(selectmonth);
        // Without a picked day, the first day's slots are shown, if it has any.
        if (posit == -1 && timedata.get(0).timeSlot.size() > 0) {
            SelectTimeAdapter selecttime = new SelectTimeAdapter(Activity_Physiotherapy.this, timedata.get(0).timeSlot);
            list_time.setAdapter(selecttime);

            list_time.setOnItemClickListener(selecttime);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            window.setWindowAnimations(android.R.style.Animation_InputMethod);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Resetting posit makes the next dialog open on the first day again.
        txtcancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                posit = -1;
            }
        });
        txtsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (o != null && o instanceof Integer) {
                    int position = (Integer) o;
                    check = 1;

                    // The entry is rebuilt before the time is written, and marking the row checked
                    // keeps the redraw from removing it and cancelling its order.
                    if (lists.get(position).getTime() == null)
                        TimeOccupy(position, 1);
                    else
                        TimeOccupy(position, 0);


                    // The chosen text comes from the static str_month of SelectMonthAdapter.
                    lists.get(position).setTime(SelectMonthAdapter.str_month + "");

                    isChoice[position] = true;
                    // Remembered so the "create_expert" handlers and time_cancel know which row to
                    // rebuild.
                    check_position = position;
                    phyAdapter.notifyDataSetChanged();
                }

                dialog.dismiss();
            }
        });
    }

    //项目 时间下单（占时间）
    public void TimeOccupy(int postion, int physiotherapy) {

        // Builds a local entry carrying the visit number, so cancelOreder and back_cancel skip it;
        // empty item_id marks it as local for the hiding step in Physiotherapy.
        PhyItem phyItem = new PhyItem();
        phyItem.price = lists.get(postion).getPayment_amount();
        phyItem.number = number;
        phyItem.id = lists.get(postion).getId();
        phyItem.name = lists.get(postion).getName();
        phyItem.times = Integer.parseInt(lists.get(postion).getTimes());
        phyItem.use = 1;
        phyItem.count = Integer.parseInt(lists.get(postion).getCount());
        phyItem.use_times = 0;
        phyItem.item_id = "";
        // Integer division by count; a count of "0" throws ArithmeticException.
        phyItem.buy_times = Integer.parseInt(lists.get(postion).getTimes()) / Integer.parseInt(lists.get(postion).getCount());
        // An entry with the same id is replaced in place and the method returns before setPrice
        // and the posit reset; otherwise the entry goes to the front.
        if (phy_local.size() > 0) {
            for (int i = 0; i < phy_local.size(); i++) {
                if (phy_local.get(i).id == lists.get(postion).getId()) {
                    phy_local.set(i, phyItem);
                    return;
                }


            }
            phy_local.add(0, phyItem);
        } else {

            phy_local.add(0, phyItem);
        }
        setPrice();
        posit = -1;
    }

    /**
     * Totals phy_local as price times buy_times per entry, e.g. price "30" with buy_times 2 plus
     * price "20" with buy_times 1 shows 80.
     */
    public void setPrice() {
        totalprice = 0;
        if (phy_local.size() > 0) {
            for (PhyItem item : phy_local) {
                // The price text must parse as an integer or parseInt throws
                // NumberFormatException.
                if (item.count != 0)
                    price = Integer.parseInt(item.price) * item.buy_times;

                totalprice = price + totalprice;
            }
            txtPrice.setText("总金额：" + totalprice + "元");


        } else {
            txtPrice.setText("总金额：0元");
        }
    }

    /**
     * On the back key, orders are deleted and the activity finishes, and the event still goes on
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听手机上的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back_cancel();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends every current server order number in one request as a comma-joined list, e.g. "A1,A2".
     * Local items carry the visit's own number and are skipped, as in cancelOreder. order_num is
     * never cleared, so numbers from earlier calls are sent again.
     */
    public void back_cancel() {
        if (phy_local.size() > 0) {
            Iterator<PhyItem> ite = phy_local.iterator();
            while (ite.hasNext()) {
                PhyItem str = ite.next();
                if (!number.equals(str.number)) order_num.add(str.number);
            }
            if (order_num.isEmpty()) return;
            String numbers = Joiner.on(",").join(order_num);
            Log.i("小c", "批量删除订单:" + numbers);
            Api.service().delete_order(DataShare.getSerializableObject(UserBean.class)._id, numbers)
                    .compose(AsHttp.transformer("delect_order"));


        }
    }

    //删除选中项目且未使用的 订单
    public void time_cancel() {
        if (phy_local.size() > 0) {//预览中有对应的
            Iterator<PhyItem> ite = phy_local.iterator();
            while (ite.hasNext()) {
                PhyItem str = ite.next();
                // Needs check_position to point at a row; at -1, lists.get throws.
                if (str.id == lists.get(check_position).getId()) {
                    order_number = str.number;
                    ite.remove();
                }
            }
            // Cancels the number left in order_number, the last one removed in the loop above.
            cancelOreder(order_number);
        }

    }

    /**
     * Cancels one server order for this patient; an empty number or the visit's own number is
     * skipped. The call runs on the io scheduler, logs on a non-Exception result, and ignores
     * errors.
     */
    public void cancelOreder(String order_number) {
        if (!"".equals(order_number) && !number.equals(order_number)) {
            Api.service().cancelOrder(order_number, patient_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {
                            if (!(o instanceof Exception))
                                Log.i("小c", "理疗取消了");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Rebuilds each entry matching the row's id with the new times. Price and count come from the
     * tapped row at position. buy_times = num / count, e.g. 10 / 5 = 2.
     */
    public void change_times(int position, int num) {
        int physize = phy_local.size();
        for (int i = 0; i < physize; i++) {
            if (phy_local.get(i).id == lists.get(position).getId()) {
                PhyItem phyItem = new PhyItem();
                phyItem.price = lists.get(position).getPayment_amount();
                // Number and use come from the existing entry, so an entry holding a server order
                // keeps its order number.
                phyItem.number = phy_local.get(i).number;
                phyItem.id = phy_local.get(i).id;
                phyItem.name = phy_local.get(i).name;
                phyItem.times = num;
                phyItem.item_id = "";
                phyItem.use = phy_local.get(i).use;
                phyItem.count = Integer.parseInt(lists.get(position).getCount());
                phyItem.use_times = 0;
                phyItem.buy_times = num / Integer.parseInt(lists.get(position).getCount());
                phy_local.set(i, phyItem);
            }
        }
    }
}
