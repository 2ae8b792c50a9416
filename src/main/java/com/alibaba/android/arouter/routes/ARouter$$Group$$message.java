/*
 * Registers the routes of the "message" group into the router's shared path table: loadInto
 * receives that table and puts one RouteMeta per route, keyed by the path as written. Each entry
 * ties a route kind (activity, fragment or provider) to its class, a lower-cased copy of the path,
 * the group name, and an optional map from extra name to type code. Every entry also gets the same
 * priority and extra value. The class holds no state, so a second loadInto call writes the same
 * ten keys again, and through the Map contract a key that is already present is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrabex.appmessage.business.callrecord.CallRecordActivity;
import com.syrabex.appmessage.ui.activity.MessageActivity;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;
import com.syrabex.appmessage.ui.activity.StrangerMessageActivity;
import com.syrabex.appmessage.ui.activity.SystemMessageActivity;
import com.syrabex.appmessage.ui.fragment.MessageFragment;
import com.syrabex.appmessage.ui.fragment.PrivateChatFragment;
import com.syrabex.appmessage.ui.fragment.StrangerMessageFragment;
import com.syrabex.appmessage.ui.fragment.SystemMessageFragment;

import message.service.MessageServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's capitals while the stored path is lower-cased, so a Map lookup has
    // to use "/message/MessageActivity" exactly as written here; the null map means no typed
    // extras are declared for this screen.
    atlas.put("/message/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/messageactivity", "message", null, -1, Integer.MIN_VALUE));
    // Each double-brace map is an anonymous HashMap subclass filled by its instance initializer,
    // and a fresh one is built on every loadInto call.
    atlas.put("/message/callRecord", RouteMeta.build(RouteType.ACTIVITY, CallRecordActivity.class, "/message/callrecord", "message", new HashMap<String, Integer>() {{put("extra_search_type", 3); }}, -1, Integer.MIN_VALUE));
    // The chat activity and the chat fragment on the next line declare the same seven extras with
    // the same codes, but in two separate map instances, so editing one set leaves the other
    // unchanged.
    atlas.put("/message/chat", RouteMeta.build(RouteType.ACTIVITY, PrivateChatActivity.class, "/message/chat", "message", new HashMap<String, Integer>() {{put("unreadNumber", 3); put("otherChatToll", 0); put("isCustomServer", 0); put("draft", 8); put("isDialogStyle", 0); put("friendBean", 10); put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/chatFragment", RouteMeta.build(RouteType.FRAGMENT, PrivateChatFragment.class, "/message/chatfragment", "message", new HashMap<String, Integer>() {{put("unreadNumber", 3); put("otherChatToll", 0); put("isCustomServer", 0); put("draft", 8); put("isDialogStyle", 0); put("friendBean", 10); put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/messageHome", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/messagehome", "message", new HashMap<String, Integer>() {{put("isDialogStyle", 0); }}, -1, Integer.MIN_VALUE));
    // Provider routes such as this one declare no extras, since they are not opened as screens.
    atlas.put("/message/service", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/message/service", "message", null, -1, Integer.MIN_VALUE));
    // The stranger and system-message routes come in activity and fragment pairs, and each route
    // in a pair declares only isDialogStyle, with the same code.
    atlas.put("/message/strange", RouteMeta.build(RouteType.ACTIVITY, StrangerMessageActivity.class, "/message/strange", "message", new HashMap<String, Integer>() {{put("isDialogStyle", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/strangeFragment", RouteMeta.build(RouteType.FRAGMENT, StrangerMessageFragment.class, "/message/strangefragment", "message", new HashMap<String, Integer>() {{put("isDialogStyle", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/systemMsg", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/message/systemmsg", "message", new HashMap<String, Integer>() {{put("isDialogStyle", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/systemMsgFragment", RouteMeta.build(RouteType.FRAGMENT, SystemMessageFragment.class, "/message/systemmsgfragment", "message", new HashMap<String, Integer>() {{put("isDialogStyle", 0); }}, -1, Integer.MIN_VALUE));
  }
}
