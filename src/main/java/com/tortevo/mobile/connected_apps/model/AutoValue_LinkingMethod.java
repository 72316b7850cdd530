/*
 * Immutable value holding one non-null LinkingUrl, with a Builder that Jackson uses to read
 * LinkingMethod JSON. The builder stores the url, build() checks that it was set and then calls
 * the private constructor, which checks for null again. equals and hashCode depend only on the
 * url.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LinkingMethod extends LinkingMethod {

    private final LinkingUrl url;

    /**
     * Rejects null so that every instance keeps a non-null url, which equals and hashCode
     * dereference without checks.
     */
    private AutoValue_LinkingMethod(
            LinkingUrl url) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @JsonProperty(value = URL)
    @Override
    @NonNull
    public LinkingUrl url() {
        return url;
    }

    @Override
    public String toString() {
        return "LinkingMethod{"
                + "url=" + url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LinkingMethod) {
            LinkingMethod that = (LinkingMethod) o;
            // Accepts any LinkingMethod and compares through its accessor, so another subclass
            // with an equal url counts as equal.
            return (this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Because h$ starts at 1, the result is 1000003 XOR the url's hash.
        h$ *= 1000003;
        h$ ^= this.url.hashCode();
        return h$;
    }

    static final class Builder extends LinkingMethod.Builder {
        private LinkingUrl url;
        Builder() {
        }
        Builder(LinkingMethod source) {
            this.url = source.url();
        }
        @Override
        public LinkingMethod.Builder url(LinkingUrl url) {
            this.url = url;
            return this;
        }
        @Override
        public LinkingMethod build() {
            // Gathers the names of unset properties so that the exception lists all of them, e.g.
            // " url".
            String missing = "";
            if (this.url == null) {
                missing += " url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_LinkingMethod(
                    this.url);
        }
    }

}
