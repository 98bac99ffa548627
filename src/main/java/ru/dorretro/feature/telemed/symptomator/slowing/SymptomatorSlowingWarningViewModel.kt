package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BanWarningAnalytics
import ru.evlarex.domain.telemed.model.SlowingScreenType
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

/**
 * This class also acts as the screen's listener, so every user action is handled here by emitting
 * a navigation event and logging an analytics event.
 */
class SymptomatorSlowingWarningViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<SymptomatorSlowingWarningUiEvent> by UiEventHostImpl(),
    SymptomatorSlowingWarningUiListener {

    /**
     * Reading the arguments throws if the saved state has no fragment arguments, so the view model
     * must be created with them.
     */
    private val input: SymptomatorSlowingWarningInput =
        SymptomatorSlowingWarningFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    /**
     * The UI state is built once from the input and is not rebuilt later; changing the screen info
     * afterwards will not update the screen.
     */
    val state = with(input.screenInfo) {
        SlowingWarningStateImpl(
            this@SymptomatorSlowingWarningViewModel,
            SymptomatorSlowingWarningScreenInfoUiModel(
                title = title,
                subtitle = subtitle,
                type = when (type) {
                    // The `when` maps every domain type one to one, so adding a new
                    // SlowingScreenType will not compile until it gets a UI counterpart here.
                    SlowingScreenType.FOR_BANNED_USER -> SymptomatorSlowingScreenTypeUiModel.FOR_BANNED_USER
                    SlowingScreenType.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION -> SymptomatorSlowingScreenTypeUiModel.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION
                    SlowingScreenType.PROMOTE_EXTENDED_SUBSCRIPTION -> SymptomatorSlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION
                },
                buttonText = buttonText,
                showExtendedSubscriptionButton = input.showExtendedSubscriptionButton
            )
        )
    }

    /**
     * The show event is logged once per view model, so a configuration change that keeps the view
     * model does not log it again.
     */
    init {
        analyticsLogger.logEvent(
            BanWarningAnalytics.showWithBanType(
                banType = input.screenInfo.type.toAnalyticBanType(),
            )
        )
    }

    override fun onCancel() {
        analyticsLogger.logEvent(BanWarningAnalytics.legalOfferClick())
    }

    /**
     * The primary and secondary actions navigate the same way and differ only in the analytics
     * event they log.
     */
    override fun onPrimaryAction() {
        dispatchQuestionsOrChat()
        analyticsLogger.logEvent(BanWarningAnalytics.waitClick())
    }

    override fun onLanding() {
        emit(SymptomatorSlowingWarningUiEvent.Landing)
        analyticsLogger.logEvent(BanWarningAnalytics.extendedSubscriptionClick())
    }

    /**
     * The exit analytics event records the same ban type as the show event, so the two can be
     * matched up.
     */
    override fun onClose() {
        emit(SymptomatorSlowingWarningUiEvent.Close)
        analyticsLogger.logEvent(
            BanWarningAnalytics.exitWithBanType(
                banType = input.screenInfo.type.toAnalyticBanType(),
            )
        )
    }

    override fun onSecondaryAction() {
        dispatchQuestionsOrChat()
        analyticsLogger.logEvent(BanWarningAnalytics.continueClick())
    }

    /**
     * Перенаправляет пользователя либо к вопросам, либо в чат, в зависимости от наличия вопросов.
     *
     * Если список вопросов в параметрах не пуст, генерируется событие с параметрами симптоматора.
     * В противном случае генерируется событие перехода в чат по идентификатору черновика.
     */
    private fun dispatchQuestionsOrChat() {
        // Извлекаем параметры для проверки наличия вопросов
        val params = input.symptomatorParams

        // Проверяем, есть ли вопросы в списке параметров
        if (params.symptomatorQuestions.isNotEmpty()) {
            // Если вопросы есть, отправляем событие перехода к вопросам
            emit(SymptomatorSlowingWarningUiEvent.AskQuestions(params))
        } else {
            // Если вопросов нет, отправляем событие для перехода в чат
            emit(SymptomatorSlowingWarningUiEvent.Chat(input.draftId))
        }
    }

}
