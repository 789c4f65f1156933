/*
 * In-memory registry of business objects keyed by lowercased name, so lookups, existence checks
 * and removal ignore case, and names that differ only in case share one entry.
 */
package com.sellator.Managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BusinessStorage {
    private final Map<String, BusinnessManager> businesses = new HashMap<>();

    public void registerBusinness(String name, UUID owner) {
        businesses.put(name.toLowerCase(), new BusinnessManager(name, owner.toString()));
    }

    public BusinnessManager getBusiness(String name) {
        return businesses.get(name.toLowerCase());
    }

    public void addBusiness(String name, BusinnessManager business) {
        // Unlike the other methods, this one accepts a null name and stores it under the null key;
        // elsewhere, toLowerCase throws NullPointerException on null.
        businesses.put(name != null ? name.toLowerCase() : null, business);
    }

    public boolean businnessExists(String name) {
        return businesses.containsKey(name.toLowerCase());
    }

    public void removeBusinness(String name) {
        businesses.remove(name.toLowerCase());
    }
}
