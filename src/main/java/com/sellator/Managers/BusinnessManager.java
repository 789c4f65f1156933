/*
 * In-memory business holding a name, an owner string and a list of employee UUIDs. addEmployee
 * skips UUIDs already present, so adding through it never creates duplicates, and removeEmployee
 * ignores UUIDs that aren't listed.
 */
package com.sellator.Managers;

import com.sellator.intefaces.business;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BusinnessManager implements business {
    String businnessName;
    String Owner;
    List<UUID> Employees;

    public BusinnessManager(String businnessName, String Owner) {
        this.businnessName = businnessName;
        this.Owner = Owner;
        this.Employees = new ArrayList<>();
    }

    @Override
    public String getBusinnessName() {
        return businnessName;
    }

    @Override
    public String getOwner() {
        return Owner;
    }

    @Override
    public List<UUID> getEmployeesList() {
        // Returns the list object itself, not a copy, so callers that change it change this
        // business's employees without going through the duplicate check.
        return Employees;
    }

    @Override
    public void addEmployee(UUID employeeId) {
        if (this.Employees.contains(employeeId)) {
            return;
        } else {
            Employees.add(employeeId);
        }
    }

    @Override
    public void removeEmployee(UUID employeeId) {
        if (!this.Employees.contains(employeeId)) {
            return;
        } else {
            Employees.remove(employeeId);
        }
    }

    public boolean isEmployee(UUID employeeId) {
        return Employees.contains(employeeId);
    }
}
