package ru.evlarex.domain.tutorial

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.startup.AppDataSourcePrefs

class GetSelectionTutorialResultUseCaseImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val analyticsLogger: AnalyticsLogger
) : GetSelectionTutorialResultUseCase {

    override suspend fun execute(param: Boolean): TutorialResult {
        val shouldSetResult = param
        val result = appDataSourcePrefs.isSelectionTutorialCompleted

        // Only a tutorial that was never shown, with the flag true, gets a write; every other
        // case leaves storage as it is.
        return if (result == TutorialResult.NOT_SHOWN && shouldSetResult) {
            // туториал не показывался: сохраняем пропуск, но возвращаем прежний результат
            val skipped = TutorialResult.SKIPPED
            appDataSourcePrefs.isSelectionTutorialCompleted = skipped
            analyticsLogger.setUserProperty(
                UserPropertyKey.TUTORIAL_SELECTION to TutorialResult.toStorageString(skipped)
            )
            // The caller gets NOT_SHOWN here even though SKIPPED is now stored, so only later
            // calls see SKIPPED.
            result
        } else {
            // The stored result is reported to analytics on every call, so the user property
            // follows the preference.
            analyticsLogger.setUserProperty(
                UserPropertyKey.TUTORIAL_SELECTION to TutorialResult.toStorageString(result)
            )
            result
        }
    }
}
