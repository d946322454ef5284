// Stand-in for the app's backend API server: the files it keeps and serves by GET (uploads, PDFs made from stored
// rows, images drawn from a text) and the Google Directions answer (distance computed from the given coordinates).
package backend;

import backend.Backend.Req;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

final class Files {
    /** If param k holds base64 file content, stores it as a file and replaces the param with the file's name. */
    static String save(Req q, String k) throws Exception {
        String v = q.get(k);
        if (v == null || v.length() < 200) return v;
        byte[] b = Base64.getMimeDecoder().decode(v.replaceFirst("^data:[^,]*,", "").replace(' ', '+'));
        String ext = b.length > 3 && b[0] == '%' && b[1] == 'P' ? ".pdf" : b.length > 3 && b[1] == 'P' && b[2] == 'N' ? ".png" : ".jpg";
        q.p.put("_name", UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext);
        try (var ps = Backend.db().prepareStatement("INSERT INTO file(name, exid, data) VALUES(?, ?, ?)")) {
            ps.setString(1, q.get("_name")); ps.setString(2, q.get("ExId")); ps.setBytes(3, b); ps.executeUpdate();
        }
        q.p.put(k, q.get("_name"));
        return q.get("_name");
    }

    /** GET answers: /maps/api/directions/json, /pdf/<report>?<params> (Routes.PDF), /pdf/<table>/<column>/<value> (or /pdf/<table>?<column>=<value>), /img/<text>.png, else a stored file by its name. */
    static Object get(Req q) throws Exception {
        String[] seg = q.path.split("/");
        String last = URLDecoder.decode(seg[seg.length - 1], StandardCharsets.UTF_8);
        if (q.path.startsWith("/maps/api/directions/")) {
            String[] a = q.p.get("origin").split(","), b = q.p.get("destination").split(",");
            double la1 = Math.toRadians(Double.parseDouble(a[0])), la2 = Math.toRadians(Double.parseDouble(b[0]));
            double dl = Math.toRadians(Double.parseDouble(b[1]) - Double.parseDouble(a[1]));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            long m = Math.round(6371000 * 2 * Math.asin(Math.sqrt(h)));
            return "{\"routes\":[{\"legs\":[{\"distance\":{\"value\":" + m + ",\"text\":\"" + String.format("%.1f km", m / 1000.0) + "\"}}]}],\"status\":\"OK\"}";
        }
        if (seg.length == 3 && seg[1].equals("pdf") && Routes.PDF.containsKey(last)) {
            String[] report = Routes.PDF.get(last);
            List<Map<String, Object>> rows = q.rows(report[1]);
            return rows.isEmpty() ? null : new Object[] {"application/pdf", pdf(Routes.text(report[0], q), lines(rows))};
        }
        if (seg.length == 3 && seg[1].equals("pdf") && q.p.size() == 1) {
            Map.Entry<String, String> kv = q.p.entrySet().iterator().next();
            seg = new String[] {"", "pdf", last, kv.getKey(), kv.getValue()};
            last = kv.getValue();
        }
        if (seg.length == 5 && seg[1].equals("pdf") && seg[2].matches("\\w+") && seg[3].matches("\\w+")) {
            List<String> lines = lines(Backend.query("SELECT * FROM " + seg[2] + " WHERE " + seg[3] + "=?", last));
            return lines.isEmpty() ? null : new Object[] {"application/pdf", pdf(seg[2] + " " + last, lines)};
        }
        if (seg.length == 3 && seg[1].equals("img")) {
            BufferedImage im = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = im.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((last.hashCode() & 255) / 255f, 0.5f, 0.8f)));
            g.fillRect(0, 0, 320, 200);
            g.setColor(Color.WHITE);
            g.drawString(last.replaceFirst("\\.png$", ""), 12, 100);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return new Object[] {"image/png", out.toByteArray()};
        }
        List<Map<String, Object>> f = Backend.query("SELECT data FROM file WHERE name=?", last);
        if (f.isEmpty()) return null;
        return new Object[] {last.endsWith(".pdf") ? "application/pdf" : last.endsWith(".png") ? "image/png" : "image/jpeg", f.get(0).get("data")};
    }

    /** Rows as text lines: each column as "name: value" (files left out), a blank line after each row. */
    static List<String> lines(List<Map<String, Object>> rows) {
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            for (Map.Entry<String, Object> e : row.entrySet()) if (!(e.getValue() instanceof byte[])) lines.add(e.getKey() + ": " + Backend.json(e.getValue()).replace("\"", ""));
            lines.add("");
        }
        return lines;
    }

    /** A one-page PDF with a title and text lines (Helvetica). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 16 Tf 50 800 Td 18 TL (" + esc(title) + ") ' /F1 10 Tf");
        for (int i = 0; i < Math.min(lines.size(), 60); i++) c.append(" (").append(esc(lines.get(i))).append(") '");
        c.append(" ET");
        String[] obj = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length " + c.length() + ">>\nstream\n" + c + "\nendstream"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        StringBuilder x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) {
            x.append(String.format("%010d 00000 n \n", s.length()));
            s.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int at = s.length();
        s.append(x).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String t) { return t.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"); }

    private Files() { }
}
