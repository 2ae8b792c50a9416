package translate;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the translated text of IM messages outside the messages themselves, so it is never
 * serialized or stored with them. An entry lives as long as its message object.
 */
public final class MessageTranslator {

    private static final Map<IMessage, String> TRANSLATIONS = Collections.synchronizedMap(new WeakHashMap<>());

    private MessageTranslator() {
    }

    public static String getTranslateContent(IMessage message) {
        return TRANSLATIONS.get(message);
    }

    public static void setTranslateContent(IMessage message, String content) {
        TRANSLATIONS.put(message, content);
    }
}
