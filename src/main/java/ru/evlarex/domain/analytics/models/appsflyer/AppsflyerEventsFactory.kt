package ru.evlarex.domain.analytics.models.appsflyer

/**
 * Contract for emitting AppsFlyer-specific events; only the method signatures are given here.
 */
interface AppsflyerEventsFactory {
    fun logCounters(startCount: Int, afterClickCount: Int)
    fun logCount(count: Int)
    fun logPositions(startPosition: Int, afterClickPosition: Int)
    fun logStart()
    fun logStep(step: Int)
    fun logFinish()
    fun logPair(eventId: Int, eventAddress: Int)
}
