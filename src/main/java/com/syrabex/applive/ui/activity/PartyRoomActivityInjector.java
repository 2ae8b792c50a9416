package com.syrabex.applive.ui.activity;

import dagger.hilt.InstallIn;

import i6.a_2;

@InstallIn(a_2.class)
@q6.a_2(
   topLevelClass = PartyRoomActivity.class
)
@s6.e_2
public interface PartyRoomActivityInjector {
   /**
    * Members-injection entry point for PartyRoomActivity; BaseHiltRxActivity casts its generated
    * component to this type.
    */
   void injectPartyRoomActivity(PartyRoomActivity partyRoomActivity);
}
