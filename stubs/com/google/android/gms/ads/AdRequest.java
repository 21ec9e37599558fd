// Stand-in for the ad service's request, holding only what the app calls. No ad network is
// here, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The real Builder offers options such as keywords and test devices; this one only builds
         * an empty request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
