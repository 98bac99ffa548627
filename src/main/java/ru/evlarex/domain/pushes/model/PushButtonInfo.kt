/*
 * Bundles an id, action string, label text and PendingIntent for one push button.
 */
package ru.evlarex.domain.pushes.model

import android.app.PendingIntent

data class PushButtonInfo(
  val id: Int,
  val action: String,
  val text: String,
  val intent: PendingIntent
)
