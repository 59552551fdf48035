// Stand-in for Google's User Messaging Platform (com.google.android.ump.FormError).
package com.google.android.ump;

public final class FormError {

    private final String message;

    FormError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
