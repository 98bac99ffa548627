package ru.dorretro.feature.subscription.extended.option
