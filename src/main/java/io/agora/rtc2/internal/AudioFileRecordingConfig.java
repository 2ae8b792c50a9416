/*
 * Mutable settings with defaults for recording audio to a file; filePath starts null.
 */
package io.agora.rtc2.internal;

public class AudioFileRecordingConfig {
    public int sampleRate = 32000;
    public boolean codec = true;
    public int fileRecordOption = 3;
    public String filePath;
    public int quality = 0;

    public AudioFileRecordingConfig() {
    }
}
