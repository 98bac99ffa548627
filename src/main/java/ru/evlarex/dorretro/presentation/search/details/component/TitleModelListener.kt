/*
 * Click callback that TitleModelItem's bordered button invokes when pressed.
 */
package ru.evlarex.dorretro.presentation.search.details.component

interface TitleModelListener {
  fun onShowWithoutOnlineAppointmentClick()
}
