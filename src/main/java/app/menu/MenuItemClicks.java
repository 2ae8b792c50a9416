/*
 * Deprecated static helpers that wrap RxBinding's menu item streams. Despite the click naming,
 * both methods return the expand and collapse events of the item's action view.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.MenuItemActionViewEvent;
import com.jakewharton.rxbinding2.view.RxMenuItem;

import io.reactivex.Observable;

import io.reactivex.functions.Predicate;

@Deprecated
public final class MenuItemClicks {
    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private MenuItemClicks() {
        throw new AssertionError("No instances.");
    }

    @Deprecated
    @CheckResult @NonNull
    public static Observable<MenuItemActionViewEvent> itemClicks(@NonNull MenuItem menuItem) {
        // A null argument fails at call time with this message, not later when a subscriber
        // arrives.
        Preconditions.checkNotNull(menuItem, "menuItem == null");
        return RxMenuItem.actionViewEvents(menuItem);
    }

    @Deprecated
    @CheckResult @NonNull
    public static Observable<MenuItemActionViewEvent> itemClicksHandled(@NonNull MenuItem menuItem, @NonNull Predicate<? super MenuItemActionViewEvent> handled) {
        Preconditions.checkNotNull(menuItem, "menuItem == null");
        Preconditions.checkNotNull(handled, "handled == null");
        // For each action-view event, the predicate decides whether that event is treated as
        // handled.
        return RxMenuItem.actionViewEvents(menuItem, handled);
    }

}
