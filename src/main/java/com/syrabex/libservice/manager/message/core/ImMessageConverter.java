/*
 * Converts between the app's IM message objects and SmartFoxServer data structures. Outbound, a
 * bean is turned into a Gson map and each value is wrapped by its runtime type into an SFSObject;
 * messageToSFSObject adds the message type and, for some messages, the extra fields. Inbound,
 * createMessage picks a message class from the command name and fillMessage copies fields out of
 * the SFSObject through getTypedValue, which yields null whenever the wire type differs from the
 * requested Java type. Receipts, sessions, coin results and timeline notices are parsed the same
 * way, and logMessage prints messages outside production. The only shared state is the LOG_TAG
 * constant.
 */
package com.syrabex.libservice.manager.message.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.GroupMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.database.entity.im.RoomMessage;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.ImSession;
import com.syrabex.libservice.manager.message.core.entity.message.LiveMessage;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.core.entity.message.PromptMessage;
import com.syrabex.libservice.manager.message.core.entity.message.UpdateMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.FansMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.SerializationException;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.RoomVariable;
import sfs2x.client.entities.variables.UserVariable;
import sfs2x.client.entities.variables.Variable;

/**
 * IM消息转换器
 */
public class ImMessageConverter {
    /**
     * Every log call here writes under this tag; logMessage passes its own tag argument as a
     * second label.
     */
    public static final String LOG_TAG = "PRETTY_LOGGER-ImManager";

