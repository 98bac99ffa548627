package ru.evlarex.domain.userfeedback
