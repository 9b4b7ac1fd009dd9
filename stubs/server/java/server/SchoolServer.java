/*
 * A plain stand-in for the school's server, for tests and local runs: it is not that server.
 * It answers every request from a reply file under a data folder, logs what the client sent, and
 * answers 404 where no file fits.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Serves https on port 443 and http on port 80 of the address that the hosts file gives the app's
 * main host (127.0.0.1 in stubs/server/hosts). The app's hosts reach it through a
 * hosts file (-Djdk.net.hosts.file=stubs/server/hosts); the https certificate names every host in
 * that file and start() makes this JVM trust it.
 *
 * <p>Reply files: a request for /api/setup/apiget is answered from data/api/setup/apiget.json
 * (case-insensitive). Where the reply depends on what was sent, a folder of the same name holds
 * files named after the fields they need, e.g. data/api/setup/apiget/OrgGroupId=101.json; the one
 * with most matching fields wins, and the plain file is the fallback. A reply's ${Name} takes
 * the value the request sent in its field Name. A file at the exact path (an image, say) is
 * served as it is.
 *
 * <p>Alone: {@code java -Djdk.net.hosts.file=stubs/server/hosts -cp <test class path>
 * server.SchoolServer [dataDir] [logFile]}.
 */
public class SchoolServer implements AutoCloseable {

    public static final String DEFAULT_DATA = "stubs/server/data";
    public static final String DEFAULT_HOSTS = "stubs/server/hosts";
    public static final String DEFAULT_LOG = "target/school-server.log";

    private final File dataDir;
    private final Path logFile;
    private final MockWebServer https = new MockWebServer();
    private final MockWebServer http = new MockWebServer();

    private SchoolServer(File dataDir, Path logFile) {
        this.dataDir = dataDir;
        this.logFile = logFile;
    }

    /**
     * Starts with the data folder and log file named by the system properties school.data and
     * school.log, or the defaults.
     */
    public static SchoolServer start() throws IOException {
        return start(new File(System.getProperty("school.data", DEFAULT_DATA)),
                new File(System.getProperty("school.log", DEFAULT_LOG)));
    }

    public static SchoolServer start(File dataDir, File logFile) throws IOException {
        if (!dataDir.isDirectory()) {
            throw new IOException("No data folder: " + dataDir.getAbsolutePath());
        }
        Path log = logFile.getAbsoluteFile().toPath();
        Files.createDirectories(log.getParent());
        Files.write(log, new byte[0]);
        SchoolServer server = new SchoolServer(dataDir, log);
        server.listen();
        return server;
    }

    private void listen() throws IOException {
        HeldCertificate root = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("School server stand-in")
                .build();
        HeldCertificate.Builder site = new HeldCertificate.Builder()
                .commonName("School server stand-in site")
                .signedBy(root);
        for (String host : hostNames()) {
            site.addSubjectAlternativeName(host);
        }
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder()
                .heldCertificate(site.build(), root.certificate())
                .build();
        trust(root);

        https.useHttps(serverCerts.sslSocketFactory(), false);
        https.setDispatcher(new Replies("https"));
        http.setDispatcher(new Replies("http"));
        InetAddress loopback = InetAddress.getByName("live.example");
        https.start(loopback, 443);
        http.start(loopback, 80);
    }

    /**
     * Makes this JVM trust the stand-in's certificate: the default SSLContext, HttpsURLConnection's
     * default factory, and (through javax.net.ssl.trustStore) every default TrustManagerFactory.
     * The certificate is also written beside the log, for curl --cacert.
     */
    private void trust(HeldCertificate root) throws IOException {
        HandshakeCertificates clientCerts = new HandshakeCertificates.Builder()
                .addTrustedCertificate(root.certificate())
                .build();
        SSLContext.setDefault(clientCerts.sslContext());
        HttpsURLConnection.setDefaultSSLSocketFactory(clientCerts.sslSocketFactory());

        Path dir = logFile.getParent();
        Files.write(dir.resolve("school-server-ca.pem"), root.certificatePem().getBytes(StandardCharsets.UTF_8));
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("school-server", root.certificate());
            Path file = dir.resolve("school-server-trust.p12");
            try (OutputStream out = new FileOutputStream(file.toFile())) {
                store.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            throw new IOException("Cannot write the trust store", e);
        }
    }

