/*
 * Runs a TLS session on javax.net.ssl.SSLEngine for a native transport. Native code feeds received
 * bytes into OnTransportData and gets outgoing TLS records through nativeTransportWrite, and
 * handshake results are reported through nativeNotifyHandshakeStatus. The call order is Create,
 * then optional AddCipherSuite and SetVerifyHost, then Initialize with the native handle, which
 * builds the engine, then BeginHandshake, with EncryptData only after the handshake has succeeded.
 * broken_ and handshake_done_ are shared state: a failure sets broken_ so further input returns -1
 * until BeginHandshake clears it, and only the first success is announced.
 */
package io.agora.utils;

import android.os.Build;

import io.agora.base.internal.CalledByNative;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLParameters;

class CryptoSslEngine {

    /**
     * Passed back unchanged on every native callback; it stays zero until Initialize stores it.
     */
    private long nativeHandle_ = 0;
    private SSLContext context_ = null;
    private SSLEngine engine_;
    /**
     * Set by any handshake failure. It blocks OnTransportData until BeginHandshake resets it.
     */
    private boolean broken_ = false;
    /**
     * Becomes true on the first successful handshake and is never reset. It gates EncryptData and
     * the application-data branch of OnTransportData.
     */
    private boolean handshake_done_ = false;
    private boolean is_client_;
    private String verify_host_;
    /**
     * Cipher suites requested through AddCipherSuite. If this stays empty, Initialize uses the
     * engine's enabled suites.
     */
    private List<String> ciphers_ = new ArrayList<>();


    private CryptoSslEngine(SSLContext ctx, boolean is_client) {
        context_ = ctx;
        // A zero-length buffer used as the empty source for wrap and as the output for
        // handshake-only unwrap.
        EMPTY = ByteBuffer.allocate(0);
        is_client_ = is_client;
    }

    /**
     * Failures notify native code each time. Success is announced only on the first completed
     * handshake, and later calls with true just clear broken_.
     */
    private void ChangeHandshakeStatus(boolean succ) {
        // Below API 24 the engine does not identify the endpoint, so a client's verify host is
        // checked against the peer certificate when the first handshake finishes.
        if (succ && !handshake_done_ && is_client_ && verify_host_ != null && !verify_host_.isEmpty()
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                && !HttpsURLConnection.getDefaultHostnameVerifier().verify(verify_host_, engine_.getSession())) {
            succ = false;
        }
        if (!succ) {
            broken_ = true;
            nativeNotifyHandshakeStatus(nativeHandle_, false);
            return;
        }

        boolean is_first_succ = !handshake_done_;
        broken_ = false;
        handshake_done_ = true;
        if (is_first_succ) {
            nativeNotifyHandshakeStatus(nativeHandle_, true);
        }
    }

