/*
 * Declares a TimerAction whose input is an Int, used for patient deletion.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.common.TimerAction

interface DeletePatientAction : TimerAction<Int>
