// Stand-in for Audience Network (com.facebook.ads), an ad service: why an ad failed.
package com.facebook.ads;

public class AdError {

    /**
     * Public fields here, whereas the library's AdError gives getErrorCode and getErrorMessage.
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
