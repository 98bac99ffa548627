package ru.dorretro.core.compose.modifier

import android.os.SystemClock
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.compose.foundation.clickable as foundationClickable

/**
 * The foundation clickable with a [ClickStrategy]: with [ClickStrategy.Single] taps that come
 * sooner than its interval after the last delivered one are dropped. When no indication is given
 * the theme's one (LocalIndication) is drawn.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    clickStrategy: ClickStrategy? = ClickStrategy.Multiple,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val shownIndication = indication ?: LocalIndication.current
    val currentOnClick = rememberUpdatedState(onClick)
    val currentStrategy = rememberUpdatedState(clickStrategy)
    // Time of the last delivered tap, kept across recompositions of the same element.
    val lastClick = remember { longArrayOf(0L) }
    foundationClickable(
        interactionSource = source,
        indication = shownIndication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
    ) {
        val strategy = currentStrategy.value
        if (strategy is ClickStrategy.Single) {
            val now = SystemClock.elapsedRealtime()
            if (lastClick[0] != 0L && now - lastClick[0] < strategy.intervalMillis) {
                return@foundationClickable
            }
            lastClick[0] = now
        }
        currentOnClick.value()
    }
}

/**
 * The design system's clickable: a ripple and the given [clickStrategy].
 */
fun Modifier.npClickable(
    enabled: Boolean = true,
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    onClick: () -> Unit,
): Modifier = clickable(
    clickStrategy = clickStrategy,
    enabled = enabled,
    onClick = onClick,
)

/**
 * Clickable with no ripple or other indication drawn.
 */
fun Modifier.clickableNoRipple(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    foundationClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * An interaction source that never reports an interaction, so no pressed or focused state (and
 * no ripple) is shown for the element that uses it.
 */
object NoRippleInteractionSource : MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) = Unit

    override fun tryEmit(interaction: Interaction): Boolean = true
}
