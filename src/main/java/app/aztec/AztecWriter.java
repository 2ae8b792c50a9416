/*
 * Encodes a string as an Aztec symbol and draws it into a BitMatrix at least as large as
 * requested. Hints may change the character set, error-correction percentage and layer count; the
 * text becomes bytes in that charset and goes to ZXing's Encoder. The resulting module grid is
 * then enlarged by one whole-number factor and centred in the output.
 */
package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                                         BarcodeFormat format,
                                         int width, int height,
                                         Map<EncodeHintType,?> hints) {

        // Defaults used when no hint overrides them: ISO-8859-1 text, 33 percent error correction
        // and 0 layers, passed unchanged to the Encoder.
        Charset encoding = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            // Hint values are read through toString, so a Charset or charset name and an Integer
            // or numeric String all work; an unknown charset name or a non-numeric value throws
            // from forName or parseInt.
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeBytes(contents, format, width, height, encoding, eccPercent, layers);
    }

    private static BitMatrix encodeBytes(String contents,
                                                      BarcodeFormat format,
                                                      int width, int height,
                                                      Charset charset,
                                                      int eccPercent,
                                                      int layers) {

        // The format check runs before any encoding work, so a wrong format fails at once with
        // IllegalArgumentException.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        AztecCode aztec =
                Encoder.encode(contents.getBytes(charset), eccPercent, layers);

        return renderMatrix(aztec, width, height);
    }

    private static BitMatrix renderMatrix(AztecCode matrix, int width, int height) {
        BitMatrix matrixOutput = matrix.getMatrix();
        if (matrixOutput == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrixOutput.getWidth();
        int matrixHeight = matrixOutput.getHeight();

        // Requested sizes smaller than the symbol are raised to the symbol size, so the scale
        // computed below is at least 1.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // One whole-number scale on both axes keeps modules square, and leftover pixels are split
        // evenly as padding. Example: a 15x15 symbol in 100x80 gives scale min(6,5)=5, left
        // padding (100-75)/2=12 and top padding (80-75)/2=2.
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        // Each set module is drawn as a scale-by-scale block at its padded position; unset modules
        // stay clear because a new BitMatrix starts with no bits set.
        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
                if (matrixOutput.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, scale, scale);
                }
            }
        }
        return output;
    }

}
