package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.evlarex.dorretro.presentation.telemed.suggest.TelemedDoctorCard
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The doctor's rating with the number of responses; a tap on the row calls [onClick] (the
 * doctor's reviews).
 */
@Composable
fun doctorRating(
    rating: String,
    responsesCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = NpTheme.colors.iconRating,
        )
        Text(text = rating, style = NpTheme.typography.label, color = NpTheme.colors.textPrimary)
        // The count is both the plural selector and the format argument.
        Text(
            text = pluralStringResource(R.plurals.reviews_count, responsesCount, responsesCount),
            modifier = Modifier.padding(start = 4.dp),
            style = NpTheme.typography.caption,
            color = NpTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The speciality chips of a doctor card: at most [maxSpecialities] speciality names, then one chip
 * per age type the doctor sees.
 */
@Composable
fun specialities(
    specialities: List<String>,
    ageTypes: List<AgeType>,
    modifier: Modifier = Modifier,
    maxSpecialities: Int = Int.MAX_VALUE,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        TelemedDoctorTelemedDoctorSpecialitiesClosure(specialities.take(maxSpecialities), ageTypes)(this)
    }
}

/**
 * One speciality chip: the text on a rounded background, both colours from [colors].
 */
@Composable
internal fun speciality(
    text: String,
    modifier: Modifier = Modifier,
    colors: DoctorSpecialityColors = DefaultDoctorSpecialityColors(
        textColor = NpTheme.colors.textSecondary,
        backgroundColor = NpTheme.colors.backgroundSecondary,
    ),
) {
    Text(
        text = text,
        modifier = modifier
            .background(colors.backgroundColorState().value, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = colors.textColorState().value,
        style = NpTheme.typography.caption,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A row of the telemed doctors list: the doctor's card ([TelemedDoctorCard]); a tap opens the
 * doctor, a tap on the rating the doctor's reviews, both through [viewModel].
 */
@Composable
fun TelemedDoctorUiModel.doctorCard(
    isExpanded: Boolean,
    isHighlighted: Boolean,
    viewModel: TelemedDoctorCardListener,
    tooltipState: TooltipState? = null,
) {
    TelemedDoctorCard(
        doctor = this,
        onDoctorClick = { viewModel.onDoctorClick(it.id) },
        onDoctorResponsesClick = { viewModel.onReviewsClick(it.id) },
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
