package app.net

import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/** Accepts a hostname only if it equals the host of the given URL. */
class UrlHostnameVerifier(val url: URL) : HostnameVerifier {
  override fun verify(hostname: String, session: SSLSession?): Boolean {
    // The comparison is exact and case-sensitive, and the session's certificate must also match the hostname.
    return hostname.equals(url.host) && session != null &&
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
  }
}
