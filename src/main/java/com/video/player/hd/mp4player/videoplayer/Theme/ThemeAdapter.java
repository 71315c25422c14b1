/*
 * Supplies theme preview pages to a ViewPager: one page per drawable id in the given array, each
 * inflated from a layout and showing that image. The inflated view itself is the page key, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.video.player.hd.mp4player.videoplayer.Theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.video.player.hd.mp4player.videoplayer.R;

import java.util.Objects;

class ThemeAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    int[] themeImages;

    public ThemeAdapter(Context context, int[] themeImages) {
        this.context = context;
        this.themeImages = themeImages;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.themeImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Casting to LinearLayout here and in destroyItem requires the item layout's root view to
        // be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated detached, with false, because the next steps add it to the container
        // explicitly.
        View itemView = this.inflater.inflate(R.layout.smart_viewpager_theme_item, container, false);
        ((ImageView) itemView.findViewById(R.id.imageViewMain)).setImageResource(themeImages[position]);
        Objects.requireNonNull(container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
