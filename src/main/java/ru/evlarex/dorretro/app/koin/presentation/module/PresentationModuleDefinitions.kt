/*
 * Builds the presentation-layer Koin definitions as ten module bodies, and a
 * PresentationModuleDefinitions instance applies one of them to the Module it is invoked with.
 * Many view models use viewModelOf, which lets Koin fill constructor arguments from the graph. The
 * others take a Definition from the index-selected PresentationFactoryDefinitions or
 * PromotionQuizSearchDefinitions dispatchers, which typed then casts to the registered type.
 * Validators are Pair factories told apart only by qualifier, and a few helpers are plain
 * factories or one single. No state is kept here; each call only adds definitions to the module
 * passed in.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import kotlin.Pair
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesViewModel
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerViewModel
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionViewModel
import ru.evlarex.dorretro.presentation.startup.StartupViewModel
import ru.evlarex.dorretro.presentation.studies.StudiesMainViewModel
import ru.evlarex.dorretro.presentation.studies.StudiesViewModel
import ru.evlarex.dorretro.presentation.survey.SurveyViewModel
import ru.evlarex.dorretro.presentation.survey.image.SurveyQuestionImageViewModel
import ru.evlarex.dorretro.presentation.survey.main.SurveyMainViewModel
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsViewModel
import ru.evlarex.dorretro.presentation.telemed.TelemedViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf.PdfAttachmentDetailViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown.UnknownAttachmentDetailViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.user.EnterUserNameViewModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionViewModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailViewModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareConclusionViewModel
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryViewModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersViewModel
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyViewModel
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsAnalyticsProvider
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsViewModel
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingBottomSheetViewModel
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsViewModel
import ru.evlarex.dorretro.presentation.telemed.faq.FaqViewModel
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedCreateFeedbackViewModel
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedFeedbackCongratulationsViewModel
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedSuggestReferralProgramViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCustomCategoryViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorRepository
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonViewModel
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorViewModel
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInfoViewModel
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsViewModel
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoViewModel
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalyticsProvider
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusMainViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusSuggestsManager
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusTutorialsManager
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.TutorialsManager
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningViewModel
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestViewModel
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeViewModel
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.evlarex.dorretro.presentation.webView.WebViewViewModel
import ru.evlarex.dorretro.presentation.widget.configuration.AppointmentWidgetConfigureViewModel
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.feature.subscription.statistics.StatisticsInfoViewModel

/**
 * Registers the definitions of one presentation Koin module; [moduleIndex] selects the module.
 */
class PresentationModuleDefinitions(val moduleIndex: Int) : (Module) -> Unit {

	/**
	 * Since the class is a (Module) -> Unit, an instance can stand wherever a module body lambda
	 * is expected; one call adds only the definitions of the branch that moduleIndex picks, so
	 * covering all ten bodies takes ten instances with different indices.
	 */
	override fun invoke(module: Module) {
		// Indices 0 to 8 pick one branch each, in alphabetical order of the module names; every
		// other value, whether 9, negative or larger, reaches the else branch and registers the
		// widget module, so moduleIndex = 42 behaves exactly like 9.
		when (moduleIndex) {
			0 -> module.speechRecognizerModule()
			1 -> module.startupModule()
			2 -> module.storiesModule()
			3 -> module.studiesModule()
			4 -> module.surveyModule()
			5 -> module.telemedModule()
			6 -> module.tutorialModule()
			7 -> module.validatorsModule()
			8 -> module.webViewModule()
			else -> module.widgetModule()
		}
	}
}

/**
 * viewModelOf resolves every constructor parameter of SpeechRecognizerViewModel from Koin when the
 * view model is created, so each of those types must be registered in some loaded module or
 * creation fails at that point.
 */
private fun Module.speechRecognizerModule() {
	viewModelOf(::SpeechRecognizerViewModel)
}

private fun Module.startupModule() {
	// Startup, stories, studies and several telemed view models use PromotionQuizSearchDefinitions with
	// indices 22..29, a range separate from PresentationFactoryDefinitions, whose indices also
	// reach 27; the same number in the two classes selects different definitions.
	viewModel<StartupViewModel>(definition = PromotionQuizSearchDefinitions(22).typed())
}

private fun Module.storiesModule() {
	// Stories take index 23, the next number in the PromotionQuizSearchDefinitions range after
	// startup's 22.
	viewModel<StoriesViewModel>(definition = PromotionQuizSearchDefinitions(23).typed())
}

