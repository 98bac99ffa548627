package ru.evlarex.domain.tutorial

import ru.evlarex.domain.startup.AppDataSourcePrefs

class IsScreenshotTutorialCompletedUseCaseImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs
) : IsScreenshotTutorialCompletedUseCase {

    /**
     * The answer is the stored flag; when it is false, the tutorial is marked completed as a side
     * effect, so it is shown once.
     */
    override suspend fun execute(param: Unit): Boolean {
        val crashReportingEnabled = appDataSourcePrefs.isScreenshotTutorialCompleted

        if (!crashReportingEnabled) {
            appDataSourcePrefs.setScreenshotTutorialCompleted()
        }

        return crashReportingEnabled
    }
}
