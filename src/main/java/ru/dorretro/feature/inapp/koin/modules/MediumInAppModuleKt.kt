package ru.dorretro.feature.inapp.koin.modules

import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.medium.MediumInAppViewModel

/**
 * The medium (bottom sheet) in-app's view model (it stood only in app/koin/ActionsFactoryLambda 2): the in-app and its
 * navigation params in this order.
 */
val mediumInAppModule = module {
    viewModel { (inApp: InAppUiModel, params: InAppNavigationParams) ->
        MediumInAppViewModel(inApp, params, get(), get(), get { parametersOf(inApp, params) })
    }
}
