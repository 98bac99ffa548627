/*
 * Converts telemedicine DTOs into domain models, one extension function per type, plus
 * toSymptomatorClientTypeDto, which maps a domain value back to its DTO. The mappers call one
 * another, so a conversation is built top-down. toConversation maps its patient, status,
 * symptomator profile and first navigator category. The profile in turn maps its suggestions and
 * answers, and the answers map their survey results. toSymptomatorSearchSuggest and
 * toConversationEvent return null for items they cannot build, and toSymptomatorProfile drops such
 * suggestions with mapNotNull. A missing required id goes through orThrowProperty and raises
 * BackendFailure. The functions keep no state of their own, so they can be called in any order.
 */
package ru.evlarex.data.net.telemed

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.data.net.survey.toSurveyResult
import ru.evlarex.data.net.telemed.model.ConclusionServiceDto
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.data.net.telemed.model.ConversationDto
import ru.evlarex.data.net.telemed.model.ConversationEventAuthorDto
import ru.evlarex.data.net.telemed.model.ConversationEventDto
import ru.evlarex.data.net.telemed.model.ConversationEventParentDto
import ru.evlarex.data.net.telemed.model.ConversationEventTypeDto
import ru.evlarex.data.net.telemed.model.ConversationPatientDto
import ru.evlarex.data.net.telemed.model.ConversationResponseDto
import ru.evlarex.data.net.telemed.model.ConversationRoleDto
import ru.evlarex.data.net.telemed.model.ConversationStatusDto
import ru.evlarex.data.net.telemed.model.MiniReviewsItemDto
import ru.evlarex.data.net.telemed.model.NavigatorActionDto
import ru.evlarex.data.net.telemed.model.NavigatorCategoryDataDto
import ru.evlarex.data.net.telemed.model.NumbersListItemDto
import ru.evlarex.data.net.telemed.model.PointsSliderItemDto
import ru.evlarex.data.net.telemed.model.SymptomatorClientTypeDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileFullAnswerDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchSuggestDto
import ru.evlarex.data.net.telemed.model.TelemedDoctorDto
import ru.evlarex.data.net.telemed.model.toDomain
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.telemed.model.ConclusionService
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationAttachmentPreview
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventAuthor
import ru.evlarex.domain.telemed.model.ConversationEventParent
import ru.evlarex.domain.telemed.model.ConversationEventType
import ru.evlarex.domain.telemed.model.ConversationOpeningStatus
import ru.evlarex.domain.telemed.model.ConversationPatient
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.evlarex.domain.telemed.model.MiniReviewsItem
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.NumbersListItem
import ru.evlarex.domain.telemed.model.PointsSliderItem
import ru.evlarex.domain.telemed.model.SymptomatorClientType
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.SymptomatorProfileFullAnswer
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.TelemedDoctor
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction

/**
 * The mappers of the telemedicine responses into domain models. Missing texts become empty strings
 * and missing flags false; a role the app does not know reads as UNKNOWN.
 */
fun ConversationRoleDto?.toConversationRole(): ConversationRole = when (this) {
    // Each known role maps to the domain constant of the same name. As an expression over the enum
    // and null, this when must be exhaustive, so a new DTO constant stops compilation until it
    // gets a branch.
    ConversationRoleDto.DOCTOR -> ConversationRole.DOCTOR
    ConversationRoleDto.CONCIERGE -> ConversationRole.CONCIERGE
    ConversationRoleDto.PATIENT -> ConversationRole.PATIENT
    // A missing role lands here as well, so mapping never fails on the role.
    null -> ConversationRole.UNKNOWN
}

/**
 * Copies an attachment field by field. A present preview is rebuilt as a
 * ConversationAttachmentPreview from its id, name, ext and url, and a missing preview stays null.
 */
fun ConversationAttachmentDto.toConversationAttachment(): ConversationAttachment =
    ConversationAttachment(
        id = id,
        name = name,
        originalName = originalName,
        ext = ext,
        url = url,
        preview = preview?.let { ConversationAttachmentPreview(it.id, it.name, it.ext, it.url) },
        sizeBytes = sizeBytes,
    )

/**
 * The DTO's avatarUrl fills the domain avatar. role goes through toConversationRole, so a null
 * role becomes UNKNOWN. A missing speciality stays null rather than failing.
 */
