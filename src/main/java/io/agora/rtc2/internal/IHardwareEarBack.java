/*
 * Lifecycle, support check, enable switch and volume control for hardware ear-back.
 */
package io.agora.rtc2.internal;

public interface IHardwareEarBack {
    void initialize();

    void destroy();

    boolean isHardwareEarBackSupported();

    int enableHardwareEarBack(boolean enable);

    int setHardwareEarBackVolume(int volume);
}
