package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.socket.FeedbackChatSocketHandler
import ru.evlarex.domain.socket.MainSocketHandler
import ru.evlarex.domain.socket.TelemedChatSocketHandler

/**
 * The telemed chat, main and feedback chat socket handlers, each a factory bound to the handler
 * interface its callers ask for.
 */
val socketModule = module {
    factory(definition = SocketModuleSocketModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind TelemedChatSocketHandler::class
    factory(definition = SocketModuleSocketModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind MainSocketHandler::class
    factory(definition = SocketModuleSocketModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind FeedbackChatSocketHandler::class
}
