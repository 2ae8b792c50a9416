/*
 * Answers, for a given subscriber class, which bus tags that class handles and how each one is
 * delivered, by returning a SubscriberInfo built from a fixed table of SubscriberMethodInfo
 * entries. Each entry pairs a tag string, a boolean flag, a ThreadMode, the declared argument
 * class and an OnCallListener. That listener's onCall casts the subscriber and the payload and
 * invokes the concrete handler method directly, with no reflective lookup in this code. readInfo
 * is the only method and the class has no fields, so there is no shared state and no required call
 * order. Every call builds fresh info and listener objects, and a class that is not listed, or a
 * null class, yields null.
 */
package com.dalrivel.rxbus;

import com.syrabex.applive.business.fakecall.FakeCallUtil;
import com.syrabex.applive.business.fakecall.FakeCallUtilV2;
import com.syrabex.applive.business.scalablegame.ScalableGameView;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestMessageHandler;
import com.syrabex.applive.component.floatwindow.call.CallWaitingSmallView;
import com.syrabex.applive.component.live.call.AutoCallView;
import com.syrabex.applive.server.entiey.CountryBean;
import com.syrabex.applive.ui.activity.CallAIResultActivity;
import com.syrabex.applive.ui.activity.CallAIVideoActivity;
import com.syrabex.applive.ui.activity.CallBaseActivity;
import com.syrabex.applive.ui.activity.CallFakeActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.CallingFakeActivity;
import com.syrabex.applive.ui.activity.GreetingSendActivity;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.activity.LiveRoomFragment;
import com.syrabex.applive.ui.activity.PartyResultActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.applive.ui.activity.UserPlayVideoActivity;
import com.syrabex.applive.ui.dialog.GameBetDialog;
import com.syrabex.applive.ui.dialog.LiveRoomMenuDialog;
import com.syrabex.applive.ui.dialog.LuckyDiscDialog;
import com.syrabex.applive.ui.dialog.RechargePackageDialog;
import com.syrabex.applive.ui.fragments.CallMatchFragment;
import com.syrabex.applive.ui.fragments.CallWaitingFragment;
import com.syrabex.applive.ui.fragments.GameBetFragment;
import com.syrabex.applive.ui.fragments.LiveCommonFragment;
import com.syrabex.applive.ui.fragments.LiveDiscoverFragment;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
import com.syrabex.applive.ui.fragments.LiveHomeMatchFragment;
import com.syrabex.applive.ui.fragments.LiveRoomListFragment;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;
import com.syrabex.applive.ui.fragments.ShortVideoFragment;
import com.syrabex.applive.ui.fragments.party.PartyCommonFragment;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.session.entity.SessionCount;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyNoticeDialogBean;
import com.syrabex.libservice.server.entity.UserBean;

import java.util.ArrayList;

/**
 * SubscriberIndex 的实现类
 **/
public final class SubscriberIndexImpl$applive implements SubscriberIndex {

