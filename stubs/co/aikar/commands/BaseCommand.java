// Stand-in for the ACF command library: just so BusinessesCommand compiles; nothing registers it.
package co.aikar.commands;

public abstract class BaseCommand {
}
