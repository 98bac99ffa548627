// Stand-in for Firebase Performance's network request metric (com.google.firebase.perf.metrics):
// the values are set and nothing is recorded.
package com.google.firebase.perf.metrics

class NetworkRequestMetricBuilder {
    fun setTimeToResponseCompletedMicros(micros: Long): NetworkRequestMetricBuilder = this

    fun build() = Unit
}
