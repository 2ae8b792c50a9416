/*
 * Callback that receives three int values in one call.
 */
package app.callback;

public interface IntTripleCallback {
    void onIntTriple(int one, int two, int three);
}
