package ru.dorretro.feature.appointment.doctor.component

import androidx.annotation.VisibleForTesting

/**
 * Collection of test tags used for testing the [DoctorHeader] composable.
 *
 * Each property is the test tag attached to one element of the header.
 * These tags can be used in tests (e.g., with `onNodeWithTag()`) to locate
 * and assert on these elements.
 *
 * @see DoctorHeader
 */
@VisibleForTesting
object DoctorHeaderTestTags {
    /**
     * Tests locate nodes by these exact strings, so changing a value requires updating the tests
     * that look it up.
     */
    const val AVATAR: String = "DoctorAvatar"
    const val NAME: String = "DoctorName"
}
