package ru.evlarex.data.db.feedback.chat
