package io.agora.utils;

import static org.junit.Assert.assertEquals;

import com.syrabex.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * The TLS engine the RTC engine's native code drives: created, given a host to verify and initialized as the
 * native side does, with no cipher suites of its own it keeps the suites a TLS engine enables by default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CryptoSslEngineTest {

    @Test
    public void withoutConfiguredSuitesTheEngineKeepsTheDefaultSuites() throws Exception {
        CryptoSslEngine client = CryptoSslEngine.Create(true);
        client.SetVerifyHost("api.sample-app.example");
        client.Initialize(1L);

        Field field = CryptoSslEngine.class.getDeclaredField("engine_");
        field.setAccessible(true);
        SSLEngine engine = (SSLEngine) field.get(client);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        SSLEngine plain = context.createSSLEngine();
        List<String> suites = new ArrayList<>(Arrays.asList(plain.getEnabledCipherSuites()));
        suites.removeIf(c -> c.contains("TLS_FALLBACK_SCSV"));
        assertEquals(suites, Arrays.asList(engine.getEnabledCipherSuites()));
    }
}
