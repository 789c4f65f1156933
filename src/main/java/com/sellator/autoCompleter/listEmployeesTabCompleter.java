package com.sellator.autoCompleter;

import com.sellator.Managers.FileManager;

/**
 * Offers stored business names for the first argument, as BusinnessInfoTabCompleter does.
 */
public class listEmployeesTabCompleter extends BusinnessInfoTabCompleter {

    /**
     * All completion comes from the parent class.
     */
    public listEmployeesTabCompleter(FileManager FM){
        super(FM);
    }
}
