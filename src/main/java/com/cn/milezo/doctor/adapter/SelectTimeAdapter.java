/*
 * Lists the TimeSlot entries by value and highlights the selected one in the colour 0xFFFD4C44.
 * The selection is published through the static str_time and time_key. Selection follows the month
 * adapter's rules: clickTemp of -1 treats row 0 as chosen. Here, though, both static values change
 * only inside getView, so they refresh when rows are redrawn, not in the click handler, and no
 * event is emitted.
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

import java.util.List;

/**
 * 时间选择
 */

public class SelectTimeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener
{

    Context context;
    List<PhysiotherapyTimeBean.TimeSlot> list;
    //设置当前要选中的位置
    private int clickTemp = -1;
    /**
     * Null until a row has been drawn.
     */
    public static String str_time;
    /**
     * Holds the key of the selected slot. It is 0 by default until a row is drawn.
     */
    public static int time_key;

    public SelectTimeAdapter(Context c, List<PhysiotherapyTimeBean.TimeSlot> list)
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
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_phy_time, null);
        TextView txt_time = (TextView) convertView
                .findViewById(R.id.txt_time);
        txt_time.setText("" + list.get(i).value);
        if (clickTemp == i)
        {
            txt_time.setTextColor(0xFFFD4C44);
            str_time = "" + list.get(i).value;
            time_key = list.get(i).key;
        }
        else  {
            if(clickTemp == -1){// 适用于初始化
                if(i==0){
                    str_time = "" + list.get(0).value;
                    // Here i is always 0, so this is the same as list.get(0).key.
                    time_key = list.get(i).key;
                    txt_time.setTextColor(0xFFFD4C44);
                }

            }else{
                // Rows that are not selected show text colour 0xFF898989 once a row has been
                // clicked.
                txt_time.setTextColor(0xFF898989);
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
        // Triggers the redraw in which getView updates str_time and time_key for the new position.
        notifyDataSetChanged();

    }
}
