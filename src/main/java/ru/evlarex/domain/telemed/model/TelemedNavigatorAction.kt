package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

/**
 * Возможные действия телемед отдельно от обычного флоу
 *
 * [DOCTOR] действие подсвечивать вкладку "к врачу"
 * [CONCIERGE] старое действие для КОНСЬЕРЖ
 * [CHILDREN] старое действие для ДЕТИ
 * [SYMPTOMS] старое действие для СИМПТОМАТОР ИИ
 * [CHECKUP] старое действие для ЧЕКАП
 * [VACCINATION] старое действие для ВАКЦИНАЦИЯ
 * [PREGNANCY] старое действие для БЕРЕМЕННОСТЬ
 * [UNSUPPORTED] действие, если неподдерживаемый deeplink
 * [SYMPTOM_ANALYSIS] новое действие для ANALYZE
 * [HIDDEN_SYMPTOMS] действие для открытия симптоматора в обход услуг
 *
 */
@KeepName
enum class TelemedNavigatorAction {
  DOCTOR, CONCIERGE, CHILDREN, SYMPTOMS, CHECKUP, VACCINATION, PREGNANCY, UNSUPPORTED, SYMPTOM_ANALYSIS, HIDDEN_SYMPTOMS;

  /**
   * A new set is built on each read; a symptomator action also counts as a doctor action.
   */
  val isDoctorActions get() = setOf(DOCTOR, SYMPTOMS, SYMPTOM_ANALYSIS, HIDDEN_SYMPTOMS).contains(this)

  /**
   * Every symptomator action is also covered by isDoctorActions; keep both in sync when adding
   * one.
   */
  val isSymptomator get() = this == SYMPTOMS || this == SYMPTOM_ANALYSIS || this == HIDDEN_SYMPTOMS
}
