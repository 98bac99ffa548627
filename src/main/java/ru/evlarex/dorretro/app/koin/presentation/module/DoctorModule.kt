/*
 * Declares the doctor card and doctor list view models. The module sits behind a getter, so each
 * read yields a new Module.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val doctorModule: Module
    get() =
        module {
            viewModelOf(::DoctorCardViewModel)
            viewModelOf(::DoctorsViewModel)
        }
