/*
 * Synchronous counterpart of the async response: the constructor stores only the attestation
 * result as a map, and it carries no request UUID.
 */
package ru.galtatra.cah.softpos.intergration.response;

import java.util.Map;

import org.springframework.lang.NonNull;

import ru.galtatra.softpos.attestation.responce.AttestationResultResponce;

public class RklCertificateResponseSync {

    @NonNull
    private final Map attestation_response;

    @NonNull
    private String[] cert_rkl;

    /**
     * Both certificate arrays stay null until the caller sets them, despite the annotations.
     */
    @NonNull
    private String[] cert_ssl;

    public RklCertificateResponseSync(@NonNull final AttestationResultResponce response) {
        this.attestation_response = response.getJsonResult().toMap();
    }

    public Map getAttestation_response() {
        return attestation_response;
    }

    public String[] getCert_rkl() {
        return cert_rkl;
    }

    /**
     * The array reference is stored as given, so later changes to the caller's array show up here.
     */
    public void setCert_rkl(String[] cert_rkl) {
        this.cert_rkl = cert_rkl;
    }

    public String[] getCert_ssl() {
        return cert_ssl;
    }

    public void setCert_ssl(String[] cert_ssl) {
        this.cert_ssl = cert_ssl;
    }
}
