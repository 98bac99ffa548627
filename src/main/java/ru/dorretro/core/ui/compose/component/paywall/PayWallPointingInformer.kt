/*
 * Shows a rounded text bubble with a small rotated square above it as a pointer, here used for the
 * selected tariff's switch subtitle. TariffPointingInformer decides whether anything is shown and
 * where the pointer goes. PointingInformer supplies the text body. PointingInformerContainer lays
 * out pointer and bubble inside BoxWithConstraints, so the offset lambda can read the available
 * width, and paints both in the same container colour.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.TariffsUiModel

/**
 * Splits the full width evenly into one slot per tariff and centres the pointer in the slot of
 * pointedId, which defaults to the selected tariff.
 */
@Composable
fun TariffPointingInformer(
    data: TariffsUiModel,
    selectedId: Int?,
    modifier: Modifier,
    pointedId: Int? = selectedId,
) {
    val selectedSwitchSubtitle = data.findTariffById(selectedId)?.switchSubtitle.orEmpty()

    // Nothing is shown when the target group has comments (shown instead) or when the selected
    // tariff has no switch subtitle. A null selectedId or an unknown tariff gives an empty subtitle, so the informer is
    // hidden then too.
    if (data.targetGroup.comments.isNotEmpty() || selectedSwitchSubtitle.isBlank()) return

    // Example: maxWidth 300 px with three tariffs gives slotWidth 100; for the second tariff
    // (index 1) and an icon of 20 px, x = 100 + (100 - 20) / 2 = 140. An unknown pointedId falls
    // back to the first slot, and an empty tariff list divides by 1 instead of 0.
    PointingInformer(
        text = selectedSwitchSubtitle,
        // Places the pointer under the pointed tariff
        pointerOffset = { scope ->
            val tariffs = data.tariffs
            val index = tariffs.indexOfFirst { it.id == pointedId }.coerceAtLeast(0)
            val slotWidth = scope.constraints.maxWidth / tariffs.size.coerceAtLeast(1)
            IntOffset(
                x = slotWidth * index + (slotWidth - PointingInformerDefaults.iconSize.roundToPx()) / 2,
                y = 0,
            )
        },
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
fun PointingInformer(
    text: String,
    pointerOffset: Density.(BoxWithConstraintsScope) -> IntOffset,
    modifier: Modifier = Modifier,
    colors: PointingInformerColors = PointingInformerDefaults.colors(),
    paddingValues: PaddingValues = PointingInformerDefaults.contentPadding,
) {
    // Only the text colour, style and test tag are set here; the bubble shape, padding and pointer
    // come from the container.
    PointingInformerContainer(
        innerContent = {
            val textColor = colors.rememberContentColor()
            Text(
                text = text,
                modifier = Modifier.testTag("TextPointingInformer"),
                color = textColor.value,
                style = NpTheme.typography.body,
            )
        },
        pointerOffset = pointerOffset,
        modifier = modifier,
        colors = colors,
        paddingValues = paddingValues,
    )
}

@Composable
fun PointingInformerContainer(
    innerContent: @Composable () -> Unit,
    pointerOffset: Density.(BoxWithConstraintsScope) -> IntOffset,
    modifier: Modifier = Modifier,
    colors: PointingInformerColors = PointingInformerDefaults.colors(),
    paddingValues: PaddingValues = PointingInformerDefaults.contentPadding,
) {
    // The offset lambda is called with the Density receiver and this scope, so the pointer
    // position follows the measured maxWidth.
    BoxWithConstraints(modifier = modifier) {
        // Pointer
        Spacer(
            modifier = Modifier
                .offset { pointerOffset(this, this@BoxWithConstraints) }
                .size(PointingInformerDefaults.iconSize)
                .rotate(135f)
                .size(PointingInformerDefaults.iconSize)
                .clip(RoundedCornerShape(2.dp))
                .background(color = colors.rememberContainerColor().value, shape = RoundedCornerShape(2.dp)),
        )

        // The bubble is declared after the pointer, so it draws over part of it; the 14 dp top
        // padding leaves the upper corner of the rotated square showing above the bubble as the
        // tip.
        Box(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(color = colors.rememberContainerColor().value, shape = RoundedCornerShape(16.dp))
                .padding(paddingValues = paddingValues),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            innerContent()
        }
    }
}
