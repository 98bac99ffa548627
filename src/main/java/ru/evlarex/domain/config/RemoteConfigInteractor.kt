/*
 * Suspending source of the whole RemoteConfig, read by the booking copilot use case.
 */
package ru.evlarex.domain.config

interface RemoteConfigInteractor {
    suspend fun getRemoteConfig(): RemoteConfig
}
