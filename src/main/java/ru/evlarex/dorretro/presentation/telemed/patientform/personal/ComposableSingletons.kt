package ru.evlarex.dorretro.presentation.telemed.patientform.personal
