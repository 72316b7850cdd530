package com.tortevo.mobile.rate_club_visit.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

import java.io.IOException;

/**
 * The server's club visit feedback service, in the signed-in user's session.
 */
public class RateClubVisitApi {

    @NonNull
    private final Context context;
    @NonNull
    private final ObjectMapper mapper;

    public RateClubVisitApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * Posts the user's rate of the visit and what they wrote; a failed answer is an IOException.
     */
    public void sendFeedback(@NonNull ClubVisitFeedback feedback) throws IOException {
        ApiCalls.call(context, "api/rate-club-visit/feedback",
                mapper.writeValueAsString(mapper.createObjectNode().put("rate", feedback.rate()).put("text", feedback.text())));
    }
}