private fun Module.studiesModule() {
	// Two view models need two indices, 24 and 25; swapping them would make each registration hand
	// out the other type, and because typed's cast is unchecked the mismatch surfaces only where
	// the instance is used.
	viewModel<StudiesViewModel>(definition = PromotionQuizSearchDefinitions(24).typed())
	viewModel<StudiesMainViewModel>(definition = PromotionQuizSearchDefinitions(25).typed())
}

private fun Module.surveyModule() {
	// All four survey view models are built from their constructors, so this module uses no index
	// dispatch and no numbers to keep in step.
	viewModelOf(::SurveyMainViewModel)
	viewModelOf(::SurveyViewModel)
	viewModelOf(::SurveyResultsViewModel)
	viewModelOf(::SurveyQuestionImageViewModel)
}

private fun Module.telemedModule() {
	// PresentationFactoryDefinitions and PromotionQuizSearchDefinitions are each selected by an integer,
	// and each index must match the view model type registered with it; the indices follow no
	// order in this block, so a new entry needs its own index matched to the view model by hand,
	// not the next free number.
	viewModel<DorretroPlusMainViewModel>(definition = PresentationFactoryDefinitions(6).typed())
	// Index 28 is skipped by the startup, stories and studies modules and used here for the chat
	// view model, between the factory-dispatched entries.
	viewModel<TelemedChatViewModel>(definition = PromotionQuizSearchDefinitions(28).typed())
	viewModel<DorretroPlusViewModel>(definition = PresentationFactoryDefinitions(0).typed())
	// With bind, this one factory answers requests for both DorretroPlusTutorialsManager and
	// TutorialsManager, and each request builds a new instance.
	factoryOf(::DorretroPlusTutorialsManager) bind TutorialsManager::class
	// factoryOf gives every resolution its own instance, so the suggests manager and the two
	// analytics providers below are never shared between the view models that receive them.
	factoryOf(::DorretroPlusSuggestsManager)
	factoryOf(::DorretroPlusAnalyticsProvider)
	factoryOf(::ExaminationsAnalyticsProvider)
	viewModel<NavigatorCustomCategoryViewModel>(definition = PresentationFactoryDefinitions(1).typed())
	viewModelOf(::NavigatorViewModel)
	// singleOf keeps one NavigatorRepository for the whole Koin application, unlike the factories
	// above, so any state it holds is seen by every navigator view model that resolves it.
	singleOf(::NavigatorRepository)
	viewModelOf(::NavigatorAnalysisReasonViewModel)
	viewModelOf(::PregnancyWeekViewModel)
	viewModelOf(::ConclusionViewModel)
	viewModelOf(::ExpressRatingBottomSheetViewModel)
	viewModelOf(::ExpressRatingVariantsViewModel)
	// PatientFormMainInfoViewModel and PatientFormMeasurementsViewModel take indices 2 and 3,
	// while PatientFormPersonalInfoViewModel between them is built by constructor, so its line
	// needs no index.
	viewModel<PatientFormMainInfoViewModel>(definition = PresentationFactoryDefinitions(2).typed())
	viewModelOf(::PatientFormPersonalInfoViewModel)
	viewModel<PatientFormMeasurementsViewModel>(definition = PresentationFactoryDefinitions(3).typed())
	viewModel<ConversationHistoryViewModel>(definition = PresentationFactoryDefinitions(4).typed())
	viewModel<ConversationsFiltersViewModel>(definition = PresentationFactoryDefinitions(5).typed())
	viewModel<DoctorsFiltersViewModel>(definition = PresentationFactoryDefinitions(7).typed())
	viewModel<TelemedCreateFeedbackViewModel>(definition = PresentationFactoryDefinitions(8).typed())
	viewModelOf(::TelemedFeedbackCongratulationsViewModel)
	// TelemedViewModel uses index 9; the PresentationFactoryDefinitions numbers 0 to 16 are all
	// used within this block, in an order different from the lines.
	viewModel<TelemedViewModel>(definition = PresentationFactoryDefinitions(9).typed())
	viewModelOf(::ChatUploadFileViewModel)
	viewModel<TelemedAttachmentDetailViewModel>(definition = PresentationFactoryDefinitions(10).typed())
	viewModel<PdfAttachmentDetailViewModel>(definition = PresentationFactoryDefinitions(11).typed())
	viewModel<UnknownAttachmentDetailViewModel>(definition = PresentationFactoryDefinitions(12).typed())
	viewModel<FaqViewModel>(definition = PresentationFactoryDefinitions(13).typed())
	viewModel<TelemedDoctorsViewModel>(definition = PresentationFactoryDefinitions(14).typed())
	viewModel<PartnerDiscountDetailsViewModel>(definition = PresentationFactoryDefinitions(15).typed())
	viewModel<EnterUserNameViewModel>(definition = PresentationFactoryDefinitions(16).typed())
	// StatisticsInfoViewModel comes from the subscription feature package but is registered in
	// this telemed module, so loading telemed is what makes it resolvable.
	viewModelOf(::StatisticsInfoViewModel)
	viewModelOf(::OpenConversationViewModel)
	viewModel<TelemedSuggestReferralProgramViewModel>(definition = PromotionQuizSearchDefinitions(26).typed())
	viewModelOf(::ReceiveConclusionsByEmailViewModel)
	viewModelOf(::ShareConclusionViewModel)
	// ExaminationsViewModel uses PromotionQuizSearchDefinitions index 27, while
	// PresentationFactoryDefinitions index 27 is the widget's; the class name decides which one is
	// built.
	viewModel<ExaminationsViewModel>(definition = PromotionQuizSearchDefinitions(27).typed())
	viewModelOf(::SelectCurrencyViewModel)
	viewModelOf(::ConversationSymptomatorProfileViewModel)
	viewModelOf(::PeakHoursViewModel)
	viewModelOf(::ChooseOperatorViewModel)
	viewModelOf(::ChooseConnectionTimeViewModel)
	viewModelOf(::SlowingWarningViewModel)
	// Index 29 is the highest PromotionQuizSearchDefinitions number in this file; the eight
	// numbers 22 to 29 are each used once across the startup, stories, studies and telemed
	// modules.
	viewModel<AddFavoriteSuggestViewModel>(definition = PromotionQuizSearchDefinitions(29).typed())
}

