package ru.dorretro.feature.subscription.manage
