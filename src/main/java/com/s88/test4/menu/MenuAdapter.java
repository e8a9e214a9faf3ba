package com.s88.test4.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each M1HKMenuItem of MainMenu's grid as its icon above its title. The position is the
 * list index, so MainMenu can look the item up by it.
 */
public class MenuAdapter extends BaseAdapter {
    private Context mContext;
    private List<M1HKMenuItem> mMenuList;

    public MenuAdapter(Context context, List<M1HKMenuItem> menuList) {
        mContext = context;
        mMenuList = menuList;
    }

    @Override
    public int getCount() {
        return mMenuList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMenuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        M1HKMenuItem item = mMenuList.get(position);
        TextView cell = new TextView(mContext);
        cell.setText(item.title);
        cell.setTextColor(Color.WHITE);
        cell.setGravity(Gravity.CENTER);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
        return cell;
    }
}
