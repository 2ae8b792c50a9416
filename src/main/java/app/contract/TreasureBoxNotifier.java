package app.contract;

import com.syrabex.appuser.server.entity.TreasureBoxBean;

/**
 * Static notify helpers whose bodies are empty, so calling them has no effect.
 */
public final class TreasureBoxNotifier {

    /** No-op for prop switch success. */
    public static void notifySwitchProp(TreasureBoxContract.TreasureBoxView view, int type, int status) {
    }

    /** No-op for prop renewal success. */
    public static void notifyRenewal(TreasureBoxContract.TreasureBoxView view, int payType, TreasureBoxBean bean) {
    }

    /** No-op for prop purchase success. */
    public static void notifyBuyProp(TreasureBoxContract.TreasureBoxView view, int type, int status, TreasureBoxBean bean) {
    }
}
