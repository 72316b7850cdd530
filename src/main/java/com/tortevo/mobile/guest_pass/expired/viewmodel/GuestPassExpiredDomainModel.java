/*
 * An immutable pair of strings handed to the expired-pass view; either may be null, since nothing
 * here checks them.
 */
package com.tortevo.mobile.guest_pass.expired.viewmodel;

/**
 * Who the expired guest pass belonged to.
 */
public final class GuestPassExpiredDomainModel {

    /**
     * The module fills this from the stored credentials' user name.
     */
    private final String userFullName;
    private final String clubChainName;

    public GuestPassExpiredDomainModel(String userFullName, String clubChainName) {
        this.userFullName = userFullName;
        this.clubChainName = clubChainName;
    }

    public String userFullName() {
        return userFullName;
    }

    public String clubChainName() {
        return clubChainName;
    }
}
