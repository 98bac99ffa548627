/*
 * Adapts fetchRemoteConfig to a suspend function of a CoroutineScope. The scope is unused, and the
 * non-null RemoteConfig is returned as is.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.config.RemoteConfig

internal class ClinicsDataSourceImplGetPagedClinicsRemoteConfigDeferredClosure2x1(
    private val dataSource: ClinicsDataSourceImpl,
) : suspend (CoroutineScope) -> RemoteConfig {

    override suspend fun invoke(scope: CoroutineScope): RemoteConfig = dataSource.fetchRemoteConfig()
}
