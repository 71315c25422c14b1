// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.a_2 uses.
package wb;

/**
 * Stand-in part of PageIndicatorView (com.rd): one indicator value, the position of the
 * selected-page marker counted in pages (1.5 lies halfway between the second and third dot).
 */
public class a_2 {
    private final float position;

    public a_2(float position) {
        this.position = position;
    }

    public float getPosition() {
        return position;
    }
}
