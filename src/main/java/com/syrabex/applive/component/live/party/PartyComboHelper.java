/*
 * Offers static register and unregister calls, each taking a PartyComboCallback.
 */
package com.syrabex.applive.component.live.party;

public final class PartyComboHelper {

    public static void register(PartyComboCallback callback){
    }

    public static void unregister(PartyComboCallback callback){
    }
}
