// Stand-in for the app's backend API server: the routing table (path -> answer computed with SQL over seed.sql's tables).
// Paths are matched case-insensitively; ":Name" in SQL is the request param Name (a PreparedStatement parameter).
package backend;

import static backend.Backend.env;

import backend.Backend.Handler;
import backend.Backend.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {
    static final Map<String, Handler> R = new HashMap<>();
    static final List<String> NAMES = new ArrayList<>();
    private static final SecureRandom RND = new SecureRandom();

    static void r(String path, Handler h) { R.put(path.toLowerCase(), h); NAMES.add(path); }

    /** Reports served as PDFs under /pdf/<name>?<params> (Files.get): name -> {title, SQL of the rows}, both over the GET's params. */
    static final Map<String, String[]> PDF = new HashMap<>();

    // ---- generic answers ----

    /** data = the rows; a column _result / _message sets the envelope's result / message, a column "^x" becomes top-level key x. */
    static Handler list(String sql) { return q -> reply(q.rows(sql)); }

    /** As list, for the screens that empty their list only on a success: no rows is one, with an empty "data" (keep) or without "data". */
    static Handler list(String sql, boolean keep) { return q -> reply(q.rows(sql), keep); }

    static String reply(List<Map<String, Object>> rows, boolean keep) { return rows.isEmpty() ? env(true, "No Data Found", keep ? rows : null) : reply(rows); }

    static String reply(List<Map<String, Object>> rows) {
        boolean ok = !rows.isEmpty();
        String msg = ok ? "" : "No Data Found";
        List<Object> top = new ArrayList<>();
        for (Iterator<Map<String, Object>> ri = rows.iterator(); ri.hasNext(); ) {
            Map<String, Object> row = ri.next();
            for (Iterator<Map.Entry<String, Object>> it = row.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Object> e = it.next();
                if (e.getKey().equals("_result")) ok = Boolean.TRUE.equals(e.getValue());
                else if (e.getKey().equals("_message")) msg = String.valueOf(e.getValue());
                else if (e.getKey().startsWith("^")) { top.add(e.getKey().substring(1)); top.add(e.getValue()); }
                else continue;
                it.remove();
            }
            if (row.isEmpty()) ri.remove();
        }
        return env(ok, msg, rows.isEmpty() ? null : rows, top.toArray()); // no rows: no "data", which the screens read as nothing found
    }

    /** data = [one object]: key "" merges the first row's columns, key "*k" is a page [index, index+count) of the rows plus ismore, else k = rows. */
    static Handler obj(String... kv) {
        return q -> {
            Map<String, Object> o = new LinkedHashMap<>();
            for (int i = 0; i < kv.length; i += 2) {
                List<Map<String, Object>> rows = q.rows(kv[i + 1]);
                if (kv[i].isEmpty()) { if (!rows.isEmpty()) o.putAll(rows.get(0)); }
                else if (kv[i].startsWith("*")) {
                    int from = Math.min(num(q.get("index"), 0), rows.size()), n = num(q.get("count"), 10);
                    o.put("ismore", rows.size() > from + n);
                    o.put(kv[i].substring(1), rows.subList(from, Math.min(from + n, rows.size())));
                } else o.put(kv[i], rows);
            }
            return env(true, "", List.of(o));
        };
    }

    /** Runs the statements in order; if fail is set and the first changes no row, answers result:false with fail. */
    static Handler write(String ok, String fail, String... sqls) {
        return q -> {
            for (int i = 0; i < sqls.length; i++) if (q.exec(sqls[i]) == 0 && i == 0 && fail != null) return env(false, text(fail, q), null);
            return done(text(ok, q));
        };
    }

    /** Success of a write; the app reads the text as output (ouptput / msg in some screens). */
    static String done(String m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("output", m); o.put("ouptput", m); o.put("msg", m); o.put("result", true);
        return env(true, m, List.of(o));
    }

    static String fail(String m) { return env(false, m, null); }

    private static final Pattern P = Pattern.compile(":([A-Za-z_]\\w*)");

    static String text(String t, Req q) {
        Matcher m = P.matcher(t); StringBuffer sb = new StringBuffer();
        while (m.find()) { String v = q.get(m.group(1)); m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? "" : v)); }
        return m.appendTail(sb).toString();
    }

    static int num(String s, int d) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return d; } }

    /** Issues a request number + OTP for the e-mail in CIN; the SMS/e-mail a person would get is written to the log. */
    static Object otp(Req q) throws Exception {
        List<Map<String, Object>> u = q.rows("SELECT email, mobile FROM exec WHERE LOWER(email)=LOWER(:CIN)");
        if (u.isEmpty()) return fail("This e-mail is not registered");
        q.p.put("reqno", String.valueOf(100000 + RND.nextInt(900000)));
        q.p.put("otp", String.valueOf(100000 + RND.nextInt(900000)));
        q.exec("INSERT INTO otp(reqno, cin, otp) VALUES(:reqno, LOWER(:CIN), :otp)");
        Backend.log("SMS to " + u.get(0).get("mobile") + " / mail to " + u.get(0).get("email") + ": Request No " + q.get("reqno") + ", OTP " + q.get("otp"));
        return env(true, "", u);
    }

    static final String NOW = "FORMATDATETIME(CURRENT_TIMESTAMP, 'MM/dd/yyyy h:mm:ss a', 'en')";
    /** a stored date as the travel and trip screens parse it (MM/dd/yyyy hh:mm:ss a) */
    static String dt(String col) { return "FORMATDATETIME(" + col + ", 'MM/dd/yyyy hh:mm:ss a', 'en') "; }
    /** an uploaded file's name as the URL it is served back under (empty stays empty) */
    static String img(String col) { return "CASE WHEN COALESCE(" + col + ", '') IN ('', '0') THEN '' ELSE 'https://storage.example/appdata/app/base/erp/inspectionimg/' || " + col + " END "; }
    /** Ids of the executive and, with Hierarchy=1, his team. */
    static String team(String ex) { return "(SELECT slno FROM exec WHERE slno=:" + ex + " OR (:Hierarchy='1' AND head=:" + ex + "))"; }
    static final String VERIFIED = "EXISTS(SELECT 1 FROM otp WHERE cin=LOWER(:CIN) AND verified AND NOT used)";
    static final String HISTORY = "SELECT CAST(c.slno AS VARCHAR) slno, pc.partycatnm orgCate, CAST(c.orgcat AS VARCHAR) orgCatId, CAST(c.orgid AS VARCHAR) orgId, o.orgname orgName,"
            + " FORMATDATETIME(c.intime, 'dd-MM-yyyy HH:mm:ss') checkInTime, COALESCE(FORMATDATETIME(c.outtime, 'dd-MM-yyyy HH:mm:ss'), '') checkOutTime, COALESCE(c.distance, '0') distnce,"
            + " CAST((SELECT COUNT(*) FROM dcr d WHERE d.exid=c.exid AND d.orgid=c.orgid AND d.dcrdate=CAST(c.intime AS DATE)) AS VARCHAR) dcr"
            + " FROM checkin c JOIN org o ON o.orgid=c.orgid LEFT JOIN partycat pc ON pc.catid=c.orgcat";

    static {
        // ===== START, session =====
        r("getInitialValueExcutive", q -> {
            Map<String, Object> c = new LinkedHashMap<>();
            for (String n : NAMES) c.put(n, n);
            c.putAll(q.rows("SELECT * FROM config").get(0));
            return env(true, "", List.of(c));
        });
        r("divisionList", list("SELECT slno, divisionnm FROM division ORDER BY slno"));
        r("analyticsDataadd", write("Saved", null, "INSERT INTO analytics(cin, screenId, screenName, dateTime, deviceId, deviceModel, osVersion)"
                + " VALUES(:CIN, :ScreenId, :ScreenName, :DateTime, :DeviceId, :DeviceModel, :OSVersion)"));
        r("validateUserDealer", q -> {
            List<Map<String, Object>> u = q.rows("SELECT 'SalesExecutive' usercat, e.email userlogid, e.exname usernm, e.code uniquekey, e.email, b.branchnm firmname, '' gstno,"
                    + " e.mobile, e.exname, b.branchnm, e.mobile exmobile, h.exname exhead, h.mobile exheadmobile, b.branchadd, b.branchphone, b.branchemail,"
                    + " CAST(e.slno AS VARCHAR) slno, CAST(e.branchid AS VARCHAR) branchid, e.joiningdt, e.designation, e.lstlogin, e.workingarea,"
                    + " h.exname immediatehead, h.mobile immediatehdmobile, e.dob, TRUE issuccess"
                    + " FROM exec e JOIN branch b ON b.branchid=e.branchid LEFT JOIN exec h ON h.slno=e.head"
                    + " WHERE LOWER(e.email)=LOWER(:CIN) AND e.password=:Password AND NOT e.blocked");
            if (u.isEmpty()) return env(false, "Invalid e-mail or password", Map.of("issuccess", false));
            q.p.put("_email", (String) u.get(0).get("email"));
            q.exec("MERGE INTO device(email, deviceId, deviceType, modalType, lastAcccessTime, forced) KEY(email, deviceId)"
                    + " VALUES(:_email, :Deviceid, :DeviceType, 'Android SDK ' || :OsVersion, CURRENT_TIMESTAMP, FALSE)");
            q.exec("UPDATE exec SET lstlogin=CURRENT_TIMESTAMP WHERE email=:_email");
            return env(true, "Login successful", u.get(0));
        });
        r("mpinchecks", list("SELECT e.blocked isBlock, COALESCE(d.forced, FALSE) isForcedLogout,"
                + " CASE WHEN :newmpin IS NULL THEN e.mpin IS NOT NULL ELSE e.mpin=:newmpin AND NOT e.blocked AND NOT COALESCE(d.forced, FALSE) END _result,"
                + " CASE WHEN e.mpin IS NULL THEN 'MPIN not set' WHEN :newmpin IS NULL OR e.mpin=:newmpin THEN '' ELSE 'Invalid MPIN' END _message"
                + " FROM exec e LEFT JOIN device d ON d.email=e.email AND d.deviceId=:deviceId WHERE LOWER(e.email)=LOWER(:CIN)"));
        r("mpinadd", write("MPIN saved", "Invalid old MPIN",
                "UPDATE exec SET mpin=:newmpin WHERE LOWER(email)=LOWER(:CIN) AND LENGTH(:newmpin)>=4"
                        + " AND (mpin IS NULL OR mpin=:oldmpin OR (:oldmpin='000000' AND " + VERIFIED + "))",
                "UPDATE otp SET used=TRUE WHERE cin=LOWER(:CIN) AND verified"));
        r("forgetMpin", Routes::otp);
        r("validateCIN", Routes::otp);
        r("verifyOTP", write("", "Invalid request number or OTP", "UPDATE otp SET verified=TRUE WHERE cin=LOWER(:CIN) AND reqno=:ReqNo AND otp=:OTP"
                + " AND NOT used AND created > DATEADD('MINUTE', -15, CURRENT_TIMESTAMP)"));
        r("setPassword", write("", "Please verify the OTP first",
                "UPDATE exec SET password=:NewPassword WHERE LOWER(email)=LOWER(:CIN) AND (password=:OldPassword OR " + VERIFIED + ")",
                "UPDATE otp SET used=TRUE WHERE cin=LOWER(:CIN) AND verified"));
        r("activeDevice", list("SELECT deviceId, deviceType, lastAcccessTime, modalType FROM device WHERE LOWER(email)=LOWER(:CIN) AND NOT forced ORDER BY lastAcccessTime DESC"));
        r("activeDeviceLogout", write("Logged out from all devices", "No device is logged in", "UPDATE device SET forced=TRUE WHERE LOWER(email)=LOWER(:CIN) AND NOT forced"));
        r("sendFeedback", write("", null, "INSERT INTO feedback(rating, text) VALUES(:Rating, :FeedbackText)"));
        // world cup: the team's dealers' picks, filtered by CIN and by each pick ("All" = any); chance = share of "Yes" picks
        String wcYes = "(CASE WHEN w.leg='Yes' THEN 1 ELSE 0 END + CASE WHEN w.semi='Yes' THEN 1 ELSE 0 END + CASE WHEN w.win='Yes' THEN 1 ELSE 0 END)";
        String wcSold = "COALESCE((SELECT SUM(i.amount) FROM invoice i WHERE i.cin=d.cin), 0)";
        r("executiveWisePartyMatchSelection", list("SELECT d.dealnm dealerName, d.mobile contactNo, CAST(" + wcSold + " AS VARCHAR) saleAmt, w.win winnerPrediction,"
                + " w.semi semiFinalPrediction, w.leg leagueMatchPrediction, CAST(" + wcYes + " * 100 / 3 AS VARCHAR) chanceToWinPer, CAST(" + wcSold + " * " + wcYes + " / 3 AS VARCHAR) chanceToWinAmt"
                + " FROM worldcup w JOIN dealer d ON d.cin=w.cin WHERE w.exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId) AND (:CIN IS NULL OR w.cin=:CIN)"
                + " AND (:leg='All' OR w.leg=:leg) AND (:semi='All' OR w.semi=:semi) AND (:win='All' OR w.win=:win) ORDER BY d.dealnm", false));

        // ===== attendance, tracking, team =====
        r("getServerTime", list("SELECT " + NOW + " \"^servertime\", TRUE _result"));
        Handler in = write("Attendance marked at :_time", "Attendance already marked", "INSERT INTO attendance(exid, intime, inlat, inlong, inaddress, odokm, odoimg, vehicleId, mismatch, deviceId, present)"
                + " SELECT :ExId, CURRENT_TIMESTAMP, :Lat, :Long, :address, :odokm, :odoimg, :vehicleId, :IsTimeMismatch, :DeviceId, :Present FROM DUAL"
                + " WHERE NOT EXISTS(SELECT 1 FROM attendance WHERE exid=:ExId AND outtime IS NULL AND intime > DATEADD('HOUR', -24, CURRENT_TIMESTAMP))");
        Handler out = write("Punched out at :_time", "You have not punched in", "UPDATE attendance SET outtime=CURRENT_TIMESTAMP, outlat=:Lat, outlong=:Long, outaddress=:address,"
                + " distance=CAST(NULLIF(:Distance, '') AS INT), outodokm=:odokm, outodoimg=:odoimg, outvehicleId=:vehicleId WHERE exid=:ExId AND outtime IS NULL");
        r("IsExecutivepresentCopy", q -> {
            Files.save(q, "odoimg");
            q.p.put("_time", String.valueOf(q.rows("SELECT FORMATDATETIME(CURRENT_TIMESTAMP, 'hh:mm a', 'en') t").get(0).get("t")));
            return ("2".equals(q.get("Type")) ? out : in).handle(q);
        });
        r("GettestExecutivePresentAbsentList", list("SELECT " + NOW + " \"^servertime\", CASE WHEN a.slno IS NULL THEN 'no' ELSE 'yes' END attendance,"
                + " CASE WHEN a.slno IS NULL THEN '' WHEN a.present='false' THEN 'Absent' ELSE 'Present' END attendanceStatus, e.islock,"
                + " FORMATDATETIME(a.intime, 'MM/dd/yyyy HH:mm:ss') datetime, e.officeadd address, e.officelat lat, e.officelan long, o.orgname,"
                + " CAST(c.orgid AS VARCHAR) orgid, CAST(c.orgcat AS VARCHAR) catid, pc.partycatnm catname, CASE WHEN c.slno IS NULL THEN '0' ELSE '1' END checkinoutstatus"
                + " FROM exec e LEFT JOIN attendance a ON a.exid=e.slno AND a.outtime IS NULL AND a.intime > DATEADD('HOUR', -24, CURRENT_TIMESTAMP)"
                + " LEFT JOIN checkin c ON c.exid=e.slno AND c.outtime IS NULL LEFT JOIN org o ON o.orgid=c.orgid LEFT JOIN partycat pc ON pc.catid=c.orgcat"
                + " WHERE e.slno=:ExId"));
        // the sheet counts PRESENT / ABSENT (else not punched) and parses the times as dd-MM-yyyy HH:mm; Type filters by P / A / NA
        r("exeAttList", list("SELECT executiveName, attendance, attendanceTime, outTime, inLatitude, inLongitude, outLatitude, outLongitude, inTimeAddress, \"OutTimeAddress\", workingHrs"
                + " FROM (SELECT e.exname executiveName, CASE WHEN a.slno IS NULL THEN 'NA' WHEN a.present='false' THEN 'A' ELSE 'P' END code,"
                + " CASE WHEN a.slno IS NULL THEN 'NOT PUNCHED' WHEN a.present='false' THEN 'ABSENT' ELSE 'PRESENT' END attendance,"
                + " FORMATDATETIME(a.intime, 'dd-MM-yyyy HH:mm') attendanceTime, FORMATDATETIME(a.outtime, 'dd-MM-yyyy HH:mm') outTime, a.inlat inLatitude, a.inlong inLongitude,"
                + " a.outlat outLatitude, a.outlong outLongitude, a.inaddress inTimeAddress, a.outaddress \"OutTimeAddress\","
                + " CAST(ROUND(DATEDIFF('MINUTE', a.intime, COALESCE(a.outtime, CURRENT_TIMESTAMP)) / 60.0, 1) AS VARCHAR) workingHrs"
                + " FROM exec e LEFT JOIN attendance a ON a.exid=e.slno AND CAST(a.intime AS DATE)=COALESCE(D(:date), CURRENT_DATE)"
                + " WHERE e.slno=:ExId OR e.head=:ExId) t WHERE :Type IS NULL OR code=:Type ORDER BY executiveName", false));
        r("execCheckInCheckOutList", list(HISTORY + " WHERE c.exid=:ExId AND CAST(c.intime AS DATE)=COALESCE(D(:date), CURRENT_DATE) ORDER BY c.intime", false));
        // the executive's team: the history sheet and the route map put the executive himself first
        r("divisionWiseExTarget", list("SELECT CAST(e.slno AS VARCHAR) exId, e.exname salesexnm,"
                + " CAST(SUM(CASE WHEN d.code='lights' THEN t.target ELSE 0 END) AS VARCHAR) lights, CAST(SUM(CASE WHEN d.code='wiredevice' THEN t.target ELSE 0 END) AS VARCHAR) wiredevice,"
                + " CAST(SUM(CASE WHEN d.code='pipingandfitting' THEN t.target ELSE 0 END) AS VARCHAR) pipingandfitting,"
                + " CAST(SUM(CASE WHEN d.code='wireandcable' THEN t.target ELSE 0 END) AS VARCHAR) wireandcable, CAST(SUM(CASE WHEN d.code='mcbanddcb' THEN t.target ELSE 0 END) AS VARCHAR) mcbanddcb"
                + " FROM exec e LEFT JOIN target t ON t.exid=e.slno LEFT JOIN division d ON d.slno=t.divisionid WHERE e.head=:ExId GROUP BY e.slno, e.exname ORDER BY e.slno"));
        r("AddLatLongNew", q -> {
            for (Object o : (List<?>) Backend.parse(q.get("Details") == null ? "[]" : q.get("Details"))) {
                Map<?, ?> m = (Map<?, ?>) o;
                for (String k : new String[] {"lat", "long", "ldate", "distance", "batstraingth", "signalstraingth", "onlinedevoice", "speed"}) q.p.put("_" + k, m.get(k) == null ? null : m.get(k).toString());
                q.exec("INSERT INTO track(exid, ldate, lat, long, distance, battery, signal, online, speed)"
                        + " VALUES(:ExId, COALESCE(PARSEDATETIME(:_ldate, 'MM/dd/yyyy HH:mm:ss'), CURRENT_TIMESTAMP), :_lat, :_long, :_distance, :_batstraingth, :_signalstraingth, :_onlinedevoice, :_speed)");
            }
            return done("ok");
        });
        r("getLatLong", list("SELECT FORMATDATETIME(t.ldate, 'MM/dd/yyyy HH:mm:ss') date, e.homeadd address, e.officeadd workAddress, t.lat, t.long FROM track t JOIN exec e ON e.slno=t.exid"
                + " WHERE t.exid=:ExId AND CAST(t.ldate AS DATE)=COALESCE(D(:Date), CURRENT_DATE)"
                + " AND CAST(t.ldate AS TIME) BETWEEN CAST(PARSEDATETIME(COALESCE(:FromTime, '0:0'), 'H:m') AS TIME) AND CAST(PARSEDATETIME(COALESCE(:ToTime, '23:59'), 'H:m') AS TIME) ORDER BY t.ldate"));
        r("exeLatLngList", list("SELECT e.exname executiveName, t.lat latitude, t.long longitude FROM exec e JOIN track t ON t.exid=e.slno"
                + " AND t.ldate=(SELECT MAX(ldate) FROM track x WHERE x.exid=e.slno AND CAST(x.ldate AS DATE)=COALESCE(D(:Date), CURRENT_DATE)) WHERE e.slno=:ExId OR e.head=:ExId", true));

        // ===== profile addresses =====
        r("ListAddressLatLonExeAdd", list("SELECT homeadd, homelat, homelan, officeadd, officelat, officelan FROM exec WHERE slno=:ExId"));
        r("HomeAddressLatLonExeAdd", write("Home address saved", "Unknown executive", "UPDATE exec SET homelat=:homelat, homelan=:homelan, homeadd=:homeadd WHERE slno=:ExecId"));
        r("AddressLatLonExeAdd", write("Office address saved", "Unknown executive", "UPDATE exec SET officelat=:officelat, officelan=:officelan, officeadd=:officeadd WHERE slno=:ExecId"));
        // ===== party check-in / geofence / visits =====
        String orgSel = "SELECT CAST(o.orgid AS VARCHAR) orgid, o.orgname, CAST(o.catid AS VARCHAR) catid, pc.partycatnm catname, CAST(o.areaid AS VARCHAR) areaid, a.areanm areaname,"
                + " o.address orgaddress, o.lan orglan, o.lat orglat, ";
        String orgFrom = " FROM org o LEFT JOIN partycat pc ON pc.catid=o.catid LEFT JOIN area a ON a.areaid=o.areaid";
        String dist = "CAST(ROUND(6371000 * 2 * ASIN(SQRT(POWER(SIN(RADIANS(CAST(o.lat AS DOUBLE) - CAST(:Lat AS DOUBLE)) / 2), 2) + COS(RADIANS(CAST(:Lat AS DOUBLE)))"
                + " * COS(RADIANS(CAST(o.lat AS DOUBLE))) * POWER(SIN(RADIANS(CAST(o.lan AS DOUBLE) - CAST(:lan AS DOUBLE)) / 2), 2)))) AS INT)";
        r("GetOrganationSearchList", list(orgSel + "'' distanceFromCurrentLocation" + orgFrom
                + " WHERE LOWER(o.orgname) LIKE '%' || LOWER(COALESCE(:searchtxt, '')) || '%' ORDER BY o.orgname"));
        r("nearByOrgList", list("SELECT * FROM (" + orgSel + "CAST(" + dist + " AS VARCHAR) distanceFromCurrentLocation, " + dist + " m" + orgFrom
                + ") t WHERE m <= 10000 ORDER BY m", true));
        r("addExecCheckINCheckOut", q -> {
            if ("2".equals(q.get("Type"))) {
                List<Map<String, Object>> open = q.rows("SELECT slno FROM checkin WHERE exid=:ExId AND outtime IS NULL AND (:OrgId IS NULL OR orgid=:OrgId)");
                if (open.isEmpty()) return fail("You are not checked in at this party");
                q.p.put("_id", open.get(0).get("slno").toString());
                q.exec("UPDATE checkin SET outtime=CURRENT_TIMESTAMP WHERE slno=:_id");
                return env(true, "Checked out", q.rows(HISTORY + " WHERE c.slno=:_id"));
            }
            List<Map<String, Object>> open = q.rows("SELECT CAST(orgid AS VARCHAR) orgid, CAST(orgcat AS VARCHAR) orgcat FROM checkin WHERE exid=:ExId AND outtime IS NULL");
            if (!open.isEmpty()) return env(false, "All Ready CheckIn at another party, check out there first", open);
            Files.save(q, "Image");
            q.exec("INSERT INTO checkin(exid, orgid, orgcat, intime, lat, long, distance, mdistance, address, forced, img)"
                    + " VALUES(:ExId, :OrgId, :OrgCat, CURRENT_TIMESTAMP, :Lat, :Long, :Distance, :MDistance, :address, :IsForceFully, :Image)");
            return env(true, "Checked in", q.rows("SELECT CAST(c.orgid AS VARCHAR) orgId, CAST(c.orgcat AS VARCHAR) orgCatId, o.orgname orgName FROM checkin c JOIN org o ON o.orgid=c.orgid WHERE c.slno=:_id"));
        });
        // where the executive last was: the last check-in or, before the day's first party, the punch-in
        r("getlastchecindetail", list("SELECT lat, lan, address FROM (SELECT lat, long lan, address, intime t FROM checkin WHERE exid=:ExId"
                + " UNION ALL SELECT inlat, inlong, inaddress, intime FROM attendance WHERE exid=:ExId AND inlat IS NOT NULL) x ORDER BY t DESC LIMIT 1"));
        r("latLonOrganisationList", q -> {
            List<Map<String, Object>> g = q.rows("SELECT lat, lon, CASE WHEN EXISTS(SELECT 1 FROM checkin c WHERE c.exid=:ExId AND c.orgid=g.orgid AND c.outtime IS NULL) THEN '1' ELSE '0' END ischeckin"
                    + " FROM geofence g WHERE g.orgid=:OrgId AND g.catid=:CatId");
            return env(true, g.isEmpty() ? "0" : "", g);
        });
        r("latLonOrganationAdd", write("Geofence saved", null, "MERGE INTO geofence(orgid, catid, exid, lat, lon, address) KEY(orgid, catid) VALUES(:OrgId, :CatId, :ExId, :Lat, :Lon, :address)"));
        r("latLonOrganationUpdate", write("Geofence updated", "This party has no geofence yet", "UPDATE geofence SET lat=:Lat, lon=:Lon, address=COALESCE(:address, address), exid=:ExId WHERE orgid=:OrgId AND catid=:CatId"));
        r("InsertExecOrgVisit", write("Visit saved", null, "INSERT INTO visit(exid, orgid, orgcat, visittype, purposetype, remark) VALUES(:ExId, :orgid, :orgcat, :visittype, :purposetype, :remark)"));
        r("getOrgDetailsList", list("SELECT o.orgname compname, pc.partycatnm, o.name, o.contact, o.email, o.address regaddress, o.img img1, '' img2, '' img3"
                + " FROM org o LEFT JOIN partycat pc ON pc.catid=o.catid WHERE o.orgid=:orgid"));
        r("getExecOrgVistList", list("SELECT CAST(DATEDIFF('DAY', visitdate, CURRENT_DATE) AS VARCHAR) daydiff, CAST(exid AS VARCHAR) execid, CAST(orgcat AS VARCHAR) orgcat,"
                + " CAST(orgid AS VARCHAR) orgid, purposetype, remark, visitdate, visittype visitortype FROM visit WHERE orgid=:orgid AND orgcat=:orgcat ORDER BY visitdate DESC, slno DESC"));

        // ===== DCR, schedule, parties, DCR expenses =====
        r("dcrCatandAreaList", obj("catdata", "SELECT CAST(catid AS VARCHAR) catid, partycatnm FROM partycat ORDER BY catid",
                "areadata", "SELECT CAST(areaid AS VARCHAR) areaid, areanm FROM area ORDER BY areanm"));
        r("dcrOrganationList", list("SELECT CAST(orgid AS VARCHAR) orgid, orgname, address, CAST(catid AS VARCHAR) catid FROM org"
                + " WHERE (:CatId IS NULL OR catid=:CatId) AND exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId) ORDER BY orgname"));
        r("organation", q -> {
            Files.save(q, "img");
            q.exec("INSERT INTO org(orgname, catid, areaid, exid, name, contact, address, img) VALUES(:CompanyName, :CatId, :AreaId, :ExId, :Name, :MobileNo, :Address, COALESCE(:img, ''))");
            q.exec("INSERT INTO orgaddress(orgid, name) VALUES(:_id, :Address)");
            q.exec("INSERT INTO orgcontact(orgid, contactname) SELECT orgid, name FROM org WHERE orgid=:_id");
            return env(true, "Party added", q.rows("SELECT CAST(orgid AS VARCHAR) orgId, orgname FROM org WHERE orgid=(SELECT orgid FROM orgcontact WHERE slno=:_id)"));
        });
        r("dcrInputExcutive", obj("contactmodedata", lk("contactmode", "slno", "name"), "purposelistdata", lk("purpose", "slno", "name"),
                "productlistdata", lk("product", "slno", "name"), "transportlistdata", lk("transport", "slno", "name")));
        r("orgAddDetailsExcutive", obj("address", "SELECT CAST(slno AS VARCHAR) slno, name FROM orgaddress WHERE orgid=:OrgId",
                "contactperson", "SELECT CAST(slno AS VARCHAR) slno, contactname FROM orgcontact WHERE orgid=:OrgId"));
        String dcrCols = "dcrdate=D(:dcrdate), dcrtime=:dcrtime, dcrduration=:dcrduration, modeid=:modeid, catid=:catid, orgid=:orgid, addressid=:addressid,"
                + " contactperson=:contactperson, purposeid=:purposeid, productid=:productid, priority=:priority, remark=:remark, reason=:reason, transportid=:transportid,"
                + " journeydistance=:journeydistance, systemdistance=:systemdistance";
        r("insertDCRExecutive", q -> {
            // slno is the check-in the DCR reports on (0 for a manual entry), not a DCR row
            q.exec("INSERT INTO dcr SET exid=:ExId, status='Done', " + dcrCols);
            if ("1".equals(q.get("reschduled")))
                q.exec("INSERT INTO dcr(exid, status, dcrdate, dcrtime, modeid, catid, orgid, addressid, contactperson, purposeid, productid, priority, reason)"
                        + " VALUES(:ExId, 'Scheduled', D(:redcrdate), :redcrtime, :remodeid, :catid, :orgid, :readdressid, :recontactperson, :repurposeid, :reproductid, :repriority, :reason)");
            return done("DCR saved");
        });
        r("insertDCRScheduleExecutive", write("Visit scheduled", null, "INSERT INTO dcr SET exid=:ExId, status='Scheduled', " + dcrCols));
        String dcrSel = "SELECT CAST(d.slno AS VARCHAR) slno, d.dcrdate date, d.dcrtime time, CAST(d.orgid AS VARCHAR) orgid, o.orgname, o.orgname organizationname,"
                + " CAST(d.catid AS VARCHAR) catid, pc.partycatnm, pc.partycatnm partycatname, a.name addressname, cm.name contactmodename,"
                + " (SELECT LISTAGG(contactname, ', ') FROM orgcontact x WHERE ',' || REPLACE(d.contactperson, ' ', '') || ',' LIKE '%,' || x.slno || ',%') contactperson,"
                + " (SELECT LISTAGG(name, ', ') FROM lookup x WHERE x.kind='purpose' AND ',' || REPLACE(d.purposeid, ' ', '') || ',' LIKE '%,' || x.slno || ',%') purposename,"
                + " (SELECT LISTAGG(name, ', ') FROM lookup x WHERE x.kind='product' AND ',' || REPLACE(d.productid, ' ', '') || ',' LIKE '%,' || x.slno || ',%') productcatname,"
                + " d.priority, COALESCE(d.remark, '') remark, d.reason, d.status, COALESCE(d.journeydistance, '0') journeydistance, COALESCE(d.systemdistance, '0') systemdistance FROM dcr d JOIN org o ON o.orgid=d.orgid"
                + " LEFT JOIN partycat pc ON pc.catid=d.catid LEFT JOIN orgaddress a ON a.slno=d.addressid LEFT JOIN lookup cm ON cm.kind='contactmode' AND cm.slno=d.modeid"
                + " WHERE d.exid=:ExId AND (:OrgId IS NULL OR :OrgId='0' OR d.orgid=:OrgId) AND (:OrgCat IS NULL OR :OrgCat='0' OR d.catid=:OrgCat)";
        r("executiveSchduleList", list(dcrSel + " AND d.status='Scheduled' ORDER BY d.dcrdate, d.dcrtime", false));
        r("executiveDCRList", list(dcrSel + " AND d.status='Done' AND d.dcrdate BETWEEN COALESCE(D(:fromdate), DATE '2000-01-01') AND COALESCE(D(:todate), CURRENT_DATE)"
                + " ORDER BY d.dcrdate DESC", false));
        r("expenseType", list(lk("expensetype", "slno", "expensename")));
        r("unplannedExpensesExecutive", q -> {
            Files.save(q, "InvoiceImage");
            return write("Expense of Rs :ExpenseAmt saved", null, "INSERT INTO expense(exid, kind, catid, orgid, fromDt, toDt, expensetype, expenseAmt, isGstInvoice, gstInvoiceAmt,"
                    + " invoiceImage, expenceId, statement, isAdvance) VALUES(:ExId, 'unplanned', :CatId, :OrgId, D(:FromDate), D(:ToDate), :ExpenseType, :ExpenseAmt,"
                    + " :IsGstInvoice, :GstInvoiceAmt, :InvoiceImage, :ExpenceId, :Statement, :IsAdvance)").handle(q);
        });
        r("expenseAfterDCRFillup", q -> {
            Files.save(q, "InvoiceImage");
            return write("Expense of Rs :ExpenseAmt saved", null, "INSERT INTO expense(exid, kind, dcrid, fromDt, toDt, expensetype, expenseAmt, isGstInvoice, gstInvoiceAmt,"
                    + " invoiceImage, expenceId, statement) VALUES(:ExId, 'dcr', :dcrid, D(:Date), D(:Date), :ExpenseType, :ExpenseAmt, :IsGstInvoice, :GstInvoiceAmt,"
                    + " :InvoiceImage, :ExpenceId, :Statement)").handle(q);
        });

        // ===== upload, travel claims, merchants =====
        r("inspectionfileupload", q -> { String n = Files.save(q, "img"); return n == null ? fail("No file received") : done(n); });
        // a merchant category's picture; the attendees' codes in the order of their ids
        String catimg = "'https://storage.example/img/' || REPLACE(mc.name, ' ', '%20') || '.png'";
        String claim = "SELECT CAST(c.expenseNo AS VARCHAR) expenseNo, " + dt("c.travelDate") + "travelDate, CAST(c.totalAmt AS VARCHAR) totalAmt, CAST(c.reimbursementamt AS VARCHAR) reimbursementamt,"
                + " c.approvalStatus, c.approvalStatus='Open' showEdit, " + img("c.imgBill") + "imgBill, c.categoryId, mc.name categoryName, c.merchantId, m.supplierName, c.travelID,"
                + " t.refNo travelRefNo, t.destination travel, " + dt("t.travelFromDate") + "travelFromDate, " + dt("t.travelToDate") + "travelToDate, c.billNo, c.gstin, c.gstType, c.taxPer, c.costBeforeTax, c.cgsTamt, c.sgsTamt,"
                + " c.igsTamt, c.cgsTper, c.sgsTper, c.igsTper, c.description, c.remark, c.slNoAttendees, c.paidBY, c.monthlyReport, CAST(c.execid AS VARCHAR) execid, " + dt("c.createdt") + "createdt,"
                + " " + catimg + " catimg, (SELECT LISTAGG(x.code, ',') WITHIN GROUP (ORDER BY LOCATE(',' || x.slno || ',', ',' || REPLACE(c.slNoAttendees, ' ', '') || ','))"
                + " FROM exec x WHERE ',' || REPLACE(c.slNoAttendees, ' ', '') || ',' LIKE '%,' || x.slno || ',%') employeeGeplCodes, c.slNoAttendees employeeID,"
                + " CAST(c.expenseNo AS VARCHAR) slNoExecutiveTravelExpenses"
                + " FROM claim c LEFT JOIN lookup mc ON mc.kind='merchantcat' AND CAST(mc.slno AS VARCHAR)=c.categoryId LEFT JOIN merchant m ON CAST(m.slNo AS VARCHAR)=c.merchantId"
                + " LEFT JOIN (SELECT slNo, 'TR-' || slNo refNo, destination, travelFromDate, travelToDate FROM travel) t ON CAST(t.slNo AS VARCHAR)=c.travelID";
        String claimWhere = " WHERE c.execid=:ExId AND c.travelDate BETWEEN COALESCE(D(:fdate), DATE '2000-01-01') AND COALESCE(D(:tdate), DATE '2100-01-01')"
                + " AND (:Search IS NULL OR LOWER(c.description) LIKE '%' || LOWER(:Search) || '%')";
        r("getExecutiveTravelExpenses", obj("executiveTravelExpensesList", claim + claimWhere + " ORDER BY c.travelDate DESC",
                "totalList", "SELECT CAST(COALESCE(SUM(c.totalAmt), 0) AS VARCHAR) totalAmount, CAST(COALESCE(SUM(c.reimbursementamt), 0) AS VARCHAR) totalReimbursableAmount FROM claim c" + claimWhere));
        String claimCols = "travelDate=D(:TravelDate), billNo=:BillNo, travelID=:TravelReqid, categoryId=:MerchantCategoryid, merchantId=:MerchantTypeid, gstin=:GSTIN, gstType=:GSTType,"
                + " taxPer=:TaxPer, costBeforeTax=:Cost, cgsTamt=:CGSTamt, sgsTamt=:SGSTamt, igsTamt=:IGSTamt, cgsTper=:CGSTper, sgsTper=:SGSTper, igsTper=:IGSTper, roundOff=:RoundOff,"
                + " totalAmt=CAST(:TotalAmt AS DECIMAL(12,2)), description=:Description, imgBill=:ImgBill, slNoAttendees=:EmpIds, paidBY=:PaidBy, monthlyReport=:MonthlyReport";
        r("addExecutiveTravelExpenses", q -> {
            Files.save(q, "ImgBill");
            if ("0".equals(q.get("ExpenseNo")) || q.get("ExpenseNo") == null) { q.exec("INSERT INTO claim SET execid=:ExId, " + claimCols); return done("Expense :_id saved".replace(":_id", q.get("_id"))); }
            // an edit that keeps its bill sends "abc" for it
            return write("Expense :ExpenseNo updated", "This expense can no longer be edited", "UPDATE claim SET " + claimCols.replace("imgBill=:ImgBill", "imgBill=CASE WHEN :ImgBill='abc' THEN imgBill ELSE :ImgBill END")
                    + " WHERE expenseNo=:ExpenseNo AND execid=:ExId AND approvalStatus='Open'").handle(q);
        });
        r("getGetmerchantCatList", list("SELECT l.name, CAST(l.slno AS VARCHAR) slNo, " + catimg.replace("mc.", "l.") + " catimg, CAST(COALESCE(SUM(c.totalAmt), 0) AS VARCHAR) usedamt, l.extra \"limit\","
                + " CAST(CAST(l.extra AS DECIMAL(12,2)) - COALESCE(SUM(c.totalAmt), 0) AS VARCHAR) balance FROM lookup l LEFT JOIN claim c ON c.execid=:ExId"
                + " AND c.categoryId=CAST(l.slno AS VARCHAR) AND c.travelDate BETWEEN DATEADD('DAY', 1 - DAY(COALESCE(D(:date), CURRENT_DATE)), COALESCE(D(:date), CURRENT_DATE)) AND COALESCE(D(:date), CURRENT_DATE)"
                + " WHERE l.kind='merchantcat' GROUP BY l.slno, l.name, l.extra ORDER BY l.slno"));
        r("getMerchantList", list("SELECT gstno, merchanttype, CAST(slNo AS VARCHAR) slNo, supplierName FROM merchant WHERE :MerchantType IS NULL OR merchanttype=:MerchantType ORDER BY supplierName"));
        r("getTravelReqList", list("SELECT 'TR-' || slNo refno, CAST(slNo AS VARCHAR) slno FROM travel WHERE exid=:ExId AND approvedStatus='Approved'"
                + " AND (D(:Date) IS NULL OR D(:Date) BETWEEN travelFromDate AND travelToDate)"));
        r("getEmpAttendeesList", list("SELECT code salesexcode, exname salesexnm, CAST(slno AS VARCHAR) slNo FROM exec WHERE slno<>:ExId ORDER BY exname"));
        r("getStateMastGstar", list("SELECT CAST(slNo AS VARCHAR) slNo, statenm FROM state ORDER BY statenm"));
        r("AddMerchant", q -> {
            Files.save(q, "gstcertificate"); Files.save(q, "bankdetails");
            return write("Merchant :suppliername added", null, "INSERT INTO merchant(exid, supplierName, gstno, addline1, addline2, cityid, areaid, stateid, pinno, concernedPerson, email, mobile,"
                    + " merchanttype, gstcertificate, bankdetails) VALUES(:ExId, :suppliername, :gstno, :addline1, :addline2, :cityid, :areaid, :stateid, :pinno, :ConcernedPerson, :email,"
                    + " :mobile, :merchanttype, :gstcertificate, :bankdetails)").handle(q);
        });
        r("getCityMastList", list("SELECT citynm, CAST(slNo AS VARCHAR) slNo FROM city WHERE :stateid IS NULL OR stateid=:stateid ORDER BY citynm"));
        r("getAreaMastList", list("SELECT areanm, CAST(areaid AS VARCHAR) slNo FROM area WHERE :cityid IS NULL OR cityid=:cityid ORDER BY areanm"));
        r("getGstInformation", list("SELECT b.branchemail email, b.branchadd fullAddress, g.gstno gstNo, b.branchphone mobile, g.printnm"
                + " FROM branch b JOIN branchgst g ON g.branchid=b.branchid WHERE :SlnoState IS NULL OR b.stateid=:SlnoState ORDER BY b.branchid"));
        r("getDisputeList", list(lk("dispute", "slno", "dispute")));

        // ===== local conveyance, disputes =====
        // modeofTravel is the mode's code as the app sends it (1 Personal Car, 2 Bike)
        r("getListLocalConveyance", list("SELECT claimabledistance claimableKms, claimableamt, CAST(execid AS VARCHAR) execid, COALESCE(trvlmodeq, '') modeofTravel, personaltravl personalKms,"
                + " self selfConveyance, CAST(c.slno AS VARCHAR) slno, status, CASE WHEN status='Approved' THEN totalpayble ELSE '0' END totalApproved, grossdistance totalKms, " + dt("trvldt") + "trvldt, totalpayble totalAmt"
                + " FROM conveyance c WHERE execid=:ExId AND trvldt BETWEEN COALESCE(D(:fdate), DATE '2000-01-01') AND COALESCE(D(:tdate), DATE '2100-01-01') ORDER BY trvldt DESC"));
        // the day's conveyance (or a new one: distances from the day's punches), the rates of the executive's branch policy, and per expense head the month's
        // limit, what the executive's other days of that month used of it and the balance; amounts the form parses are never empty
        String[][] heads = {{"claimabledistance", "trvlLimit", "trvlUsed", "balancekm"}, {"auto", "autoLimit", "autoUsed", "autoBalance"}, {"bus", "buslimit", "busUsed", "busBalance"},
                {"metro", "metroLimit", "metroUsed", "metroBalance"}, {"rentalcar", "rentalLimit", "rentalUsed", "rentalBalance"}, {"tollparking", "tollLimit", "tollUsed", "tollBalance"},
                {"train", "trainlimit", "trainUsed", "trainBalance"}, {"outstation", "outstationlimit", "outstationused", "outstationbalance"}, {"other", "otherLimit", "otherUsed", "otherBalance"}};
        StringBuilder limits = new StringBuilder(), used = new StringBuilder();
        for (String[] h : heads) {
            limits.append(", CAST(p.").append(h[1]).append(" AS VARCHAR) ").append(h[1]).append(", CAST(u.").append(h[0]).append(" AS VARCHAR) ").append(h[2])
                    .append(", CAST(p.").append(h[1]).append(" - u.").append(h[0]).append(" AS VARCHAR) ").append(h[3]);
            used.append(used.length() == 0 ? "" : ", ").append("COALESCE(SUM(CAST(COALESCE(NULLIF(").append(h[0]).append(", ''), '0') AS DECIMAL(12,2))), 0) ").append(h[0]);
        }
        StringBuilder inserted = new StringBuilder();
        for (String c : new String[] {"self:insertedSelf", "auto:insertedauto", "bus:insertedbus", "metro:insertedmetro", "rentalcar:insertedrentalcar", "tollparking:insertedtollparking",
                "train:insertedtrain", "trvlmodeq:insertedtrvlMode", "other:insertedOther", "food:insertedfood", "outstation:insertedoutstation", "fixamt:insertedfixamt", "samedayamt:sameDayAmount"})
            inserted.append(" COALESCE(NULLIF(c.").append(c.split(":")[0]).append(", ''), '0') ").append(c.split(":")[1]).append(",");
        String day = "COALESCE(D(:date), CURRENT_DATE)", odoIn = "CAST(NULLIF(odokm, '') AS DECIMAL(12,1))", odoOut = "CAST(NULLIF(outodokm, '') AS DECIMAL(12,1))"; // the punches' odometer readings
        r("getDcrLocalConveyancenew", obj("listdtwisesumList", "SELECT CAST(COALESCE(c.slno, 0) AS VARCHAR) slno, COALESCE(c.grossdistance, CAST(COALESCE(t.km, 0) AS VARCHAR)) grossdistance,"
                + " COALESCE(c.claimabledistance, CAST(COALESCE(t.km, 0) AS VARCHAR)) claimablediastance, COALESCE(NULLIF(c.odomtrkm, ''), CAST(COALESCE(t.odo, 0) AS VARCHAR)) odomtrkm,"
                + " COALESCE(NULLIF(c.odomtrkm, ''), CAST(COALESCE(t.odo, 0) AS VARCHAR)) insertedOdoMtr, c.appRemark insertedRemark," + inserted
                + " c.trainimg insertedtrainimg, c.metroimg insertedmetroimg, c.rentalcarimg insertedrentalcarimg, c.tollparkingimg insertedtollparkingimg, c.autoimg insertedautoimg,"
                + " c.busimg insertedbusimg, c.outstationimg insertedoutstationimg, c.otherimg insertedotherimg, c.foodimg,"
                + " CASE WHEN c.slno IS NOT NULL AND c.status<>'Open' THEN '1' ELSE '0' END isapprove, CASE WHEN c.slno IS NULL OR c.status='Open' THEN '0' ELSE '1' END isbtnshow,"
                + " p.isfix, CAST(p.fixamt AS VARCHAR) fixamt, CAST(COALESCE(t.km, 0) AS VARCHAR) sameDaykm, CAST(p.bikeRate AS VARCHAR) bikeRate, CAST(p.carRate AS VARCHAR) carRate"
                + limits + ", CAST(p.localfood AS VARCHAR) localfood"
                + " FROM (SELECT " + day + " d) x JOIN exec e ON e.slno=:ExId JOIN convpolicy p ON p.branchid=e.branchid LEFT JOIN conveyance c ON c.execid=:ExId AND c.trvldt=x.d"
                + " LEFT JOIN (SELECT CAST(intime AS DATE) d, ROUND(SUM(distance) / 1000.0, 1) km, SUM(CASE WHEN " + odoIn + " > 0 AND " + odoOut + " > " + odoIn
                + " THEN " + odoOut + " - " + odoIn + " ELSE 0 END) odo"
                + " FROM attendance WHERE exid=:ExId GROUP BY CAST(intime AS DATE)) t ON t.d=x.d"
                + " CROSS JOIN (SELECT " + used + " FROM conveyance WHERE execid=:ExId AND trvldt<>" + day + " AND YEAR(trvldt)=YEAR(" + day + ") AND MONTH(trvldt)=MONTH(" + day + ")) u",
                "localConveyanceList", "SELECT CAST(c.orgcat AS VARCHAR) orgcat, CAST(c.orgid AS VARCHAR) orgid, o.orgname orgnm, c.distance traveldistance,"
                + " CAST(DATEDIFF('MINUTE', c.intime, COALESCE(c.outtime, c.intime)) AS VARCHAR) travelduration,"
                // the transport of the visit's DCR (the party on the check-in's day)
                + " COALESCE((SELECT LISTAGG(DISTINCT m.name, ', ') FROM dcr d JOIN lookup m ON m.kind='transport' AND CAST(m.slno AS VARCHAR)=d.transportid"
                + " WHERE d.exid=c.exid AND d.orgid=c.orgid AND d.dcrdate=CAST(c.intime AS DATE) AND d.status='Done'), '') transport FROM checkin c JOIN org o ON o.orgid=c.orgid"
                + " WHERE c.exid=:ExId AND CAST(c.intime AS DATE)=COALESCE(D(:date), CURRENT_DATE) ORDER BY c.intime"));
        String convCols = "trvldt=D(:trvldt), grossdistance=:grossdistance, claimabledistance=:claimabledistance, personaltravl=:personaltravl, odomtrkm=:odomtrkm, trvlmodeq=:trvlmodeq,"
                + " claimableamt=:claimableamt, self=:self, train=:train, metro=:metro, rentalcar=:rentalcar, bus=:bus, auto=:auto, tollparking=:tollparking, food=:food, outstation=:outstation,"
                + " other=:other, fixamt=:fixamt, samedayamt=:samedayamt, isfix=:isfix, totalpayble=:totalpayble, isClaimable=:IsClaimable, appRemark=:AppRemark, trainimg=:trainimg,"
                + " metroimg=:metroimg, rentalcarimg=:rentalcarimg, tollparkingimg=:tollparkingimg, autoimg=:autoimg, busimg=:busimg, outstationimg=:outstationimg, otherimg=:Otherimg, foodimg=:Foodimg";
        r("addDcrLocalConveyancenew", q -> {
            if (q.exec("UPDATE conveyance SET " + convCols + " WHERE slno=:slno AND execid=:ExId AND status='Open'") == 0) q.exec("INSERT INTO conveyance SET execid=:ExId, " + convCols);
            return done("Local conveyance of Rs " + (q.get("totalpayble") == null ? "0" : q.get("totalpayble")) + " saved");
        });
        r("getViewDetailsLocalConveyance", list("SELECT appRemark, auto autoApp, bus busApp, CAST(execid AS VARCHAR) execid, metro metroApp, rentalcar rentalcarApp,"
                + " CAST(slno AS VARCHAR) slno, tollparking tollApp, train trainApp FROM conveyance WHERE slno=:slno"));
        r("AddDispute", q -> { Files.save(q, "upldfile"); return write("Dispute :_id raised", null, "INSERT INTO dispute(exid, typeid, refid, disputetypeid, upldfile, remark)"
                + " VALUES(:ExId, :typeid, :refid, :disputetypeid, :upldfile, :remark)").handle(q); });

        // ===== travel requests =====
        r("getListOfApprovalManagerData", list("SELECT COALESCE(h.exname, '') approvar1, COALESCE(hh.exname, '') approvar2 FROM exec e LEFT JOIN exec h ON h.slno=e.head"
                + " LEFT JOIN exec hh ON hh.slno=h.head WHERE e.slno=:ExId"));
        r("InsertTravelTxnData", write("Travel request TR-:_id submitted", null, "INSERT INTO travel(exid, travelFromDate, travelToDate, reqfromDt, reqtoDt, totalTravelDays, source, destination, stop1, stop2,"
                + " returnSource, returnDestination, modeOfTransport, accomodationDays, purpose, remark, personalTravel, personalTravelDays, personalTFromDate, personalTToDate)"
                + " VALUES(:ExId, D(:TravelFromDate), D(:TravelToDate), D(:TravelFromDate), D(:TravelToDate), :TotalTravelDays, :Source, :Destination, :Stop1, :Stop2, :ReturnSource,"
                + " :ReturnDestination, :ModeOfTransport, :AccomodationDays, :Purpose, :Remark, :PersonalTravel, :PersonalTravelDays, D(:PersonalTFromDate), D(:PersonalTToDate))"));
        r("getlistofcity", list("SELECT c.slNo cityID, c.citynm cityName, s.slNo stateID, s.statenm stateName FROM city c JOIN state s ON s.slNo=c.stateid ORDER BY c.citynm"));
        r("getlistofTravelModeOfTransport", list("SELECT name modeOfTransport, slno transportId FROM lookup WHERE kind='travelmode' ORDER BY slno"));
        r("getlistofTravelPurpose", list("SELECT slno purposeId, name purposeName FROM lookup WHERE kind='travelpurpose' ORDER BY slno"));
        // travelFrom/ToDate: the dates as approved (or as requested until then), reqfromDt/reqtoDt: as requested; one approval level, so no second approver
        String trav = "SELECT CAST(t.slNo AS VARCHAR) travelTxnId, 'TR-' || t.slNo travelReqId, " + dt("t.requestdate") + "requestDate, " + dt("t.travelFromDate") + "travelFromDate, " + dt("t.travelToDate") + "travelToDate, t.totalTravelDays,"
                + " " + dt("COALESCE(t.reqfromDt, t.travelFromDate)") + "reqfromDt, " + dt("COALESCE(t.reqtoDt, t.travelToDate)") + "reqtoDt, COALESCE(NULLIF(t.accomodationDays, ''), '0') accomodationDays,"
                + " t.stop1, t.stop2, t.approvedStatus, e.exname employeeName, m.name modeOfTransportString,"
                + " (SELECT LISTAGG(name, ', ') FROM lookup x WHERE x.kind='travelpurpose' AND ',' || REPLACE(t.purpose, ' ', '') || ',' LIKE '%,' || x.slno || ',%') purposeString,"
                + " LOWER(t.personalTravel)='true' personalTravel, CASE WHEN LOWER(t.personalTravel)='true' THEN 'Yes' ELSE 'No' END personalTravelString,"
                + " COALESCE(NULLIF(t.personalTravelDays, ''), '0') personalTravelDays, " + dt("t.personalTFromDate") + "personalTFromDate, " + dt("t.personalTToDate") + "personalTToDate,"
                + " COALESCE(a.exname, '') approvedBy1String, " + dt("t.approvedBy1Date") + "approvedBy1Date, '' approvedBy2String, '' approvedBy2Date, " + dt("t.withdrawDate") + "withdrawDate,"
                + " t.source, t.destination, t.remark FROM travel t JOIN exec e ON e.slno=t.exid LEFT JOIN lookup m ON m.kind='travelmode' AND CAST(m.slno AS VARCHAR)=t.modeOfTransport"
                + " LEFT JOIN exec a ON a.slno=t.approvedBy1";
        r("getListOfAllTravelData", list(trav + " WHERE t.exid=:ExId ORDER BY t.slNo DESC"));
        r("getListOfAllTravelManagerData", list(trav + " WHERE e.head=:ExId AND (:search IS NULL OR LOWER(e.exname) LIKE '%' || LOWER(:search) || '%') ORDER BY t.slNo DESC", true));
        r("WithdrawTravelTxnRequest", write("Data Updated: request withdrawn", "Only a pending request can be withdrawn",
                "UPDATE travel SET approvedStatus='Withdrawn', actionRemark=:WithdrawRemark, withdrawDate=CURRENT_TIMESTAMP WHERE slNo=:TravelTxnId AND exid=:ExId AND approvedStatus='Pending'"));
        r("ApprovedRejectTravelTxnRequest", write("Data Updated: request :ApprovedStatus", "Only a pending request of your team can be approved or rejected",
                "UPDATE travel SET approvedStatus=CASE WHEN :ApprovedStatus='Approved' THEN 'Approved' ELSE 'Reject' END, actionRemark=:RejectRemark,"
                        + " approvedBy1=CASE WHEN :ApprovedStatus='Approved' THEN :ExId END, approvedBy1Date=CASE WHEN :ApprovedStatus='Approved' THEN CURRENT_TIMESTAMP END"
                        + " WHERE slNo=:TravelTxnId AND approvedStatus='Pending' AND exid IN (SELECT slno FROM exec WHERE head=:ExId)"));
        r("GetTravelRequestList", list("SELECT t.slNo, e.exname salesExecutiveName, " + dt("t.travelFromDate") + "travelFromDate, " + dt("t.travelToDate") + "travelToDate, " + dt("t.requestdate") + "requestdate, t.source, t.destination, 'TR-' || t.slNo refNo,"
                + " m.name modeOfTransport, (SELECT LISTAGG(name, ', ') FROM lookup x WHERE x.kind='travelpurpose' AND ',' || REPLACE(t.purpose, ' ', '') || ',' LIKE '%,' || x.slno || ',%') purpose, t.remark"
                + " FROM travel t JOIN exec e ON e.slno=t.exid LEFT JOIN lookup m ON m.kind='travelmode' AND CAST(m.slno AS VARCHAR)=t.modeOfTransport"
                + " WHERE e.head=:ExId AND t.approvedStatus='Pending' ORDER BY t.slNo", true));
        r("UpdateTravelRequestStatus", write("Request updated", "No pending request with this number",
                // the screen sends a fixed Exeid: the approver is the executive's head
                "UPDATE travel SET approvedStatus=CASE :Action WHEN '1' THEN 'Approved' WHEN '2' THEN 'Reject' ELSE approvedStatus END, actionRemark=:Remark,"
                        + " approvedBy1=CASE :Action WHEN '1' THEN (SELECT head FROM exec WHERE slno=travel.exid) END, approvedBy1Date=CASE :Action WHEN '1' THEN CURRENT_TIMESTAMP END,"
                        + " travelFromDate=COALESCE(D(:Fromdate), travelFromDate), travelToDate=COALESCE(D(:ToDate), travelToDate) WHERE slNo=:Slno AND approvedStatus='Pending'"));

        // ===== vehicles, trips, inspection =====
        r("getVehicleList", list("SELECT img, mfgby, model, ownedBy, CAST(vehicleId AS VARCHAR) vehicleId, vehicleNo, vehicleType FROM vehicle WHERE exid=:ExId ORDER BY vehicleId"));
        r("AddVehicleMaster", write("Vehicle :VehicleNo added", null, "INSERT INTO vehicle(exid, vehicleType, vehicleNo, ownedBy, img, model, mfgby, odoimg)"
                + " VALUES(:ExId, (SELECT name FROM lookup WHERE kind='vehicletype' AND slno=:VehicleType), :VehicleNo, (SELECT name FROM lookup WHERE kind='vehicleowner' AND slno=:OwnedBy), :img, :model, :mfgby, :odoimg)"));
        r("getTripList", list("SELECT " + dt("t.date") + "date, " + img("t.endtripimg") + "endtripimg, CAST(t.exeid AS VARCHAR) exeid, t.fromkm, v.mfgby, v.model, v.ownedBy, 'TRIP-' || t.slno refno, " + img("t.starttripimg") + "starttripimg, t.tokm, v.vehicleNo,"
                + " v.vehicleType, CAST(t.vehid AS VARCHAR) vehid, CASE WHEN COALESCE(t.tokm, '0') IN ('', '0') THEN 'false' ELSE 'true' END isCompleted, CAST(t.slno AS VARCHAR) slno,"
                + " CASE WHEN t.date=CURRENT_DATE THEN 'false' ELSE 'true' END isEdited FROM trip t JOIN vehicle v ON v.vehicleId=t.vehid"
                + " WHERE t.exeid=:ExId AND (:VehId IS NULL OR :VehId='0' OR t.vehid=:VehId) ORDER BY t.date DESC, t.slno DESC"));
        r("AddTrip", q -> {
            Files.save(q, "StartTripImg"); Files.save(q, "EndTripImg");
            if (q.exec("UPDATE trip SET vehid=:VehicleID, date=D(:Date), starttripimg=CASE WHEN :StartTripImg='0' THEN starttripimg ELSE :StartTripImg END, fromkm=:FromKm,"
                    + " endtripimg=CASE WHEN :EndTripImg='0' THEN endtripimg ELSE :EndTripImg END, tokm=:ToKm, suploadby=:suploadby, euploadby=:euploadby"
                    + " WHERE slno=:slno AND exeid=:ExId") == 0)
                q.exec("INSERT INTO trip(exeid, vehid, date, starttripimg, fromkm, endtripimg, tokm, suploadby, euploadby)"
                        + " VALUES(:ExId, :VehicleID, COALESCE(D(:Date), CURRENT_DATE), :StartTripImg, :FromKm, :EndTripImg, :ToKm, :suploadby, :euploadby)");
            return done("Trip saved");
        });
        r("updateTripEnd", q -> { Files.save(q, "EndTripImg"); return write("Trip ended at :ToKm km", "No such trip",
                "UPDATE trip SET endtripimg=:EndTripImg, tokm=:ToKm WHERE slno=:slno AND exeid=:ExId").handle(q); });
        r("GetExecWiseVendorReqList", list("SELECT vendorname, FORMATDATETIME(inspectiondate, 'MM/dd/yyyy hh:mm:ss a', 'en') inspectiondate, referenceNo, CAST(slno AS VARCHAR) slno, status, vaddress, vcontact FROM vendorreq WHERE exid=:ExId ORDER BY inspectiondate"));
        r("getExecWiseVendorReqitemList", list("SELECT i.files, FORMATDATETIME(r.inspectiondate, 'MM/dd/yyyy hh:mm:ss a', 'en') inspectiondate, i.productCode, i.refID, i.remark, CAST(i.slno AS VARCHAR) slno, i.status,"
                + " CASE WHEN i.status='0' THEN '1' ELSE '0' END isedit, i.files imageFileName, i.files<>'' isImageUploaded, FALSE showError"
                + " FROM vendoritem i JOIN vendorreq r ON r.slno=i.reqslno WHERE i.reqslno=:slno ORDER BY i.slno"));
        r("updateinspectionbyuexec", q -> {
            for (Object o : (List<?>) Backend.parse(q.get("Details") == null ? "[]" : q.get("Details"))) {
                Map<?, ?> m = (Map<?, ?>) o;
                for (String k : new String[] {"slno", "remark", "status", "img"}) q.p.put("_" + k, m.get(k) == null ? null : m.get(k).toString());
                q.exec("UPDATE vendoritem SET remark=COALESCE(:_remark, ''), status=COALESCE(:_status, status), files=COALESCE(:_img, files) WHERE slno=:_slno AND refID=:RefID");
            }
            q.exec("UPDATE vendorreq SET status='Complete' WHERE referenceNo=:RefID AND NOT EXISTS(SELECT 1 FROM vendoritem WHERE refID=:RefID AND status='0')");
            return done("Inspection updated");
        });

        // ===== lead generation =====
        r("AutomationLeadGenerationAdd", q -> {
            for (String k : new String[] {"Architect", "Builder", "Electrical", "Other"}) {
                String pre = k.equals("Architect") ? "Architech_" : k + "_";
                q.p.put("_kind", k.toLowerCase()); q.p.put("_no", q.get(k + "MobileNo")); q.p.put("_nm", q.get(k.equals("Architect") ? "ArchitectName" : k + "Name")); q.p.put("_cn", q.get(pre + "CompanyName"));
                if (q.get("_no") != null && q.exec("UPDATE contact SET name=COALESCE(:_nm, name), compname=COALESCE(:_cn, compname) WHERE kind=:_kind AND mobile=:_no") == 0)
                    q.exec("INSERT INTO contact(kind, mobile, name, compname) VALUES(:_kind, :_no, :_nm, :_cn)");
            }
            return write("Lead LD-:_id created", null, "INSERT INTO lead(exid, purpose, cust_Mob_No, cust_Name, emailID, address1, address2, pincode, stateID, districtID, city, divisionID,"
                    + " categoryID, architect, builder, electric, other, available_dt, available_time, remark) VALUES(:CIN, :Purpose, :CustomerMobileNo, :CustomerName, :EmailID, :AddressLine1,"
                    + " :AddressLine2, :Pincode, :StateID, :DistrictID, :City, :AutomationCategoryID, :ItemID, :ArchitectMobileNo, :BuilderMobileNo, :ElectricalMobileNo, :OtherMobileNo,"
                    + " :Available_dt, :Available_time, :Remark)").handle(q);
        });
        r("GetAutomationLeadGenerationArchitechNo", list("SELECT name architech_Name, mobile architech_No, compname, CAST(slno AS VARCHAR) slno FROM contact WHERE kind='architect' AND mobile=:MobileNo"));
        r("GetAutomationLeadGenerationBuilderNo", list("SELECT CAST(slno AS VARCHAR) slno, mobile builderNo, name builder_Name, compname FROM contact WHERE kind='builder' AND mobile=:MobileNo"));
        r("GetAutomationLeadGenerationElectricalNo", list("SELECT CAST(slno AS VARCHAR) slno, mobile electricalNo, name electrical_Name, compname FROM contact WHERE kind='electrical' AND mobile=:MobileNo"));
        r("GetAutomationLeadGenerationOther", list("SELECT CAST(slno AS VARCHAR) slno, mobile otherNo, name other_Name, compname FROM contact WHERE kind='other' AND mobile=:MobileNo"));
        r("GetDistrictMaster", list("SELECT distrctnm, CAST(slNo AS VARCHAR) slNo FROM district WHERE :StateId IS NULL OR stateid=:StateId ORDER BY distrctnm", true));
        r("GetAutomationLeadGenerationCategory", list("SELECT CAST(catid AS VARCHAR) slNo, catnm categorynm, FALSE isSelected FROM category WHERE :DivisionId IS NULL OR divisionid=:DivisionId ORDER BY catnm"));
        r("getPincodeDetails", list("SELECT c.citynm, d.distrctnm, CAST(d.slNo AS VARCHAR) districtID, CAST(s.slNo AS VARCHAR) stateID, s.statenm FROM pincode p JOIN city c ON c.slNo=p.cityid"
                + " JOIN district d ON d.slNo=c.districtid JOIN state s ON s.slNo=c.stateid WHERE p.pincode=:Pincode"));
        r("GetAutomationLeadGenerationItem", list("SELECT itemnm, CAST(itemid AS VARCHAR) slNo FROM item WHERE ',' || :categoryid || ',' LIKE '%,' || catid || ',%' ORDER BY itemnm"));
        r("GetAutomationLeadGenerationPurpose", list("SELECT name purposeName, CAST(slno AS VARCHAR) slNo FROM lookup WHERE kind='leadpurpose' ORDER BY slno"));
        // a lead's division is the app's AutomationCategoryID, its categories the app's ItemID
        String lead = "SELECT l.cust_Mob_No, l.cust_Name, l.address1 || ' ' || COALESCE(l.address2, '') || ', ' || COALESCE(l.city, '') || ' ' || COALESCE(l.pincode, '') fullAddress,"
                + " 'LD-' || l.slNo reference_NO, CAST(l.slNo AS VARCHAR) slNo, l.approvalStatus, l.requestDate requestedDate, l.requestDate, l.available_dt, l.available_time, l.remark,"
                + " e.exname salesExName, e.code empCode, COALESCE(ar.name, '') architech_Name, COALESCE(l.architect, '') architech_No, CASE WHEN l.architect IS NULL THEN 'No' ELSE 'Yes' END involve_Architech,"
                + " COALESCE(bu.name, '') builder_Name, COALESCE(l.builder, '') builder_No, CASE WHEN l.builder IS NULL THEN 'No' ELSE 'Yes' END involve_Builder,"
                + " COALESCE(el.name, '') electric_Name, COALESCE(l.electric, '') electric_No, CASE WHEN l.electric IS NULL THEN 'No' ELSE 'Yes' END involve_Electric,"
                + " COALESCE(ot.name, '') other_Name, COALESCE(l.other, '') other_No, CASE WHEN l.other IS NULL THEN 'No' ELSE 'Yes' END involve_Other,"
                + " (SELECT LISTAGG(catnm, ', ') FROM category x WHERE ',' || REPLACE(l.categoryID, ' ', '') || ',' LIKE '%,' || x.catid || ',%') categoryNames,"
                + " (SELECT LISTAGG(catnm, ', ') FROM category x WHERE ',' || REPLACE(l.categoryID, ' ', '') || ',' LIKE '%,' || x.catid || ',%') itemNames,"
                + " COALESCE((SELECT divisionnm FROM division WHERE CAST(slno AS VARCHAR)=l.divisionID), '') division,"
                + " CASE WHEN EXISTS(SELECT 1 FROM quotation q WHERE q.leadid=l.slNo) THEN 'QT-' || l.slNo ELSE '' END quotationNo"
                + " FROM lead l JOIN exec e ON e.slno=l.exid LEFT JOIN contact ar ON ar.kind='architect' AND ar.mobile=l.architect LEFT JOIN contact bu ON bu.kind='builder' AND bu.mobile=l.builder"
                + " LEFT JOIN contact el ON el.kind='electrical' AND el.mobile=l.electric LEFT JOIN contact ot ON ot.kind='other' AND ot.mobile=l.other";
        r("GetAllAutomationLeadGeneration", list(lead + " WHERE l.exid=:CIN AND l.requestDate BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), DATE '2100-01-01')"
                + " AND (:SearchData IS NULL OR LOWER(l.cust_Name) LIKE '%' || LOWER(:SearchData) || '%') ORDER BY l.slNo DESC"));
        r("GetDetailsByIDAutomationLeadGeneration", list(lead + " WHERE l.slNo=:SlNo"));
        r("AutomationLeadGenerationStatusUpdate", write("Lead status changed to :Status", "No such lead",
                "UPDATE lead SET approvalStatus=:Status, remark=COALESCE(:Remark, remark), followUp=:FollowUpDate WHERE slNo=:SlNo"));
        r("AutomationLeadGenerationShowroomQuotationInsert", q -> {
            for (Object o : (List<?>) Backend.parse(q.get("OrderDetails") == null ? "[]" : q.get("OrderDetails"))) {
                Map<?, ?> m = (Map<?, ?>) o;
                q.p.put("_item", String.valueOf(m.containsKey("slno") ? m.get("slno") : m.get("ItemID")));
                q.p.put("_qty", String.valueOf(m.containsKey("quantity") ? m.get("quantity") : m.get("Qty")));
                q.exec("INSERT INTO quotation(leadid, itemid, quantity) VALUES(:HeadSlNo, :_item, :_qty)");
            }
            return write("Quotation QT-:HeadSlNo saved", "No such lead", "UPDATE lead SET approvalStatus='Showroom Quotation' WHERE slNo=:HeadSlNo").handle(q);
        });
        r("GetShowroomQuotationListAutomationLeadGeneration", list("SELECT d.divisionnm, i.itemcode productCode, CAST(i.dlp AS VARCHAR) rate, CAST(i.itemid AS VARCHAR) slno, i.unitnm unitName,"
                + " '1' unitid, 0 quantity, FALSE isRow, '' headerName, FALSE isSelected FROM item i JOIN division d ON d.slno=i.divisionid"
                + " WHERE :SearchItem IS NULL OR LOWER(i.itemnm || i.itemcode) LIKE '%' || LOWER(:SearchItem) || '%' ORDER BY d.slno, i.itemcode"));

        // ===== nukkad meet =====
        r("NukkadMeetRequestById", q -> {
            List<Map<String, Object>> meets = q.rows("SELECT CAST((SELECT COUNT(*) FROM meetguest g WHERE g.meetid=m.slno AND g.checkinStatus='1') AS VARCHAR) addtenceTotalCount,"
                    + " m.expectedExpense, COALESCE((SELECT LISTAGG(x.exname, ',') WITHIN GROUP (ORDER BY x.exname) FROM meetcompanion c JOIN exec x ON x.slno=c.exid WHERE c.meetid=m.slno), '') listaddcomsalesExnm, m.meetPincode, m.meetVenueAdd, m.meetVenueAddTypename, m.meetcity, m.meetdate, m.meetdistrict, m.meetname, m.meetremark,"
                    + " m.meetstate, m.purposeName, CAST(m.slno AS VARCHAR) slno, m.status, m.typeOfMeet FROM meet m JOIN exec e ON e.slno=m.exid WHERE m.exid=:ExecId ORDER BY m.meetdate");
            for (Map<String, Object> m : meets) { q.p.put("_m", (String) m.get("slno")); m.put("listGiftItem", q.rows("SELECT itemnm, CAST(slno AS VARCHAR) slno, url, FALSE isSelected FROM meetgift WHERE meetid=:_m")); }
            return reply(meets);
        });
        r("NukkadMeetRequestGuestList", list("SELECT u.category, u.mobile, u.name, u.photo, g.status, '' url, g.checkinStatus, g.checkinStatus='1' isChecked FROM meetguest g"
                + " JOIN member u ON u.slno=g.userid WHERE g.meetid=:NukkedId ORDER BY u.name"));
        r("GetUserbyMobile", q -> { // the screens read a missing "data" as "no such user"
            List<Map<String, Object>> u = q.rows("SELECT address, category, email, mobile, name, pincode, CAST(slno AS VARCHAR) slno, status, photo FROM member WHERE mobile=:Mobile OR uniquekey=:Mobile");
            return u.isEmpty() ? env(false, "No user is registered with this number", null) : reply(u); });
        r("NukkadmeetAddGuest", q -> q.rows("SELECT 1 FROM member WHERE slno=:UserID").isEmpty() ? fail("No member has this number") : write("Guest added to the meet", "Guest is already in this meet",
                "INSERT INTO meetguest(meetid, userid) SELECT :MeetID, :UserID FROM DUAL WHERE NOT EXISTS(SELECT 1 FROM meetguest WHERE meetid=:MeetID AND userid=:UserID)").handle(q));
        // ScanGuestFragment reads data[0].msg on success and the message when "data" is missing
        r("NukkadmeetCheckin", q -> q.exec("UPDATE meetguest SET checkinStatus='1', status='Attended' WHERE meetid=:MeetID AND userid=:UserID AND checkinStatus='0'"
                        + " AND EXISTS(SELECT 1 FROM member WHERE slno=:UserID AND (:UniqueKey IS NULL OR uniquekey=:UniqueKey))") == 0
                ? env(false, "Guest is not invited or already checked in", null) : done("Guest checked in"));
        r("NukkadmeetGift", q -> q.exec("UPDATE meetguest SET giftid=:GiftID WHERE meetid=:MeetID AND userid=:UserID AND checkinStatus='1' AND giftid IS NULL") == 0
                ? env(false, "Guest has not checked in or already got a gift", null) : done("Gift handed over"));
        r("NukkadMeetSMSSend", q -> {
            List<Map<String, Object>> m = q.rows("SELECT meetname, meetdate, meetVenueAdd FROM meet WHERE slno=:MeetID");
            if (m.isEmpty() || q.get("Mobile") == null) return fail("Select a meet and a mobile number");
            q.p.put("_text", "You are invited to " + m.get(0).get("meetname") + " on " + Backend.json(m.get(0).get("meetdate")).replace("\"", "") + " at " + m.get(0).get("meetVenueAdd"));
            for (String mob : q.get("Mobile").split(",")) { q.p.put("_mob", mob.trim()); q.exec("INSERT INTO sms(mobile, text) VALUES(:_mob, :_text)"); Backend.log("SMS to " + mob.trim() + ": " + q.get("_text")); }
            return done("Invite sent");
        });

        // ===== showroom visitors =====
        // a visitor as ShowroomVisitorsData reads it: ids as numbers, itemids the category ids and itemid their names, the follow-up as the edit screen parses it (dd/MM/yyyy hh:mma)
        String vt = " LEFT JOIN lookup %1$s ON %1$s.kind='visitortype' AND %1$s.slno=%2$s";
        r("getlistofvisitor", list("SELECT 'V-' || v.visitorid visitorcode, v.visitorid, v.typeofvisitor tyepeofvisitor, t.name visitortype, v.showroomid, v.fullaname, v.mobile, v.emailid,"
                + " v.pincode, v.address, v.cityid, c.citynm, s.statenm statename, " + img("v.visitorimg") + "visitorimg, v.companyname, v.concernperson, v.designation, v.contactno,"
                + " v.email companyemail, v.companypin, v.companyaddress1 companyAddress1, v.companyaddress2 companyAddress2, v.companycityid companyCityId, cc.citynm companyCityName,"
                + " cs.statenm companystatename, " + img("v.visitingcardimg") + "visitingcardimg, v.visitor1 fullNamevisitor1, t1.name typeofvisitor1, v.mobile1 mobilevisitor1,"
                + " v.visitor2 fullNamevisitor2, t2.name typeofvisitor2, v.mobile2 mobilevisitor2, v.leadtype leadtypeID, lt.name leadtype, v.itemid itemids,"
                + " (SELECT LISTAGG(x.catnm, ',') WITHIN GROUP (ORDER BY x.catid) FROM category x WHERE ',' || REPLACE(v.itemid, ' ', '') || ',' LIKE '%,' || x.catid || ',%') itemid,"
                + " FORMATDATETIME(v.followupdatetime, 'dd/MM/yyyy hh:mma', 'en') followupdatetime, v.followupremark FROM visitor v" + String.format(vt, "t", "v.typeofvisitor")
                + String.format(vt, "t1", "v.visitortype1") + String.format(vt, "t2", "v.visitortype2") + " LEFT JOIN lookup lt ON lt.kind='leadtype' AND lt.slno=v.leadtype"
                + " LEFT JOIN city c ON c.slNo=v.cityid LEFT JOIN state s ON s.slNo=c.stateid LEFT JOIN city cc ON cc.slNo=v.companycityid LEFT JOIN state cs ON cs.slNo=cc.stateid WHERE v.exid=:ExId"
                + " AND (:SearchBy IS NULL OR LOWER(v.fullaname || v.mobile) LIKE '%' || LOWER(:SearchBy) || '%') ORDER BY v.visitorid DESC"));
        r("getvisitortype", list("SELECT slno, name visitorType FROM lookup WHERE kind='visitortype' ORDER BY slno"));
        r("execwiseshowroom", list("SELECT name, slno FROM lookup WHERE kind='showroom' ORDER BY slno"));
        r("getlistofcitystate", list("SELECT c.slNo cityID, c.citynm cityName, s.slNo stateID, s.statenm stateName FROM city c JOIN state s ON s.slNo=c.stateid ORDER BY c.citynm"));
        r("getleadtype", list("SELECT name leadType, slno FROM lookup WHERE kind='leadtype' ORDER BY slno"));
        r("getenquirytype", list("SELECT name enquirytype, slno FROM lookup WHERE kind='enquirytype' ORDER BY slno"));
        r("AddVisitorDetails", q -> {
            Files.save(q, "visitorimg"); Files.save(q, "visitingcardimg");
            // the follow-up comes as MM/dd/yyyy hh:mm a
            String cols = "typeofvisitor=:tyepeofvisitor, showroomid=:Showroomid, visitorimg=:visitorimg, fullaname=:fullaname, mobile=:Mobile, emailid=:emailid, pincode=:pincode,"
                    + " cityid=:cityid, address=:Address, companyname=:companyname, concernperson=:concernperson, designation=:designation, contactno=:contactno, email=:email,"
                    + " companypin=:pin, companycityid=:city1, companyaddress1=:Address1, companyaddress2=:Address2,"
                    + " leadtype=:leadtype, followupdatetime=PARSEDATETIME(:followupdatetime, 'MM/dd/yyyy hh:mm a', 'en'), followupremark=:followupremark, itemid=:itemid,"
                    + " visitingcardimg=:visitingcardimg, visitor1=:FullNamevisitor1, visitortype1=:typeofvisitor1, mobile1=:mobilevisitor1,"
                    + " visitor2=:FullNamevisitor2, visitortype2=:typeofvisitor2, mobile2=:mobilevisitor2";
            if (q.exec("UPDATE visitor SET " + cols + " WHERE visitorid=:visitorid AND exid=:ExId") == 0) q.exec("INSERT INTO visitor SET exid=:ExId, " + cols);
            return done("Contact info saved");
        });
        r("AddEnquiryDetails", write("Enquiry EQ-:_id saved", null, "INSERT INTO enquiry(exid, visitorid, enquirytype, onsitepersonname, contactno, pincoide, cityid, addressline1,"
                + " addressline2, comment) VALUES(:ExId, :visitorid, :enquirytype, :onsitepersonname, :contactno, :pincoide, :cityid, :Addressline1, :Addressline2, :comment)"));
        r("getlistofvisitorenquiry", list("SELECT q.addressline1, q.addressline2, q.cityid, c.citynm, q.comment, q.contactno, q.enquirytype enquirytypeID, t.name enquirytypename, q.exid exId,"
                + " q.onsitepersonname, q.enquiryStatus, q.pincoide, 'EQ-' || q.slno enquiryCode, e.exname salesexnm FROM enquiry q JOIN exec e ON e.slno=q.exid"
                + " LEFT JOIN city c ON c.slNo=q.cityid LEFT JOIN lookup t ON t.kind='enquirytype' AND t.slno=q.enquirytype"
                + " WHERE q.exid=:ExId AND (:visitorid IS NULL OR :visitorid='-1' OR q.visitorid=:visitorid)"
                + " AND (:SearchBy IS NULL OR LOWER(q.onsitepersonname) LIKE '%' || LOWER(:SearchBy) || '%') ORDER BY q.slno DESC"));
        r("getDivisionlistforvisitor", list("SELECT divisionnm divisionName, slno slNo, 'https://storage.example/img/' || REPLACE(divisionnm, ' ', '%20') || '.png' divisionImage FROM division ORDER BY slno"));
        r("getcatlistforvisitor", list("SELECT catnm catName, catid slNo, 'https://storage.example/img/' || REPLACE(catnm, ' ', '%20') || '.png' catImage FROM category"
                + " WHERE :Div IS NULL OR ',' || :Div || ',' LIKE '%,' || divisionid || ',%' ORDER BY catnm"));

        // ===== sales: dealers, dashboard, orders, documents =====
        String mine = " (:CIN IS NULL AND d.exid IN " + team("ExId") + " OR d.cin=:CIN AND d.exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId))"; // a CIN comes with Hierarchy 0
        r("dealerByEx", list("SELECT d.dealnm, d.dealnm2, d.cin, CAST(d.exid AS VARCHAR) exid, e.exname executiveName, e.workingarea executiveAddress, CAST(e.slno AS VARCHAR) executiveSlno"
                + " FROM dealer d JOIN exec e ON e.slno=d.exid WHERE d.exid IN (SELECT slno FROM exec WHERE slno=:slno OR head=:slno) ORDER BY d.dealnm"));
        r("dealerDetails", list("SELECT CASE WHEN d.blocked THEN 'Blocked' ELSE 'Active' END status, d.cin slno, d.contactperson usernm, e.exname, d.mobile, d.email, d.dealnm firmname, d.gstno,"
                + " CAST(d.branchid AS VARCHAR) branchid, e.mobile exmobile, '' lastsynclead, 'true' issuccess, b.branchnm, b.branchadd, h.exname exhead, h.mobile exheadmobile,"
                + " CAST(d.stateid AS VARCHAR) stateid, b.branchemail, b.branchphone FROM dealer d JOIN exec e ON e.slno=d.exid JOIN branch b ON b.branchid=d.branchid"
                + " LEFT JOIN exec h ON h.slno=e.head WHERE d.cin=:CIN"));
        // no dates: the current financial year (April to March)
        String fs = "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) + 8, 12), DATE_TRUNC('MONTH', CURRENT_DATE))";
        String sale = "(SELECT i.divisionid, SUM(i.amount) s FROM invoice i JOIN dealer d ON d.cin=i.cin WHERE" + mine
                + " AND i.invoiceDate BETWEEN COALESCE(D(:FromDate), " + fs + ") AND COALESCE(D(:ToDate), DATEADD('DAY', -1, DATEADD('YEAR', 1, " + fs + "))) GROUP BY i.divisionid)";
        String tgt = "(SELECT divisionid, SUM(target) t, SUM(dealertarget) dt FROM target WHERE exid IN " + team("ExId") + " GROUP BY divisionid)";
        r("getSalesExecutivetarget", obj("saleexesaleandtargetDetails", "SELECT v.divisionnm division, CAST(COALESCE(t.t, 0) AS VARCHAR) target, CAST(COALESCE(s.s, 0) AS VARCHAR) sales,"
                + " CAST(COALESCE(t.dt, 0) AS VARCHAR) dealertarget FROM division v LEFT JOIN " + sale + " s ON s.divisionid=v.slno LEFT JOIN " + tgt + " t ON t.divisionid=v.slno ORDER BY v.slno",
                "", "SELECT CAST(COALESCE((SELECT SUM(s) FROM " + sale + "), 0) AS VARCHAR) totalSale, CAST(COALESCE((SELECT SUM(t) FROM " + tgt + "), 0) AS VARCHAR) totalTarget,"
                + " CAST(COALESCE((SELECT SUM(dt) FROM " + tgt + "), 0) AS VARCHAR) totaldealerTarget"));
        r("salesandTargetExcutive", list("SELECT CAST(COALESCE((SELECT SUM(s) FROM " + sale + "), 0) AS VARCHAR) sales, CAST(COALESCE((SELECT SUM(t) FROM " + tgt + "), 0.00) AS VARCHAR) target"));
        r("getOrderDivisionAndCat", list("SELECT CAST(v.slno AS VARCHAR) divisionid, v.divisionnm, CAST(c.catid AS VARCHAR) catid, c.catnm,"
                + " 'https://storage.example/img/' || REPLACE(c.catnm, ' ', '%20') || '.png' catimage FROM category c JOIN division v ON v.slno=c.divisionid ORDER BY v.slno, c.catnm"));
        r("getOrderCatItemDetails", list("SELECT subcategorynm, 'https://storage.example/img/' || REPLACE(subcategorynm, ' ', '%20') || '.png' subcategoryurl, itemnm, itemcode FROM item"
                + " WHERE divisionid=:DivisionId AND catid=:CategoryId ORDER BY subcategorynm, itemcode"));
        String items = "SELECT CAST(i.itemid AS VARCHAR) itemid, CAST(i.catid AS VARCHAR) categoryId, CAST(i.divisionid AS VARCHAR) divisionId, i.itemcode, CAST(i.mrp AS VARCHAR) mrp,"
                + " CAST(i.dlp AS VARCHAR) dlp, CAST(i.discount AS VARCHAR) discount, 'GST' taxtype, CAST(i.taxpercent AS VARCHAR) taxpercent, i.promo pramotionaldiscount, c.catnm categorynm,"
                + " v.divisionnm, CAST(i.cartoonQty AS VARCHAR) cartoonQty, CAST(i.catid AS VARCHAR) subCategoryId, i.subcategorynm, i.colornm, CAST(i.stock AS VARCHAR) approveQty,"
                + " '0' unapproveQty, CAST(i.boxQty AS VARCHAR) boxQty, i.unitnm, CAST(i.stock AS VARCHAR) stock, i.itemnm FROM item i JOIN category c ON c.catid=i.catid JOIN division v ON v.slno=i.divisionid";
        r("getOrderItemDetails", list(items + " WHERE (:ItemId IS NOT NULL AND ',' || :ItemId || ',' LIKE '%,' || i.itemid || ',%')"
                + " OR (:ItemId IS NULL AND (:DivisionId IS NULL OR :DivisionId='0' OR i.divisionid=:DivisionId) AND (:CategoryId IS NULL OR :CategoryId='0' OR i.catid=:CategoryId)) ORDER BY i.itemcode"));
        r("getOrderItemCatPriceDetails", list(items + " WHERE i.itemcode=:ItemCode OR i.itemnm=:ItemName"));
        r("placeOrder", q -> {
            List<?> lines = (List<?>) Backend.parse(q.get("OrderDetails") == null ? "[]" : q.get("OrderDetails"));
            List<String> changed = new ArrayList<>();
            for (Object o : lines) {
                Map<?, ?> m = (Map<?, ?>) o;
                q.p.put("_item", String.valueOf(m.get("ItemId"))); q.p.put("_dlp", String.valueOf(m.get("DLP")));
                if (q.rows("SELECT 1 FROM item WHERE itemid=:_item AND dlp=CAST(:_dlp AS DECIMAL(10,2))").isEmpty()) changed.add(q.get("_item"));
            }
            if (lines.isEmpty()) return fail("The cart is empty");
            if (!changed.isEmpty()) return env(false, "Rates changed", List.of(Map.of("type", "Item", "message", String.join(",", changed))));
            q.exec("INSERT INTO orders(cin, exid, divisionid, amount) VALUES(:CIN, :ExId, :DivisionId, CAST(:Amount AS DECIMAL(14,2)))");
            String po = q.get("_id");
            for (Object o : lines) {
                Map<?, ?> m = (Map<?, ?>) o;
                q.p.put("_item", String.valueOf(m.get("ItemId"))); q.p.put("_qty", String.valueOf(m.get("Qty"))); q.p.put("_dlp", String.valueOf(m.get("DLP")));
                q.p.put("_amt", String.valueOf(m.get("WithTaxAmount"))); q.p.put("_po", po);
                q.exec("INSERT INTO orderline VALUES(:_po, :_item, :_qty, :_qty, :_dlp, :_amt)");
            }
            return done("Order PO-" + po + " placed");
        });
        r("orderDetails", obj("*orderdata", "SELECT d.dealnm partynm, 'PO-' || o.ponum ponum, CAST(o.podt AS DATE) podt, FORMATDATETIME(o.podt, 'hh:mm a', 'en') potime,"
                + " CAST(o.amount AS VARCHAR) amount, 'Placed by ' || e.exname logstatus, o.orderstatus, 'https://storage.example/pdf/orderline/ponum/' || o.ponum orderurl"
                + " FROM orders o JOIN dealer d ON d.cin=o.cin JOIN exec e ON e.slno=o.exid WHERE" + mine
                + " AND CAST(o.podt AS DATE) BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), CURRENT_DATE)"
                + " AND (:Search IS NULL OR LOWER(d.dealnm) LIKE '%' || LOWER(:Search) || '%') ORDER BY o.podt DESC"));
        // Type 1 order-wise, a row per pending order line; Type 2 summary-wise, a row per item summed over the dealer's orders; both only orders
        // placed by AsonDate; url is the document pendingOrdersPDF gives for the type and date
        String pol = " FROM orders o JOIN orderline l ON l.ponum=o.ponum JOIN item i ON i.itemid=l.itemid WHERE o.cin=:CIN AND l.pendingQty > 0"
                + " AND (:Division IS NULL OR :Division='0' OR o.divisionid=:Division) AND CAST(o.podt AS DATE) <= COALESCE(D(:AsonDate), CURRENT_DATE)"
                + " AND (:SearchText IS NULL OR LOWER(i.itemnm) LIKE '%' || LOWER(:SearchText) || '%')";
        String pendingUrl = "'https://storage.example/pdf/' || CASE :Type WHEN '2' THEN 'pendingsummary' ELSE 'pendingitems' END || '?cin=' || :CIN || '&asondate='"
                + " || FORMATDATETIME(COALESCE(D(:AsonDate), CURRENT_DATE), 'yyyy-MM-dd')";
        r("pendingOrders", obj("*pendingdata", "SELECT itemName, poNum, poDt, pendingQty, amount FROM (SELECT i.itemnm itemName, 'PO-' || o.ponum poNum,"
                + " CAST(CAST(o.podt AS DATE) AS VARCHAR) poDt, CAST(l.pendingQty AS VARCHAR) pendingQty, CAST(l.pendingQty * l.dlp AS VARCHAR) amount, o.podt k" + pol
                + " AND COALESCE(:Type, '1') <> '2' UNION ALL SELECT i.itemnm, '', '', CAST(SUM(l.pendingQty) AS VARCHAR), CAST(SUM(l.pendingQty * l.dlp) AS VARCHAR), MIN(o.podt)"
                + pol + " AND :Type = '2' GROUP BY i.itemnm) x ORDER BY k, itemName",
                "", "SELECT " + pendingUrl + " url"));
        // a dealer's pending orders as on a date (orders placed by then, lines still pending): Type 1 item-wise, a row per order line;
        // Type 2 summary-wise, a row per division and one for all; the PDF is drawn from the rows when it is fetched
        String pdo = " FROM orders o JOIN orderline l ON l.ponum=o.ponum JOIN division v ON v.slno=o.divisionid JOIN item i ON i.itemid=l.itemid"
                + " WHERE o.cin=:cin AND l.pendingQty > 0 AND CAST(o.podt AS DATE) <= D(:asondate)";
        PDF.put("pendingitems", new String[] {"Pending orders of :cin as on :asondate, item-wise", "SELECT 'PO-' || o.ponum poNum, CAST(o.podt AS DATE) poDt, v.divisionnm division,"
                + " i.itemnm itemName, CAST(l.qty AS VARCHAR) orderedQty, CAST(l.pendingQty AS VARCHAR) pendingQty, CAST(l.pendingQty * l.dlp AS VARCHAR) amount" + pdo + " ORDER BY o.podt, o.ponum, i.itemnm"});
        PDF.put("pendingsummary", new String[] {"Pending orders of :cin as on :asondate, summary-wise", "SELECT division, CAST(orders AS VARCHAR) orders, CAST(nlines AS VARCHAR) items,"
                + " CAST(qty AS VARCHAR) pendingQty, CAST(amount AS VARCHAR) amount FROM (SELECT v.slno k, v.divisionnm division, COUNT(DISTINCT o.ponum) orders, COUNT(*) nlines, SUM(l.pendingQty) qty,"
                + " SUM(l.pendingQty * l.dlp) amount" + pdo + " GROUP BY v.slno, v.divisionnm UNION ALL SELECT 99999, 'All divisions', COUNT(DISTINCT o.ponum), COUNT(*), SUM(l.pendingQty),"
                + " SUM(l.pendingQty * l.dlp)" + pdo + " HAVING COUNT(*) > 0) x ORDER BY k"});
        r("pendingOrdersPDF", list("SELECT " + pendingUrl + " url" + pol + " AND :Type IN ('1', '2') GROUP BY o.cin"));
        r("dispatchedMaterial", obj("*dispatchdata", "SELECT i.invoiceNo, d.dealnm partyName, i.invoiceDate, v.divisionnm division, CAST(i.amount AS VARCHAR) amount, i.lrNo, i.transporterName,"
                + " 'https://storage.example/pdf/invoice/invoiceNo/' || i.invoiceNo url FROM invoice i JOIN dealer d ON d.cin=i.cin JOIN division v ON v.slno=i.divisionid WHERE" + mine
                + " AND i.invoiceDate BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), CURRENT_DATE)"
                + " AND (COALESCE(CAST(:searchtxt AS VARCHAR), :SearchText) IS NULL OR LOWER(i.invoiceNo || d.dealnm) LIKE '%' || LOWER(COALESCE(CAST(:searchtxt AS VARCHAR), :SearchText)) || '%') ORDER BY i.invoiceDate DESC"));
        String os = " FROM invoice i JOIN dealer d ON d.cin=i.cin JOIN division v ON v.slno=i.divisionid WHERE i.amount > i.paid AND (:CIN IS NULL AND (d.exid IN " + team("ExId")
                + " OR :ExId IS NULL) OR d.cin=:CIN) AND (:Division IS NULL OR :Division='0' OR i.divisionid=:Division)"
                + " AND DATEDIFF('DAY', i.invoiceDate, CURRENT_DATE) <= COALESCE(CAST(NULLIF(:OutstangingDays, '') AS INT), 99999)";
        r("outstandingPayment", obj("*outstandingdata", "SELECT d.dealnm partyName, i.invoiceNo, i.invoiceDate, CAST(i.amount AS VARCHAR) invoiceAmt, CAST(i.amount - i.paid AS VARCHAR) ouststandingAmt,"
                + " CAST(DATEDIFF('DAY', i.invoiceDate, CURRENT_DATE) AS VARCHAR) dueDays, v.divisionnm divisionName" + os + " ORDER BY i.invoiceDate",
                "totaloutstanding", "SELECT CAST(COALESCE(SUM(i.amount), 0) AS VARCHAR) invoiceAmt, CAST(COALESCE(SUM(i.amount - i.paid), 0) AS VARCHAR) ouststandingAmt" + os,
                "totaldueoverdue", "SELECT CAST(COALESCE(SUM(CASE WHEN DATEDIFF('DAY', i.invoiceDate, CURRENT_DATE) <= 30 THEN i.amount - i.paid END), 0) AS VARCHAR) due,"
                + " CAST(COALESCE(SUM(CASE WHEN DATEDIFF('DAY', i.invoiceDate, CURRENT_DATE) > 30 THEN i.amount - i.paid END), 0) AS VARCHAR) overDue" + os));
        r("itemByDivision", list("SELECT CAST(itemid AS VARCHAR) slno, itemnm itemnmnm, CAST(stock AS VARCHAR) qty, '' previnvoice FROM item WHERE divisionid=:DivisionId ORDER BY itemnm"));
        r("stockAvailibilityExcutive", list("SELECT CASE WHEN stock <= 0 THEN 'No Stock' WHEN stock >= CAST(COALESCE(:Qty, '1') AS INT) THEN 'Available' ELSE 'Partially Available' END stock,"
                + " CAST(stock AS VARCHAR) availableStock FROM item WHERE itemid=:ItemId"));
        String docs = "SELECT brandName, name rangeName, fromDate, toDate, 'https://storage.example/pdf/doc/slno/' || slno fileURL, 'https://storage.example/img/' || REPLACE(name, ' ', '%20') || '.png' imgurl FROM doc";
        r("catalogue", obj("*pricelistdata", docs + " WHERE kind='catalogue' ORDER BY fromDate DESC"));
        r("priceList", obj("*pricelistdata", docs + " WHERE kind='pricelist' ORDER BY fromDate DESC"));
        r("policy", list("SELECT name policyName, fromDate, toDate, 'https://storage.example/pdf/doc/slno/' || slno pdf, 'https://storage.example/img/' || REPLACE(name, ' ', '%20') || '.png' imgurl FROM doc WHERE kind='policy'"));
        r("technicalSpecification", list("SELECT code, name, 'https://storage.example/pdf/doc/slno/' || slno url, 'https://storage.example/img/' || REPLACE(name, ' ', '%20') || '.png' imgurl FROM doc WHERE kind='techspec'"));
        r("activeSchemeExecutive", obj("*activeschemedata", "SELECT schemeType, name schemeName, fromDate, toDate, 'https://storage.example/pdf/doc/slno/' || slno link,"
                + " 'https://storage.example/img/' || REPLACE(name, ' ', '%20') || '.png' imgurl FROM doc WHERE kind='activescheme' AND toDate >= CURRENT_DATE ORDER BY fromDate"));

        // ===== misc =====
        r("dealerContactExcutive", obj("*disAndDealerContact", "SELECT d.dealnm partynm, d.address, d.contactperson, d.mobile, d.email emailid, d.gstno FROM dealer d"
                + " WHERE d.exid IN " + team("ExId") + " AND (:SearchBy IS NULL OR LOWER(d.cin || ' ' || d.dealnm || ' ' || d.mobile) LIKE '%' || LOWER(:SearchBy) || '%') ORDER BY d.dealnm"));
        r("employeeContact", list("SELECT workdescription, contactperson, department, email, landline, mobile FROM employee ORDER BY department, contactperson"));
        r("getYoutubeVideo", obj("events", video("events"), "advertisement", video("advertisement"), "product", video("product"), "technical", video("technical")));

        // ===== payments, schemes =====
        String tm = " IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId)";
        // all dealers of the executive (and team, Hierarchy=1), or the one picked (CIN; Hierarchy is then 0) among his team's
        String my = " (:CIN IS NULL AND d.exid IN " + team("ExId") + " OR d.cin=:CIN AND d.exid" + tm + ")";
        String due = " FROM dealer d JOIN exec e ON e.slno=d.exid JOIN (SELECT cin, amount - paid o, DATEDIFF('DAY', invoiceDate, CURRENT_DATE) dd FROM invoice WHERE amount > paid) x ON x.cin=d.cin WHERE" + my;
        String bk = "CAST(COALESCE(SUM(CASE WHEN x.dd BETWEEN %d AND %d THEN x.o END), 0) AS VARCHAR) %s";
        String buckets = String.format(bk, 0, 30, "zeroto30") + ", " + String.format(bk, 31, 60, "thirtyoneto60") + ", " + String.format(bk, 61, 90, "sixtyoneto90") + ", " + String.format(bk, 91, 99999, "nintyonetoabove");
        r("salesExcutiveAging", obj("*agingDetails", "SELECT d.cin || '-' || d.dealnm partynam, e.exname exnm, " + buckets + ", CAST(MAX(x.dd) AS VARCHAR) higherdays" + due + " GROUP BY d.cin, d.dealnm, e.exname ORDER BY d.dealnm",
                "agingurls", "SELECT " + buckets.replace("CAST(COALESCE(", "CAST(CAST(COALESCE(").replace(", 0) AS VARCHAR)", ", 0) AS BIGINT) AS VARCHAR)")
                        .replace(" zeroto30", " zeroto30total").replace(" thirtyoneto60", " thirtyoneto60total").replace(" sixtyoneto90", " sixtyoneto90total").replace(" nintyonetoabove", " nintyonetoabovetotal")
                + ", 'https://storage.example/pdf/' || COALESCE('invoice/cin/' || :CIN, 'dealer/exid/' || :ExId) url" + due));
        r("agingReport", obj("agingDetails", "SELECT b.days, CAST(COALESCE(SUM(i.amount - i.paid), 0) AS VARCHAR) amount FROM (VALUES ('0-30', 0, 30), ('31-60', 31, 60), ('61-90', 61, 90), ('90+', 91, 99999)) b(days, lo, hi)"
                + " LEFT JOIN invoice i ON i.cin=:CIN AND i.amount > i.paid AND DATEDIFF('DAY', i.invoiceDate, CURRENT_DATE) BETWEEN b.lo AND b.hi GROUP BY b.days, b.lo ORDER BY b.lo",
                "agingurls", "SELECT 'https://storage.example/pdf/invoice/cin/' || cin url FROM dealer WHERE cin=:CIN"));
        String pay = " FROM payment p JOIN dealer d ON d.cin=p.cin JOIN exec e ON e.slno=d.exid JOIN division v ON v.slno=p.divisionid WHERE" + my;
        r("salesPaymentReportExcutive", obj("*custrecieptdata", "SELECT p.slno, d.cin || '-' || d.dealnm partynm, p.instrumentType, p.reciept, p.date, v.divisionnm division, p.status, CAST(p.amount AS VARCHAR) amount" + pay
                + " AND p.date BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), CURRENT_DATE)"
                + " AND (:SearchText IS NULL OR LOWER(d.dealnm || p.reciept) LIKE '%' || LOWER(:SearchText) || '%') ORDER BY p.date DESC"));
        r("salesPaymentReportDetails", list("SELECT i.invoiceNo invoice, CAST(LEAST(i.paid, p.amount) AS VARCHAR) adjustedAmount, i.invoiceDate FROM payment p"
                + " JOIN invoice i ON i.cin=p.cin AND i.divisionid=p.divisionid AND i.paid > 0 AND i.invoiceDate <= p.date WHERE p.slno=:SlNo AND p.status='Cleared' ORDER BY i.invoiceDate"));
        r("lastPaymentExecutive", obj("*lastPaymentEx", "SELECT CAST(p.slno AS VARCHAR) slno, e.exname exnm, CAST(p.amount AS VARCHAR) amount, p.instrumentType instrumenttype, d.cin || '-' || d.dealnm partynm, p.status, p.date, p.chequeno"
                + pay + " ORDER BY p.date DESC"));
        // QwikPay history: discoumtamt is what the dealer paid, the amount due less the saving
        r("GetFreePayPayment", list("SELECT CAST(slno AS VARCHAR) slno, receipt, voucherdt, CAST(totalamt - savedamt AS VARCHAR) discoumtamt, paymenttype, status, CAST(totalamt AS VARCHAR) totalamt,"
                + " CAST(savedamt AS VARCHAR) savedamt, CASE WHEN status='Success' THEN '1' ELSE '0' END statusflag, transactionid, freepaytransactionid, status<>'Success' retry FROM qwikpay"
                + " WHERE cin=:CIN AND voucherdt BETWEEN COALESCE(D(:fromdate), DATE '2000-01-01') AND COALESCE(D(:todate), CURRENT_DATE) ORDER BY voucherdt DESC", true));
        r("GetExecDistrictWiseRetCn", list("SELECT CAST(COUNT(*) AS VARCHAR) cnt, t.distrctnm, CAST(t.slNo AS VARCHAR) erpDistrictid FROM retailer r JOIN district t ON t.slNo=r.districtid"
                + " WHERE r.exid" + tm + " GROUP BY t.slNo, t.distrctnm ORDER BY t.distrctnm"));
        r("GetExecDistrictWiseRetdetail", list("SELECT r.name, r.mobileNo, r.address, r.pincode, t.distrctnm, r.lat, r.long FROM retailer r JOIN district t ON t.slNo=r.districtid"
                + " WHERE r.exid" + tm + " AND r.districtid=:districtid ORDER BY r.name"));
        // the app names the file by what follows "cin=" in the URL
        r("schemeDownloadExcutive", list("SELECT d.dealnm partynm, 'https://storage.example/pdf/sales?cin=' || d.cin withamturl, 'https://storage.example/pdf/salesqty?cin=' || d.cin withoutamturl"
                + " FROM dealer d WHERE" + my + " AND EXISTS(SELECT 1 FROM invoice i WHERE i.cin=d.cin) ORDER BY d.dealnm", true));
        r("schemeUploaddetails", obj("allcompanyname", "SELECT name companyname FROM lookup WHERE kind='uploadcompany' ORDER BY slno",
                "allrangename", "SELECT name rangename FROM lookup WHERE kind='uploadrange' ORDER BY slno", "alltype", "SELECT name type FROM lookup WHERE kind='uploadtype' ORDER BY slno"));
        r("schemeUploadExcutive", q -> { q.p.put("file", Files.save(q, "file")); return write("Scheme SU-:_id uploaded", null, "INSERT INTO schemeupload(exid, companyname, rangename, type, fromdate, todate, remark, file)"
                + " VALUES(:ExId, :CompanyName, :RangeName, :Type, D(:FromDate), D(:ToDate), :Remark, :file)").handle(q); });
        String fy = "CAST(COALESCE(LEFT(:FinYear, 4), CAST(YEAR(DATEADD('MONTH', -3, CURRENT_DATE)) AS VARCHAR)) || '-04-01' AS DATE)";
        String yr = "SUM(CASE WHEN i.invoiceDate >= " + fy + " AND i.invoiceDate < DATEADD('YEAR', 1, " + fy + ") THEN i.amount ELSE 0 END)";
        String ly = "SUM(CASE WHEN i.invoiceDate >= DATEADD('YEAR', -1, " + fy + ") AND i.invoiceDate < " + fy + " THEN i.amount ELSE 0 END)";
        // the dealer's base (target): its share of its executive's dealer targets; the screen reads "Sales < " + bellowbase, then bellowamt, how far the year's sales fall short of it
        String dt = "(SELECT SUM(t.dealertarget) / (SELECT COUNT(*) FROM dealer x WHERE x.exid=d.exid) FROM target t WHERE t.exid=d.exid)";
        Handler discover = obj("details", "SELECT CAST(c AS VARCHAR) currentamt, CAST(l AS VARCHAR) lstyramt, CAST(g AS VARCHAR) target, CAST(g AS VARCHAR) bellowbase,"
                + " CAST(GREATEST(g - c, 0) AS VARCHAR) bellowamt, CAST(r AS VARCHAR) salereturnamt, CAST(FLOOR(c / 1000) AS VARCHAR) points, CAST(CASE WHEN c >= g THEN FLOOR(c / 10000) ELSE 0 END AS VARCHAR) bonus,"
                + " CAST(CASE WHEN l > 0 AND c > l THEN FLOOR((c - l) / 10000) ELSE 0 END AS VARCHAR) growthbonus,"
                + " CAST(FLOOR(c / 1000) + CASE WHEN c >= g THEN FLOOR(c / 10000) ELSE 0 END + CASE WHEN l > 0 AND c > l THEN FLOOR((c - l) / 10000) ELSE 0 END AS VARCHAR) totalpoint"
                + " FROM (SELECT COALESCE(" + yr + ", 0) c, COALESCE(" + ly + ", 0) l, CAST(ROUND(" + dt + ", 0) AS DECIMAL(14,0)) g,"
                // the year's sale-return requests at the items' DLP
                + " (SELECT COALESCE(SUM(s.qty * t.dlp), 0) FROM srreq x JOIN sritem s ON s.reqid=x.slno JOIN item t ON t.itemid=s.itemid WHERE x.cin=d.cin"
                + " AND x.requestdt >= " + fy + " AND x.requestdt < DATEADD('YEAR', 1, " + fy + ")) r FROM dealer d LEFT JOIN invoice i ON i.cin=d.cin WHERE d.cin=:CIN GROUP BY d.cin, d.exid)",
                "url", "SELECT 'https://storage.example/pdf/dealer/cin/' || cin viewinfourl, 'https://storage.example/pdf/sales/cin/' || cin detailsworkingurl FROM dealer WHERE cin=:CIN");
        r("discoverTheWorld", q -> q.get("CIN") == null ? fail("Please select a dealer") : discover.handle(q));
        // star rewards: CIN is a dealer or (as the app sends it) an executive's login id: his and his team's dealers; trade sales leave out project sales;
        // the scheme's document is the star reward doc of the financial year, else the latest
        String trade = "AND NOT i.project THEN i.amount";
        r("starRewards", obj("summaryDetails", "SELECT v.divisionnm division, " + ly + " lstyrsales, " + yr + " curryrsales, " + ly.replace("THEN i.amount", trade) + " lstyrsalestrade, "
                + yr.replace("THEN i.amount", trade) + " curryrsalestrade, s.divamt, s.bonusper, s.addBonusper FROM starreward s JOIN division v ON v.slno=s.divisionid LEFT JOIN invoice i"
                + " ON i.divisionid=s.divisionid AND (i.cin=:CIN OR i.cin IN (SELECT d.cin FROM dealer d JOIN exec x ON x.slno=d.exid LEFT JOIN exec h ON h.slno=x.head"
                + " WHERE LOWER(:CIN) IN (LOWER(x.email), LOWER(h.email)))) GROUP BY v.slno, v.divisionnm, s.divamt, s.bonusper, s.addBonusper ORDER BY v.slno",
                "starRewardurl", "SELECT 'https://storage.example/pdf/doc/slno/' || slno url FROM doc WHERE kind='starreward'"
                + " ORDER BY fromDate <= DATEADD('YEAR', 1, " + fy + ") AND toDate >= " + fy + " DESC, fromDate DESC LIMIT 1"));
        // points of a dealer in a scheme: its sales in the scheme's period (and division) / pointper; slabs give the gift reached and the next one
        String pts = "(SELECT d.cin, d.dealnm, d.dealnm2, d.exid, d.mobile, s.slno sid, s.pointper, COALESCE(SUM(i.amount), 0) sale, CAST(FLOOR(COALESCE(SUM(i.amount), 0) / s.pointper) AS INT) pts"
                + " FROM dealer d JOIN scheme s ON s.kind=%s LEFT JOIN invoice i ON i.cin=d.cin AND i.invoiceDate BETWEEN s.fromDate AND s.toDate AND (s.divisionid IS NULL OR i.divisionid=s.divisionid)"
                + " GROUP BY d.cin, d.dealnm, d.dealnm2, d.exid, d.mobile, s.slno, s.pointper) p";
        String cur = "COALESCE((SELECT gift FROM slab WHERE schemeid=p.sid AND points <= p.pts ORDER BY points DESC LIMIT 1), 'no gift')";
        String nxt = "COALESCE((SELECT gift FROM slab WHERE schemeid=p.sid AND points > p.pts ORDER BY points LIMIT 1), '')";
        String nxtPts = "COALESCE((SELECT points FROM slab WHERE schemeid=p.sid AND points > p.pts ORDER BY points LIMIT 1), 0)";
        String img = "'https://storage.example/img/' || REPLACE(%s, ' ', '%%20') || '.png'";
        String dv = "CAST(COALESCE((SELECT SUM(amount) FROM invoice WHERE cin=p.cin AND divisionid=%d), 0) AS VARCHAR) %s, CAST(FLOOR(COALESCE((SELECT SUM(amount) FROM invoice WHERE cin=p.cin AND divisionid=%d), 0) / p.pointper) AS VARCHAR) %s";
        r("getExecutiveWiseNewYearBonaza", obj("*newSchemeYearBonaza", "SELECT a.areanm, p.cin, " + cur + " currentSlab, " + nxt + " nextSlab, p.mobile, p.dealnm party, e.exname salesexname, CAST(p.pts AS VARCHAR) totalPOINTS,"
                + " CAST(p.sale AS VARCHAR) totalSale, " + String.format(dv, 2, "li", 2, "lipoints") + ", " + String.format(dv, 7, "mcb", 7, "mcbPOINTS") + ", " + String.format(dv, 4, "wc", 4, "wcpoints") + ", " + String.format(dv, 1, "wd", 1, "wdpoints")
                + " FROM " + String.format(pts, "'bonanza'") + " JOIN exec e ON e.slno=p.exid LEFT JOIN area a ON a.areanm=e.workingarea WHERE (:CIN IS NULL AND p.exid IN " + team("ExId") + " OR p.cin=:CIN AND p.exid" + tm + ") ORDER BY p.pts DESC"));
        r("getNewYearScheme", obj("", "SELECT CAST(p.sale AS VARCHAR) totalSale, CAST(p.pts AS VARCHAR) totalEarnedPoint, " + String.format(img, cur) + " currentSlabimg, " + cur + " currentSlabPrice,"
                + " CAST(COALESCE((SELECT points FROM slab WHERE schemeid=p.sid AND points <= p.pts ORDER BY points DESC LIMIT 1), 0) AS VARCHAR) currentSlabpoint, " + String.format(img, nxt) + " nextSlabimg, " + nxt + " nextSlabPrice,"
                + " CAST(" + nxtPts + " AS VARCHAR) nextSlabpoint, 'https://storage.example/pdf/slab/schemeid/' || p.sid fileview FROM " + String.format(pts, "'bonanza'") + " WHERE p.cin=:CIN",
                "division", "SELECT v.divisionnm division, CAST(SUM(i.amount) AS VARCHAR) sales, CAST(FLOOR(SUM(i.amount) / s.pointper) AS VARCHAR) earnedPoint, CAST(s.pointper AS VARCHAR) onePointPerSale"
                + " FROM invoice i JOIN division v ON v.slno=i.divisionid JOIN scheme s ON s.kind='bonanza' AND i.invoiceDate BETWEEN s.fromDate AND s.toDate WHERE i.cin=:CIN GROUP BY v.slno, v.divisionnm, s.pointper ORDER BY v.slno"));
        String dham = "SELECT p.cin, p.dealnm name, v.divisionnm divisionName, CAST(p.sale AS VARCHAR) sale, CAST(p.pts AS VARCHAR) point, CAST(FLOOR(p.pts / 10) AS VARCHAR) bonus, CAST(p.pts + FLOOR(p.pts / 10) AS VARCHAR) totalPoint,"
                + " 'https://storage.example/pdf/slab/schemeid/' || p.sid pdfLink, " + String.format(img, cur) + " rewarding, " + cur + " reward, " + nxt + " nextReward, " + String.format(img, nxt) + " nextRewardImage"
                + " FROM " + String.format(pts, "'dhamaka'") + " JOIN scheme s ON s.slno=p.sid JOIN division v ON v.slno=s.divisionid";
        r("GetNewYearDamakaOffer", list(dham + " WHERE p.cin=:CIN"));
        r("GstarGetNewYearDhamakaOffer", list(dham + " WHERE p.exid" + tm + " ORDER BY p.pts DESC"));
        r("GetNewYearDhamakaOfferPointList", list("SELECT t.itemnm itemName, q.invoiceNo, CAST(q.qty AS VARCHAR) quantity, CAST(FLOOR(q.amount / s.pointper) AS VARCHAR) point FROM sales q JOIN item t ON t.itemid=q.itemid"
                + " JOIN scheme s ON s.kind='dhamaka' AND q.divisionid=s.divisionid AND q.invoiceDate BETWEEN s.fromDate AND s.toDate WHERE q.cin=:CIN ORDER BY q.invoiceDate"));
        String mib = "CAST(p.pts AS VARCHAR) totalPoints, " + cur + " currentPrice, " + String.format(img, cur) + " currentPriceImg, " + nxt + " nextPrice, " + String.format(img, nxt) + " nextPriceImg";
        r("getMenInBlueSumExecList", list("SELECT p.cin, p.cin partyid, p.dealnm name, p.dealnm2 displayName, b.branchnm homeBranch, 'Dealer' typeCat, " + mib + " FROM " + String.format(pts, "'meninblue'")
                + " JOIN dealer d ON d.cin=p.cin JOIN branch b ON b.branchid=d.branchid WHERE p.exid" + tm + " ORDER BY p.pts DESC"));
        r("getMenInBlueSumPartyList", obj("partyList", "SELECT " + mib + ", CAST(COALESCE((SELECT points FROM slab WHERE schemeid=p.sid AND points <= p.pts ORDER BY points DESC LIMIT 1), 0) AS VARCHAR) curPricePoints,"
                + " CAST(" + nxtPts + " AS VARCHAR) nextPricePoints, 'https://storage.example/pdf/sales/cin/' || p.cin meninbluefile, CAST(p.sale AS VARCHAR) totalsale FROM " + String.format(pts, "'meninblue'") + " WHERE p.cin=:CIN",
                "detailList", "SELECT partyid, division, COALESCE((SELECT gift FROM slab WHERE schemeid=x.sid AND points <= x.pt ORDER BY points DESC LIMIT 1), 'no gift') slab, CAST(sale AS VARCHAR) sale,"
                + " CAST(pt AS VARCHAR) point, partyName, CAST(pointper AS VARCHAR) perpoint FROM (SELECT i.cin partyid, v.slno vs, v.divisionnm division, SUM(i.amount) sale, FLOOR(SUM(i.amount) / s.pointper) pt,"
                + " d.dealnm partyName, s.slno sid, s.pointper FROM invoice i JOIN dealer d ON d.cin=i.cin JOIN division v ON v.slno=i.divisionid JOIN scheme s ON s.kind='meninblue' AND i.invoiceDate BETWEEN s.fromDate AND s.toDate"
                + " WHERE i.cin=:CIN GROUP BY i.cin, v.slno, v.divisionnm, d.dealnm, s.slno, s.pointper) x ORDER BY vs"));
        r("GetPointSchemeNames", list("SELECT CAST(slno AS VARCHAR) slno, name schemeName FROM scheme WHERE kind='jalsa' ORDER BY slno"));
        String jal = String.format(pts, "'jalsa'") + " JOIN scheme s ON s.slno=p.sid AND s.slno=:SchemeId";
        r("GetPointSchemeStar", list("SELECT p.cin, p.dealnm displayName, b.branchnm branchName, CAST(p.sid AS VARCHAR) schemeId, s.name schemeName, CAST(p.sale AS VARCHAR) totalSale, CAST(p.pts AS VARCHAR) point,"
                + " '0' bonustotalSale, '0' bonusPoint, CAST(p.pts AS VARCHAR) totalPoint, " + cur + " gift, " + String.format(img, cur) + " giftImage, " + nxt + " nextGift, " + String.format(img, nxt) + " nextGiftImage,"
                + " 'https://storage.example/pdf/slab/schemeid/' || p.sid pdfLink FROM " + jal + " JOIN dealer d ON d.cin=p.cin JOIN branch b ON b.branchid=d.branchid WHERE p.exid" + tm + " ORDER BY p.pts DESC", true));
        r("GetPointSchemeHeadGParivardetails", obj("", "SELECT " + cur + " gift, " + nxt + " nextGift, 'https://storage.example/pdf/slab/schemeid/' || p.sid pdfLink, " + String.format(img, cur) + " giftImg, "
                + String.format(img, nxt) + " nextGiftImg FROM " + jal + " WHERE p.cin=:CIN",
                "details", "SELECT v.divisionnm division, CAST(SUM(i.amount) AS VARCHAR) totalsale, CAST(FLOOR(SUM(i.amount) / s.pointper) AS VARCHAR) point, '0' bonustotalSale, '0' bonusPoint,"
                + " CAST(FLOOR(SUM(i.amount) / s.pointper) AS VARCHAR) totalPoint FROM invoice i JOIN division v ON v.slno=i.divisionid JOIN scheme s ON s.slno=:SchemeId AND i.invoiceDate BETWEEN s.fromDate AND s.toDate"
                + " WHERE i.cin=:CIN GROUP BY v.slno, v.divisionnm, s.pointper ORDER BY v.slno"));
        // executive care: target quantities per scheme item; sold = quantities the executive's dealers bought in the scheme's period
        String sold = "(SELECT COALESCE(SUM(q.qty), 0) FROM salesqty q JOIN dealer d ON d.cin=q.cin WHERE d.exid=t.exid AND q.itemid=t.itemid AND q.invoiceDate BETWEEN s.fromDate AND s.toDate)";
        String care = "SELECT v.divisionnm division, CAST(SUM(" + sold + " * t.rate) AS VARCHAR) earnAmount, CAST(t.exid AS VARCHAR) execid, 'Q' || QUARTER(s.fromDate) q, CAST(SUM(" + sold + ") AS VARCHAR) salesQty,"
                + " e.exname salesexnm, CAST(s.slno AS VARCHAR) schemeId, s.name schemeName, CAST(SUM(GREATEST(t.target - " + sold + ", 0)) AS VARCHAR) shortFall, CAST(SUM(t.target) AS VARCHAR) totalTarget,"
                + " CAST(CASE WHEN SUM(" + sold + ") >= SUM(t.target) THEN 0 ELSE SUM(t.target) - SUM(" + sold + ") END AS VARCHAR) growth"
                + " FROM schemetarget t JOIN scheme s ON s.slno=t.schemeid AND s.kind=%s JOIN division v ON v.slno=s.divisionid JOIN exec e ON e.slno=t.exid WHERE t.exid" + tm
                + " GROUP BY v.divisionnm, t.exid, s.slno, s.name, s.fromDate, e.exname ORDER BY v.divisionnm, e.exname";
        r("getExecSchemeWiseTarget", list(String.format(care, "'care'")));
        r("getExecSchemeWiseTargetPast", list(String.format(care, "'carepast'")));
        String careItems = "SELECT DISTINCT i.itemnm itemName, CAST(i.itemid AS VARCHAR) itemid FROM schemetarget t JOIN item i ON i.itemid=t.itemid JOIN scheme s ON s.slno=t.schemeid AND s.kind=%s WHERE t.schemeid=:schemeid ORDER BY 1";
        r("getSchemeWiseItemList", list(String.format(careItems, "'care'")));
        r("getSchemeWiseItemListPast", list(String.format(careItems, "'carepast'")));
        String qty = "SELECT i.itemnm itemname, d.dealnm partyname, CAST(SUM(q.qty) AS VARCHAR) sale FROM salesqty q JOIN dealer d ON d.cin=q.cin JOIN item i ON i.itemid=q.itemid"
                + " JOIN scheme s ON s.slno=:schemeid AND s.kind=%s AND q.invoiceDate BETWEEN s.fromDate AND s.toDate WHERE d.exid" + tm
                + " AND q.itemid IN (SELECT itemid FROM schemetarget WHERE schemeid=s.slno) GROUP BY i.itemnm, d.dealnm ORDER BY 1, 2";
        r("getExecGCSSchemeWisesale", list(String.format(qty, "'care'")));
        r("getExecGCSSchemeWisesalePast", list(String.format(qty, "'carepast'")));
        // combos: booked combos per dealer; used = whole combos covered by the dealer's purchases of the combo items
        r("ComboTypeListGstar", list("SELECT CAST(slno AS VARCHAR) slno, comboName FROM combo ORDER BY slno"));
        String got = "(SELECT COALESCE(SUM(q.qty), 0) FROM salesqty q WHERE q.cin=%s AND q.itemid=ci.itemid)";
        r("getexecPartywiesecombo", list("SELECT d.cin, d.cin || '-' || d.dealnm name, CAST(SUM(b.noofcombo) AS VARCHAR) count, CAST(LEAST(SUM(b.noofcombo), COALESCE((SELECT MIN(" + String.format(got, "d.cin") + " / ci.qty)"
                + " FROM comboitem ci WHERE ci.comboid=:ComboId), 0)) AS VARCHAR) used FROM combobooking b JOIN dealer d ON d.cin=b.cin WHERE b.comboid=:ComboId AND d.exid" + tm + " GROUP BY d.cin, d.dealnm ORDER BY d.dealnm"));
        // a dealer's claim of a combo, per item: what its bookings need (finalqty), what it bought (totalsale), and what it still has to order,
        // need less bought (difference: below 0 when it bought more than its combos need; pending: not below 0)
        r("comboClaim", list("SELECT i.itemnm, CAST(ci.qty * n.c AS VARCHAR) finalqty, CAST(" + String.format(got, ":CIN") + " AS VARCHAR) totalsale, CAST(ci.qty * n.c - " + String.format(got, ":CIN") + " AS VARCHAR) difference,"
                + " CAST(GREATEST(ci.qty * n.c - " + String.format(got, ":CIN") + ", 0) AS VARCHAR) pending FROM comboitem ci JOIN item i ON i.itemid=ci.itemid"
                + " JOIN (SELECT SUM(noofcombo) c FROM combobooking WHERE cin=:CIN AND comboid=:ComboId) n ON n.c IS NOT NULL WHERE ci.comboid=:ComboId ORDER BY i.itemnm"));
        // fan launch: the team's bookings (newest first), then the team's dealers without one, with "0" combos (the PENDING tab)
        String fanTeam = tm.replace(":ExId", ":ExecId");
        String fan = "SELECT slno, bookingdate, displaynmwitharea, execcontactno, homeBranch, noofcombo, partycontactno, salesexname FROM ("
                + "SELECT 0 k, b.bookingdate d, d.dealnm n, CAST(b.slno AS VARCHAR) slno, FORMATDATETIME(b.bookingdate, 'dd/MM/yyyy') bookingdate, r.branchnm || '-' || d.dealnm displaynmwitharea,"
                + " e.mobile execcontactno, r.branchnm homeBranch, CAST(b.noofcombo AS VARCHAR) noofcombo, d.mobile partycontactno, e.exname salesexname"
                + " FROM combobooking b JOIN dealer d ON d.cin=b.cin JOIN exec e ON e.slno=b.exid JOIN branch r ON r.branchid=d.branchid WHERE b.exid" + fanTeam
                + " UNION ALL SELECT 1, NULL, d.dealnm, '', '', r.branchnm || '-' || d.dealnm, e.mobile, r.branchnm, '0', d.mobile, e.exname"
                + " FROM dealer d JOIN exec e ON e.slno=d.exid JOIN branch r ON r.branchid=d.branchid WHERE d.exid" + fanTeam
                + " AND NOT EXISTS(SELECT 1 FROM combobooking b WHERE b.cin=d.cin)) x ORDER BY k, d DESC, n";
        r("getexecfancombolist", list(fan));
        r("getexecfancombolistdetail", list("SELECT c.catnm categorynm, CAST(ci.qty * b.noofcombo AS VARCHAR) noofpieces FROM combobooking b JOIN comboitem ci ON ci.comboid=b.comboid JOIN item i ON i.itemid=ci.itemid"
                + " JOIN category c ON c.catid=i.catid WHERE b.slno=:slno ORDER BY c.catnm"));
    }

    // ===== accounts, orders: notes, ledger, blocked parties, cheque returns, TOD, sales-return requests, EPOD, pending orders =====
    static {
        String acc = " (:CIN IS NULL AND d.exid IN " + team("ExId") + " OR d.cin=:CIN AND d.exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId))";
        // the fiscal year (FinYear 'yyyy-yyyy' from April) cut to the month (ReportType 1) or quarter (2) numbered ReportValue, else whole (3)
        String fy = "CAST(LEFT(:FinYear, 4) || '-04-01' AS DATE)";
        String per = " AND n.date >= DATEADD('MONTH', CASE :ReportType WHEN '1' THEN CAST(:ReportValue AS INT) - 1 WHEN '2' THEN 3 * CAST(:ReportValue AS INT) - 3 ELSE 0 END, " + fy + ")"
                + " AND n.date < DATEADD('MONTH', CASE :ReportType WHEN '1' THEN CAST(:ReportValue AS INT) WHEN '2' THEN 3 * CAST(:ReportValue AS INT) ELSE 12 END, " + fy + ")";
        String note = "SELECT n.referenceno, d.cin || '-' || d.dealnm partynm, n.date, CAST(n.amount AS VARCHAR) amount, n.ledgerdec, 'https://storage.example/pdf/invoice/invoiceNo/' || n.invoiceNo url,"
                + " n.type, n.slno slNo, 'https://storage.example/pdf/note/slno/' || n.slno download FROM note n JOIN dealer d ON d.cin=n.cin WHERE n.kind=? AND" + acc + per
                + " AND (:searchtxt IS NULL OR LOWER(n.referenceno || d.dealnm) LIKE '%' || LOWER(:searchtxt) || '%') ORDER BY n.date DESC";
        r("creditNote", list(note.replace("n.kind=?", "n.kind='credit'"), false));
        r("debitNote", list(note.replace("n.kind=?", "n.kind='debit'").replace("'https://storage.example/pdf/invoice/invoiceNo/' || n.invoiceNo url", "'https://storage.example/pdf/note/slno/' || n.slno url"), false));
        r("creditNoteDetails", list("SELECT i.invoiceNo invoice, CAST(n.amount AS VARCHAR) adjustedAmount, i.invoiceDate FROM note n JOIN invoice i ON i.invoiceNo=n.invoiceNo WHERE n.slno=:SlNo"));
        // ledger of one dealer between sdate and edate: invoices and debit notes raise it, cleared payments and credit notes lower it
        String lw = " cin=:CIN AND %s BETWEEN COALESCE(D(:sdate), DATE '2000-01-01') AND COALESCE(D(:edate), CURRENT_DATE)";
        String inv = " FROM invoice WHERE" + String.format(lw, "invoiceDate"), pay = " FROM payment WHERE status='Cleared' AND" + String.format(lw, "date");
        String cn = " FROM note WHERE kind='credit' AND" + String.format(lw, "date"), dn = " FROM note WHERE kind='debit' AND" + String.format(lw, "date");
        String sum = "(SELECT COALESCE(SUM(amount), 0)%s)", cnt = "CAST((SELECT COUNT(*)%s) AS VARCHAR) %s, CAST(" + sum + " AS VARCHAR) %s";
        r("allpaymenttypedetails", list("SELECT " + String.format(cnt, inv, "noofinvoice", inv, "sumofinvoice") + ", " + String.format(cnt, dn, "noofdebitnote", dn, "sumofdebitnote")
                + ", " + String.format(cnt, pay, "noofpayment", pay, "sumofpayment") + ", " + String.format(cnt, cn, "noofcreditnote", cn, "sumofcreditnote")
                + ", CAST(" + String.format(sum, inv) + " + " + String.format(sum, dn) + " - " + String.format(sum, pay) + " - " + String.format(sum, cn) + " AS VARCHAR) ledgerbalance"));
        r("allpaymenttypedetailslist", obj("*dispatchdata", "SELECT * FROM (SELECT invoiceNo invoiceno, invoiceDate date, CAST(amount AS VARCHAR) amount, 'Invoice' doctype,"
                + " 'https://storage.example/pdf/invoice/invoiceNo/' || invoiceNo url" + inv
                + " UNION ALL SELECT reciept, date, CAST(amount AS VARCHAR), 'Payment', 'https://storage.example/pdf/payment/slno/' || slno" + pay
                + " UNION ALL SELECT referenceno, date, CAST(amount AS VARCHAR), CASE kind WHEN 'credit' THEN 'Credit Note' ELSE 'Debit Note' END, 'https://storage.example/pdf/note/slno/' || slno"
                + " FROM note WHERE" + String.format(lw, "date") + ") t ORDER BY date DESC"));
        r("blockedParty", obj("*blockedPartyDetails", "SELECT d.cin || '-' || d.dealnm partyName, 'Dealer' partyCategory, CAST(d.permanentLimit AS VARCHAR) permanentLimit,"
                + " CAST(COALESCE(o.o, 0) AS VARCHAR) outstanding, CAST(GREATEST(d.permanentLimit - COALESCE(o.o, 0), 0) AS VARCHAR) templimitleft FROM dealer d"
                + " LEFT JOIN (SELECT cin, SUM(amount - paid) o FROM invoice GROUP BY cin) o ON o.cin=d.cin WHERE d.blocked AND" + acc + " ORDER BY d.dealnm"));
        r("chequeReturnExecutive", obj("*chequeReturnEx", "SELECT CAST(p.amount AS VARCHAR) amount, p.chequeno, p.date, e.exname exnm, d.dealnm partynm FROM payment p"
                + " JOIN dealer d ON d.cin=p.cin JOIN exec e ON e.slno=d.exid WHERE p.status='Returned' AND" + acc + " ORDER BY p.date DESC"));
        // TOD: a yearly target per dealer and group (division); targets spread evenly over months, sales are the invoices of the group's division (trade and project sales apart);
        // the terms are shown until the dealer has accepted them
        String own = " d.exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId)";
        String fs = "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) + 8, 12), DATE_TRUNC('MONTH', CURRENT_DATE))";
        String sale = "(SELECT COALESCE(SUM(i.amount), 0) FROM invoice i WHERE i.cin=t.cin AND i.divisionid=t.groupid AND i.invoiceDate >= DATEADD('MONTH', %d, " + fs + ") AND i.invoiceDate < DATEADD('MONTH', %d, " + fs + "))";
        String grp = "i.divisionid=t.groupid", trade = grp + " AND NOT i.project", project = grp + " AND i.project";
        String qs = String.format(sale, 0, 12).replace("DATEADD('MONTH', 0, " + fs + ")", "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) - 1, 3), DATE_TRUNC('MONTH', CURRENT_DATE))");
        r("getTODGroupSalesExecutive", list("SELECT CAST(v.slno AS VARCHAR) groupid, v.divisionnm groupnm FROM tod t JOIN division v ON v.slno=t.groupid JOIN dealer d ON d.cin=t.cin WHERE" + own
                + " GROUP BY v.slno, v.divisionnm ORDER BY v.slno"));
        r("getTODSalesExecutive", list("SELECT t.cin, d.dealnm dealerName, CAST(t.yearlytarget / 4 AS VARCHAR) quarterlyTarget, CAST(" + qs + " AS VARCHAR) quarterlySale,"
                + " CAST(GREATEST(t.yearlytarget / 4 - " + qs + ", 0) AS VARCHAR) quarterlyShortFall FROM tod t JOIN dealer d ON d.cin=t.cin"
                + " WHERE t.groupid=:groupId AND t.accepted=(:isTODAccepted='1') AND (:CIN IS NULL OR t.cin=:CIN) AND" + own + " ORDER BY d.dealnm", false));
        String[] mon = {"apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec", "jan", "feb", "mar"};
        StringBuilder cols = new StringBuilder();
        String col = ", CAST(ROUND(%s, 2) AS VARCHAR) %s";
        for (int k = 0; k < 16; k++) {
            int a = k < 12 ? k : (k - 12) * 3, b = k < 12 ? k + 1 : a + 3;
            String p = k < 12 ? mon[k] : "q" + (k - 11), s = String.format(sale, a, b), tg = "t.yearlytarget * " + (b - a) + " / 12";
            cols.append(String.format(col, tg, p + "amt")).append(String.format(col, s, p + "amts")).append(String.format(col, s.replace(grp, trade), p + "tradesale")).append(String.format(col, s.replace(grp, project), p + "projectsale"))
                    .append(String.format(col, "CASE WHEN " + s + " >= " + tg + " THEN " + s + " * t.todper / 100 ELSE 0 END", p + "earnedamt"));
        }
        String year = String.format(sale, 0, 12);
        String yearly = ", CAST(ROUND(t.yearlytarget, 2) AS VARCHAR) yearlyTargetAmt, CAST(ROUND(" + year + ", 2) AS VARCHAR) yearlySalesAmt, CAST(ROUND(" + year.replace(grp, trade) + ", 2) AS VARCHAR) yearlytradeSale,"
                + " CAST(ROUND(" + year.replace(grp, project) + ", 2) AS VARCHAR) yearlyprojectSale, CAST(ROUND(CASE WHEN " + year + " >= t.yearlytarget THEN " + year + " * t.todper / 100 ELSE 0 END, 2) AS VARCHAR) yearlyEarnedAmt";
        r("getTodList", list("SELECT v.divisionnm groupName, CAST(t.groupid AS VARCHAR) groupId" + yearly + cols + ", t.accepted isAccept, t.accepted termAccept, NOT t.accepted showTerm, t.terms"
                + " FROM tod t JOIN division v ON v.slno=t.groupid WHERE t.cin=:CIN ORDER BY t.groupid"));
        r("getTODSalesInfo", list("SELECT v.divisionnm todgroupnm" + yearly + " FROM tod t JOIN division v ON v.slno=t.groupid WHERE t.cin=:CIN ORDER BY t.groupid"));
        // sales-return / replacement requests: items the dealer was invoiced in the request's division; actiontype 1 add, 2 change qty, 3 remove
        r("salereturnrequestselectexecwise", list("SELECT CAST(r.slno AS VARCHAR) slno, r.requestno, r.requestdt, d.cin || '-' || d.dealnm partyname, CAST(r.divid AS VARCHAR) divid, v.divisionnm,"
                + " CAST(COALESCE((SELECT SUM(qty) FROM sritem WHERE reqid=r.slno), 0) AS VARCHAR) qty, r.qtytype, CASE WHEN r.finalize THEN 'Finalized' ELSE 'Pending' END level,"
                + " CASE WHEN r.finalize THEN '3' ELSE '1' END levelid, CAST(r.finalize AS VARCHAR) finalize, r.pickupdate, r.pickuptime FROM srreq r JOIN dealer d ON d.cin=r.cin"
                + " JOIN division v ON v.slno=r.divid WHERE" + own + " ORDER BY r.slno DESC"));
        r("itemByDivisionEx", list("SELECT CAST(t.itemid AS VARCHAR) slno, t.itemnm itemnmnm, CAST(COALESCE(SUM(l.qty), 0) AS VARCHAR) qty, CASE WHEN COUNT(l.qty) > 0 THEN 'yes' ELSE 'no' END previnvoice"
                + " FROM item t LEFT JOIN (SELECT l.itemid, l.qty FROM invoiceline l JOIN invoice i ON i.invoiceNo=l.invoiceNo WHERE i.cin=:CIN) l ON l.itemid=t.itemid"
                + " WHERE t.divisionid=:DivisionId GROUP BY t.itemid, t.itemnm ORDER BY t.itemnm"));
        r("itemByDivisionDetailsEx", list("SELECT i.invoiceNo invoiceno, i.invoiceDate invoicedate, CAST(l.qty AS VARCHAR) quantity FROM invoice i JOIN invoiceline l ON l.invoiceNo=i.invoiceNo"
                + " WHERE i.cin=:CIN AND l.itemid=:ItemId ORDER BY i.invoiceDate DESC"));
        r("salereturnrequestitemshow", list("SELECT CAST(s.itemid AS VARCHAR) slno, t.itemnm itemnmnm, CAST(s.qty AS VARCHAR) qty, '' previnvoice FROM sritem s JOIN item t ON t.itemid=s.itemid"
                + " WHERE s.reqid=:salereturnrequestid ORDER BY t.itemnm", false));
        r("addsalereturnrequestitem", q -> {
            if (q.rows("SELECT 1 FROM srreq WHERE slno=:Salereturnrequestid AND NOT finalize").isEmpty()) return fail("This request is already finalized");
            String[] ids = String.valueOf(q.get("ItemId")).split(","), acts = String.valueOf(q.get("actiontype")).split(","), qtys = String.valueOf(q.get("Qty")).split(",");
            if (q.get("ItemId") == null || ids.length != acts.length || ids.length != qtys.length) return fail("No items to save");
            for (int i = 0; i < ids.length; i++) {
                q.p.put("_item", ids[i].trim()); q.p.put("_qty", qtys[i].trim());
                q.exec(acts[i].trim().equals("3") ? "DELETE FROM sritem WHERE reqid=:Salereturnrequestid AND itemid=:_item"
                        : "MERGE INTO sritem KEY(reqid, itemid) VALUES(:Salereturnrequestid, :_item, :_qty)");
            }
            return done(ids.length + " item(s) saved in the request");
        });
        r("salereturnrequestfinalize", write("Request finalized", "Add items before finalizing", "UPDATE srreq SET finalize=TRUE WHERE slno=:salereturnrequestid AND cin=:CIN AND NOT finalize"
                + " AND EXISTS(SELECT 1 FROM sritem WHERE reqid=:salereturnrequestid)"));
        // proof of delivery: an invoice is delivered once its podDate is set (Type 1 pending, 0 received)
        String pod = " FROM invoice i JOIN dealer d ON d.cin=i.cin WHERE d.exid IN " + team("ExId") + " AND (:Cin IS NULL OR d.cin=:Cin)"
                + " AND i.invoiceDate BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), CURRENT_DATE)";
        r("GetExecutiveWisePodCount", list("SELECT e.exname executiveName, c.pending, c.podCount, e.slno slNo, c.totalCount FROM exec e,"
                + " (SELECT COUNT(CASE WHEN i.podDate IS NULL THEN 1 END) pending, COUNT(i.podDate) podCount, COUNT(*) totalCount" + pod + ") c WHERE e.slno=:ExId"));
        r("GetExecutiveWisePodInvoiceList", list("SELECT e.exname executiveName, i.invoiceDate, i.invoiceNo, d.dealnm partyName, i.podDate, CAST(i.amount AS VARCHAR) totalAmount"
                + pod.replaceFirst(" WHERE", " JOIN exec e ON e.slno=d.exid WHERE") + " AND (i.podDate IS NULL) = (:Type='1')"
                + " AND (:Search IS NULL OR LOWER(i.invoiceNo || d.dealnm) LIKE '%' || LOWER(:Search) || '%') ORDER BY i.invoiceDate DESC"));
        // pending order value per dealer and division
        String[] dv = {"wire & cable", "pipes & fittings", "fan", "lights", "wiring devices", "mcb & dbs"};
        int[] dvId = {4, 6, 11, 2, 1, 7};
        StringBuilder pc = new StringBuilder();
        for (int k = 0; k < dv.length; k++) pc.append(", CAST(COALESCE(SUM(CASE WHEN o.divisionid=").append(dvId[k]).append(" THEN l.pendingQty * l.dlp END), 0) AS VARCHAR) \"").append(dv[k]).append('"');
        String po = " FROM orders o JOIN orderline l ON l.ponum=o.ponum JOIN dealer d ON d.cin=o.cin JOIN exec e ON e.slno=d.exid WHERE l.pendingQty > 0 AND" + acc;
        r("pendingOrderDivisionWiseExcutive", obj("*pendingdetails", "SELECT d.cin || '-' || d.dealnm partynm" + pc + ", e.exname exnm" + po + " GROUP BY d.cin, d.dealnm, e.exname ORDER BY d.dealnm",
                "pendingtotal", "SELECT CAST(COALESCE(SUM(l.pendingQty * l.dlp), 0) AS VARCHAR) pendingtotal" + po));
    }

    // ===== dealer report, division-wise sales, YSA, net landing, item sales analysis =====
    static {
        String fy = "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) + 8, 12), DATE_TRUNC('MONTH', CURRENT_DATE))";
        // the report's dealer (CIN), else every dealer of the executive (ExecId) and his team
        String dl = " (d.cin=:CIN OR (:CIN IS NULL AND d.exid IN (SELECT slno FROM exec WHERE slno=:ExecId OR head=:ExecId)))";
        String inv = " FROM invoice i JOIN dealer d ON d.cin=i.cin WHERE" + dl;
        r("lastYearSales", list("SELECT CAST(COALESCE(SUM(CASE WHEN i.invoiceDate < " + fy + " AND i.invoiceDate >= DATEADD('YEAR', -1, " + fy + ") THEN i.amount END), 0) AS VARCHAR) lstyearsale,"
                + " CAST(COALESCE(SUM(CASE WHEN i.invoiceDate >= " + fy + " THEN i.amount END), 0) AS VARCHAR) curyearsale" + inv));
        // ysa: the yearly sales agreed (the TOD's yearly target), which the card sets the sale against
        r("ysAreport", obj("ysadetails", "SELECT v.divisionnm groupnm, CAST(COALESCE(SUM(i.amount), 0) AS VARCHAR) sale,"
                + " CAST(t.yearlytarget AS VARCHAR) ysa FROM tod t JOIN dealer d ON d.cin=t.cin JOIN division v ON v.slno=t.groupid"
                + " LEFT JOIN invoice i ON i.cin=t.cin AND i.divisionid=t.groupid AND i.invoiceDate >= " + fy + " WHERE" + dl + " GROUP BY t.cin, v.slno, v.divisionnm, t.yearlytarget ORDER BY t.cin, v.slno"));
        String dv = " FROM sales s JOIN dealer d ON d.cin=s.cin WHERE" + dl + " AND (:divisionid IS NULL OR :divisionid='0' OR s.divisionid=:divisionid) AND s.invoiceDate >= " + fy;
        r("divisionWiseYSA", obj("divisionWiseSale", "SELECT c.catnm categorynm, CAST(SUM(s.amount) AS VARCHAR) sale" + dv.replaceFirst(" WHERE", " JOIN item t ON t.itemid=s.itemid JOIN category c ON c.catid=t.catid WHERE")
                + " GROUP BY c.catnm ORDER BY c.catnm", "divisionWiseSaleTotal", "SELECT CAST(COALESCE(SUM(s.amount), 0) AS VARCHAR) totalSale" + dv));
        String pend = " FROM orders o JOIN orderline l ON l.ponum=o.ponum JOIN dealer d ON d.cin=o.cin WHERE l.pendingQty > 0 AND" + dl;
        r("pendingOrderDivisionWise", obj("pendingdetails", "SELECT v.divisionnm, CAST(SUM(l.pendingQty * l.dlp) AS VARCHAR) pending" + pend.replaceFirst(" WHERE", " JOIN division v ON v.slno=o.divisionid WHERE")
                + " GROUP BY v.slno, v.divisionnm ORDER BY v.slno", "pendingtotal", "SELECT CAST(COALESCE(SUM(l.pendingQty * l.dlp), 0) AS VARCHAR) pendingtotal" + pend));
        // due: unpaid invoices up to 30 days old; overdue: older
        String od = "CAST(COALESCE(SUM(CASE WHEN DATEDIFF('DAY', i.invoiceDate, CURRENT_DATE) %s 30 THEN i.amount - i.paid END), 0) AS VARCHAR) %s";
        String out = inv + " AND i.amount > i.paid";
        r("outstandingDivisionWise", obj("outstandingdetails", "SELECT v.divisionnm, " + String.format(od, "<=", "due") + ", " + String.format(od, ">", "overdue") + ", CAST(SUM(i.amount - i.paid) AS VARCHAR) outstanding"
                + out.replaceFirst(" WHERE", " JOIN division v ON v.slno=i.divisionid WHERE") + " GROUP BY v.slno, v.divisionnm ORDER BY v.slno",
                "outstandingtotal", "SELECT " + String.format(od, "<=", "duetotal") + ", " + String.format(od, ">", "overduetotal") + ", '30' duedays, CAST(COALESCE(SUM(i.amount - i.paid), 0) AS VARCHAR) outstandingtotal" + out));
        r("brandingImages", list("SELECT name url FROM lookup WHERE kind='branding' AND extra=:CIN ORDER BY slno"));
        r("schemeDetails", list("SELECT name schemename, CAST(n AS VARCHAR) netsale, COALESCE((SELECT gift FROM slab WHERE schemeid=x.slno AND points <= x.n ORDER BY points DESC LIMIT 1), 'No Slab') curslab,"
                + " COALESCE((SELECT gift FROM slab WHERE schemeid=x.slno AND points > x.n ORDER BY points LIMIT 1), 'Top Slab Reached') nextslab FROM (SELECT s.slno, s.name, COALESCE((SELECT SUM(i.amount)"
                + inv + " AND (s.divisionid IS NULL OR i.divisionid=s.divisionid) AND i.invoiceDate BETWEEN s.fromDate AND s.toDate), 0) n FROM scheme s WHERE s.kind='dealer' || :Type) x ORDER BY x.slno"));
        r("salesPaymentReport", obj("*custrecieptdata", "SELECT p.slno, p.date, v.divisionnm division, CAST(p.amount AS VARCHAR) amount, p.status, p.instrumentType, d.cin || '-' || d.dealnm partynm, p.reciept"
                + " FROM payment p JOIN dealer d ON d.cin=p.cin JOIN division v ON v.slno=p.divisionid WHERE" + dl + " AND p.date BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), CURRENT_DATE)"
                + " AND (:SearchText IS NULL OR LOWER(v.divisionnm || ' ' || p.instrumentType || ' ' || p.status) LIKE '%' || LOWER(:SearchText) || '%') ORDER BY p.date DESC"));
        r("categoryWiseFilter", obj("districts", "SELECT distrctnm district, CAST(slNo AS VARCHAR) districtid FROM district ORDER BY distrctnm",
                "areas", "SELECT areanm area, CAST(areaid AS VARCHAR) areaid FROM area ORDER BY areanm", "branches", "SELECT branchnm branch, CAST(branchid AS VARCHAR) branchid FROM branch ORDER BY branchnm",
                "executives", "SELECT exname executive, CAST(slno AS VARCHAR) exid FROM exec WHERE slno IN " + team("ExId") + " ORDER BY exname"));
        // sales per dealer and division: CSV filters ("12, 7"; "0" = all) of the dealer's area, its city's district, its branch and its executive
        // a CIN is looked up among the whole team's dealers (the app then sends Hierarchy 0)
        String one = " (d.exid IN " + team("ExId") + " AND :CIN IS NULL OR d.cin=:CIN AND d.exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId))";
        String in = " AND (:%1$s IS NULL OR :%1$s='0' OR ',' || REPLACE(:%1$s, ' ', '') || ',' LIKE '%%,' || %2$s || ',%%')";
        String cws = " FROM invoice i JOIN dealer d ON d.cin=i.cin JOIN division v ON v.slno=i.divisionid LEFT JOIN area a ON a.areaid=d.areaid LEFT JOIN city c ON c.slNo=a.cityid WHERE" + one
                + String.format(in, "DistrictId", "c.districtid") + String.format(in, "AreaId", "d.areaid") + String.format(in, "BranchId", "d.branchid") + String.format(in, "SubExId", "d.exid")
                + " AND i.invoiceDate BETWEEN COALESCE(D(:FromDate), DATE '2000-01-01') AND COALESCE(D(:ToDate), CURRENT_DATE)";
        StringBuilder cols = new StringBuilder(), tot = new StringBuilder();
        for (String c : new String[] {"wiredevice", "lights", "wireandcable", "pipingandfitting", "mcbanddcb", "fan"}) {
            String sum = "CAST(CAST(COALESCE(SUM(CASE WHEN v.code='" + c + "' THEN i.amount END), 0) AS BIGINT) AS VARCHAR) ";
            cols.append(", ").append(sum).append(c);
            tot.append(tot.length() == 0 ? "" : ", ").append(sum).append(c.equals("fan") ? "faNtotal" : c + "total");
        }
        r("getCategoryWiseSaleExcutive", obj("categoryWisedata", "SELECT d.cin || '-' || d.dealnm partynm" + cols + cws + " GROUP BY d.cin, d.dealnm ORDER BY d.dealnm", "totaldata", "SELECT " + tot + cws));
        // TOD, MD, WD: the dealer's TOD rate on its sale of the fiscal year, the month and the week
        String earn = "CAST(CAST(COALESCE(SUM(CASE WHEN i.invoiceDate >= %s THEN i.amount END), 0) * t.todper / 100 AS DECIMAL(14,2)) AS VARCHAR) %s";
        r("todmdwdExcutive", list("SELECT d.cin || '-' || d.dealnm partynm, v.divisionnm groupnm, " + String.format(earn, fy, "tod") + ", " + String.format(earn, "DATE_TRUNC('MONTH', CURRENT_DATE)", "md")
                + ", " + String.format(earn, "DATEADD('DAY', -6, CURRENT_DATE)", "wd") + ", 'https://storage.example/pdf/tod/cin/' || d.cin url FROM tod t JOIN dealer d ON d.cin=t.cin JOIN division v ON v.slno=t.groupid"
                + " LEFT JOIN invoice i ON i.cin=t.cin AND i.divisionid=t.groupid WHERE" + one + " GROUP BY d.cin, d.dealnm, v.slno, v.divisionnm, t.todper ORDER BY d.dealnm, v.slno", false));
        // net landing: DLP less basic and promotional discount, plus tax, less the division's regular, quantity, cash and TOD scheme
        String nl = "SELECT i.itemid itemId, i.itemnm itemName, c.catnm catName, i.subcategorynm subCat, i.mrp, i.dlp, i.discount, i.promo, i.taxpercent, n.regularper, n.qtyper, n.cashper, n.todper"
                + " FROM item i JOIN category c ON c.catid=i.catid JOIN nlscheme n ON n.divisionid=i.divisionid";
        r("categoryDivisionWise", list("SELECT catnm cat, catid catID FROM category WHERE :Div IS NULL OR :Div='0' OR divisionid=:Div ORDER BY catnm"));
        // a category without items: its list empties
        r("netlandingcatwise", q -> reply(landing(q.rows(nl + " WHERE i.catid=:CatId ORDER BY i.subcategorynm, i.itemnm"), "subCat", "itemName", "itemId", "netland:netvalue"), true));
        r("getitemnetlanding", q -> reply(landing(q.rows(nl + " WHERE i.itemid=:ItemId"))));
        r("netlandinglikeitem", q -> reply(landing(q.rows(nl + " WHERE i.catid=(SELECT catid FROM item WHERE itemid=:ItemId) AND i.itemid<>:ItemId ORDER BY i.itemnm"),
                "itemName", "itemId", "catName", "subCat:subcatname", "netland:netLanding")));
        r("execpartywiseitemqty", list("SELECT d.dealnm party, CAST(SUM(s.qty) AS INT) qty FROM sales s JOIN dealer d ON d.cin=s.cin WHERE s.itemid=:ItemId AND d.exid IN (SELECT slno FROM exec WHERE slno=:ExId OR head=:ExId)"
                + " AND s.invoiceDate BETWEEN COALESCE(D(:Fromdate), DATE '2000-01-01') AND COALESCE(D(:Todate), CURRENT_DATE) GROUP BY d.dealnm ORDER BY qty DESC"));
        // item sales analysis: the item's sales by the executive's (Hierarchy 1: and his team's) dealers, against the same dates a year before
        r("ExecutiveDivisionWiseItem", list("SELECT CAST(c.catid AS VARCHAR) categoryId, c.catnm categoryName, v.divisionnm divisionName, CAST(v.slno AS VARCHAR) divisionid, i.itemcode itemCode,"
                + " i.itemnm itemDescription, CAST(i.itemid AS VARCHAR) sLno, i.itemcode || ' - ' || i.itemnm searchitem FROM item i JOIN category c ON c.catid=i.catid JOIN division v ON v.slno=i.divisionid"
                + " WHERE :Search IS NULL OR LOWER(i.itemcode || ' ' || i.itemnm) LIKE '%' || LOWER(:Search) || '%' ORDER BY i.itemnm"));
        String its = "(SELECT s.*, d.dealnm2 FROM sales s JOIN dealer d ON d.cin=s.cin WHERE s.itemid=:ItemId AND d.exid IN " + team("ExId") + ")";
        String per = "CAST(CASE WHEN ly > 0 THEN CAST(cy * 100 / ly - 100 AS DECIMAL(10,2)) ELSE 0 END AS VARCHAR)";
        String inRange = "s.invoiceDate >= %s AND s.invoiceDate < %s";
        r("Exewiseitemwisesale", list("SELECT monthName, CAST(cy AS VARCHAR) currentAmount, CAST(cq AS VARCHAR) currentQuantity, CAST(ly AS VARCHAR) lastYearAmount, CAST(lq AS VARCHAR) lastYearQuantity, "
                + per + " amountDiffPer FROM (SELECT m.d, FORMATDATETIME(m.d, 'MMMM yyyy', 'en') monthName,"
                + " COALESCE(SUM(CASE WHEN " + String.format(inRange, "m.d", "DATEADD('MONTH', 1, m.d)") + " THEN s.amount END), 0) cy, COALESCE(SUM(CASE WHEN " + String.format(inRange, "m.d", "DATEADD('MONTH', 1, m.d)") + " THEN s.qty END), 0) cq,"
                + " COALESCE(SUM(CASE WHEN " + String.format(inRange, "DATEADD('YEAR', -1, m.d)", "DATEADD('MONTH', -11, m.d)") + " THEN s.amount END), 0) ly,"
                + " COALESCE(SUM(CASE WHEN " + String.format(inRange, "DATEADD('YEAR', -1, m.d)", "DATEADD('MONTH', -11, m.d)") + " THEN s.qty END), 0) lq"
                + " FROM (SELECT DATEADD('MONTH', X, DATE_TRUNC('MONTH', D(:FromDate))) d FROM SYSTEM_RANGE(0, 11) WHERE DATEADD('MONTH', X, DATE_TRUNC('MONTH', D(:FromDate))) <= D(:Todate)) m"
                + " LEFT JOIN " + its + " s ON s.invoiceDate >= DATEADD('YEAR', -1, m.d) GROUP BY m.d) z ORDER BY d"));
        String rng = "s.invoiceDate BETWEEN %s AND %s";
        r("Exewiseitemwisepartywisesale", list("SELECT cin, displayname, CAST(cy AS VARCHAR) currentSale, CAST(ly AS VARCHAR) lastYearSale, " + per + " diffPer FROM (SELECT s.cin, s.dealnm2 displayname,"
                + " COALESCE(SUM(CASE WHEN " + String.format(rng, "D(:FromDate)", "D(:Todate)") + " THEN s.amount END), 0) cy,"
                + " COALESCE(SUM(CASE WHEN " + String.format(rng, "DATEADD('YEAR', -1, D(:FromDate))", "DATEADD('YEAR', -1, D(:Todate))") + " THEN s.amount END), 0) ly FROM " + its + " s"
                + " GROUP BY s.cin, s.dealnm2) z WHERE cy > 0 OR ly > 0 ORDER BY cy DESC"));
        String iss = " FROM itemissue x JOIN exec e ON e.slno=x.exid JOIN lookup l ON l.kind='itemissue' AND l.slno=x.issueid JOIN item i ON i.itemid=x.itemid";
        r("ExecItemWiseIssueCount", list("SELECT e.slno exeId, e.exname executiveName, l.name issueName, CAST(COUNT(*) AS INT) issuecount, l.slno issueid, i.itemnm itemName" + iss
                + " WHERE x.itemid=:ItemId AND x.exid IN " + team("ExId") + " GROUP BY e.slno, e.exname, l.slno, l.name, i.itemnm ORDER BY e.exname, l.slno"));
        r("GetItemIssue", list("SELECT name issue, CAST(slno AS VARCHAR) slNo FROM lookup WHERE kind='itemissue' ORDER BY slno"));
        r("ExecDealerWiseItemIssue", write("Issue raised for :Cin", "Unknown item, dealer or issue type", "INSERT INTO itemissue(exid, cin, itemid, issueid, remark) SELECT :ExId, :Cin, :ItemId, :Issutype, :remark"
                + " FROM item i JOIN dealer d ON d.cin=:Cin JOIN lookup l ON l.kind='itemissue' AND l.slno=:Issutype WHERE i.itemid=:ItemId"));
        r("ExecItemWiseIssueList", list("SELECT x.date, l.name issueName, d.dealnm partyName, x.remark" + iss + " JOIN dealer d ON d.cin=x.cin WHERE x.exid=:ExId AND x.itemid=:ItemId AND x.issueid=:IssueId ORDER BY x.date DESC"));
    }

    /** Net landing of item rows: each step of `keys` "col" or "col:jsonkey" (none: all steps), the steps applied in turn to the DLP (tax added, the rest taken off). */
    static List<Map<String, Object>> landing(List<Map<String, Object>> rows, String... keys) {
        String[][] steps = {{"discount", "basicDiscountper", "basicDiscountAmount", "afterBasicDiscount"}, {"promo", "promotionalDiscountper", "promotionalDiscountAmount", "afterPromotionalDiscount"},
                {"taxpercent", "taxper", "taxAmt", "billWithTax"}, {"regularper", "regularper", "regularAmt", "afterRegularScheme"}, {"qtyper", "qtyper", "qtyAmt", "afterQtyScheme"},
                {"cashper", "cashper", "cashAmt", "afterCash"}, {"todper", "todper", "todAmount", "afterTod"}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> o = new LinkedHashMap<>(r);
            double v = ((Number) r.get("dlp")).doubleValue(), tax = ((Number) r.get("taxpercent")).doubleValue();
            o.put("uc", Math.round(((Number) r.get("mrp")).doubleValue() / (1 + tax / 100) * 100) / 100.0);
            for (String[] s : steps) {
                Object p = r.get(s[0]);
                double pc = p instanceof Number ? ((Number) p).doubleValue() : Double.parseDouble(p.toString().substring(p.toString().indexOf('-') + 1)); // promo "qty-percent"
                double amt = Math.round(v * pc) / 100.0;
                v = Math.round((s[0].equals("taxpercent") ? v + amt : v - amt) * 100) / 100.0;
                o.put(s[1], pc); o.put(s[2], amt); o.put(s[3], v);
            }
            o.put("netland", v);
            if (keys.length > 0) {
                Map<String, Object> k = new LinkedHashMap<>();
                for (String key : keys) { String[] c = key.split(":"); k.put(c[c.length - 1], o.get(c[0])); }
                o = k;
            }
            out.add(o);
        }
        return out;
    }

    /** A master list from table lookup. */
    static String lk(String kind, String id, String name) {
        return "SELECT CAST(slno AS VARCHAR) " + id + ", name " + name + " FROM lookup WHERE kind='" + kind + "' ORDER BY slno";
    }

    static String video(String kind) {
        return "SELECT details, CAST(secs / 3600 AS VARCHAR) \"hour\", CAST(MOD(secs / 60, 60) AS VARCHAR) \"minute\", CAST(MOD(secs, 60) AS VARCHAR) \"second\", subject, videolink, images"
                + " FROM video WHERE kind='" + kind + "' ORDER BY slno";
    }

    private Routes() { }
}
