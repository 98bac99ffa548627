package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2(
    private val page: OnboardingPageUiModel,
    private val onContinue: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The low bits of changed carry the stability state of contentPadding; when the caller
        // sent none, ask the composer whether it changed and record "changed" or "same".
        if (changed and 0x0006 == 0) {
            dirty = dirty or (if (composer.changed(contentPadding)) 0x0004 else 0x0002)
        }
        // Skipping is allowed only when contentPadding is known unchanged and the force-recompose
        // bit is clear; otherwise the layout must be emitted again.
        if (dirty and 0x0013 == 0x0012) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Padding is applied after verticalScroll, so the insets scroll together with the content
        // rather than staying fixed around it.
        FullScreenBottomPinnedLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            pinnedContent = composableLambda(
                composer, -825312131, true,
                FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2x1(page),
            ),
            button = composableLambda(
                composer, -1461866753, true,
                FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2x2(page, onContinue),
            ),
            composer = composer, changed = 390,
        )
    }
}
