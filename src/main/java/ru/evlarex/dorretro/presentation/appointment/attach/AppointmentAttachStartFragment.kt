package ru.evlarex.dorretro.presentation.appointment.attach

import androidx.fragment.app.Fragment

/**
 * The attach flow's first destination: [AppointmentAttachActivity]'s picker runs over it, and the picked file leads
 * to [AttachPickNameFragment].
 */
class AppointmentAttachStartFragment : Fragment()
