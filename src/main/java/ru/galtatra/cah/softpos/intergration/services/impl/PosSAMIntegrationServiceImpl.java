/*
 * Sends a device's RKL and SSL CSRs to POS-SAM as fields 62 and 63 of a new ISO 8583 message,
 * through the injected posSam channel. It returns the reply only when response code field 39 is
 * "00". Any other code throws CahKnoxRuntimeException.
 */
package ru.galtatra.cah.softpos.intergration.services.impl;

import java.util.function.UnaryOperator;

import com.trsys.tm.common.iso.Iso8583Message;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

import ru.galtatra.cah.softpos.exception.CahKnoxRuntimeException;
import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;
import ru.galtatra.cah.softpos.intergration.services.PosSAMIntegrationService;

@Service
public class PosSAMIntegrationServiceImpl implements PosSAMIntegrationService {

    /*
    * Канал связи с POS-SAM
    * */
    @Autowired
    private UnaryOperator<Iso8583Message> posSam;

    @Override
    public Iso8583Message requestPosSam(@NonNull final RklAttestationInfo rklAttestationInfo) {
        final Iso8583Message request = new Iso8583Message();
        request.setField(62, rklAttestationInfo.getCsr_rkl());
        request.setField(63, rklAttestationInfo.getCsr_ssl());
        final Iso8583Message response = posSam.apply(request);
        final String code = response.getField(39);
        // Putting the constant first makes an absent (null) code count as a failure instead of
        // raising NullPointerException.
        if (!"00".equals(code)) {
            // The message text is what callers record and what the declined test checks, e.g.
            // "POS-SAM response code 30".
            throw new CahKnoxRuntimeException("POS-SAM response code " + code);
        }
        return response;
    }
}
