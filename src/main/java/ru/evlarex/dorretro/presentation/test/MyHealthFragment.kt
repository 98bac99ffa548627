/*
 * Shows a Compose screen inside a fragment and routes each action from MyHealthScreen to a
 * fragment method that either starts another activity or launches a coroutine on the view
 * lifecycle. MyHealthViewModel holds the screen state and analytics. The fragment reads that state
 * to build survey input and subscribes to the view model's events once the view exists. The
 * injected StaticBannerNavigator is exposed internally, and onStaticBannerNavigationEvent asks the
 * view model to reload.
 */
package ru.evlarex.dorretro.presentation.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.quiz.QuizAnalyticsParams
import ru.evlarex.dorretro.presentation.quiz.QuizStartDestination
import ru.evlarex.dorretro.presentation.survey.main.SurveyActivity
import ru.evlarex.dorretro.presentation.survey.main.SurveyMainInput
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

class MyHealthFragment : Fragment() {

    /**
     * Koin's viewModel() scopes this to the fragment's ViewModelStore, so the same instance
     * survives configuration changes and view recreation.
     */
    internal val viewModel: MyHealthViewModel by viewModel()

    internal val bannerNavigator: StaticBannerNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle rather than the
            // fragment's. A view rebuilt after returning from the back stack then gets a fresh
            // composition, and the old one is disposed with its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                NpTheme(false) {
                    // The screen receives the same viewModel the fragment uses, so state read in
                    // the click handlers matches what is displayed.
                    MyHealthScreen(
                        viewModel = viewModel,
                        onSymptomatorBannerClick = ::onSymptomatorBannerClick,
                        onSurveyClick = ::onSurveyClicked,
                        onQuizClick = ::onQuizClicked,
                        onQuizzesClick = ::onQuizzesClicked,
                        onDiariesBannerTitleClick = ::onDiariesBannerTitleClick,
                        onDiariesBannerPatientClick = ::onDiariesBannerPatientClick,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection pauses whenever the view falls below STARTED and resumes when it returns.
        val events = viewModel
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        // The collector is launched in the view lifecycle scope, so it is cancelled when the view
        // is destroyed. Because onViewCreated runs once per view, each new view gets exactly one
        // collector.
        MyHealthFragmentSetObserversLambdaInlinedMapNotNullClosure1x1(events)
            .onEach(MyHealthFragmentSetObserversClosure1x2(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onSymptomatorBannerClick() {
        // The symptomator opens with both nullable arguments left empty and is tagged as started
        // from the tests flow.
        SymptomatorActivity.start(
            requireContext(),
            SymptomatorMainInput(
                null,
                null,
                StartFlow.TESTS,
                SymptomatorType.SYMPTOM,
                SymptomatorSource.Other(),
            ),
        )
    }

    private fun onSurveyClicked(survey: PagedSurveyUiModel) {
        // The click is logged before navigating, and the current selectedTags are read at that
        // moment.
        viewModel.logSurveyClick(survey)
        SurveyActivity.launch(
            requireContext(),
            SurveyMainInput(
                null,
                survey.id,
                survey.shortName,
                null,
                StartFlow.TESTS,
                viewModel.state.selectedTags.map {
                    // Only id and name are carried over into the domain tag. An empty selection
                    // yields an empty list.
                    PagedSurveyTag(id = it.id, name = it.name)
                },
            ),
        )
    }

    private fun onQuizClicked(quiz: QuizUiModel) {
        // Opens the detail of this quiz with default analytics params. onQuizzesClicked opens the
        // list instead.
        QuizActivity.start(
            context = requireContext(),
            startDest = QuizStartDestination.DetailStart(
                quiz.id,
                false,
                QuizAnalyticsParams(),
            ),
        )
    }

    private fun onQuizzesClicked() {
        QuizActivity.start(
            context = requireContext(),
            startDest = QuizStartDestination.ListStart,
        )
    }

    private fun onDiariesBannerTitleClick(banner: StaticBanner) {
        // The analytics call runs synchronously on the click, before the coroutine starts.
        with(viewModel) { logBannerAnalytics(banner = banner) }
        // The work is launched on the view lifecycle scope, so it is cancelled if the view is
        // destroyed mid-flight.
        viewLifecycleOwner.lifecycleScope.launch(
            block = MyHealthFragmentOnDiariesBannerTitleClickClosure(this, banner),
        )
    }

    private fun onDiariesBannerPatientClick(banner: StaticBanner, patient: StaticBannerDiaryPatient) {
        // This works like onDiariesBannerTitleClick, but the chosen patient is passed along with
        // the banner.
        with(viewModel) { logBannerAnalytics(banner = banner) }
        viewLifecycleOwner.lifecycleScope.launch(
            block = MyHealthFragmentOnDiariesBannerPatientClickClosure(this, banner, patient),
        )
    }

    /**
     * The static banner navigator's "close screen": the tab stays open, so it reloads its data and
     * the banner acted on is shown as the server now has it.
     */
    internal fun onStaticBannerNavigationEvent() {
        // The reload goes through the same view model the screen observes.
        viewModel.loadData(true)
    }
}
