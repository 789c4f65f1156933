/*
 * Defines a business contract: looking up its name, owner and employee UUIDs, and adding or
 * removing employees.
 */
package com.sellator.intefaces;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public interface business {
    String businessName = "";
    businessTypes businessType = businessTypes.Shop;
    public UUID ownerID = null;
    /**
     * Interface fields are implicitly static final, so every implementer shares this one list.
     */
    public List<UUID> employees = new ArrayList<>();

    String getBusinnessName();

    String getOwner();

    List<UUID> getEmployeesList();

    void addEmployee(UUID employeeId);

    void removeEmployee(UUID employeeId);
}
