package ru.evlarex.domain.telemed.model

/**
 * Only draftId is required. Every other field defaults to null, so a caller can build a request
 * naming just the fields it sets.
 */
data class UpdateChatDraftRequest(
    /**
     * Идентификатор черновика
     */
    val draftId: Int,
    /**
     * Идентификатор навигатора
     */
    val navigatorId: Int? = null,
    /**
     * Идентификатор пациента
     */
    val patientId: Int? = null,
    /**
     * Тема
     */
    val subject: String? = null,
    /**
     * Цель обращения
     */
    val analysisReason: String? = null,
    /**
     * Идентификатор профиля симптоматора
     */
    val symptomatorProfileId: Int? = null,
    /**
     * Идентификатор специалиста
     */
    val operatorId: Int? = null,
    /**
     * Время слота
     */
    val slotConnectTime: String? = null,
)
