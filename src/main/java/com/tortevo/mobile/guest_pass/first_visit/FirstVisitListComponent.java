/*
 * Empty interface; ActivityComponentImpl returns an anonymous, bodiless instance of it.
 */
package com.tortevo.mobile.guest_pass.first_visit;

public interface FirstVisitListComponent {
}
