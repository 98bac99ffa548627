package ru.evlarex.domain.telemed.model
