/*
 * Handles the clicks on NavigatorCustomCategoryFragment, with the mode chosen by `kind`. Kind 0
 * acts as a back button: it hides the keyboard and pops the back stack, and finishes the activity
 * when nothing can be popped. Any other kind submits the custom question typed by the user. It
 * validates the input, blocks a second submission through the view model's isSubmitting flag, and
 * logs analytics. Then it either emits a PatientForm route and sends the text as a result, or
 * saves a draft and emits a Chat route from the save callback. The routes are published on
 * `model.events` for an observer to act on.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.SubscriptionChatNavigatorAnalytics
import ru.dorretro.core.ui.utils.KeyboardUtils

class NavigatorCustomCategoryClickListener(
    private val fragment: NavigatorCustomCategoryFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                KeyboardUtils.hideKeyboard(fragment.requireActivity(), null)
                val controller: NavController = fragment.findNavController()
                val navigated = controller.popBackStack()
                // popBackStack returns false when there is no back stack entry to pop. In that
                // case the whole activity is closed instead.
                if (!navigated) {
                    val activity: FragmentActivity? = fragment.activity
                    activity?.finish()
                }
            }
            else -> {
                val model = fragment.viewModel
                val customCategoryState = model.customCategoryState
                // When validation fails, the click does nothing.
                if (customCategoryState.validate()) {
                    val isSubmitting = model.isSubmitting
                    // compareAndSet lets only one submission pass at a time. A tap that arrives
                    // while the flag is true is dropped.
                    if (isSubmitting.compareAndSet(false, true)) {
                        // This is a non-null cast of the validated input text. The same text
                        // becomes the analytics label and the route payload.
                        val value = customCategoryState.text.value as String
                        val args = model.args
                        val info = args.parentInfo.toSectionsInfo()
                        val pair = Pair("eventaction", "other_question_click")
                        val pair1 = Pair("eventlabel", value)
                        val section = info.section
                        val pair2 = Pair("navigator_section", section)
                        val subsection = info.subsection
                        val pair3 = Pair("navigator_subsection", subsection)
                        val subSubsection = info.subSubsection
                        // The analytics payload pairs the typed text with the section, subsection
                        // and sub-subsection taken from parentInfo.
                        val map =
                            mapOf(
                                pair,
                                pair1,
                                pair2,
                                pair3,
                                Pair("navigator_subsubsection", subSubsection),
                            )
                        val analytics = SubscriptionChatNavigatorAnalytics(map)
                        model.analyticsLogger.log(analytics)
                        if (args.category.showPatientForm) {
                            val data = model.events
                            val form = NavigatorCustomCategoryRoute.PatientForm(value)
                            data.value = Event(form)
                            // The text is also sent as a result under "key_custom_category", next
                            // to the PatientForm event.
                            model.uiEventHost.sendResult(value, "key_custom_category")
                        } else {
                            // The Chat route is emitted only from the save callback, using the
                            // draft id that the callback receives.
                            model.saveDraft(null, true) {
                                val data = model.events
                                val chat = NavigatorCustomCategoryRoute.Chat(it)
                                data.value = Event(chat)
                            }
                        }
                        // The guard is cleared after either branch, so the next valid click can
                        // submit again.
                        isSubmitting.set(false)
                    }
                }
            }
        }
    }
}
