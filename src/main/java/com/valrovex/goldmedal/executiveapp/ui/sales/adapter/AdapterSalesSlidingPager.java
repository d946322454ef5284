/*
 * Pages through a list of image URL strings in a ViewPager, one page per entry, with each page
 * inflated from dashboard_custom_sliding_tabs. instantiateItem loads the image with Glide only
 * when the entry is non-empty and ends in .jpeg, .jpg or .png. It adds the page to the container
 * and returns the view itself as the page key. isViewFromObject matches on that identity, and
 * destroyItem removes the same view when the pager drops the page.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;

import java.util.ArrayList;

public class AdapterSalesSlidingPager extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<String> arrBrandingList;

    public AdapterSalesSlidingPager(Context context, ArrayList<String> arrBrandingList) {
        this.context = context;
        this.arrBrandingList= arrBrandingList;
    }

    /**
     * The object here is the View returned by instantiateItem, so it can be removed directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return arrBrandingList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater is fetched again on every call and stored in the field, which is used
        // nowhere else.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dashboard_custom_sliding_tabs, null);
        ImageView imageView = view.findViewById(R.id.imageView);

            // Null and empty entries skip loading and leave the ImageView as the layout defines
            // it.
            if (arrBrandingList.get(position) != null
                    && !arrBrandingList.get(position).equalsIgnoreCase("")) {

                // The check is case-insensitive, so "A.JPG" loads while a ".gif" or ".webp" URL
                // does not.
                if (arrBrandingList.get(position).toLowerCase().endsWith(".jpeg")
                        || arrBrandingList.get(position).toLowerCase().endsWith(".jpg")
                        || arrBrandingList.get(position).toLowerCase().endsWith(".png"))
                    Glide.with(context).load(arrBrandingList.get(position)).into(imageView);
            }


        ((ViewPager) container).addView(view, 0);
        // Returning the page view itself as the key is what lets isViewFromObject compare by
        // reference.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view it adds to the
        // container.
        return view == object;
    }
}
