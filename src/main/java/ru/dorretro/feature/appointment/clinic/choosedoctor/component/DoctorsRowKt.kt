/*
 * Draws a horizontal, lazily laid out row for picking a doctor. The row holds an "any doctor" tile
 * and photo tiles for doctors, with a rating line under each photo. DoctorsRow passes state.items
 * to itemsIndexed, and every entry goes through DoctorsRowItemContent. That function compares the
 * entry with state.getSelectedItem() to choose highlighting and sends clicks to
 * state.onItemSelected. The selection lives in DoctorsRowStateImpl, and the tiles only read it and
 * report clicks. Two function classes give the list's content type and item content by index over
 * the same items, and test tags and list positions are attached for UI tests.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.component

import ru.dorretro.feature.appointment.R

import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.Gender
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.core.ui.extensions.getColorFromAttr
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowItem
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateImpl

/**
 * Tiles are spaced 16dp apart. contentPadding goes to the LazyRow itself, so the first and last
 * tiles scroll inside that padding rather than being clipped by it.
 */
@Composable
internal fun DoctorsRow(
    state: DoctorsRowStateImpl,
    modifier: Modifier,
    contentPadding: PaddingValues,
) = LazyRow(
    modifier = modifier.testTag("DoctorsLazyRow"),
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.spacedBy(16.dp),
) {
    // The two item kinds get distinct content types, so the lazy list reuses compositions only
    // between items of the same kind. No key is passed, so items are tracked by position.
    itemsIndexed(
        items = state.items,
        contentType = { _, item ->
            when (item) {
                is DoctorsRowItem.Any -> "any"
                is DoctorsRowItem.Doctor -> "doctor"
            }
        },
    ) { index, item ->
        DoctorsRowItemContent(state, index, item)
    }
}

/** One item of the row: the "any doctor" entry or a doctor, highlighted when it is the selection. */
@Composable
private fun DoctorsRowItemContent(state: DoctorsRowStateImpl, index: Int, item: DoctorsRowItem) {
        // Highlighting compares the item with state.getSelectedItem() using ==. It therefore
        // follows the item's equals, and equal entries would all be highlighted.
        when (item) {
            is DoctorsRowItem.Any -> {
                val isSelected = state.getSelectedItem() == item
                // The click lambda is remembered per state and item, so recomposition passes
                // AnyItemRow the same instance instead of a new one each time.
                AnyItemRow(
                    modifier = Modifier.testLazyListItemPosition(index),
                    onClick = remember(state, item) { { state.onItemSelected(item) } },
                    selected = isSelected,
                )
            }

            is DoctorsRowItem.Doctor -> {
                // doctorId carries the whole DoctorFromRtaId record, which DoctorItem reads for
                // the photo, gender, rating and response count.
                val doctor = item.doctorId
                val isSelected = state.getSelectedItem() == item
                DoctorItem(
                    doctor = doctor,
                    selected = isSelected,
                    onClick = remember(state, item) { { state.onItemSelected(item) } },
                    modifier = Modifier
                        .testTag("DoctorItem")
                        .testLazyListItemPosition(index),
                )
            }
        }
}

/** contentType of the row's items by position: "any" or "doctor" (the merged-lambda form of DoctorsRow's list). */
internal class DoctorsRowItemsIndexed2(val items: List<DoctorsRowItem>) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException. The list given here
     * must be the one whose size the caller uses.
     */
    override fun invoke(index: Int): Any? = when (items[index]) {
        is DoctorsRowItem.Any -> "any"
        is DoctorsRowItem.Doctor -> "doctor"
    }
}

/** Item content of the row by position, the same rows DoctorsRow draws. */
internal class DoctorsRowItemsIndexed3(
    val items: List<DoctorsRowItem>,
    val state: DoctorsRowStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The scope is not used. The item is looked up by index and drawn by the same function
        // DoctorsRow uses, so both paths render the same tile.
        DoctorsRowItemContent(state, index, items[index])
    }
}

