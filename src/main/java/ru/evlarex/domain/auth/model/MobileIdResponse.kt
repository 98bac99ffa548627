/*
 * Pairs a URI string with a correlation id; equality requires both to match and hashing combines
 * them in that order.
 */
package ru.evlarex.domain.auth.model

class MobileIdResponse(
    val hheUri: String,
    val correlationId: String,
) {
    override fun toString(): String {
        return "MobileIdResponse(hheUri=$hheUri, correlationId=$correlationId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileIdResponse) return false

        if (hheUri != other.hheUri) return false
        if (correlationId != other.correlationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Order matters here: hheUri is scaled by 31 before correlationId is added, so swapping
        // the two values usually changes the hash.
        var result = hheUri.hashCode()
        result = 31 * result + correlationId.hashCode()
        return result
    }
}
