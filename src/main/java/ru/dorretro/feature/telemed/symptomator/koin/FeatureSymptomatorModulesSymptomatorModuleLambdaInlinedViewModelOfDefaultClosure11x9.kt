/*
 * Builds a SymptomatorResultsViewModel for Koin by resolving each constructor argument from the
 * given Scope. The class is a function object taking a Scope and a ParametersHolder, so it can be
 * passed wherever Koin expects a definition lambda. Every call to invoke resolves all dependencies
 * again and creates a new view model, so no state is kept between calls.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.telemed.GetConsultationProcessCardsUseCase
import ru.evlarex.domain.telemed.GetStaticQuestionExamplesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultBlocksUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultDiseasesUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultDoctorsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultProfileUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultRecommendationsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultServicesUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsViewModel

/** Koin definition that resolves every dependency of [SymptomatorResultsViewModel] from the scope. */
class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x9 :
    (Scope, ParametersHolder) -> SymptomatorResultsViewModel {
    /**
     * Calls scope.get once per argument, resolving each by its type parameter alone. If any type
     * has no definition in the scope, Koin throws at that call and the view model is never built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SymptomatorResultsViewModel {
        // The 18 arguments are positional, so their order must match the view model's constructor
        // exactly. Arguments are resolved left to right, so a failure surfaces at the first type
        // that cannot be resolved.
        return SymptomatorResultsViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<GetUserUseCase>(),
            scope.get<GetSymptomatorResultProfileUseCase>(),
            scope.get<GetFirstAppointmentBannerUseCase>(),
            scope.get<GetSubscriptionDetailsCardsUseCase>(),
            scope.get<GetConsultationProcessCardsUseCase>(),
            scope.get<GetTelemedReviewsUseCase>(),
            scope.get<GetStaticQuestionExamplesUseCase>(),
            scope.get<GetSymptomatorResultBlocksUseCase>(),
            scope.get<GetSymptomatorResultRecommendationsUseCase>(),
            scope.get<GetSymptomatorResultDiseasesUseCase>(),
            scope.get<GetSymptomatorResultDoctorsUseCase>(),
            scope.get<GetSymptomatorResultServicesUseCase>(),
            scope.get<SetCustomizationSpecialityUseCase>(),
            scope.get<AnalyticsLogger>(),
            scope.get<GetStaticBannersUseCase>(),
            scope.get<GetTariffsUseCase>(),
        )
    }
}
