/*
 * Handles a tap on the clinic header's rating: it logs a response_info_click event, raises the
 * view model's refresh flag and moves the pager to the reviews tab.
 */
package ru.evlarex.dorretro.presentation.clinic

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.dorretro.databinding.ActivityClinicBinding
import ru.evlarex.dorretro.presentation.clinic.views.ClinicHeaderView

/**
 * Обработчик нажатия на оценку: отправляет аналитику
 * и переключает на вкладку отзывов
 */
class ClinicRateClickListener(
    val activity: ClinicActivity,
    val binding: ActivityClinicBinding,
) : ClinicHeaderView.OnRateElementClickListener {

    override fun onRateClick() {
        // Nothing happens when the adapter is missing or lacks POSITION_RESPONSES, because indexOf
        // then returns -1 and the filter drops it.
        activity.clinicAdapter?.positions?.indexOf(
            ClinicDetailsAdapter.Positions.POSITION_RESPONSES
        )?.takeIf { it >= 0 }?.let {
            val viewModel = activity.viewModel
            // The refresh flag is raised before the page switch.
            viewModel.isRefreshRequired = true

            val clinic = viewModel.clinicMediator.value
            val cardParams = viewModel.startFlowParams
            val remoteness = cardParams?.remoteness

            viewModel.analyticsLogger.logEvent(
                ClinicCardAnalytics(
                    mapOf(
                        "eventaction" to "response_info_click",
                        "clinic_id" to clinic?.id.positiveOrNull(),
                        "card_group" to (remoteness?.analyticsName
                            ?: clinic?.remoteness?.analyticsName),
                    )
                )
            )

            binding.viewPager.currentItem = it
        }
    }
}
