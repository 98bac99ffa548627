package ru.evlarex.dorretro.presentation.patients.medcard.events
