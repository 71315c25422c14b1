// Stand-in (stubs/) for the PageIndicatorView library, which no registry serves: only what the app calls.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for PageIndicatorView (com.rd): one dot a page of its ViewPager's adapter, the selected
 * page's dot filled, the fill following the pager as it is swiped. It works through IndicatorManager:
 * its AnimationManager turns the pager's scroll into a Value, the IndicatorManager hands it to the
 * DrawManager, which keeps it in the Indicator state and draws it, and calls back
 * onIndicatorUpdated() here to redraw.
 */
public class PageIndicatorView extends View implements IndicatorManager.Listener, ViewPager.OnPageChangeListener {
    private final IndicatorManager manager = new IndicatorManager(this);
    private ViewPager viewPager;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // The attrs go only to View, so the piv_ layout attributes that the library reads (count,
        // radius, colours, animation type) have no effect here.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        manager.indicator().setRadius(4 * density);
        manager.indicator().setSpacing(8 * density);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Only an adapter already on the pager is observed here, whereas the library also follows
        // an adapter set on the pager later, which here leaves the count as it was.
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(countObserver);
        }
        updateCount();
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        manager.indicator().setCount(adapter == null ? 0 : adapter.getCount());
        manager.animate().moveTo(viewPager.getCurrentItem(), 0f);
        requestLayout();
    }

    @Override
    public void onIndicatorUpdated() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        manager.animate().moveTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, its scroll reports move the marker; at rest (a jump without
        // scrolling) the selection is all there is.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            manager.animate().moveTo(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + manager.drawer().getWidth() + getPaddingRight();
        int height = getPaddingTop() + manager.drawer().getHeight() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centred in the view, as the indicator is often laid out wider than its dots.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - manager.drawer().getWidth()) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - manager.drawer().getHeight()) / 2f;
        manager.drawer().draw(canvas, left, top);
    }
}
