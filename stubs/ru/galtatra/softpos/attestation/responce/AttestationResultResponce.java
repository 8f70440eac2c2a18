/* Stand-in for the attestation module and the Samsung Knox attestation server: the blob's signature is not checked. */
package ru.galtatra.softpos.attestation.responce;

import org.json.JSONObject;
import org.springframework.util.StringUtils;

public class AttestationResultResponce {

    private final JSONObject jsonResult = new JSONObject();

    public AttestationResultResponce(final String nonce, final String blob) {
        jsonResult.put("nonce", nonce);
        jsonResult.put("verdict", StringUtils.hasText(blob) ? "Yes" : "No");
    }

    public JSONObject getJsonResult() {
        return jsonResult;
    }
}
