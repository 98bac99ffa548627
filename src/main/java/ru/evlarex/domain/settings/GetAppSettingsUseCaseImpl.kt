/*
 * Streams settings from the data source, wrapping each emitted value in a successful Result, so
 * this mapping never adds failures.
 */
package ru.evlarex.domain.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.settings.model.AppSettings

internal class GetAppSettingsUseCaseImpl(
    private val dataSource: AppSettingsDataSource,
) : FlowUseCaseImpl<Unit, AppSettings>(), GetAppSettingsUseCase {

    override fun createFlow(param: Unit): Flow<Result<AppSettings>> {
        return dataSource.getAppSettingsFlow().map {
            Result.success(it)
        }
    }
}
