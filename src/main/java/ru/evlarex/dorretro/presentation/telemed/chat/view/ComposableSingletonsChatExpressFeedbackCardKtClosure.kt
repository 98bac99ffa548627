/*
 * Renders one fixed sample of ChatExpressFeedbackCard with isEnabled set to true, fixed title,
 * description and button strings, and click handlers that do nothing, so the card can be shown
 * without real chat data.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

// Sample card in its enabled state.
internal class ComposableSingletonsChatExpressFeedbackCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The modifier fills the width and insets the card by 16 dp on every side. Inside the
        // card, it is chained after the card's own Sentry tag, so the anonymous tag here sits
        // second in the chain.
        ChatExpressFeedbackCard(
            textTitle = "\u041a\u043e\u043d\u0441\u0443\u043b\u044c\u0442\u0430\u0446\u0438\u044f \u0431\u044b\u043b\u0430 \u043f\u043e\u043b\u0435\u0437\u043d\u0430?",
            textDescription = "\u041c\u044b \u0441\u043e\u0431\u0438\u0440\u0430\u0435\u043c \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043f\u043e \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u044b\u0445 \u0447\u0430\u0442\u043e\u0432.",
            positiveText = "\u0414\u0430, \u0432\u0441\u0451 \u043e\u043a",
            negativeText = "\u041c\u043d\u0435 \u043d\u0435 \u043f\u043e\u043c\u043e\u0433\u043b\u0438",
            isEnabled = true,
            modifier = Modifier
                .sentryTag("<anonymous>")
                .fillMaxWidth()
                .padding(16.dp),
            onPositiveClick = {},
            onNegativeClick = {},
        )
    }
}
