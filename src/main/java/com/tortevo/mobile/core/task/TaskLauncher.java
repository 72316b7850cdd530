package com.tortevo.mobile.core.task;

public class TaskLauncher {
}
