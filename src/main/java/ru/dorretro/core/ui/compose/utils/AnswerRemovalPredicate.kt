/*
 * Implements a single-argument function object whose integer kind picks one of many unrelated
 * callbacks. Each callback casts the argument and the stored target to the types that case
 * expects. Some cases change state held by the target, such as offsets, selections, error texts
 * and countdowns. Others have side effects such as logging, copying to the clipboard, launching
 * intents or closing screens, and the rest compute a value: a TextFieldState, a boolean match, a
 * list key or a rewritten string. Kind and target are fixed at construction, so a mismatched pair
 * fails only with a ClassCastException on the first call.
 */
package ru.dorretro.core.ui.compose.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import coil3.size.Dimension
import coil3.size.Size
import kotlin.math.roundToInt
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PrepareOkMessageAnalytics
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.survey.SurveyState
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.view.CaptchaView
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.choosedoctor.component.DoctorsRowItemsIndexed2
import ru.dorretro.feature.appointment.clinic.choosedoctor.component.DoctorsRowItemsIndexed3
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateImpl
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentPatientsStateImpl
import ru.dorretro.feature.diaries.select.DiaryUiModel
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesState
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeBottomSheet
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionNumberState
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionPlacementState
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpState
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailFieldState
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.standard.DispatchingLambda
import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.manage.SubscriptionItems1
import ru.dorretro.feature.subscription.manage.SubscriptionItems2
import ru.dorretro.feature.subscription.manage.SubscriptionItems3
import ru.dorretro.feature.subscription.manage.model.PromoCodeComponentsStateImpl
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl
import ru.dorretro.feature.subscription.payment.form.PaymentFormFragment
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessFragment
import ru.dorretro.feature.telemed.symptomator.image.ModuleLambdaDispatcher
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreenSymptomatorResultsContentLambdaLambdaInlinedItemsClosure8x7x1 as SymptomatorResultsItems1
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreenSymptomatorResultsContentLambdaLambdaInlinedItemsClosure8x7x2 as SymptomatorResultsItems2
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreenSymptomatorResultsContentLambdaLambdaInlinedItemsClosure8x7x3 as SymptomatorResultsItems3
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsState
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesState
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsState
import ru.dorretro.feature.telemed.symptomator.search.SearchSuggestsStateImpl
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x1 as SymptomatorSearchItemsIndexed1
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x2 as SymptomatorSearchItemsIndexed2
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x3 as SymptomatorSearchItemsIndexed3

