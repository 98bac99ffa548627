package ru.dorretro.feature.telemed.symptomator.koin
