/*
 * Navigation callbacks for NavigatorCustomCategoryFragment, with the mode chosen by `kind`. Kind 0
 * receives a draft id and opens the main patient form with no patient attached. Any other kind
 * receives an Event of NavigatorCustomCategoryRoute from the view model's events. It takes the
 * content out once, hides the keyboard, and maps the route subtype to a navigation action. A null
 * `p1` or an argument of the wrong type throws on its cast.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.KeyboardUtils

class NavigatorCustomCategoryRouteHandler(
    private val fragment: NavigatorCustomCategoryFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // patientId is null, so the main form opens with no existing patient. It still
                // carries the draft, the category and the section info from the fragment args.
                val draftId = p1 as Int
                val input =
                    PatientFormMainInput.NavigatorInput(
                        patientId = null,
                        draftId = draftId,
                        category = fragment.viewModel.args.category,
                        sectionsInfo = fragment.viewModel.args.parentInfo.toSectionsInfo()
                    )
                val form =
                    NavigatorCustomCategoryFragmentDirections
                        .actionCustomCategoryToPatientForm(input)
                fragment.findNavController().navigateSafely(form)
            }
            else -> {
                // The content is taken out through getContentIfNotHandled. A null result leaves
                // the event with no keyboard change and no navigation.
                val route = (p1 as Event<NavigatorCustomCategoryRoute>).getContentIfNotHandled()
                if (route == null) {
                } else {
                    val activity = fragment.requireActivity()
                    val binding = fragment.binding
                    // The `!!` assumes the view binding exists, so this throws if the event
                    // arrives while the view is gone. The keyboard is hidden before every route.
                    KeyboardUtils.hideKeyboard(activity, binding!!.customCategoryInput.windowToken)
                    // Chat opens the chat from the route's draft id. PatientForm defers to the
                    // fragment's openPatientForm. The peak hours, slowing warning and choose
                    // operator routes each pass their own `input` to a matching destination.
                    if (route is NavigatorCustomCategoryRoute.Chat) {
                        val draft = TelemedChatInput.NewChat.FromDraft(route.draftId)
                        val chat =
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToChat(draft)
                        fragment.findNavController().navigateSafely(chat)
                    } else if (route is NavigatorCustomCategoryRoute.PatientForm) {
                        fragment.openPatientForm()
                    } else if (route is NavigatorCustomCategoryRoute.PeakHours) {
                        val controller: NavController = fragment.findNavController()
                        val input = route.input
                        controller.navigateSafely(
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToPeakHours(input)
                        )
                    } else if (route is NavigatorCustomCategoryRoute.SlowingWarning) {
                        val controller: NavController = fragment.findNavController()
                        val input = route.input
                        controller.navigateSafely(
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToSlowingWarning(input)
                        )
                    } else if (route is NavigatorCustomCategoryRoute.ChooseOperator) {
                        val controller: NavController = fragment.findNavController()
                        val input = route.input
                        controller.navigateSafely(
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToChooseOperator(input)
                        )
                    } else {
                        // Any other route subtype throws here, so a new subtype needs its own
                        // branch.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
