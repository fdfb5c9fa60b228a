/*
 * Lists one row per PhysiotherapyTimeBean, showing its serverDate, and marks one row as selected.
 * Selection is kept in clickTemp, where -1 means nothing has been clicked yet and the first row
 * counts as selected. The chosen date is written to the static str_month, both while rows are
 * drawn and on click. A click also emits "physiotherapy_time_slot" through Apollo.
 */
package com.cn.milezo.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.PhysiotherapyTimeBean;
import com.lorsalix.apollo.core.Apollo;

import java.util.List;

/**
 * 月份选择适配器
 */

public class SelectMonthAdapter extends BaseAdapter implements AdapterView.OnItemClickListener
{

    Context context;
    List<PhysiotherapyTimeBean> list;
    //设置当前要选中的位置
    private int clickTemp = -1;
    /**
     * Static, so it is shared by every instance and read from outside. It stays empty until a row
     * is drawn or clicked.
     */
    public static String str_month = "";

    public SelectMonthAdapter(Context c, List<PhysiotherapyTimeBean> list)
    {
        this.context = c;
        this.list = list;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // A new row is inflated on every call, and the recycled view passed in is not used.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_phy_month, null);
        TextView txt_month = (TextView) convertView
                .findViewById(R.id.txt_month);
        txt_month.setText("" + list.get(i).serverDate);
        // This side effect runs while drawing, so the month is stored whenever the selected row is
        // redrawn; the event is emitted only on click.
        if (clickTemp == i)
        {
            txt_month.setBackgroundResource(R.color.white);
            str_month = "" + list.get(i).serverDate;
        }
        else  {
            // Before any click, row 0 is drawn white and its date is stored. The other rows get no
            // background set in this case.
            if(clickTemp == -1){// 适用于初始化
                if(i==0){
                    str_month = "" + list.get(0).serverDate;
                    txt_month.setBackgroundResource(R.color.white);
                }
            }else{
                // After a click, every row that is not selected gets the text_color_f2 background.
                txt_month.setBackgroundResource(R.color.text_color_f2);
            }


        }
        return convertView;
    }

    // 设置当前选中的position，然后notifyDataSetChanged
    public void setSeclection(int position)
    {
        clickTemp = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        setSeclection(i);
        notifyDataSetChanged();
        // Set directly here as well, so the value is correct before the redraw runs.
        str_month = "" + list.get(i).serverDate;
        //此时发射一个事件，调起我要处理的页面
        Apollo.emit("physiotherapy_time_slot",""+i);

    }
}
