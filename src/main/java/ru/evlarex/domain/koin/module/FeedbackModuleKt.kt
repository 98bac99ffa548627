package ru.evlarex.domain.koin.module

/**
 * Holder type for the feedback module file; it declares no members, so nothing here is called at
 * runtime.
 */
class FeedbackModuleKt
