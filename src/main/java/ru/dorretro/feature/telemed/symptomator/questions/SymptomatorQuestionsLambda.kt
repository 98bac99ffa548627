/*
 * Serves as one Function2 for the pager state saver, the preview screen's restart lambda and an
 * answer-list equality check. The kind fixed at construction picks the branch for every call.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel

/**
 * Shared body of three screen lambdas, picked by [kind]: saving the pager state,
 * restarting the screen composition and comparing two answer lists.
 */
class SymptomatorQuestionsLambda : Function2<Any?, Any?, Any?> {
    val kind: Int

    constructor(i: Int) {
        // Ignores i and always picks kind 1, the preview restart branch.
        kind = 1
    }

    constructor(i: Int, b: Byte) {
        kind = i
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as SaverScope
                val impl = p2 as QuestionsPagerStateImpl
                // PagerStateRestorer reads this list in the same order: index 0 is page count, 1
                // is current page and 2 is the offset fraction.
                return listOf(impl.pageCount, impl.currentPage, impl.currentPageOffsetFraction)
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                SymptomatorQuestionsScreenPreview(composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here. The comparison is element-wise and in
                // order, so the same answers in a different order compare as not equal.
                val oldAnswers = p1 as List<SymptomatorAnswerUiModel>
                val newAnswers = p2 as List<SymptomatorAnswerUiModel>
                return oldAnswers.toTypedArray().contentEquals(newAnswers.toTypedArray())
            }
        }
    }
}
