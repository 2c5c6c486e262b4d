/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt
 * here: initialization completes and every ad request ends with no fill.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * The error message of a request that no ad fills.
     */
    public static final String NO_FILL = "No fill.";

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
