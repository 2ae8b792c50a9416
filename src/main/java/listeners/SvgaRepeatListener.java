package listeners;

public interface SvgaRepeatListener {
    void onRepeat();
}
