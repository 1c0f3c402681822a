/*
 * Stand-in for the app's backend, download part: the zip packages (configuration for the config store's
 * ConfigService.downloadFile, announcements, in-app update, Move+) under /blob/public/package/<name>.zip, built on each
 * request from the seed's "packages" section (file name to JSON, at the zip's root; the configuration zip also gets
 * the package.json that lists its files), with every "${BACKEND_URL}" replaced by this server's address; the domain
 * health check (/health, the configuration's vitalCheckUrl) and the in-app messages (/inAppMessage). Part of the
 * stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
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

    static void register(Backend b) {
        b.route("GET", "/blob/public/package/{name}", c -> {
            String name = c.path.get("name");
            JsonNode files = c.state.settings.path("packages").path(name);
            if (!files.isObject()) throw new Backend.Fail(404, "no package " + name);
            ObjectNode entries = (ObjectNode) files.deepCopy();
            if (name.equals(CONFIGURATION)) {
                ObjectNode pkg = State.object().put("name", "prd-configuration");
                String modified = c.state.settings.path("packagesModified").asText(State.iso(new Date()));
                pkg.put("created", modified).put("modified", modified);
                ArrayNode list = pkg.putArray("files");
                files.fieldNames().forEachRemaining(list::add);
                entries.set("package.json", pkg);
            }
            return new Backend.Reply(200, "application/zip", zip(entries, c.state.baseUrl));
        });
        b.route("GET", "/health", c -> new Backend.Reply(200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8)));
        b.route("GET", "/inAppMessage", c -> c.state.settings.path("inAppMessages").isArray()
                ? c.state.settings.get("inAppMessages") : State.array());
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
