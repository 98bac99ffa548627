package ru.dorretro.feature.appointment.clinic
