package listeners;

public interface ProgressListener {
    void onProgress(int i, double v);
}
