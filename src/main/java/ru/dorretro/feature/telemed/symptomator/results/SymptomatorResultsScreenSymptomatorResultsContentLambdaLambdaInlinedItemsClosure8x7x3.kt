/*
 * Draws one entry of a lazy list. invoke receives the item scope and an index, reads the block at
 * that index from items, and switches on its type to emit the matching Compose section. Most
 * branches read their section state from the shared SymptomatorResultsState, so that object must
 * hold a sub-state for every block type the list can contain. The item itself supplies only
 * titles, the highlight or a title closure. Spacing is set per branch with padding and Spacer
 * calls, so blocks next to each other get their margins from their own branch.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsSection
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500Section
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessSection
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBanner
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesSection
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionsExamplesDefaults
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesSection
import ru.dorretro.core.ui.compose.component.sections.services.ServicesSection
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockTypeUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSection
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.OfflineTreatmentCard
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.NoDiseasesSection
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSection
import ru.dorretro.feature.telemed.symptomator.results.sections.emergency.EmergencySection
import ru.dorretro.feature.telemed.symptomator.results.sections.recommendations.RecommendationsSection
import ru.dorretro.feature.telemed.symptomator.results.sections.showSolveInformer

// Renders one results block of the lazy list, chosen by the block type
class SymptomatorResultsScreenSymptomatorResultsContentLambdaLambdaInlinedItemsClosure8x7x3(
    private val items: List<SymptomatorResultsBlockUiModel>,
    private val state: SymptomatorResultsState
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Runs only inside composition, and an index outside items throws at items[index] before any
     * UI is emitted.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Each branch chains its own padding onto this empty Modifier, so the spacing for a block
        // type is decided here and not by the caller.
        val modifier = Modifier
        val item = items[index]
        // Exactly one branch runs per item.
        when (item.type) {
            // The diseases section comes first, then a 16 dp gap and the offline treatment card
            // only while isProgressVisible is true, and then a 4 dp spacer in every case.
            SymptomatorResultsBlockTypeUiModel.DISEASES -> {
                val diseasesState = state.diseasesState
                DiseasesSection(
                    state = diseasesState,
                    title = SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x3(item)
                )
                // When profile is null or has no symptom list, orEmpty gives the card an empty
                // list instead of null.
                if (state.isProgressVisible) {
                    Spacer(modifier.size(16.dp))
                    OfflineTreatmentCard(
                        symptoms = state.profile?.offlineTreatmentSymptoms.orEmpty(),
                        modifier = modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    )
                }
                Spacer(modifier.size(4.dp))
            }

            // Unlike the other blocks, the item closure goes in as content rather than title, and
            // the plain modifier adds no padding.
            SymptomatorResultsBlockTypeUiModel.NO_DISEASES -> NoDiseasesSection(
                state = state.noDiseasesState,
                content = SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x1(item),
                modifier = modifier,
            )

            // The section gets 4 dp below it, and the chat button under it appears only when
            // isSecondaryVisible is true.
            SymptomatorResultsBlockTypeUiModel.RECOMMENDATION -> {
                val recommendationsState = state.recommendationsState
                RecommendationsSection(
                    state = recommendationsState,
                    title = SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x4(item),
                    modifier = modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 4.dp
                    )
                )
                if (state.isSecondaryVisible) {
                    val text = stringResource(R.string.results_start_chat)
                    // Keyed on state, so a new reference to onTalkToDoctorBtnClick is built only
                    // when the state instance changes, and the button keeps a stable click lambda
                    // across recompositions.
                    val function1 = remember(state) {
                        // The arguments are arity 0, the state receiver, its class, the method
                        // name, the JVM signature ()V (no parameters, no return value) and flags
                        // 0, which together identify state.onTalkToDoctorBtnClick.
                        SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x5x1(
                            0,
                            state,
                            SymptomatorResultsState::class.java,
                            "onTalkToDoctorBtnClick",
                            "onTalkToDoctorBtnClick()V",
                            0
                        )
                    }
                    // Read each time this branch composes, outside remember, so the enabled flag
                    // is not frozen along with the click handler.
                    val isButtonEnabled = state.isButtonEnabled
                    val painter = painterResource(ru.dorretro.core.ui.R.drawable.ic_default_chevron_right_24)
                    // Gives 16 dp on each side, 4 dp above and 12 dp below, and at least 56 dp of
                    // height. heightIn lets taller content grow the button past that minimum.
                    val buttonModifier = modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp)
                        .heightIn(min = 56.dp)
                    SymptomatorResultsButton(
                        text = text,
                        onClick = function1,
                        modifier = buttonModifier,
                        isButtonEnabled = isButtonEnabled,
                        icon = painter
                    )
                }
            }

            // Fills the width minus 16 dp on each side, with 20 dp below the banner.
            SymptomatorResultsBlockTypeUiModel.BANNER_500 -> Banner500Section(
                state = state.banner500State,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 20.dp
                    )
            )

            SymptomatorResultsBlockTypeUiModel.EXAMPLE_QUESTIONS -> {
                // Decorative background image. A null contentDescription keeps it out of
                // accessibility services, FillWidth scales it to the available width while keeping
                // its aspect ratio, and previewPainter supplies a placeholder for the same
                // drawable.
                AsyncImage(
                    model = R.drawable.illustration_app_background,
                    contentDescription = null,
                    modifier = modifier
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                        .fillMaxWidth(),
                    placeholder = previewPainter(R.drawable.illustration_app_background),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth
                )
                // The question list follows the image directly with no spacer between them, and
                // its colours come from the theme's textMain and interactiveActive.
                QuestionExamplesSection(
                    state = state.questionExamplesState,
                    title = SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x6(item),
                    colors = QuestionsExamplesDefaults.colors(NpTheme.colors.textMain, NpTheme.colors.interactiveActive)
                )
            }

            // Passes the plain title string instead of a title closure, with 16 dp above and below
            // and nothing at the sides.
            SymptomatorResultsBlockTypeUiModel.SERVICES -> ServicesSection(
                state = state.servicesBlockState,
                title = item.title,
                modifier = modifier.padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 16.dp
                )
            )

            // Uses both the title and the highlight from the item, with 28 dp above and 4 dp
            // below.
            SymptomatorResultsBlockTypeUiModel.ABOUT_DOCTORS -> {
                AboutDoctorsSection(
                    title = item.title,
                    highlight = item.highlight,
                    state = state.aboutDoctorsState,
                    modifier = modifier.padding(
                        start = 0.dp,
                        top = 28.dp,
                        end = 0.dp,
                        bottom = 4.dp
                    ),
                )
            }

            // Uses the same section composable as ABOUT_SUBSCRIPTION but feeds it
            // extraSubscriptionDetails and the item's title closure instead of an inline
            // SectionsTitle.
            SymptomatorResultsBlockTypeUiModel.NUMBERS_LIST -> {
                SubscriptionDetailsSection(
                    state = state.extraSubscriptionDetails,
                    title = SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x10(item),
                    modifier = modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
                )
            }

            // Builds the title inline from item.title and passes an empty description.
            SymptomatorResultsBlockTypeUiModel.ABOUT_SUBSCRIPTION -> {
                SubscriptionDetailsSection(
                    state = state.subscriptionDetails,
                    title = {
                        SectionsTitle(
                            title = item.title,
                            description = "",
                        )
                    },
                    modifier = modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
                )
            }

            // Applies 4 dp on all sides, and the title carries its own 8 dp side and 16 dp top
            // padding. The two trailing false arguments are positional and fill whichever
            // parameters follow modifier in TelemedResponsesSection.
            SymptomatorResultsBlockTypeUiModel.REVIEWS -> {
                TelemedResponsesSection(
                    state = state.reviewsState,
                    title = {
                        SectionsTitle(
                            title = item.title,
                            description = "",
                            padding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp)
                        )
                    },
                    modifier = modifier.padding(4.dp),
                    false,
                    false
                )
            }

            // This is the only inline SectionsTitle here with a non-empty description, and that
            // description is read from a string resource.
            SymptomatorResultsBlockTypeUiModel.CONSULTATION_FLOW -> {
                ConsultationProcessSection(
                    state = state.consultationProcessState,
                    title = {
                        SectionsTitle(
                            title = item.title,
                            description = stringResource(R.string.telemed_description_consultation_process),
                        )
                    },
                    modifier = modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
                )
            }

            // No modifier is passed, so the section falls back to its own default for that
            // parameter.
            SymptomatorResultsBlockTypeUiModel.EMERGENCY -> {
                EmergencySection(
                    state = state.emergencyState,
                    title = SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x2(item)
                )
            }
            // Gives 28 dp above and 12 dp below. The item itself is not read, and everything comes
            // from promocodeBannerState.
            SymptomatorResultsBlockTypeUiModel.SUB_PROMO -> {
                PromocodeAnswerBanner(
                    state = state.promocodeBannerState,
                    modifier = modifier.padding(start = 0.dp, top = 28.dp, end = 0.dp, bottom = 12.dp)
                )
            }

            // Shows the item title as the informer text, with 16 dp at the sides and top and
            // nothing below.
            SymptomatorResultsBlockTypeUiModel.SOLVE_INFORMER -> {
                showSolveInformer(
                    text = item.title,
                    modifier = modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                )
            }

        }
    }
}
