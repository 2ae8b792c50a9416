/*
 * Reads and writes a FlatBuffers room settings table. The static add methods fill slots of a
 * nine-slot table that startSettings opens and endObject closes. The getters read strings, inline
 * StatsRecord snapshots and unsigned numbers through the vtable. Absent fields read as null for
 * objects and strings and as 0 for numbers.
 */
package app.proto;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Primary room configuration */
@SuppressWarnings("unused")
public final class RoomSettings extends Table {
  /**
   * addOffset takes an offset the builder returned for an object written earlier and stores it as
   * a relative reference.
   */
  public static void addCoverId(FlatBufferBuilder builder, int coverId) { builder.addOffset(6, coverId, 0); }
  public static int endObject(FlatBufferBuilder builder) { return builder.endTable(); }
  public static RoomSettings getRootAs(ByteBuffer _bb) { return getRootAsInto(_bb, new RoomSettings()); }
  /**
   * Sets the caller's buffer to little-endian as a side effect, then follows the root offset at
   * its current position.
   */
  public static RoomSettings getRootAsInto(ByteBuffer _bb, RoomSettings obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public static void startSettings(FlatBufferBuilder builder) { builder.startTable(9); }
  /**
   * Only the low 32 bits are kept, so an ownerId of 4294967297 is stored as 1.
   */
  public static void addOwnerId(FlatBufferBuilder builder, long ownerId) { builder.addInt(3, (int) ownerId, 0); }
  public static void addMaxSeats(FlatBufferBuilder builder, int maxSeats) { builder.addStruct(0, maxSeats, 0); }
  public static void addLockMode(FlatBufferBuilder builder, int lockMode) { builder.addStruct(4, lockMode, 0); }
  public static void addCreatedAt(FlatBufferBuilder builder, long createdAt) { builder.addInt(8, (int) createdAt, 0); }
  public static void addTheme(FlatBufferBuilder builder, int theme) { builder.addOffset(1, theme, 0); }
  public static void addVolume(FlatBufferBuilder builder, int volume) { builder.addOffset(7, volume, 0); }
  public static void addBgm(FlatBufferBuilder builder, int bgm) { builder.addOffset(5, bgm, 0); }
  /**
   * The cast keeps the low 16 bits, so 70000 is stored as 4464.
   */
  public static void addLevelShort(FlatBufferBuilder builder, int levelShort) { builder.addShort(2, (short) levelShort, 0); }
  /**
   * Read as unsigned 32-bit, so a stored -1 becomes 4294967295.
   */
  public long getDeadline() { int o = __offset(10); return o != 0 ? (bb.getInt(o + bb_pos) & 0xFFFFFFFFL) : 0L; }
  /** Snapshot counts/times for the host */
  public StatsRecord getHost() { return getHostInto(new StatsRecord()); }
  /**
   * The struct sits inline at the field, so no indirection is followed.
   */
  public StatsRecord getHostInto(StatsRecord obj) { int o = __offset(4); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /** Snapshot counts/times for the guest */
  public StatsRecord getGuest() { return getGuestInto(new StatsRecord()); }
  public StatsRecord getGuestInto(StatsRecord obj) { int o = __offset(12); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public long getExpireAt() { int o = __offset(20); return o != 0 ? (bb.getInt(o + bb_pos) & 0xFFFFFFFFL) : 0L; }
  public String getTitle() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getTitleBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getTitleBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 6, 1); }
  /**
   * Decodes the UTF-8 string through the stored offset, or returns null when the field is absent.
   */
  public String getNotice() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNoticeBuffer() { return __vector_as_bytebuffer(18, 1); }
  public ByteBuffer getNoticeBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 18, 1); }
  public String getTag() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getTagBuffer() { return __vector_as_bytebuffer(14, 1); }
  public ByteBuffer getTagBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 14, 1); }
  /**
   * The short is masked to unsigned, so a stored -1 reads as 65535.
   */
  public int getStatus() { int o = __offset(8); return o != 0 ? (bb.getShort(o + bb_pos) & 0xFFFF) : 0; }
  public String getRemark() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getRemarkBuffer() { return __vector_as_bytebuffer(16, 1); }
  public ByteBuffer getRemarkBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 16, 1); }

  /**
   * Returns this so wrapping can be chained after reuse.
   */
  public RoomSettings wrap(int _t, ByteBuffer _bb) { init(_t, _bb); return this; }

  public void init(int _t, ByteBuffer _bb) { bb_pos = _t; bb = _bb; }
}
