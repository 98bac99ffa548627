/*
 * Builds the body of the statistics sheet. StatisticsInfoScreen turns each StatisticsInfoInput
 * case into a title and a styled description, and StatisticsInfoContent stacks them under an icon,
 * above an OK button. For Money and Time, the formatted value is put into a template, found again
 * by index and made bold. A secondary-coloured explanation follows on a new line. Consultations
 * gets only a secondary-coloured text.
 */
package ru.dorretro.feature.subscription.statistics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.feature.subscription.R

/**
 * The modifier parameter is applied only to the button, not to the column. So insets passed in by
 * the caller, such as navigation bar padding, affect the button alone.
 */
@Composable
fun StatisticsInfoContent(
    title: String,
    description: AnnotatedString,
    onOkClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 32.dp
        ),
    ) {
        Icon(
            modifier = Modifier
                .size(width = 50.dp, height = 16.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_np_statistic_24),
            tint = NpTheme.colors.iconPrimary,
            contentDescription = null,
        )

        // A blank title drops both the Text and its 24dp top gap.
        if (title.isNotBlank()) {
            Text(
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
                text = title,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.h3,
            )
        }

        // AnnotatedString is a CharSequence, so blankness is checked on its plain text and ignores
        // styles.
        if (description.isNotBlank()) {
            Text(
                modifier = Modifier.padding(
                    top = 16.dp,
                ),
                text = description,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
        }

        // The caller's modifier comes first in the chain. Any padding it adds therefore sits
        // outside the button's 24dp top padding and full-width sizing.
        LargeNpButton(
            modifier = modifier
                .padding(
                    top = 24.dp,
                )
                .fillMaxWidth(),
            onClick = onOkClick,
        ) {
            Text(
                text = stringResource(R.string.np_categories_bottom_sheet_label_ok)
            )
        }
    }
}

@Composable
fun StatisticsInfoScreen(
    input: StatisticsInfoInput,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This when has no else branch, so it must cover every StatisticsInfoInput case. Consultations
    // is matched by equality as a single object, while Money and Time are matched by type.
    val title = when (input) {
        StatisticsInfoInput.Consultations ->
            stringResource(R.string.np_search_details_section_statistics_consultations)
        is StatisticsInfoInput.Money ->
            stringResource(R.string.np_search_details_section_statistics_price)
        is StatisticsInfoInput.Time ->
            stringResource(R.string.np_search_details_section_statistics_time)
    }

    val description =
        when (input) {
            StatisticsInfoInput.Consultations -> {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = NpTheme.colors.textSecondary,
                        )
                    ) {
                        append(stringResource(R.string.np_search_details_section_statistics_consultations_info))
                    }
                }
            }
            is StatisticsInfoInput.Money -> {
                // price is used with indexOf and length below, so it is text that is already
                // formatted, not a number.
                val stringPrice = input.price
                val wholeText = stringResource(
                    R.string.np_search_details_section_statistics_price_info_text,
                    stringPrice
                )

                // indexOf finds the first occurrence of the price in the formatted sentence. For
                // example, if wholeText is "Total: 500", then start is 7 and end is 10, so only
                // "500" is bold.
                wholeText.run {
                    // The substituted value is shown in bold
                    val start = indexOf(stringPrice)
                    val end = start + stringPrice.length
                    buildAnnotatedString {
                        append(wholeText)
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            ),
                            start = start,
                            end = end
                        )
                        // The newline separates the bold-valued sentence from the secondary
                        // explanation appended after it.
                        append('\n')
                        withStyle(
                            SpanStyle(
                                color = NpTheme.colors.textSecondary,
                            )
                        ) {
                            append(stringResource(R.string.np_search_details_section_statistics_price_text))
                        }
                    }
                }
            }
            is StatisticsInfoInput.Time -> {
                // averageTimeInHours serves both as the plural quantity and as the format
                // argument, so the chosen plural phrase contains the number itself.
                val stringTime = input.averageTimeInHours
                val stringTimeInHours = pluralStringResource(
                    R.plurals.np_data_search_details_statistics_fragment_statistics_time_plural_hours,
                    stringTime,
                    stringTime
                )
                // The whole plural phrase, not just the number, is put into the template. That
                // full phrase is what gets bolded below.
                val wholeText = stringResource(
                    R.string.np_search_details_section_statistics_time_info_text,
                    stringTimeInHours
                )

                wholeText.run {
                    // The substituted value is shown in bold
                    val start = indexOf(stringTimeInHours)
                    val end = start + stringTimeInHours.length
                    buildAnnotatedString {
                        append(wholeText)
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            ),
                            start = start,
                            end = end
                        )
                        append('\n')
                        withStyle(
                            SpanStyle(
                                color = NpTheme.colors.textSecondary,
                            )
                        ) {
                            append(stringResource(R.string.np_search_details_section_statistics_time_text))
                        }
                    }
                }
            }
        }

    // The caller's modifier is passed through unchanged and ends up on the OK button.
    StatisticsInfoContent(
        title = title,
        description = description,
        onOkClick = onOkClick,
        modifier = modifier,
    )
}
