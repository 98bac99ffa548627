/*
 * Draws one measurement record as a rounded, bordered card: the title sits at the top and a
 * wrapping row of value, amount and date sits at the bottom. The amount, date and dateTime parts
 * are each drawn only when their text is not blank. Blank text removes that part from the layout
 * instead of leaving an empty gap, and if both date parts are blank their whole row is skipped.
 * The caller's modifier sets the card's size.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordWidgetUiModel

/**
 * The opt-in is needed for FlowRow. The caller's modifier comes first in the chain, so any size it
 * sets wraps the background, border and inner padding.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun RecordsMeasurementWidget(
    widget: MeasurementRecordWidgetUiModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .background(NpTheme.colors.bgPrimary, cardShape)
            .border(1.dp, NpTheme.colors.bgDisabled, cardShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(
            text = widget.title,
            modifier = Modifier
                .fillMaxWidth(),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headlineTwo,
            textAlign = TextAlign.Start,
        )

        // The weighted spacer takes whatever height is left over, which pushes the value row to
        // the bottom of the card when the caller gives the card more height than its content
        // needs.
        Spacer(modifier = Modifier.weight(1f, true))

        // Items wrap onto a new line when the width runs out. For example, a long date can move
        // below the value instead of being squeezed.
        FlowRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Each item in the flow row is aligned to the bottom, so the large value text and the
            // smaller amount and date texts share a bottom edge on the same line.
            Text(
                text = widget.value,
                color = NpTheme.colors.textAdditional,
                style = NpTheme.typography.titleOne,
                modifier = Modifier
                    .align(Alignment.Bottom),
            )

            val amount = widget.amount
            if (amount.isNotBlank()) {
                Text(
                    text = amount,
                    color = NpTheme.colors.textAdditional,
                    style = NpTheme.typography.bodyTwo,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 2.dp),
                )
            }

            val date = widget.date
            val dateTime = widget.dateTime

            // If date is blank but dateTime is not, the row still appears with only the dateTime,
            // which keeps its 4dp start padding.
            if (date.isNotBlank() || dateTime.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .heightIn(min = 22.dp)
                        .align(Alignment.Bottom)
                        .padding(bottom = 2.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    if (date.isNotBlank()) {
                        Text(
                            text = date,
                            color = NpTheme.colors.textPrimary,
                            style = NpTheme.typography.bodyTwo,
                            modifier = Modifier
                                .padding(bottom = 2.dp),
                        )
                    }

                    if (dateTime.isNotBlank()) {
                        Text(
                            text = dateTime,
                            color = NpTheme.colors.lonely,
                            // Line height matches the row's minimum height
                            style = NpTheme
                                .typography
                                .bodyTwoSmall
                                .copy(lineHeight = with(LocalDensity.current) { 22.dp.toSp() }),
                            modifier = Modifier
                                .padding(
                                    start = 4.dp,
                                ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The same shape is used for both the background and the border, so the border follows the filled
 * area's 16dp corners.
 */
private val cardShape = RoundedCornerShape(16.dp)
