// Stand-in for the server's YAML config: dotted paths are nested sections, values from disk win over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults;

	public class Options {
		public Options header(String value) { header = value; return this; }
		public Options copyDefaults(boolean value) { copyDefaults = value; return this; }
	}

	/**
	 * A read error throws here, whereas the server's YamlConfiguration.loadConfiguration logs it
	 * and returns the config.
	 */
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new FileConfiguration();
		if (file.exists())
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) config.values = loaded;
			} catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}

	/**
	 * A write error throws unchecked here, whereas the server's save declares IOException.
	 */
	public void save(File file) {
		if (copyDefaults) defaults.forEach((path, value) -> { if (get(path) == null) set(path, value); });
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String text = new Yaml(options).dump(values);
		if (header != null) text = "# " + header.replace("\n", "\n# ") + "\n" + text;
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), text);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public Options options() { return new Options(); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public String getString(String path) {
		Object value = get(path);
		if (value == null) value = defaults.get(path);
		return value == null ? null : value.toString();
	}

	private Object get(String path) {
		Object node = values;
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
}
