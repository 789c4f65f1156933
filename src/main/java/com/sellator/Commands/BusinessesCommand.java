/*
 * Declares a co.aikar command class bound to the Business alias, with a create subcommand mapped
 * to the createBusiness method.
 */
package com.sellator.Commands;

import co.aikar.commands.BaseCommand;
import co.aikar.commands.annotation.CommandAlias;
import co.aikar.commands.annotation.Subcommand;

@CommandAlias("Business")
public class BusinessesCommand extends BaseCommand {


    @Subcommand("create")
    public void createBusiness(){

    }
}
