/*
 * Turns an ISO 8583 message into a single result object that holds either the certificates or the
 * error details.
 */
package ru.galtatra.cah.softpos.intergration.services;

import com.trsys.tm.common.iso.Iso8583Message;

import ru.galtatra.cah.softpos.intergration.response.CahCertificates;

public interface CahIntegrationService {

    /*
    * Получение сертификатов КАХ по сообщению ISO
    * */
    CahCertificates requestCAHCertificates(Iso8583Message isoMessage);
}
