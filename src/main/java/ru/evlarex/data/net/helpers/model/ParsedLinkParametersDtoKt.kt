package ru.evlarex.data.net.helpers.model

import ru.evlarex.data.net.common.model.ApiWhen
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.data.net.telemed.model.ScrollToDto
import ru.evlarex.data.net.telemed.toConversationRole
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.helpers.model.ParsedLinkParameters
import ru.evlarex.domain.helpers.model.ParsedLinkTariff
import ru.evlarex.domain.helpers.model.Route
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.telemed.model.ScrollTo

fun ParsedLinkParametersDto.toParsedLinkParameters() = ParsedLinkParameters(
  withAppointment = this.withAppointment,
  clinicOwnType = clinicOwnType?.toDomain(),
  doctorGender = doctorGender?.toGender(),
  whenFilter = whenFilter?.let { whens ->
    val dates = mutableSetOf<DateOptions>()
    val time = mutableSetOf<TimeOptions>()
    // Each value goes into exactly one of the two sets, and the sets drop repeats, so [TODAY,
    // MORNING, TODAY] gives dates {TODAY} and time {MORNING}.
    whens.forEach { apiWhen ->
      when (apiWhen) {
        ApiWhen.TOMORROW -> dates.add(DateOptions.TOMORROW)
        ApiWhen.WEEKENDS -> dates.add(DateOptions.WEEKENDS)
        ApiWhen.AFTER_TOMORROW -> dates.add(DateOptions.AFTER_TOMORROW)
        ApiWhen.TODAY -> dates.add(DateOptions.TODAY)
        ApiWhen.MORNING -> time.add(TimeOptions.MORNING)
        ApiWhen.EVENING -> time.add(TimeOptions.EVENING)
      }
    }
    // An empty list still yields a WhenFilter with two empty sets; only a null list yields a null
    // filter.
    WhenFilter(dates, time)
  },
  sortField = sortField?.toDomain(),
  placeFilters = PlaceFilters(
    metroStationIds = metroStationIds?.toSet().orEmpty(),
    cityDistrictIds = cityDistrictIds?.toSet().orEmpty()
  ),
  specialtyId = specialtyId,
  specialtyName = specialtyName,
  symptomId = symptomId,
  symptomName = symptomName,
  age = age?.toDomain(),
  isAllDay = isAllDay,
  onlyHighRating = onlyHighRating,
  serviceId = serviceId,
  serviceName = serviceName,
  categoryId = categoryId,
  categoryName = categoryName,
  id = id,
  viewLink = viewLink,
  code = code,
  patientId = patientId,
  type = type,
  appointmentServiceId = appointmentServiceId,
  storyId = storyId,
  specializationId = specializationId,
  specializationName = specializationName,
  responseId = responseId,
  showDenySection = showDenySection,
  receptionId = receptionId,
  chatUUID = conversationId,
  role = role.toConversationRole(),
  promocode = promocode,
  hasSubscription = hasSubscription ?: false,
  hasActiveSubscription = hasActiveSubscription ?: false,
  onlineConsultation = onlineConsultation?.toOnlineConsultation(),
  approachId = approachId,
  approachName = approachName,
  targetGroupCode = targetGroupCode,
  scrollTo = when (scrollTo) {
    ScrollToDto.POINTS_BLOCK -> ScrollTo.POINTS_BLOCK
    // A missing scroll target stays null instead of getting a default.
    null -> null
  },
  route = when (route as RouteDto?) {
    RouteDto.ABOUT_APPLICATION -> Route.ABOUT_APPLICATION
    // A missing route likewise maps to null.
    null -> null
  },
  surveyId = surveyId,
  healthTrackerId = healthTrackerId,
  appointmentId = appointmentId,
  channel = channel,
  postId = postId,
  tariff = tariff?.run {
    // A tariff needs both parts, so if either is null the whole tariff is dropped; for example, an
    // interval with a null period gives null.
    if (interval == null || period == null) {
      null
    } else {
      // Inside this branch both properties are known to be non-null, so period passes as an Int
      // and only interval needs mapping.
      ParsedLinkTariff(interval.tariffIntervalToDomain(), period)
    }
  },
)
