// Stand-in for Bukkit's Sound: the 1.12 pickup sound.
package org.bukkit;

public enum Sound { ENTITY_EXPERIENCE_ORB_PICKUP }
