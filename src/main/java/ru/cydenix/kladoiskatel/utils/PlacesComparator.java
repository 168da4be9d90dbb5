/*
 * Orders places by straight-line distance from a given map-centre location, nearest first.
 */
package ru.cydenix.kladoiskatel.utils;

import android.location.Location;

import java.util.Comparator;

import ru.cydenix.kladoiskatel.models.wikimapia.Place;

public class PlacesComparator implements Comparator<Place> {
    Location centerMapLocation;

    public PlacesComparator(Location centerMapLocation) {
        this.centerMapLocation = centerMapLocation;
    }

    @Override
    public int compare(Place o1, Place o2) {
        // Both places get a fresh Location, built from their latitude and longitude, on every
        // comparison.
        Location o1Location = new Location("o1Location");
        o1Location.setLatitude(o1.getLocationWikiMapia().getLat());
        o1Location.setLongitude(o1.getLocationWikiMapia().getLon());

        Location o2Location = new Location("o2Location");
        o2Location.setLatitude(o2.getLocationWikiMapia().getLat());
        o2Location.setLongitude(o2.getLocationWikiMapia().getLon());

        // distanceTo gives metres; for example 120 m against 450 m returns -1, so the first place
        // sorts ahead.
        float distanceO1 = o1Location.distanceTo(centerMapLocation);
        float distanceO2 = o2Location.distanceTo(centerMapLocation);

        if (distanceO1 == distanceO2) return 0;
        return distanceO1 < distanceO2 ? -1 : 1;
    }
}
