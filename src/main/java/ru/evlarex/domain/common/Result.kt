package ru.evlarex.domain.common
