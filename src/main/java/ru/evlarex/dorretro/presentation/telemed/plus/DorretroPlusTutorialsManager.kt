/*
 * Loads the current Plus tutorial through one use case, caches it, maps its domain type to the UI
 * model and later marks it viewed through a second use case. loadCurrentTutorialType must run
 * first, since fetchTutorials does nothing until a tutorial is cached.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.telemed.GetPlusTutorialUseCase
import ru.evlarex.domain.telemed.SetTutorialViewsUseCase
import ru.evlarex.domain.telemed.tutorials.PlusTutorial
import ru.evlarex.domain.telemed.tutorials.PlusTutorialType
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialTypeUiModel

@StabilityInferred(parameters = 0)
class DorretroPlusTutorialsManager(
    private val getPlusTutorialUseCase: GetPlusTutorialUseCase,
    private val setTutorialViewsUseCase: SetTutorialViewsUseCase,
) : TutorialsManager {

    private var currentTutorial: PlusTutorial? = null

    override suspend fun loadCurrentTutorialType(): PlusTutorialTypeUiModel? {
        // Only the first emission is used, and it overwrites the cache, so a null result also
        // clears it.
        currentTutorial = getPlusTutorialUseCase(Unit).mapResultOrSkip().first()
        return currentTutorial?.type
            ?.let { tutorialType ->
                when (tutorialType) {
                    PlusTutorialType.CONCLUSION -> PlusTutorialTypeUiModel.CONCLUSION
                    PlusTutorialType.CONVERSATIONS_HISTORY -> PlusTutorialTypeUiModel.CONVERSATIONS_HISTORY
                    PlusTutorialType.CHAT_HISTORY -> PlusTutorialTypeUiModel.CHAT_HISTORY
                }
            }
    }

    override suspend fun fetchTutorials() {
        val tutorial = currentTutorial ?: return
        // Collecting with an empty block runs the flow to completion and discards its values.
        setTutorialViewsUseCase(tutorial).collect {}
    }
}
