/*
 * Handles clicks from the response details screen as one (Any?) -> Unit callback whose behaviour
 * is fixed by the constructor used. In the info mode it logs an analytics event through the flow
 * state's view model and shows a bottom sheet describing the response state. In the other mode it
 * treats the value as a doctor id and opens the doctor screen.
 */
package ru.evlarex.dorretro.presentation.response.details

import ru.evlarex.domain.analytics.models.events.ResponseInfoAnalytics
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet

class ResponseDetailsActionHandler : (Any?) -> Unit {
  // 0: show the response info dialog, otherwise open the doctor screen
  val mode: Int
  val flowState: ResponseDetailsFlowStateImpl
  val activity: AppActivity

  /**
   * Parameter order alone picks the overload: passing the flow state first selects mode 0.
   */
  constructor(flowState: ResponseDetailsFlowStateImpl, activity: AppActivity) {
    mode = 0
    this.flowState = flowState
    this.activity = activity
  }

  /**
   * Passing the activity first selects mode 1, the doctor-screen branch.
   */
  constructor(activity: AppActivity, flowState: ResponseDetailsFlowStateImpl) {
    mode = 1
    this.activity = activity
    this.flowState = flowState
  }


  override fun invoke(value: Any?) {


    when (mode) {

      0 -> {
        // Casts and smart-casts the argument; any other type, or null, throws ClassCastException.
        value as ResponseUiModel
        flowState.run {
          //logging event
          val state = value.state
          // The event is logged only when both the state and its code are present; otherwise
          // logging is skipped silently.
          if (state != null) {
            val stateCode = state.code
            if (stateCode != null) {
              listener.analyticsLogger
                .logEvent(
                  ResponseInfoAnalytics.createClickEvent(
                    FeedbackResponseUtils.stateToKey(stateCode),
                    value.id,
                    value.clinic?.id,
                    value.doctor?.id,
                  )
                )
            }
          }

          //showing info dialog
          val stateCode = value.state?.code ?: return

          // Because run is inline, the elvis return just above exits invoke entirely, so no dialog
          // appears without a state code.
          val title = value.state?.title ?:""
          val message = FeedbackResponseUtils.getStateLabel(activity, stateCode)

          val infoDialog = InfoBottomSheet.newInstance(title, message)

          activity.supportFragmentManager.run {
            val fr = findFragmentByTag("InfoBottomSheet")

            // Shows nothing if a sheet with this tag is already attached, so repeated taps don't
            // stack dialogs.
            if (fr == null)
              infoDialog.show(this, "InfoBottomSheet")
          }
        }


      }

      else -> {
        // The value is cast to a nullable Int and passed as the doctor id, along with the flow's
        // start destination.
        DoctorActivity.start(
          activity,
          patientStartDestination = flowState.startDestination,
          doctorId = value as Int?
        )
      }
    }
  }
}
