package ru.dorretro.feature.appointment.doctor
