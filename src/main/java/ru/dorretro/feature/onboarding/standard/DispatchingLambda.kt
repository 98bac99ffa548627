/*
 * Packs many one-argument lambdas into one class: the kind number chosen at construction decides
 * which branch of invoke runs on every call. Most branches only cast the argument to the type
 * their caller passes and return Unit. A few derive a value: a fade transition, an index for the
 * update state, an active-subscription flag, and keys or an answer for the suspend-reason and
 * subscription-management data. The object holds no state besides kind, so one instance can be
 * called any number of times.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import org.koin.core.KoinApplication
import org.koin.dsl.module
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.feature.subscription.change.ChangeTariffUiEvent
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementBlock

// Shared implementation of several small lambdas, the body is selected by [kind].
class DispatchingLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts value first, so a caller that passes the wrong type gets a
     * ClassCastException rather than a silent result. A kind that matches no branch, including a
     * negative one, falls to else and must be given a String.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                // The KoinApplication is the only argument here that the branch changes; the
                // result is Unit.
                val application = value as KoinApplication
                // Registers a Koin module for the preview; the onboarding lambda of kind 28 it was
                // filled from exists nowhere, so the module has no declarations.
                application.modules(listOf(module {}))
                Unit
            }
            1 -> {
                value as AnimatedContentTransitionScope<*>
                // Builds a ContentTransform in which new content fades in while old content fades
                // out at the same time. The scope is only type-checked and not otherwise used.
                fadeIn() togetherWith fadeOut()
            }
            2 -> {
                value as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
            // Maps the state to a stable Int, for example Downloading gives 3 and null gives 0, so
            // callers can compare states by number.
            3 -> when (value as AppUpdateState?) {
                null -> 0
                is AppUpdateState.Available -> 1
                is AppUpdateState.Downloaded -> 2
                is AppUpdateState.Downloading -> 3
                is AppUpdateState.InProgress -> 4
                is AppUpdateState.DownloadingFailed -> 5
            }
            // True only if the user, their subscription and its status are all present and the
            // status is ACTIVE. A null user or a null subscription gives false.
            4 -> (value as UserInfo?)?.subscription?.status == SubscriptionStatus.ACTIVE
            5 -> {
                // This branch, like kinds 6 to 15, 20 to 28 and else, does nothing beyond the type
                // check and returns Unit.
                value as ChangeTariffUiEvent
                Unit
            }
            6 -> {
                value as ChangeTariffUiEvent
                Unit
            }
            7 -> {
                value as Boolean
                Unit
            }
            8 -> {
                value as Boolean
                Unit
            }
            9 -> {
                value as Boolean
                Unit
            }
            10 -> {
                value as Boolean
                Unit
            }
            11 -> {
                value as String
                Unit
            }
            12 -> {
                value as String
                Unit
            }
            13 -> {
                value as String
                Unit
            }
            14 -> {
                value as Boolean
                Unit
            }
            15 -> {
                value as Boolean
                Unit
            }
            16 -> {
                val reasonState = value as ExtendedSuspendReasonState
                // Returns the reason id, which identifies the reason state wherever it is keyed.
                reasonState.reason.id
            }
            17 -> {
                val reasonState = value as ExtendedSuspendReasonState
                val reason = reasonState.reason
                val reasonId = reason.id
                // The comment is trimmed before the blank check. For example, "  late  " is sent
                // as "late", and "   " is sent as null.
                val comment = reasonState.reasonText.value.trim()
                ExtendedSuspendReasonAnswer(reasonId, reason.text, if (comment.isBlank()) null else comment)
            }
            18 -> {
                val block = value as SubscriptionManagementBlock
                // Returns the block's type, with no change, for a caller that groups or filters
                // blocks.
                block.type
            }
            19 -> {
                val block = value as SubscriptionManagementBlock
                // Returns the block's itemKey, used as the item key.
                block.itemKey
            }
            20 -> {
                value as String
                Unit
            }
            21 -> {
                value as String
                Unit
            }
            22 -> {
                value as String
                Unit
            }
            23 -> {
                value as Boolean
                Unit
            }
            24 -> {
                value as String
                Unit
            }
            25 -> {
                value as Boolean
                Unit
            }
            26 -> {
                value as Boolean
                Unit
            }
            27 -> {
                value as String
                Unit
            }
            28 -> {
                value as String
                Unit
            }
            else -> {
                value as String
                Unit
            }
        }
}
