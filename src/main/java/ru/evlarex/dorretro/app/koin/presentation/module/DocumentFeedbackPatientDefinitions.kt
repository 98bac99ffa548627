/*
 * Builds view models for Koin by position, so one class can serve as the definition function for
 * many entries. Each instance holds a fixed index into TYPES. When called, invoke maps that index
 * to a view model class, finds the factory in ViewModelDefinitions2's mappings whose primary type
 * is that class, and runs its definition with the same scope and parameters. The order of TYPES
 * therefore decides what each index builds. The file-level opt-in allows the Koin APIs marked as
 * internal that this lookup uses.
 */
@file:OptIn(KoinInternalApi::class)

package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyViewModel
import ru.evlarex.dorretro.presentation.doc.AddEmailDocumentsViewModel
import ru.evlarex.dorretro.presentation.doc.DirectoryCreateViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentRenameViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentsSignalViewModel
import ru.evlarex.dorretro.presentation.doc.SortByViewModel
import ru.evlarex.dorretro.presentation.favorites.clinics.FavoriteClinicsViewModel
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackMainViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.chat.FeedbackChatViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown.SelectFieldViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.email.AddEmailForFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackViewModel
import ru.evlarex.dorretro.presentation.main.CityConfirmViewModel
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsViewModel
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.advices.AdvicesViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.disease.DiseasesViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.symptoms.SymptomsViewModel
import ru.evlarex.dorretro.presentation.main.profile.ProfileViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.UploadAvatarViewModel
import ru.evlarex.dorretro.presentation.notifications.NotificationsViewModel
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepViewModel
import ru.evlarex.dorretro.presentation.patients.main.PatientsMainViewModel
import ru.evlarex.dorretro.presentation.promotions.list.PromotionListViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.BottomSheetFragmentViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapViewModel

/**
 * The view models of [ViewModelDefinitions2] by their place in it, for PresentationModuleLambda's
 * second holder: index i builds the i-th view model that module declares, with its definition there.
 */
class DocumentFeedbackPatientDefinitions(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed only as Any and is not cast here, so the caller must expect the class
     * that TYPES holds at this index.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // TYPES has 30 entries, so only indexes 0..29 are valid; any other index throws
        // IndexOutOfBoundsException. For example, index 1 picks AddEmailDocumentsViewModel and
        // index 29 picks PromotionListViewModel.
        val type = TYPES[index]
        // The mappings are scanned on every call. If no factory has this primary type, first
        // throws NoSuchElementException. If several match, the first in the map's iteration order
        // wins.
        val factory = ViewModelDefinitions2.mappings.values.first { it.beanDefinition.primaryType == type }
        // The definition's own scope and parameter lookups run here. A null result fails with a
        // NullPointerException at the `!!` rather than later in the caller.
        return factory.beanDefinition.definition(scope, parameters)!!
    }

    /**
     * Being in the companion object, TYPES is built once and shared by every instance, whatever
     * its index. Reordering, inserting or removing an entry shifts the class that each later index
     * resolves to.
     */
    private companion object {
        /** The view models in the order ViewModelDefinitions2 declares them. */
        val TYPES = listOf(
            SortByViewModel::class,
            AddEmailDocumentsViewModel::class,
            DocumentRenameViewModel::class,
            DirectoryCreateViewModel::class,
            DocumentsSignalViewModel::class,
            FavoriteDoctorsViewModel::class,
            FavoriteClinicsViewModel::class,
            UserFeedbackViewModel::class,
            ReportInaccuracyViewModel::class,
            CreateNewFeedbackViewModel::class,
            NewFeedbackViewModel::class,
            AddEmailForFeedbackViewModel::class,
            SelectFieldViewModel::class,
            AppFeedbackMainViewModel::class,
            FeedbackChatViewModel::class,
            CityConfirmViewModel::class,
            SearchMapViewModel::class,
            BottomSheetFragmentViewModel::class,
            AdvicesViewModel::class,
            ArticlesSearchViewModel::class,
            DiseasesViewModel::class,
            SymptomsViewModel::class,
            RubricsViewModel::class,
            NotificationsViewModel::class,
            PatientMainStepViewModel::class,
            PatientsMainViewModel::class,
            ProfileViewModel::class,
            ChangeAvatarViewModel::class,
            UploadAvatarViewModel::class,
            PromotionListViewModel::class
        )
    }
}
