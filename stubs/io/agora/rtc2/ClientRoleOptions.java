// Stand-in for the Agora client role options (io.agora.rtc2): the served full-sdk loads native libraries.
package io.agora.rtc2;

public class ClientRoleOptions {
}
