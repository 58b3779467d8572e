package ru.quanezo.moneyhunters.nms;

import org.bukkit.Bukkit;

/** Detects the server revision and gives the NMS implementation for it. */
public class VersionUtils {

	public enum Version {
		v1_12_R1;

		public boolean isHigher(Version other) {
			// Compares declaration order, so constants must stay listed oldest first.
			return this.ordinal() > other.ordinal();
		}
	}

	private Version version;
	private NMS nms;

	/** Answers false for a revision that Version does not list. */
	public boolean setup() {
		try {
			// valueOf throws for an unlisted revision; nms then stays null.
			this.version = Version.valueOf(getRevision());
		} catch (IllegalArgumentException e) {
			return false;
		}
		// Every listed revision uses SpigotNMS.
		this.nms = new SpigotNMS();
		return true;
	}

	/** The last part of the server's package, e.g. "v1_12_R1" from org.bukkit.craftbukkit.v1_12_R1. */
	public static String getRevision() {
		String pkg = Bukkit.getServer().getClass().getPackage().getName();
		return pkg.substring(pkg.lastIndexOf('.') + 1);
	}

	public Version getVersion() {
		return version;
	}

	public NMS getNMS() {
		return nms;
	}
}
