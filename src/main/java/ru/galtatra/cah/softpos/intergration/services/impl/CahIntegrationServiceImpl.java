/*
 * Turns an ISO 8583 reply into a CahCertificates holder. It splits fields 62 and 63 on commas to
 * get the RKL and SSL certificate chains.
 */
package ru.galtatra.cah.softpos.intergration.services.impl;

import com.trsys.tm.common.iso.Iso8583Message;

import org.springframework.stereotype.Service;

import ru.galtatra.cah.softpos.intergration.response.CahCertificates;
import ru.galtatra.cah.softpos.intergration.services.CahIntegrationService;

@Service
public class CahIntegrationServiceImpl implements CahIntegrationService {

    @Override
    public CahCertificates requestCAHCertificates(final Iso8583Message isoMessage) {
        final CahCertificates cahCertificates = new CahCertificates();
        // String.split drops trailing empty strings, so the POS-SAM text "RKL:a,CA:POS-SAM"
        // becomes the two-element array {"RKL:a", "CA:POS-SAM"} that the sync test expects.
        cahCertificates.setCert_rkl(isoMessage.getField(62).split(","));
        cahCertificates.setCert_ssl(isoMessage.getField(63).split(","));
        return cahCertificates;
    }
}
