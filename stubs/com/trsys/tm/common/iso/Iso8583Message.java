/* Stand-in for the TM library's ISO 8583 message: fields by number only. */
package com.trsys.tm.common.iso;

import java.util.HashMap;
import java.util.Map;

public class Iso8583Message {

    private final Map<Integer, String> fields = new HashMap<>();

    public String getField(final int number) {
        return fields.get(number);
    }

    public void setField(final int number, final String value) {
        fields.put(number, value);
    }
}
