/*
 * FlowableSubscriber that can also test whether a given item matches.
 */
package app.rx;

import io.reactivex.FlowableSubscriber;

public interface PredicateSource<T> extends FlowableSubscriber<T> {

    boolean matches(T data);
}
