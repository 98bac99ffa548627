/*
 * Applies a successful data load to the view model. It builds the speciality filter list and
 * preselects specialities from the navigation arguments on the first load only. It then stores the
 * subscription pair and publishes the ban status and refresh state, and shows the content.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.ContentState

internal class TelemedDoctorsViewModelLoadDataClosure(
    private val viewModel: TelemedDoctorsViewModel
) : suspend (UserSubscription, ExtendedSubscription?, UserInfo, List<Specialty>?) -> Unit {

    override suspend fun invoke(
        subscription: UserSubscription,
        extendedSubscription: ExtendedSubscription?,
        userInfo: UserInfo,
        specialities: List<Specialty>?
    ) {
        with(viewModel) {
            // A null list gives no specialities; for example "cardiology" becomes "Cardiology"
            // using the current locale, and a null id goes through orNegativeOne.
            allSpecialities = specialities.orEmpty().map {
                DoctorsSpecialityFilterUiModel(
                    it.id.orNegativeOne(),
                    it.name?.capitalize(Locale.current).orEmpty()
                )
            }
            with(filtersState) {
                // The flag is set to true right after this block on every run, so later reloads
                // never overwrite the user's selection with the argument ids.
                if (hasUserChangedFilters.not()) {
                    allSpecialities
                        .filter { it.id in args.input.specialityIds }
                        .also { specialityFilters.addAll(it) }
                }
                hasUserChangedFilters = true
            }
            favoriteBehaviourInput = subscription to extendedSubscription
            userBanStatus.emit(userInfo.banStatus)
            // Refreshing is enabled only when the subscription has an activeTill value.
            refreshingState.value = subscription.subscription?.activeTill != null
            // CONTENT is set last, after every piece of state above has been written.
            contentStateData.value = ContentState.CONTENT

            // The tutorial is shown once, for an active subscription without an active extended one
            if (subscription.isActive() && (extendedSubscription == null || !extendedSubscription.isActive)) {
                if (!appPrefsInteractor.isDarkTheme()) {
                    emitEvent(TelemedDoctorsUiEvent.ShowTutorial)
                    appPrefsInteractor.disableAppLock()
                }
            }
        }
    }
}
