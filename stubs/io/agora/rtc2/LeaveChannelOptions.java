// Stand-in for the Agora leave options (io.agora.rtc2): the served full-sdk loads native libraries.
package io.agora.rtc2;

public class LeaveChannelOptions {
}
