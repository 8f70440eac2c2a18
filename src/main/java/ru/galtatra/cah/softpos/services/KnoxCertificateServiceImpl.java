/*
 * Keeps certificate results in memory, keyed by request UUID, from registration until the client
 * confirms them. An entry starts as a placeholder holding only its UUID. It is then replaced by
 * issued certificates or marked with an exception message, read by getCertificatesByUUIDs and
 * removed by confirmCertificatesByUUIDs.
 */
package ru.galtatra.cah.softpos.services;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;
import ru.galtatra.cah.softpos.intergration.response.CahCertificates;

@Service
public class KnoxCertificateServiceImpl implements KnoxCertificateService {

    /**
     * Concurrent because the background task writes while request threads read; ConcurrentHashMap
     * rejects null keys, so a request with no UUID throws NullPointerException on put.
     */
    private final Map<String, CahCertificates> certificates = new ConcurrentHashMap<>();

    @Override
    public void addRequestCertificate(@NonNull final RklAttestationInfo rklAttestationInfo) {
        final CahCertificates cahCertificates = new CahCertificates();
        cahCertificates.setUuid_request(rklAttestationInfo.getUuid());
        certificates.put(rklAttestationInfo.getUuid(), cahCertificates);
    }

    @Override
    public void saveSuccessKnoxCertificate(@NonNull final CahCertificates cahCertificates) {
        certificates.put(cahCertificates.getUuid_request(), cahCertificates);
    }

    @Override
    public void saveFailKnoxCertificate(@NonNull final RklAttestationInfo rklAttestationInfo, @NonNull final String exceptionMessage) {
        // Re-adding resets the entry to a fresh placeholder, so a failure is recorded even for a
        // UUID never registered, as in the declined test.
        addRequestCertificate(rklAttestationInfo);
        final CahCertificates cahCertificates = certificates.get(rklAttestationInfo.getUuid());
        cahCertificates.setException_exist(true);
        cahCertificates.setException_message(exceptionMessage);
    }

    @Override
    public List<CahCertificates> getCertificatesByUUIDs(final List<String> uuids) {
        // Unknown or already confirmed UUIDs are skipped, so the list can be shorter than uuids;
        // e.g. [real, "unknown"] yields one element.
        return uuids.stream().map(certificates::get).filter(Objects::nonNull).toList();
    }

    @Override
    public void confirmCertificatesByUUIDs(@NonNull final List<String> uuids) {
        // Removing an absent UUID does nothing, so repeated confirmations are harmless.
        uuids.forEach(certificates::remove);
    }
}
