/*
 * Assembles the app's dependency-injection graph as one ordered list of Koin modules, built once
 * when the KoinModules object is first used. Each entry is made in one of three ways: a module
 * block that hands its Module receiver to an indexed invokable object, a module whose declaration
 * is such an object passed directly, or a ready-made module value. The list is only data, and
 * whoever loads it into Koin decides when. The feature subscription module is imported under
 * another name because the domain package also exports a subscriptionModule.
 */
package ru.evlarex.dorretro.app.koin

import androidx.navigation.compose.AppointmentKoinModule
import definitions.ModuleBindings
import modules.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.dorretro.feature.subscription.koin.modules.extendedSubscriptionModule
import ru.dorretro.feature.subscription.koin.modules.paymentModule
import ru.dorretro.feature.subscription.koin.modules.subscriptionModule as subscriptionFeatureModule
import app.di3.KoinDefinitionDispatcher
import ru.dorretro.feature.subscription.change.ChangeTariffViewModel
import ru.dorretro.feature.subscription.manage.SubscriptionViewModel
import ru.evlarex.domain.analytics.models.events.ValueMapper
import ru.evlarex.domain.koin.module.abandonedCardsModule
import ru.evlarex.domain.koin.module.abandonedReceptionModule
import ru.evlarex.domain.koin.module.analyticsModule
import ru.evlarex.domain.koin.module.appointmentsModule
import ru.evlarex.domain.koin.module.approachesModule
import ru.evlarex.domain.koin.module.appsflyerModule
import ru.evlarex.domain.koin.module.authModule
import ru.evlarex.domain.koin.module.bannersModule
import ru.evlarex.domain.koin.module.captchaModule
import ru.evlarex.domain.koin.module.clinicsModule
import ru.evlarex.domain.koin.module.configModule
import ru.evlarex.domain.koin.module.diariesModule
import ru.evlarex.domain.koin.module.dispatchersModule
import ru.evlarex.domain.koin.module.doctorsModule
import ru.evlarex.domain.koin.module.documentsModule
import ru.evlarex.domain.koin.module.eventsModule
import ru.evlarex.domain.koin.module.favoritesModule
import ru.evlarex.domain.koin.module.feedbackModule
import ru.evlarex.domain.koin.module.filtersModule
import ru.evlarex.domain.koin.module.helpersModule
import ru.evlarex.domain.koin.module.homeModule
import ru.evlarex.domain.koin.module.installModule
import ru.evlarex.domain.koin.module.libraryModule
import ru.evlarex.domain.koin.module.locationModule
import ru.evlarex.domain.koin.module.mainModule
import ru.evlarex.domain.koin.module.mapModule
import ru.evlarex.domain.koin.module.notificationsModule
import ru.evlarex.domain.koin.module.onboardingModule
import ru.dorretro.feature.onboarding.koin.featureOnboardingModule
import ru.evlarex.domain.koin.module.patientsModule
import ru.evlarex.domain.koin.module.paymentsModule
import ru.evlarex.domain.koin.module.placementsModule
import ru.evlarex.domain.koin.module.pointsModule
import ru.evlarex.domain.koin.module.popularModule
import ru.evlarex.domain.koin.module.profileModule
import ru.evlarex.domain.koin.module.profilesModule
import ru.evlarex.domain.koin.module.promoBlocksModule
import ru.evlarex.domain.koin.module.promotionModule
import ru.evlarex.domain.koin.module.pushesModule
import ru.evlarex.domain.koin.module.quizModule
import ru.evlarex.domain.koin.module.rateAppModule
import ru.evlarex.domain.koin.module.recommendationModule
import ru.evlarex.domain.koin.module.referralModule
import ru.evlarex.domain.koin.module.responseModule
import ru.evlarex.domain.koin.module.scheduleModule
import ru.evlarex.domain.koin.module.searchModule
import ru.evlarex.domain.koin.module.servicesModule
import ru.evlarex.domain.koin.module.sessionModule
import ru.evlarex.domain.koin.module.settingsModule
import ru.evlarex.domain.koin.module.situationalModule
import ru.evlarex.domain.koin.module.socketModule
import ru.evlarex.domain.koin.module.startupModule
import ru.evlarex.domain.koin.module.storiesModule
import ru.evlarex.domain.koin.module.subscriptionModule
import ru.evlarex.domain.koin.module.surveyModule
import ru.evlarex.domain.koin.module.telemedModule
import ru.evlarex.domain.koin.module.tutorialModule
import ru.evlarex.domain.koin.module.updateModule
import ru.evlarex.domain.koin.module.userFeedbackModule
import ru.evlarex.domain.koin.module.userModule
import ru.evlarex.domain.koin.module.web2AppModule
import ru.evlarex.domain.koin.module.widgetModule
import ru.evlarex.domain.koin.module.workplaceModule
import ru.evlarex.dorretro.app.koin.presentation.module.PresentationModuleDefinitions
import ru.evlarex.dorretro.app.koin.presentation.module.PresentationModuleLambda
import ru.dorretro.feature.telemed.symptomator.image.ModuleLambdaDispatcher

