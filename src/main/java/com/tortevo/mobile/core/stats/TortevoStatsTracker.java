/*
 * Holds no fields or methods; it only names a type in the stats package.
 */
package com.tortevo.mobile.core.stats;

public class TortevoStatsTracker {
}
