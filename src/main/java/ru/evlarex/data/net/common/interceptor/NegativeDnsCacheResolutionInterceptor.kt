/*
 * Retries a request whose host name cannot be resolved, pausing 250 ms between attempts; any other
 * error is rethrown at once.
 */
package ru.evlarex.data.net.common.interceptor

import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Response

internal class NegativeDnsCacheResolutionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var unknownHostExceptionTriesCount: Int = 0

        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (t: Throwable) {
                if (t !is UnknownHostException) throw t
                // The count rises before the check, so up to 11 attempts with 10 pauses (2.5 s)
                // run before the last UnknownHostException is rethrown.
                if (++unknownHostExceptionTriesCount <= 10) Thread.sleep(250L) else throw t
            }
        }
    }
}
