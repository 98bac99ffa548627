package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Slot contents of the screen; the RowScope ones are placed inside LargeNpButton.
internal val titleContent: @Composable () -> Unit = { Text(stringResource(2132017629)) }
/**
 * Reused as fixed slot lambdas, so their instances never change between recompositions.
 */
internal val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(2132017574)) }
internal val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(2132017573)) }
