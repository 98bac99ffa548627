/*
 * Lists the actions a parsed link can request, each bound by SerializedName to the string the
 * server sends. Gson turns the action field of ParsedLinkResult into one of these constants, and a
 * string that matches no constant is read as null by Gson's enum adapter. Constants are grouped by
 * screen area, and several Kotlin names differ from their wire strings.
 */
package ru.evlarex.data.net.helpers.model

import com.google.gson.annotations.SerializedName

enum class ParsedLinkTypeDto {

  // #region parsedLink types
  // clinics and doctors screens

  @SerializedName("doctor_detail")
  DOCTOR_DETAIL,

  /**
   * Renaming a constant does not affect parsing as long as its SerializedName string stays the
   * same; changing the string changes which server action matches it.
   */
  @SerializedName("doctor_list")
  DOCTOR_LIST,

  @SerializedName("clinic_detail")
  CLINIC_DETAIL,

  @SerializedName("clinic_list")
  CLINIC_LIST,

  // promotions

  @SerializedName("promotion_list")
  PROMOTION_LIST,

  @SerializedName("promotion_detail")
  PROMOTION_DETAIL,

  // helper articles

  @SerializedName("article_symptom")
  ARTICLE_SYMPTOM,

  @SerializedName("article_disease")
  ARTICLE_DISEASE,

  @SerializedName("article_blog")
  ARTICLE_BLOG,

  /**
   * The wire name article_list is read as ARTICLE_MAIN, not ARTICLE_LIST.
   */
  @SerializedName("article_list")
  ARTICLE_MAIN,

  @SerializedName("article_disease_list")
  ARTICLE_DISEASES,

  @SerializedName("article_symptom_list")
  ARTICLE_SYMPTOMS,

  /**
   * article_blog_list is read as ARTICLE_ADVICES, not as a BLOG constant.
   */
  @SerializedName("article_blog_list")
  ARTICLE_ADVICES,

  // UserProfile

  @SerializedName("user_profile")
  USER_PROFILE,

  @SerializedName("user_profile_favorites")
  USER_PROFILE_FAVORITES,

  @SerializedName("user_profile_bonuses")
  USER_PROFILE_BONUSES,

  @SerializedName("user_profile_recommendations")
  USER_PROFILE_RECOMMENDATIONS,

  /**
   * The single-reception key user_profile_reception_detail, further down, is named
   * APPOINTMENT_DETAIL.
   */
  @SerializedName("user_profile_receptions")
  USER_PROFILE_RECEPTIONS,

  @SerializedName("user_profile_responses")
  USER_PROFILE_RESPONSES,

  @SerializedName("user_profile_patients")
  USER_PROFILE_PATIENTS,

  /**
   * The plain user_profile_documents key selects this MAIN constant, while the _email key below
   * selects the EMAIL one.
   */
  @SerializedName("user_profile_documents")
  USER_PROFILE_DOCUMENTS_MAIN,

  @SerializedName("user_profile_documents_email")
  USER_PROFILE_DOCUMENTS_EMAIL,

  // 'Home' main screen

  @SerializedName("main_page")
  MAIN_PAGE,

  @SerializedName("common_response")
  COMMON_RESPONSE,

  // blog

  @SerializedName("blog_rubric")
  BLOG_RUBRIC,

  // quiz

  @SerializedName("quiz_list")
  QUIZ_LIST,

  @SerializedName("quiz_detail")
  QUIZ_DETAIL,

  // referral program

  @SerializedName("invite")
  REFERRAL,

  /**
   * The invite key just above is read as REFERRAL, while referral_rules maps to this constant.
   */
  @SerializedName("referral_rules")
  REFERRAL_RULES,

  //patients
  @SerializedName("patient_recommendations")
  PATIENT_RECOMMENDATIONS,

  //medical certificates
  @SerializedName("my_certificates")
  USER_CERTIFICATES,

  //promotion – баллы за первый прием
  @SerializedName("first_reception_points_promo")
  FIRST_APPOINTMENT_POINTS,

  //промо-страница
  @SerializedName("story_detail")
  STORY_DETAIL,

  //Промо-страница – история лояльности
  @SerializedName("loyalty_checklist")
  LOYALTY_CHECKLIST,

  @SerializedName("search_screen")
  SEARCH_SCREEN,

  // Медицинские отзывы
  @SerializedName("response_clinic")
  RESPONSE_CLINIC,

  @SerializedName("response_doctor")
  RESPONSE_DOCTOR,

  @SerializedName("edit_response_clinic")
  EDIT_RESPONSE_CLINIC,

  @SerializedName("edit_response_doctor")
  EDIT_RESPONSE_DOCTOR,

  // Модальное окно с частыми вопросами о сервисе
  @SerializedName("questions_about_dorretro")
  QUESTIONS_ABOUT_DORRETRO,

  // Детальная запись
  @SerializedName("user_profile_reception_detail")
  APPOINTMENT_DETAIL,

  // Все предложения по мед услугам
  @SerializedName("bonus_tab")
  BONUS_TAB,

  // Заданный вопрос - пришел ответ от доктора
  @SerializedName("telemed_conversation")
  TELEMED_CONVERSATION,

  // Печать заключения доктора
  @SerializedName("telemed_conversation_conclusion")
  TELEMED_CONVERSATION_CONCLUSION,

  // Ответ от доктора
  @SerializedName("telemed_response")
  TELEMED_RESPONSE,

  // Все диалоги с доктором
  @SerializedName("telemed_conversations")
  TELEMED_CONVERSATIONS,

  // Создание диалога с доктором
  @SerializedName("telemed_create_conversation")
  TELEMED_CREATE_CONVERSATION,

  // Экран телемеда
  @SerializedName("telemed_main")
  TELEMED_MAIN,

  // Экран подписки телемеда
  @SerializedName("telemed_subscription_settings")
  TELEMED_SUBSCRIPTION_SETTINGS,

  /**
   * feedback_cases_history is read as FEEDBACK_REQUESTS.
   */
  @SerializedName("feedback_cases_history")
  FEEDBACK_REQUESTS,

  @SerializedName("settings")
  SETTINGS,

  @SerializedName("survey")
  SURVEY,

  @SerializedName("health_tracker_diaries_selector")
  HEALTH_TRACKER_DIARIES_SELECTOR,

  @SerializedName("app_symptomator")
  APP_SYMPTOMATOR,

  @SerializedName("tests_tab")
  TESTS_TAB,

  /**
   * The short key extended_sub_landing is read as EXTENDED_SUBSCRIPTION_LANDING.
   */
  @SerializedName("extended_sub_landing")
  EXTENDED_SUBSCRIPTION_LANDING,

  @SerializedName("promo_inapp")
  PROMO_INAPP,

  // список ситуативных услуг
  @SerializedName("situational_services")
  SITUATIONAL_SERVICES,

  @SerializedName("telegram")
  TELEGRAM,

  // выбор оплаты
  @SerializedName("choose_payment_method")
  CHOOSE_PAYMENT_METHOD,

  // endregion
}
