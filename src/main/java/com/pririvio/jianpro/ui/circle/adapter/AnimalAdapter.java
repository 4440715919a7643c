/*
 * Adapter for a single-choice ListView. Each row shows an Animals item's text beside an icon: the
 * selected image when the item is checked, the unselected one otherwise. It keeps the caller's
 * list rather than a copy, so callers change the check flags or append items and then call
 * notifyDataSetChanged to redraw.
 */
package com.pririvio.jianpro.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.circle.beans.Animals;

import java.util.List;

public class AnimalAdapter extends BaseAdapter {
    private Context context;
    private List<Animals> datas ;

    /**
     * 自定义的动物数据适配器
     * @param context
     */
    public AnimalAdapter(Context context, List<Animals> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the data supplies no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold = null;
        Animals animals = (Animals) getItem(position);
        // A row is inflated only when no recycled view is offered; the holder stored in its tag
        // saves the view lookups on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.report_item_adapter, parent,
                    false);
            hold = new ViewHold();
            hold.post_iv = convertView.findViewById(R.id.post_iv);
            hold.post_tv = convertView.findViewById(R.id.post_tv);
            convertView.setTag(hold);

        } else {
            hold = (ViewHold) convertView.getTag();
        }

        hold.post_tv.setText(animals.getAnimal());
        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if (animals.isChecked()){
            hold.post_iv.setImageResource(R.mipmap.xuanzhong);
        }else {
            hold.post_iv.setImageResource(R.mipmap.weixuanzhong);
        }

        return convertView;
    }


    class ViewHold {
        ImageView post_iv;
        TextView post_tv;

    }
}