    /**
     * Returns null only when Gson cannot map the object. Any value that toSFSDataWrapper does not
     * support, such as a nested bean or map, makes the whole call throw.
     */
    @Nullable
    public static SFSObject toSFSObject(Object object) {
        Map<String, Object> map = GsonUtil.objectToMap(object);
        if (map == null) {
            return null;
        }
        SFSObject sfsObject = new SFSObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sfsObject.put(entry.getKey(), toSFSDataWrapper(entry.getValue()));
        }
        return sfsObject;
    }

    @NonNull
    public static SFSDataWrapper toSFSDataWrapper(Object object) {
        Class<?> clazz = object.getClass();
        if (clazz.isPrimitive()) {
            if (clazz == byte.class) {
                return new SFSDataWrapper(SFSDataType.BYTE, object);
            } else if (clazz == short.class) {
                return new SFSDataWrapper(SFSDataType.SHORT, object);
            } else if (clazz == int.class) {
                return new SFSDataWrapper(SFSDataType.INT, object);
            } else if (clazz == long.class) {
                return new SFSDataWrapper(SFSDataType.LONG, object);
            } else if (clazz == float.class) {
                return new SFSDataWrapper(SFSDataType.FLOAT, object);
            } else if (clazz == double.class) {
                return new SFSDataWrapper(SFSDataType.DOUBLE, object);
            } else if (clazz == boolean.class) {
                return new SFSDataWrapper(SFSDataType.BOOL, object);
            }
        } else {
            // For a String value this matches its own class, so text goes out as UTF_STRING.
            if (clazz.isAssignableFrom(String.class)) {
                return new SFSDataWrapper(SFSDataType.UTF_STRING, object);
            } else if (clazz.isAssignableFrom(Byte.class)) {
                return new SFSDataWrapper(SFSDataType.BYTE, object);
            } else if (clazz.isAssignableFrom(Short.class)) {
                return new SFSDataWrapper(SFSDataType.SHORT, object);
            } else if (clazz.isAssignableFrom(Integer.class)) {
                return new SFSDataWrapper(SFSDataType.INT, object);
            } else if (clazz.isAssignableFrom(Long.class)) {
                return new SFSDataWrapper(SFSDataType.LONG, object);
            } else if (clazz.isAssignableFrom(Float.class)) {
                return new SFSDataWrapper(SFSDataType.FLOAT, object);
            } else if (clazz.isAssignableFrom(Double.class)) {
                return new SFSDataWrapper(SFSDataType.DOUBLE, object);
            } else if (clazz.isAssignableFrom(Boolean.class)) {
                return new SFSDataWrapper(SFSDataType.BOOL, object);
            } else if (clazz.isAssignableFrom(ArrayList.class)) {
                // A list of longs stays a long array; any other list goes as a generic array.
                for (Object item : (List<?>) object) {
                    // Example: [1L, 2L] stays a LONG_ARRAY, while [1L, "a"] switches to SFS_ARRAY
                    // at "a". An empty list has nothing to check, so it is sent as LONG_ARRAY.
                    if (!(item instanceof Long)) {
                        return new SFSDataWrapper(SFSDataType.SFS_ARRAY, toSFSArray((List<?>) object));
                    }
                }
                return new SFSDataWrapper(SFSDataType.LONG_ARRAY, object);
            }
        }
        // Anything else, including maps and other List classes, throws the runtime commons-lang
        // SerializationException.
        throw new SerializationException(String.format("未支持 Class<%s> 类型！", clazz.getSimpleName()));
    }

    @NonNull
    private static SFSArray toSFSArray(List<?> list) {
        SFSArray sfsArray = new SFSArray();
        for (Object item : list) {
            if (item instanceof Map) {
                SFSObject sfsObject = new SFSObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) item).entrySet()) {
                    sfsObject.put(String.valueOf(entry.getKey()), toSFSDataWrapper(entry.getValue()));
                }
                sfsArray.addSFSObject(sfsObject);
            } else {
                sfsArray.add(toSFSDataWrapper(item));
            }
        }
        return sfsArray;
    }

    /**
     * 展平SFSArray
     *
     * @param sfsArray
     * @return
     */
    @NonNull
    public static List<Object> flattenSFSArray(SFSArray sfsArray) {
        // Delegates to the SmartFoxServer serializer, which fills the new list with plain Java
        // values.
        List<Object> arr = new ArrayList<>();
        DefaultSFSDataSerializer.getInstance().flattenArray(arr, sfsArray);
        return arr;
    }

    @NonNull
    public static Map<String, Object> flattenSFSObject(SFSObject object) {
        // Same as flattenSFSArray but for an object, filling a HashMap, so key order is not kept.
        Map<String, Object> obj = new HashMap<>();
        DefaultSFSDataSerializer.getInstance().flattenObject(obj, object);
        return obj;
    }

    /**
     * IM消息转换为SFSObject
     *
     * @param message
     * @return
     */
    @NonNull
    public static SFSObject messageToSFSObject(IMessage message) {
        // If Gson cannot map the message, an empty SFSObject is sent rather than null.
        SFSObject sfsObject = toSFSObject(message);
        if (sfsObject == null) {
            return new SFSObject();
        }
        // The type is written as a long whatever int value the message holds.
        sfsObject.putLong("type", message.getType());

        // 数据库消息仅在允许时附带Extra字段
        if (message instanceof ImDbMessage && !ImMessageUtils.shouldSkipStorage((ImDbMessage) message)) {
            return sfsObject;
        }
        // Reached for any message that is not an ImDbMessage, and for database messages that
        // shouldSkipStorage marks to skip. The extra object is mapped through Gson like the
        // message body.
        Map<String, Object> extra = GsonUtil.objectToMap(message.getExtra());
        if (extra == null) {
            return sfsObject;
        }
        // A key in the extra that matches a message field, for example content, replaces the
        // message's own value in the result.
        for (Map.Entry<String, Object> entry : extra.entrySet()) {
            sfsObject.put(entry.getKey(), toSFSDataWrapper(entry.getValue()));
        }
        sfsObject.putLong("type", message.getType()); // 扩展字段之后重新写入type，避免被覆盖
        return sfsObject;
    }

    /**
     * 获取MsgExt
     *
     * @param params
     * @return
     */
    @Nullable
    public static ExtCoinResult parseExtCoinResult(SFSObject params) {
        // The first four coin fields are required. If any is missing or not sent as a LONG, the
        // whole result is null.
        ExtCoinResult extCoinResult = new ExtCoinResult();
        Long aLong;
        aLong = getTypedValue(params.get("rechargeCoin"), Long.class);
        if (aLong == null) {
            return null;
        }
        extCoinResult.setRechargeCoin(aLong);

        aLong = getTypedValue(params.get("gainCoin"), Long.class);
        if (aLong == null) {
            return null;
        }
        extCoinResult.setGainCoin(aLong);

        aLong = getTypedValue(params.get("sendRechargeCoin"), Long.class);
        if (aLong == null) {
            return null;
        }
        extCoinResult.setSendRechargeCoin(aLong);

        aLong = getTypedValue(params.get("senGainCoin"), Long.class);
        if (aLong == null) {
            return null;
        }
        extCoinResult.setSendGainCoin(aLong);

        // 下面是可选项
        aLong = getTypedValue(params.get("point"), Long.class);
        if (aLong != null) {
            extCoinResult.setPoint(aLong);
        }

        aLong = getTypedValue(params.get("bonus"), Long.class);
        if (aLong != null) {
            extCoinResult.setBonus(aLong);
        }

        // singleInvite is read only when sent as INT; a LONG value is ignored.
        Integer singleInvite = getTypedValue(params.get("singleInvite"), Integer.class);
        if (singleInvite != null) {
            extCoinResult.setSingleInvite(singleInvite);
        }
        return extCoinResult;
    }

    @Nullable
    public static IMessage fillMessage(IMessage message, SFSObject params) {
        Long aLong;
        Integer anInt;
        Long longType = getTypedValue(params.get("type"), Long.class);
        Integer intType = getTypedValue(params.get("type"), Integer.class);
        if (longType == null && intType == null) {
            // 没有"type"时，以command作为消息内容
            String mContent = getTypedValue(params.get("command"), String.class);
            // Without a numeric type, the message is only a command carrier. It returns with only
            // its content set, or null when the command is missing or empty.
            if (mContent == null || mContent.isEmpty()) {
                return null;
            }
            message.setContent(mContent);
            return message;
        }
        if (longType != null) {
            message.setType(longType.intValue());
        }
        if (intType != null) {
            message.setType(intType);
        }
        // seqId and timestamp are kept as they are when absent, but the fields below are always
        // overwritten.
        aLong = getTypedValue(params.get("seqId"), Long.class);
        if (aLong != null) {
            message.setSeqId(aLong);
        }
        aLong = getTypedValue(params.get("timestamp"), Long.class);
        if (aLong != null) {
            message.setTimestamp(aLong);
        }

        // msgId, toUserId, ackMsgId, content and ext become null when absent or not sent as
        // strings, replacing any earlier value.
        String str = getTypedValue(params.get("msgId"), String.class);
        message.setMsgId(str);

        aLong = getTypedValue(params.get("sender"), Long.class); // 发送者ID
        // A missing sender, or one not sent as a LONG, becomes 0.
        message.setSender(aLong != null ? aLong.longValue() : 0L);

        str = getTypedValue(params.get("toUserId"), String.class);
        message.setToUserId(str);

        str = getTypedValue(params.get("ackMsgId"), String.class);
        message.setAckMsgId(str);

        aLong = getTypedValue(params.get("recipient"), Long.class); // 接收者ID
        // The recipient uses the same rule as the sender: 0 when absent.
        message.setRecipient(aLong != null ? aLong.longValue() : 0L);

        str = getTypedValue(params.get("content"), String.class);
        message.setContent(str);

        str = getTypedValue(params.get("ext"), String.class);
        message.setExt(str);

        // 单聊消息扩展字段
        if (message instanceof ChatMessage) {
            ChatMessage msgSingleEntity = (ChatMessage) message;
            // hotLevel and chargeCoin are read only when sent as INT, and only for one-to-one chat
            // messages.
            anInt = getTypedValue(params.get("hotLevel"), Integer.class);
            if (anInt != null) {
                msgSingleEntity.setHotLevel(anInt);
            }
            anInt = getTypedValue(params.get("chargeCoin"), Integer.class);
            if (anInt != null) {
                msgSingleEntity.setChargeCoin(anInt);
            }
        }
        return message;
    }

    /**
     * 创建消息
     *
     * @param action 消息CMD
     * @param params
     * @return
     */
    @Nullable
    public static IMessage createMessage(String action, SFSObject params) {
        // The action must be non-null, since a switch on a null string throws. Both party commands
        // build a PartyMessage, and any command not listed becomes a LiveMessage.
        IMessage message;
        switch (action) {
            case "singleMessage":
                message = new ChatMessage();
                break;
            case "chatroomMessage":
                message = new RoomMessage();
                break;
            case "groupMessage":
                message = new GroupMessage();
                break;
            case "promptMessage":
                message = new PromptMessage();
                break;
            case "partyMessagePublic":
            case "partyMessage":
                message = new PartyMessage();
                break;
            case "noticeMessage":
                message = new ImNoticeMessage();
                break;
            case "fansNotice":
                message = new FansMessage();
                break;
            case "updateMessage":
                message = new UpdateMessage();
                break;
            default:
                message = new LiveMessage();
                break;
        }
        // 设置IM指令动作
        message.setAction(action);
        // Can return null, with the action already set on the discarded object, when fillMessage
        // finds neither a type nor a command.
        return fillMessage(message, params);
    }

    @NonNull
    public static ImReceipt loadReceipt(ImReceipt receipt, SFSObject params) {
        L.i(LOG_TAG, "消息解析=>loadReceipt=>");
        receipt.setMsgId(getTypedValue(params.get("msgId"), String.class));
        receipt.setMessage(getTypedValue(params.get("message"), String.class));
        Integer integer;
        integer = getTypedValue(params.get("errorCode"), Integer.class);
        if (integer != null) {
            receipt.setErrorCode(integer);
        }
        // When both keys are present, code is applied last and wins: errorCode 5 with code 7
        // leaves 7.
        integer = getTypedValue(params.get("code"), Integer.class);
        if (integer != null) {
            receipt.setErrorCode(integer);
        }

        // 扩展信息：JSON字符串或SFSObject
        String json = getTypedValue(params.get("ext"), String.class);
        L.i(LOG_TAG, "消息解析=>loadReceipt=>" + json);
        // A non-empty ext string is parsed as JSON. Otherwise an ext sent as an SFSObject is
        // flattened through mapToBean, and when neither is present the receipt's ext is left
        // untouched.
        if (!TextUtils.isEmpty(json)) {
            receipt.setExt(GsonUtil.fromJson(json, ExtCoinResult.class));
        } else {
            SFSObject sfsObject = (SFSObject) params.getSFSObject("ext");
            if (sfsObject != null) {
                receipt.setExt(mapToBean(sfsObject, ExtCoinResult.class));
            }
        }

        return receipt;
    }

    /**
     * 解析IM会话
     *
     * @param params
     * @return
     */
    @Nullable
    public static ImSession parseImSession(SFSObject params) {
        // The session is discarded and null is returned when id is missing or not sent as a LONG.
        // The action may be null.
        ImSession session = new ImSession();
        session.setAction(getTypedValue(params.get("command"), String.class));
        Long id = getTypedValue(params.get("id"), Long.class);
        if (id == null) {
            return null;
        }
        session.setRecipient(id);
        return session;
    }

    /**
     * 消息解析
     *
     * @param params
     * @return
     */
    public static TimelineNotificationMessage parseTimelineNotification(SFSObject params) {
        // Only the ext string is copied; the whole params object is logged for inspection.
        TimelineNotificationMessage message = new TimelineNotificationMessage();
        message.setmMsgExtInfo(getTypedValue(params.get("ext"), String.class));
        logMessage(LOG_TAG, params);
        return message;
    }

    /**
     * 控制台IM消息打印
     *
     * @param tag
     * @param object
     */
    public static void logMessage(String tag, Object object) {
        // Nothing is printed in production.
        if (ServerEnvConfig.isProd()) {
            return;
        }
        // ext holds an optional second JSON block: the extra object for live and party messages,
        // or a room-and-user variable dump for ImRoom.
        String ext = null;
        if (object instanceof LiveMessage) {
            Object t = ((LiveMessage) object).getExtra();
            if (t != null) {
                ext = GsonUtil.toJson(t);
            }
        } else if (object instanceof PartyMessage) {
            Object t = ((PartyMessage) object).getExtra();
            if (t != null) {
                ext = GsonUtil.toJson(t);
            }
        } else if (object instanceof ImRoom) {
            ImRoom imRoom = ((ImRoom) object);
            // A LinkedHashMap keeps room variables before user variables in their listed order.
            // The room- and user- prefixes keep same-named variables from overwriting each other.
            Map<String, Object> roomValues = new LinkedHashMap<>();
            Room room = imRoom.getRoom();
            if (room != null) {
                List<RoomVariable> variables = room.getVariables();
                if (variables != null) {
                    for (int i = 0, len = variables.size(); i < len; i++) {
                        Variable variable = variables.get(i);
                        roomValues.put(String.format("room-%s", variable.getName()), variable.getValue());
                    }
                }
            }
            User user = imRoom.getUser();
            if (user != null) {
                List<UserVariable> variables = user.getVariables();
                if (variables != null) {
                    for (int i = 0, len = variables.size(); i < len; i++) {
                        Variable variable = variables.get(i);
                        roomValues.put(String.format("user-%s", variable.getName()), variable.getValue());
                    }
                }
            }
            // An ImRoom with no variables prints without the second block.
            if (!roomValues.isEmpty()) {
                ext = GsonUtil.toJson(roomValues);
            }
        }

        // 普通输出
        if (object instanceof String) {
            L.json(LOG_TAG, tag, object.toString());
            return;
        }

        // 输出特殊格式
        if (TextUtils.isEmpty(ext)) {
            L.json(LOG_TAG, tag, GsonUtil.toJson(object));
        } else {
            L.json(LOG_TAG, tag, GsonUtil.toJson(object), ext);
        }
    }

    @Nullable
    public static Class<?> toJavaClass(SFSDataType sfsDataType) {
        switch (sfsDataType) {
            case BOOL:
                return Boolean.class;
            case BYTE:
                return Byte.class;
            case SHORT:
                return Short.class;
            case INT:
                return Integer.class;
            case LONG:
                return Long.class;
            case FLOAT:
                return Float.class;
            case DOUBLE:
                return Double.class;
            case UTF_STRING:
                return String.class;
            case SFS_ARRAY:
                return ArrayList.class;
            case SFS_OBJECT:
                return SFSObject.class;
            case NULL:
                return null;
        }
        return null;
    }

    @Nullable
    public static <T> T getTypedValue(SFSDataWrapper value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (toJavaClass(value.getTypeId()) == type) {
            return (T) value.getObject();
        }
        return null;
    }

    @NonNull
    public static List<Object> unwrapSFSArray(SFSArray sfsArray) {
        // Unwraps one level only. Nested arrays or objects stay as SFS structures.
        List<Object> list = new ArrayList<Object>();
        Iterator<SFSDataWrapper> iterator = sfsArray.iterator();
        while (iterator.hasNext()) {
            SFSDataWrapper wrapper = iterator.next();
            list.add(wrapper.getObject());
        }
        return list;
    }

    @NonNull
    public static Map<String, Object> toPlainMap(SFSObject sfsObject) {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<Map.Entry<String, SFSDataWrapper>> iterator = sfsObject.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SFSDataWrapper> entry = iterator.next();
            if (entry.getValue().getObject() instanceof SFSObject) {
                for (Map.Entry<String, Object> entry1 : toPlainMap((SFSObject) entry.getValue().getObject()).entrySet()) {
                    map.put(entry1.getKey(), entry1.getValue());
                }
            } else {
                map.put(entry.getKey(), entry.getValue().getObject());
            }
        }
        return map;
    }

    /**
     * 获取通道标签
     *
     * @param busType 不同通道
     */
    public static String getChannelLabel(int busType) {
        // Channel 0 is chat and 2 is party; any other value, 1 included, is labelled unknown.
        String label;
        switch (busType) {
            case 0:
                label = "【聊天IM】";
                break;
            case 2:
                label = "【派对IM】";
                break;
            default:
                label = "【未知IM】";
        }
        return label;
    }

    @NonNull
    public static ImReceipt parseReceipt(SFSObject params) {
        return loadReceipt(new ImReceipt(), params);
    }

    public static <T> T mapToBean(SFSObject params, Class<T> cls) {
        // Bean fields are matched against the flattened top-level keys, so a field stored in a
        // nested object is read by its inner name.
        return GsonUtil.mapToObject(toPlainMap(params), cls);
    }

    /**
     * Gathers pending messages with their seqIds, msgIds and the latest message and ack ids.
     * Nothing here keeps the three lists the same length; callers fill them.
     */
    public static class PendingMessageBatch {
        public final List<Long> seqIds = new ArrayList<>();
        public final List<String> msgIds = new ArrayList<>();
        public final List<IMessage> messages = new ArrayList<>();
        public String lastMsgId;
        public String lastAckMsgId;

        /**
         * The lists are cleared in place rather than replaced, so any caller holding a list
         * reference sees it emptied.
         */
        public void reset() {
            lastMsgId = null;
            lastAckMsgId = null;
            seqIds.clear();
            msgIds.clear();
            messages.clear();
        }
    }
}
