// Stand-in for authlib's GameProfile: its properties, such as a skin's textures.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
	private PropertyMap properties = new PropertyMap();
	/**
	 * Id and name are dropped; authlib's profile keeps both.
	 */
	public GameProfile(UUID id, String name) {}
	public PropertyMap getProperties() { return properties; }
}
