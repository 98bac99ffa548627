/*
 * Declares the Koin module that makes twenty feedback use cases injectable by their interfaces.
 * Each factory line pairs one Function2 class from this package, whose invoke builds the
 * implementation from the requesting scope, with the interface it is bound to. Nineteen of those
 * builders need only a FeedbackDataSource; the unread-messages builder also needs a
 * GetAppEventsUseCase, so both must come from a module loaded alongside this one. Missing
 * dependencies fail when a use case is resolved, not when this module loads. The JvmName
 * annotation makes Java callers reach the module through FeedbackModuleKt.getFeedbackModule().
 */
@file:JvmName("FeedbackModuleKt")

package ru.evlarex.domain.koin.module

import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCase
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCase
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.feedback.AuthFeedbackPusherUseCase
import ru.evlarex.domain.feedback.BatchSocketMessagesUseCase
import ru.evlarex.domain.feedback.CleanupLocalFeedbackMessagesUseCase
import ru.evlarex.domain.feedback.CreateFeedbackRequestUseCase
import ru.evlarex.domain.feedback.GetActiveFeedbackRequestsUseCase
import ru.evlarex.domain.feedback.GetFeedbackAttachProgressUploadUseCase
import ru.evlarex.domain.feedback.GetFeedbackDraftUseCase
import ru.evlarex.domain.feedback.GetFeedbackFaqUseCase
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCase
import ru.evlarex.domain.feedback.GetFeedbackNavigatorUseCase
import ru.evlarex.domain.feedback.GetFeedbackRequestUseCase
import ru.evlarex.domain.feedback.MarkFeedbackMessageViewedUseCase
import ru.evlarex.domain.feedback.RemoveLocalFeedbackMessageUseCase
import ru.evlarex.domain.feedback.ResendLocalFeedbackMessageUseCase
import ru.evlarex.domain.feedback.ReuploadLocalFeedbackAttachmentUseCase
import ru.evlarex.domain.feedback.SaveFeedbackDraftUseCase
import ru.evlarex.domain.feedback.SendFeedbackMessageUseCase
import ru.evlarex.domain.feedback.UploadFeedbackAttachmentUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val feedbackModule = module {
    // The builder objects are created once, when feedbackModule is initialized, and reused for
    // every lookup; only their invoke calls make new use cases.
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x1()) bind GetFeedbackNavigatorUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x2()) bind GetFeedbackFaqUseCase::class
    // This is the only definition with a second dependency, so resolving
    // GetFeedbackUnreadMessagesUseCase also requires a GetAppEventsUseCase definition.
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x3()) bind GetFeedbackUnreadMessagesUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x4()) bind GetActiveFeedbackRequestsUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x5()) bind GetPagedArchivedFeedbackRequestsUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x6()) bind GetFeedbackMessagesUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x7()) bind AuthFeedbackPusherUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x8()) bind CreateFeedbackRequestUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x9()) bind GetFeedbackRequestUseCase::class
    // bind adds the interface as an extra key; the implementation class stays the primary key, so
    // a lookup by either type reaches the same factory.
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x10()) bind SendFeedbackMessageUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x11()) bind ResendLocalFeedbackMessageUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x12()) bind RemoveLocalFeedbackMessageUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x13()) bind MarkFeedbackMessageViewedUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x14()) bind UploadFeedbackAttachmentUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x15()) bind GetFeedbackAttachProgressUploadUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x16()) bind CleanupLocalFeedbackMessagesUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x17()) bind ReuploadLocalFeedbackAttachmentUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x18()) bind BatchSocketMessagesUseCase::class
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x19()) bind SaveFeedbackDraftUseCase::class
    // Each of the twenty interfaces is bound exactly once in this block, so a lookup by interface
    // finds a single candidate here; adding a use case means writing a new builder class and
    // adding a matching line.
    factory(definition = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x20()) bind GetFeedbackDraftUseCase::class
}
