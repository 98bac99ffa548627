package ru.evlarex.data.net.quiz.model
