/*
 * Empty class, accepted by addSetupGuestPassComponent and left unread there.
 */
package com.tortevo.mobile.guest_pass.setup;

public class SetupGuestPassModule {
}
