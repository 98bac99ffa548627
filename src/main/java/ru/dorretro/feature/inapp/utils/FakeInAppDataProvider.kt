/*
 * Builds fixed sample data for Compose previews of in-app screens: UI models for a given template,
 * sample patients with diary topics, per-template content models and a ready full-screen state.
 * Each function builds new objects on every call and keeps no state. The full-screen state
 * combines a given model with a countdown taken from its timer and with fake tariffs.
 */
package ru.dorretro.feature.inapp.utils

import androidx.compose.runtime.Stable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.InAppClickActionType
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.inapp.InAppContentUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppDataUiModel
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl

/**
 * Фейковые данные для Compose Preview
 */
@Stable
@Suppress("LargeClass", "LongMethod", "MagicNumber")
object FakeInAppDataProvider {

  /**
   * Fills type, title, text and the same placeholder label for both buttons; other builder fields
   * are left as the builder sets them.
   */
  fun createInAppUiModel(template: InAppTemplateType): InAppUiModel =
    InAppUiModel.Builder {
      type = template
      title = "Название"
      text = "Текст"
      primaryButtonText = "КНОПКА"
      secondaryButtonText = "КНОПКА"
    }.build()

  /**
   * Sets the same fields as createInAppUiModel but with distinct primary and secondary labels, so
   * the two buttons can be told apart in a preview.
   */
  fun createInAppUiModelForTemplate(template: InAppTemplateType): InAppUiModel =
  // Создаем InAppUiModel через Builder для использования в preview компонентов
    InAppUiModel.Builder {
      type = template
      title = "Название"
      text = "Текст"
      primaryButtonText = "Основная"
      secondaryButtonText = "Второстепенная"
    }.build()

  /**
   * Sets no button labels, only type, title and text.
   */
  fun createInAppUiModelFromTemplate(template: InAppTemplateType): InAppUiModel =
    InAppUiModel.Builder {
      type = template
      title = "Название"
      text = "Текст"
    }.build()


  /**
   * Returns two patients in fixed order; both birth dates are computed from today's date, so the
   * age derived from them stays 28 whatever day the preview runs.
   */
  fun getCustomInAppPatients(): List<InAppCustomPatientUiModel> {

    // The first patient has six diary topics and a CLOSE action.
    val patient1 = InAppCustomPatientUiModel(
      id = "123",
      name = "Валентина",
      dateOfBirth = LocalDate.now().minusYears(28),
      diaryTopics = listOf(
        InAppCustomPatientDiaryUiModel(name = "Настроение", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Сон", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Давление и пульс", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Сахар в крови", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Физ. активность", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Напитки", id = "123"),
      ),
      selectedAction = InAppClickAction(type = InAppClickActionType.CLOSE),
    )

    // The second patient has nine topics and a DIARIES action built from positional arguments as
    // shown; every patient and topic id here is "123".
    val patient2 = InAppCustomPatientUiModel(
      id = "123",
      name = "Екатерина",
      dateOfBirth = LocalDate.now().minusYears(28),
      diaryTopics = listOf(
        InAppCustomPatientDiaryUiModel(name = "Настроение", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Сон", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Головная боль", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Вес и замеры тела", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Питание", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Алкоголь", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Сахар в крови", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Физ. активность", id = "123"),
        InAppCustomPatientDiaryUiModel(name = "Напитки", id = "123"),
      ),

      selectedAction = InAppClickAction(
        InAppClickActionType.DIARIES,
        null,
        2,
        3,
        null,
        "",
        ""
      ),
    )
    return listOf(patient1, patient2)
  }


  /**
   * Maps ten template types to an empty content model built from a blank builder block, and
   * returns null for every other type, so callers must handle a missing content model.
   */
  fun createContentUiModel(type: InAppTemplateType): InAppContentUiModel? =
    when (type) {
      InAppTemplateType.OFFER -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.MONEY -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.GUIDE -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.GUIDE_RULES -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.BENEFITS_LIST -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.BENEFITS_CARDS -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.CARDS_NUMBERS -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.BENEFITS_TOP -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.BENEFITS_BOTTOM -> InAppContentUiModel.Builder { }.build()
      InAppTemplateType.REVIEWS -> InAppContentUiModel.Builder { }.build()
      else -> null
    }


  /**
   * Builds a full-screen state with default navigation params, a countdown derived from the in-app
   * timer, and content data wrapping the given model plus fake tariffs.
   */
  fun createFullScreenState(inApp: InAppUiModel): FullScreenInAppStateImpl {
    val parameters = InAppNavigationParams.DEFAULT

    val state = FullScreenInAppStateImpl(
      inAppParams = parameters
    )

    // With no timer the countdown is null. Otherwise it is the whole seconds from now to endAt: an
    // endAt 90.7 seconds ahead gives 90 seconds, and an endAt already past gives a negative
    // duration.
    val countdown = inApp.timer?.let { timer ->
      val duration = ChronoUnit.SECONDS.between(LocalDateTime.now(), timer.endAt).toDuration(DurationUnit.SECONDS)
      TimerCountdown(duration)
    }

    state.setCountdown(countdown)

    val inAppData = FullScreenInAppDataUiModel(
      inApp = inApp,
      tariffs = FakeSubscriptionDataProvider.createTariffs()
    )
    // Sets the state to Content carrying the in-app model and tariffs.
    state.setUiState(
      uiState = UiState.Content(
        data = inAppData
      )
    )

    return state
  }
}
