package ru.dorretro.feature.feedback.koin
