/*
 * Acts as an observer callback for ClinicActivity's view model streams, where the type code
 * chooses how the emitted value updates the screen: errors, adapter setup, the clinic header and
 * buttons, favorite results, or sticky-button visibility from the app bar. The adapter branch
 * stores the adapter on the activity, and the app-bar branch and other handlers read its
 * positions. Until that emission arrives, decisions based on position see null. A favorite result
 * also starts a watched-clinic update in the view model scope and logs add or delete analytics.
 */
package ru.evlarex.dorretro.presentation.clinic

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.search.model.AddWatchedClinicParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityClinicBinding
import ru.dorretro.core.ui.TabAppbarParams
import ru.dorretro.core.ui.extensions.showFavoriteMessage
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Реагирует на события из ViewModel в зависимости от переданной стратегии
 */
class ClinicEventObserver(
    val binding: ActivityClinicBinding,
    val activity: ClinicActivity,
    val type: Int,
) : (Any?) -> Unit {

    /**
     * This secondary constructor lets callers pass the activity before the binding; it only
     * reorders the arguments.
     */
    constructor(
        activity: ClinicActivity,
        binding: ActivityClinicBinding,
        type: Int,
    ) : this(binding, activity, type)

    override fun invoke(value: Any?) {
        when (type) {
            // 0 - обрабатываем событие ошибки
            0 -> {
                // The full-screen error gets two closures built over the view model's refresh
                // method, plus an ActionHandler of type 1 that shows the error message in a
                // snackbar.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    binding.fullScreenError,
                    value as Event<Throwable>,
                    ClinicActivitySetObserversClosure1x5x1(
                        0,
                        activity.viewModel,
                        ClinicViewModel::class.java,
                        "refresh",
                        "refresh()V",
                        0
                    ),
                    ClinicActivitySetObserversClosure1x5x2(
                        0,
                        activity.viewModel,
                        ClinicViewModel::class.java,
                        "refresh",
                        "refresh()V",
                        0
                    ),
                    ClinicActionHandler(activity, 1),
                )
            }

            // 1 - слушаем настройку адаптера
            1 -> {
                val params = value as ClinicViewPagerInitParams
                // Each emission makes a new adapter and stores it on the activity before the pager
                // gets it. Readers of clinicAdapter then see the same positions the pager shows.
                val adapter = ClinicDetailsAdapter(activity, params)
                activity.clinicAdapter = adapter
                binding.viewPager.adapter = adapter
            }

            // 2 - слушаем настройку клиники
            2 -> {
                val clinic = value as Clinic
                // Passing provider type 1 lets the header open the info bottom sheet.
                binding.clinicHeader.bindClinic(
                    clinic,
                    activity.viewModel.socialProofVariant,
                    ClinicDependencyProvider(activity, 1),
                )
                binding.titleLayout.name.text = clinic.name

                val appointmentButton = clinic.appointmentButton

                // A null or blank button text falls back to btn_sign_up. For example, a text of
                // two spaces shows the default label.
                val buttonText = appointmentButton?.text
                    .orEmpty()
                    .ifBlank { activity.getString(R.string.btn_sign_up) }

                // With no appointment button, the bonus display is off on both buttons.
                val showBonusesOnButton = appointmentButton?.shouldShowPoints ?: false

                binding.btnSignUpWithBonuses.text = buttonText
                binding.btnSignUpWithBonuses.showBonuses = showBonusesOnButton
                binding.btnSignUpWithBonusesMain.text = buttonText
                binding.btnSignUpWithBonusesMain.showBonuses = showBonusesOnButton
            }

            // 3 - обрабатываем показ сообщения о добавлении/удалении в/из избранного
            3 -> {
                // The let block runs only when getContentIfNotHandled yields a non-null
                // FavoriteResult.
                val event = value as Event<*>
                (event.getContentIfNotHandled() as FavoriteResult?)?.let { favoriteResult ->
                    activity.showFavoriteMessage(
                        binding.messageContainer,
                        favoriteResult
                    )

                    // Дополнительная логика для аналитики и добавления в список
                    // просмотренных клиник
                    if (favoriteResult.hasNoFailure) {
                        // The copy for the watched list carries the new favourite flag. If
                        // clinicData has no value, nothing is added.
                        val clinic = activity.viewModel.clinicData.value?.copy(
                            favourite = favoriteResult.makeFavorite
                        )
                        clinic?.let { data ->
                            val addWatchedClinicParam = AddWatchedClinicParams(data)
                            // launchIn collects in viewModelScope, so this work is tied to the
                            // view model and not to this callback.
                            activity.viewModel.addWatchedClinicUseCase(
                                addWatchedClinicParam
                            ).launchIn(activity.viewModel.viewModelScope)
                        }

                        // Analytics reads clinicData as stored, not the copy with the updated
                        // flag.
                        val clinicData = activity.viewModel.clinicData.value
                        val clinicCardParams = activity.viewModel.startFlowParams

                        val analyticsEvent = if (favoriteResult.makeFavorite) {
                            ClinicCardAnalytics.addToFavorite(
                                clinic = clinicData,
                                shareLink = clinicData?.shareLink,
                                remoteness = clinicCardParams?.remoteness
                            )
                        } else {
                            // When deleting, remoteness falls back to the clinic's own value if
                            // the start-flow params lack one. Adding has no such fallback.
                            ClinicCardAnalytics.deleteFromFavorite(
                                id = clinicData?.id,
                                remoteness = clinicCardParams?.remoteness ?: clinicData?.remoteness,
                                shareLink = clinicData?.shareLink
                            )
                        }
                        activity.viewModel.analyticsLogger.logEvent(analyticsEvent)
                    }
                }
            }

            // 4 - слушаем изменения параметров тулбара
            else -> {
                val tabAppbarParams = value as TabAppbarParams
                // For example, a page mapped to POSITION_INFO hides the container even past the
                // offset threshold. The container shows only on the responses tab once
                // offsetThresholdPassed is true.
                binding.stickyButtonsContainer.isVisible =
                    activity.clinicAdapter?.positions?.getOrNull(
                        tabAppbarParams.pageIndex
                    ) == ClinicDetailsAdapter.Positions.POSITION_RESPONSES &&
                            tabAppbarParams.offsetThresholdPassed
            }
        }
    }
}
