/*
 * Reads and writes a FlatBuffers gift table. The static add methods fill slots between startTable
 * and endTable, and the getters find each field through the table's vtable. Any nested string or
 * object must be built before startTable, because FlatBuffers forbids building objects while a
 * table is open.
 */
package app.proto;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Gift line item inside a roster entry */
@SuppressWarnings("unused")
public final class GiftItem extends Table {
  /**
   * Opens a table with room for three field slots, numbered 0 to 2.
   */
  public static void startTable(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addItemId(FlatBufferBuilder builder, int itemId) { builder.addStruct(0, itemId, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(1, count, 0); }
  public static void addPrice(FlatBufferBuilder builder, int price) { builder.addStruct(2, price, 0); }
  public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static GiftItem getRootAs(ByteBuffer _bb) { return getRootAsInto(_bb, new GiftItem()); }
  /**
   * Forces little-endian order on the caller's buffer, then follows the root offset stored at its
   * position. For example, a stored 12 at position 0 puts the table at byte 12.
   */
  public static GiftItem getRootAsInto(ByteBuffer _bb, GiftItem obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public StatsRecord getExtra() { return getExtraInto(new StatsRecord()); }
  /**
   * Vtable offset 4 is slot 0. A zero result means the field is absent and null is returned; a
   * present struct is read in place with no indirection.
   */
  public StatsRecord getExtraInto(StatsRecord obj) { int o = __offset(4); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public String getName() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getNameBufferInto(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 6, 1); }
  public StatsRecord getIcon() { return getIconInto(new StatsRecord()); }
  public StatsRecord getIconInto(StatsRecord obj) { int o = __offset(8); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }

  /**
   * Rebinding an existing instance lets callers iterate without allocating.
   */
  public GiftItem wrap(int _t, ByteBuffer _bb) { init(_t, _bb); return this; }

  public void init(int _t, ByteBuffer _bb) { bb_pos = _t; bb = _bb; }
}
