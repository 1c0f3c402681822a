/*
 * Stand-in for the app's backend, download part: the zip packages (configuration for the config store's
 * ConfigService.downloadFile, announcements, in-app update, Move+) under /blob/public/package/<name>.zip, built on each
 * request from the seed's "packages" section (file name to JSON, at the zip's root), with every "${BACKEND_URL}"
 * replaced by this server's address. The configuration zip is made from the files the app's asset is made from
 * (src/main/config/prd-configuration, or the folder of the system property backend.configuration), with the package.json
 * that lists them; the seed's "packages"/"prd-configuration.zip" section only overrides single values there; the domain
 * health check (/health, the configuration's vitalCheckUrl) and the in-app messages (/inAppMessage). Part of the
 * stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class PackageRoutes {

    private PackageRoutes() { }

    static final String CONFIGURATION = "prd-configuration.zip";
    static final File CONFIGURATION_FILES =
            new File(System.getProperty("backend.configuration", "src/main/config/prd-configuration"));

    static void register(Backend b) {
        b.route("GET", "/blob/public/package/{name}", c -> {
            String name = c.path.get("name");
            JsonNode files = c.state.settings.path("packages").path(name);
            if (!files.isObject() && !name.equals(CONFIGURATION)) throw new Backend.Fail(404, "no package " + name);
            ObjectNode entries = State.object();
            if (name.equals(CONFIGURATION)) {
                ObjectNode pkg = (ObjectNode) Backend.JSON.readTree(new File(CONFIGURATION_FILES, "package.json"));
                for (JsonNode file : pkg.path("files")) {
                    entries.set(file.asText(), Backend.JSON.readTree(new File(CONFIGURATION_FILES, file.asText())));
                }
                merge(entries, files);
                String modified = c.state.settings.path("packagesModified").asText(State.iso(new Date()));
                pkg.put("created", modified).put("modified", modified);
                ArrayNode list = pkg.putArray("files");
                entries.fieldNames().forEachRemaining(list::add);
                entries.set("package.json", pkg);
            } else entries.setAll((ObjectNode) files.deepCopy());
            return new Backend.Reply(200, "application/zip", zip(entries, c.state.baseUrl));
        });
        b.route("GET", "/health", c -> new Backend.Reply(200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8)));
        b.route("GET", "/inAppMessage", c -> c.state.settings.path("inAppMessages").isArray()
                ? c.state.settings.get("inAppMessages") : State.array());
    }

    /** Puts the values of [overrides] into [target], object by object (other values, arrays too, are replaced whole). */
    private static void merge(ObjectNode target, JsonNode overrides) {
        for (Iterator<Map.Entry<String, JsonNode>> it = overrides.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            JsonNode into = target.get(e.getKey());
            if (into instanceof ObjectNode && e.getValue().isObject()) merge((ObjectNode) into, e.getValue());
            else target.set(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static byte[] zip(ObjectNode entries, String baseUrl) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Iterator<Map.Entry<String, JsonNode>> it = entries.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                zip.putNextEntry(new ZipEntry(e.getKey()));
                String text = Backend.JSON.writerWithDefaultPrettyPrinter().writeValueAsString(e.getValue());
                zip.write(text.replace("${BACKEND_URL}", baseUrl).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
