package ru.dorretro.feature.appointment.model
