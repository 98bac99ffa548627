package ru.evlarex.domain.telemed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.evlarex.domain.startup.AppDataSourcePrefs

class GetConclusionsByEmailSuggestUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val appDataSourcePrefs: AppDataSourcePrefs
) : GetConclusionsByEmailSuggestUseCase {

    /**
     * Prefs are read on the IO dispatcher, keeping the caller's thread free.
     */
    override suspend fun execute(param: Unit): Boolean = withContext(ioDispatcher) {
        // True only while the stored shown count is below 3, e.g. 0, 1 or 2 give true, 3 gives
        // false.
        appDataSourcePrefs.receiveConclusionsByEmailShownTotal < 3
    }

    companion object
}
