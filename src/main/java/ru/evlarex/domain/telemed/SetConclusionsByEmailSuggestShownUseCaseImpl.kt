package ru.evlarex.domain.telemed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.evlarex.domain.startup.AppDataSourcePrefs

class SetConclusionsByEmailSuggestShownUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    val appDataSourcePrefs: AppDataSourcePrefs
) : SetConclusionsByEmailSuggestShownUseCase {

    /**
     * The Unit parameter is ignored; every call runs the same update.
     */
    override suspend fun execute(param: Unit) {
        incrementShownCounter()
    }

    private suspend fun incrementShownCounter() {
        // Adds one to the stored shown count, on the IO dispatcher so preference storage
        // stays off the caller's thread.
        withContext(ioDispatcher) { appDataSourcePrefs.receiveConclusionsByEmailShownTotal = appDataSourcePrefs.receiveConclusionsByEmailShownTotal + 1 }
    }
}
