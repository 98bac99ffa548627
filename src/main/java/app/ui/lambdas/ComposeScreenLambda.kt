/*
 * Runs one of 29 behaviours picked by the integer kind, using first and second, which are stored
 * as Any? and cast only when invoke runs. Kinds 27 and 28 take p1 as a String key and p2 as a
 * Bundle, and consume a one-shot pending item held by first. Every other kind takes p1 as a
 * Compose Composer and p2 as an Int, and calls one composable with first, second, the composer and
 * a constant flags value. Because all casts happen inside invoke, pairing a kind with the wrong
 * first, second or argument types fails with ClassCastException at the call, not at construction.
 */
package app.ui.lambdas

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt
import org.koin.compose.KoinApplication
import org.koin.compose.KoinContext
import ru.evlarex.domain.approaches.model.Approach
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.points.model.DelayedPointsTransaction
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.search.model.DisclaimerModel
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeContent
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeError
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeState
import ru.evlarex.dorretro.presentation.doctor.worktime.WorkTimeCalendarTitle
import ru.evlarex.dorretro.presentation.favorites.component.correctNestedScrollEffect
import ru.evlarex.dorretro.presentation.favorites.component.favoriteFilterSections
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesContent
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState
import ru.evlarex.dorretro.presentation.main.profile.DelayedPointsBottomSheet
import ru.evlarex.dorretro.presentation.main.profile.PointsCardDefaults
import ru.evlarex.dorretro.presentation.patients.medcard.detail.renderInputQuestionBody
import ru.evlarex.dorretro.presentation.patients.medcard.detail.renderMultipleChoiceQuestionBody
import ru.evlarex.dorretro.presentation.patients.medcard.detail.renderQuestion
import ru.evlarex.dorretro.presentation.patients.medcard.detail.renderSingleChoiceQuestionBody
import ru.evlarex.dorretro.presentation.patients.medcard.detail.renderTextQuestionBody
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardInputQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardMultipleQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardQuestionState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardSingleQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardTextQuestionStateImpl
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateScreen
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateUiListener
import ru.evlarex.dorretro.presentation.points.history.PointsTransactionItem
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerScreen
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerViewModel
import ru.evlarex.dorretro.presentation.referral.rules.BulletsSection
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsFlow
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsFlowStateImpl
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachItem
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ConsultationTopicItem
import ru.evlarex.dorretro.presentation.search.details.checkup.AppointmentBtnSection
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsAppointmentData
import ru.evlarex.dorretro.presentation.search.details.checkup.RtaSection
import ru.evlarex.dorretro.presentation.search.details.doctors.DisclaimerModelItem
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.doctors.OnlineDoctorsBannerHolder
import ru.evlarex.dorretro.presentation.search.details.doctors.SearchSpecialitiesPromoHolder
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
import java.util.ArrayList
import java.util.HashSet

