package ru.evlarex.data.net.telemed.model
