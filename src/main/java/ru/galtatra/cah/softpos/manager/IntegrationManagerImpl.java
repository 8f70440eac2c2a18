/*
 * Coordinates certificate issuance: a request goes to POS-SAM, and CahIntegrationService splits
 * the reply into RKL and SSL chains. The sync path returns the chains at once, alongside an
 * attestation result built from the nonce and blob. The async path registers a placeholder under
 * the response's request UUID and returns immediately. A background task then runs the same
 * POS-SAM call and stores either the certificates or the failure message under that UUID for
 * polling.
 */
package ru.galtatra.cah.softpos.manager;

import java.util.concurrent.CompletableFuture;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;
import ru.galtatra.cah.softpos.intergration.response.CahCertificates;
import ru.galtatra.cah.softpos.intergration.response.RklAttestationResponseAsync;
import ru.galtatra.cah.softpos.intergration.response.RklCertificateResponseSync;
import ru.galtatra.cah.softpos.intergration.services.CahIntegrationService;
import ru.galtatra.cah.softpos.intergration.services.PosSAMIntegrationService;
import ru.galtatra.cah.softpos.services.KnoxCertificateService;
import ru.galtatra.softpos.attestation.responce.AttestationResultResponce;

@Service
public class IntegrationManagerImpl implements IntegrationManager {

    @Autowired
    private PosSAMIntegrationService posSAMIntegrationService;

    @Autowired
    private CahIntegrationService cahIntegrationService;

    @Autowired
    private KnoxCertificateService knoxCertificateService;

    @Override
    public RklCertificateResponseSync getCertificatesSync(@NonNull final RklAttestationInfo rklAttestationInfo) {
        final RklCertificateResponseSync response = new RklCertificateResponseSync(
                new AttestationResultResponce(rklAttestationInfo.getNonce(), rklAttestationInfo.getBlob()));
        // A non-"00" POS-SAM code propagates to the caller here, whereas the async path records it
        // instead.
        final CahCertificates cahCertificates = cahIntegrationService.requestCAHCertificates(posSAMIntegrationService.requestPosSam(rklAttestationInfo));
        response.setCert_rkl(cahCertificates.getCert_rkl());
        response.setCert_ssl(cahCertificates.getCert_ssl());
        return response;
    }

    @Override
    public RklAttestationResponseAsync requestCertificatesAsync(@NonNull final RklAttestationInfo rklAttestationInfo) {
        final RklAttestationResponseAsync response = new RklAttestationResponseAsync(
                new AttestationResultResponce(rklAttestationInfo.getNonce(), rklAttestationInfo.getBlob()));
        // The UUID must be set before queuing, because addRequestCertificate and
        // processingRequestFromQueue both key the store by getUuid().
        rklAttestationInfo.setUuid(response.getUuid_request());
        knoxCertificateService.addRequestCertificate(rklAttestationInfo);
        // The placeholder is stored before this task starts, so a poller sees it with null
        // certificates until the result replaces it. The returned future is discarded, so nothing
        // waits on it.
        CompletableFuture.runAsync(() -> processingRequestFromQueue(rklAttestationInfo));
        return response;
    }

    @Override
    public void processingRequestFromQueue(@NonNull final RklAttestationInfo rklAttestationInfo) {
        try {
            final CahCertificates cahCertificates = cahIntegrationService.requestCAHCertificates(posSAMIntegrationService.requestPosSam(rklAttestationInfo));
            // The CAH result carries no UUID of its own; copying it here lets
            // saveSuccessKnoxCertificate overwrite the placeholder.
            cahCertificates.setUuid_request(rklAttestationInfo.getUuid());
            knoxCertificateService.saveSuccessKnoxCertificate(cahCertificates);
        } catch (RuntimeException e) {
            // Recording the failure under the same UUID is the only way the client learns of it,
            // since no one observes this task's exceptions.
            knoxCertificateService.saveFailKnoxCertificate(rklAttestationInfo, e.getMessage());
        }
    }
}
