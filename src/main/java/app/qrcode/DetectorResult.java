package app.qrcode;

import com.google.zxing.ResultPoint;

import java.util.List;

/**
 * <p>Encapsulates the result of detecting a barcode in an image. This includes the raw
 * matrix of black/white pixels in the image and points of interest.</p>
 *
 */
public final class DetectorResult {

    private final com.google.zxing.common.BitMatrix bits;
    private final List<ResultPoint[]> points;

    /**
     * Stores the given matrix and list without copying; getPoints hands back that same list, so
     * changes show through.
     */
    public DetectorResult(com.google.zxing.common.BitMatrix bits, List<ResultPoint[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public com.google.zxing.common.BitMatrix getBits() {
        return bits;
    }

    public List<ResultPoint[]> getPoints() {
        return points;
    }

}
