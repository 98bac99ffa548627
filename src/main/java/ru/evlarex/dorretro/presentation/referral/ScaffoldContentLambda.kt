/*
 * Renders the screen body inside the scaffold's padding: Crossfade animates between uiState
 * values, and a remembered content lambda draws a skeleton for Loading, ReferralProgramContent for
 * Content, or UniversalErrorHandler for Error, each inset by paddingValues. Each branch sits in
 * its own replace group, so switching states swaps whole groups. The error branch remembers a
 * reference to listener.onRetry and recreates it only when the listener changes.
 */
package ru.evlarex.dorretro.presentation.referral

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlin.reflect.KFunction
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel
import ru.dorretro.core.ui.compose.component.SkeletonLayoutKt
import ru.dorretro.core.ui.compose.component.UniversalErrorHandlerKt
import ru.dorretro.core.ui.model.UiState

// Тело экрана: переключение между загрузкой, контентом и ошибкой.
internal class ScaffoldContentLambda(
    val uiState: UiState<ReferralProgramUiModel>,
    val listener: ReferralProgramListener,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // When the bits in mask 6 are clear, the caller gave no change info for paddingValues, so
        // the composer is asked directly: 4 means changed, 2 means the same.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Example: changed 16 with unchanged padding gives dirty 18, and 18 and 0x13 is 18, so the
        // body may be skipped; changed padding gives dirty 20, which masks to 16 and forces
        // recomposition.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.sentryTag("ReferralProgramScaffold")
            // The lambda receives the state that Crossfade is currently drawing, which during a
            // fade may be the outgoing one, so every branch reads state and never uiState.
            val contentBody = ComposableLambdaKt.rememberComposableLambda(
                -172781345,
                true,
                { state: UiState<ReferralProgramUiModel>, innerComposer: Composer, _: Int ->
                    val isLoading = state == UiState.Loading
                    val companion = Modifier
                    if (isLoading) {
                        innerComposer.startReplaceGroup(1460854560)
                        val tagModifier = Modifier.sentryTag("ReferralProgramScaffold")
                        // The skeleton is placed inside the scaffold's padding.
                        val sizeModifier = PaddingKt.padding(companion, paddingValues).then(SizeKt.c)
                        SkeletonLayoutKt.SkeletonLayout(
                            R.layout.skeleton_invite_friend,
                            0,
                            innerComposer,
                            androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, sizeModifier),
                        )
                        innerComposer.endReplaceGroup()
                    } else if (state is UiState.Content) {
                        innerComposer.startReplaceGroup(1460862956)
                        val referralProgram = state.data as ReferralProgramUiModel
                        val tagModifier = Modifier.sentryTag("ReferralProgramScaffold")
                        ReferralProgramScreenKt.ReferralProgramContent(
                            referralProgram,
                            listener,
                            tagModifier,
                            paddingValues,
                            innerComposer,
                            0,
                        )
                        innerComposer.endReplaceGroup()
                    } else {
                        // Any state other than Loading, Content and Error ends in an exception
                        // rather than drawing nothing.
                        if (state !is UiState.Error) {
                            throw Utils2.instance.createNoWhenBranchException(innerComposer, 1460853474)
                        }
                        innerComposer.startReplaceGroup(-1957679430)
                        val throwable = state.throwable
                        // The onRetry reference is remembered in its own group and rebuilt only
                        // when the listener changes or nothing is stored yet (Composer.Empty), so
                        // the error handler gets a stable callback.
                        innerComposer.startReplaceGroup(5004770)
                        val retryListener = listener
                        val listenerChanged = innerComposer.changed(retryListener)
                        var onRetry = innerComposer.rememberedValue()
                        if (listenerChanged || onRetry === Composer.Empty) {
                            val reference = retryListener::onRetry
                            innerComposer.updateRememberedValue(reference)
                            onRetry = reference
                        }
                        val function = onRetry as KFunction<*>
                        innerComposer.endReplaceGroup()
                        val paddingModifier = PaddingKt.padding(companion, paddingValues)
                        UniversalErrorHandlerKt.UniversalErrorHandler(
                            throwable,
                            androidx.compose.material3.c.g(
                                Modifier.sentryTag("ReferralProgramScaffold") as ModifierNodeElement<*>,
                                paddingModifier,
                            ),
                            function as () -> Unit,
                            null,
                            innerComposer,
                            0,
                            8,
                        )
                        innerComposer.endReplaceGroup()
                    }
                },
                composer,
            )
            // Crossfade animates between uiState values under the label "UiState Crossfade" and
            // calls contentBody for each state it shows.
            CrossfadeKt.Crossfade(uiState, modifier, null, "UiState Crossfade", contentBody, composer, 27648, 6)
        }
    }
}
