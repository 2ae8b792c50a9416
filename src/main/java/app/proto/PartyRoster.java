/*
 * Reads and writes a FlatBuffers roster table that holds a vector of RosterEntry tables, several
 * inline StatsRecord snapshots, a room id, a name and an update time. The getters find each field
 * through the vtable and fall back to null or 0 when it is absent. The static helpers wrap
 * FlatBufferBuilder calls for building and finishing a buffer.
 */
package app.proto;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Aggregated party roster */
@SuppressWarnings("unused")
public final class PartyRoster extends Table {
  /**
   * The builder fills memory from the end backward, so offsets are added last to first to leave
   * data[0] as element 0. Each element is a 4-byte offset with 4-byte alignment.
   */
  public static int createEntriesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Closes the table that is open and returns its offset.
   */
  public static int endVector(FlatBufferBuilder builder) { return builder.endTable(); }
  /**
   * Finishes the buffer with offset as the root; after this the builder accepts no further
   * objects.
   */
  public static void startTable(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Finishes with a 4-byte size prefix ahead of the root offset. A reader must skip those 4 bytes
   * before getRootAs reads the root.
   */
  public static void endTable(FlatBufferBuilder builder, int table) { builder.finishSizePrefixed(table); }
  public static PartyRoster getRootAs(ByteBuffer _bb) { return getRootAsInto(_bb, new PartyRoster()); }
  public static PartyRoster getRootAsInto(ByteBuffer _bb, PartyRoster obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public static void addEntriesOffset(FlatBufferBuilder builder, int entriesOffset) { builder.addOffset(3, entriesOffset, 0); }
  /**
   * Opens a table with eight field slots.
   */
  public static void startEntriesVector(FlatBufferBuilder builder) { builder.startTable(8); }
  public static void addTypeCode(FlatBufferBuilder builder, int typeCode) { builder.addOffset(3, typeCode, 0); }
  public static void addRoomId(FlatBufferBuilder builder, int roomId) { builder.addStruct(4, roomId, 0); }
  public static void addSeatCount(FlatBufferBuilder builder, int seatCount) { builder.addStruct(5, seatCount, 0); }
  public static void addStatus(FlatBufferBuilder builder, int status) { builder.addStruct(7, status, 0); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addStruct(6, level, 0); }
  /**
   * Only the low 32 bits of userId are stored, so 4294967297 becomes 1.
   */
  public static void addUserId(FlatBufferBuilder builder, long userId) { builder.addInt(0, (int) userId, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(1, kind, 0); }
  /**
   * A value equal to the default 0L is left out unless the builder forces defaults, and the reader
   * then gets 0.
   */
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(2, timestamp, 0L); }
  public RosterEntry getEntries(int j) { return getEntriesInto(new RosterEntry(), j); }
  /**
   * __vector gives the start of the element offsets, j*4 steps to entry j, and __indirect follows
   * that offset to the table. j must be below getEntriesLength().
   */
  public RosterEntry getEntriesInto(RosterEntry obj, int j) { int o = __offset(10); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * An absent vector reports length 0, so loops bounded by it run zero times.
   */
  public int getEntriesLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  /** Snapshot counts/times for the host */
  public StatsRecord getHostInfo() { return getHostInfoInto(new StatsRecord()); }
  /**
   * Structs are stored inline, so the snapshot is read at the field position without following an
   * offset.
   */
  public StatsRecord getHostInfoInto(StatsRecord obj) { int o = __offset(12); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /** Snapshot counts/times for the guest */
  public StatsRecord getGuestInfo() { return getGuestInfoInto(new StatsRecord()); }
  public StatsRecord getGuestInfoInto(StatsRecord obj) { int o = __offset(14); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /** Snapshot counts/times for the owner */
  public StatsRecord getOwnerInfo() { return getOwnerInfoInto(new StatsRecord()); }
  public StatsRecord getOwnerInfoInto(StatsRecord obj) { int o = __offset(18); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /** Snapshot counts/times for the settings */
  public StatsRecord getSettingsInfo() { return getSettingsInfoInto(new StatsRecord()); }
  public StatsRecord getSettingsInfoInto(StatsRecord obj) { int o = __offset(16); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /**
   * The stored int is widened as unsigned, so a stored -1 reads back as 4294967295.
   */
  public long getRoomId() { int o = __offset(4); return o != 0 ? (bb.getInt(o + bb_pos) & 0xFFFFFFFFL) : 0L; }
  public String getName() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getNameBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 6, 1); }
  /** Last update time */
  public long getUpdatedAt() { int o = __offset(8); return o != 0 ? (bb.getLong(o + bb_pos)) : 0L; }

  /**
   * Rebinding an existing instance lets callers walk many rosters without allocating.
   */
  public PartyRoster wrap(int _t, ByteBuffer _bb) { init(_t, _bb); return this; }

  public void init(int _t, ByteBuffer _bb) { bb_pos = _t; bb = _bb; }
}
