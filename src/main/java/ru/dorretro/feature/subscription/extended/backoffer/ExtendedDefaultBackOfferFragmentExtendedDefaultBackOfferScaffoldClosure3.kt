/*
 * Draws the body of the back-offer scaffold for each UiState: a full-screen loader, a scrollable
 * layout with a pinned footer, or an error handler that calls onRetry on retry. invoke receives
 * the scaffold's content padding and may skip the whole body. Otherwise it hands uiState to a
 * crossfade, whose content lambda picks the branch. Every branch feeds contentPadding into its
 * modifier chain, and the content branch also registers an effect whose block calls onClose.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldClosure3(
    private val uiState: UiState<ExtendedBackOfferData.Default>,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val isPlusVisible: Boolean,
    private val onPlusClick: () -> Unit,
    private val onBackClick: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // When the bits masked by 6 are clear, 4 or 2 is ORed in, depending on
        // composer.M(contentPadding); otherwise the caller's flags stand. Example: changed = 0
        // gives 4 if M returns true and 2 if it returns false.
        val newValue = if ((changed and 6) == 0) {
            changed or if (composer.M(contentPadding)) 4 else 2
        } else {
            changed
        }
        // Skipping needs the masked value to be exactly 18 and the composer to be skipping.
        // Example: changed = 18 stays 18 (18 and 6 is 2), and 18 and 19 is 18, so it skips. The 4
        // or 2 from a zero changed never matches.
        if ((newValue and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The lambda's uiState parameter shadows the field, so the branches read the state the
        // crossfade passes in. The third argument is ignored. Loading is matched by equality,
        // Content and Error by type.
        val content: (UiState<ExtendedBackOfferData.Default>, Composer, Int) -> Unit = { uiState, stateComposer, _ ->
            val modifier = Modifier
            if (uiState == UiState.Loading) {
                stateComposer.startReplaceGroup(-327872315)
                FullScreenLoading(
                    modifier = WindowInsetsPadding_androidKt.c(
                        PaddingKt.e(
                            modifier,
                            contentPadding
                        )
                    )
                )
                stateComposer.endReplaceGroup()
            } else if (uiState is UiState.Content) {
                stateComposer.startReplaceGroup(-327568050)
                // Remembered effect: runs onClose once on entering the composition, nothing on dispose
                stateComposer.startReplaceGroup(5004770)
                val closeChanged = stateComposer.M(onClose)
                var effect: Any? = stateComposer.rememberedValue()
                // The lambda is built on the first pass, while the slot still holds
                // Composer.Empty, and rebuilt only when closeChanged is true; otherwise the stored
                // one is reused.
                if (closeChanged || effect === Composer.Empty) {
                    val disposableEffect: (DisposableEffectScope) -> DisposableEffectResult = {
                        onClose()
                        ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure3x1x2x1x1()
                    }
                    effect = disposableEffect
                    stateComposer.updateRememberedValue(effect)
                }
                // The cast holds because this group's slot only ever receives the lambda stored
                // above.
                @Suppress("UNCHECKED_CAST")
                val effectBlock = effect as (DisposableEffectScope) -> DisposableEffectResult
                stateComposer.endReplaceGroup()
                EffectsKt.c(Unit, effectBlock, stateComposer)
                // The footer gets the current Content state with isPlusVisible, onPlusClick and
                // onBackClick; the modifier applies the scroll call first and the content padding
                // after it.
                FullScreenBottomPinnedLayout(
                    background = `ComposableSingletons$ExtendedDefaultBackOfferFragmentKt`.backgroundLambda,
                    modifier = ScrollKt.c(
                        modifier,
                        ScrollKt.b(stateComposer),
                        true,
                        true
                    ).let {
                        PaddingKt.e(it, contentPadding)
                    },
                    footer = ComposableLambdaKt.c(
                        -336125620,
                        true,
                        ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldClosure3x1x2(
                            uiState,
                            isPlusVisible,
                            onPlusClick,
                            onBackClick
                        ),
                        stateComposer
                    )
                )
                stateComposer.endReplaceGroup()
            } else {
                // Any state other than Loading, Content or Error lands here; an empty group is
                // opened and closed before the exception is thrown.
                if (uiState !is UiState.Error) {
                    stateComposer.startReplaceGroup(-703312815)
                    stateComposer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }

                stateComposer.startReplaceGroup(-326020902)
                UniversalErrorHandler(
                    throwable = uiState.throwable,
                    modifier = WindowInsetsPadding_androidKt.c(
                        PaddingKt.e(
                            modifier,
                            contentPadding
                        )
                    ),
                    onRetry = onRetry
                )
                stateComposer.endReplaceGroup()
            }
        }

        // The crossfade is keyed on the captured uiState.
        CrossfadeKt.b(
            uiState,
            null,
            null,
            "UiState Crossfade",
            ComposableLambdaKt.c(
                1867422491,
                true,
                content,
                composer
            ),
            composer,
            27648,
            6
        )
    }
}