private fun Module.tutorialModule() {
	// The tutorial view models continue the PresentationFactoryDefinitions numbers with 17 and 18,
	// right after the last telemed entry at 16.
	viewModel<TutorialScreenshotViewModel>(definition = PresentationFactoryDefinitions(17).typed())
	viewModel<TutorialSelectionViewModel>(definition = PresentationFactoryDefinitions(18).typed())
}

// Validators are looked up by a qualifier built from their KoinValidatorsType
private fun Module.validatorsModule() {
	// All seven validator factories register the same type, Pair<*, *>, so the qualifier is the
	// only key: a lookup without one, or with a qualifier not listed here, does not reach these
	// definitions, and each lookup builds a new Pair.
	factory<Pair<*, *>>(named(KoinValidatorsType.NotEmpty), PresentationFactoryDefinitions(19).typed())
	factory<Pair<*, *>>(named(KoinValidatorsType.NotEmptyWithCustomError), PresentationFactoryDefinitions(20).typed())
	factory<Pair<*, *>>(named(KoinValidatorsType.Fio), PresentationFactoryDefinitions(21).typed())
	// Count uses PresentationFactoryDefinitions index 22, which differs from the
	// PromotionQuizSearchDefinitions index 22 that the startup module uses.
	factory<Pair<*, *>>(named(KoinValidatorsType.Count), PresentationFactoryDefinitions(22).typed())
	factory<Pair<*, *>>(named(KoinValidatorsType.AuthPhoneNumber), PresentationFactoryDefinitions(23).typed())
	factory<Pair<*, *>>(named(KoinValidatorsType.Email), PresentationFactoryDefinitions(24).typed())
	// The validator indices run without a gap from 19 for NotEmpty to 25 for Date, one per
	// KoinValidatorsType entry registered here.
	factory<Pair<*, *>>(named(KoinValidatorsType.Date), PresentationFactoryDefinitions(25).typed())
}

private fun Module.webViewModule() {
	// Index 26 here and 27 for the widget belong to PresentationFactoryDefinitions, not to the
	// PromotionQuizSearchDefinitions entries with the same numbers above.
	viewModel<WebViewViewModel>(definition = PresentationFactoryDefinitions(26).typed())
}

private fun Module.widgetModule() {
	// This body serves both index 9 and every index outside 0 to 9, so the widget view model is
	// registered whenever moduleIndex matches no other branch.
	viewModel<AppointmentWidgetConfigureViewModel>(definition = PresentationFactoryDefinitions(27).typed())
}

/**
 * The dispatchers build one of several types by index, so their result type is Any; each
 * registration reads it as the type that it registers.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ((Scope, ParametersHolder) -> Any).typed(): Definition<T> = this as Definition<T>
