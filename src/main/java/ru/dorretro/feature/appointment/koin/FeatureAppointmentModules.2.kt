package ru.dorretro.feature.appointment.koin
