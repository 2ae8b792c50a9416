/*
 * Reads and writes a FlatBuffers roster row. Static methods build a seven-slot table and its
 * offset vectors. Getters read a count, inline StatsRecord snapshots, two strings and two vectors
 * whose elements are wrapped as RoomSettings and GiftItem tables. Every getter checks the vtable
 * first and returns null, 0 or an empty length when the field is missing.
 */
package app.proto;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One roster row */
@SuppressWarnings("unused")
public final class RosterEntry extends Table {
  public static RosterEntry getRootAs(ByteBuffer _bb) { return getRootAsInto(_bb, new RosterEntry()); }
  /**
   * Forces little-endian order on the caller's buffer, then follows the root offset at its
   * position.
   */
  public static RosterEntry getRootAsInto(ByteBuffer _bb, RosterEntry obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  /**
   * Opens a table with seven field slots, numbered 0 to 6; the add calls must come before
   * endTable.
   */
  public static void startTable(FlatBufferBuilder builder) { builder.startTable(7); }
  public static void addIds(FlatBufferBuilder builder, int idsOffset) { builder.addOffset(2, idsOffset, 0); }
  public static void addNames(FlatBufferBuilder builder, int namesOffset) { builder.addOffset(4, namesOffset, 0); }
  /**
   * uid is cut to its low 32 bits, so 4294967297 is stored as 1.
   */
  public static void addUid(FlatBufferBuilder builder, long uid) { builder.addInt(5, (int) uid, 0); }
  public static void addSeatNo(FlatBufferBuilder builder, int seatNo) { builder.addStruct(0, seatNo, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addStruct(3, kind, 0); }
  public static void addFlags(FlatBufferBuilder builder, int flags) { builder.addOffset(1, flags, 0); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addOffset(6, level, 0); }
  public static void addRank(FlatBufferBuilder builder, int rank) { builder.addOffset(2, rank, 0); }
  public static void addScore(FlatBufferBuilder builder, int score) { builder.addOffset(4, score, 0); }
  public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
  /**
   * Offsets are added from last to first because the builder writes backward, which leaves data[0]
   * as element 0 of the finished vector.
   */
  public static int createIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Uses the same layout as the ids vector: 4-byte elements with 4-byte alignment.
   */
  public static int createScoresVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Widened as unsigned, so a stored -1 reads as 4294967295.
   */
  public long getCount() { int o = __offset(14); return o != 0 ? (bb.getInt(o + bb_pos) & 0xFFFFFFFFL) : 0L; }
  /** Snapshot counts/times for the object */
  public StatsRecord getInfo() { return getInfoInto(new StatsRecord()); }
  /**
   * The snapshot struct is stored inline, so it is assigned at the field position directly.
   */
  public StatsRecord getInfoInto(StatsRecord obj) { int o = __offset(4); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /** Snapshot counts/times for the owner */
  public StatsRecord getOwner() { return getOwnerInto(new StatsRecord()); }
  public StatsRecord getOwnerInto(StatsRecord obj) { int o = __offset(10); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public String getTitle() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getTitleBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getTitleBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 6, 1); }
  public String getSubtitle() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getSubtitleBuffer() { return __vector_as_bytebuffer(16, 1); }
  public ByteBuffer getSubtitleBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 16, 1); }
  public RoomSettings getIds(int j) { return getIdsInto(new RoomSettings(), j); }
  /**
   * Element j is reached by stepping 4 bytes per entry from the vector start and following that
   * offset. j must be below getIdsLength(), since no bounds check is made.
   */
  public RoomSettings getIdsInto(RoomSettings obj, int j) { int o = __offset(8); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getIdsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Returns 0 when the vector is absent, so loops that bound j by it read nothing.
   */
  public int getScoresLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  public GiftItem getScores(int j) { return getScoresInto(new GiftItem(), j); }
  /**
   * Reads elements the same way as getIdsInto, but wraps them as GiftItem.
   */
  public GiftItem getScoresInto(GiftItem obj, int j) { int o = __offset(12); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }

  /**
   * Reusing one instance avoids an allocation per row.
   */
  public RosterEntry wrap(int _t, ByteBuffer _bb) { init(_t, _bb); return this; }

  public void init(int _t, ByteBuffer _bb) { bb_pos = _t; bb = _bb; }
}