fun ConversationEventAuthorDto.toConversationEventAuthor(): ConversationEventAuthor =
    ConversationEventAuthor(
        id = id,
        name = name,
        avatar = avatarUrl,
        role = role.toConversationRole(),
        speciality = speciality?.toIdWithName(),
    )

/**
 * Maps a non-null event type one to one. Because this when is exhaustive, a DTO constant without a
 * domain branch fails compilation. A null type is handled by toConversationEvent before this is
 * called.
 */
fun ConversationEventTypeDto.toConversationEventType(): ConversationEventType = when (this) {
    ConversationEventTypeDto.OPENED -> ConversationEventType.OPENED
    ConversationEventTypeDto.CLOSED -> ConversationEventType.CLOSED
    ConversationEventTypeDto.MESSAGE_SENT -> ConversationEventType.MESSAGE_SENT
    ConversationEventTypeDto.OPERATOR_JOINED -> ConversationEventType.OPERATOR_JOINED
    ConversationEventTypeDto.OPERATOR_LEFT -> ConversationEventType.OPERATOR_LEFT
    ConversationEventTypeDto.ASSIGNEE_OPERATOR_LEFT -> ConversationEventType.ASSIGNEE_OPERATOR_LEFT
    ConversationEventTypeDto.SYSTEM -> ConversationEventType.SYSTEM
}

/**
 * Builds the message an event replies to. Like toConversationEvent, it keeps only the first
 * attachment. The user is reduced to its id, so a missing user gives a null userId.
 */
fun ConversationEventParentDto.toConversationEventParent(): ConversationEventParent =
    ConversationEventParent(
        id = id,
        author = author?.toConversationEventAuthor(),
        text = text,
        userId = user?.id,
        attachment = attachments?.firstOrNull()?.toConversationAttachment(),
    )

/**
 * An event of a type the app does not know is left out (null). Only the first attachment is kept.
 */
fun ConversationEventDto.toConversationEvent(): ConversationEvent? {
    // The elvis return exits before any other field is read. So for an event with a null type,
    // createdAt is never parsed and the parent is never mapped.
    val eventType = type?.toConversationEventType() ?: return null
    // viewed and isEdited default to false when absent. createdAt goes through
    // AppDateTime.parseZoned, while toConversationResponse parses its date with parseIso.
    return ConversationEvent(
        id = id,
        userId = user?.id,
        author = author?.toConversationEventAuthor(),
        type = eventType,
        viewed = viewed ?: false,
        text = text,
        createdAt = AppDateTime.parseZoned(createdAt),
        parent = parent?.toConversationEventParent(),
        attachment = attachments?.firstOrNull()?.toConversationAttachment(),
        isEdited = isEdited ?: false,
        templateCode = templateCode,
    )
}

/**
 * id is passed through as it is. Every other missing text becomes an empty string and every
 * missing count becomes 0, so a doctor without ratings shows ratingsCount 0 rather than null. A
 * missing specialities list maps to an empty list.
 */
fun TelemedDoctorDto.toTelemedDoctor(): TelemedDoctor =
    TelemedDoctor(
        id = id,
        name = name.orEmpty(),
        avatar = avatar.orEmpty(),
        rating = rating.orEmpty(),
        ratingsCount = ratingsCount ?: 0,
        responsesCount = responsesCount ?: 0,
        scoresCount = scoresCount ?: 0,
        specialities = specialities.orEmpty().map { it.toSpecialty() },
        degree = degree.orEmpty(),
        experience = experience ?: 0,
        isOnline = isOnline ?: false,
        isTelemedFavorite = isTelemedFavorite ?: false,
        bestAward = bestAward ?: false,
    )

/**
 * A suggestion without an id or a name cannot be chosen and is left out (null).
 */
fun SymptomatorSearchSuggestDto.toSymptomatorSearchSuggest(): SymptomatorSearchSuggest? {
    // Both id and name are unwrapped before anything is built. If either is null, the function
    // returns at once: for example, id 7 with a null name yields null.
    val suggestId = id ?: return null
    val suggestName = name ?: return null
    // searchSynonym stays nullable, while label falls back to an empty string.
    return SymptomatorSearchSuggest(
        id = suggestId,
        name = suggestName,
        searchSynonym = searchSynonym,
        isDefault = isDefault ?: false,
        isEmergency = isEmergency ?: false,
        label = label.orEmpty(),
    )
}

