package com.tortevo.mobile.refer_friend.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The brand's referral settings, as the server sends them.
 */
public class ReferFriendConfig {

    /**
     * The user's own referral link.
     */
    @JsonProperty("link")
    String link;
    /**
     * The text shared with the link on Twitter.
     */
    @JsonProperty("shareText")
    String shareText;
    @JsonProperty("facebookShareTitle")
    String facebookShareTitle;
    @JsonProperty("facebookShareText")
    String facebookShareText;

    public String link() {
        return link;
    }

    public String shareText() {
        return shareText;
    }

    public String facebookShareTitle() {
        return facebookShareTitle;
    }

    public String facebookShareText() {
        return facebookShareText;
    }
}
