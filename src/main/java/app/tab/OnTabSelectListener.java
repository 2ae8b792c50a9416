package app.tab;

/**
 * One callback per tap, each given the tab position: onTabSelect for another tab, onTabReselect
 * for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