    @CalledByNative
    public static CryptoSslEngine Create(boolean is_client) {
        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            // Null managers and random make the context use the platform defaults, so peer
            // certificates are checked against the system trust store.
            ctx.init(null, null, null);
            return new CryptoSslEngine(ctx, is_client);
        } catch (Exception e) {
            return null;
        }
    }

    @CalledByNative
    public void AddCipherSuite(String cipher_suite) {
        ciphers_.add(cipher_suite);
    }

    @CalledByNative
    public long BeginHandshake() {
        // A finished status is reported as success without starting a new handshake.
        if (engine_.getHandshakeStatus().equals(SSLEngineResult.HandshakeStatus.FINISHED)) {
            return 1;
        }

        try {
            // Clears a previous failure so that OnTransportData runs again.
            broken_ = false;
            engine_.beginHandshake();
            // Drives the state machine with no input. A client's first NEED_WRAP sends its hello
            // through nativeTransportWrite. The loop then stops at NEED_UNWRAP, because the input
            // is empty, and waits for the peer's bytes.
            OnTransportData(EMPTY, EMPTY);
        } catch (Exception e) {
            ChangeHandshakeStatus(false);
            return 0;
        }
        return 1;
    }

    @CalledByNative
    public long EncryptData(ByteBuffer src, ByteBuffer dst) {
        if (!handshake_done_) {
            return -1;
        }

        try {
            // wrap advances src by the plaintext it consumed and dst by the record it produced.
            engine_.wrap(src, dst);
        } catch (Exception e) {
            return -1;
        }

        // The count is src's position, so it equals the bytes consumed only when src arrives at
        // position zero. For example, 100 bytes from position 0 give 100, while a wrap that
        // consumes nothing returns 0 and sends nothing.
        long encrypted = src.position();
        if (encrypted != 0) {
            ((Buffer) dst).flip();
            // dst was flipped first, so its limit is the length of the encrypted record passed to
            // the transport.
            nativeTransportWrite(nativeHandle_, dst, dst.limit());
        }
        return encrypted;
    }

    @CalledByNative
    public void Initialize(long handle) {
        nativeHandle_ = handle;
        // Host verification applies only to clients that have a non-empty host.
        boolean verify_host = is_client_ && verify_host_ != null && !verify_host_.isEmpty();
        if (verify_host) {
            // Giving the host (port -1, unknown) lets the engine match it against the peer
            // certificate once endpoint identification is on.
            engine_ = context_.createSSLEngine(verify_host_, -1);
        } else {
            engine_ = context_.createSSLEngine();
        }
        SSLParameters params = new SSLParameters();
        List<String> ciphers = new ArrayList<>();
        if (!ciphers_.isEmpty()) {
            for (String c : ciphers_) {
                // Names containing TLS_FALLBACK_SCSV are dropped from either source of suites.
                if (c.contains("TLS_FALLBACK_SCSV")) {
                    continue;
                }
                ciphers.add(c);
            }
        } else {
            for (String c : engine_.getEnabledCipherSuites()) {
                if (c.contains("TLS_FALLBACK_SCSV")) {
                    continue;
                }
                ciphers.add(c);
            }
        }
        String[] cipher_array = new String[ciphers.size()];
        ciphers.toArray(cipher_array);
        params.setCipherSuites(cipher_array);

        if (!is_client_) {
            // A server requires a client certificate, so a client that sends none fails the
            // handshake.
            params.setNeedClientAuth(true);
        }
        params.setProtocols(engine_.getEnabledProtocols());
        // Endpoint identification is set only from API 24 (N) on; below that ChangeHandshakeStatus
        // checks the host.
        if (verify_host && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.setEndpointIdentificationAlgorithm("HTTPS");
        }
        engine_.setSSLParameters(params);
        // Mode is set on the fresh engine before any handshake starts, as SSLEngine requires.
        engine_.setUseClientMode(is_client_);
    }

    private static native long nativeTransportWrite(long nativeHandle, ByteBuffer from, long data_size);

    private static native void nativeNotifyHandshakeStatus(long nativeHandle, boolean status);

    private ByteBuffer EMPTY;

    @CalledByNative
    public long OnTransportData(ByteBuffer buffer, ByteBuffer res) {
        if (broken_) {
            return -1;
        }

        if (null == buffer) {
            buffer = EMPTY;
        }
        SSLEngineResult rs;
        SSLEngineResult.HandshakeStatus hs;
        try {
            // Each pass re-reads the handshake status, so a step that leaves more handshake work
            // goes straight on to the next case until one of them returns.
            while (true) {
                hs = engine_.getHandshakeStatus();
                switch (hs) {
                    case NOT_HANDSHAKING: // fall through
                    case FINISHED: {
                        if (handshake_done_) {
                            // handshake_done_ is already set, so this only clears broken_ and
                            // sends no second notification.
                            ChangeHandshakeStatus(true);
                            int remain_data_size = buffer.remaining();
                            boolean res_ready = res != null && res.hasRemaining();
                            rs = engine_.unwrap(buffer, res);
                            return !res_ready ? 0 : res.position();
                        }

                        // With no completed handshake the idle engine starts one here, for example
                        // when peer bytes arrive before BeginHandshake, and the loop continues.
                        engine_.beginHandshake();

                        break;
                    }
                    case NEED_TASK: {
                        // Delegated tasks run synchronously on the calling thread before the
                        // status is read again.
                        engine_.getDelegatedTask().run();
                        break;
                    }
                    case NEED_WRAP: {
                        // A direct buffer of the session's packet size holds one outgoing record.
                        ByteBuffer tmp = ByteBuffer.allocateDirect(engine_.getSession().getPacketBufferSize());
                        rs = engine_.wrap(EMPTY, tmp);
                        if (rs.getStatus().equals(SSLEngineResult.Status.CLOSED)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }
                        if (rs.getStatus().equals(SSLEngineResult.Status.BUFFER_OVERFLOW)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }
                        ((Buffer) tmp).flip();
                        // After the flip the limit is the record length, and empty output is not
                        // sent.
                        if (tmp.limit() != 0) {
                            nativeTransportWrite(nativeHandle_, tmp, tmp.limit());
                        }

                        // A handshake that finishes on our own wrap is completed and reported
                        // here.
                        if (rs.getHandshakeStatus().equals(SSLEngineResult.HandshakeStatus.FINISHED)) {
                            ChangeHandshakeStatus(true);
                            return 0;
                        }
                        break;
                    }
                    case NEED_UNWRAP: {
                        // 输入已空，直接返回，表示未解析非握手数据
                        if (!buffer.hasRemaining()) {
                            return 0;
                        }

                        int remaining = buffer.remaining();
                        // Handshake records carry no application data, so EMPTY serves as the
                        // output while unwrap consumes the record from buffer.
                        rs = engine_.unwrap(buffer, EMPTY);

                        int new_remaining = buffer.remaining();

                        if (rs.getStatus().equals(SSLEngineResult.Status.CLOSED)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }

                        // Underflow means a partial record, so it waits for more bytes like an
                        // empty input.
                        if (rs.getStatus().equals(SSLEngineResult.Status.BUFFER_UNDERFLOW)) {
                            return 0;
                        }

                        if (rs.getHandshakeStatus().equals(SSLEngineResult.HandshakeStatus.FINISHED)) {
                            ChangeHandshakeStatus(true);
                            return 0;
                        }
                        // Otherwise the loop goes on, for example to wrap a reply or to unwrap the
                        // next record left in buffer.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ChangeHandshakeStatus(false);
            return -1;
        }
    }

    @CalledByNative
    public void SetVerifyHost(String host) {
        verify_host_ = host;
        // The engine is rebuilt through Initialize only if it exists and no handshake has begun,
        // so the new host takes effect. Otherwise the host is only stored: Initialize picks it up
        // later, and a running session keeps its current engine.
        if (engine_ != null && !handshake_done_
                && engine_.getHandshakeStatus().equals(SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING)) {
            Initialize(nativeHandle_);
        }
    }

}
