/*
 * A boolean check; the shown implementation counts each call and answers true on the fifth.
 */
package com.tortevo.mobile.app_rating.processor;

public interface IAppRatingStatisticsVerificator {

    boolean verify();
}
