package com.appsflyer.share

import android.content.Context
import android.net.Uri

/**
 * Stand-in for the attribution SDK's invite link generator. The SDK answers only after its start, which reaches
 * its servers; this one answers at once with the SDK's long link: the template's address with the link's
 * parameters in its query (the deep link in `af_dp`).
 */
class LinkGenerator internal constructor(private val mediaSource: String, private val baseUrl: String) {

    private var channel: String? = null
    private var referrerCustomerId: String? = null
    private var baseDeeplink: String? = null
    private val parameters = LinkedHashMap<String, String>()

    fun setChannel(channel: String?): LinkGenerator = apply { this.channel = channel }

    fun setReferrerCustomerId(referrerCustomerId: String?): LinkGenerator = apply { this.referrerCustomerId = referrerCustomerId }

    fun setBaseDeeplink(baseDeeplink: String?): LinkGenerator = apply { this.baseDeeplink = baseDeeplink }

    fun addParameter(key: String, value: String): LinkGenerator = apply { parameters[key] = value }

    fun generateLink(context: Context, listener: ResponseListener) {
        val link = Uri.parse(baseUrl).buildUpon().appendQueryParameter("pid", mediaSource)
        channel?.let { link.appendQueryParameter("af_channel", it) }
        referrerCustomerId?.let { link.appendQueryParameter("af_referrer_customer_id", it) }
        parameters.forEach { (key, value) -> link.appendQueryParameter(key, value) }
        baseDeeplink?.let { link.appendQueryParameter("af_dp", it) }
        listener.onResponse(link.build().toString())
    }

    interface ResponseListener {
        fun onResponse(s: String?)

        fun onResponseError(s: String?)
    }
}
