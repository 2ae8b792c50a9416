// Stand-in for the S3 transfer observer (com.amazonaws.mobileconnectors.s3.transferutility, aws-android-sdk-s3): not served; follows one local upload.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {

    private final int id;
    private volatile TransferState state = TransferState.WAITING;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    public void cleanTransferListener() {
        this.listener = null;
    }

    /**
     * Called on the main thread; the listener set by then hears of it.
     */
    void changeState(TransferState newState) {
        state = newState;
        TransferListener current = listener;
        if (current != null) {
            current.onStateChanged(id, newState);
        }
    }

    void progress(long bytesCurrent, long bytesTotal) {
        TransferListener current = listener;
        if (current != null) {
            current.onProgressChanged(id, bytesCurrent, bytesTotal);
        }
    }

    void error(Exception e) {
        TransferListener current = listener;
        if (current != null) {
            current.onError(id, e);
        }
    }
}
