package ru.evlarex.domain.rateapp

/**
 * Counts daily visits and decides from that count when to ask for a rating.
 */
interface VisitsInteractor {

    fun getVisits(): Long

    /**
     * When the current visit was counted, in epoch milliseconds; the same value for the whole visit.
     */
    fun getLastVisitTime(): Long

    /**
     * registers visit that pass criteria:
     * - at least every 24 hour
     */
    fun registerVisit()

    /**
     * True only while the stored visit count equals one.
     */
    fun shouldRequestRating(): Boolean
}
