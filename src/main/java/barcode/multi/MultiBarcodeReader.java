package barcode.multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * 此接口表示可以检测图像中的所有条形码的阅读器.
 */
public interface MultiBarcodeReader {

    /**
     * 定位和解码图像中的所有条形码.
     *
     * @param image 要解码的图像
     * @return 识别的所有条形码的结果数组
     * @throws NotFoundException 如果找不到条形码
     */
    Result[] decodeAllBarcodes(BinaryBitmap image) throws NotFoundException;

    /**
     * 定位和解码图像中的所有条形码.
     *
     * @param image 要解码的图像
     * @param hints 可选的暗示，让阅读器解码.
     * @return 识别的所有条形码的结果数组
     * @throws NotFoundException 如果找不到条形码
     * @see DecodeHintType
     */
    Result[] decodeAllBarcodesWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;

}
