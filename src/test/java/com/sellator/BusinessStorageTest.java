/*
 * Tests BusinessStorage and BusinnessManager together. A business registered as Bakery is found
 * under other letter cases, and adding the same employee twice keeps one entry. Removing the
 * employee and then the business takes each away.
 */
package com.sellator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellator.Managers.BusinessStorage;
import com.sellator.Managers.BusinnessManager;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class BusinessStorageTest {

    @Test
    void aRegisteredBusinessIsFoundInAnyCaseKeepsEachEmployeeOnceAndIsRemoved() {
        BusinessStorage storage = new BusinessStorage();
        UUID owner = UUID.randomUUID();
        UUID employee = UUID.randomUUID();

        storage.registerBusinness("Bakery", owner);
        BusinnessManager business = storage.getBusiness("BAKERY");
        business.addEmployee(employee);
        // The second add of the same UUID must still leave exactly one entry, as the list check
        // below expects.
        business.addEmployee(employee);

        // getOwner gives the owner's UUID as a string, so the test compares against toString.
        assertEquals(owner.toString(), business.getOwner());
        assertEquals(List.of(employee), business.getEmployeesList());
        business.removeEmployee(employee);
        assertFalse(business.isEmployee(employee));
        assertTrue(storage.businnessExists("bakery"));
        storage.removeBusinness("Bakery");
        assertFalse(storage.businnessExists("Bakery"));
    }
}
