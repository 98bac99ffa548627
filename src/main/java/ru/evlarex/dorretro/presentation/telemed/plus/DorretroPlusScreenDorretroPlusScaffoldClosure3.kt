package ru.evlarex.dorretro.presentation.telemed.plus

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.testTag
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.patients.medcard.detail.MedCardItemMapper
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ActionDispatcher
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.rememberKeyboardVisibilityState

internal class DorretroPlusScreenDorretroPlusScaffoldClosure3(
    private val state: PlusStateImpl,
    private val listener: DorretroPlusUiListener,
    private val analytics: DorretroPlusAnalytics
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            // Nothing is drawn for states other than Content.
            if (state.uiState is UiState.Content) {
                val isSubscriptionActive = state.isSubscriptionActive
                // An active subscription shows the conversation button; otherwise scrolling
                // decides between the create button and the tariff button.
                if (isSubscriptionActive) {
                    // Each branch uses its own group key so switching branches replaces the slots
                    // instead of mixing them.
                    composer.N(-1692105836)
                    val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                    val conversationModifier = PaddingKt.j(
                        Modifier.testTag("BtnOpenConversation"),
                        16f, 16f, 16f, 0f, 8
                    )
                    ConversationButton(
                        state = state.conversationsState,
                        listener = listener,
                        analytics = analytics,
                        modifier = c.g(modifier as ModifierNodeElement<*>, conversationModifier),
                        composer = composer,
                        changed = 3072
                    )
                    composer.H()
                } else {
                    // While the list can still scroll up, the create-conversation button replaces
                    // the tariff tutorial.
                    if (state.canScrollUp) {
                        composer.N(-1691576666)
                        val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                        val createButtonModifier = PaddingKt.j(Modifier, 16f, 16f, 16f, 0f, 8)
                        CreateConversationButton(
                            listener = listener,
                            analytics = analytics,
                            modifier = c.g(modifier as ModifierNodeElement<*>, createButtonModifier),
                            composer = composer,
                            changed = 384
                        )
                        composer.H()
                    } else {
                        composer.N(-1691232225)
                        // The tutorial is hidden while the keyboard is open, so the button does
                        // not sit over the input.
                        val keyboardVisible = rememberKeyboardVisibilityState(composer)
                        val isTutorialVisible = state.isTutorialVisible.value && !keyboardVisible.value
                        val animModifier = Modifier.sentryTag("DorretroPlusScaffold")
                        val enterTransition = EnterExitTransitionKt.d(3, null)
                        composer.N(1849434622)
                        // The offset function has no inputs, so it is created once and kept for
                        // the life of this slot.
                        var enterOffset = composer.rememberedValue()
                        if (enterOffset == Composer.Empty) {
                            enterOffset = MedCardItemMapper(4)
                            composer.updateRememberedValue(enterOffset)
                        }
                        val enterOffsetFunction = enterOffset as (Int) -> Int
                        composer.H()
                        // Enter combines the first transition with a slide that uses the
                        // remembered offset function.
                        val enterSpec = enterTransition + EnterExitTransitionKt.n(1, enterOffsetFunction)
                        val exitTransition = EnterExitTransitionKt.e(3, null)
                        composer.N(1849434622)
                        // Exit keeps its own remembered offset function in a separate group with
                        // the same key.
                        var exitOffset = composer.rememberedValue()
                        if (exitOffset == Composer.Empty) {
                            exitOffset = MedCardItemMapper(4)
                            composer.updateRememberedValue(exitOffset)
                        }
                        val exitOffsetFunction = exitOffset as (Int) -> Int
                        composer.H()
                        AnimatedVisibilityKt.c(
                            isTutorialVisible,
                            animModifier,
                            enterSpec,
                            exitTransition + EnterExitTransitionKt.r(1, exitOffsetFunction),
                            null,
                            ComposableLambdaKt.c(
                                -1294375609,
                                true,
                                { _: AnimatedVisibilityScope, bodyComposer: Composer, _: Int ->
                                    bodyComposer.N(-1633490746)
                                    val isAnalyticsChanged = bodyComposer.M(analytics)
                                    val isStateChanged = bodyComposer.M(state)
                                    var actionDispatcher = bodyComposer.rememberedValue()
                                    // The dispatcher is recreated when either analytics or state
                                    // changes, so the click never acts on stale objects.
                                    if (isAnalyticsChanged || isStateChanged || actionDispatcher == Composer.Empty) {
                                        val newDispatcher = ActionDispatcher(3, analytics, state)
                                        bodyComposer.updateRememberedValue(newDispatcher)
                                        actionDispatcher = newDispatcher
                                    }
                                    // Closes the dispatcher group before the button is emitted.
                                    val onClick = actionDispatcher as Function0<Unit?>
                                    bodyComposer.H()
                                    val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                                    val buttonModifier = PaddingKt.j(
                                        Modifier.testTag("BtnChooseTariff"),
                                        16f, 16f, 16f, 0f, 8
                                    )
                                    ChooseTariffButton(
                                        onClick = onClick,
                                        modifier = c.g(modifier as ModifierNodeElement<*>, buttonModifier),
                                        composer = bodyComposer,
                                        changed = 48
                                    )
                                },
                                composer
                            ),
                            composer,
                            200064,
                            18
                        )
                        // Closes the group opened for the tutorial branch.
                        composer.H()
                    }
                }
            }
        } else {
            // Skipping still has to close the group for the slot table to stay aligned.
            composer.skipToGroupEnd()
        }
    }
}