    /** Every name in the hosts file in use (jdk.net.hosts.file, else stubs/server/hosts). */
    static List<String> hostNames() throws IOException {
        Path hosts = new File(System.getProperty("jdk.net.hosts.file", DEFAULT_HOSTS)).toPath();
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(hosts)) {
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) {
                if (!names.contains(parts[i])) {
                    names.add(parts[i]);
                }
            }
        }
        return names;
    }

    /** The request log so far, one request a line. */
    public String log() {
        try {
            return new String(Files.readAllBytes(logFile), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Path logFile() {
        return logFile;
    }

    @Override
    public void close() throws IOException {
        https.shutdown();
        http.shutdown();
    }

    private synchronized void append(String line) {
        try {
            Files.write(logFile, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final class Replies extends Dispatcher {
        private final String scheme;

        Replies(String scheme) {
            this.scheme = scheme;
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String target = request.getPath() == null ? "/" : request.getPath();
            int query = target.indexOf('?');
            String path = (query < 0 ? target : target.substring(0, query)).replaceAll("^/+|/+$", "");
            Map<String, String> fields = new LinkedHashMap<>();
            if (query >= 0) {
                decodeForm(target.substring(query + 1), fields);
            }
            String sent = readBody(request, fields);

            File reply = null;
            try {
                reply = find(path, fields);
            } catch (IOException e) {
                append("error reading " + dataDir + ": " + e);
            }
            String key = request.getHeader("AuthenticationKey");
            String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
            append(request.getMethod() + " " + scheme + "://" + host + "/" + path
                    + (key == null ? "" : " header{AuthenticationKey=" + key + "}")
                    + sent + " -> " + (reply == null ? "404"
                    : "200 " + dataDir.toPath().relativize(reply.toPath()).toString().replace('\\', '/')));
            if (reply == null) {
                return new MockResponse().setResponseCode(404).setBody("No reply file for /" + path);
            }
            try {
                byte[] bytes = Files.readAllBytes(reply.toPath());
                if (reply.getName().endsWith(".json")) {
                    bytes = fill(new String(bytes, StandardCharsets.UTF_8), fields).getBytes(StandardCharsets.UTF_8);
                }
                Buffer body = new Buffer().write(bytes);
                return new MockResponse().setResponseCode(200)
                        .setHeader("Content-Type", contentType(reply.getName()))
                        .setBody(body);
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500).setBody(e.toString());
            }
        }
    }

    /** Reads the body into fields for matching and returns its description for the log. */
    private static String readBody(RecordedRequest request, Map<String, String> fields) {
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody();
        if (type == null || body.size() == 0) {
            return fields.isEmpty() ? "" : " query" + fields;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            decodeForm(body.readUtf8(), form);
            fields.putAll(form);
            return " form" + form;
        }
        if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            List<String> parts = new ArrayList<>();
            try (MultipartReader reader = new MultipartReader(body, boundary.find() ? boundary.group(1) : "")) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    String name = attribute(disposition, "name");
                    String fileName = attribute(disposition, "filename");
                    String value = part.body().readUtf8();
                    if (fileName == null) {
                        fields.put(name, value);
                        parts.add(name + "=" + value);
                    } else {
                        parts.add(name + "(file " + fileName + ", " + value.length() + " bytes)");
                    }
                }
            } catch (IOException e) {
                parts.add("unreadable: " + e);
            }
            return " multipart" + parts;
        }
        String text = body.readUtf8();
        try {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> member : ((JsonObject) json).entrySet()) {
                    if (member.getValue().isJsonPrimitive()) {
                        fields.put(member.getKey(), member.getValue().getAsString());
                    }
                }
            }
        } catch (RuntimeException notJson) {
            // logged as it came
        }
        return " body" + text;
    }

    /** A reply's ${Name} takes the value the request sent in its field Name (a file asked for by its name, say). */
    private static String fill(String reply, Map<String, String> fields) {
        Matcher m = Pattern.compile("\\$\\{(\\w+)\\}").matcher(reply);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value = m.group();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (field.getKey().equalsIgnoreCase(m.group(1))) {
                    value = field.getValue();
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The reply file for a path: the file at that exact path, else the best-matching variant in
     * the folder of that name, else path.json; null if none.
     */
    File find(String path, Map<String, String> fields) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dataDir.toPath())) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Path best = null;
        int bestCount = -1;
        Path plain = null;
        for (Path file : files) {
            String rel = dataDir.toPath().relativize(file).toString().replace('\\', '/');
            if (rel.equalsIgnoreCase(path)) {
                return file.toFile();
            }
            if (rel.equalsIgnoreCase(path + ".json")) {
                plain = file;
            }
            int slash = rel.lastIndexOf('/');
            String name = rel.substring(slash + 1);
            if (slash > 0 && rel.substring(0, slash).equalsIgnoreCase(path) && name.endsWith(".json")
                    && name.contains("=")) {
                int count = matches(name.substring(0, name.length() - 5), fields);
                if (count > bestCount) {
                    best = file;
                    bestCount = count;
                }
            }
        }
        return best != null ? best.toFile() : plain == null ? null : plain.toFile();
    }

    /** How many name=value pairs of the file name the request carries, or -1 if one differs. */
    private static int matches(String pairs, Map<String, String> fields) {
        int count = 0;
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            String sent = null;
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (field.getKey().equalsIgnoreCase(name)) {
                    sent = field.getValue();
                }
            }
            if (!value.equals(sent)) {
                return -1;
            }
            count++;
        }
        return count;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".pdf")) return "application/pdf";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** Runs the stand-in until the process is stopped. */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : System.getProperty("school.data", DEFAULT_DATA));
        File log = new File(args.length > 1 ? args[1] : System.getProperty("school.log", DEFAULT_LOG));
        SchoolServer server = start(data, log);
        System.out.println("School server stand-in: https on 127.0.0.1:443, http on 127.0.0.1:80, data "
                + data.getAbsolutePath() + ", log " + server.logFile());
        Thread.currentThread().join();
    }
}
