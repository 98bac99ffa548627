/*
 * Renders a section of disease chips arranged by a subcomposition-based measure policy.
 * DiseasesExpandableSection fixes the spacing values and a one-line limit, wraps everything in a
 * Surface, and hands the state and both callbacks to ChipVerticalGrid. ChipVerticalGrid builds a
 * ChipGridMeasurePolicy from them. DiseaseChip draws a single chip: a name that ellipsizes on one
 * line, followed by a close icon, with the whole chip forwarding clicks to onClick.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun DiseasesExpandableSection(
    state: DiseasesUiStateImpl,
    onDiseaseClick: (SelectableDiseaseUiModel) -> Unit,
    onLayout: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface {
        // This value is passed below as topSpacing, while chipVerticalSpacing fills both
        // topPadding and verticalSpacing. The grid therefore receives 8.dp for its top spacing and
        // 16.dp for the other two slots.
        val chipHorizontalSpacing = 8.dp
        val chipVerticalSpacing = 16.dp
        // This is handed to the measure policy as its maxLines argument. It is separate from the
        // one-line limit on each chip's text.
        val maxLines = 1

        ChipVerticalGrid(
            state = state,
            onDiseaseClick = onDiseaseClick,
            onLayout = onLayout,
            modifier = modifier.fillMaxWidth(),
            topSpacing = chipHorizontalSpacing,
            topPadding = chipVerticalSpacing,
            verticalSpacing = chipVerticalSpacing,
            maxLines = maxLines,
        )
    }
}

@Composable
private fun ChipVerticalGrid(
    state: DiseasesUiStateImpl,
    onDiseaseClick: (SelectableDiseaseUiModel) -> Unit,
    onLayout: (Boolean) -> Unit,
    topSpacing: Dp,
    modifier: Modifier,
    verticalSpacing: Dp,
    topPadding: Dp,
    maxLines: Int,
) {
    // Remembered so the same subcomposition state survives recompositions instead of being
    // recreated on each pass.
    val measureState = remember { SubcomposeLayoutState() }

    SubcomposeLayout(
        state = measureState,
        modifier = modifier,
        measurePolicy = remember(state, onDiseaseClick, onLayout) {
            ChipGridMeasurePolicy(
                topSpacing,
                verticalSpacing,
                topPadding,
                state,
                maxLines,
                onLayout,
                onDiseaseClick,
            )
        }
    )
}

@Composable
internal fun DiseaseChip(
    model: SelectableDiseaseUiModel,
    onClick: () -> Unit,
) {
    // The container colour comes from the theme's chip background, so the chip follows NpTheme
    // rather than the default assist-chip colour.
    AssistChip(
        onClick = onClick,
        colors = AssistChipDefaults.assistChipColors(containerColor = NpTheme.colors.chipBackground),
        shape = RoundedCornerShape(24.dp),
        label = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight with fill = false lets the label shrink and ellipsize when space runs
                // short, while the icon keeps its own width.
                Text(
                    text = model.name,
                    style = NpTheme.typography.chipLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f, fill = false)
                )
                // The null description leaves the icon unannounced. Color.Unspecified draws the
                // drawable in its own colours without tinting.
                Icon(
                    painter = painterResource(R.drawable.ic_close_small),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color.Unspecified
                )
            }
        },
    )
}
