// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(File file) {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			root = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Follows a dotted path through the sections; null when a part is missing. */
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		return get(path) instanceof Number n ? n.doubleValue() : 0;
	}

	public int getInt(String path) {
		return get(path) instanceof Number n ? n.intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Every element, null included, becomes text here; Bukkit keeps only strings and primitive
	 * wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values)
			for (Object v : values)
				list.add(String.valueOf(v));
		return list;
	}

	/**
	 * Unlike Bukkit, numeric strings are dropped rather than parsed.
	 */
	public List<Double> getDoubleList(String path) {
		List<Double> list = new ArrayList<>();
		if (get(path) instanceof List<?> values)
			for (Object v : values)
				if (v instanceof Number n)
					list.add(n.doubleValue());
		return list;
	}
}
