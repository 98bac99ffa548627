package ru.evlarex.domain.response.clinicordoctor.model

/**
 * Represents the status of a response.
 *
 * @property PROVED The response has been proved.
 * @property NO_RATE The response has no rate.
 * @property NO_RELEVATION The response has no relevation.
 * @property PENDING The response is pending.
 * @property NONE The response has none of the above statuses.
 */
enum class ResponseStatus {
    PROVED,
    NO_RATE,
    NO_RELEVATION,
    /**
     * PENDING and PROVED are the only statuses for which Response.isReviewable can be true.
     */
    PENDING,
    NONE,
}