// The third constructor argument is accepted but not stored.
class ComposeScreenLambda(val first: Any?, val second: Any?, changed: Int, val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The extra constructor types second as DoctorsSearchResultFragment, which kinds 27 and 28
     * cast it to, and fixes changed at 0.
     */
    constructor(first: Any?, fragment: DoctorsSearchResultFragment, kind: Int) : this(first, fragment, 0, kind)

    /**
     * p2 is cast to Int in the composable branches, so it must be an Int there. The flags passed
     * to updateChangedFlags are fixed literals in each branch and do not come from p2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // first must be a Koin instance, and second the composable lambda that KoinContext
                // receives as its content.
                KoinContext(first as org.koin.core.Koin, second as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, updateChangedFlags(1 or 0b110000))
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // first is the declaration block that KoinApplication receives, typed as a
                // function on org.koin.core.KoinApplication, and second is its content lambda.
                KoinApplication(first as Function1<org.koin.core.KoinApplication, kotlin.Unit>, second as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, updateChangedFlags(1 or 0b110110))
            }

            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // Generic type arguments are erased at run time, so these casts check only
                // SnapshotStateList and List. An element of the wrong type fails later, where it
                // is read.
                DialogHostKt.b(first as SnapshotStateList<androidx.navigation.NavBackStackEntry>, second as List<androidx.navigation.NavBackStackEntry>, composer, updateChangedFlags(0x00000001))
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                NavBackStackEntryProviderKt.b(first as SaveableStateHolder, second as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, updateChangedFlags(0x00000001))
            }

            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // The HashSet<Any> cast checks only that second is a HashSet.
                ChildrenKt.c(first as SaveableStateHolder, second as HashSet<Any>, composer, updateChangedFlags(0x00000001))
            }

            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // first is the Throwable passed to DoctorWorkTimeError, and second is a
                // no-argument callback.
                DoctorWorkTimeError(first as Throwable, second as Function0<Unit>, composer, updateChangedFlags(0x00000001))
            }

            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                DoctorWorkTimeContent(first as DoctorWorkTimeState, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(0x00000001))
            }

            7 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                WorkTimeCalendarTitle(first as WeekCalendarState, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                correctNestedScrollEffect(first as androidx.compose.foundation.ScrollState, second as View, composer, updateChangedFlags(0x00000001))
            }

            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                favoriteFilterSections(first as FavoriteFilterScreenStateImpl, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            10 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                StoriesContent(first as StoriesState, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(0x00000001))
            }

            11 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                DelayedPointsBottomSheet(first as DelayedPointsTransaction, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // first is cast to PointsCardDefaults and used as the receiver of divider. The
                // with block brings PointsCardDefaults' members into scope for that call.
                with(PointsCardDefaults) {
                    (first as PointsCardDefaults).divider(second as androidx.compose.ui.Modifier, composer, updateChangedFlags(55))
                }
            }

            13 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                renderSingleChoiceQuestionBody(first as MedCardSingleQuestionStateImpl, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            14 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                renderTextQuestionBody(first as MedCardTextQuestionStateImpl, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            15 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                renderInputQuestionBody(first as MedCardInputQuestionStateImpl, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            16 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                renderMultipleChoiceQuestionBody(first as MedCardMultipleQuestionStateImpl, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            17 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // second is cast to Modifier.Companion, not Modifier, so only the bare Modifier
                // object passes. A chained modifier such as Modifier.padding(...) throws here.
                // Kinds 23 and 24 have the same requirement.
                renderQuestion(first as MedCardQuestionState, second as androidx.compose.ui.Modifier.Companion, composer, updateChangedFlags(0x00000001))
            }

            18 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // Only UiState is checked at run time. The Nothing type argument is erased and has
                // no effect on the cast.
                GetTelemedCertificateScreen(first as UiState<Nothing>, second as GetTelemedCertificateUiListener, composer, updateChangedFlags(1))
            }

            19 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                PointsTransactionItem(first as PointsTransaction, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1 or 0b110000))
            }

            20 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                SpeechRecognizerScreen(first as SpeechRecognizerViewModel, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1))
            }

            21 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // first must be an ArrayList at run time; another List implementation fails this
                // cast even if it holds strings.
                BulletsSection(first as ArrayList<String>, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(0x00000001 or 0b110000))
            }

            22 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                ResponseDetailsFlow(first as ResponseDetailsFlowStateImpl, second as Function0<Unit>, composer, updateChangedFlags(0x00000001))
            }

            23 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                ApproachItem(first as Approach, second as androidx.compose.ui.Modifier.Companion, composer, updateChangedFlags(0x00000001))
            }

            24 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                ConsultationTopicItem(first as ConsultationTopic, second as androidx.compose.ui.Modifier.Companion, composer, updateChangedFlags(0x00000001))
            }

            25 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // The cast checks only that second is a Function1. The Any parameter type is
                // erased, and kind 26 works the same way.
                RtaSection(first as CheckupDetailsAppointmentData.Rta, second as Function1<Any, Unit>, composer, updateChangedFlags(0x00000001))
            }

            26 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                AppointmentBtnSection(first as CheckupDetailsAppointmentData.Btn, second as Function1<Any, Unit>, composer, updateChangedFlags(0x00000001))
            }

            27 -> {
                // The request key is cast but does not affect the result. Only the Bundle decides
                // what happens.
                val key = p1 as String
                val bundle = p2 as Bundle
                // Bundle.getBoolean returns false when the key is absent, so a result without
                // KEY_ON_BUTTON_CLICK does nothing and leaves any pending banner in place.
                if (bundle.getBoolean("KEY_ON_BUTTON_CLICK")) {
                    val holder = first as OnlineDoctorsBannerHolder
                    // The banner is read once and handled only if one is pending, so a second
                    // click result after the field is cleared sends neither a click nor an
                    // analytics event.
                    val banner = holder.pendingBanner
                    if (banner != null) {
                        val fragment = second as DoctorsSearchResultFragment
                        fragment.viewModel.onSubscriptionBannerClick(banner)
                        // The event is logged only for a handled banner. It goes to AMPLITUDE,
                        // with eventaction "click" and banner_name taken from the banner's
                        // analyticsName.
                        fragment.viewModel.analyticsLogFunction.invoke(
                            ru.evlarex.domain.analytics.models.events.SubscriptionBannerBottomsheetAnalytics(
                                eventName = "subscription_banner_bottomsheet",
                                analyticsSystems = listOf(ru.evlarex.domain.analytics.systems.AnalyticsSystemType.AMPLITUDE),
                                eventArgs = mapOf(
                                    "eventaction" to "click",
                                    "banner_name" to banner.analyticsName,
                                ),
                            ),
                        )
                    }
                    // The field is cleared after every click result, whether or not a banner was
                    // pending, so each stored banner is delivered at most once.
                    holder.pendingBanner = null
                }
            }

            28 -> {
                val key = p1 as String
                val bundle = p2 as Bundle
                // The same one-shot rule applies as in kind 27, with the promo holder and no
                // analytics event. A missing or false KEY_ON_BUTTON_CLICK leaves pendingPromo
                // untouched.
                if (bundle.getBoolean("KEY_ON_BUTTON_CLICK")) {
                    val holder = first as SearchSpecialitiesPromoHolder
                    val promo = holder.pendingPromo
                    if (promo != null) {
                        (second as DoctorsSearchResultFragment).viewModel.onSearchSpecialitiesPromoClick(promo)
                    }
                    // The promo is cleared even when it was already null, so a repeated click
                    // result cannot deliver the same promo twice.
                    holder.pendingPromo = null
                }
            }

            else -> {
                // Every kind outside 0 to 28, negatives included, falls through to here. first
                // must then be a DisclaimerModel and second a Modifier.
                val composer = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                DisclaimerModelItem(first as DisclaimerModel, second as androidx.compose.ui.Modifier, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
