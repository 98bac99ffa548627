// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase.perf.network), which no
// registry here serves: calls run as they are, no trace is recorded.
package com.google.firebase.perf.network

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}

object NetworkRequestMetricBuilderUtil {
    /** Ends the request's metric; the stand-in records nothing. */
    @JvmStatic
    fun finish(builder: NetworkRequestMetricBuilder) {
        builder.build()
    }
}
