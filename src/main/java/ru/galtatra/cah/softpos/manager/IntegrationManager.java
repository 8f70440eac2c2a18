package ru.galtatra.cah.softpos.manager;

import org.springframework.lang.NonNull;

import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;
import ru.galtatra.cah.softpos.intergration.response.RklAttestationResponseAsync;
import ru.galtatra.cah.softpos.intergration.response.RklCertificateResponseSync;

/**
 * The sync path returns certificates directly. The async path returns the attestation result and a
 * request UUID, and the certificates are handled later by the queue method.
 */
public interface IntegrationManager {

    /*
    * Синхронное получение сертификатов обработчика с возвращением ответа в ту же сессию.
    * */
    RklCertificateResponseSync getCertificatesSync(@NonNull final RklAttestationInfo rklAttestationInfo);

    /*
    * Асинхронный запрос на получение сертификатов обработчика, возвращает UUID запроса.
    * */
    RklAttestationResponseAsync requestCertificatesAsync(@NonNull final RklAttestationInfo rklAttestationInfo);

    /*
    * Обработка запроса на получение сертификатов обработчика из очереди.
    * */
    void processingRequestFromQueue(@NonNull final RklAttestationInfo rklAttestationInfo);


}
