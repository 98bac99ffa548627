/*
 * Stores the visit count and the epoch-millisecond time of the last counted visit.
 */
package ru.evlarex.domain.rateapp

interface RateAppSettingsDataSource {

    var visits: Long

    var lastShownTime: Long
}
