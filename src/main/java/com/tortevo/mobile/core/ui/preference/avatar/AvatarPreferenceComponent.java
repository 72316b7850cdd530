/*
 * Exposes the avatar presenter built from this component's dependencies.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

public interface AvatarPreferenceComponent {
   AvatarPreferencePresenter presenter();
}
