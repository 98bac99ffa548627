package ru.evlarex.dorretro.analytics.models.appsflyer

import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory

/**
 * Sends no events; every method returns Unit without logging.
 */
class AppsflyerEventsFactoryStubImpl : AppsflyerEventsFactory {

    override fun logPair(feedType: Int, id: Int) = Unit

    override fun logPositions(feedType: Int, id: Int) = Unit

    override fun logCounters(feedType: Int, id: Int) = Unit

    override fun logStart() = Unit

    override fun logStep(id: Int) = Unit

    override fun logCount(id: Int) = Unit

    override fun logFinish() = Unit

}
