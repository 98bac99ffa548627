/*
 * Applies view model values to the type recommendations fragment, with one instance per observed
 * value chosen by index. For indexes 0 to 8, thisRef must be a TypeRecommendationsFragment; any
 * other index needs a PatientRecommendationsViewModel, so a mismatched pairing throws
 * ClassCastException. Error events reach the shared error view, with index 1 as its throwable
 * handler. Content state, lists, the selected id and the fill-patient state each update their own
 * part of the binding. The last branch only sets a retry flag on the view model.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatient
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatientType
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class TypeRecommendationsObserver(private val index: Int,private val thisRef: Any): (Any?) -> Unit{
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val param = value as Event<*>
               val fragment = thisRef as TypeRecommendationsFragment
                // Both defaults call refresh. An index-1 instance bound to the same fragment is
                // handed to the handler for the description path.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    errorBinding = fragment.binding.viewError,
                    event = param,
                    defaultOnRetry = fragment.viewModel::refresh,
                    defaultOnContactSupport = fragment.viewModel::refresh,
                    TypeRecommendationsObserver(1, fragment),
                )
            }
            1 -> {
                val param = value as Throwable
                val fragment = thisRef as TypeRecommendationsFragment
                val defaultError = fragment.getString(R.string.message_default_error)
                // Null or blank messages fall back to message_default_error.
                val errorMessage = param.message?.takeIf(String::isNotBlank) ?: defaultError
                fragment.binding.viewError.showDescriptionError(errorMessage) { fragment.viewModel.refresh() }
            }
            2 -> {
                val param = value as OnBackPressedCallback
                (thisRef as TypeRecommendationsFragment).previewContractLazy.onBack()
            }
            3 -> {
                val param = value as ContentState
                val fragment = thisRef as TypeRecommendationsFragment
                fragment.binding.viewError.isVisible = param.isError
                // Only the error and empty views are toggled here; the content views are left as
                // they are.
                fragment.binding.scrollEmpty.isVisible = param.isEmpty
            }
            4 -> {
                // The whole list goes into firstLazy as one item, so that adapter always holds a
                // single entry.
                val param = value as List<*>
               (thisRef as TypeRecommendationsFragment).firstLazy.submitList(listOf(param))
            }
            5 -> {
                val param = value as Int?
                val fragment = thisRef as TypeRecommendationsFragment
                // A null id throws NullPointerException, so this value must be non-null whenever
                // it is emitted.
                fragment.firstLazy.selectedId = param!!
            }
            6 -> {
                val param = value as List<*>
               (thisRef as TypeRecommendationsFragment).secondLazy.submitList(param)
            }
            7 -> {
                (value as Event<*>).getContentIfNotHandled()?.let { (thisRef as TypeRecommendationsFragment).viewModel.loadData() }
            }
            8 -> {
                val param = value as RecommendationsFillPatient
                val fragment = thisRef as TypeRecommendationsFragment
                val binding = fragment.binding
                // Any type except NONE shows the button.
                val hasAction = param.type != RecommendationsFillPatientType.NONE
                binding.buttonWithBonuses.isVisible = hasAction
                binding.buttonWithBonuses.setBonuses(param.points)
                // Bonuses show only for positive points. For example, points 0 with type
                // FILL_PATIENT_FULL shows the button without bonuses.
                binding.buttonWithBonuses.setShowBonuses(param.points > 0)
                binding.buttonWithBonuses.setOnClickListener(RecommendationsClickListener(1, fragment))

                // Every type other than FILL_PATIENT_FULL, including NONE, gets the not-full
                // description.
                val descText = if (param.type == RecommendationsFillPatientType.FILL_PATIENT_FULL) {
                    fragment.getString(R.string.recommendations_fill_patient_full_desc)
                } else {
                    fragment.getString(R.string.recommendations_fill_patient_not_full_desc)
                }
                binding.fillPatientText.text = descText

                val showRecommendations = param.type == RecommendationsFillPatientType.FILL_PATIENT_WITH_RECOMMENDATIONS
                // The profile section gets one Unit item for FILL_PATIENT_WITH_RECOMMENDATIONS and
                // an empty list for any other type.
                fragment.profileSectionLazy.submitList(if (showRecommendations) listOf(Unit) else emptyList<Unit>())
            }
            else -> {
                // Whatever the recommendation holds, the only effect is to set retryPending on the
                // patient recommendations view model.
                val param = value as Recommendation
                (thisRef as PatientRecommendationsViewModel).retryPending = true
            }
        }
    }
}
