package ru.evlarex.domain.appointments
