package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.getStringRes
import ru.evlarex.dorretro.R

/**
 * Shows the message that an attached file exceeds the size limit.
 */
internal class SymptomatorQuestionsViewModelOnFileExceedingLimitClosure(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the message is shown on whatever coroutine runs this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // String resource id of the "file exceeds limit" message
        viewModel.showEvent(viewModel.getStringRes(R.string.symptomator_file_too_large))
    }
}
