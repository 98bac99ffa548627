package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.R as RCompose
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.R

/**
 * Action slot of the top bar. Which action appears depends on the selected tab, and each tooltip
 * has its own tooltip state, so the two never share visibility.
 */
internal class DiaryTabsScreenDiaryTabsTopBarClosure1x3(
    private val state: DiaryTabsStateImpl,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A null selected tab falls through to the else branch and shows no action.
        when (state.selectedTab?.type) {
            // The notifications action, with its tooltip, appears only on the ADD tab.
            DiaryTabTypeUiModel.ADD -> {
                NotificationIconWithTooltip(
                    tooltipStringRes = R.string.main_churn_date,
                    tooltipVisible = state.isFilterVisible.value,
                    onClick = state::onNotificationTooltipShown,
                    icon = {
                        IconButton(onClick = state::onNotificationsClick) {
                            Icon(
                                painter = painterResource(RCompose.drawable.ic_notification),
                                contentDescription = null
                            )
                        }
                    },
                    tooltipState = state.tooltipState
                )
            }
            DiaryTabTypeUiModel.MEASUREMENTS -> {
                // Export is offered only once the content has loaded
                if (state.uiState is UiState.Content && state.isRefreshing.value) {
                    NotificationIconWithTooltip(
                        tooltipStringRes = R.string.share_open_link_button,
                        tooltipVisible = state.isSearchActive.value,
                        onClick = state::onExportTooltipShown,
                        icon = {
                            IconButton(onClick = state::onExportRecordsClick) {
                                Icon(painter = shareIcon(), contentDescription = null)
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
