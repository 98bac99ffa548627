package ru.evlarex.data.net.appointments.model
