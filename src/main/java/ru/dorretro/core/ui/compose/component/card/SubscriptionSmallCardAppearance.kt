/*
 * Supplies every color, shape and padding the subscription card reads, each through a composable
 * returning State, so callers take .value during composition. Three of the getters take the card
 * type, letting Big and Small differ.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import ru.dorretro.core.compose.NpButtonColors

@Stable
interface SubscriptionSmallCardAppearance {

    /**
     * The returned colors are read for contentColor and for animateColor on the button background.
     */
    @Composable
    fun buttonColors(type: SubscriptionCardType): State<NpButtonColors>

    @Composable
    fun titleColor(): State<Color>

    @Composable
    fun descriptionColor(): State<Color>

    @Composable
    fun buttonPadding(type: SubscriptionCardType): State<PaddingValues>

    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun borderColor(): State<Color>

    @Composable
    fun cornerShape(type: SubscriptionCardType): State<Brush>
}
