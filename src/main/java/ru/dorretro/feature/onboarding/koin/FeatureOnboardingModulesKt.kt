/*
 * Registers, inside each OnboardingActivity scope, the onboarding data holder, a login manager
 * factory and the view models of the onboarding screens. Scoped entries are built once per scope
 * and then reused. As a result, every view model created in the same activity scope that asks for
 * OnboardingRepository receives the one OnboardingSavedStateRepository built there. View models
 * come either from inline lambdas or from the Function2 definition classes of this package, which
 * resolve their dependencies from the Scope on each call. Form view models also receive maps that
 * pair each Validator with its error message.
 */
package ru.dorretro.feature.onboarding.koin

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.managers.LoginManagerFactory
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.dorretro.feature.onboarding.OnboardingViewModel
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryViewModel
import ru.dorretro.feature.onboarding.appointment.geo.AppointmentOnboardingGeoViewModel
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceViewModel
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.data.OnboardingSavedStateRepository
import ru.dorretro.feature.onboarding.form.FormOnboardingTextToDateConverter
import ru.dorretro.feature.onboarding.form.FormOnboardingViewModel
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailViewModel
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryViewModel
import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingViewModel
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerViewModel
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsViewModel
import ru.dorretro.feature.onboarding.form.utils.validator.AgeMinMaxValidator
import ru.dorretro.feature.onboarding.standard.StandardOnboardingViewModel

/**
 * The onboarding screens' definitions, in OnboardingActivity's scope (as app/banners/AuthModuleDefinition
 * 11 and app/koin/ActionsFactoryLambda 3 to 6 declare them, outside the build): one repository and one
 * LoginManagerFactory per onboarding, and the view models of its screens.
 */
val featureOnboardingModule = module {
    scope<OnboardingActivity> {
        // The bind call registers this one scoped instance under OnboardingRepository as well. The
        // OnboardingRepository lookups in this module's definitions therefore reach the same
        // object, and screens share whatever state it keeps.
        scoped { OnboardingSavedStateRepository(get(), get(), get(), get()) } bind OnboardingRepository::class
        // One LoginManagerFactory per activity scope. Its five arguments are resolved by the
        // inferred parameter types, so adding or reordering constructor parameters changes what
        // each get() fetches.
        scoped { LoginManagerFactory(get(), get(), get(), get(), get()) }
        // The definition object implements Function2<Scope, ParametersHolder, T>, the same shape
        // as a Koin definition lambda with a Scope receiver, so an instance can be passed directly
        // as the definition.
        viewModel<OnboardingViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x1())
        viewModel<FormOnboardingGreetingViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x2())
        // Each map pairs a Validator with the message used when it fails. mapOf with one Pair
        // gives a single-entry map. The Date validator is looked up by its named qualifier and
        // receives a new FormOnboardingTextToDateConverter as a parameter each time this view
        // model is created.
        viewModel<FormOnboardingViewModel> {
            FormOnboardingViewModel(
                get(),
                mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.Date)) { parametersOf(FormOnboardingTextToDateConverter()) }),
                mapOf(AgeMinMaxValidator() to androidContext().getString(R.string.validation_age_range)),
                mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty))),
                get(),
                get(),
            )
        }
        viewModel<FormOnboardingExplanatoryViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x3())
        viewModel<FormOnboardingHealthTrackerViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x4())
        viewModel<FormOnboardingEmailViewModel> {
            // The email screen gets a single-entry map holding only the Email-qualified validator
            // and its message.
            FormOnboardingEmailViewModel(get(), mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.Email))), get(), get(), get())
        }
        viewModel<FormOnboardingNotificationsViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x5())
        viewModel<FormOnboardingAuthViewModel> {
            // The phone map lists NotEmpty before AuthPhoneNumber, and mapOf keeps that insertion
            // order. If both pairs held equal validators, the later pair would replace the earlier
            // one. The LoginManagerFactory is the scoped one above, so it is shared within the
            // activity scope.
            FormOnboardingAuthViewModel(
                get<Application>(),
                get(),
                get(),
                get(),
                mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)), get<Pair<Validator, String>>(named(KoinValidatorsType.AuthPhoneNumber))),
                mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty))),
                get(),
                get(),
                get(),
                get(),
                get<LoginManagerFactory>(),
                get(),
            )
        }
        viewModel<AppointmentOnboardingExplanatoryViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x6())
        // Built by an inline lambda whose five dependencies are resolved by the constructor's
        // parameter types.
        viewModel<AppointmentOnboardingServiceViewModel> { AppointmentOnboardingServiceViewModel(get(), get(), get(), get(), get()) }
        viewModel<AppointmentOnboardingGeoViewModel>(definition = FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x8())
        // Built inline with three type-inferred dependencies from the same scope.
        viewModel<StandardOnboardingViewModel> { StandardOnboardingViewModel(get(), get(), get()) }
    }
}
