package ru.evlarex.data.db.telemed.chat