// One function object shared by several screens; [kind] selects the callback that runs on [target].
class AnswerRemovalPredicate(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * The suppression covers generic casts such as List<Uri> and Map<Validator, String>, whose
     * element types are erased at runtime, so a wrong element type fails only when an element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Every branch returns directly, and any kind not listed, including a negative one, falls
        // into the else branch rather than throwing.
        when (kind) {
            0 -> {
                // The animated value is read through Number, so Float, Int or Double animations
                // all convert, while a non-numeric value throws.
                val scope = p0 as AnimationScope<*, *>
                val floatValue = (scope.value as Number).toFloat()
                (target as NestedScrollableState).offset = floatValue
                return Unit
            }
            1 -> {
                val coordinates = p0 as LayoutCoordinates
                // The root-relative y is in pixels and is rounded to the nearest integer, with
                // ties going up: 12.4 gives 12, 12.5 gives 13, and a NaN position throws.
                val y = coordinates.positionInRoot().y
                (target as SurveyState).setSelectedIndex(y.roundToInt())
                return Unit
            }
            2 -> {
                // The list needs at least three entries: index 0 must be a non-null String, while
                // indices 1 and 2 may be null, and a shorter list throws an index error.
                val list = p0 as List<*>
                val value = list[0] as String
                val second = list[1] as String?
                val third = list[2] as String?
                return TextFieldState(ValidatorWrapper(target as Map<Validator, String>), value, second, third)
            }
            3 -> {
                // With no listener set, the token is dropped without error.
                val token = p0 as String
                (target as CaptchaView).tokenListener?.invoke(token)
                return Unit
            }
            4 -> {
                val scope = p0 as LazyListScope
                // The item count is read once here, so the registered row size is fixed for this
                // pass of the lazy list builder.
                val rowState = target as DoctorsRowStateImpl
                val items = rowState.items
                val size = items.size
                val contentType = DoctorsRowItemsIndexed2(items)
                val itemContent = DoctorsRowItemsIndexed3(items, rowState)
                // Passing null as the key makes the lazy list identify items by position, so
                // reordering the doctors list recomposes by index.
                scope.items(size, null, contentType, composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            5 -> {
                val logger = p0 as AnalyticsLogger
                // Kinds 5 and 6 log the same event and differ only in which flow repository
                // supplies the selection id.
                logger.logEvent(PrepareOkMessageAnalytics.create((target as ACFlowRepository).analyticsParams.selectionId))
                return Unit
            }
            6 -> {
                val logger = p0 as AnalyticsLogger
                logger.logEvent(PrepareOkMessageAnalytics.create((target as ADFlowRepository).analyticsParams.selectionId))
                return Unit
            }
            7 -> {
                val patientsState = target as AppointmentPatientsStateImpl
                // The argument is ignored, and the patient selection is cleared only while the
                // form is disabled. With the form enabled, the call does nothing.
                if (!patientsState.isFormEnabled) {
                    patientsState.selectPatient(null)
                }
                return Unit
            }
            8 -> {
                val id = p0 as Int
                // The argument must be a boxed Int, and the result is true only when it equals the
                // diary's id.
                return id == (target as DiaryUiModel).id
            }
            9 -> {
                // Every selected URI is reported with the gallery as its source, whatever its
                // actual origin.
                val uris = p0 as List<Uri>
                (target as UploadFilesState).onFilesSelected(uris, FileSource.GALLERY)
                return Unit
            }
            10 -> {
                val text = p0 as String
                val activity = target as FragmentActivity
                // The title comes from the activity's resources, and a second string resource is
                // passed separately to the copy helper.
                val title = activity.getString(R.string.token_copied)
                CopyUtils.copyToClipboard(R.string.copied, activity, title, text)
                return Unit
            }
            11 -> {
                // The answer is three-valued: true, false or null. Only a non-null answer is
                // forwarded in the result bundle under "confirmed".
                val confirmed = p0 as Boolean?
                val bottomSheet = target as NoSurchargeBottomSheet
                // A null answer sends no fragment result, but the sheet is dismissed in both cases.
                if (confirmed != null) {
                    bottomSheet.setFragmentResult("request_confirm_change", bundleOf("confirmed" to confirmed))
                }
                bottomSheet.dismiss()
                return Unit
            }
            12 -> {
                // A null error becomes an empty string, so the error state never holds null.
                val error = (p0 as String?) ?: ""
                (target as FormOnboardingQuestionNumberState).error.value = error
                return Unit
            }
            13 -> {
                val result = p0 as ChangeCityCountryResult
                val placementState = target as FormOnboardingQuestionPlacementState
                val question: OnboardingPageQuestionUiModel = placementState.question
                val selectedItem = placementState.selectedItem
                val resultState = placementState.result
                val items: Iterable<OnboardingPageQuestionItemUiModel> = question.items
                // Failure leaves both the result and the selected item untouched; for City or
                // Country, the selected item becomes null when no question item has the matching
                // value.
                when (result) {
                    is ChangeCityCountryResult.City -> {
                        resultState.value = result
                        // Only the first item whose value matches is chosen, and later items with
                        // the same value are ignored.
                        selectedItem.value = items.firstOrNull { it.value == "city_id" }
                    }
                    is ChangeCityCountryResult.Country -> {
                        resultState.value = result
                        selectedItem.value = items.firstOrNull { it.value == "country_code" }
                    }
                    ChangeCityCountryResult.Failure -> Unit
                }
                return Unit
            }
            14 -> {
                // The code is passed unchanged, so any length or format checks happen inside the
                // OTP input state.
                val code = p0 as String
                (target as FormOnboardingAuthOtpState).otpInputState.setCode(code)
                return Unit
            }
            15 -> {
                // The launcher delivers its result through whatever callback it was registered
                // with, and this case only starts it.
                val intent = p0 as Intent
                (target as ManagedActivityResultLauncher<Intent, *>).launch(intent)
                return Unit
            }
            16 -> {
                // As in kind 12, a null error is stored as an empty string.
                val error = (p0 as String?) ?: ""
                (target as FormOnboardingEmailFieldState).error.value = error
                return Unit
            }
            17 -> {
                // The intent carries only the banner extra and names no component, because it is
                // used purely as a result payload.
                val intent = Intent().putExtra("key_show_abandoned_banner", true)
                val subscriptionActivity = target as SubscriptionActivity
                // The result is set before navigating so the banner flag
                // reaches the caller whether the activity finishes here or later.
                subscriptionActivity.setResult(Activity.RESULT_OK, intent)
                // The activity finishes only when nothing is popped on the subscription nav host.
                if (!subscriptionActivity.findNavController(ru.dorretro.feature.subscription.R.id.nav_host_subscription_activity).popBackStack()) {
                    // Finishing here returns the result set above to the activity that started
                    // this one.
                    subscriptionActivity.finish()
                }
                return Unit
            }
            18 -> {
                val lazyListScope = p0 as LazyListScope
                val managementState = target as SubscriptionManagementStateImpl
                // The block list is read once per builder pass, and its size sets how many items
                // are registered.
                val blocks = managementState.blocks
                // DispatchingLambda(19) gives a block's item key, (18) its type
                val keyOf = DispatchingLambda(19)
                val contentTypeOf = DispatchingLambda(18)
                val size = blocks.size
                val key = SubscriptionItems1(keyOf, blocks)
                val contentType = SubscriptionItems2(contentTypeOf, blocks)
                val itemContent = SubscriptionItems3(blocks, managementState)
                // Unlike kind 4, these items get explicit keys, so the lazy list can track blocks
                // across reorders.
                lazyListScope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            19 -> {
                val countdown = p0 as TimerCountdown
                (target as PromoCodeComponentsStateImpl).timerState.countdown.value = countdown
                return Unit
            }
            20 -> {
                val state = p0 as ContentState
                val formFragment = target as PaymentFormFragment
                // binding must be non-null, so this runs only while the fragment's view exists.
                // Each view shows only when its own state check holds.
                val webView = formFragment.binding!!.webView
                // No check excludes the others: a state with none of the flags set hides all three
                // views.
                webView.setVisibility(if (state.isContent) View.VISIBLE else View.GONE)
                formFragment.binding!!.groupError.setVisibility(if (state.isError) View.VISIBLE else View.GONE)
                formFragment.binding!!.progressBar.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
                return Unit
            }
            21 -> {
                (target as PaymentSuccessFragment).onOkClick()
                return Unit
            }
            22 -> {
                // A throwable with no message still shows a snackbar, but with empty text.
                val message = (p0 as Throwable).message ?: ""
                (target as SymptomatorActivity).showSnackbar(message)
                return Unit
            }
            23 -> {
                // A non-list argument throws. Both paths build a new list, so later changes to the
                // input do not reach the result: 25 entries give 15, and 20 give 20.
                val list = p0 as List<*>
                // Lists longer than 20 are cut to their first 15 entries, and lists of 20 or fewer
                // are copied whole; at exactly 20 the second path is taken.
                return if (list.size > 20) list.take(15) else list.toList()
            }
            24 -> {
                val scope = p0 as LazyListScope
                val results = target as SymptomatorResultsState
                // The cast is unchecked, so a list holding other types fails only when a block is
                // read by the key, type or content helpers.
                val items = results.items as List<SymptomatorResultsBlockUiModel>
                val keyOf = ModuleLambdaDispatcher(2)
                val contentTypeOf = ModuleLambdaDispatcher(3)
                val size = items.size
                // The key helper is cast to the plain (Int) -> Any form that the items call takes.
                val key = SymptomatorResultsItems1(keyOf, items) as (Int) -> Any
                val contentType = SymptomatorResultsItems2(contentTypeOf, items)
                val itemContent = SymptomatorResultsItems3(items, results)
                // The library's ComposableLambdaImpl is no item content (not a Function4): the block goes in a composable lambda
                scope.items(size, key, contentType) { index -> itemContent(this, index) }
                return Unit
            }
            25 -> {
                val index = p0 as Int
                // The index must be within the diseases list, or the lookup throws. The result is
                // the id of the disease at that position.
                return (target as DiseasesState).diseases[index].id
            }
            26 -> {
                val index = p0 as Int
                // As in kind 25, an index outside the models list throws, and otherwise the item
                // key stored on that model is returned.
                return (target as AboutDoctorsState).models[index].itemKey
            }
            27 -> {
                val scope = p0 as LazyListScope
                val searchSuggestsStateImpl = target as SearchSuggestsStateImpl
                val selectedSuggests = searchSuggestsStateImpl.selectedSuggests
                // Only the key helper needs a dispatcher, while the content type below is built
                // from the suggestion list alone.
                val keyOf = ModuleDefinitionFunction(16)
                val size = selectedSuggests.size
                val key = SymptomatorSearchItemsIndexed1(keyOf, selectedSuggests) as (Int) -> Any
                val contentType = SymptomatorSearchItemsIndexed2(selectedSuggests)
                val itemContent = SymptomatorSearchItemsIndexed3(selectedSuggests, searchSuggestsStateImpl)
                // As kind 24: the library's ComposableLambdaImpl is no item content, the block goes in a composable lambda
                scope.items(size, key, contentType) { index -> itemContent(this, index) }
                return Unit
            }
            28 -> {
                val match = p0 as MatchResult
                // The regex must have at least one capture group, or this lookup throws. If the
                // group did not take part in the match, the name is empty and the whole match is
                // returned unchanged.
                val name = match.groupValues[1]
                val size = target as Size
                val pixels: String
                val prefix: String
                // The comparison is exact and case-sensitive, so "Width" takes the fallback path.
                if (name == "width") {
                    // The size must use pixel dimensions, or this cast throws. For a width of 300
                    // px, the result is "width=300".
                    pixels = (size.width as Dimension.Pixels).px.toString()
                    prefix = "width="
                } else {
                    // Any name other than width or height returns the matched text as it was, for
                    // example "depth" stays as the original match.
                    if (name != "height") {
                        return match.value
                    }
                    // Height follows the same pixel rule as width: a height of 200 px gives
                    // "height=200", and a non-pixel height throws here.
                    pixels = (size.height as Dimension.Pixels).px.toString()
                    prefix = "height="
                }
                return prefix + pixels
            }
            else -> {
                // The comparison uses equals between the state's current answer and the target
                // answer model, so its result depends on how that model defines equality.
                val state = p0 as QuestionsAnswerCommentState
                return state.answer == (target as SymptomatorAnswerUiModel)
            }
        }
    }
}
