/*
 * Receives the text the user asks to send; it is annotated non-null.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

public interface IRateClubVisitFeedbackActionListener {

    void sendSelected(@NonNull String text);
}
