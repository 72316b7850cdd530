/*
 * Holds only static members, and the private constructor blocks instances. Each check is a plain
 * equality test, so an unknown code such as 7 counts as neither kind of error.
 */
package com.tortevo.mobile.legacy.task;

/**
 * The result codes that legacy tasks report.
 */
public final class TasksService {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_NETWORK_ERROR = 1;
    public static final int RESULT_GENERAL_ERROR = 2;

    private TasksService() {
    }

    public static boolean isNetworkError(int resultCode) {
        return resultCode == RESULT_NETWORK_ERROR;
    }

    public static boolean isGeneralError(int resultCode) {
        return resultCode == RESULT_GENERAL_ERROR;
    }
}
