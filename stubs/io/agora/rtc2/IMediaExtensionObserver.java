// Stand-in for the Agora extension observer (io.agora.rtc2): the served full-sdk loads native libraries.
package io.agora.rtc2;

public interface IMediaExtensionObserver {

    void onEvent(String provider, String extension, String key, String value);

    void onStarted(String provider, String extension);

    void onStopped(String provider, String extension);

    void onError(String provider, String extension, int error, String message);
}