/**
 * Unlike toConversationResponse, which throws on a missing id, this mapper turns a missing id into
 * 0. Several services without an id therefore all share id 0. price is copied as it is, and a
 * missing source stays null.
 */
fun ConclusionServiceDto.toConclusionService(): ConclusionService =
    ConclusionService(
        id = id ?: 0,
        name = name.orEmpty(),
        price = price,
        imageUrl = imageUrl.orEmpty(),
        source = source?.toSourceType(),
    )

/**
 * Missing texts become empty strings and missing flags become false. id and healthTrackerId are
 * passed through nullable, and gender goes to toGender as it is.
 */
fun ConversationPatientDto.toConversationPatient(): ConversationPatient =
    ConversationPatient(
        id = id,
        name = name.orEmpty(),
        firstName = firstName.orEmpty(),
        birthday = birthday.orEmpty(),
        gender = gender.toGender(),
        avatar = avatar.orEmpty(),
        isMainPatient = isMainPatient ?: false,
        hasInvalidName = hasInvalidName ?: false,
        healthTrackerId = healthTrackerId,
    )

/**
 * Converts the other way, from the domain client type to the DTO sent to the server. The when is
 * exhaustive, so each new domain constant needs a branch here.
 */
fun SymptomatorClientType.toSymptomatorClientTypeDto(): SymptomatorClientTypeDto = when (this) {
    SymptomatorClientType.APP_TESTS -> SymptomatorClientTypeDto.APP_TESTS
    SymptomatorClientType.APP_SUBSCRIPTION -> SymptomatorClientTypeDto.APP_SUBSCRIPTION
}

/**
 * Survey results are mapped with mapNotNull, so any result for which toSurveyResult returns null
 * is left out. textValue, scaleValue and sliderValue stay nullable, while a missing comment
 * becomes an empty string.
 */
fun SymptomatorProfileFullAnswerDto.toSymptomatorProfileFullAnswer(): SymptomatorProfileFullAnswer =
    SymptomatorProfileFullAnswer(
        id = id,
        name = name.orEmpty(),
        hasComment = hasComment ?: false,
        commentPlaceholder = commentPlaceholder.orEmpty(),
        symptomId = symptomId,
        symptomQuestionId = symptomQuestionId,
        comment = comment.orEmpty(),
        textValue = textValue,
        scaleValue = scaleValue,
        sliderValue = sliderValue,
        surveyResults = surveyResults.orEmpty().mapNotNull { it.toSurveyResult() },
    )

/**
 * A profile without an id is a backend failure; symptoms that cannot be chosen are left out.
 */
fun SymptomatorProfileDto.toSymptomatorProfile(): SymptomatorProfile =
    SymptomatorProfile(
        id = id.orThrowProperty(),
        symptoms = symptoms.orEmpty().mapNotNull { it.toSymptomatorSearchSuggest() },
        additionalSymptoms = additionalSymptoms.orEmpty(),
        answers = answers.orEmpty().map { it.toSymptomatorProfileFullAnswer() },
    )

/**
 * The four known statuses map by name, and a null status becomes OTHER. This lets a conversation
 * without a status still map.
 */
fun ConversationStatusDto?.toConversationStatus(): ConversationStatus = when (this) {
    ConversationStatusDto.QUEUED -> ConversationStatus.QUEUED
    ConversationStatusDto.IN_PROGRESS -> ConversationStatus.IN_PROGRESS
    ConversationStatusDto.WAITING_FOR_CONCLUSION -> ConversationStatus.WAITING_FOR_CONCLUSION
    ConversationStatusDto.CLOSED -> ConversationStatus.CLOSED
    null -> ConversationStatus.OTHER
}

/**
 * The opening status keeps the server's text; without a status it reads as DEFAULT. A conversation
 * has a rating once one is set and a symptomator part when a profile came with it.
 */
