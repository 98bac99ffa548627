package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model
