/*
 * Declares one suspending call that returns the extended subscription landing.
 */
package ru.evlarex.domain.landing

import ru.evlarex.domain.landing.model.ExtendedSubscriptionLanding

interface MiniLandingDataSource {
    suspend fun getExtendedSubscriptionLanding(): ExtendedSubscriptionLanding
}
