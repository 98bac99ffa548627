/*
 * Converts a domain feedback request into its display model: the status maps one to one, the
 * optional navigator is converted, and the creation time becomes text labelled today, yesterday or
 * a full date.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import android.app.Application

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackRequestStatus
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.toUiModel

fun FeedbackRequest.toUiModel(context: Application): FeedbackRequestUiModel {
  val status =
      when (this.status) {
        FeedbackRequestStatus.OPEN -> FeedbackRequestStatusUiModel.OPEN
        FeedbackRequestStatus.CLOSED -> FeedbackRequestStatusUiModel.CLOSED
        FeedbackRequestStatus.QUEUED -> FeedbackRequestStatusUiModel.QUEUED
      }
  val navigatorModel = this.navigator?.toUiModel()
  // The difference counts whole calendar dates, so a request created yesterday at 23:59 and shown
  // today at 00:01 gives 1 and the yesterday label.
  val todayOfRequest = LocalDate.now()
  val dateOfRequestCreation = this.createdAt?.toLocalDate()
  val zonedDateOfRequestCreation =
      this.createdAt?.let { ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()) }
  val difDateTime = dateOfRequestCreation?.let { ChronoUnit.DAYS.between(it, todayOfRequest) }
  val formattedCreatedAt =
      if (difDateTime == 0L) {
        context.getString(
            R.string.today_2s,
            zonedDateOfRequestCreation?.format(DateTimeFormatUtils.timeFormatter()),
        )
      } else if (difDateTime == 1L) {
        context.getString(
            R.string.yesterday_2s,
            zonedDateOfRequestCreation?.format(DateTimeFormatUtils.timeFormatter()),
        )
      } else {
        // Reached for two or more days, a future date with a negative difference, or a null
        // createdAt; the null case ends as an empty string.
        zonedDateOfRequestCreation?.format(DateTimeFormatUtils.dateTimeFormatter(context))
      }
          ?: ""
  return FeedbackRequestUiModel(
      uuid = this.uuid,
      status = status,
      navigator = navigatorModel,
      createdAt = formattedCreatedAt,
      unreadMessagesCount = this.unreadMessagesCount,
  )
}