@Composable
private fun DoctorItem(
    doctor: DoctorFromRtaId,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Context resolves the theme attribute colorPlaceholder. The drawable below is remembered
        // with no keys, so it keeps the color resolved on first composition.
        val context = LocalContext.current
        // Plain color shown while the photo is loading
        val colorEmpty = remember { ColorDrawable(context.getColorFromAttr(R.attr.colorPlaceholder)) }
        // Gender chooses the fallback art. MALE and FEMALE have their own drawables, and any other
        // value gets the generic person placeholder.
        val emptyId = when (doctor.gender) {
            Gender.MALE -> R.drawable.ic_doctor_male
            Gender.FEMALE -> R.drawable.ic_doctor_female
            else -> R.drawable.ic_person_placeholder
        }
        // This painter is shown when loading the photo fails, and in inspection mode it is also
        // the loading placeholder.
        val emptyPainter = painterResource(emptyId)
        // Previews use the gender art while loading, which gives them a visible picture. At
        // runtime the loading placeholder is an async painter over the plain color drawable.
        val loadingPainter = if (LocalInspectionMode.current) {
            emptyPainter
        } else {
            rememberAsyncImagePainter(
                model = colorEmpty,
            )
        }

        // The border comes before clip, and both use rowCornerShape, so the 2dp accent ring
        // follows the rounded edge. Clickable after clip keeps the touch ripple inside the rounded
        // shape. Crop fills the 88dp square whatever the photo's aspect ratio.
        AsyncImage(
            model = doctor.picture,
            modifier = Modifier
                .size(88.dp)
                .then(
                    if (selected) {
                        Modifier.border(
                            width = 2.dp,
                            color = NpTheme.colors.accent,
                            shape = rowCornerShape,
                        )
                    } else {
                        Modifier
                    },
                )
                .clip(rowCornerShape)
                .clickable(onClick = onClick),
            contentDescription = null,
            placeholder = loadingPainter,
            error = emptyPainter,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
        )
        // Rating and response count sit under the photo. Both may be null, and RatingRow handles
        // that case.
        RatingRow(
            rating = doctor.rating,
            responsesCount = doctor.responsesCount,
            modifier = Modifier,
        )
    }
}

/**
 * The Int overload of RoundedCornerShape takes a percent of the shorter side. On the 88dp tiles,
 * 20 gives 17.6dp corners.
 */
private val rowCornerShape = RoundedCornerShape(20)

@Composable
private fun AnyItemRow(
    modifier: Modifier,
    onClick: () -> Unit,
    selected: Boolean,
) {
    // Each color animates toward its target whenever selected changes. Toggling the selection
    // fades the border, icon and text together instead of switching them at once.
    val border = animateColorAsState(
        targetValue = if (selected) NpTheme.colors.accent else NpTheme.colors.stroke,
        label = "AnyItem borderColor",
    )
    val iconTint = animateColorAsState(
        targetValue = if (selected) NpTheme.colors.iconAccent else NpTheme.colors.inactive,
        label = "AnyItem iconColor",
    )
    val textTint = animateColorAsState(
        targetValue = if (selected) NpTheme.colors.textAccent else NpTheme.colors.textSecondary,
        label = "AnyItem textColor",
    )

    // The tile matches a doctor photo's 88dp size and shape so the row lines up. Its border is
    // always drawn, and only the color changes with selection.
    Column(
        modifier = modifier
            .size(88.dp)
            .border(
                width = 2.dp,
                color = border.value,
                shape = rowCornerShape,
            )
            .clip(rowCornerShape)
            .clickable(onClick = onClick)
            .padding(
                start = 5.dp,
                top = 12.dp,
                end = 4.dp,
                bottom = 12.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_doctor_any),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = iconTint.value,
        )

        Text(
            text = stringResource(id = R.string.remarks_label),
            color = textTint.value,
            style = NpTheme.typography.labelStyle,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun RatingRow(
    rating: Float?,
    responsesCount: Int?,
    modifier: Modifier,
) {
    // A null rating counts as 0, and 0 means no rating. Both null and 0f show an inactive star
    // with no_rating_label. A rating of 4.5f shows an accent star and "4.5" from Float.toString.
    val rComputed = rating ?: 0f
    val isZero = rComputed == 0f
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_star_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (isZero.not()) NpTheme.colors.accent else NpTheme.colors.inactive,
        )

        Text(
            text = if (isZero) stringResource(id = R.string.no_rating_label) else rComputed.toString(),
            color = if (isZero) NpTheme.colors.inactive else NpTheme.colors.textPrimary,
            style = NpTheme.typography.bodyStyle,
        )

        // The responses text appears only when the count is non-null and the formatted string is
        // not blank. A count of 0 is still formatted by the template and shown.
        val responses = responsesCount?.let { stringResource(R.string.response_number_template, it) }
        if (!responses.isNullOrBlank()) {
            Text(
                text = responses,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.captionStyle,
            )
        }
    }
}
