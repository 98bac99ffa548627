package ru.dorretro.feature.appointment.clinic.selectservice
