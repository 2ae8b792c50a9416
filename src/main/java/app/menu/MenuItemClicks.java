package app.menu;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.d;
import com.jakewharton.rxbinding2.view.j_2;
import com.jakewharton.rxbinding2.view.u_2;

import io.reactivex.b0_2;

import functions.Condition;

/**
 * Deprecated along with both factory methods; existing callers still compile but get deprecation
 * warnings.
 */
@Deprecated
public final class MenuItemClicks {
    /**
     * Static-only holder; the constructor throws so even reflective instantiation fails.
     */
    private MenuItemClicks() {
        throw new AssertionError("No instances.");
    }

    @Deprecated
    @CheckResult @NonNull
    public static b0_2<j_2> itemClicks(@NonNull MenuItem menuItem) {
        d.b(menuItem, "menuItem == null");
        return u_2.a(menuItem);
    }

    @Deprecated
    @CheckResult @NonNull
    public static b0_2<j_2> itemClicksHandled(@NonNull MenuItem menuItem, @NonNull Condition<? super j_2> handled) {
        d.b(menuItem, "menuItem == null");
        d.b(handled, "handled == null");
        return u_2.b(menuItem, handled);
    }

}
