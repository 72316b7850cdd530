package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.model.Circle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    /**
     * The radius is in metres: about 50 m north of the centre is inside 100 m, about 150 m is not.
     */
    @Test
    public void isInGeofenceMeasuresTheDistanceInMetres() {
        Circle club = new Circle(52.2297, 21.0122, 100);
        assertTrue(LocationHelper.isInGeofence(club, 52.2297, 21.0122));
        assertTrue(LocationHelper.isInGeofence(club, 52.2297 + 0.00045, 21.0122));
        assertFalse(LocationHelper.isInGeofence(club, 52.2297 + 0.00135, 21.0122));
        assertFalse(LocationHelper.isInGeofence(club, 52.2297, 21.0122 + 0.0022));
    }
}
