/*
 * Models the rows of a symptomator detail screen as a closed set of item kinds. Each subclass
 * passes its own fixed ConversationSymptomatorContentType to the superclass. A list can therefore
 * be keyed or rendered by contentType, and a when over the subclasses needs no else branch.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorContentType
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Immutable
sealed class SymptomatorDetailUiModel(
    val contentType: ConversationSymptomatorContentType,
) {

    /**
     * Both navigators are nullable, so a header may carry either, both or none.
     */
    @Immutable
    data class Header(
        val firstNavigator: NavigatorCategoryUiModel?,
        val navigator: NavigatorCategoryUiModel?,
    ) : SymptomatorDetailUiModel(ConversationSymptomatorContentType.Header)

    /**
     * The symptom is nullable, so a title row can exist without a symptom.
     */
    @Immutable
    data class Title(
        val symptom: SymptomatorSuggestUiModel.Existing?,
    ) : SymptomatorDetailUiModel(ConversationSymptomatorContentType.SymptomatorTitle)

    @Immutable
    data class QuestionWithAnswer(
        val question: ConversationSymptomatorQuestionUiModel,
    ) : SymptomatorDetailUiModel(ConversationSymptomatorContentType.SymptomatorQuestionWithAnswer)

    /**
     * Plain names only, kept in the order given.
     */
    @Immutable
    data class OtherSymptoms(
        val symptoms: List<String>,
    ) : SymptomatorDetailUiModel(ConversationSymptomatorContentType.SymptomatorOtherSymptoms)
}
