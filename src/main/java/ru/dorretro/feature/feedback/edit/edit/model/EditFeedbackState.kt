/*
 * The contract the edit screen reads. rating is writable directly, while service, the response and
 * the draft change only through the listed methods or setResponse.
 */
package ru.dorretro.feature.feedback.edit.edit.model

import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

internal interface EditFeedbackState {
    val service: IdWithName?
    var rating: Int
    val responseState: EditFeedbackResponseState
    val event: UiEvent<UiText>?
    val entity: EditFeedbackEntity
    val dateText: String
    val isLoading: Boolean
    val submitEnabled: Boolean

    fun appendResponse()

    fun clearService()

    fun clearNewText()
}
