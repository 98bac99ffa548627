/*
 * One listener type for the health screen that combines the diaries listener and profile analytics
 * contracts and adds no members of its own.
 */
package ru.evlarex.dorretro.presentation.test

import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener
import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfilesAnalytics

public interface MyHealthUiListener :
    PatientsProfileDiariesListener,
    PatientsProfilesAnalytics
