/*
 * Applies each Result from the doctor-load flow to the view model's state. It is a suspend
 * function type so it can be passed straight to onEach. On success it maps main and hidden doctors
 * to UI models, switches to content and logs counts of favourite and other doctors by online
 * status. On failure it only sets the error state.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import ru.evlarex.domain.analytics.models.events.SubscriptionDoctorChoiceAnalytics
import ru.evlarex.domain.telemed.model.DraftDoctors
import ru.dorretro.core.ui.model.UiState

internal class ChooseOperatorViewModelLoadDataClosure(
  private val viewModel: ChooseOperatorViewModel,
) : suspend (Result<DraftDoctors>) -> Unit {

  override suspend fun invoke(result: Result<DraftDoctors>) {
    with(viewModel.uiState) {
      // onSuccess and onFailure are mutually exclusive, so exactly one branch runs per result.
      result.onSuccess { doctors ->
        val mainDoctorsUi = doctors.mainDoctors
            .map { it.toDraftDoctorUiModel() }
        val hiddenDoctorsUi = doctors.hiddenDoctors
            .map { it.toDraftDoctorUiModel() }
        applyDraftDoctors(
            DraftDoctorsUiModel(
                mainDoctors = mainDoctorsUi,
                hiddenDoctors = hiddenDoctorsUi,
                total = doctors.total,
                title = doctors.title,
                subtitle = doctors.subtitle,
            )
        )
        // The state switches to content only after the doctor lists have been applied.
        uiState = UiState.Content(Unit)
        val allDoctors = doctors.mainDoctors + doctors.hiddenDoctors
        // The four counts split the combined list with no overlap, so they sum to its size.
        // Example: favourite online, favourite offline and plain online give 1, 1, 1 and 0. They
        // read the domain flags, not the UI models.
        val onlineFavoriteNum = allDoctors.count { it.isTelemedFavourite && it.isOnline }
        val offlineFavoriteNum = allDoctors.count { it.isTelemedFavourite && !it.isOnline }
        val onlineDefaultNum = allDoctors.count { !it.isTelemedFavourite && it.isOnline }
        val offlineDefaultNum = allDoctors.count { !it.isTelemedFavourite && !it.isOnline }
        viewModel.analyticsLogger.logEvent(
            SubscriptionDoctorChoiceAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "favorite_online_doctors_num" to onlineFavoriteNum,
                    "favorite_offline_doctors_num" to offlineFavoriteNum,
                    "default_online_doctors_num" to onlineDefaultNum,
                    "default_offline_doctors_num" to offlineDefaultNum,
                )
            )
        )
      }
      // Any doctor lists applied earlier are not cleared here; only the state changes to Error.
      result.onFailure { throwable ->
        uiState = UiState.Error(throwable)
      }
    }
  }
}
