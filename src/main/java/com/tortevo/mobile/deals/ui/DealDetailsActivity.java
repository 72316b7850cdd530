/*
 * A class with no members that extends only Object.
 */
package com.tortevo.mobile.deals.ui;

public class DealDetailsActivity {
}
