package billing;

import androidx.annotation.NonNull;

/**
 * Constants of the billing client library.
 */
public final class BillingConstants {

    /**
     * Package name of the billing client library.
     */
    @NonNull
    public static final String PACKAGE_NAME = "com.android.billingclient";

    /**
     * Version of the billing client library.
     */
    @NonNull
    public static final String SDK_VERSION = "6.2.1";
}
