package app.tab;

/**
 * One callback per selection change direction, each given the tab position.
 */
public interface OnTabSelectListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);
}
