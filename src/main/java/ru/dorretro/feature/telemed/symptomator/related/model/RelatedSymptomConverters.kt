package ru.dorretro.feature.telemed.symptomator.related.model
