/*
 * Single query reporting whether something is ready to proceed.
 */
package app.listener;

public interface ReadyChecker {

    boolean isReady();
}
