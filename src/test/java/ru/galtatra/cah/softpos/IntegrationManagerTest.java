/*
 * Exercises IntegrationManager against the stub POS-SAM and attestation classes. It uses a Spring
 * context scanned from the application package plus the possam package. The three cases cover the
 * synchronous path, the async path with polling and confirmation, and a POS-SAM decline recorded
 * by processingRequestFromQueue.
 */
package ru.galtatra.cah.softpos;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;
import ru.galtatra.cah.softpos.intergration.response.CahCertificates;
import ru.galtatra.cah.softpos.intergration.response.RklCertificateResponseSync;
import ru.galtatra.cah.softpos.manager.IntegrationManager;
import ru.galtatra.cah.softpos.services.KnoxCertificateService;

public class IntegrationManagerTest {

    /**
     * JUnit 4 builds a new test instance per method, so each test gets its own context and an
     * empty certificate store.
     */
    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("ru.galtatra.cah", "possam");
    private final IntegrationManager manager = context.getBean(IntegrationManager.class);
    private final KnoxCertificateService knox = context.getBean(KnoxCertificateService.class);

    /**
     * Uses the same CSR for RKL and SSL. A blank csr makes the stub POS-SAM answer code 30, and
     * the non-empty blob gives verdict "Yes".
     */
    private RklAttestationInfo info(final String csr) {
        return new RklAttestationInfo() {
            private String uuid;
            public String getNonce() { return "n"; }
            public String getImei() { return null; }
            public String getSerialNumber() { return null; }
            public String getHashCA() { return null; }
            public String getModel() { return null; }
            public String getVendor() { return null; }
            public String getCsr_rkl() { return csr; }
            public String getCsr_ssl() { return csr; }
            public String getBlob() { return "blob"; }
            public String getUuid() { return uuid; }
            public void setUuid(final String uuid) { this.uuid = uuid; }
        };
    }

    @Test
    public void sync() {
        final RklCertificateResponseSync response = manager.getCertificatesSync(info("a"));
        assertEquals("Yes", response.getAttestation_response().get("verdict"));
        // The stub prefixes the CSR and appends its CA, so "a" yields "RKL:a" then "CA:POS-SAM"
        // after splitting.
        assertArrayEquals(new String[] {"RKL:a", "CA:POS-SAM"}, response.getCert_rkl());
        assertArrayEquals(new String[] {"SSL:a", "CA:POS-SAM"}, response.getCert_ssl());
    }

    @Test(timeout = 10000)
    public void async() throws InterruptedException {
        // The extra "unknown" UUID checks that unregistered ids are filtered out rather than
        // returned as null.
        final List<String> uuids = List.of(manager.requestCertificatesAsync(info("b")).getUuid_request(), "unknown");
        List<CahCertificates> found;
        // Loops while the placeholder still has null cert_rkl. get(0) is always the real request
        // because it was registered before the call returned and "unknown" is filtered. The test
        // timeout bounds the wait.
        while ((found = knox.getCertificatesByUUIDs(uuids)).get(0).getCert_rkl() == null) {
            Thread.sleep(10);
        }
        assertEquals(1, found.size());
        assertEquals("RKL:b", found.get(0).getCert_rkl()[0]);
        knox.confirmCertificatesByUUIDs(uuids);
        // After confirmation both ids are gone, so lookup returns an empty list.
        assertTrue(knox.getCertificatesByUUIDs(uuids).isEmpty());
    }

    @Test
    public void declined() {
        final RklAttestationInfo info = info("");
        // Set by hand because requestCertificatesAsync is bypassed, so no UUID or placeholder
        // exists; saveFailKnoxCertificate creates the entry.
        info.setUuid("c");
        manager.processingRequestFromQueue(info);
        final CahCertificates failure = knox.getCertificatesByUUIDs(List.of("c")).get(0);
        assertTrue(failure.isException_exist());
        assertEquals("POS-SAM response code 30", failure.getException_message());
    }
}
