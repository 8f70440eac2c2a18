package ru.galtatra.cah.softpos.intergration.services;

import com.trsys.tm.common.iso.Iso8583Message;

import org.springframework.lang.NonNull;

import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;

/**
 * The return type matches the parameter of CahIntegrationService.requestCAHCertificates.
 */
public interface PosSAMIntegrationService {

    /*
    * Отправка запроса в POS-SAM на выпуск сертификатов, ответ в формате ISO
    * */
    Iso8583Message requestPosSam(@NonNull final RklAttestationInfo rklAttestationInfo);

}
