package ru.dorretro.feature.onboarding.koin
