/*
 * Supplies the sizes, shape and row composables for a search-details info card. Each row
 * composable takes the caller's modifier plus a PaddingValues and applies that padding after any
 * clickable, so taps also land on the padded space. The phone and clinic rows pick, from the data
 * they receive, between an empty-data text and a filled, clickable row. The schedule row hosts a
 * classic Android view through AndroidView, creating it once and pushing padding and schedule data
 * into it whenever those inputs change.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.WorkSchedule
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Location
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.MetroOrDistrict
import ru.dorretro.core.ui.compose.component.clinic.WorkScheduleView as ClinicWorkScheduleView
import ru.dorretro.core.ui.extensions.TextViewMask

@Stable
object SearchDetailsInfoCardDefaults {

    /**
     * The same 16dp is applied to all four sides.
     */
    val cardPadding: PaddingValues = PaddingValues(16.dp)
    val cardShape = RoundedCornerShape(20.dp)
    // The card is drawn flat; its outline border sets it apart.
    val elevation = 0.dp
    val spacing = 12.dp

    /**
     * A null text renders as an empty string rather than being skipped, so the row keeps its
     * padded height; longer text is cut after two lines with an ellipsis.
     */
    @Composable
    fun InfoText(text: String?, modifier: Modifier, padding: PaddingValues) {
        Text(
            text = text.orEmpty(),
            modifier = modifier.padding(padding),
            color = NpTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NpTheme.typography.body,
        )
    }

    @Composable
    fun PhoneRow(phone: Phone?, onClick: (Phone?) -> Unit, modifier: Modifier, padding: PaddingValues) {
        // The number is null both when the phone is null and when it has no number, so both cases
        // fall into the empty-data branch below.
        val number = phone?.number
        // A blank number shows the empty-data text without a click handler. This branch keeps
        // the caller's modifier, so the layout matches the filled case.
        if (number.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.common_empty_data),
                modifier = modifier.padding(padding),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
        } else {
            // Clickable comes before padding in the chain, so the padded area is tappable too. The
            // callback receives the same phone that was passed in, which is non-null here because
            // a number was read from it.
            Row(
                modifier = modifier
                    .clickable {
                        onClick(phone)
                    }
                    .padding(padding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The raw number is passed to TextViewMask together with this mask pattern, and
                // the returned string is shown as is.
                val tel = TextViewMask.applyMask(number, "+_ (___) ___ __ __")
                Text(
                    text = tel,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.body,
                )
                // SpaceBetween pushes this label to the far end of the row, opposite the number.
                Text(
                    text = stringResource(id = R.string.common_phone_home),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.subtitle,
                )
            }
        }
    }

    /**
     * Setting disabled keeps the clinic visible but turns off clicks, hides the chevron and
     * switches the address style. The padding parameter has no default, so callers must name it
     * after any defaulted arguments they skip.
     */
    @Composable
    fun ClinicRow(
        clinic: Clinic?,
        remoteness: String?,
        onClick: (Clinic) -> Unit,
        modifier: Modifier = Modifier,
        disabled: Boolean = false,
        padding: PaddingValues,
    ) {
        // After this check the else branch can use clinic and its address as non-null values.
        if (clinic == null || clinic.address.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.common_empty_clinic),
                modifier = modifier.padding(padding),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
        } else {
            Row(
                modifier = modifier
                    .clickable(enabled = !disabled) {
                        onClick(clinic)
                    }
                    .padding(padding),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The caller's modifier is applied to the row only. The weight lets the column
                // take the width left after the chevron.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = clinic.address,
                        color = NpTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (disabled) NpTheme.typography.body else NpTheme.typography.caption,
                    )
                    MetroOrDistrict(
                        metroStations = clinic.metroStations,
                        cityDistricts = clinic.cityDistricts,
                    )
                    // A null or blank remoteness leaves out the whole icon-and-text row, so the
                    // column has no empty gap.
                    if (!remoteness.isNullOrBlank()) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = NpIcons16.Filled.Location,
                                contentDescription = null,
                                tint = NpTheme.colors.iconTint,
                            )
                            Text(
                                text = remoteness,
                                color = NpTheme.colors.textPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = NpTheme.typography.caption,
                            )
                        }
                    }
                }
                // Without the chevron, the weighted column gets the full row width.
                if (!disabled) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = NpTheme.colors.chevronTint,
                    )
                }
            }
        }
    }

    @Composable
    fun WorkScheduleView(data: WorkSchedule, modifier: Modifier, padding: PaddingValues) {
        // The layout direction is needed to turn the start and end padding into concrete values.
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current

        // AndroidView calls its factory once per view, so the factory only creates the view.
        val factory: (Context) -> ClinicWorkScheduleView = remember {
            { context ->
                ClinicWorkScheduleView(context)
            }
        }

        // Keyed on data, density, padding and layout direction so a change produces a new update
        // lambda, which AndroidView runs again to push the insets and schedule into the existing
        // view.
        val update: (ClinicWorkScheduleView) -> Unit = remember(data, density, padding, layoutDirection) {
            { view ->
                view.apply {
                    // roundToPx converts each Dp to whole pixels at the current density; for
                    // example, 16dp at density 2.625 becomes 42px.
                    with(density) {
                        // The arguments are passed in start, top, end, bottom order.
                        setPadding(
                            padding.calculateStartPadding(layoutDirection).roundToPx(),
                            padding.calculateTopPadding().roundToPx(),
                            padding.calculateEndPadding(layoutDirection).roundToPx(),
                            padding.calculateBottomPadding().roundToPx(),
                        )
                    }
                }
                // The schedule is bound after the padding, on every run of the update lambda.
                view.bindSchedule(data)
            }
        }

        // The caller's modifier sizes and places the hosted view, while the padding is applied
        // inside the view itself.
        AndroidView(
            factory = factory,
            modifier = modifier,
            update = update,
        )
    }
}
