package ru.evlarex.domain.tutorial

import ru.evlarex.domain.startup.AppDataSourcePrefs

class IsScreenshotTutorialCompletedUseCaseImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs
) : IsScreenshotTutorialCompletedUseCase {

    /**
     * The answer is the crash-reporting flag; when it is false, banner state is cleared as a side
     * effect.
     */
    override suspend fun execute(param: Unit): Boolean {
        val crashReportingEnabled = appDataSourcePrefs.isCrashReportingEnabled()

        if (!crashReportingEnabled) {
            appDataSourcePrefs.clearBannerState()
        }

        return crashReportingEnabled
    }
}
