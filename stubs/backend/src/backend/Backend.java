// Stand-in for the app's backend API server (the company's server can't be had): HTTPS on 127.0.0.1:443 (JDK
// HttpsServer), data in an in-memory H2 database created from stubs/backend/seed.sql. Every answer is computed
// with parameterised SQL from the stored rows and the request's form params; the routes are in Routes.java.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /** A route: computes the reply body from a request. */
    interface Handler { Object handle(Req q) throws Exception; }

    /** A request: its path and params (form body + query string), looked up by name, case-insensitively. */
    static final class Req {
        final String path;
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Req(String path) { this.path = path; }
        String get(String k) { String v = p.get(k); return v == null || v.isEmpty() ? null : v; }
        List<Map<String, Object>> rows(String sql) throws Exception { return Backend.rows(sql, this); }
        int exec(String sql) throws Exception { return Backend.exec(sql, this); }
    }

    private static HttpsServer server;
    private static Connection db;

    public static synchronized void start() {
        if (server != null || System.getProperties().containsKey("backend.running")) return; // once per JVM, also across class loaders
        try {
            db();
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/test-certs/server.p12"))) { ks.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(address(), 443), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", Backend::serve);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
            System.setProperty("backend.running", "true");
            log("listening on https://" + address() + ":443");
        } catch (Exception e) { server = null; throw new IllegalStateException("backend stand-in failed to start", e); }
    }

    public static synchronized void stop() { if (server != null) { server.stop(0); server = null; System.clearProperty("backend.running"); } }

    /** The database, created and seeded on first use. */
    public static synchronized Connection db() {
        try {
            if (db == null) {
                db = DriverManager.getConnection("jdbc:h2:mem:backend;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1", "sa", "");
                try (Statement st = db.createStatement()) {
                    if (st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME='config'").next() && st.getResultSet().getInt(1) > 0) return db; // seeded by another class loader
                    st.execute("CREATE ALIAS D FOR 'backend.Backend.date'");
                    for (String s : new String(Files.readAllBytes(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.sql"))), StandardCharsets.UTF_8)
                            .replaceAll("(?m)^--.*$", "").split(";\\s*\n")) if (!s.isBlank()) st.execute(s);
                }
            }
            return db;
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Runs an INSERT/UPDATE/DELETE with ? parameters (for tests). */
    public static synchronized int update(String sql, Object... params) throws Exception {
        try (PreparedStatement ps = db().prepareStatement(sql)) { for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]); return ps.executeUpdate(); }
    }

    /** Runs a SELECT with ? parameters (for tests); rows as column label -> value. */
    public static synchronized List<Map<String, Object>> query(String sql, Object... params) throws Exception {
        try (PreparedStatement ps = db().prepareStatement(sql)) { for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]); return read(ps.executeQuery()); }
    }

    public static void main(String[] args) { start(); }

    /** The address the hosts file (-Djdk.net.hosts.file) gives the app's hosts; 127.0.0.1 without one. */
    static String address() throws Exception {
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null && Files.exists(Paths.get(hosts)))
            for (String line : Files.readAllLines(Paths.get(hosts)))
                if (line.trim().endsWith(" api.example")) return line.trim().split("\\s+")[0];
        return "127.0.0.1";
    }

    static void log(String s) { System.out.println("[backend] " + s); }

    // ---- HTTP ----

    private static void serve(HttpExchange x) {
        byte[] out; String type = "application/json; charset=utf-8"; int code = 200;
        try {
            String path = x.getRequestURI().getRawPath().replaceAll("/+", "/");
            Req q = new Req(path);
            form(q, x.getRequestURI().getRawQuery());
            form(q, new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String name = path.startsWith("/api/") ? path.substring(5).toLowerCase() : null;
            Handler h = name == null ? null : Routes.R.get(name);
            Object r;
            synchronized (Backend.class) {
                if (h != null) r = h.handle(q);
                else r = backend.Files.get(q);
            }
            if (r == null) { code = 404; out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8); type = "text/plain"; }
            else if (r instanceof Object[]) { Object[] f = (Object[]) r; type = (String) f[0]; out = (byte[]) f[1]; }
            else out = r.toString().getBytes(StandardCharsets.UTF_8);
            log(x.getRequestMethod() + " " + path + " " + q.p.keySet() + " -> " + code);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            out = env(false, String.valueOf(e.getMessage()), null).getBytes(StandardCharsets.UTF_8);
        }
        try {
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(code, out.length);
            x.getResponseBody().write(out);
        } catch (Exception e) { e.printStackTrace(System.out); }
        x.close();
    }

    private static void form(Req q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            q.p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- SQL with :Name parameters taken from the request ----

    private static final Pattern PARAM = Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|(?<![:\\w]):([A-Za-z_]\\w*)");

    static PreparedStatement prepare(String sql, Req q, boolean keys) throws Exception {
        List<String> names = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Matcher m = PARAM.matcher(sql);
        while (m.find()) { if (m.group(1) != null) { names.add(m.group(1)); m.appendReplacement(sb, "?"); } else m.appendReplacement(sb, Matcher.quoteReplacement(m.group())); }
        m.appendTail(sb);
        PreparedStatement ps = keys ? db().prepareStatement(sb.toString(), Statement.RETURN_GENERATED_KEYS) : db().prepareStatement(sb.toString());
        for (int i = 0; i < names.size(); i++) ps.setString(i + 1, q.get(names.get(i)));
        return ps;
    }

    static List<Map<String, Object>> rows(String sql, Req q) throws Exception {
        try (PreparedStatement ps = prepare(sql, q, false)) { return read(ps.executeQuery()); }
    }

    /** Runs a write; the generated key of an INSERT becomes request param _id. */
    static int exec(String sql, Req q) throws Exception {
        try (PreparedStatement ps = prepare(sql, q, true)) {
            int n = ps.executeUpdate();
            try (ResultSet k = ps.getGeneratedKeys()) { if (k != null && k.next()) q.p.put("_id", k.getString(1)); } catch (Exception ignored) { }
            return n;
        }
    }

    static List<Map<String, Object>> read(ResultSet rs) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        ResultSetMetaData md = rs.getMetaData();
        while (rs.next()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                Object v = rs.getObject(i);
                int t = md.getColumnType(i);
                if (v == null && (t == Types.VARCHAR || t == Types.CHAR || t == Types.DATE || t == Types.TIMESTAMP || t == Types.CLOB)) v = "";
                row.put(md.getColumnLabel(i), v);
            }
            out.add(row);
        }
        rs.close();
        return out;
    }

    /** SQL function D(text): a date sent by the app (M/d/yyyy, yyyy/MM/dd, yyyy-MM-dd, with or without time), else null. */
    public static java.sql.Date date(String s) {
        if (s == null || s.isBlank()) return null;
        for (String f : new String[] {"M/d/yyyy", "yyyy/M/d", "yyyy-M-d", "d-M-yyyy"}) {
            try { SimpleDateFormat df = new SimpleDateFormat(f); df.setLenient(false); return new java.sql.Date(df.parse(s.trim().split(" ")[0]).getTime()); }
            catch (Exception ignored) { }
        }
        return null;
    }

    // ---- JSON ----

    static String env(boolean result, String message, Object data, Object... extra) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("result", result);
        e.put("message", message);
        if (data != null) e.put("data", data);
        for (int i = 0; i + 1 < extra.length; i += 2) e.put((String) extra[i], extra[i + 1]);
        return json(List.of(e));
    }

    static String json(Object o) { StringBuilder sb = new StringBuilder(); json(o, sb); return sb.toString(); }

    private static void json(Object o, StringBuilder sb) {
        if (o == null) sb.append("null");
        else if (o instanceof Boolean || o instanceof Integer || o instanceof Long || o instanceof Double) sb.append(o);
        else if (o instanceof BigDecimal) sb.append(((BigDecimal) o).toPlainString());
        else if (o instanceof Number) sb.append(o);
        else if (o instanceof java.sql.Timestamp) json(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(o), sb);
        else if (o instanceof java.util.Date) json(new SimpleDateFormat("MM/dd/yyyy").format(o), sb);
        else if (o instanceof Map) {
            sb.append('{'); String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) { sb.append(sep); json(String.valueOf(e.getKey()), sb); sb.append(':'); json(e.getValue(), sb); sep = ","; }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('['); String sep = "";
            for (Object v : (List<?>) o) { sb.append(sep); json(v, sb); sep = ","; }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** Parses JSON text (objects -> Map, arrays -> List, numbers -> BigDecimal). */
    static Object parse(String s) { int[] i = {0}; return parse(s, i); }

    private static Object parse(String s, int[] i) {
        while (Character.isWhitespace(s.charAt(i[0]))) i[0]++;
        char c = s.charAt(i[0]);
        if (c == '{' || c == '[') {
            boolean obj = c == '{'; i[0]++;
            Map<String, Object> m = new LinkedHashMap<>(); List<Object> l = new ArrayList<>();
            while (true) {
                while (Character.isWhitespace(s.charAt(i[0])) || s.charAt(i[0]) == ',') i[0]++;
                if (s.charAt(i[0]) == (obj ? '}' : ']')) { i[0]++; return obj ? m : l; }
                Object v = parse(s, i);
                if (obj) { while (s.charAt(i[0]) != ':') i[0]++; i[0]++; m.put(String.valueOf(v), parse(s, i)); } else l.add(v);
            }
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            for (i[0]++; s.charAt(i[0]) != '"'; i[0]++) {
                char d = s.charAt(i[0]);
                if (d == '\\') {
                    d = s.charAt(++i[0]);
                    if (d == 'u') { sb.append((char) Integer.parseInt(s.substring(i[0] + 1, i[0] + 5), 16)); i[0] += 4; }
                    else sb.append(d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d);
                } else sb.append(d);
            }
            i[0]++;
            return sb.toString();
        }
        int st = i[0];
        while (i[0] < s.length() && ",}] \n\r\t".indexOf(s.charAt(i[0])) < 0) i[0]++;
        String w = s.substring(st, i[0]);
        return w.equals("null") ? null : w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : new BigDecimal(w);
    }


    private Backend() { }
}
