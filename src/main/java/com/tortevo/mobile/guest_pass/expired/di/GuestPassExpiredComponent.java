/*
 * A Dagger subcomponent over GuestPassExpiredModule whose single method injects the expired-pass
 * fragment.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;

import dagger.Subcomponent;

@Subcomponent(modules = GuestPassExpiredModule.class)
public interface GuestPassExpiredComponent {

    void inject(GuestPassExpiredFragment fragment);
}
