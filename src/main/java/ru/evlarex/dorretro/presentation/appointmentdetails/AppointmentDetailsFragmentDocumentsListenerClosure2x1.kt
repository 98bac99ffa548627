/*
 * Binds the details fragment to the documents listener type, adding no members here.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

class AppointmentDetailsFragmentDocumentsListenerClosure2x1(val fragment: AppointmentDetailsFragment) :
    AppointmentFilesAdapter.AppointmentDocumentsListener
