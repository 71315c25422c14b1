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
 * page's dot filled, the fill following the pager as it is swiped. It works through com.rd.a_2:
 * the value controller (ub.a_2) turns the pager's scroll into a value, a_2 hands it to the manager
 * (zb.a_2), which keeps it in the indicator state (bc.a_2) and draws it, and calls back c() here
 * to redraw.
 */
public class PageIndicatorView extends View implements a_2.a_3, ViewPager.OnPageChangeListener {
    private final a_2 controller = new a_2(this);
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
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        controller.d().setRadius(4 * density);
        controller.d().setSpacing(8 * density);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(countObserver);
        }
        updateCount();
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        controller.d().setCount(adapter == null ? 0 : adapter.getCount());
        controller.b().a(viewPager.getCurrentItem(), 0f);
        requestLayout();
    }

    @Override
    public void c() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        controller.b().a(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, its scroll reports move the marker; at rest (a jump without
        // scrolling) the selection is all there is.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            controller.b().a(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + controller.c().getWidth() + getPaddingRight();
        int height = getPaddingTop() + controller.c().getHeight() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centred in the view, as the indicator is often laid out wider than its dots.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - controller.c().getWidth()) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - controller.c().getHeight()) / 2f;
        controller.c().draw(canvas, left, top);
    }
}
