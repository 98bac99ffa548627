package ru.evlarex.domain.analytics.models.appsflyer

/**
 * Contract for emitting AppsFlyer-specific events: content views of a listing, clinic, furl or
 * doctor in a city, and the sign-in and appointment purchase events.
 */
interface AppsflyerEventsFactory {
    fun logFurlEvent(cityId: Int, furlId: Int)
    fun logCount(id: Int)
    fun logPositions(cityId: Int, clinicId: Int)
    fun logStart()
    fun logStep(id: Int)
    fun logFinish()
    fun logEvent(cityId: Int, event: Int)
    fun logDoctorView(cityId: Int, doctorId: Int)
}
