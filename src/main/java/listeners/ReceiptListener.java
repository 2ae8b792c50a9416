package listeners;

import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;

/**
 * The server's receipts of sent messages.
 */
public interface ReceiptListener {
    void onReceipt(ImReceipt receipt);

    boolean hasPendingReceipts();
}
