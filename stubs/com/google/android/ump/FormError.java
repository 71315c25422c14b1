// Stand-in (stubs/) for Google's User Messaging Platform SDK, which no registry serves: only what the app calls.
package com.google.android.ump;

/** Stand-in for the User Messaging Platform error. The stand-in's consent flow never fails. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
