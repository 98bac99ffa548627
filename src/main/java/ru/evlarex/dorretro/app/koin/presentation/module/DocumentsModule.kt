/*
 * Declares the medical document list and removal view models. The module is built anew on every
 * read of the getter.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val documentsModule: Module
    get() = module {
        viewModelOf(::MedicalDocumentsViewModel)
        viewModelOf(::RemoveMedicalDocumentViewModel)
    }
