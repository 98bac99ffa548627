package ru.evlarex.domain.schedule.model
