/*
 * Chooses which bottom action button to show once the screen has content. With an active
 * subscription it shows the open-conversation button. Without one, it shows the
 * create-conversation button while the content can scroll up, and otherwise an animated
 * choose-tariff button that is hidden while the tutorial flag is off or the keyboard is up. Every
 * button's modifier is tagged for Sentry under DorretroPlusScaffold and padded 16 dp on start, top
 * and end.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ActionDispatcher
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.rememberKeyboardVisibilityState

internal class DorretroPlusScreenDorretroPlusScaffoldClosure3(
    private val state: PlusStateImpl,
    private val listener: DorretroPlusUiListener,
    private val analytics: DorretroPlusAnalytics
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the Content state gets a button; Loading, Error or any other UiState leaves this
        // slot empty.
        if (state.uiState.value is UiState.Content) {
            val isSubscriptionActive = state.isSubscriptionActive
            if (isSubscriptionActive) {
                val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                val conversationModifier = Modifier.testTag("BtnOpenConversation")
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                OpenConversationButton(
                    state = state.conversationsState,
                    uiListener = listener,
                    analytics = analytics,
                    modifier = modifier.then(conversationModifier),
                )
            } else {
                if (state.canScrollUp) {
                    val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                    val createButtonModifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    CreateConversationButton(
                        uiListener = listener,
                        analytics = analytics,
                        modifier = modifier.then(createButtonModifier),
                    )
                } else {
                    val keyboardVisible = rememberKeyboardVisibilityState()
                    // The tariff button is visible only when the tutorial flag is set and the
                    // keyboard is hidden. For example, with the tutorial on and the keyboard open
                    // this is false, so the button slides out.
                    val isTutorialVisible = state.isTutorialVisible && !keyboardVisible.value
                    val animModifier = Modifier.sentryTag("DorretroPlusScaffold")
                    // Enter and exit slide by the button's full height together with a fade.
                    AnimatedVisibility(
                        visible = isTutorialVisible,
                        modifier = animModifier,
                        enter = fadeIn() + slideInVertically { it },
                        exit = fadeOut() + slideOutVertically { it },
                    ) {
                        // Remembered against analytics and state, so the dispatcher is built once
                        // for each pair rather than on every recomposition; a click invokes it
                        // with no arguments.
                        val actionDispatcher = remember(analytics, state) { ActionDispatcher(3, analytics, state) }
                        val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                        val buttonModifier = Modifier.testTag("BtnChooseTariff")
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        ChooseTariffButton(
                            onClick = { actionDispatcher() },
                            modifier = modifier.then(buttonModifier),
                        )
                    }
                }
            }
        }
    }
}
