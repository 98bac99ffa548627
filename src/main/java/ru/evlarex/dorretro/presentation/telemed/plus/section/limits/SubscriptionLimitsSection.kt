/*
 * Shows the subscription limits as a large tonal informer when the state holds limits, and shows
 * nothing when limits is null. Each new limits value is reported once through onLimitsShown, and a
 * button click reports onLimitsInfoClick with the same value.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.limits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.LargeInformer

@Composable
internal fun SubscriptionLimitsSection(
    state: SubscriptionLimitsState,
    modifier: Modifier,
) {
    val limits = state.limits

    if (limits != null) {
        // The effect is keyed on the limits value, so onLimitsShown fires on first display and
        // again whenever a different value arrives. When limits turns null the effect leaves
        // composition and runs its no-op dispose.
        DisposableEffect(state.limits) {
            state.onLimitsShown(limits)
            SubscriptionLimitsSectionSubscriptionLimitsSectionLambdaLambdaLambdaInlinedOnDisposeClosure5x2x1x1()
        }
        LargeInformer(
            text = limits.title.orEmpty(),
            description = limits.description.orEmpty(),
            modifier = modifier,
            // While the limits reload the informer's action is not offered.
            onButtonClick = if (state.isLoading) null else { { state.onLimitsInfoClick(limits) } },
            icon = {
                AsyncImage(
                    model = limits.iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
            buttonText = limits.buttonText?.takeIf { it.isNotBlank() }?.let { buttonText ->
                {
                    // A null or blank buttonText leaves the informer's buttonText null, so it gets
                    // no button content.
                    InformerDefaults.buttonContent(buttonText)
                }
            },
            contentPadding = PaddingValues(all = 16.dp),
            colors = InformerDefaults.tonalColors(),
        )
    }

}
