package ru.dorretro.feature.inapp.koin.modules

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.InAppActivity
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppViewModel
import ru.dorretro.feature.inapp.fullscreen.InAppAppointmentCaller

val fullscreenInAppModule = module {
    // Each resolution of this view model type resolves a fresh set of dependencies from the scope.
    viewModel(definition = FullscreenInAppModuleFullscreenInAppModuleLambdaInlinedViewModelOfDefaultClosure6x1())

    viewModel(definition = FullscreenInAppModuleFullscreenInAppModuleLambdaInlinedViewModelOfDefaultClosure6x2())

    // The full-screen in-app's view model and its appointment caller (they stood only in app/koin/ActionsFactoryLambda
    // 0 and 1): the in-app and its navigation params in this order, as InAppFullScreen passes them.
    viewModel { (inApp: InAppUiModel, params: InAppNavigationParams) ->
        FullScreenInAppViewModel(
            androidApplication(), inApp, params, get { parametersOf(inApp, params) }, get { parametersOf(params) }, get(), get(),
            get(), get(), get(), get(), get(), get(),
        )
    }
    scope<InAppActivity> {
        scoped<AppointmentCaller> { (params: InAppNavigationParams) -> InAppAppointmentCaller(get<InAppActivity>(), params, get(), get()) }
    }
}
