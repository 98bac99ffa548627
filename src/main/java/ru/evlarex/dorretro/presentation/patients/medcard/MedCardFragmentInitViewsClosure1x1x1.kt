package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.runtime.Composable
import org.koin.compose.b
import ru.dorretro.core.compose.theme.AppTheme

/**
 * Supplies the fragment's screen content as a composable lambda. Every callback is a bound
 * reference on the fragment, so navigation stays in the fragment and the screen only reports
 * clicks.
 */
internal class MedCardFragmentInitViewsClosure1x1x1(private val fragment: MedCardFragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme(dynamicColor = false) {
            b(null) {
                // The view model is read from the fragment at composition time, so the screen and
                // its contracts come from the same instance.
                val viewModel = fragment.viewModel
                MedCardScreen(
                    viewModel = viewModel,
                    detailContract = fragment.viewModel.detailContract,
                    eventsContract = fragment.viewModel.eventsContract,
                    diariesContract = fragment.viewModel.diariesContract,
                    onBackClicked = fragment::onBackClicked,
                    navigateToEditMainInfo = fragment::navigateToEditMainInfo,
                    onConclusionOpen = fragment::onConclusionOpen,
                    onAppointmentDetailOpen = fragment::onAppointmentDetailOpen,
                    navigateToSelectDiaries = fragment::navigateToSelectDiaries,
                    onDiaryClick = fragment::onDiaryClick,
                    onDiseasesOpen = fragment::onDiseasesOpen,
                )
            }
        }
    }
}
