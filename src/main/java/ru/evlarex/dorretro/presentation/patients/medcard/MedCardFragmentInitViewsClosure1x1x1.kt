/*
 * Supplies the Compose content of the medical-card fragment. It wraps MedCardScreen in AppTheme
 * with dynamic colour turned off and in a KoinContext, then passes the screen the fragment's view
 * model and three contracts read from that view model. Each user-action callback is an object
 * built from the fragment, MedCardFragment's class, and the name and JVM signature of one fragment
 * method, cast to the function type the screen expects. The fragment's viewModel property is read
 * on every composition of invoke, so it must be usable before this content first composes.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.runtime.Composable
import org.koin.compose.KoinContext
import ru.dorretro.core.compose.theme.AppTheme
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel

@Suppress("UNCHECKED_CAST")
internal class MedCardFragmentInitViewsClosure1x1x1(private val fragment: MedCardFragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme(dynamicColor = false) {
            KoinContext {
                // The local is passed as viewModel, while the contracts below read
                // fragment.viewModel again.
                val viewModel = fragment.viewModel
                // In each callback object the first constructor argument matches the parameter
                // count of the type it is cast to: 0 for () -> Unit and 1 for the one-argument
                // types such as (String) -> Unit or (Int) -> Unit.
                MedCardScreen(
                    viewModel = viewModel,
                    patientDetailContract = fragment.viewModel.detailContract,
                    patientEventsContract = fragment.viewModel.eventsContract,
                    patientDiariesContract = fragment.viewModel.diariesContract,
                    onBackClick = MedCardFragmentInitViewsClosure1x1x1x1x1x1x1(0, fragment, MedCardFragment::class.java, "onBackClicked", "onBackClicked()V", 0) as () -> Unit,
                    onEditMainInfoClick = MedCardFragmentInitViewsClosure1x1x1x1x1x2x1(0, fragment, MedCardFragment::class.java, "navigateToEditMainInfo", "navigateToEditMainInfo()V", 0) as () -> Unit,
                    onConclusionOpen = MedCardFragmentInitViewsClosure1x1x1x1x1x3x1(1, fragment, MedCardFragment::class.java, "onConclusionOpen", "onConclusionOpen(Ljava/lang/String;)V", 0) as (String) -> Unit,
                    onAppointmentDetailOpen = MedCardFragmentInitViewsClosure1x1x1x1x1x4x1(1, fragment, MedCardFragment::class.java, "onAppointmentDetailOpen", "onAppointmentDetailOpen(I)V", 0) as (Int) -> Unit,
                    onSelectDiariesClick = MedCardFragmentInitViewsClosure1x1x1x1x1x5x1(0, fragment, MedCardFragment::class.java, "navigateToSelectDiaries", "navigateToSelectDiaries()V", 0) as () -> Unit,
                    onDiaryClick = MedCardFragmentInitViewsClosure1x1x1x1x1x6x1(1, fragment, MedCardFragment::class.java, "onDiaryClick", "onDiaryClick(Lru/evlarex/dorretro/presentation/patients/medcard/diaries/PatientDiaryUiModel;)V", 0) as (PatientDiaryUiModel) -> Unit,
                    onDiseasesOpen = MedCardFragmentInitViewsClosure1x1x1x1x1x7x1(1, fragment, MedCardFragment::class.java, "onDiseasesOpen", "onDiseasesOpen(Lru/evlarex/dorretro/presentation/patients/disease/DiseasesSelectInput;)V", 0) as (DiseasesSelectInput) -> Unit,
                )
            }
        }
    }
}
