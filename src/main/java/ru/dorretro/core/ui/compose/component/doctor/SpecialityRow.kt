/*
 * Shows a doctor's specialties as a horizontally scrolling row of chips, or as one placeholder
 * chip when the list is empty. From the input it builds two deduplicated lists, names and age-type
 * string resources, and draws each entry with the private chip composable. Name chips use the
 * theme chip background, age-type chips are transparent, and the placeholder uses the theme's
 * empty colors.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Specialty
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun SpecialityRow(
    specialties: List<Specialty>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // Only an empty input reaches the placeholder. A non-empty list with all names null or blank
    // and no age types gives an empty Row.
    if (specialties.isNotEmpty()) {
        // Keyed on the list, so it is recomputed only for a new list; names "A", " ", "A", null
        // yield just "A".
        val specialityList = remember(specialties) {
            specialties.mapNotNull(Specialty::name).filter(String::isNotBlank).distinct()
        }
        // Each ageType gives a collection of string resource ids; flattening and deduplicating
        // shows a shared age type once.
        val ageTypes = remember(specialties) {
            specialties.mapNotNull { specialty -> specialty.ageType?.strRes }.flatten().distinct()
        }
        // Padding comes after horizontalScroll, so it is part of the scrolled content.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState())
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            specialityList.forEach { specialityName ->
                SpecialityChip(
                    text = specialityName,
                    textColor = NpTheme.colors.chipText,
                    backgroundColor = NpTheme.colors.chipBackground,
                )
            }
            ageTypes.forEach { ageName ->
                SpecialityChip(
                    text = stringResource(ageName),
                    textColor = NpTheme.colors.chipText,
                    backgroundColor = Color.Transparent,
                )
            }
        }
    } else {
        SpecialityChip(
            text = stringResource(R.string.un_specified),
            textColor = NpTheme.colors.emptyText,
            backgroundColor = NpTheme.colors.emptyBackground,
            modifier = modifier.padding(contentPadding),
        )
    }
}

@Composable
private fun SpecialityChip(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the padding lies inside the rounded colored area;
    // widthIn keeps very short texts at least 24 dp wide.
    Text(
        text = text,
        modifier = modifier
            .widthIn(min = 24.dp)
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = textColor,
        style = NpTheme.typography.chipStyle,
    )
}
