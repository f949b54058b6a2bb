// Stands in for the server's YAML configuration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values = new HashMap<>();

	public FileConfiguration(InputStream yaml) {
		read("", new Yaml().load(yaml));
	}

	private void read(String section, Map<String, Object> map) {
		map.forEach((key, value) -> {
			if (value instanceof Map) {
				read(section + key + ".", (Map<String, Object>) value);
			} else {
				values.put(section + key, value);
			}
		});
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public boolean getBoolean(String path) {
		// A missing path throws here, unlike Bukkit, which returns false.
		return (Boolean) values.get(path);
	}

	public double getDouble(String path) {
		return ((Number) values.get(path)).doubleValue();
	}

	public int getInt(String path) {
		return ((Number) values.get(path)).intValue();
	}

	public String getString(String path) {
		return (String) values.get(path);
	}
}
