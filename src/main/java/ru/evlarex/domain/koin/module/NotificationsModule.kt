/*
 * Registers the two notifications use cases as Koin factories, each bound to its interface, so a
 * request by interface builds a new implementation.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.notifications.FetchNotificationsUseCase
import ru.evlarex.domain.notifications.GetPagedNotificationsUseCase

val notificationsModule = module {

    factory(definition = NotificationsModuleNotificationsModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind FetchNotificationsUseCase::class
    factory(definition = NotificationsModuleNotificationsModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind GetPagedNotificationsUseCase::class
}
