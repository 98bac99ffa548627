/*
 * Renders an appointment action in one of two forms: a compact tonal button with a fixed label, or
 * a wider form that pairs a filled button with secondary text. The wider form uses a custom
 * two-content Layout. That Layout measures the button first, then uses the button's width to
 * decide whether the text goes beside it or below it.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun AppointmentBtn(
	label: String?,
	text: String?,
	compact: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	horizontalSpacing: Dp = 16.dp,
	verticalSpacing: Dp = 8.dp,
) {
	// Compact mode ignores label, text and both spacings, so only onClick and modifier affect it.
	if (compact) {
		Box(modifier = modifier) {
			AppointmentNpButton(
				onClick = onClick,
				text = stringResource(R.string.appointment_compact),
				colors = NpButtonDefaults.tonalButtonColors(),
			)
		}
	} else {
		// The two lambdas are passed to Layout in this order, so the measure policy receives the
		// button's measurables first and the text's second.
		val firstMeasurable = @Composable {
			val firstText = label ?: stringResource(R.string.book_appointment)
			AppointmentNpButton(
				modifier = Modifier.testTag(
					AppointmentBtnTestTags.AppointmentNpButton,
				),
				onClick = onClick,
				text = firstText,
			)
		}

		val secondMeasurable = @Composable {
			// A null text still emits a Text node with an empty string, so the second measurables
			// list has an element for first() below.
			Text(
				text = text.orEmpty(),
				color = NpTheme.colors.textSecondary,
				style = NpTheme.typography.body,
			)
		}

		Layout(
			contents = listOf(firstMeasurable, secondMeasurable),
			modifier = modifier,
			measurePolicy = remember {
				// The policy is remembered without keys, so it keeps the spacing values captured
				// on the first composition.
				MultiContentMeasurePolicy { (firstMeasurables, secondMeasurables), constraints ->
					val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
					val horizontalSpacingPx = horizontalSpacing.roundToPx()
					val verticalSpacingPx = verticalSpacing.roundToPx()

					val firstPlaceable = firstMeasurables.first()
						.measure(looseConstraints)

					val remainingWidth = constraints.maxWidth - firstPlaceable.width - horizontalSpacingPx
					// For example, with maxWidth 400 px, a 150 px button gives 0.375 and stays in
					// a row, while a 200 px button gives 0.5 and forces stacking.
					val firstPortrait = firstPlaceable.width.toFloat() / constraints.maxWidth > 0.45f
					// Stack vertically when the button takes too much width or nothing is left for the text
					val useVertical = firstPortrait || remainingWidth <= 0

					val secondPlaceable = secondMeasurables.first().measure(
						if (useVertical) looseConstraints else looseConstraints.copy(
							maxWidth = remainingWidth,
						),
					)

					// Width is always the full maxWidth, and height is either the stacked sum or
					// the taller child.
					val (width, height) = if (useVertical) {
						Pair(
							constraints.maxWidth,
							firstPlaceable.height + verticalSpacingPx + secondPlaceable.height,
						)
					} else {
						Pair(
							constraints.maxWidth,
							max(firstPlaceable.height, secondPlaceable.height),
						)
					}

					layout(width = width, height = height) {
						if (useVertical) {
							firstPlaceable.placeRelative(x = 0, y = 0)
							secondPlaceable.placeRelative(x = 0, y = verticalSpacingPx + firstPlaceable.height)
						} else {
							// In the row, the text sits at the start and is vertically centred,
							// and the button follows it after the spacing at the top;
							// placeRelative mirrors both positions in right-to-left layouts.
							secondPlaceable.placeRelative(x = 0, y = max(height - secondPlaceable.height, 0) / 2)
							firstPlaceable.placeRelative(x = secondPlaceable.width + horizontalSpacingPx, y = 0)
						}
					}
				}
			},
		)
	}
}

@Composable
fun AppointmentNpButton(
	onClick: () -> Unit,
	text: String,
	modifier: Modifier = Modifier,
	colors: NpButtonColors = NpButtonDefaults.filledButtonColors(),
) {
	NpBorderedButton(
		onClick = onClick,
		modifier = modifier.heightIn(min = 40.dp),
		contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
		colors = colors,
	) {
		Text(
			text = text,
			style = NpTheme.typography.button,
		)
	}
}
