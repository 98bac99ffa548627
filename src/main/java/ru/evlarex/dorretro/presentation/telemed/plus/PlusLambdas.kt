/*
 * Packs many small single-argument lambdas into one Function1 class. The variant fixed at
 * construction picks a branch of invoke. That branch casts its argument to the type it expects,
 * then returns a key, a transition, a view, a state or Unit. A wrong argument type, or null where
 * a non-null type is cast, throws, so each variant must only be passed where its argument type is
 * supplied. Variant 24 builds new PlusLambdas instances with variants 25 and 26 for its slide
 * offsets.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult

import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.patients.medcard.detail.MedCardDetailLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel
import ru.dorretro.core.ui.compose.component.CaptchaState
import ru.dorretro.core.ui.view.AccurateWidthTextView

/** Lambdas shared by several composables, selected by [variant]. */
class PlusLambdas(@JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (variant) {
        // Maps a BlockUiModel to its type; any other argument, or null, throws.
        0 -> {
            (p1 as BlockUiModel).type
        }
        // Variants 1, 2 and 6 return the same default fadeIn/fadeOut pair; the scope is only cast,
        // never read.
        1 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        2 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        // Variants 3 and 7 to 10 check that the argument is an Int and return Unit without using
        // it.
        3 -> {
            p1 as Int
            Unit
        }
        4 -> {
            (p1 as StoryUiModel).id
        }
        // Returns the fixed content type "story" for every StoryUiModel, whatever its fields.
        5 -> {
            p1 as StoryUiModel
            "story"
        }
        6 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        7 -> {
            p1 as Int
            Unit
        }
        8 -> {
            p1 as Int
            Unit
        }
        9 -> {
            p1 as Int
            Unit
        }
        10 -> {
            p1 as Int
            Unit
        }
        11 -> {
            (p1 as UserInfo).isResident
        }
        // Accepts every sheet value by returning true, whatever the target state.
        12 -> {
            p1 as SheetValue
            true
        }
        13 -> {
            (p1 as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        14 -> {
            p1 as DrawScope
            Unit
        }
        15 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        // Variants 16, 17, 25 and 26 negate an Int; given a width of 300 they return -300.
        16 -> {
            -(p1 as Int)
        }
        17 -> {
            -(p1 as Int)
        }
        18 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Localized Description"
            Unit
        }
        19 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Localized Description"
            Unit
        }
        // Creates a new AccurateWidthTextView from the given Context on each call.
        20 -> {
            val ctx = p1 as Context
            AccurateWidthTextView(ctx)
        }
        // In variants 21 and 22, incoming content fades in and grows from 92% scale over 220 ms
        // after a 90 ms delay. Outgoing content fades out in 90 ms, so it is gone just as the new
        // content starts.
        21 -> {
            p1 as AnimatedContentTransitionScope<*>
            (
                fadeIn(animationSpec = tween(220, delayMillis = 90)) +
                    scaleIn(animationSpec = tween(220, delayMillis = 90), initialScale = 0.92f)
                ) togetherWith fadeOut(animationSpec = tween(90))
        }
        22 -> {
            p1 as AnimatedContentTransitionScope<*>
            (
                fadeIn(animationSpec = tween(220, delayMillis = 90)) +
                    scaleIn(animationSpec = tween(220, delayMillis = 90), initialScale = 0.92f)
                ) togetherWith fadeOut(animationSpec = tween(90))
        }
        // Returns the argument unchanged, including null.
        23 -> {
            p1
        }
        // Both states must be Numbers or the cast throws. Going from state 3 to 1 takes the first
        // branch, where variant 25 turns a 1080 width into a -1080 incoming offset. Going from 1
        // to 3, or between equal states, takes the second branch, with variant 26 giving the
        // outgoing offset.
        24 -> {
            val segment = p1 as AnimatedContentTransitionScope<*>
            if ((segment.initialState as Number).toInt() > (segment.targetState as Number).toInt()) {
                slideInHorizontally(initialOffsetX = { PlusLambdas(25)(it) as Int }) togetherWith
                    slideOutHorizontally(targetOffsetX = { MedCardDetailLambdas(4)(it) as Int })
            } else {
                slideInHorizontally(initialOffsetX = { MedCardDetailLambdas(4)(it) as Int }) togetherWith
                    slideOutHorizontally(targetOffsetX = { PlusLambdas(26)(it) as Int })
            }
        }
        25 -> {
            -(p1 as Int)
        }
        26 -> {
            -(p1 as Int)
        }
        27 -> {
            p1 as TextLayoutResult
            Unit
        }
        // Reads only the first token; an empty list throws IndexOutOfBoundsException, and a null
        // first token yields CaptchaState(null).
        28 -> {
            val tokens = p1 as List<*>
            CaptchaState((tokens[0] as CaptchaToken?)?.value)
        }
        else -> {
            // Every variant not matched above, including negatives and values above 28, lands here
            // and requires a StaticBannerDiaryPatient, which it then ignores.
            p1 as StaticBannerDiaryPatient
            Unit
        }
    }
}
