/*
 * Renders one row of a lazy list from the symptomator detail items. invoke takes items[index] and,
 * by its subtype, draws a header, a title, a question with its answer, or a chip group of other
 * symptoms. The profile model is used only to hand its type to the other-symptoms row. Composer
 * calls bracket the whole row and each branch in matching N and H pairs.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.di2.Utils2
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

/**
 * Acts as a four-argument function of scope, index, composer and flags, and holds the item list
 * and profile across calls.
 */
class ConversationSymptomatorProfileScreenConversationSymptomatorProfileContentLambdaLambdaInlinedItemsDefaultClosure6x5x3(
    val items: List<SymptomatorDetailUiModel>,
    val model: SymptomatorProfileDetailUiModel,
) : kotlin.jvm.internal.Lambda<Unit>(4), kotlin.jvm.functions.Function4<LazyItemScope, Int, Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Merge the change flags of the scope and the item index
        var changed = flags
        // These bits are filled in only when the caller left both clear. A true result from
        // composer.M on the scope adds 4 and a false one adds 2. The index works the same way
        // under mask 0x30, adding 32 or 16.
        if ((flags and 6) == 0) {
            changed = changed or (if (composer.M(scope)) 4 else 2)
        }
        if ((flags and 0x30) == 0) {
            changed = changed or (if (composer.e(index)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and the second argument to composer.p is true unless
        // exactly 2, 16 and 128 remain. For example, changed = 18 gives 18 != 146, which is true,
        // while 146 gives false. The branch taken follows what p returns, and the else branch
        // calls composer.F.
        if (composer.p(changed and 1, (changed and 0x93) != 146)) {
            // index must be a valid position in items, or this lookup throws
            // IndexOutOfBoundsException.
            val symptomatorDetailUiModel = items[index]
            composer.N(620883342)
            if (symptomatorDetailUiModel is SymptomatorDetailUiModel.Header) {
                composer.N(620935142)
                NavigatorHeader(symptomatorDetailUiModel, Modifier.sentryTag("<anonymous>"), composer, 0)
                composer.H()
            } else if (symptomatorDetailUiModel is SymptomatorDetailUiModel.Title) {
                composer.N(621049749)
                SymptomatorProfileTitle(symptomatorDetailUiModel.symptom, Modifier.sentryTag("<anonymous>"), composer, 0)
                composer.H()
            } else if (symptomatorDetailUiModel is SymptomatorDetailUiModel.QuestionWithAnswer) {
                composer.N(621194023)
                SymptomatorProfileQuestionWithAnswer(symptomatorDetailUiModel.question, Modifier.sentryTag("<anonymous>"), composer, 0)
                composer.H()
            } else if (symptomatorDetailUiModel is SymptomatorDetailUiModel.OtherSymptoms) {
                composer.N(621347070)
                // Only this row also needs the profile's type, which comes from model rather than
                // from the item.
                SymptomatorProfileOtherSymptoms(symptomatorDetailUiModel.symptoms, model.type, Modifier.sentryTag("<anonymous>"), composer, 0)
                composer.H()
            } else {
                // Any subtype outside these four ends here and throws, so a new item kind needs
                // its own branch.
                throw Utils2.createNoWhenBranchException(composer, -1919634155)
            }
            composer.H()
        } else {
            composer.F()
        }
    }
}
