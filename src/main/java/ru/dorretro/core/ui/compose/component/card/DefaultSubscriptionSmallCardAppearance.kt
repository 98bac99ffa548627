/*
 * Holds fixed brushes, colors, button colors and paddings for subscription cards and serves them
 * to composables through SubscriptionSmallCardAppearance. Methods that take a SubscriptionCardType
 * pick the Big or Small value, and the others return one stored value. Every method wraps its
 * value in rememberUpdatedState, so callers read a State that keeps its place across
 * recompositions and holds the latest value.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import ru.dorretro.core.compose.NpButtonColors

@Immutable
internal class DefaultSubscriptionSmallCardAppearance(
    val bigContainerBrush: Brush,
    val smallContainerBrush: Brush,
    val contentColor: Color,
    val titleColor: Color,
    val smallAppButtonColors: NpButtonColors,
    val bigAppButtonColors: NpButtonColors,
    val smallAppButtonPadding: PaddingValues,
    val bigAppButtonPadding: PaddingValues,
    val timerContainerColor: Color,
    val timerContentColor: Color,
) : SubscriptionSmallCardAppearance {

    @Composable
    override fun cornerShape(type: SubscriptionCardType): State<Brush> {
        // The when is an expression with no else branch, so it must cover every
        // SubscriptionCardType. A new type will not compile here or in the two methods below until
        // each one handles it.
        val it = when (type) {
            SubscriptionCardType.Big -> bigContainerBrush
            SubscriptionCardType.Small -> smallContainerBrush
        }
        // rememberUpdatedState keeps one State per call site and writes the chosen brush into it
        // on each recomposition, so a change of type updates readers without replacing the State.
        return rememberUpdatedState(it)
    }

    @Composable
    override fun buttonColors(type: SubscriptionCardType): State<NpButtonColors> {
        val it = when (type) {
            SubscriptionCardType.Big -> bigAppButtonColors
            SubscriptionCardType.Small -> smallAppButtonColors
        }
        return rememberUpdatedState(it)
    }

    @Composable
    override fun buttonPadding(type: SubscriptionCardType): State<PaddingValues> {
        val it = when (type) {
            SubscriptionCardType.Big -> bigAppButtonPadding
            SubscriptionCardType.Small -> smallAppButtonPadding
        }
        return rememberUpdatedState(it)
    }

    @Composable
    override fun titleColor(): State<Color> = rememberUpdatedState(titleColor)

    @Composable
    override fun descriptionColor(): State<Color> = rememberUpdatedState(contentColor)

    /**
     * The border color comes from timerContentColor, and below, the background comes from
     * timerContainerColor.
     */
    @Composable
    override fun borderColor(): State<Color> = rememberUpdatedState(timerContentColor)

    @Composable
    override fun backgroundColor(): State<Color> = rememberUpdatedState(timerContainerColor)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultSubscriptionSmallCardAppearance) {
            return false
        }
        // Two appearances are equal only when all ten properties match, and each one is compared
        // with its own type's equals.
        return bigContainerBrush == other.bigContainerBrush &&
            smallContainerBrush == other.smallContainerBrush &&
            contentColor == other.contentColor &&
            titleColor == other.titleColor &&
            smallAppButtonColors == other.smallAppButtonColors &&
            bigAppButtonColors == other.bigAppButtonColors &&
            smallAppButtonPadding == other.smallAppButtonPadding &&
            bigAppButtonPadding == other.bigAppButtonPadding &&
            timerContainerColor == other.timerContainerColor &&
            timerContentColor == other.timerContentColor
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next field. For example, two
        // fields hashing to 1 and 2 give 31*1+2=33. The field order matches equals.
        var result = bigContainerBrush.hashCode()
        result = 31 * result + smallContainerBrush.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + smallAppButtonColors.hashCode()
        result = 31 * result + bigAppButtonColors.hashCode()
        result = 31 * result + smallAppButtonPadding.hashCode()
        result = 31 * result + bigAppButtonPadding.hashCode()
        result = 31 * result + timerContainerColor.hashCode()
        result = 31 * result + timerContentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultSubscriptionSmallCardAppearance(bigContainerBrush=" + bigContainerBrush + ", smallContainerBrush=" + smallContainerBrush + ", contentColor=" + contentColor + ", titleColor=" + titleColor + ", smallAppButtonColors=" + smallAppButtonColors + ", bigAppButtonColors=" + bigAppButtonColors + ", smallAppButtonPadding=" + smallAppButtonPadding + ", bigAppButtonPadding=" + bigAppButtonPadding + ", timerContainerColor=" + timerContainerColor + ", timerContentColor=" + timerContentColor + ")"
    }
}
