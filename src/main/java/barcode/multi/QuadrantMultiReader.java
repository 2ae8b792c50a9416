/*
 * Tries to decode one barcode by handing the delegate reader, in turn, the top-left, top-right,
 * bottom-left and bottom-right quarters of the image and then a centred quarter-size region,
 * returning the first success. Results from offset crops have their points shifted back into
 * full-image coordinates. Only NotFoundException moves the search on; the final centre attempt
 * lets it propagate.
 */
package barcode.multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

/**
 * A reader that splits the image into quadrants and tries to decode each quadrant in turn,
 * returning the first result found.
 */
public final class QuadrantMultiReader implements Reader {

    private final Reader delegate;

    public QuadrantMultiReader(Reader delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {

        int width = image.getWidth();
        int height = image.getHeight();
        // Integer division: a 101x81 image gives 50x40 quarters, so the last column and row fall
        // outside every quadrant.
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        // ChecksumException and FormatException are not caught here, so either one ends the whole
        // search instead of trying the next quadrant.
        try {
            // Top-Left
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException ignored) { }

        try {
            // Top-Right
            Result result = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            shiftPoints(result.getResultPoints(), halfWidth, 0);
            return result;
        } catch (NotFoundException ignored) { }

        try {
            // Bottom-Left
            Result result = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(result.getResultPoints(), 0, halfHeight);
            return result;
        } catch (NotFoundException ignored) { }

        try {
            // Bottom-Right
            Result result = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(result.getResultPoints(), halfWidth, halfHeight);
            return result;
        } catch (NotFoundException ignored) { }

        // If nothing found in the 4 quadrants, try the centre region
        int centerX = halfWidth / 2;
        int centerY = halfHeight / 2;
        BinaryBitmap centerCrop = image.crop(centerX, centerY, halfWidth, halfHeight);
        Result result = delegate.decode(centerCrop, hints);
        shiftPoints(result.getResultPoints(), centerX, centerY);
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    /**
     * Overwrites each slot of the array the result returned, so the caller's Result reports
     * full-image positions without being rebuilt; a null array is left alone.
     */
    private static void shiftPoints(ResultPoint[] points, int xOffset, int yOffset) {
        if (points == null) return;
        for (int i = 0; i < points.length; i++) {
            ResultPoint point = points[i];
            points[i] = new ResultPoint(point.getX() + xOffset, point.getY() + yOffset);
        }
    }
}
