package ru.evlarex.dorretro.app.koin

import org.koin.core.module.Module
import ru.evlarex.domain.koin.module.abandonedReceptionModule
import ru.evlarex.domain.koin.module.analyticsModule
import ru.evlarex.domain.koin.module.approachesModule
import ru.evlarex.domain.koin.module.appsflyerModule
import ru.evlarex.domain.koin.module.captchaModule
import ru.evlarex.domain.koin.module.dispatchersModule
import ru.evlarex.domain.koin.module.eventsModule
import ru.evlarex.domain.koin.module.installModule
import ru.evlarex.domain.koin.module.locationModule
import ru.evlarex.domain.koin.module.paymentsModule
import ru.evlarex.domain.koin.module.popularModule
import ru.evlarex.domain.koin.module.promoBlocksModule
import ru.evlarex.domain.koin.module.pushesModule
import ru.evlarex.domain.koin.module.rateAppModule
import ru.evlarex.domain.koin.module.sessionModule
import ru.evlarex.domain.koin.module.settingsModule
import ru.evlarex.domain.koin.module.socketModule
import ru.evlarex.domain.koin.module.startupModule
import ru.evlarex.domain.koin.module.subscriptionModule
import ru.evlarex.domain.koin.module.surveyModule
import ru.evlarex.domain.koin.module.tutorialModule
import ru.evlarex.domain.koin.module.updateModule

/**
 * Interim: the modules of KoinModules.kt whose classes are in the build so far, in its order.
 * The build list takes this file in place of KoinModules.kt until every module there compiles;
 * then this file goes.
 */
object KoinModules {
    val modules: List<Module> = listOf(
        analyticsModule,
        appsflyerModule,
        dispatchersModule,
        eventsModule,
        installModule,
        locationModule,
        paymentsModule,
        popularModule,
        promoBlocksModule,
        pushesModule,
        rateAppModule,
        sessionModule,
        settingsModule,
        socketModule,
        startupModule,
        subscriptionModule,
        tutorialModule,
        updateModule,
        abandonedReceptionModule,
        captchaModule,
        surveyModule,
        approachesModule,
    )
}
