/*
 * Feeds values from the fragment's observers into its views, using the integer mode to decide how
 * the untyped value is cast and applied. Mode 0 shows the error view, mode 1 leaves the screen,
 * mode 2 switches the state group, and any other mode fills the title, subtitle and bonus button
 * from interaction info. Fragment binding, viewModel and listener are read at call time, not
 * captured at construction.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

import ru.evlarex.domain.Event
import ru.evlarex.domain.user.model.InteractionInfo
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.evlarex.dorretro.R

// One class serves several observers of the fragment; mode picks which one.
class SuggestReferralCallback(
    val fragment: SuggestReferralProgramFragment,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts value with an unchecked as, so a value of the wrong type for the mode
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 ->
                with(fragment) {
                    // The refresh and reload actions both call viewModel.refresh, and dismiss goes
                    // back through the fragment listener.
                    UniversalErrorHandler.showErrorViewWithDefaults(
                        errorView = binding.viewError,
                        item = value as Event,
                        refresh = SuggestReferralProgramFragmentSetObserversClosure1x2x1(
                            0,
                            viewModel,
                            SuggestReferralProgramViewModel::class.java,
                            "refresh",
                            "refresh()V",
                            0,
                        ),
                        reload = SuggestReferralProgramFragmentSetObserversClosure1x2x2(
                            0,
                            viewModel,
                            SuggestReferralProgramViewModel::class.java,
                            "refresh",
                            "refresh()V",
                            0,
                        ),
                        dismiss = { listener.onBack() },
                    )
                }
            1 -> {
                value as Throwable
                fragment.listener.onBack()
            }
            2 -> {
                val state = value as ContentState
                fragment.binding.stateGroup.setCurrentState(state)
            }
            else -> {
                val info = value as InteractionInfo
                // A blank title, such as "  ", falls back to the default subtitle string; a
                // non-blank title is used unchanged.
                fragment.binding.subtitleText.text = info.title.takeIf { it.isNotBlank() }
                    ?: fragment.getString(R.string.suggest_referral_subtitle)
                val resId =
                    when (fragment.viewModel.startDestination) {
                        SuggestStartDestination.APPOINTMENT ->
                            R.string.suggest_referral_title_appointment
                        SuggestStartDestination.FEEDBACK ->
                            if (fragment.viewModel.isFeedbackEnabled) {
                                R.string.suggest_referral_title_feedback_enabled
                            } else {
                                R.string.suggest_referral_title_feedback
                            }
                    }
                // The chosen template is formatted with info.subtext as its argument.
                fragment.binding.titleText.text = fragment.getString(resId, info.subtext)
                fragment.binding.bonusesButton.setBonuses(amount = info.points)
            }
        }
    }
}
