// Stand-in for Firebase Instance ID's result (com.google.firebase.iid): the instance's push token.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
