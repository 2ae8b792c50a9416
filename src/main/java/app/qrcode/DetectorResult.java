package app.qrcode;

import com.google.zxing.p_2;

import java.util.List;

/**
 * <p>Encapsulates the result of detecting a barcode in an image. This includes the raw
 * matrix of black/white pixels in the image and points of interest.</p>
 *
 */
public final class DetectorResult {

    private final com.google.zxing.common.b bits;
    private final List<p_2[]> points;

    /**
     * Stores the given matrix and list without copying; getPoints hands back that same list, so
     * changes show through.
     */
    public DetectorResult(com.google.zxing.common.b bits, List<p_2[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public com.google.zxing.common.b getBits() {
        return bits;
    }

    public List<p_2[]> getPoints() {
        return points;
    }

}
