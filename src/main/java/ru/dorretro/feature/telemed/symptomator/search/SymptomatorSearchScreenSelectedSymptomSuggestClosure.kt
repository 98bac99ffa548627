/*
 * Lays out one selected suggest as a row: its displayed name, then a delete icon that acts as a
 * round button. Pressing the icon calls onSuggestRemoveClick with this row's suggest, so the
 * caller decides how the removal happens.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.evlarex.dorretro.R

internal class SymptomatorSearchScreenSelectedSymptomSuggestClosure(
    val suggest: SymptomatorSuggestUiModel,
    val onSuggestRemoveClick: Function1<SymptomatorSuggestUiModel, Unit>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle = SearchSymptomsScreenDefaults.textStyle
            // The text uses the current content color, so it follows whatever color the enclosing
            // container provides.
            val textColor = LocalContentColor.current
            Text(
                text = suggest.displayedName,
                modifier = Modifier
                    .testTag("SelectedSymptomNameText")
                    .padding(vertical = 9.dp),
                color = textColor,
                style = textStyle
            )
            val deleteIcon = painterResource(R.drawable.ic_delete_chip)
            // Remembered so that presses keep going to the same interaction source across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // Unbounded ripple with a 16 dp radius, drawn as a circle around the icon rather than
            // clipped to its bounds.
            val indication = ripple(bounded = false, radius = 16.dp)
            // Keyed on both the callback and the suggest, so if this row is recomposed with a
            // different suggest, it gets a new lambda that removes the new suggest.
            val onRemoveClick = remember(onSuggestRemoveClick, suggest) {
                { onSuggestRemoveClick(suggest) }
            }
            // The modifier order matters. Size comes first, so the click target and ripple cover
            // the whole 40 dp box. Padding comes after clickable, which leaves 40 − 2×8 = 24 dp
            // for the icon itself.
            Icon(
                painter = deleteIcon,
                contentDescription = null,
                modifier = Modifier
                    .testTag("SelectedSymptomDeleteBtn")
                    .size(40.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        role = Role.Button,
                        onClick = onRemoveClick
                    )
                    .padding(8.dp)
            )
        }
    }

}
