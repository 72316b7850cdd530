package com.tortevo.mobile.advanced_referrals.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_referrals.model.ReferredFriendsList;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import java.io.IOException;

/**
 * The server's referral services, in the signed-in user's session; a failed answer is an
 * IOException.
 */
public class ReferralApi {

    @NonNull
    private final Context context;
    @NonNull
    private final ObjectMapper mapper;

    public ReferralApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * The user's referral link and the texts shared with it.
     */
    @NonNull
    public ReferFriendConfig config() throws IOException {
        return mapper.readValue(call("api/referrals/config", null), ReferFriendConfig.class);
    }

    public void sendReferrals(@NonNull ReferredFriendsList referrals) throws IOException {
        call("api/referrals", referrals.createJson());
    }

    /**
     * Tells the server that the user shared the referral link on a social network.
     */
    public void notifySocialPost() throws IOException {
        call("api/referrals/social-posts", "{}");
    }

    private String call(String path, String json) throws IOException {
        return ApiCalls.call(context, path, json);
    }
}
