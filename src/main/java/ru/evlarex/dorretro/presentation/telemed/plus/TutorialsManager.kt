package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialTypeUiModel

/**
 * Loads the plus screen's current tutorial and marks it viewed.
 */
interface TutorialsManager {
    suspend fun loadCurrentTutorialType(): PlusTutorialTypeUiModel?

    suspend fun fetchTutorials()
}
