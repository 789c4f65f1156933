package com.sellator.autoCompleter;

/**
 * Offers stored business names for the first argument, as BusinnessInfoTabCompleter does.
 */
public class listEmployeesTabCompleter extends BusinnessInfoTabCompleter {
}
