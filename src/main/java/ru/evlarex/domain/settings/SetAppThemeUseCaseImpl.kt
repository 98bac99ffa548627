/*
 * Writes the theme only when the returned flow is collected, then emits a single success.
 */
package ru.evlarex.domain.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.settings.model.AppTheme

internal class SetAppThemeUseCaseImpl(
    private val dataSource: AppSettingsDataSource
) : FlowUseCaseImpl<AppTheme, Unit>(), SetAppThemeUseCase {

    override fun createFlow(param: AppTheme): Flow<Result<Unit>> {
        // Cold flow, so each new collection writes the theme again.
        return flow {
            dataSource.setAppTheme(param)
            emit(Result.success(Unit))
        }
    }
}
