// Stand-in for the server's NBT compound tag: typed values by key.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	public Map<String, Object> map = new HashMap<>();
	public void setDouble(String key, double value) { map.put(key, value); }
	public double getDouble(String key) { Object v = map.get(key); return v instanceof Double ? (Double) v : 0; }
	public void setString(String key, String value) { map.put(key, value); }
	public String getString(String key) { Object v = map.get(key); return v instanceof String ? (String) v : ""; }
	public boolean hasKey(String key) { return map.containsKey(key); }
}
