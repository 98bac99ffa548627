/*
 * A coil image target for one AppNotification: once the image loads, it is converted to a bitmap
 * and the notification is shown through the handler's notification manager.
 */
package ru.evlarex.dorretro.managers

import coil3.Image
import coil3.target.Target
import coil3.toBitmap
import ru.dorretro.core.ui.notification.AppNotification

class PushNotificationsHandlerImplCreateAndShowNotificationInlinedTargetDefaultClosure(
  private val handler: PushNotificationsHandlerImpl,
  private val notification: AppNotification,
  private val listener: PushListenerService
) : Target {

  override fun onStart(placeholder: Image?) {
  }

  override fun onSuccess(result: Image) {
    handler.notificationManager.value.show(notification, listener, result.toBitmap())
  }

  /**
   * Nothing is shown from this target when loading fails.
   */
  override fun onError(error: Image?) {
  }
}
