package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable

// Empty content: it only skips its group when nothing has changed.
@JvmField
val additionalCriteriaEmptyContent: @Composable () -> Unit = {}
