/*
 * Writes the given result straight into app preferences, with no analytics logging.
 */
package ru.evlarex.domain.tutorial

import ru.evlarex.domain.startup.AppDataSourcePrefs

class SetSelectionTutorialResultUseCaseImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs
) : SetSelectionTutorialResultUseCase {

    override suspend fun execute(param: TutorialResult) {
        // Overwrites any earlier value, including SHOWN.
        appDataSourcePrefs.isSelectionTutorialCompleted = param
    }
}
