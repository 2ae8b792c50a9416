package app.tab;

/**
 * Icons come back as plain ints, one for each selection state.
 */
public interface TabEntity {
    /**
     * Return the tab name.
     */
    String getTabTitle();

    /**
     * @return icon shown when the tab is selected
     */
    int getTabSelectedIcon();

    /**
     * @return icon shown when the tab is not selected
     */
    int getTabUnselectedIcon();
}
