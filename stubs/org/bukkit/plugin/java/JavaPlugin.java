// Stand-in: Bukkit 1.8.8's plugin loader.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static JavaPlugin plugin;
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	/**
	 * Loads only the plugin named by the class path's plugin.yml.
	 */
	public static void load(File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.description = new PluginDescriptionFile(String.valueOf(yml.get("version")));
		plugin.configFile = new File(pluginsFolder, yml.get("name") + "/config.yml");
		plugin.onEnable();
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }

	public abstract void onEnable();

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists()) Files.copy(in, configFile.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * Unlike Bukkit, this merges no jar defaults and throws when the file is missing.
	 */
	public FileConfiguration getConfig() {
		if (config == null) try (InputStream in = new FileInputStream(configFile)) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
}
