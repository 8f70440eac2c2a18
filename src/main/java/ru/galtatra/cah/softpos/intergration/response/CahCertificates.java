/*
 * Holds the result of a certificate request identified by its request UUID: two arrays of
 * certificate strings on success, or an error message and a flag on failure. The class has only
 * plain getters and setters. The Spring null annotations are metadata for tools and are not
 * enforced at runtime.
 */
package ru.galtatra.cah.softpos.intergration.response;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public class CahCertificates {

    @NonNull
    private String[] cert_rkl;

    @NonNull
    private String[] cert_ssl;

    @NonNull
    private String uuid_request;

    @Nullable
    private String exception_message;

    /**
     * Defaults to false, so a new instance reports no error until the flag is set; no code here
     * keeps this flag in step with the message field.
     */
    private boolean exception_exist;

    public String[] getCert_rkl() {
        return cert_rkl;
    }

    public void setCert_rkl(@NonNull String[] cert_rkl) {
        this.cert_rkl = cert_rkl;
    }

    public String[] getCert_ssl() {
        return cert_ssl;
    }

    public void setCert_ssl(@NonNull String[] cert_ssl) {
        this.cert_ssl = cert_ssl;
    }

    public String getUuid_request() {
        return uuid_request;
    }

    public void setUuid_request(String uuid_request) {
        this.uuid_request = uuid_request;
    }

    @Nullable
    public String getException_message() {
        return exception_message;
    }

    public void setException_message(@Nullable String exception_message) {
        this.exception_message = exception_message;
    }

    public boolean isException_exist() {
        return exception_exist;
    }

    public void setException_exist(boolean exception_exist) {
        this.exception_exist = exception_exist;
    }
}