    /**
     * Walks an else-if chain that compares subscriberClass by reference with each of the 33 listed
     * classes. The first match returns its table, and when none matches, control falls through to
     * the final null return. Because == on Class objects is identity, only the exact class
     * matches: a subclass of CallBaseActivity passed here gets null, not the CallBaseActivity
     * table. Each of the 33 classes appears in exactly one branch, so branch order changes only
     * how many comparisons a lookup costs, never its result. A null argument matches nothing and
     * returns null without throwing.
     */
    @Override
    public SubscriberInfo readInfo(Class<?> subscriberClass) {
        // Every branch has the same shape: the class literal handed to SubscriberInfo is the same
        // one tested in the condition, so a table is always reported under the class that matched.
        // Each listener is a new anonymous object per call, and nothing is cached between calls.
        if (subscriberClass == ShortVideoFragment.class) {
            // Three entries. tagQuickAvatar is the only one here with the flag set to true.
            // tagPaySuccessOfGoogle is also declared for seven other classes in this index:
            // CallMatchFragment, LiveHomeMatchFragment, CallingFakeActivity, CallAIVideoActivity,
            // GameBetFragment, PartyRoomActivity and CallWorkActivity. Changing its payload type
            // means checking every one of those casts.
            return new SubscriberInfo(ShortVideoFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagQuickAvatar", true, ThreadMode.MAIN, ArrayList.class, new OnCallListener() {
                        // Casts the payload to the raw ArrayList type, so element types are not
                        // checked at this point. A payload of any other class throws
                        // ClassCastException at the cast before onBusAvatarList runs, while null
                        // passes through unchanged.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((ShortVideoFragment) subscriber).onBusAvatarList((ArrayList) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagRefreshPermission", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // A null payload reaches onBusRefreshPermission as null; any non-String
                        // payload fails at the cast before the handler is entered.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((ShortVideoFragment) subscriber).onBusRefreshPermission((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // The cast is to the boxed Integer, not int, so no unboxing happens in
                        // this listener and a null payload is handed on as null. A Long payload
                        // such as 5L would throw here, because Long is not a subtype of Integer.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((ShortVideoFragment) subscriber).onBusPaySuccessGoogle((Integer) arg);
                        }
                    }),
            });
        } else if (subscriberClass == LiveCommonFragment.class) {
            // Two entries. tagLiveSelectCountry is also declared for LiveRoomListFragment,
            // PartyRoomFragment and LiveHomeFragment. tag_live_dismiss_call_hint is shared with
            // LiveDiscoverFragment, whose entry also declares Boolean.
            return new SubscriberInfo(LiveCommonFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagLiveSelectCountry", false, ThreadMode.MAIN, CountryBean.class, new OnCallListener() {
                        // Declares CountryBean, as the LiveHomeFragment and LiveRoomListFragment
                        // entries for this tag do, so one CountryBean payload satisfies all three
                        // casts.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveCommonFragment) subscriber).onSelectCountry((CountryBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_dismiss_call_hint", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Boolean cast without unboxing; Boolean.TRUE, Boolean.FALSE and null all
                        // reach onDismissCallHint, and a String such as "true" would throw at the
                        // cast.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveCommonFragment) subscriber).onDismissCallHint((Boolean) arg);
                        }
                    })
            });
        } else if (subscriberClass == PartyCommonFragment.class) {
            // Single entry on tagServiceNetWork, a tag declared with Boolean for this class,
            // LiveRoomActivity and PartyRoomActivity alike.
            return new SubscriberInfo(PartyCommonFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagServiceNetWork", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Each class routes the same network tag to its own handler name; here it
                        // is onBusNetworkState.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyCommonFragment) subscriber).onBusNetworkState((Boolean) arg);
                        }
                    })
            });
        } else if (subscriberClass == CallFakeActivity.class) {
            // Single entry. tagCallWorkActivityShowing is declared for no other class in this
            // index.
            return new SubscriberInfo(CallFakeActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagCallWorkActivityShowing", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // The Integer payload is passed boxed to onCallWorkShowing; a null payload
                        // is not rejected here.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallFakeActivity) subscriber).onCallWorkShowing((Integer) arg);
                        }
                    })
            });
        } else if (subscriberClass == LiveRoomMenuDialog.class) {
            // tagMessageSessionNumber is declared here and for LiveRoomFragment, both with
            // SessionCount and both calling a method named busSessionNewCount.
            return new SubscriberInfo(LiveRoomMenuDialog.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagMessageSessionNumber", false, ThreadMode.MAIN, SessionCount.class, new OnCallListener() {
                        // A payload that is not a SessionCount, or a subclass of it, fails at this
                        // cast with ClassCastException.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomMenuDialog) subscriber).busSessionNewCount((SessionCount) arg);
                        }
                    })
            });
        }else if (subscriberClass == CallMatchFragment.class) {
            // Single entry on tagPaySuccessOfGoogle with Integer, matching most of the other
            // classes that declare this tag.
            return new SubscriberInfo(CallMatchFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Delegates to onBusPaySuccessGoogle, the same handler name used by
                        // ShortVideoFragment and LiveHomeMatchFragment for this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallMatchFragment) subscriber).onBusPaySuccessGoogle((Integer) arg);
                        }
                    })
            });
        }else if (subscriberClass == FakeCallUtil.class) {
            // Two entries, both with the flag set to true. FakeCallUtilV2 declares these same two
            // tags with the same flag and String type, plus three more entries.
            return new SubscriberInfo(FakeCallUtil.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagUserRegister", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Casts the subject to FakeCallUtil; the index does not check that
                        // subscriber really is one, so a mismatched instance throws
                        // ClassCastException here rather than reaching the handler.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtil) subscriber).onUserRegister((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUserLogin", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String payload passed on unchanged, including null.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtil) subscriber).onUserLogin((String) arg);
                        }
                    })
            });
        }else if (subscriberClass == LiveHomeMatchFragment.class) {
            // Two entries. tagUserRegister carries the flag true here, as in every other class
            // that declares it: FakeCallUtil, FakeCallUtilV2 and LiveHomeFragment.
            return new SubscriberInfo(LiveHomeMatchFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagUserRegister", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Calls onBusUserRegister, the same handler name LiveHomeFragment uses for
                        // this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeMatchFragment) subscriber).onBusUserRegister((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Integer payload, boxed; null is not filtered before
                        // onBusPaySuccessGoogle.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeMatchFragment) subscriber).onBusPaySuccessGoogle((Integer) arg);
                        }
                    })
            });
        } else if (subscriberClass == GreetingSendActivity.class) {
            // Single entry. tagDeleteGreetMessage is declared only for this class.
            return new SubscriberInfo(GreetingSendActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagDeleteGreetMessage", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // The String payload goes straight to onDeleteMessage; no other checks are
                        // applied in this listener.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((GreetingSendActivity) subscriber).onDeleteMessage((String) arg);
                        }
                    })
            });
        } else if (subscriberClass == CallBaseActivity.class) {
            // Seven entries. Three of them (tagUpdateCallGift, tagPartyEnableSlide,
            // tagUpdateUserMoney) declare Object and pass the payload uncast, so any value or null
            // reaches the handler. The three disconnect tags declare String. Since lookup is by
            // exact class, subclasses of this activity do not receive this table from readInfo.
            return new SubscriberInfo(CallBaseActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagCallWishGift", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Integer cast; a payload of 3 arrives as Integer.valueOf(3), and a Long
                        // of the same value would throw at the cast.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onWishGiftTagged((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdateCallGift", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Declared type is Object, so this listener performs no payload cast and
                        // cannot fail on the argument's type.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onGiftDialogUpdateTagged(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyEnableSlide", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Also Object-typed; onPartySlideEnabledTagged receives whatever was
                        // posted, so any type checking is left to that method.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onPartySlideEnabledTagged(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdateUserMoney", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // tagUpdateUserMoney is declared with Object here and for
                        // CallAIResultActivity, and with String for LiveHomeFragment, so the
                        // payload type each receiver tolerates differs.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onUserMoneyUpdateTagged(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallWaitingDisconnect", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagCallWaitingDisconnect is also declared for LiveRoomFragment and
                        // CallWaitingSmallView, each with String.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onWaitingDisconnectTagged((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallDisconnect", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagCallDisconnect is declared only for this class in the index.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onDisconnectTagged((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallWaitingDisconnectSelf", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // The trailing comma after this element is legal Java in an array
                        // initializer and adds no element, so the array still holds seven entries.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallBaseActivity) subscriber).onWaitingDisconnectSelfTagged((String) arg);
                        }
                    }),
            });
        } else if (subscriberClass == LiveRoomActivity.class) {
            // Single entry on the shared tagServiceNetWork with a Boolean payload.
            return new SubscriberInfo(LiveRoomActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagServiceNetWork", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Calls onNetworkStatusChanged; PartyRoomActivity maps the same tag to
                        // onNetworkChanged and PartyCommonFragment to onBusNetworkState.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomActivity) subscriber).onNetworkStatusChanged((Boolean) arg);
                        }
                    })
            });
        } else if (subscriberClass == LiveRoomListFragment.class) {
            // Both entries use ThreadMode.POST rather than MAIN. Apart from these two, only the
            // PartyResultActivity entry uses POST; every other entry in this index declares MAIN.
            return new SubscriberInfo(LiveRoomListFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagLiveSelectCountry", false, ThreadMode.POST, CountryBean.class, new OnCallListener() {
                        // Same CountryBean cast as the MAIN-mode entries for this tag in other
                        // classes; only the thread mode differs.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomListFragment) subscriber).onSelectCountry((CountryBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagBlackUser", false, ThreadMode.POST, String.class, new OnCallListener() {
                        // tagBlackUser is declared only for this class, with a String payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomListFragment) subscriber).onBlackUser((String) arg);
                        }
                    })
            });
        }else if (subscriberClass == FakeCallUtilV2.class) {
            // Five entries; the blank line and trailing comma add nothing to the array. The three
            // user tags carry the flag true and the two CallBean tags carry false. tagUserLogout,
            // tagCallConnectionSuccess and tagCallFinish are declared only for this class.
            return new SubscriberInfo(FakeCallUtilV2.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagUserRegister", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Same tag and handler name as in FakeCallUtil, but the subscriber is cast
                        // to FakeCallUtilV2; the two tables are separate because lookup is by
                        // exact class.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtilV2) subscriber).onUserRegister((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUserLogin", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String payload, null allowed through.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtilV2) subscriber).onUserLogin((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUserLogout", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagUserLogout appears nowhere else in this index.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtilV2) subscriber).onUserLogout((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallConnectionSuccess", false, ThreadMode.MAIN, CallBean.class, new OnCallListener() {
                        // A payload that is not a CallBean throws ClassCastException before
                        // onCallConnectionSuccess runs.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtilV2) subscriber).onCallConnectionSuccess((CallBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallFinish", false, ThreadMode.MAIN, CallBean.class, new OnCallListener() {
                        // Shares the CallBean type with the connection-success entry above, so the
                        // same payload class serves both call events.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((FakeCallUtilV2) subscriber).onCallFinish((CallBean) arg);
                        }
                    }),

            });
        }else if (subscriberClass == LiveRoomFragment.class) {
            // Nineteen entries, the largest table after none. Exactly three carry the flag true:
            // tagShowGiftDialog and the two treasure-chest dialog tags, as in PartyRoomFragment.
            // Many tags here are also declared for PartyRoomFragment, so a payload type change
            // must be applied in both tables.
            return new SubscriberInfo(LiveRoomFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagMessageSessionNumber", false, ThreadMode.MAIN, SessionCount.class, new OnCallListener() {
                        // Same SessionCount cast and handler name as the LiveRoomMenuDialog entry
                        // for this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).busSessionNewCount((SessionCount) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_update_show_red_point_flag", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object-typed, so the payload reaches onUpdateTreasureChestRedPointFlag
                        // uncast; PartyRoomFragment declares the same tag the same way.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onUpdateTreasureChestRedPointFlag(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_room_call_user", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Long cast: posting Integer 42 instead of 42L throws ClassCastException
                        // here, because boxed Integer and Long are unrelated classes.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onLiveRoomCallUser((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyFollow", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagPartyFollow carries a String here and for PartyRoomFragment, while
                        // tagPartyFollowSuccess below carries a Long.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusFollow((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyFollowSuccess", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Long payload; the same int-versus-long boxing rule as
                        // tag_live_room_call_user applies.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusFollowSuccess((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagJustReceivedCalled", false, ThreadMode.MAIN, ChatCallMessage.class, new OnCallListener() {
                        // ChatCallMessage payload; CallingFakeActivity and PartyRoomFragment
                        // declare this tag with the same type under different handler names.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onJustReceiveCalled((ChatCallMessage) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagShowGiftDialog", true, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // One of three entries in this table with the flag true; the payload is a
                        // boxed Integer.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusGiftMessage((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_room_user_info_dialog", false, ThreadMode.MAIN, PartyBasicUserBean.class, new OnCallListener() {
                        // tag_live_room_user_info_dialog is declared only for this class, with a
                        // PartyBasicUserBean payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onLiveRoomUserInfoDialog((PartyBasicUserBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagLiveRoomUserInfoDialogGift", false, ThreadMode.MAIN, PartyBasicUserBean.class, new OnCallListener() {
                        // tagLiveRoomUserInfoDialogGift is distinct from PartyRoomFragment's
                        // tagPartyUserInfoDialogGift, though both route to a method named
                        // onBusUserInfoDialogGift with the same payload type.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusUserInfoDialogGift((PartyBasicUserBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdateLiveGift", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object-typed and uncast; PartyRoomFragment reaches its own updateGift
                        // through tagUpdatePartyGift instead of this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).updateGift(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallWaitingDisconnect", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String payload, shared tag with CallBaseActivity and
                        // CallWaitingSmallView.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onCallWaitingDisconnect((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallWaitingDisconnectSelf", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagCallWaitingDisconnectSelf is also declared for CallBaseActivity, both
                        // with String.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onCallWaitingDisconnectSelf((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_chat_audio_message_play", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // tag_chat_audio_message_play is declared only for this class; the Boolean
                        // is passed boxed.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onChatAudioMessagePlay((Boolean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagShowTreasureChestDialogFromFloatScreen", true, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Flag true; Long cast, with the same Integer-versus-Long rule as the
                        // other Long entries.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusTreasureChestMessageFromFloatScreen((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagShowTreasureChestDialogFromPublicScreen", true, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Mirrors the float-screen entry above with the same flag, type and thread
                        // mode; only the tag and handler differ.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusTreasureChestMessageFromPublicScreen((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_recharge_package_success_info", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tag_recharge_package_success_info is declared with String here, for
                        // PartyRoomFragment and for RechargePackageDialog.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onBusPayServiceInfo((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_float_banner_update", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object-typed and uncast, shared with PartyRoomFragment.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onFloatBannerUpdate(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_room_game_start", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // The start tag carries an Integer, while tag_room_game_end below carries
                        // Object, so the two payloads are typed differently.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onRoomGameStart((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_room_game_end", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // No cast on the payload; any value, including null, reaches
                        // onRoomGameEnd.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveRoomFragment) subscriber).onRoomGameEnd(arg);
                        }
                    })
            });
        }else if (subscriberClass == CallingFakeActivity.class) {
            // Two entries, both with flag false and MAIN. Here tagPaySuccessOfGoogle is declared
            // with Object rather than Integer.
            return new SubscriberInfo(CallingFakeActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Because the declared type is Object, no cast occurs, and onPaySuccess
                        // receives the payload as posted.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallingFakeActivity) subscriber).onPaySuccess(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagJustReceivedCalled", false, ThreadMode.MAIN, ChatCallMessage.class, new OnCallListener() {
                        // Same tag and payload type as the LiveRoomFragment entry; the handler
                        // name here is onJustReceivedCalled.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallingFakeActivity) subscriber).onJustReceivedCalled((ChatCallMessage) arg);
                        }
                    }),
            });
        }else if (subscriberClass == PartyRoomFragment.class) {
            // Seventeen entries. Exactly three carry the flag true: tagShowGiftDialog and the two
            // treasure-chest tags. The rest share tags with LiveRoomFragment or are declared only
            // for this class.
            return new SubscriberInfo(PartyRoomFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagLongTimeLowVolume", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // tagLongTimeLowVolume is declared only for this class, with a Boolean
                        // payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onEventLowVolume((Boolean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagShowGiftDialog", true, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Flag true and an Integer payload, matching the LiveRoomFragment entry
                        // for this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusGiftMessage((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagShowTreasureChestDialogFromFloatScreen", true, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Long cast; same flag, type and thread mode as in LiveRoomFragment.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusTreasureChestMessageFromFloatScreen((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagShowTreasureChestDialogFromPublicScreen", true, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Paired with the float-screen entry above, with the same Long type.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusTreasureChestMessageFromPublicScreen((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdatePartyGift", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // tagUpdatePartyGift is declared only here; the Object payload is passed
                        // uncast to updateGift.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).updateGift(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyFollow", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String payload, the same type LiveRoomFragment uses for this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusFollow((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyFollowSuccess", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                            // Long payload for the follow-success tag, as in LiveRoomFragment.
                            @Override
                            public void onCall(Object subscriber, Object arg) {
                                ((PartyRoomFragment) subscriber).onBusFollowSuccess((Long) arg);
                            }
                        }),
                    new SubscriberMethodInfo("tagPartyUserInfoDialogGift", false, ThreadMode.MAIN, PartyBasicUserBean.class, new OnCallListener() {
                        // PartyBasicUserBean cast; a payload of another class fails before
                        // onBusUserInfoDialogGift runs.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusUserInfoDialogGift((PartyBasicUserBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyAtUser", false, ThreadMode.MAIN, PartyBasicUserBean.class, new OnCallListener() {
                        // tagPartyAtUser is declared only here, with a PartyBasicUserBean payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusAtUser((PartyBasicUserBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPartyUserInfoDialogCall", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Long payload; posting an int-valued Integer throws at this cast.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusUserInfoDialogCall((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagLiveSelectCountry", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Routes tagLiveSelectCountry to onBusCleanGiftPoint with a String
                        // payload; the cast admits only a String or null.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusCleanGiftPoint((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_recharge_package_success_info", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Same String payload type as the other two classes that declare this
                        // recharge tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusPayServiceInfo((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_update_show_red_point_flag", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object-typed and uncast, shared with LiveRoomFragment.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onUpdateTreasureChestRedPointFlag(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagJustReceivedCalled", false, ThreadMode.MAIN, ChatCallMessage.class, new OnCallListener() {
                        // Same tag and ChatCallMessage type as in LiveRoomFragment, routed here to
                        // onBusPartyCalled.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onBusPartyCalled((ChatCallMessage) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_float_banner_update", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object payload passed through uncast.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onFloatBannerUpdate(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_room_game_start", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Integer-typed start tag, matching LiveRoomFragment's entry.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onRoomGameStart((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_room_game_end", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object-typed end tag; no cast, so null is accepted.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomFragment) subscriber).onRoomGameEnd(arg);
                        }
                    })
            });
        } else if (subscriberClass == LuckyDiscDialog.class) {
            // Single entry. tag_room_game_cancel is declared here, for GameBetDialog and for
            // ScalableGameView, each with Object and each routed to a method named
            // onRoomGameStart.
            return new SubscriberInfo(LuckyDiscDialog.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_room_game_cancel", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // The payload is not cast, so onRoomGameStart receives it exactly as
                        // posted.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LuckyDiscDialog) subscriber).onRoomGameStart(arg);
                        }
                    })
            });
        } else if (subscriberClass == TreasureChestMessageHandler.class) {
            // Three entries, all Long-typed with flag false, one per pick outcome tag; no other
            // class in this index declares these tags.
            return new SubscriberInfo(TreasureChestMessageHandler.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_treasure_chest_pick_success", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Long cast; an Integer payload throws ClassCastException here.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((TreasureChestMessageHandler) subscriber).onPickSuccess((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_treasure_chest_pick_fail_empty", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Same Long payload rule as the success entry.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((TreasureChestMessageHandler) subscriber).onPickFailEmpty((Long) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_treasure_chest_pick_fail_expire", false, ThreadMode.MAIN, Long.class, new OnCallListener() {
                        // Same Long payload rule; the three handlers differ only in which outcome
                        // method they call.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((TreasureChestMessageHandler) subscriber).onPickFailExpire((Long) arg);
                        }
                    })
            });
        } else if (subscriberClass == CallAIVideoActivity.class) {
            // Two entries: the shared payment tag with Integer, and tag_live_open_ai_video, which
            // is declared only here.
            return new SubscriberInfo(CallAIVideoActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Boxed Integer payload handed to onPaySuccess; null is not filtered in
                        // this listener.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallAIVideoActivity) subscriber).onPaySuccess((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_open_ai_video", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Boolean payload, no unboxing here.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallAIVideoActivity) subscriber).onOpenAiVideo((Boolean) arg);
                        }
                    })
            });
        } else if (subscriberClass == LiveHomeFragment.class) {
            // Fourteen entries, of which only tagUserRegister carries the flag true. Payload types
            // vary: Boolean, String, Integer, CountryBean, UserBean and Object.
            return new SubscriberInfo(LiveHomeFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("show_app_scoring_dialog", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // The tag show_app_scoring_dialog has no tag prefix; it is stored the same
                        // way as every other tag string in this index.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onShowAppScoringDialog((Boolean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagGameLuckyBoxGetAward", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagGameLuckyBoxGetAward is declared only for this class, with a String
                        // payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onGameLuckyBoxGetAward((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_on_dismiss_call", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tag_live_on_dismiss_call is a different string from
                        // tag_live_dismiss_call_hint, which LiveCommonFragment and
                        // LiveDiscoverFragment declare.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onDismissCall((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagLiveSelectCountry", false, ThreadMode.MAIN, CountryBean.class, new OnCallListener() {
                        // CountryBean, as in LiveCommonFragment and LiveRoomListFragment for this
                        // tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onSelectCountry((CountryBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_recommend_remind", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Boolean payload for tag_live_recommend_remind, declared only here.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).liveRecommendRemind((Boolean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUserRegister", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Flag true, as in every entry for tagUserRegister in this index.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onBusUserRegister((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdateUserMoney", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Here tagUpdateUserMoney is declared with String, so a non-String payload
                        // throws at this cast, while the Object-typed entries in CallBaseActivity
                        // and CallAIResultActivity accept anything.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onBusUserInfoUpdate((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdateLanguage", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagUpdateLanguage is declared only for this class.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onBusUpdateLanguage((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("change_live_page_index_by_path", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // The by-path tag carries a String and routes to
                        // onChangeLivePageToHotPage.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onChangeLivePageToHotPage((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("change_live_page_index", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // The sibling index tag carries an Integer; the two page-change tags
                        // differ only by the suffix and payload type.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onChangeLivePageIndex((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagUpdateUserInfo", false, ThreadMode.MAIN, UserBean.class, new OnCallListener() {
                        // UserBean cast; a payload of any other class throws before busUpdateUser
                        // runs.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).busUpdateUser((UserBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_luck_draw_update", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object-typed and uncast.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).luckDrawUpdate(arg);
                        }
                    }),
                    new SubscriberMethodInfo("/live/liveHome/recommend", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // The tag is a path-shaped string; it is stored here like any other tag,
                        // with a String payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).onFragmentLiveHomeRecommend((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_call_recommend_user_dialog", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // The trailing comma after this element adds no fourteenth entry beyond
                        // the fourteen listed.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveHomeFragment) subscriber).callRecommendUserDialog((Integer) arg);
                        }
                    }),
            });
        } else if (subscriberClass == GameBetFragment.class) {
            // Single entry on the shared payment tag with Integer.
            return new SubscriberInfo(GameBetFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Same handler name as ShortVideoFragment, CallMatchFragment and
                        // LiveHomeMatchFragment use for this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((GameBetFragment) subscriber).onBusPaySuccessGoogle((Integer) arg);
                        }
                    }),
            });
        }else if (subscriberClass == RechargePackageDialog.class) {
            // Single entry on the recharge tag with a String payload.
            return new SubscriberInfo(RechargePackageDialog.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_recharge_package_success_info", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String cast; null passes and any other type throws.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((RechargePackageDialog) subscriber).onBusPayServiceInfo((String) arg);
                        }
                    }),
            });
        }else if (subscriberClass == CallAIResultActivity.class) {
            // Single Object-typed entry on tagUpdateUserMoney.
            return new SubscriberInfo(CallAIResultActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagUpdateUserMoney", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // No cast, so onUserMoneyUpdated receives the payload as posted, whatever
                        // its class.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallAIResultActivity) subscriber).onUserMoneyUpdated(arg);
                        }
                    }),
            });
        }else if (subscriberClass == AutoCallView.class) {
            // Two Integer-typed entries, one for starting and one for stopping; neither tag
            // appears for any other class in this index.
            return new SubscriberInfo(AutoCallView.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagCallAutoStart", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Boxed Integer passed to onStart; null is not rejected in this listener.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((AutoCallView) subscriber).onStart((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallAutoStop", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Same Integer rule as the start entry.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((AutoCallView) subscriber).onStop((Integer) arg);
                        }
                    }),
            });
        }else if (subscriberClass == LiveDiscoverFragment.class) {
            // Three entries. tag_live_dismiss_call_hint is shared with LiveCommonFragment; the
            // other two are declared only here.
            return new SubscriberInfo(LiveDiscoverFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagUserHomeFromType", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Integer payload passed to onUserHomeBack.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveDiscoverFragment) subscriber).onUserHomeBack((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_live_dismiss_call_hint", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Boolean, matching LiveCommonFragment's entry for this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveDiscoverFragment) subscriber).onDismissCallHint((Boolean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tabDiscoverCloseVideo", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // The tag begins with tab rather than tag; it is kept as written and
                        // carries a String.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((LiveDiscoverFragment) subscriber).onBusCloseVideo((String) arg);
                        }
                    }),
            });
        }else if (subscriberClass == PartyRoomActivity.class) {
            // Four entries. tag_call_error is the only entry in this index whose payload type is
            // Throwable.
            return new SubscriberInfo(PartyRoomActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPartyExitSuccess", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagPartyExitSuccess is declared only for this class.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomActivity) subscriber).onPartyExitSuccess((String) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Shared payment tag, Integer payload.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomActivity) subscriber).onGooglePaySuccess((Integer) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagServiceNetWork", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Boolean network tag, shared with LiveRoomActivity and
                        // PartyCommonFragment.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomActivity) subscriber).onNetworkChanged((Boolean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tag_call_error", false, ThreadMode.MAIN, Throwable.class, new OnCallListener() {
                        // The Throwable cast accepts any exception or error subclass; a
                        // non-Throwable payload throws ClassCastException here.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyRoomActivity) subscriber).onCallError((Throwable) arg);
                        }
                    }),
            });
        }else if (subscriberClass == GameBetDialog.class) {
            // Single Object-typed entry on tag_room_game_cancel.
            return new SubscriberInfo(GameBetDialog.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_room_game_cancel", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Uncast payload handed to onRoomGameStart, as in LuckyDiscDialog and
                        // ScalableGameView.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((GameBetDialog) subscriber).onRoomGameStart(arg);
                        }
                    }),

            });
        }else if (subscriberClass == ScalableGameView.class) {
            // Single Object-typed entry on the same cancel tag.
            return new SubscriberInfo(ScalableGameView.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_room_game_cancel", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // No payload cast, so this listener cannot fail on the argument's type.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((ScalableGameView) subscriber).onRoomGameStart(arg);
                        }
                    }),
            });
        }else if (subscriberClass == UserPlayVideoActivity.class) {
            // Single String entry; tagPlayVideoFinish is declared only here.
            return new SubscriberInfo(UserPlayVideoActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPlayVideoFinish", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String cast; null passes through to onPlayVideoFinish.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((UserPlayVideoActivity) subscriber).onPlayVideoFinish((String) arg);
                        }
                    }),
            });
        }else if (subscriberClass == PartyResultActivity.class) {
            // Single entry with the flag true and ThreadMode.POST, a combination no other entry in
            // this index uses.
            return new SubscriberInfo(PartyResultActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tagPartyEventSystem", true, ThreadMode.POST, PartyNoticeDialogBean.class, new OnCallListener() {
                        // PartyNoticeDialogBean cast; tagPartyEventSystem is declared only for
                        // this class.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((PartyResultActivity) subscriber).onPartyNotice((PartyNoticeDialogBean) arg);
                        }
                    }),
            });
        }else if (subscriberClass == CallWorkActivity.class) {
            // Two entries: an Object-typed new-intent tag and the shared payment tag.
            return new SubscriberInfo(CallWorkActivity.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_call_work_activity_new_intent", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // The payload is passed uncast to onNewIntentEvent.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallWorkActivity) subscriber).onNewIntentEvent(arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Boxed Integer for the payment tag, as in PartyRoomActivity, which also
                        // names its handler onGooglePaySuccess.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallWorkActivity) subscriber).onGooglePaySuccess((Integer) arg);
                        }
                    }),
            });
        }else if (subscriberClass == CallWaitingSmallView.class) {
            // Two entries. tag_live_user_online is shared with CallWaitingFragment, both UserBean;
            // tagCallWaitingDisconnect is shared with CallBaseActivity and LiveRoomFragment.
            return new SubscriberInfo(CallWaitingSmallView.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_live_user_online", false, ThreadMode.MAIN, UserBean.class, new OnCallListener() {
                        // UserBean cast; a payload of another class throws before
                        // onLiveUserOnline.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallWaitingSmallView) subscriber).onLiveUserOnline((UserBean) arg);
                        }
                    }),
                    new SubscriberMethodInfo("tagCallWaitingDisconnect", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // String payload, as in the other two classes declaring this tag.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallWaitingSmallView) subscriber).onCallWaitingDisconnect((String) arg);
                        }
                    }),
            });
        }else if (subscriberClass == CallWaitingFragment.class) {
            // Single UserBean entry on tag_live_user_online, the same type CallWaitingSmallView
            // declares.
            return new SubscriberInfo(CallWaitingFragment.class, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("tag_live_user_online", false, ThreadMode.MAIN, UserBean.class, new OnCallListener() {
                        // Last listener in the chain; it follows the same cast-then-call pattern
                        // as every other entry.
                        @Override
                        public void onCall(Object subscriber, Object arg) {
                            ((CallWaitingFragment) subscriber).onLiveUserOnline((UserBean) arg);
                        }
                    }),
            });
        }
        // Reached when no branch matched: an unlisted class, a subclass of a listed class, or a
        // null argument. All three get null, not an empty SubscriberInfo.
        return null;
    }
}
