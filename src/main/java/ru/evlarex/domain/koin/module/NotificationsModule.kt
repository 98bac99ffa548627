package ru.evlarex.domain.koin.module

/**
 * Notification use cases; as factories, each lookup gets a new instance.
 */
val notificationsModule by prepareModule {

    factory(definition = NotificationsModuleNotificationsModuleLambdaInlinedFactoryOfDefaultClosure1x1())
    factory(definition = NotificationsModuleNotificationsModuleLambdaInlinedFactoryOfDefaultClosure1x2())
}
