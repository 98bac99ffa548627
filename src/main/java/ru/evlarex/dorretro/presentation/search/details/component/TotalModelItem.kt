/*
 * Draws the search total block: an optional horizontal row of nested service chips, a centred
 * subtitle about the result count, and an optional prices chart card. Data flows one way from the
 * TotalModel into the layout. Taps on chips and on the chart card are reported back through
 * TotalModelListener, and so is the chart card's entry into composition. The chip row hands its
 * content type and its per-index content to two separate function objects, which are given the
 * services list and the listener.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.services.model.NestedService
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.TotalModel
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.ChevronRight_24
import ru.dorretro.core.compose.icons.outlined.GraphLine_24
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Shared with the chip content, which uses it for the border, the background and the clip, so all
 * three follow the same 16dp corners.
 */
val cornerShape = RoundedCornerShape(16.dp)

@Composable
fun TotalModelItem(
    model: TotalModel,
    listener: TotalModelListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val services = model.nestedServices
        // A null list and an empty list are treated alike: neither shows a row, and a 16dp spacer
        // keeps the same top gap instead.
        if (!services.isNullOrEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp, 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The count is the services size, so the item content only gets indexes within
                // that list. The content type function returns null for every index, so all chips
                // share one content type.
                items(
                    count = services.size,
                    contentType = TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x3(services),
                    itemContent = TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x4(
                        @Suppress("UNCHECKED_CAST") (services as List<NestedService>),
                        listener
                    )
                )
            }
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
        val total = model.total
        // This when is an expression without else, so it must cover every SourceType value; a new
        // value will not compile here until it gets a branch.
        val subtitleRes = when (model.sourceType) {
            // The count form is only used for a positive total; for example, a total of 3 is
            // passed both as the plural quantity and as the format argument. A null, zero or
            // negative total falls back to a plain title.
            SourceType.DOCTORS -> if (total != null && total > 0) {
                pluralStringResource(
                    if (model.hasHigherEducation) R.plurals.search_total_doctors_higher_education else R.plurals.search_total_specialists,
                    total,
                    total
                )
            } else {
                stringResource(if (model.hasHigherEducation) R.string.search_total_doctors else R.string.search_total_specialists_title)
            }
            SourceType.CLINICS -> {
                if (total != null && total > 0) {
                    pluralStringResource(
                        R.plurals.search_total_found,
                        total,
                        total
                    )
                } else {
                    stringResource(R.string.search_total_nothing)
                }
            }
        }
        Text(
            text = subtitleRes,
            modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp)
                .testTag("ItemsSearchTotalItem"),
            color = NpTheme.colors.foregroundSecondary,
            style = NpTheme.typography.callsRegular,
            textAlign = TextAlign.Center,
        )
        // The card is shown only when the model has a chart.
        model.pricesChart?.let { pricesChart ->
            DisposableEffect(Unit) {
                // The effect is keyed on Unit, so this runs once when the card enters composition,
                // not on every recomposition. It runs again only if the chart goes null and then
                // returns.
                listener.onTotalClick()
                TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1()
            }
            // The padding before surface acts as an outer margin. The padding after clickable sits
            // inside the tap area, so the whole card, padding included, responds to taps.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp, 12.dp)
                    .surface(4.dp, shape = RoundedCornerShape(16.dp))
                    .clickable {
                        listener.onPricesChartClick(pricesChart)
                    }
                    .padding(12.dp, 12.dp, 8.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(36.dp)
                        .background(color = NpTheme.colors.purpleLight, shape = RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = NpIcons24.Outlined.GraphLine_24,
                        contentDescription = null,
                        tint = NpTheme.colors.purple
                    )
                }
                // Weight 1 takes all the width left over, which pushes the chevron to the end of
                // the row.
                Text(
                    text = stringResource(R.string.search_total_prices_chart),
                    modifier = Modifier.weight(1F).padding(12.dp, 0.dp, 0.dp, 0.dp),
                    color = NpTheme.colors.foregroundSecondary,
                    style = NpTheme.typography.callsRegular,
                )
                Icon(
                    imageVector = NpIcons24.Outlined.ChevronRight_24,
                    contentDescription = null,
                    modifier = Modifier.padding(12.dp, 0.dp, 0.dp, 0.dp),
                    tint = NpTheme.colors.accentPrimary
                )
            }
        }
        // Bottom gap, added whether or not the chart card is shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
