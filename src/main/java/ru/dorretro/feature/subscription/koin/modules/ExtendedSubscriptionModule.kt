package ru.dorretro.feature.subscription.koin.modules
