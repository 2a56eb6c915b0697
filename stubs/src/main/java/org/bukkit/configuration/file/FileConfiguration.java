// Stand-in for Bukkit's FileConfiguration: a plug-in's config.yml over the defaults from its jar, in YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();
    private boolean copyDefaults;

    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    /** Reads the file's values, if it exists, over the defaults, if given. */
    public FileConfiguration(File file, InputStream defaultsIn) throws IOException {
        this.file = file;
        if (defaultsIn != null) {
            defaults.putAll(read(defaultsIn));
        }
        if (file.exists()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                values.putAll(read(in));
            }
        }
    }

    private static Map<String, Object> read(InputStream in) {
        Map<String, Object> map = new Yaml().load(in);
        return map == null ? Collections.emptyMap() : map;
    }

    public Options options() {
        return options;
    }

    public String getString(String path) {
        // The path is one top-level key, where Bukkit splits it at dots into nested sections.
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        return value == null ? null : value.toString();
    }

    /** Writes the values, one key a line; with copyDefaults(true) first puts in the defaults they lack. */
    public void save() throws IOException {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        DumperOptions dump = new DumperOptions();
        dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(dump).dump(values, out);
        }
    }
}
