// Stand-in (stubs/) for Google's User Messaging Platform SDK, which no registry serves: only what the app calls.
package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform consent request parameters. The stand-in's consent
 * update asks no server, so nothing reads them.
 */
public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        /**
         * The flag is dropped here, whereas the SDK sends it with the consent request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
