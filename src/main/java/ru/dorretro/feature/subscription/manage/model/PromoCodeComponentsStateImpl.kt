/*
 * Holds the promo-code state for the paywall. setPromoCode stores a PromoCodeUiModel and builds
 * the code text from it, and the applied, invalid and timer flags are derived from those snapshot
 * values, so they recompute when the values change. initPromocodeTimer runs a single countdown
 * into timerState. Its finish callback, like every PromoCodeComponentsListener call, is delegated
 * straight to the injected listener.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeTimerStateImpl
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.PromocodeCountDownTimer

@Stable
internal class PromoCodeComponentsStateImpl(
    analyticsLogger: AnalyticsLogger,
    startFlow: StartFlow,
    private val listener: SubscriptionUiListener,
) : PromoCodeComponentsState, PromoCodeComponentsListener by listener {
    /**
     * Only setPromoCode writes this, so it stays empty until a model arrives.
     */
    private val promoCodeText: MutableState<String> = mutableStateOf("")

    /**
     * The last promo code model from the tariffs; null until tariffs arrive.
     */
    private val promoCodeModel: MutableState<PromoCodeUiModel?> = mutableStateOf(null)
    override val timerState: PromoCodeTimerStateImpl = PromoCodeTimerStateImpl()
    override val promoCodeState = PromoCodeState(analyticsLogger, startFlow)

    private val countDownTimer = PromocodeCountDownTimer()

    /**
     * isTimerActive reads this flag, so the timer counts as active whenever code text exists,
     * whatever the countdown is doing.
     */
    val isPromoCodeFilled =
        derivedStateOf { promoCode.isNotBlank() }

    /**
     * The text is joined from title and description, so this is true when exactly one of them is
     * non-blank. For example, title "A" with description null gives text "A", which makes this
     * true.
     */
    override val isPromoCodeApplied by derivedStateOf {
        val model = promoCodeModel.value?.application
        (model?.description.isNullOrBlank() ||
            model?.title.isNullOrBlank()) &&
            promoCodeText.value.isNotBlank()
    }

    /**
     * The opposite case: true only when both title and description are non-blank, for example "A"
     * and "B", which give text "A B". This flag and isPromoCodeApplied are never true together.
     */
    internal val isPromoCodeInvalid by derivedStateOf {
        val model = promoCodeModel.value?.application
        !(model?.description.isNullOrBlank() ||
            model?.title.isNullOrBlank()) &&
            promoCodeText.value.isNotBlank()
    }

    override val isTimerActive: Boolean
        get() = isPromoCodeFilled.value

    override val promoCode: String
        get() = promoCodeText.value

    /**
     * The model and promoCodeState are updated before the text. The text is the title, then the
     * description, joined by a space and trimmed, so a missing part leaves no stray space.
     */
    fun setPromoCode(promoCode: PromoCodeUiModel) {
        promoCodeModel.value = promoCode
        promoCodeState.updateFromModel(promoCode)
        promoCodeText.value = listOfNotNull(
            promoCode.application?.title,
            promoCode.application?.description
        ).joinToString(" ").trim()
    }

    /**
     * Shows the given banner timer and restarts the countdown. Calling it again replaces the
     * running countdown instead of adding a second one.
     */
    fun initPromocodeTimer(timerUiModel: BannerTimerUiModel?) {
        timerState.bannerTimer.value = timerUiModel

        if (timerUiModel != null) {
            val seconds: Long = timerUiModel.secondsUntilEnd()
            // Cancel and clear first, so an earlier countdown can't keep writing here and the old
            // value isn't shown while the new one starts.
            countDownTimer.cancel()
            timerState.countdown.value = null

            // Each tick writes into timerState.countdown. When it finishes, onPromoCodeTimerFinish
            // goes to the listener through delegation.
            countDownTimer.start(
                seconds,
                onFinish = ::onPromoCodeTimerFinish,
                action = { timerState.countdown.value = it },
            )
        } else {
            // With no timer, any running countdown stops and the shown value is cleared.
            countDownTimer.cancel()
            timerState.countdown.value = null
        }
    }
}
