package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton

internal class ChangingAvatarScreenChangeAvatarContentClosure1x2(
    private val listener: ChangeAvatarUiListener,
    private val state: ChangeAvatarState,
    private val contentPadding: PaddingValues,
    private val layoutDirection: LayoutDirection,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Remembered click handler, recreated only when the listener instance changes
        composer.startReplaceGroup(5004770)
        val listenerChanged = composer.changedInstance(listener)
        var new = composer.rememberedValue()
        if (listenerChanged || new === Composer.Empty) {
            new = listener::onApplyAvatarClick
            composer.updateRememberedValue(new)
        }
        composer.endReplaceGroup()
        // isLoading drives the button's loading state and is read on every run.
        val isLoading = state.isLoading
        // Only the start, end and bottom insets come from contentPadding; the top inset is left
        // out. Start and end are resolved through layoutDirection, so they swap sides in
        // right-to-left layouts.
        val modifier =
            Modifier.padding(
                start = contentPadding.calculateStartPadding(layoutDirection),
                end = contentPadding.calculateEndPadding(layoutDirection),
                bottom = contentPadding.calculateBottomPadding(),
            )
        // 16.dp is added inside the content padding on three sides. For example, a 24.dp bottom
        // inset leaves 40.dp below the button.
        val spacing = 16.dp
        val buttonModifier = modifier.padding(start = spacing, end = spacing, bottom = spacing).fillMaxWidth()
        LargeNpButton(
            new as () -> Unit,
            buttonModifier,
            false,
            isLoading,
            null,
            null,
            null,
            null,
            null,
            ComposableSingletons.ChangingAvatarScreenKt.largeButtonLambda,
            composer,
            0,
            1012,
        )
    }
}
