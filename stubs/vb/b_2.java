// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.a_2 uses.
package vb;

/**
 * Stand-in part of PageIndicatorView (com.rd): the value controller's callback, through which
 * com.rd.a_2 is told each new indicator value.
 */
public interface b_2 {

    interface a_2 {
        void a(wb.a_2 value);
    }
}
