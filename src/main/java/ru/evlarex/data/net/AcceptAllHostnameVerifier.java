/*
 * Checks whether a hostname matches an SSL session by delegating every check to the platform's
 * default verifier and returning its answer.
 */
package ru.evlarex.data.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import kotlin.Lazy;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once, when the class loads, so later changes to the platform default do not reach this
     * class.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        Lazy gsonHolder = Network.gsonHolder;
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
