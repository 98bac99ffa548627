package ru.evlarex.dorretro.app.koin

import org.koin.core.module.Module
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
import ru.evlarex.domain.koin.module.eventsModule
import ru.evlarex.domain.koin.module.favoritesModule
import ru.evlarex.domain.koin.module.feedbackModule
import ru.evlarex.domain.koin.module.filtersModule
import ru.evlarex.domain.koin.module.helpersModule
import ru.evlarex.domain.koin.module.homeModule
import ru.evlarex.domain.koin.module.installModule
import ru.evlarex.domain.koin.module.libraryModule
import ru.evlarex.domain.koin.module.locationModule
import ru.evlarex.domain.koin.module.mapModule
import ru.evlarex.domain.koin.module.notificationsModule
import ru.evlarex.domain.koin.module.onboardingModule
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
import ru.evlarex.domain.koin.module.web2AppModule
import ru.evlarex.domain.koin.module.widgetModule
import ru.evlarex.domain.koin.module.workplaceModule

/**
 * Interim: the domain modules of KoinModules.kt whose classes are in the build so far, in its order
 * (documentsModule, mainModule, patientsModule, recommendationModule and userModule are not yet).
 * The build list takes this file in place of KoinModules.kt until every module there compiles;
 * then this file goes.
 */
object KoinModules {
    val modules: List<Module> = listOf(
        analyticsModule,
        appointmentsModule,
        appsflyerModule,
        authModule,
        bannersModule,
        clinicsModule,
        configModule,
        dispatchersModule,
        doctorsModule,
        eventsModule,
        favoritesModule,
        feedbackModule,
        filtersModule,
        helpersModule,
        homeModule,
        installModule,
        libraryModule,
        locationModule,
        mapModule,
        notificationsModule,
        onboardingModule,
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
}
