/*
 * Unchecked exception with a message and an optional cause, so callers can raise it without
 * declaring throws clauses.
 */
package ru.galtatra.cah.softpos.exception;

public class CahKnoxRuntimeException extends RuntimeException{

    private static final long serialVersionUID = 5736268648579526568L;

    public CahKnoxRuntimeException(final String message) {
        super(message);
    }

    public CahKnoxRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
