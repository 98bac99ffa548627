/*
 * Composable body of the doctors list screen. It collects the view model's paged workplaces as
 * lazy paging items and lays them out in a full-size LazyColumn with the theme background, 16dp
 * gaps and safe-drawing insets as padding. The item rows come from buildPagingItemsBlock, and a
 * refresh event raised by the view model makes the paging items reload.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.HandleUiEventEffect

internal class SearchDetailsDoctorsListContent(
  private val activity: SearchDetailsDoctorsActivity,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val pagedData = activity.viewModel.workplaces.collectAsLazyPagingItems()
    // Reading this Compose state subscribes the content to it, so each new UiEvent that
    // refreshWorkplaces sets triggers a recomposition and reaches HandleUiEventEffect.
    val refreshEvent = activity.viewModel.refreshEvent.value
    HandleUiEventEffect(refreshEvent) {
      pagedData.refresh()
    }

    LazyColumn(
      modifier = Modifier
        .testTag("ClinicDoctorSearchDetailLazyColumn")
        .fillMaxSize()
        .background(NpTheme.colors.bg),
      contentPadding = WindowInsets.safeDrawing.asPaddingValues(),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      content = buildPagingItemsBlock(pagedData, activity),
    )
  }
}
