/*
 * Lays out the content of one diary chip: a 16 icon and, 8 to its right, the diary's shortName,
 * both centred vertically in a Row padded by the given values. Only layout is done here, with no
 * click handling, and every node carries the MedDiaryChip Sentry tag.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * padding is applied inside the Row around both children, so it sets the gap between the chip's
 * edge and its content.
 */
internal class PatientsProfileDiariesSectionMedDiaryChipClosure(
    val padding: PaddingValues,
    val diary: PatientDiaryUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.sentryTag("MedDiaryChip")
                .padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the name text.
            Icon(
                painter = painterResource(R.drawable.ic_med_diary_chip),
                contentDescription = null,
                modifier = Modifier.sentryTag("MedDiaryChip")
                    .size(16.dp),
            )
            // The text takes its colour from the ambient content colour, so it follows whatever
            // colour the enclosing chip provides.
            // The label starts 8 after the icon; the other sides get no padding.
            Text(
                text = diary.shortName,
                modifier = Modifier.sentryTag("MedDiaryChip")
                    .padding(start = 8.dp),
                color = LocalContentColor.current,
                style = NpTheme.typography.subtitle2,
            )
        }
    }
}
