/*
 * Holds fixed composable slot lambdas for the screen's title and its two buttons. Each one shows a
 * single string resource and keeps no state of its own.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

// Slot contents of the screen; the RowScope ones are placed inside LargeNpButton.
internal val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.back_offer_title)) }
/**
 * The RowScope receiver lets this text go straight into a row-based button slot.
 */
internal val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back_offer_speciality_first_button)) }
internal val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back_offer_speciality_second_button)) }
