package animator;

public interface AnimatorLoadListener {
    void onLoad();
}
