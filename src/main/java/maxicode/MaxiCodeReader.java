/*
 * Decodes a MaxiCode symbol only from a pure image: one unrotated, unskewed code with a white
 * border around it. decode(image, hints) requires the PURE_BARCODE hint and turns the bitmap into
 * a black matrix. extractMatrix then samples that matrix into a fixed 30 by 33 module grid, which
 * the library Decoder turns into text, raw bytes and an optional error-correction level. No result
 * points are reported, and the reader keeps no per-image state in its own fields, so reset has
 * nothing to clear.
 */
package maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {

    /**
     * Module grid sampled from the image, 30 columns by 33 rows; extractMatrix divides the
     * enclosing rectangle by these counts to find each module's centre.
     */
    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return a representation of the decoded MaxiCode
     * @throws com.google.zxing.NotFoundException if a MaxiCode cannot be found
     * @throws com.google.zxing.FormatException if a MaxiCode cannot be decoded
     * @throws com.google.zxing.ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // With no hints the overload below always throws NotFoundException, because it requires
        // the pure-barcode hint.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // Only the presence of the PURE_BARCODE key is checked, not its value; without it the
        // image is reported as not found, since pure-image extraction is the only locating method
        // here.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = extractMatrix(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        // The error-correction level is attached as metadata only when the decoder supplied one.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static BitMatrix extractMatrix(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // getEnclosingRectangle returns null when the matrix has no black pixel, so an all-white
        // image ends here as not found.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Samples the vertical centre of module row y. For example, height 330 gives iy = top
            // + (0*330 + 165)/33 = top + 5 for row 0, and top + (330 + 165)/33 = top + 15 for row
            // 1.
            int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Samples the horizontal centre of column x, shifted half a module right on odd
                // rows. With width 300, row 0 column 0 reads left + 150/30 = left + 5, and row 1
                // column 0 reads left + (150 + 150)/30 = left + 10.
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

}
