/*
 * Immutable pair of non-null link and unlink URL strings, with a Builder that Jackson fills from
 * the "linkUrl" and "unlinkUrl" JSON keys. build() reports every unset field in one
 * IllegalStateException before the private constructor runs its own null checks. equals and
 * hashCode combine both strings in a fixed order.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LinkingUrl extends LinkingUrl {

    private final String linkUrl;
    private final String unlinkUrl;

    /**
     * Checks each argument before storing it; an empty string passes, and only null is refused.
     */
    private AutoValue_LinkingUrl(
            String linkUrl,
            String unlinkUrl) {
        if (linkUrl == null) {
            throw new NullPointerException("Null linkUrl");
        }
        this.linkUrl = linkUrl;
        if (unlinkUrl == null) {
            throw new NullPointerException("Null unlinkUrl");
        }
        this.unlinkUrl = unlinkUrl;
    }

    @JsonProperty(value = "linkUrl")
    @NonNull
    @Override
    public String linkUrl() {
        return linkUrl;
    }

    @JsonProperty(value = "unlinkUrl")
    @NonNull
    @Override
    public String unlinkUrl() {
        return unlinkUrl;
    }

    @Override
    public String toString() {
        return "LinkingUrl{"
                + "linkUrl=" + linkUrl + ", "
                + "unlinkUrl=" + unlinkUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LinkingUrl) {
            LinkingUrl that = (LinkingUrl) o;
            // Both strings must match, and the other object is read through its accessors, so any
            // LinkingUrl can compare equal.
            return (this.linkUrl.equals(that.linkUrl()))
                    && (this.unlinkUrl.equals(that.unlinkUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Multiplying before each XOR mixes the fields in order, giving ((1000003 ^ linkHash) *
        // 1000003) ^ unlinkHash, and int overflow wraps silently; swapping the two URLs therefore
        // usually changes the hash.
        h$ *= 1000003;
        h$ ^= this.linkUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.unlinkUrl.hashCode();
        return h$;
    }

    static final class Builder extends LinkingUrl.Builder {
        private String linkUrl;
        private String unlinkUrl;
        Builder() {
        }
        /**
         * Starts from an existing instance's values, so a single setter call can override one
         * field before build().
         */
        Builder(LinkingUrl source) {
            this.linkUrl = source.linkUrl();
            this.unlinkUrl = source.unlinkUrl();
        }
        @Override
        public LinkingUrl.Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }
        @Override
        public LinkingUrl.Builder unlinkUrl(String unlinkUrl) {
            this.unlinkUrl = unlinkUrl;
            return this;
        }
        @Override
        public LinkingUrl build() {
            // If both are unset, the message reads "Missing required properties: linkUrl
            // unlinkUrl".
            String missing = "";
            if (this.linkUrl == null) {
                missing += " linkUrl";
            }
            if (this.unlinkUrl == null) {
                missing += " unlinkUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_LinkingUrl(
                    this.linkUrl,
                    this.unlinkUrl);
        }
    }

}
