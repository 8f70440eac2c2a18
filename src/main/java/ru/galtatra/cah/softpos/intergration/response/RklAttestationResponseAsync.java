/*
 * Built from an attestation result: the constructor converts its JSON result to a map and assigns
 * a new random request identifier.
 */
package ru.galtatra.cah.softpos.intergration.response;

import java.util.Map;
import java.util.UUID;

import org.springframework.lang.NonNull;

import ru.galtatra.softpos.attestation.responce.AttestationResultResponce;

/*
* Ответ на асинхронный запрос сертификатов: результат аттестации и сгенерированный UUID запроса
*
* */

public class RklAttestationResponseAsync{

    @NonNull
    private final Map attestation_response;

    @NonNull
    private String uuid_request;

    public RklAttestationResponseAsync(@NonNull final AttestationResultResponce response) {
        this.attestation_response = response.getJsonResult().toMap();
        // A version 4 random UUID rendered as 36-character hyphenated text, so each construction
        // gets a different identifier, even for the same result.
        this.uuid_request = UUID.randomUUID().toString();
    }

    public Map getAttestation_response() {
        return attestation_response;
    }

    @NonNull
    public String getUuid_request() {
        return uuid_request;
    }
}
