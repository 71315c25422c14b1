// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.a_2 uses.
package ub;

/**
 * Stand-in part of PageIndicatorView (com.rd): the value controller. It turns the pager's scroll
 * position into the marker's position, kept within the indicator's dots, and reports it.
 */
public class a_2 {
    private final bc.a_2 indicator;
    private final vb.b_2.a_2 listener;

    public a_2(bc.a_2 indicator, vb.b_2.a_2 listener) {
        this.indicator = indicator;
        this.listener = listener;
    }

    /** position: the page at the pager's left edge; offset: how far (0..1) it is scrolled on. */
    public void a(int position, float offset) {
        float last = Math.max(0, indicator.getCount() - 1);
        listener.a(new wb.a_2(Math.max(0f, Math.min(last, position + offset))));
    }
}
