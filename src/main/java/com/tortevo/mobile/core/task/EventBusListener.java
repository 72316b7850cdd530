package com.tortevo.mobile.core.task;

public interface EventBusListener {
}
