/*
 * Extends the ZXing detector result, which already carries the sampled bit matrix and corner
 * points, with three immutable values describing the detected Aztec symbol: whether it is compact,
 * how many layers it has and how many data blocks it holds.
 */
package app.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDetectorResult extends DetectorResult {

    private final boolean compact;
    private final int nbLayers;
    private final int nbDatablocks;

    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbLayers, int nbDatablocks) {
        super(bits, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

    public int getNbLayers() {
        return nbLayers;
    }

    public int getNbDatablocks() {
        return nbDatablocks;
    }

    public boolean isCompact() {
        return compact;
    }
}
