/*
 * Turns a click into a navigation step, choosing the screen from the `kind` given at construction.
 * Kind 0 runs on a NavigatorCustomCategoryFragment with a Patient: it takes the chosen draft id
 * and opens either the chat or the first patient form section not yet filled in. Any other kind
 * runs on a NavigatorFragment with a NavigatorCategoryData: it opens the analysis reason screen or
 * the custom category screen, shows the patient selection sheet, or opens the category directly.
 * The `fragment` and `argument` passed in must match the kind, because invoke casts them and a
 * mismatch throws ClassCastException. Every route built here goes through navigateSafely on that
 * fragment's NavController.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.dorretro.core.ui.extensions.navigateSafely

/**
 * Обработчик выбора категории в навигаторе. Формирует действие навигации
 * в зависимости от состояния пациента (`PatientNotCompletedBlock`).
 */
class NavigatorCategoryClickHandler(
    private val fragment: Fragment,
    private val argument: Parcelable,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * `p1` carries a draft id. Kind 0 needs a non-null Int, while the other kinds accept a
     * nullable Int.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This is a non-null cast, so a null `p1` throws here before any navigation.
                val draftId = p1 as Int
                val categoryFragment = fragment as NavigatorCustomCategoryFragment
                val category = categoryFragment.viewModel.args.category
                val patient = argument as Patient
                // The patient's first missing block picks the target. NONE goes straight to the
                // chat built from the draft. Each other value opens a form that receives the same
                // draftId and category.
                val block = patient.calculated.completion.notCompletedState.block
                val directions: NavDirections =
                    when (block) {
                        PatientNotCompletedBlock.NONE -> {
                            val draft = TelemedChatInput.NewChat.FromDraft(draftId)
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToChat(draft)
                        }
                        PatientNotCompletedBlock.PATIENT_FILES -> {
                            // The personal info form is opened in SINGLE mode with fromChat false.
                            // Its section info comes from the fragment args' parentInfo, as it
                            // does for the main info branch below.
                            val mode = PatientStepMode.SINGLE
                            val fromChat = false
                            val info = categoryFragment.viewModel.args.parentInfo.toSectionsInfo()
                            val patientId = patient.id
                            val input =
                                PatientFormPersonalInput.NavigatorInput(
                                    patientId = patientId,
                                    mode = mode,
                                    fromChat = fromChat,
                                    draftId = draftId,
                                    category = category,
                                    sectionsInfo = info
                                )
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToPersonalInfo(input)
                        }
                        PatientNotCompletedBlock.PATIENT_MEASUREMENTS -> {
                            val input = PatientFormMeasurementsInput(draftId, patient, category)
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToPatientFormMeasurements(input)
                        }
                        PatientNotCompletedBlock.PATIENT_MAIN_INFO -> {
                            val patientId = patient.id
                            val info = categoryFragment.viewModel.args.parentInfo.toSectionsInfo()
                            val input =
                                PatientFormMainInput.NavigatorInput(
                                    patientId = patientId,
                                    draftId = draftId,
                                    category = category,
                                    sectionsInfo = info
                                )
                            NavigatorCustomCategoryFragmentDirections
                                .actionCustomCategoryToPatientForm(input)
                        }
                        else -> {
                            // Only the four values above are handled, so any other
                            // PatientNotCompletedBlock value ends up here. A new enum value needs
                            // its own branch here, or the click throws.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                categoryFragment.findNavController().navigateSafely(directions)
            }
            else -> {
                // The draft id may be null here and reaches openCategory unchanged.
                val draftId = p1 as Int?
                val navigatorFragment = fragment as NavigatorFragment
                val categoryData = argument as NavigatorCategoryData
                val showAnalysisReason = categoryData.showAnalysisReasonForm
                val title = categoryData.title
                val action = categoryData.action
                // The CHILDREN action blocks both this route and the custom route below. For
                // example, showAnalysisReasonForm = true with action CHILDREN skips this route,
                // then skips the custom route too. It falls through to the showPatientForm check
                // or to openCategory.
                val analysisReasonRoute = showAnalysisReason && action != TelemedNavigatorAction.CHILDREN
                if (analysisReasonRoute) {
                    val info =
                        createParentInfo(title, navigatorFragment.viewModel.parentInfo)
                    val reason =
                        NavigatorFragmentDirections
                            .actionCategoriesToAnalysisReason(categoryData, info)
                    navigatorFragment.findNavController().navigateSafely(reason)
                } else {
                    val hasSubject = categoryData.hasSubject
                    val defaultParentTitle: String? = null
                    val customRoute = hasSubject && action != TelemedNavigatorAction.CHILDREN
                    if (customRoute) {
                        // The cast to StateFlow lets the current category be read at once, without
                        // collecting. When that value is null, parentTitle stays null.
                        val value =
                            (navigatorFragment.viewModel.categoryFlow as StateFlow<NavigatorCategoryData?>).value
                        val parentTitle = value?.title ?: defaultParentTitle
                        val info =
                            createParentInfo(title, navigatorFragment.viewModel.parentInfo)
                        val category =
                            NavigatorFragmentDirections
                                .actionCategoriesToCustomCategory(categoryData, parentTitle, info)
                        navigatorFragment.findNavController().navigateSafely(category)
                    } else if (categoryData.showPatientForm) {
                        // The order of checks sets priority: analysis reason first, then custom
                        // category, then the patient sheet, and openCategory last.
                        navigatorFragment.showSelectPatientSheet(categoryData)
                    } else {
                        navigatorFragment.openCategory(draftId, null, categoryData)
                    }
                }
            }
        }
    }
}
