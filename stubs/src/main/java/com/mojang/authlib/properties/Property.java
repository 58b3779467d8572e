// Stand-in for authlib's profile Property.
package com.mojang.authlib.properties;

public class Property {
	public String value;
	/**
	 * The name is dropped, unlike authlib, which keeps it.
	 */
	public Property(String name, String value) { this.value = value; }
}
