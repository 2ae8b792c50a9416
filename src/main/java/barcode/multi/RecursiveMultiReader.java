/*
 * Finds several barcodes in one image by decoding with a delegate reader, then recursively
 * decoding the strips to the left, above, right of and below each found barcode's bounding box.
 * Offsets accumulate through the recursion so each new result is translated into full-image
 * coordinates before being stored. A shared result list collects unique texts; if it stays empty
 * the public methods throw NotFoundException.
 */
package barcode.multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 递归扫描仪，用于识别图像中的多个条形码。
 *
 * <p>它使用 “裁剪外部” 算法查找条形码：
 * 1. 扫描图像以查找条形码.
 * 2. 如果找到，将裁剪到条形码边界之外的区域
 * ( 左、上、右、下).
 * 3. 在每个裁剪的矩形上继续查找, 最多递归 4 层.
 */
public final class RecursiveMultiReader implements MultiBarcodeReader {

    private static final int MIN_DIMENSION = 100;
    /**
     * Calls at depths 0 through 4 decode; a call at depth 5 returns at once.
     */
    private static final int MAX_DEPTH = 4;

    private final Reader delegate;

    public RecursiveMultiReader(Reader delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result[] decodeAllBarcodes(BinaryBitmap image) throws NotFoundException {
        return decodeAllBarcodesWithHints(image, null);
    }

    @Override
    public Result[] decodeAllBarcodesWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        decodeRecursive(image, hints, results, 0, 0, 0);
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

    private void decodeRecursive(BinaryBitmap image, Map<DecodeHintType, ?> hints, List<Result> results, int xOffset, int yOffset,
                                 int depth) {
        if (depth > MAX_DEPTH) {
            return;
        }

        Result result;
        try {
            // Any ReaderException, including checksum and format failures, just ends this branch;
            // sibling strips are still tried by the caller.
            result = delegate.decode(image, hints);
        } catch (ReaderException re) {
            return;
        }

        // Duplicates are decided by text alone; a repeated barcode is not stored again but its
        // bounds still drive further cropping.
        boolean alreadyFound = false;
        for (Result existingResult : results) {
            if (existingResult.getText().equals(result.getText())) {
                alreadyFound = true;
                break;
            }
        }
        if (!alreadyFound) {
            results.add(translateResult(result, xOffset, yOffset));
        }

        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints != null && resultPoints.length > 0) {
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            // Bounds start inverted so the first non-null point sets them; null points are
            // skipped.
            float minX = imageWidth;
            float minY = imageHeight;
            float maxX = 0.0f;
            float maxY = 0.0f;
            for (ResultPoint point : resultPoints) {
                if (point == null) {
                    continue;
                }
                float x = point.getX();
                float y = point.getY();
                if (x < minX) {
                    minX = x;
                }
                if (y < minY) {
                    minY = y;
                }
                if (x > maxX) {
                    maxX = x;
                }
                if (y > maxY) {
                    maxY = y;
                }
            }

            // Left
            if (minX > MIN_DIMENSION) {
                // Left and top strips share the origin of the current image, so offsets pass
                // through unchanged.
                decodeRecursive(image.crop(0, 0, (int) minX, imageHeight), hints, results, xOffset, yOffset, depth + 1);
            }
            // Top
            if (minY > MIN_DIMENSION) {
                decodeRecursive(image.crop(0, 0, imageWidth, (int) minY), hints, results, xOffset, yOffset, depth + 1);
            }
            // Right
            if (maxX < imageWidth - MIN_DIMENSION) {
                // Example: in a 600-wide image with maxX 350, 350 < 500, so the 250-wide strip
                // from x=350 is searched and 350 is added to xOffset; coordinates are truncated to
                // int.
                decodeRecursive(image.crop((int) maxX, 0, imageWidth - (int) maxX, imageHeight), hints, results, xOffset + (int) maxX, yOffset, depth + 1);
            }
            // Bottom
            if (maxY < imageHeight - MIN_DIMENSION) {
                decodeRecursive(image.crop(0, (int) maxY, imageWidth, imageHeight - (int) maxY), hints, results, xOffset, yOffset + (int) maxY, depth + 1);
            }
        }
    }

    /**
     * Points are in crop coordinates here; a new Result is built with each non-null point shifted
     * by the offsets and the text, bytes, bit count, format, timestamp and metadata copied; with
     * no points the original is returned.
     */
    private static Result translateResult(Result result, int xOffset, int yOffset) {
        ResultPoint[] oldPoints = result.getResultPoints();
        if (oldPoints == null) {
            return result;
        }
        ResultPoint[] newPoints = new ResultPoint[oldPoints.length];
        for (int i = 0; i < oldPoints.length; i++) {
            ResultPoint oldPoint = oldPoints[i];
            if (oldPoint != null) {
                newPoints[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
            }
        }
        Result newResult = new Result(
                result.getText(),
                result.getRawBytes(),
                result.getNumBits(),
                newPoints,
                result.getBarcodeFormat(),
                result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
    }
}
