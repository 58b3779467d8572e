// Stand-in for authlib's PropertyMap: properties by name.
package com.mojang.authlib.properties;

/**
 * One property per name; authlib's map is a multimap.
 */
public class PropertyMap extends java.util.HashMap<String, Property> {
}
