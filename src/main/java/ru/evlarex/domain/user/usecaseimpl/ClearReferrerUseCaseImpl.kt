/*
 * Clears the stored referrer by setting its id in the app preferences to -1.
 */
package ru.evlarex.domain.user.usecaseimpl

import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.ClearReferrerUseCase

class ClearReferrerUseCaseImpl(
    private val dataSource: AppDataSourcePrefs,
) : ClearReferrerUseCase {
    override suspend fun execute(param: Unit) {
        dataSource.referrerId = -1
    }
}
