/*
 * Registers the view models for certificate, payment and points screens. Five use constructor
 * references; three use factory objects from this package.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val certificateModule: Module =
    module {
        viewModelOf(::CertificatePaymentViewModel)
        viewModelOf(::SberPayCertificateViewModel)
        viewModelOf(::UserServiceCertificatePaymentViewModel)
        viewModelOf(::ServiceCertificatePaymentViewModel)
        viewModelOf(::SourceMediaViewModel)
        // Koin keys each definition by the view model's type, so the order of these three
        // registrations does not change which factory builds which view model.
        viewModel(definition = CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x1())
        viewModel(definition = CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x2())
        viewModel(definition = CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x3())
    }
