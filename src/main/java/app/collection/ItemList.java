package app.collection;

/**
 * Provides simple interface to access items of the list.
 *
 * @param <T> Type of items this list holds.
 */
public interface ItemList<T> {
    /**
     * Returns number of items in the list.
     */
    int size();

    /**
     * Returns list item on given {@code position}.
     */
    T getItem(int position);

    /**
     * Returns index of given {@code item}.
     */
    int indexOf(T item);
}
