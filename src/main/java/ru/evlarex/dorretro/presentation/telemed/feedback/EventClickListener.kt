/*
 * A single callback for the suggest-referral screen whose behaviour is fixed by the type code
 * given at construction. Type 0 shows a Throwable event in the binding's error view, type 1 closes
 * the screen through the fragment's back-press callback, type 2 switches the state group, and any
 * other type fills the texts and bonuses from an InteractionInfo. The type 0 branch creates a type
 * 1 listener for its description-error action, so the two branches work together. Each branch
 * casts the value to the type it expects, and a mismatch throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import ru.evlarex.domain.Event
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// type: 0 - error event, 1 - close on error, 2 - content state, other - interaction info
class EventClickListener(
    private val fragment: TelemedSuggestReferralProgramFragment,
    private val type: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                // binding!! throws NullPointerException if this runs while the fragment has no
                // binding.
                fragment.binding!!.apply {
                    @Suppress("UNCHECKED_CAST")
                    UniversalErrorHandler.showErrorViewWithDefaults(
                        view = errorView,
                        event = value as Event<Throwable>,
                        onClickNoInternetAction = TelemedSuggestReferralProgramFragmentSetObserversClosure1x2x1(
                            0,
                            fragment.viewModel,
                            TelemedSuggestReferralProgramViewModel::class.java,
                            "refresh",
                            "refresh()V",
                            0
                        ),
                        onClickNoServerAction = TelemedSuggestReferralProgramFragmentSetObserversClosure1x2x2(
                            0,
                            fragment.viewModel,
                            TelemedSuggestReferralProgramViewModel::class.java,
                            "refresh",
                            "refresh()V",
                            0
                        ),
                        onClickShowDescriptionError = EventClickListener(fragment, 1)
                    )
                }
            }
            1 -> {
                // The cast only checks the type: a non-Throwable value throws here, before the
                // screen is closed.
                value as Throwable
                fragment.onBackPressedCallback.handleOnBackPressed()
            }
            2 -> {
                fragment.binding!!.apply { stateGroup.currentState = value as ContentState }
            }
            else -> {
                value as InteractionInfo
                fragment.binding!!.run {
                    // A title that is empty or only whitespace falls back to the default resource
                    // string.
                    subtitleText.text =
                        value.title.ifBlank { fragment.getString(R.string.suggest_referral_default_title) }

                    // The subtext is passed as a format argument into the default subtitle string.
                    titleText.text =
                        fragment.getString(R.string.suggest_referral_default_subtitle, value.subtext)

                    bonusesButton.bonuses = value.points
                }
            }
        }
    }
}
