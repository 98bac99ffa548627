/*
 * Returns cardType if non-null, else infers one from url: a host containing blog first, then a
 * first path segment of symptoms or diseases; a blank url or no match gives an empty string.
 */
package ru.evlarex.domain.analytics.models

import android.net.Uri

object AnalyticsLibraryCardHelper {
    fun resolveCardType(cardType: String?, url: String?): String? = cardType
        ?: if (!url.isNullOrBlank()) {
            val uri = Uri.parse(url)
            val firstSegment = uri.pathSegments.firstOrNull()
            val host = uri.host.orEmpty()
            when {
                host.contains("blog") -> "advice"
                firstSegment == "symptoms" -> "symptom"
                firstSegment == "diseases" -> "disease"
                else -> ""
            }

        } else {
            ""
        }

}
