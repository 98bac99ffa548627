package ru.evlarex.domain.map.model
