package ru.evlarex.domain.search.model
