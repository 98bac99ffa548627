/*
 * Counts at most one visit per 24 hours in the settings data source, and asks for a rating only
 * while exactly one visit has been counted.
 */
package ru.evlarex.domain.rateapp

import java.util.concurrent.TimeUnit

class VisitsInteractorImpl(
    private val rateAppDataSource: RateAppSettingsDataSource
) : VisitsInteractor {

    override fun getVisits(): Long {
        return rateAppDataSource.visits
    }

    override fun getLastVisitTime(): Long {
        return rateAppDataSource.lastShownTime
    }

    override fun registerVisit() {
        val now = System.currentTimeMillis()
        val lastShowTime = rateAppDataSource.lastShownTime
        val diff = now - lastShowTime

        // toHours truncates, so a gap of 23h59m gives 23 and does not count; with lastShownTime 0
        // the first call counts.
        if (TimeUnit.MILLISECONDS.toHours(diff) >= 24L) {
            rateAppDataSource.visits = rateAppDataSource.visits + 1L
            rateAppDataSource.lastShownTime = System.currentTimeMillis()
        }
    }

    override fun shouldRequestRating(): Boolean {
        val minimumVisitsToShowRating = 1L
        val visits = getVisits()
        // Equality, not >=: a count of 1 gives true, and 2 or more gives false.
        val shouldRequestRating = visits == minimumVisitsToShowRating
        return shouldRequestRating
    }
}
