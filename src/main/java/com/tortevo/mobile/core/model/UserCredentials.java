package com.tortevo.mobile.core.model;

/**
 * What the app keeps of a signed-in user, to sign in again and to tell the server who it is.
 */
public class UserCredentials {

    private String username;
    private String password;
    private String uuid;
    private String clubChainName;
    private String sessionToken;

    public UserCredentials() {
    }

    public UserCredentials(String username, String password, String uuid, String clubChainName) {
        this.username = username;
        this.password = password;
        this.uuid = uuid;
        this.clubChainName = clubChainName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClubChainName() {
        return clubChainName;
    }

    public void setClubChainName(String clubChainName) {
        this.clubChainName = clubChainName;
    }

    /**
     * The server's session for these credentials; requests in the session carry it.
     */
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
