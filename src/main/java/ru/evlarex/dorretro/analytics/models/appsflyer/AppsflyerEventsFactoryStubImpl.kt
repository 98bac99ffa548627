/*
 * No-op AppsflyerEventsFactory: every method returns Unit without logging anything, so using it in
 * place of the real factory sends no AppsFlyer events.
 */
package ru.evlarex.dorretro.analytics.models.appsflyer

import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory

class AppsflyerEventsFactoryStubImpl : AppsflyerEventsFactory {

    override fun logEvent(cityId: Int, event: Int) = Unit

    override fun logPositions(cityId: Int, clinicId: Int) = Unit

    override fun logFurlEvent(cityId: Int, furlId: Int) = Unit

    override fun logDoctorView(cityId: Int, doctorId: Int) = Unit

    override fun logStart() = Unit

    override fun logStep(id: Int) = Unit

    override fun logCount(id: Int) = Unit

    override fun logFinish() = Unit

}
