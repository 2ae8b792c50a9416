/*
 * Builds and reads a 16-byte inline struct that holds a 32-bit count at byte 0 and a 64-bit
 * timestamp at byte 8.
 */
package app.proto;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

/** Count and timestamp record */
@SuppressWarnings("unused")
public final class StatsRecord extends Struct {
  /**
   * Reserves 16 bytes at 8-byte alignment, then writes backward: timestamp, 4 padding bytes, then
   * count. A count of 4294967301 is truncated and reads back as 5.
   */
  public static int createRecord(FlatBufferBuilder builder, long count, long timestamp) {
    builder.prep(8, 16);
    builder.putLong(timestamp);
    builder.pad(4);
    builder.putInt((int) count);
    return builder.offset();
  }

  public StatsRecord assign(int _t, ByteBuffer _bb) { init(_t, _bb); return this; }

  public void init(int _t, ByteBuffer _bb) { bb_pos = _t; bb = _bb; }

  public long getCount() { return (bb.getInt(bb_pos + 0) & 0xFFFFFFFFL); }

  public long getTimestamp() { return (bb.getLong(bb_pos + 8)); }
}
