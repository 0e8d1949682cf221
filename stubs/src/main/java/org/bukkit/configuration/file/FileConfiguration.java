// Stand-in for Bukkit's FileConfiguration: a YAML file read by dotted path, a key it lacks read from the jar's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	File file;
	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults)
	{
		this.file = file;
		try
		{
			Map<String, Object> read = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			values = read == null ? values : read;
		}
		catch(IOException e)
		{
			// No file yet: saving writes one.
		}
		if(defaults != null)
		{
			this.defaults = new Yaml().load(defaults);
		}
	}

	Object get(String path)
	{
		Object value = values;
		Object fallback = defaults;
		for(String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			fallback = fallback instanceof Map ? ((Map<?, ?>) fallback).get(key) : null;
		}
		return value != null ? value : fallback;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copyDefaults)
	{
		this.copyDefaults = copyDefaults;
	}

	@SuppressWarnings("unchecked")
	void merge(Map<String, Object> into, Map<String, Object> from)
	{
		for(Map.Entry<String, Object> entry : from.entrySet())
		{
			Object old = into.putIfAbsent(entry.getKey(), entry.getValue());
			if(old instanceof Map && entry.getValue() instanceof Map)
			{
				merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
			}
		}
	}

	public void save()
	{
		if(copyDefaults)
		{
			merge(values, defaults);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try
		{
			Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			// A failed write throws here and so propagates out of saveConfig, whereas Bukkit's
			// saveConfig logs the error and carries on.
			throw new UncheckedIOException(e);
		}
	}
}
