/*
 * Read-only view of a device attestation request (nonce, device identity, CSRs, blob), where the
 * UUID is the only settable value.
 */
package ru.galtatra.cah.softpos.intergration.request;

public interface RklAttestationInfo {
    String getNonce();

    String getImei();

    String getSerialNumber();

    String getHashCA();

    String getModel();

    String getVendor();

    String getCsr_rkl();

    String getCsr_ssl();

    String getBlob();

    String getUuid();

    void setUuid(String uuid);
}
