package ru.dorretro.feature.inapp.koin.modules

import app.di2.DefinitionFactory
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeViewModel

/**
 * The concierge message's view model (DefinitionFactory's last kind, which nothing registered): the in-app and its
 * navigation params from the sheet's arguments.
 */
val conciergeInAppModule = module {
    viewModel<MessageFromConciergeViewModel> { params -> DefinitionFactory(29)(this, params) as MessageFromConciergeViewModel }
}
