// Stand-in for VasDolly (com.tencent.vasdolly): not served by any registry.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel name written into the installed APK: from the APK signing block (v2+
 * signature scheme) or else from the zip comment (v1).
 */
public final class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final long SIGNING_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIGNING_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    private ChannelReaderUtil() {
    }

    /**
     * The channel, or null when the APK carries none.
     */
    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apkPath == null || !new File(apkPath).isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            FileChannel channel = file.getChannel();
            ByteBuffer eocd = findEndOfCentralDirectory(channel);
            if (eocd == null) {
                return null;
            }
            String fromBlock = readFromSigningBlock(channel, eocd);
            return fromBlock != null ? fromBlock : readFromComment(eocd);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static ByteBuffer findEndOfCentralDirectory(FileChannel channel) throws IOException {
        long size = channel.size();
        int maxCommentSize = 0xFFFF;
        int readSize = (int) Math.min(size, 22 + maxCommentSize);
        ByteBuffer tail = ByteBuffer.allocate(readSize).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(tail, size - readSize);
        for (int i = readSize - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                int commentLength = tail.getShort(i + 20) & 0xFFFF;
                if (i + 22 + commentLength == readSize) {
                    tail.position(i);
                    return tail.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        }
        return null;
    }

    private static String readFromSigningBlock(FileChannel channel, ByteBuffer eocd) throws IOException {
        long centralDirOffset = eocd.getInt(16) & 0xFFFFFFFFL;
        if (centralDirOffset < 32) {
            return null;
        }
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(footer, centralDirOffset - 24);
        if (footer.getLong(8) != SIGNING_BLOCK_MAGIC_LO || footer.getLong(16) != SIGNING_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        // Pairs lie between the leading size field and the trailing size + magic.
        int pairsSize = (int) (blockSize - 24);
        ByteBuffer pairs = ByteBuffer.allocate(pairsSize).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(pairs, blockStart + 8);
        pairs.flip();
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            int valueLength = (int) (length - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    /**
     * v1 layout at the end of the zip comment: channel bytes, their length (2 bytes), magic.
     */
    private static String readFromComment(ByteBuffer eocd) {
        int commentLength = eocd.getShort(20) & 0xFFFF;
        if (commentLength < V1_MAGIC.length + 2) {
            return null;
        }
        int end = 22 + commentLength;
        for (int i = 0; i < V1_MAGIC.length; i++) {
            if (eocd.get(end - V1_MAGIC.length + i) != V1_MAGIC[i]) {
                return null;
            }
        }
        int lengthPos = end - V1_MAGIC.length - 2;
        int channelLength = eocd.getShort(lengthPos) & 0xFFFF;
        int start = lengthPos - channelLength;
        if (start < 22) {
            return null;
        }
        byte[] value = new byte[channelLength];
        for (int i = 0; i < channelLength; i++) {
            value[i] = eocd.get(start + i);
        }
        return new String(value, StandardCharsets.UTF_8);
    }
}
