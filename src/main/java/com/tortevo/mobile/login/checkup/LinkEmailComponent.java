/*
 * Interface with no methods; implementing it requires no code at all.
 */
package com.tortevo.mobile.login.checkup;

public interface LinkEmailComponent {
}
