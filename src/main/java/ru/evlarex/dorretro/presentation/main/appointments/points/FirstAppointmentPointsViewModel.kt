/*
 * Holds the fixed content of the first-appointment points screen and logs an open event each time
 * an instance is constructed. The instructions list is built once, in display order, from string
 * resources and two drawables. The init block first stores the push and deny-section flags in the
 * SavedStateHandle when they are non-null. It then reads the push flag back, so an instance
 * rebuilt with null arguments still reports the value saved earlier.
 */
package ru.evlarex.dorretro.presentation.main.appointments.points

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.FiveHundredRubInstructionAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.appointments.model.FirstAppointmentPointsInstruction
import ru.dorretro.core.ui.extensions.getStringRes

/**
 * isFromPush and showDenySection are plain parameters, not properties: they outlive construction
 * only through the saved state handle.
 */
class FirstAppointmentPointsViewModel(
  app: Application,
  isFromPush: Boolean?,
  showDenySection: Boolean?,
  internal val startFlow: StartFlow?,
  internal val savedStateHandle: SavedStateHandle,
  internal val analyticsLogger: AnalyticsLogger
) : AndroidViewModel(app) {

  /**
   * The key strings equal the intent extra names the lazy factory reads, but here they address the
   * SavedStateHandle.
   */
  private companion object {
    const val IS_FROM_PUSH_SAVED_STATE_KEY = "is_from_push"
    const val SHOW_DENY_SECTION_SAVED_STATE_KEY = "show_deny_section"
  }

  /**
   * Fourteen items: a title, then three steps with two images and a bold-led caption between steps
   * two and three, then five questions, one bullet question and the contact block. The ticket list
   * title string is used twice, as StepTwo's receipt text and as the caption's bold part. Both
   * drawables are force-unwrapped, so a null from getDrawable throws during construction.
   */
  val instructions: List<FirstAppointmentPointsInstruction> = listOf(
    FirstAppointmentPointsInstruction.Title(
      title = getStringRes(R.string.first_appointment_points_title)
    ),
    FirstAppointmentPointsInstruction.StepOne(
      title = getStringRes(R.string.first_appointment_points_step1_title),
      description = getStringRes(R.string.first_appointment_points_step1_description)
    ),
    FirstAppointmentPointsInstruction.StepTwo(
      title = getStringRes(R.string.first_appointment_points_step2_title),
      descriptionDocument = getStringRes(R.string.first_appointment_points_step2_description),
      descriptionReceipt = getStringRes(R.string.first_appointment_points_step2_ticket_list_title),
    ),
    FirstAppointmentPointsInstruction.Image(
      drawable = getApplication<Application>().getDrawable(R.drawable.ticket_invitation)!!
    ),
    FirstAppointmentPointsInstruction.Text(
      textToBold = getStringRes(R.string.first_appointment_points_step2_ticket_list_title),
      text = getStringRes(R.string.first_appointment_points_image_description)
    ),
    FirstAppointmentPointsInstruction.Image(
      drawable = getApplication<Application>().getDrawable(R.drawable.ticket_sample)!!
    ),
    FirstAppointmentPointsInstruction.StepThree(
      title = getStringRes(R.string.first_appointment_points_step3_title),
      description = getStringRes(R.string.first_appointment_points_step3_description),
      subtitle = getStringRes(R.string.first_appointment_points_step3_ticket_check_list_title),
      bullets = listOf(
        getStringRes(R.string.first_appointment_points_step3_ticket_check_list_step1),
        getStringRes(R.string.first_appointment_points_step3_ticket_check_list_step2),
        getStringRes(R.string.first_appointment_points_step3_ticket_check_list_step3),
        getStringRes(R.string.first_appointment_points_step3_ticket_check_list_step4)
      )
    ),
    FirstAppointmentPointsInstruction.Question(
      title = getStringRes(R.string.first_appointment_points_step1_question_title),
      description = getStringRes(R.string.first_appointment_points_step1_question_description)
    ),
    FirstAppointmentPointsInstruction.Question(
      title = getStringRes(R.string.first_appointment_points_step2_question_title),
      description = getStringRes(R.string.first_appointment_points_step2_question_description)
    ),
    FirstAppointmentPointsInstruction.Question(
      title = getStringRes(R.string.first_appointment_points_step3_question_title),
      description = getStringRes(R.string.first_appointment_points_step3_question_description)
    ),
    FirstAppointmentPointsInstruction.Question(
      title = getStringRes(R.string.first_appointment_points_step4_question_title),
      description = getStringRes(R.string.first_appointment_points_step4_question_description)
    ),
    FirstAppointmentPointsInstruction.Question(
      title = getStringRes(R.string.first_appointment_points_step5_question_title),
      description = getStringRes(R.string.first_appointment_points_step5_question_description)
    ),
    FirstAppointmentPointsInstruction.BulletQuestion(
      title = getStringRes(R.string.first_appointment_points_step6_question_title),
      bullets = listOf(
        getStringRes(R.string.first_appointment_points_step6_question_answer1),
        getStringRes(R.string.first_appointment_points_step6_question_answer2),
        getStringRes(R.string.first_appointment_points_step6_question_answer3),
        getStringRes(R.string.first_appointment_points_step6_question_answer4),
        getStringRes(R.string.first_appointment_points_step6_question_answer5),
      )
    ),
    FirstAppointmentPointsInstruction.ContactUs(
      title = getStringRes(R.string.first_appointment_points_contact_us_title),
      description = getStringRes(R.string.first_appointment_points_contact_us_description)
    )
  )

  /**
   * Runs after instructions is initialized because it is declared below it.
   */
  init {
    // A null argument skips the write, leaving any value restored from saved state untouched.
    isFromPush?.let { savedStateHandle[IS_FROM_PUSH_SAVED_STATE_KEY] = it }
    showDenySection?.let { savedStateHandle[SHOW_DENY_SECTION_SAVED_STATE_KEY] = it }

    // Example: created with true, it stores and logs true; recreated with null, it reads the
    // stored true; if the flag was never set, it falls back to false.
    val afterPush = savedStateHandle.get<Boolean>(IS_FROM_PUSH_SAVED_STATE_KEY) ?: false
    // The event 500_rub_instruction with eventaction open goes to every AnalyticsSystemType entry.
    // It fires on each view model creation, not on each screen display, since a retained view
    // model skips init.
    analyticsLogger.logEvent(
      FiveHundredRubInstructionAnalytics(
        "500_rub_instruction",
        AnalyticsSystemType.entries,
        mapOf("eventaction" to "open", "after_push" to afterPush)
      )
    )
  }
}
