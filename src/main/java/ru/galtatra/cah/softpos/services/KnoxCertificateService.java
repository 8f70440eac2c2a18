/*
 * Storage contract for certificate requests: it adds a request, records either its success with
 * certificates or its failure with a message, reads results back for a list of request UUIDs, and
 * confirms receipt for those UUIDs.
 */
package ru.galtatra.cah.softpos.services;

import java.util.List;

import org.springframework.lang.NonNull;

import ru.galtatra.cah.softpos.intergration.request.RklAttestationInfo;
import ru.galtatra.cah.softpos.intergration.response.CahCertificates;

public interface KnoxCertificateService {

    void addRequestCertificate(@NonNull final RklAttestationInfo rklAttestationInfo);

    void saveSuccessKnoxCertificate(@NonNull final CahCertificates cahCertificates);

    void saveFailKnoxCertificate(@NonNull final RklAttestationInfo rklAttestationInfo, @NonNull final String exceptionMessage);

    /*
    * Получение сертификатов обработчика по идентификатору запроса на их получение
    * */
    List<CahCertificates> getCertificatesByUUIDs(List<String> uuids);

    /*
    * Подтверждение получения сертификатов по идентификаторам запросов
    * */
    void confirmCertificatesByUUIDs(@NonNull final List<String> uuids);
}
