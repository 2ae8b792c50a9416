/*
 * Callback reporting progress as a frame index together with a percentage value.
 */
package listeners;

public interface ProgressListener {
    void onProgress(int frame, double percentage);
}
