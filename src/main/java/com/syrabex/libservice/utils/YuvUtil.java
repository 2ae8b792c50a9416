/*
 * Converts raw YUV 4:2:0 image bytes between memory layouts and into a Bitmap. Each method stands
 * alone, returns a newly allocated result and leaves input arrays unchanged. yuv420ToNv21 and
 * yuv420ToNv12 take width*height as the luma size with each chroma plane a quarter of it, while
 * packYuvPlanes rounds odd dimensions up. nv21ToBitmap runs the RenderScript YUV-to-RGB intrinsic
 * once per call.
 */
package com.syrabex.libservice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class YuvUtil {

    /**
     * YUV420P -> NV21
     *
     * @param yuvData data in YUV420
     * @param width   img width
     * @param height  img height
     */
    public static byte[] yuv420ToNv21(byte[] yuvData, int width, int height) {
        // The output keeps the input length, and the first width*height bytes copy Y unchanged.
        // The input is read as planar U then V, each ySize/4 long, and written as interleaved V,U
        // pairs. Example 4x2: ySize 8, U at 8-9 and V at 10-11, so output bytes 8-11 become V0 U0
        // V1 U1.
        byte[] data = new byte[yuvData.length];
        int ySize = width * height;
        ByteBuffer y = ByteBuffer.wrap(data, 0, ySize);
        ByteBuffer uv = ByteBuffer.wrap(data, ySize, ySize / 2);
        y.put(yuvData, 0, ySize);
        for (int i = 0; i < ySize / 4; i++) {
            uv.put(yuvData[ySize + i + (ySize / 4)]);
            uv.put(yuvData[ySize + i]);
        }
        return data;
    }

    /**
     * nv21 -> Bitmap
     */
    public static Bitmap nv21ToBitmap(Context context, byte[] nv21, int width, int height){
        // A RenderScript context and each allocation are created per call and destroyed once the
        // pixels are copied into the Bitmap. The 1-D byte input is read by the intrinsic as NV21
        // and converted to RGBA at the output allocation's width and height.
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));

        Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(nv21.length);
        Allocation aIn = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);

        Type.Builder rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height);
        Allocation aOut = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT);

        aIn.copyFrom(nv21);

        yuvToRgbIntrinsic.setInput(aIn);
        yuvToRgbIntrinsic.forEach(aOut);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        aOut.copyTo(bitmap);
        aIn.destroy();
        aOut.destroy();
        yuvToRgbIntrinsic.destroy();
        rs.destroy();
        return bitmap;
    }

    /**
     * 将 VU 交错的半平面数据拆分为 Y、U、V 三个平面
     *
     * @param yuvData VU 交错的 YUV420 数据
     */
    public static byte[] yuv420ToNv12(byte[] yuvData, int width, int height) {
        // Reads each pair after the Y plane as V then U and writes planar Y, U, V. Example: chroma
        // bytes V0 U0 V1 U1 become U0 U1 followed by V0 V1. The U and V buffers hold ySize/4 bytes
        // each, so chroma longer than ySize/2 overflows them.
        byte[] data = new byte[yuvData.length];
        int ySize = width * height;
        ByteBuffer y = ByteBuffer.wrap(data, 0, ySize);
        ByteBuffer u = ByteBuffer.wrap(data, ySize, ySize / 4);
        ByteBuffer v = ByteBuffer.wrap(data, ySize + ySize / 4, ySize / 4);
        // Y
        y.put(yuvData, 0, ySize);
        // U V
        for (int i = ySize; i < yuvData.length; i += 2) {
            v.put(yuvData[i]);
            u.put(yuvData[i + 1]);
        }
        return data;
    }


    /**
     * 合并 YuvBuffer
     */
    public static byte[] mergePlanes(ByteBuffer plane0, ByteBuffer plane1, ByteBuffer plane2, int width, int height) {
        byte[] rs = null;

        // Each plane is read from its current position into an array sized by its capacity, so it
        // must sit at position 0 with its full capacity remaining. The get call also advances its
        // position.
        int capacity0 = plane0.capacity();
        byte[] buffer0 = new byte[capacity0];
        plane0.get(buffer0);

        int capacity1 = plane1.capacity();
        byte[] buffer1 = new byte[capacity1];
        plane1.get(buffer1);

        int capacity2 = plane2.capacity();
        byte[] buffer2 = new byte[capacity2];
        plane2.get(buffer2);

        // Concatenates plane0, plane1 and plane2 in that order.
        rs = new byte[capacity0 + capacity1 + capacity2];
        for (int i = 0; i < rs.length; i++) {
            if(i < capacity0){
                rs[i] = buffer0[i];
            }else if(i < (capacity1 + capacity0)){
                rs[i] = buffer1[i - capacity0];
            }else {
                rs[i]  = buffer2[i - capacity0 - capacity1];
            }
        }
        Log.e("数据", Arrays.toString(buffer0) + "\n" + Arrays.toString(buffer1) + "\n" + Arrays.toString(buffer2) + "\n");
        return rs;
    }

    /**
     * 将 Y、U、V 三个平面打包为一个字节数组（Y、U、V 依次排列），
     * U、V 平面按行宽 width 取值
     *
     * @param width               image width
     * @param height              image height
     * @return YUV byte array
     */
    public static byte[] packYuvPlanes(final ByteBuffer yPlane,
                                       final ByteBuffer uPlane,
                                       final ByteBuffer vPlane,
                                       int width, int height) {
        byte[] bytes = null;
        // Y
        int y = width * height;
        // UV
        int uv = ((width + 1) / 2) * ((height + 1) / 2);
        // Chroma plane size rounds odd dimensions up: width 5 and height 3 give 3 x 2 = 6 bytes
        // per plane, for a total of 15 + 6 + 6 = 27.
        bytes = new byte[y + uv + uv];
        for (int i = 0; i < bytes.length; i++) {
            if(i < y){
                bytes[i] = yPlane.get(i);
            }else if(i < (y + uv)){
                // Chroma sample j sits at column j % ceil(width/2) and row j / ceil(width/2), and
                // the source row stride is taken as the full width. Example with width 5: j=4 is
                // row 1, column 1, read from index 5 + 1 = 6. Absolute get leaves the buffer
                // positions untouched.
                int j = i - y;
                //取对应的点 (行 * width + 列)
                bytes[i] = uPlane.get((j%(((width + 1) / 2)) + width * (j/(((width + 1) / 2)))));
            }else {
                int j = i - y - uv;
                //取对应的点 (行 * width + 列)
                bytes[i] = vPlane.get((j%(((width + 1) / 2)) + width * (j/(((width + 1) / 2)))));

            }
        }

        return bytes;
    }

}
