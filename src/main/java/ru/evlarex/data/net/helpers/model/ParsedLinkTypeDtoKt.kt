/*
 * Converts the network-layer link type into the domain ParsedLinkType, so code outside the data
 * layer never has to handle the DTO enum. The single extension function is a pure lookup: each
 * branch returns the domain constant with the same name as the DTO constant, with no fallback,
 * shared state or side effects.
 */
package ru.evlarex.data.net.helpers.model

import ru.evlarex.domain.helpers.model.ParsedLinkType

/**
 * The when is used as an expression with no else branch, so it compiles only while its branches
 * cover every ParsedLinkTypeDto value. Adding a constant there breaks the build here until a
 * branch is added, which stops an unmapped link type from reaching runtime. Adding a constant only
 * to ParsedLinkType forces no change here, so such a domain value is never produced by this
 * mapping.
 */
fun ParsedLinkTypeDto.toParsedLinkType(): ParsedLinkType = when (this) {
    // Branches map by identical name, for example DOCTOR_DETAIL to DOCTOR_DETAIL. Each branch
    // matches exactly one value, so their order does not matter and a new entry can go anywhere in
    // the list.
    ParsedLinkTypeDto.DOCTOR_DETAIL -> ParsedLinkType.DOCTOR_DETAIL
    ParsedLinkTypeDto.DOCTOR_LIST -> ParsedLinkType.DOCTOR_LIST
    ParsedLinkTypeDto.CLINIC_DETAIL -> ParsedLinkType.CLINIC_DETAIL
    ParsedLinkTypeDto.CLINIC_LIST -> ParsedLinkType.CLINIC_LIST
    ParsedLinkTypeDto.PROMOTION_LIST -> ParsedLinkType.PROMOTION_LIST
    ParsedLinkTypeDto.PROMOTION_DETAIL -> ParsedLinkType.PROMOTION_DETAIL
    // Singular and plural forms such as ARTICLE_SYMPTOM and ARTICLE_SYMPTOMS are separate values
    // mapped one by one; swapping the two targets would still compile but would send links to the
    // wrong type.
    ParsedLinkTypeDto.ARTICLE_SYMPTOM -> ParsedLinkType.ARTICLE_SYMPTOM
    ParsedLinkTypeDto.ARTICLE_DISEASE -> ParsedLinkType.ARTICLE_DISEASE
    ParsedLinkTypeDto.ARTICLE_BLOG -> ParsedLinkType.ARTICLE_BLOG
    ParsedLinkTypeDto.ARTICLE_MAIN -> ParsedLinkType.ARTICLE_MAIN
    ParsedLinkTypeDto.ARTICLE_DISEASES -> ParsedLinkType.ARTICLE_DISEASES
    ParsedLinkTypeDto.ARTICLE_SYMPTOMS -> ParsedLinkType.ARTICLE_SYMPTOMS
    ParsedLinkTypeDto.ARTICLE_ADVICES -> ParsedLinkType.ARTICLE_ADVICES
    ParsedLinkTypeDto.USER_PROFILE -> ParsedLinkType.USER_PROFILE
    ParsedLinkTypeDto.USER_PROFILE_FAVORITES -> ParsedLinkType.USER_PROFILE_FAVORITES
    ParsedLinkTypeDto.USER_PROFILE_BONUSES -> ParsedLinkType.USER_PROFILE_BONUSES
    ParsedLinkTypeDto.USER_PROFILE_RECOMMENDATIONS -> ParsedLinkType.USER_PROFILE_RECOMMENDATIONS
    ParsedLinkTypeDto.USER_PROFILE_RECEPTIONS -> ParsedLinkType.USER_PROFILE_RECEPTIONS
    ParsedLinkTypeDto.USER_PROFILE_RESPONSES -> ParsedLinkType.USER_PROFILE_RESPONSES
    ParsedLinkTypeDto.USER_PROFILE_PATIENTS -> ParsedLinkType.USER_PROFILE_PATIENTS
    ParsedLinkTypeDto.USER_PROFILE_DOCUMENTS_MAIN -> ParsedLinkType.USER_PROFILE_DOCUMENTS_MAIN
    ParsedLinkTypeDto.USER_PROFILE_DOCUMENTS_EMAIL -> ParsedLinkType.USER_PROFILE_DOCUMENTS_EMAIL
    ParsedLinkTypeDto.MAIN_PAGE -> ParsedLinkType.MAIN_PAGE
    ParsedLinkTypeDto.COMMON_RESPONSE -> ParsedLinkType.COMMON_RESPONSE
    ParsedLinkTypeDto.BLOG_RUBRIC -> ParsedLinkType.BLOG_RUBRIC
    ParsedLinkTypeDto.QUIZ_LIST -> ParsedLinkType.QUIZ_LIST
    ParsedLinkTypeDto.QUIZ_DETAIL -> ParsedLinkType.QUIZ_DETAIL
    ParsedLinkTypeDto.REFERRAL -> ParsedLinkType.REFERRAL
    ParsedLinkTypeDto.REFERRAL_RULES -> ParsedLinkType.REFERRAL_RULES
    ParsedLinkTypeDto.PATIENT_RECOMMENDATIONS -> ParsedLinkType.PATIENT_RECOMMENDATIONS
    ParsedLinkTypeDto.USER_CERTIFICATES -> ParsedLinkType.USER_CERTIFICATES
    ParsedLinkTypeDto.FIRST_APPOINTMENT_POINTS -> ParsedLinkType.FIRST_APPOINTMENT_POINTS
    ParsedLinkTypeDto.STORY_DETAIL -> ParsedLinkType.STORY_DETAIL
    ParsedLinkTypeDto.LOYALTY_CHECKLIST -> ParsedLinkType.LOYALTY_CHECKLIST
    ParsedLinkTypeDto.SEARCH_SCREEN -> ParsedLinkType.SEARCH_SCREEN
    // RESPONSE_ and EDIT_RESPONSE_ pairs stay distinct in the domain type, so creating and editing
    // a response remain separate link types.
    ParsedLinkTypeDto.RESPONSE_CLINIC -> ParsedLinkType.RESPONSE_CLINIC
    ParsedLinkTypeDto.RESPONSE_DOCTOR -> ParsedLinkType.RESPONSE_DOCTOR
    ParsedLinkTypeDto.EDIT_RESPONSE_CLINIC -> ParsedLinkType.EDIT_RESPONSE_CLINIC
    ParsedLinkTypeDto.EDIT_RESPONSE_DOCTOR -> ParsedLinkType.EDIT_RESPONSE_DOCTOR
    ParsedLinkTypeDto.QUESTIONS_ABOUT_DORRETRO -> ParsedLinkType.QUESTIONS_ABOUT_DORRETRO
    ParsedLinkTypeDto.APPOINTMENT_DETAIL -> ParsedLinkType.APPOINTMENT_DETAIL
    ParsedLinkTypeDto.BONUS_TAB -> ParsedLinkType.BONUS_TAB
    ParsedLinkTypeDto.TELEMED_CONVERSATION -> ParsedLinkType.TELEMED_CONVERSATION
    ParsedLinkTypeDto.TELEMED_CONVERSATION_CONCLUSION -> ParsedLinkType.TELEMED_CONVERSATION_CONCLUSION
    ParsedLinkTypeDto.TELEMED_RESPONSE -> ParsedLinkType.TELEMED_RESPONSE
    ParsedLinkTypeDto.TELEMED_CONVERSATIONS -> ParsedLinkType.TELEMED_CONVERSATIONS
    ParsedLinkTypeDto.TELEMED_CREATE_CONVERSATION -> ParsedLinkType.TELEMED_CREATE_CONVERSATION
    ParsedLinkTypeDto.TELEMED_MAIN -> ParsedLinkType.TELEMED_MAIN
    ParsedLinkTypeDto.TELEMED_SUBSCRIPTION_SETTINGS -> ParsedLinkType.TELEMED_SUBSCRIPTION_SETTINGS
    ParsedLinkTypeDto.FEEDBACK_REQUESTS -> ParsedLinkType.FEEDBACK_REQUESTS
    ParsedLinkTypeDto.SETTINGS -> ParsedLinkType.SETTINGS
    ParsedLinkTypeDto.SURVEY -> ParsedLinkType.SURVEY
    ParsedLinkTypeDto.HEALTH_TRACKER_DIARIES_SELECTOR -> ParsedLinkType.HEALTH_TRACKER_DIARIES_SELECTOR
    ParsedLinkTypeDto.APP_SYMPTOMATOR -> ParsedLinkType.APP_SYMPTOMATOR
    ParsedLinkTypeDto.TESTS_TAB -> ParsedLinkType.TESTS_TAB
    ParsedLinkTypeDto.EXTENDED_SUBSCRIPTION_LANDING -> ParsedLinkType.EXTENDED_SUBSCRIPTION_LANDING
    ParsedLinkTypeDto.PROMO_INAPP -> ParsedLinkType.PROMO_INAPP
    ParsedLinkTypeDto.SITUATIONAL_SERVICES -> ParsedLinkType.SITUATIONAL_SERVICES
    ParsedLinkTypeDto.TELEGRAM -> ParsedLinkType.TELEGRAM
    // The receiver is non-null and every branch returns a constant, so this never yields null; a
    // missing link type has to be dealt with by the caller before this call.
    ParsedLinkTypeDto.CHOOSE_PAYMENT_METHOD -> ParsedLinkType.CHOOSE_PAYMENT_METHOD
}
