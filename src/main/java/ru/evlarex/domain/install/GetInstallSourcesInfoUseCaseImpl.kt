/*
 * Reads the stored AppsFlyer install source and emits exactly one success result: the converter's
 * string when the source name is non-blank, and null otherwise.
 */
package ru.evlarex.domain.install

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs

class GetInstallSourcesInfoUseCaseImpl(
    private val converter: InstallSourcesConverter,
    private val appDataSourcePrefs: AppDataSourcePrefs
) : FlowUseCaseImpl<Unit, String?>(), GetInstallSourcesInfoUseCase {
    override fun createFlow(param: Unit): Flow<Result<String?>> = flow {
        val source = appDataSourcePrefs.appsFlyerSource
        // A null name becomes "", so a missing name and a whitespace-only one such as "  " both
        // skip the converter and emit success(null).
        val sourceName = source.source ?: ""
        if (sourceName.isNotBlank()) {
            emit(Result.success(converter.convert(source, sourceName)))
        } else {
            emit(Result.success(null))
        }
    }
}
