/*
 * Renders a design-time preview of the concierge content with a fixed state: three greeting
 * messages already in Content status, a user model, one quick-answer text, appointmentRequested
 * held in a Compose state set to false, and a no-op click handler.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import ru.dorretro.feature.inapp.concierge.model.ConciergeMessageUiModel
import ru.dorretro.feature.inapp.concierge.model.MessageFromConciergeUiModel

@Preview
@Composable
private fun MessageFromConciergeScreenPreview() {
    // Calling the content composable rather than the screen means the preview needs no view model.
    MessageFromConciergeContent(
        state = MessageFromConciergeState(
            messages = listOf(
                ConciergeMessageUiModel("Здравствуйте!", ConciergeMessageStatus.Content),
                ConciergeMessageUiModel("Вам была рекомендована консультация кардиолога.", ConciergeMessageStatus.Content),
                ConciergeMessageUiModel(
                    "Давайте я помогу подобрать врача и записаться на очный приём ?",
                    ConciergeMessageStatus.Content,
                ),
            ),
            userUiModel = MessageFromConciergeUiModel(
                name = "Анна",
                userPhotoUrl = "",
            ),
            quickAnswers = "Да, давайте!",
            appointmentRequested = mutableStateOf(false),
        ),
        onClick = {},
    )
}