fun ConversationDto.toConversation(): Conversation =
    Conversation(
        uuid = uuid,
        parentUUID = parentUUID,
        subject = subject,
        patient = patient?.toConversationPatient(),
        operator = operator?.toDomain(),
        createdAt = AppDateTime.parseZoned(createdAt),
        speciality = speciality?.toIdWithName(),
        hasRating = rating != null,
        rating = rating,
        hasConclusion = hasConclusion ?: false,
        hasSymptomator = profile != null,
        status = status.toConversationStatus(),
        openingStatus = openingStatus?.status
            ?.let { ConversationOpeningStatus.valueOf(it.name) }
            ?: ConversationOpeningStatus.DEFAULT,
        openingStatusText = openingStatus?.text.orEmpty(),
        profile = profile?.toSymptomatorProfile(),
        firstNavigator = firstNavigator?.toNavigatorCategoryData(),
    )

/**
 * Missing texts become empty strings and a missing rating becomes 0.
 */
fun MiniReviewsItemDto.toMiniReviewItem(): MiniReviewsItem =
    MiniReviewsItem(
        text = text.orEmpty(),
        name = name.orEmpty(),
        city = city.orEmpty(),
        rating = rating ?: 0,
    )

/**
 * Missing title, subtitle and icon url become empty strings.
 */
fun NumbersListItemDto.toNumbersItem(): NumbersListItem =
    NumbersListItem(
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
    )

/**
 * Missing title, text and icon url become empty strings.
 */
fun PointsSliderItemDto.toPointsItem(): PointsSliderItem =
    PointsSliderItem(
        title = title.orEmpty(),
        text = text.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
    )

/**
 * The user's response about a conversation; a response without an id is a backend failure and
 * missing ratings read as 0.
 */
fun ConversationResponseDto.toConversationResponse(): ConversationResponse =
    ConversationResponse(
        id = id.orThrowProperty(),
        responseId = responseId,
        consultationRating = consultationRating ?: 0,
        serviceRating = serviceRating ?: 0,
        text = text,
        publishedAt = AppDateTime.parseIso(publishedAt),
    )

/**
 * A navigator category with its nested ones; an action the app does not know reads as UNSUPPORTED.
 */
fun NavigatorCategoryDataDto.toNavigatorCategoryData(): NavigatorCategoryData =
    NavigatorCategoryData(
        id = id,
        title = title,
        description = description.orEmpty(),
        parentId = parentId,
        imageUrl = imageUrl,
        action = when (action) {
            // Each known action maps to the constant of the same name. The branches cover every
            // DTO constant plus null, so the when stays exhaustive. children is mapped by calling
            // this same function for each nested category.
            NavigatorActionDto.DOCTOR -> TelemedNavigatorAction.DOCTOR
            NavigatorActionDto.CONCIERGE -> TelemedNavigatorAction.CONCIERGE
            NavigatorActionDto.CHILDREN -> TelemedNavigatorAction.CHILDREN
            NavigatorActionDto.SYMPTOMS -> TelemedNavigatorAction.SYMPTOMS
            NavigatorActionDto.CHECKUP -> TelemedNavigatorAction.CHECKUP
            NavigatorActionDto.PREGNANCY -> TelemedNavigatorAction.PREGNANCY
            NavigatorActionDto.VACCINATION -> TelemedNavigatorAction.VACCINATION
            NavigatorActionDto.SYMPTOM_ANALYSIS -> TelemedNavigatorAction.SYMPTOM_ANALYSIS
            NavigatorActionDto.HIDDEN_SYMPTOMS -> TelemedNavigatorAction.HIDDEN_SYMPTOMS
            // A null action becomes UNSUPPORTED rather than failing the whole category.
            null -> TelemedNavigatorAction.UNSUPPORTED
        },
        showPatientForm = showPatientForm ?: false,
        showAnalysisReasonForm = showAnalysisReasonForm ?: false,
        hasSubject = hasSubject ?: false,
        children = children.map { it.toNavigatorCategoryData() },
        sortPatientsBy = sortPatientsBy,
        sortPatientsOrder = sortPatientsOrder?.toDomain(),
        disableAdult = disableAdult ?: false,
        hiddenSymptom = hiddenSymptom?.toSymptomatorSearchSuggest(),
    )

/**
 * Used by toSymptomatorProfile and toConversationResponse for a missing id. The message is built
 * from Int::class.simpleName, so it always reads "Property Int is null" whichever field was
 * missing.
 */
private fun Int?.orThrowProperty(): Int =
    this ?: throw BackendFailure("Property ${Int::class.simpleName} is null")
