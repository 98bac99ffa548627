/*
 * Draws the top bar's action slot for the selected tab. The ADD tab gets a notifications button
 * with a tooltip. The MEASUREMENTS tab can get an export button with a tooltip. Any other tab, or
 * no selected tab, draws nothing. Each tooltip has its own tooltip state object and its own
 * callback that reports to the state when it was shown.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.R

internal class DiaryTabsScreenDiaryTabsTopBarClosure1x3(
    private val state: DiaryTabsStateImpl,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // When no tab is selected, the safe call gives null, so the else branch runs and the slot
        // stays empty.
        when (state.getSelectedTab()?.type) {
            DiaryTabTypeUiModel.ADD -> {
                NotificationIconWithTooltip(
                    text = R.string.main_churn_date,
                    isVisible = state.isFilterVisible.value,
                    onClick = state::onNotificationTooltipShown,
                    icon = {
                        IconButton(onClick = state::onNotificationsClick) {
                            notificationIconLambda()
                        }
                    },
                    tooltipState = state.tooltipState
                )
            }
            DiaryTabTypeUiModel.MEASUREMENTS -> {
                // Export is offered only once the content has loaded
                if (state.uiState.value is UiState.Content && state.isRefreshing.value) {
                    // Both checks must be true together; if either one is false, this tab's action
                    // slot stays empty.
                    NotificationIconWithTooltip(
                        text = R.string.share_open_link_button,
                        isVisible = state.isSearchActive.value,
                        onClick = state::onExportTooltipShown,
                        icon = {
                            IconButton(onClick = state::onExportRecordsClick) {
                                shareIconLambda()
                            }
                        },
                        tooltipState = state.secondaryTooltipState
                    )
                }
            }
            else -> Unit
        }
    }
}
