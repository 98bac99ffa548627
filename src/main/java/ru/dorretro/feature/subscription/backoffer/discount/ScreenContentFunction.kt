/*
 * Dispatches on an integer kind to draw one of many composable screens or scaffolds, or to handle
 * a result for a fragment. For composable kinds, the held target is cast to the type that screen
 * expects, and the Composer arrives as the first argument. Kind 5 reads two booleans and either
 * reports a permission denial or posts a message through the notification fragment's view model.
 * Any other unlisted kind reads symptom suggestions from a Bundle, merges them into the symptoms
 * fragment's selection and stores a copy. The caller must pair each kind with a matching target
 * type; a mismatch throws ClassCastException only when invoked.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsScaffold
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsScreen
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsUiListener
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsViewModel
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsScaffold
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsScreen
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsUiListener
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsViewModel
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationFragment
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationScreen
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationViewModel
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsScreen
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsViewModel
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesScaffold
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesScreen
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesUiListener
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesViewModel
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityScreen
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityViewModel
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsScreen
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsViewModel
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursScaffold
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursScreen
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursStateImpl
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursViewModel
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreen
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsViewModel
import ru.dorretro.feature.telemed.symptomator.search.SearchSuggestsScaffold
import ru.dorretro.feature.telemed.symptomator.search.SearchSuggestsStateImpl
import ru.dorretro.feature.telemed.symptomator.slowing.SlowingWarningContent
import ru.dorretro.feature.telemed.symptomator.slowing.SlowingWarningStateImpl
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningScreen
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningViewModel
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.evlarex.dorretro.R

/**
 * Shared callback for several screens: recomposes the screen held in [target]
 * or handles a result for it, depending on [kind].
 */
class ScreenContentFunction(val target: Any?, flags: Int, val kind: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Builds a result callback around a fragment, stored as the target. Kind 5 expects a
     * BackOfferNotificationFragment, and any kind outside 0 to 18 except 5 expects a
     * SymptomsFragment.
     */
    constructor(kind: Int, fragment: Fragment) : this(fragment, 0, kind)

    /**
     * The meaning of p1 and p2 depends on kind: composable kinds need p1 to be the Composer and
     * ignore p2; kind 5 needs two Booleans; the fallback ignores p1 and needs p2 to be a Bundle.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Each composable branch passes the target, the Composer and updateChangedFlags(1) as
            // the changed mask, so the constructor's flags never reach the screen.
            0 -> BackOfferDiscountScreen(target as BackOfferDiscountViewModel, p1 as Composer, updateChangedFlags(1))
            1 -> BackOfferGeneralBenefitsScaffold(target as BackOfferGeneralBenefitsUiListener, p1 as Composer, updateChangedFlags(1))
            2 -> BackOfferGeneralBenefitsScreen(target as BackOfferGeneralBenefitsViewModel, p1 as Composer, updateChangedFlags(1))
            3 -> BackOfferMediaBenefitsScreen(target as BackOfferMediaBenefitsViewModel, p1 as Composer, updateChangedFlags(1))
            4 -> BackOfferMediaBenefitsScaffold(target as BackOfferMediaBenefitsUiListener, p1 as Composer, updateChangedFlags(1))
            // Treats the two booleans together: only when both are false is the permission
            // reported as denied. For example, (false, true) or (true, false) still shows the
            // enabled message.
            5 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                val fragment = target as BackOfferNotificationFragment
                if (!first && !second) {
                    fragment.viewModel.onPermissionDenied()
                } else {
                    // Only the string resource id is wrapped, so the text is resolved wherever the
                    // message is shown.
                    val text = UiText.StringResource(R.string.back_offer_notification_enabled)
                    // Assigning a fresh UiEvent to message.value publishes the notice through the
                    // view model rather than touching the UI from here.
                    fragment.viewModel.message.value = UiEvent(text)
                }
            }
            6 -> BackOfferNotificationScreen(target as BackOfferNotificationViewModel, p1 as Composer, updateChangedFlags(1))
            7 -> BackOfferPatientBenefitsScreen(target as BackOfferPatientBenefitsViewModel, p1 as Composer, updateChangedFlags(1))
            8 -> BackOfferComparePricesScaffold(target as BackOfferComparePricesUiListener, p1 as Composer, updateChangedFlags(1))
            9 -> BackOfferComparePricesScreen(target as BackOfferComparePricesViewModel, p1 as Composer, updateChangedFlags(1))
            10 -> BackOfferLackOfSpecialityScreen(target as BackOfferLackOfSpecialityViewModel, p1 as Composer, updateChangedFlags(1))
            11 -> BackOfferTariffBenefitsScreen(target as BackOfferTariffBenefitsViewModel, p1 as Composer, updateChangedFlags(1))
            12 -> SymptomatorPeakHoursScreen(target as SymptomatorPeakHoursViewModel, p1 as Composer, updateChangedFlags(1))
            13 -> SymptomatorPeakHoursScaffold(target as SymptomatorPeakHoursStateImpl, p1 as Composer, updateChangedFlags(1))
            14 -> SymptomatorResultsScreen(target as SymptomatorResultsViewModel, p1 as Composer, updateChangedFlags(1))
            15 -> SearchSuggestsScaffold(target as SearchSuggestsStateImpl, p1 as Composer, updateChangedFlags(1))
            16 -> SymptomatorSlowingWarningScreen(target as SymptomatorSlowingWarningViewModel, p1 as Composer, updateChangedFlags(1))
            17 -> SlowingWarningContent(target as SlowingWarningStateImpl, p1 as Composer, updateChangedFlags(1))
            else -> {
                // Reached for every kind not matched above, including negative values. A Bundle
                // without a "suggest" list, or with a null one, yields an empty list, so nothing
                // is merged and the state store is not written.
                val bundle = p2 as Bundle
                val symptoms: List<SymptomatorSuggestUiModel> =
                    BundleCompat.getParcelableArrayList(bundle, "suggest", SymptomatorSuggestUiModel::class.java)
                        ?: emptyList()
                if (symptoms.isNotEmpty()) {
                    val viewModel = (target as SymptomsFragment).viewModel
                    val selected = viewModel.selectedSymptoms
                    // Adds only suggestions that are not selected yet
                    for (model in symptoms) {
                        // Existing suggestions count as duplicates when a selected Existing item
                        // has the same id. New suggestions count as duplicates when any selected
                        // item, Existing or New, has the same title. So a New "Headache" is
                        // skipped if an Existing item titled "Headache" is already selected.
                        val alreadySelected = when (model) {
                            is SymptomatorSuggestUiModel.Existing ->
                                selected.any { (it as? SymptomatorSuggestUiModel.Existing)?.id == model.id }
                            is SymptomatorSuggestUiModel.New ->
                                selected.any { it.title == model.title }
                        }
                        if (!alreadySelected) {
                            // Appends to the list from selectedSymptoms during the loop, so a
                            // repeated suggestion within the same bundle is added once and the
                            // second copy is skipped.
                            selected.add(model)
                        }
                    }
                    // Saves a new ArrayList copy under the key "symptoms", so later changes to the
                    // selection do not alter the stored value. The save runs whenever the bundle
                    // held suggestions, even if every one was already selected.
                    viewModel.stateStore.put(ArrayList(selected), "symptoms")
                }
            }
        }
    }
}
