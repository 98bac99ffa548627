/*
 * Collects the feature view-model modules into one list for Koin to load together. The list is
 * built on the first read of modules and reused afterwards, so getter-backed entries such as
 * authModule, doctorModule and documentsModule are evaluated only once through it.
 */
package ru.evlarex.dorretro.app.koin.presentation

import ru.evlarex.dorretro.app.koin.presentation.module.appointmentModule
import ru.evlarex.dorretro.app.koin.presentation.module.authModule
import ru.evlarex.dorretro.app.koin.presentation.module.bonusesModule
import ru.evlarex.dorretro.app.koin.presentation.module.certificateModule
import ru.evlarex.dorretro.app.koin.presentation.module.checkListModule
import ru.evlarex.dorretro.app.koin.presentation.module.clinicModule
import ru.evlarex.dorretro.app.koin.presentation.module.deviationLandingModule
import ru.evlarex.dorretro.app.koin.presentation.module.doctorModule
import ru.evlarex.dorretro.app.koin.presentation.module.documentsModule
import ru.evlarex.dorretro.app.koin.presentation.module.favoritesModule

object PresentationModules {
    /**
     * by lazy uses synchronised initialisation by default, so threads that read at the same moment
     * still share one list instance.
     */
    val modules by lazy {
        listOf(
            authModule,
            bonusesModule,
            certificateModule,
            appointmentModule,
            favoritesModule,
            doctorModule,
            clinicModule,
            checkListModule,
            documentsModule,
            deviationLandingModule,
        )
    }
}