/**
 * Koin's module() runs its declaration at once, so every declaration below executes while this
 * object initializes, on the first thread that touches KoinModules. An exception from any of them
 * surfaces as this object's initialization error, not at Koin start.
 */
object KoinModules {
    // All Koin modules of the application, in load order
    val modules: List<Module> = buildList {
        // The two forms used below differ only in wrapping. The form module { X(n)(this) } makes a
        // new lambda that passes the fresh Module on, while module(moduleDeclaration = Y(n)) hands
        // the object itself over as the declaration. This group interleaves six
        // ModuleLambdaDispatcher indices (9, 12, 13, 8, 14, 11) with two ValueMapper indices (12,
        // 11). ModuleLambdaDispatcher(6) is added alone much later.
        addAll(
            listOf(
                module { ModuleLambdaDispatcher(9)(this) },
                module { ValueMapper(12)(this) },
                module { ModuleLambdaDispatcher(12)(this) },
                module { ModuleLambdaDispatcher(13)(this) },
                module { ModuleLambdaDispatcher(8)(this) },
                module { ValueMapper(11)(this) },
                module { ModuleLambdaDispatcher(14)(this) },
                module { ModuleLambdaDispatcher(11)(this) }
            )
        )
        // Forty modules: PresentationModuleLambda 0 through 29, each once, then
        // PresentationModuleDefinitions 0 through 9. The lambda order is not numeric: 29 comes
        // fifth, right after 3. So when overriding is allowed, a type defined both in 29 and in
        // one of 4–28 ends up with the latter's definition, since Koin keeps the later one.
        addAll(
            listOf(
                module { PresentationModuleLambda(1)(this) },
                module { PresentationModuleLambda(2)(this) },
                module { PresentationModuleLambda(0)(this) },
                module { PresentationModuleLambda(3)(this) },
                module { PresentationModuleLambda(29)(this) },
                module { PresentationModuleLambda(4)(this) },
                module { PresentationModuleLambda(5)(this) },
                module { PresentationModuleLambda(6)(this) },
                module { PresentationModuleLambda(7)(this) },
                module { PresentationModuleLambda(8)(this) },
                module { PresentationModuleLambda(9)(this) },
                module { PresentationModuleLambda(10)(this) },
                module { PresentationModuleLambda(11)(this) },
                module { PresentationModuleLambda(12)(this) },
                module { PresentationModuleLambda(13)(this) },
                module { PresentationModuleLambda(14)(this) },
                module { PresentationModuleLambda(15)(this) },
                module { PresentationModuleLambda(16)(this) },
                module { PresentationModuleLambda(17)(this) },
                module { PresentationModuleLambda(18)(this) },
                module { PresentationModuleLambda(19)(this) },
                module { PresentationModuleLambda(20)(this) },
                module { PresentationModuleLambda(21)(this) },
                module { PresentationModuleLambda(22)(this) },
                module { PresentationModuleLambda(23)(this) },
                module { PresentationModuleLambda(24)(this) },
                module { PresentationModuleLambda(25)(this) },
                module { PresentationModuleLambda(26)(this) },
                module { PresentationModuleLambda(27)(this) },
                module { PresentationModuleLambda(28)(this) },
                module(moduleDeclaration = PresentationModuleDefinitions(0)),
                module(moduleDeclaration = PresentationModuleDefinitions(1)),
                module(moduleDeclaration = PresentationModuleDefinitions(2)),
                module(moduleDeclaration = PresentationModuleDefinitions(3)),
                module(moduleDeclaration = PresentationModuleDefinitions(4)),
                module(moduleDeclaration = PresentationModuleDefinitions(5)),
                module(moduleDeclaration = PresentationModuleDefinitions(6)),
                module(moduleDeclaration = PresentationModuleDefinitions(7)),
                module(moduleDeclaration = PresentationModuleDefinitions(8)),
                module(moduleDeclaration = PresentationModuleDefinitions(9))
            )
        )
        // ModuleBindings 17, 18 and 16 here, plus 21, 19, 22 and 20 in the later group, cover 16
        // through 22 once each. The subscription modules sit between the two groups.
        addAll(
            listOf(
                module(moduleDeclaration = ModuleBindings(17)),
                module(moduleDeclaration = ModuleBindings(18)),
                module(moduleDeclaration = ModuleBindings(16))
            )
        )
        // A single ModuleDeclarations entry, index 11, passed directly as the declaration. It
        // loads after ModuleBindings 16–18 and before the subscription group.
        addAll(
            listOf(
                module(moduleDeclaration = ModuleDeclarations(11))
            )
        )
        // The subscription screen's view models: the management screen's, defined nowhere, and the
        // change-tariff sheet's (the shared dispatcher's kind 1, with the start destination as its parameter).
        addAll(
            listOf(
                // the activity's, the suspend flow's and resuming both subscriptions
                subscriptionFeatureModule,
                module {
                    // Koin resolves each constructor argument of SubscriptionViewModel with get()
                    // when the view model is created. Every parameter type must therefore be
                    // defined in some loaded module, or creation fails.
                    viewModelOf(::SubscriptionViewModel)
                    // The definition lambda gets the requesting Scope as this and the caller's
                    // ParametersHolder, and forwards both unchanged. Its result is cast, so
                    // anything but a ChangeTariffViewModel throws ClassCastException at lookup.
                    viewModel<ChangeTariffViewModel> { params -> KoinDefinitionDispatcher(1)(this, params) as ChangeTariffViewModel }
                },
                // the extended subscription's benefits sheet, its landing, its suspend screen and its default back offer
                extendedSubscriptionModule,
                // the payment method selection's, the payment form's, the pending payment's and the default method's update
                paymentModule,
            )
        )
        // The second ModuleBindings group, in the order 21, 19, 22, 20. It follows the payment
        // module, so for any shared type these definitions load after the subscription ones.
        addAll(
            listOf(
                module(moduleDeclaration = ModuleBindings(21)),
                module(moduleDeclaration = ModuleBindings(19)),
                module(moduleDeclaration = ModuleBindings(22)),
                module(moduleDeclaration = ModuleBindings(20))
            )
        )
        // ModuleLambdaDispatcher(6) is the dispatcher's only entry outside the first group. It
        // loads after the bindings and before the onboarding module.
        addAll(
            listOf(
                module { ModuleLambdaDispatcher(6)(this) }
            )
        )
        // The onboarding screens, in OnboardingActivity's scope
        add(featureOnboardingModule)
        // AppointmentKoinModule(20), (27) and (22) each sit in their own group between other groups;
        // moving one of them changes its place in the final module order.
        addAll(
            listOf(
                module { AppointmentKoinModule(20)(this) }
            )
        )
        // The lone (27) group, placed after (20) and ahead of the a_2 entries.
        addAll(
            listOf(
                module { AppointmentKoinModule(27)(this) }
            )
        )
        // Four entries passed directly as declarations, in the order 11, 10, 12, 13. They sit
        // between AppointmentKoinModule(27) and (22).
        addAll(
            listOf(
                module(moduleDeclaration = a_2(11)),
                module(moduleDeclaration = a_2(10)),
                module(moduleDeclaration = a_2(12)),
                module(moduleDeclaration = a_2(13))
            )
        )
        // AppointmentKoinModule(22) is the last of the three single-entry groups and comes
        // directly before the domain modules, so its definitions load before all of them.
        addAll(
            listOf(
                module { AppointmentKoinModule(22)(this) }
            )
        )
        // This group holds the domain modules (ru.evlarex.domain.koin.module). The last stretch
        // is out of alphabetical order, for example surveyModule after captchaModule.
        addAll(
            listOf(
                analyticsModule,
                appointmentsModule,
                appsflyerModule,
                authModule,
                bannersModule,
                clinicsModule,
                configModule,
                dispatchersModule,
                doctorsModule,
                documentsModule,
                eventsModule,
                favoritesModule,
                feedbackModule,

                filtersModule,
                helpersModule,
                homeModule,
                installModule,
                libraryModule,
                locationModule,
                mainModule,
                mapModule,
                notificationsModule,
                onboardingModule,
                patientsModule,
                paymentsModule,
                placementsModule,
                pointsModule,
                popularModule,
                profileModule,
                profilesModule,
                promoBlocksModule,
                promotionModule,
                pushesModule,
                quizModule,
                rateAppModule,
                recommendationModule,
                referralModule,
                responseModule,
                scheduleModule,
                searchModule,
                servicesModule,
                sessionModule,
                settingsModule,

                socketModule,
                startupModule,
                storiesModule,
                subscriptionModule,
                telemedModule,
                tutorialModule,
                updateModule,
                userFeedbackModule,
                userModule,
                widgetModule,
                workplaceModule,
                abandonedCardsModule,
                abandonedReceptionModule,
                captchaModule,
                surveyModule,
                approachesModule,
                situationalModule,
                diariesModule,
                web2AppModule,
            )
        )
        // The final seven AppointmentKoinModule indices load after every domain module and are the
        // last entries of the 138-module list. Together with 20, 27 and 22 above, no index of this
        // class repeats.
        addAll(
            listOf(
                module { AppointmentKoinModule(7)(this) },
                module { AppointmentKoinModule(9)(this) },
                module { AppointmentKoinModule(8)(this) },
                module { AppointmentKoinModule(10)(this) },
                module { AppointmentKoinModule(11)(this) },
                module { AppointmentKoinModule(12)(this) },
                module { AppointmentKoinModule(16)(this) }
            )
        )
    }
}
