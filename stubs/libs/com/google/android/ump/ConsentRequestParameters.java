// Stand-in for Google's User Messaging Platform (com.google.android.ump.ConsentRequestParameters): the stand-in
// asks no server, so the parameters carry nothing it reads.
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
