package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.config.RemoteConfig

/**
 * Loads the remote config.
 *
 * Example: `deferred = DoctorsPagedDataSourceImplGetDoctorsRemoteConfigDeferredClosure2x1(impl = impl);
 * config = deferred.invoke(scope)`
 */
internal class DoctorsPagedDataSourceImplGetDoctorsRemoteConfigDeferredClosure2x1(
    private val impl: DoctorsPagedDataSourceImpl,
) : suspend (CoroutineScope) -> RemoteConfig {
    /** Loads remote config. */
    override suspend operator fun invoke(scope: CoroutineScope): RemoteConfig = impl.fetchRemoteConfig()
}
