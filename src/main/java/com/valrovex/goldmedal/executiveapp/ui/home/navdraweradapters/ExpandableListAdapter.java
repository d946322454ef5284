package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.MenuModel;
import com.valrovex.goldmedal.executiveapp.databinding.ListGroupChildBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ListGroupHeaderBinding;

import java.util.HashMap;
import java.util.List;

/**
 * Drawer menu: one group per entry of R.array.array_navigation, its children from the map (null
 * for a leaf group). The group set through setHighlightMenuParent is drawn highlighted.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final List<MenuModel> listDataHeader;
    private final HashMap<MenuModel, List<MenuModel>> listDataChild;
    private int highlightMenuParent = -1;

    public ExpandableListAdapter(Context context, List<MenuModel> listDataHeader,
                                 HashMap<MenuModel, List<MenuModel>> listChildData) {
        this.mContext = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
    }

    public void setHighlightMenuParent(int groupPosition) {
        highlightMenuParent = groupPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MenuModel> children = listDataChild.get(listDataHeader.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ListGroupHeaderBinding binding = ListGroupHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false);
        MenuModel menu = getGroup(groupPosition);
        binding.menuTxt.setText(menu.menuName);
        binding.menuImg.setImageResource(menu.icon);
        binding.indicatorImg.setVisibility(menu.hasChildren ? View.VISIBLE : View.INVISIBLE);
        binding.menuItemContainer.setBackgroundColor(groupPosition == highlightMenuParent
                ? ContextCompat.getColor(mContext, R.color.colorGraytheme) : 0);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListGroupChildBinding binding = ListGroupChildBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.lblListItem.setText(getChild(groupPosition, childPosition).menuName);
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
