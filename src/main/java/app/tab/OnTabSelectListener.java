package app.tab;

/**
 * One callback per selection change direction, each given the tab position.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
