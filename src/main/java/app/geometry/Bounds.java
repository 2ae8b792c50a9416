/*
 * Holds outer and inner rectangle edges as public ints and derives sizes and centers from them
 * without any checks.
 */
package app.geometry;

public class Bounds {

    public int top;
    public int left;
    public int right;
    public int bottom;

    public int innerTop;
    public int innerLeft;
    public int innerRight;
    public int innerBottom;

    public int widthDelta() {
        return innerRight - innerLeft;
    }

    public int heightDelta() {
        return innerBottom - innerTop;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    /**
     * Integer division truncates the result, so left 10 and right 15 give a width of 5 and a
     * center of 12.
     */
    public int centerX() {
        return left + width() / 2;
    }

    public int centerY() {
        return top + height() / 2;
    }
}
