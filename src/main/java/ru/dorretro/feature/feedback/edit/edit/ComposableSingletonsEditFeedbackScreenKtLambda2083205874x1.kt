/*
 * Renders EditFeedbackScreen once with a hand-built EditFeedbackState wrapped in UiState.Content,
 * so the screen can be shown without a live data source. The state is an anonymous object whose
 * actions do nothing except appendResponse, which writes a UiEvent into a private mutableStateOf.
 * The event getter reads that state, so Compose recomposes the screen when an event appears.
 * remember keeps the state object and the three callbacks across recompositions, so the screen
 * receives the same instances each time.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackEntity
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackResponseState
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

// Shows the edit feedback screen filled with sample data.
internal class ComposableSingletonsEditFeedbackScreenKtLambda2083205874x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This must be remembered because the object owns eventState; rebuilding it on
        // recomposition would drop any event set by appendResponse.
        val state = remember {
            object : EditFeedbackState {
                override val entity: EditFeedbackEntity = EditFeedbackEntity.Doctor(
                    null,
                    "Иванова Анна Сергеевна",
                    Gender.FEMALE,
                )
                override val service: IdWithName = IdWithName(1, "Прием невролога")
                override val dateText: String =
                    "15.03.2023"
                override val rating: Int = 5
                /**
                 * The response is empty with a limit of 20, and isFirstResponse is true with
                 * isError false, so the field starts fresh and valid; response1 and response2 hold
                 * the sample texts.
                 */
                override val responseState: EditFeedbackResponseState = object : EditFeedbackResponseState {
                    override val response: String = ""
                    override val limit: Int? = 20

                    override fun setResponse(newResponse: String) {}
                    override val isFirstResponse: Boolean = true
                    override val isError: Boolean = false
                    override val response1: String =
                        "Очень внимательный врач!"
                    override val response2: String =
                        "Очень хороший врач"
                }
                /**
                 * It is private, so only appendResponse writes it; its initial null means no event
                 * is shown at first.
                 */
                private val eventState = mutableStateOf<UiEvent<UiText>?>(null)
                override val isSubmitEnabled: Boolean = true
                override val isLoading: Boolean = false

                /**
                 * These are no-ops, so rating or clearing leaves the shown data unchanged.
                 */
                override fun setRating(rating: Int) {}
                override fun clearService() {}
                override fun clearNewText() {}
                /**
                 * Each call stores a new UiEvent instance, even when the text is the same.
                 */
                override fun appendResponse() {
                    eventState.value = UiEvent(
                        UiText.Text(
                            text = "Вставили текст в поле ввода"
                        )
                    )
                }

                /**
                 * This is a getter rather than a stored value, so each read returns the current
                 * event instead of the initial null.
                 */
                override val event: UiEvent<UiText>? get() = eventState.value
            }
        }
        // This is not remembered, but it wraps the remembered state, so its content stays the same
        // object.
        val content: UiState.Content<EditFeedbackState> = UiState.Content(state)
        // The arguments 11, 12 and 13 are passed as given; remember keeps one instance of each
        // callback.
        val onClearFilledService = remember {
            ActionCallback(11)
        }
        val onClearResponse = remember {
            ActionCallback(12)
        }
        val onAppendTextToResponse = remember {
            ActionCallback(13)
        }
        EditFeedbackScreen(
            state = content,
            onClearFilledService = onClearFilledService,
            onClearResponse = onClearResponse,
            onAppendTextToResponse = onAppendTextToResponse,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
