package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.ModifierNodeElement

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl

/**
 * Content of the actions block: a padded save button whose click ends editing and drops focus.
 */
internal class PatientDetailScreenPatientDetailActionsBlockClosure1x3(
    private val state: PatientDetailStateImpl,
    private val focusManager: FocusManager,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val isRefreshing = state.isRefreshing
        // Remembered click handler, recreated when the state or the focus manager changes
        composer.N(-1633490746)
        val invalid = composer.M(state) or composer.A(focusManager)
        var rememberedValue = composer.y()
        if (invalid ||
            rememberedValue == Composer.Companion.a
        ) {
            // Editing is switched off before focus is cleared, so any field losing focus sees the
            // state already out of edit mode.
            rememberedValue = {
                state.edit(false)
                focusManager.clearFocus(true)
            }
            composer.q(rememberedValue)
        }
        // The cast always holds here: the value is either the lambda just built or one kept from
        // an earlier call.
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedValue as () -> Unit
        composer.H()

        // The modifier pairs the tag "PatientDetailActionsBlock" with 16 of padding on the left,
        // right and bottom and none on top.
        SaveButton(
            modifier =
                androidx.compose.material3.c.g(
                    SentryModifier.a("PatientDetailActionsBlock") as ModifierNodeElement<*>,
                    PaddingKt.j(
                        Modifier,
                        16f,
                        0f,
                        16f,
                        16f,
                        2,
                    ),
                ),
            onClick = onClick,
            enabled = isRefreshing,
            composer = composer,
            changed = 384,
        )
    }
}
