/*
 * Base for subcommands that share a permission check and a minimum argument count before execute
 * runs.
 */
package de.evvito.spigotorg.signeditor.utils;

import org.bukkit.entity.Player;

public abstract class SubCommand {
	
	public String parent;
	public String permission;
	public String usage;
	public int minargs;
	
	public SubCommand(String parent, String permission, String usage, int minargs){
		this.parent = parent;
		this.permission = permission;
		this.usage = usage;
		this.minargs = minargs;
	}
	
	/**
	 * Returns true when it has already answered the player, for a missing non-empty permission or
	 * too few arguments, and false when the caller may go on to execute.
	 */
	public boolean executee(Player p, String[] args){
		
		if(!p.hasPermission(permission) && !permission.equalsIgnoreCase("")){
			p.sendMessage(Messages.PREFIX.getMessage() + Messages.NOPERMS.getMessage());
			return true;
		}
		
		// One element beyond minargs is required, so minargs 2 needs args.length of at least 3.
		if(args.length < minargs + 1){
			p.sendMessage(Messages.PREFIX.getMessage() + "§7" + usage);
			return true;
		}
		
		return false;
	}
	
	public abstract void execute(Player p, String[] args);

}
