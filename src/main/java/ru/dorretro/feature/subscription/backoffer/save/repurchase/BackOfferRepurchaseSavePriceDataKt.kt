package ru.dorretro.feature.subscription.backoffer.save.repurchase
