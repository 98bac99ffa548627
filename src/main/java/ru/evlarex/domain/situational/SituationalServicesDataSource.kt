/*
 * Suspending source that loads situational services data and its banner through separate calls.
 */
package ru.evlarex.domain.situational

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.situational.model.SituationalServicesData

interface SituationalServicesDataSource {
    suspend fun loadData(): SituationalServicesData
    suspend fun loadBanner(): StaticBanner
}
