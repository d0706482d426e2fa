/*
 * handle is synchronized, so requests run one at a time. route passes each path to a method that
 * either fills the Answer or throws Fail, and a Fail's code becomes the errCode of an otherwise
 * empty answer. Unknown paths get 404, paths under file/ are served from the files map, and
 * members, deliveries and call records all take their ids from the one counter lastId.
 */
package com.tallano.bcb.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: the "truck/..." endpoints of TrailerApis, which cannot be reached here. A JDK
 * HttpServer bound to 127.0.0.1 that keeps its data in memory. Every answer is the JSON of TrailerApiResponse (count,
 * data, errCode, loginKey, maxId), data shaped like the app's DTOs, errCode from Constants.API_ERROR_CODE_MAPPING;
 * parameters come from the query string and, in form posts, from the body.
 * SMS codes are printed on System.out in place of the SMS gateway. buyMember is a billing stand-in that always answers
 * unpaid (-1009); only test code makes a member paid, through {@link #member(String)}. Regions come from the app's
 * src/main/assets/jsonregion.json (relative to the working directory; system property trailer.regions overrides).
 */
public class TrailerServer {

    /** UserInfoDto's fields; transient ones are kept here only. */
    public static class Member {
        public long memberId;
        public String phone, password, nickname, headPicAddress, loginKey, bindQqInfo, bindWechatInfo;
        public int isMember, callNumber, madeCallNumber, isAudit, createUserId, modifyUserId;
        public int isGoodsOwner = 3, isCarOwner = 3, isDriver = 3;
        public String idcardName, idcardNumber, idcardPicPositive, idcardPicObverse, driveringLicense, driversLicence;
        public long createTime, modifyTime, memberStartTime, memberEndTime;
        public transient String idcardPicHand;
    }

    /** DeliveryInfoDto's fields, less the owner's phone and registration time added when answering. */
    public static class Delivery {
        public long id;
        public int memberId, createId, modifyId, goodsCount, isBargain, isDelete, status;
        public String comment, demandDistance, goodsHeight, goodsLength, goodsName, goodsWeight, goodsWidth;
        public String startAddress, startProvince, startCity, startDistrict, startLatitude, startLongitude;
        public String endAddress, endProvince, endCity, endDistrict, endLatitude, endLongitude;
        public int startProvinceAdcode, startCityAdcode, startDistrictAdcode;
        public int endProvinceAdcode, endCityAdcode, endDistrictAdcode;
        public double goodsPrice;
        public long createTime, modifyTime;
        public transient long topTime;
    }

    public static class CallRecord {
        public long id, memberId, createTime;
        public int feedback;
        public Delivery delivery;
    }

    static class Region {
        int a;
        String n;
        List<Region> d;
        transient Region parent;
        transient int level;
    }

    private static class Answer {
        int count;
        Object data;
        int errCode;
        String loginKey;
        int maxId;
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private static final Pattern PHONE = Pattern.compile("^1[0-9]{10}$");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final int port;
    private final Map<Integer, Region> regions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<Long, Delivery> deliveries = new LinkedHashMap<>();
    private final Map<Long, CallRecord> callRecords = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    public final List<Map<String, String>> suggestions = new ArrayList<>();
    public final List<Map<String, String>> recruitments = new ArrayList<>();
    private long lastId;

    private TrailerServer(int port) throws IOException {
        loadRegions();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        http.createContext("/truck/", this::handle);
        http.start();
    }

    public static TrailerServer start(int port) {
        try {
            return new TrailerServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return port;
    }

    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public synchronized Member member(String phone) {
        return members.values().stream().filter(m -> m.phone.equals(phone)).findFirst().orElse(null);
    }

    public static void main(String[] args) throws IOException {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<integer name=\"trailer_port\">\\s*(\\d+)\\s*</integer>").matcher(config);
            if (!m.find()) throw new IllegalStateException("no trailer_port in config.xml");
            port = Integer.parseInt(m.group(1));
        }
        start(port);
        System.out.println("TrailerServer listening on http://127.0.0.1:" + port + "/");
    }

    private void loadRegions() throws IOException {
        String path = System.getProperty("trailer.regions", "src/main/assets/jsonregion.json");
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            index(gson.fromJson(reader, Region.class), null);
        }
    }

    private void index(Region region, Region parent) {
        region.parent = parent;
        region.level = parent == null ? 0 : parent.level + 1;
        regions.put(region.a, region);
        if (region.d != null) region.d.forEach(child -> index(child, region));
    }

    private boolean under(int adcode, long area) {
        for (Region r = regions.get(adcode); r != null; r = r.parent) {
            if (r.a == area) return true;
        }
        return false;
    }

    /** The region levels of a known adcode below the country: [province, city, district], missing levels null. */
    private Region[] place(long adcode, int failCode) {
        Region region = regions.get((int) adcode);
        if (region == null || region.level == 0) throw new Fail(failCode);
        Region[] levels = new Region[3];
        for (Region r = region; r.level > 0; r = r.parent) levels[r.level - 1] = r;
        return levels;
    }

    private static String name(Region r) {
        return r == null ? "" : r.n;
    }

    private static int code(Region r) {
        return r == null ? 0 : r.a;
    }

    // ---------------------------------------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/truck/".length());
        if (path.startsWith("file/")) {
            byte[] bytes = files.get(path.substring("file/".length()));
            if (bytes == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, fileTypes.get(path.substring("file/".length())), bytes);
            }
            return;
        }
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            q.putAll(query(new String(body, StandardCharsets.UTF_8)));
        }
        Answer answer = new Answer();
        try {
            if (!route(path, q, exchange, body, answer)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
        } catch (Fail fail) {
            answer = new Answer();
            answer.errCode = fail.code;
        }
        send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return q;
    }

    private static long num(Map<String, String> q, String key) {
        try {
            return Long.parseLong(q.get(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dbl(Map<String, String> q, String key) {
        try {
            return Double.parseDouble(q.get(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private boolean route(String path, Map<String, String> q, HttpExchange exchange, byte[] body, Answer a) {
        switch (path) {
            case "sms/send": sendSms(q.get("phone")); break;
            case "member/memberRegister": register(q); break;
            case "member/memberLogin": login(q, a); break;
            case "member/getBackPassword": getBackPassword(q); break;
            case "member/updatePassword": updatePassword(q); break;
            case "member/updatePhone": updatePhone(q); break;
            case "member/getMemberById": a.data = byId(num(q, "memberId")); break;
            case "member/updateNickname": updateNickname(q); break;
            case "member/uploadHeadPic": a.data = uploadHeadPic(q, exchange.getRequestHeaders().getFirst("Content-Type"), body); break;
            case "member/submitCertification": submitCertification(q); break;
            case "member/buyMember": throw new Fail(-1009);
            case "member/suggestions": suggestions(q); break;
            case "delivery/addDelivery": a.data = addDelivery(q); break;
            case "delivery/modifyDelivery": modifyDelivery(q); break;
            case "delivery/updateDeliveryStatus": updateDeliveryStatus(q); break;
            case "delivery/deleteDelivery": deliveries.remove(owned(q).id); break;
            case "delivery/getDeliveryList": deliveryList(q, a); break;
            case "delivery/nationalDeliveryList": nationalDeliveryList(q, a); break;
            case "delivery/myDeliveryList": myDeliveryList(q, a); break;
            case "delivery/getDeliveryById": a.data = deliveryById(num(q, "deliveryId")); break;
            case "call/addCallRecord": a.data = addCallRecord(q); break;
            case "call/getCallRecordList": callRecordList(q, a); break;
            case "call/callFeedBack": callFeedBack(q); break;
            case "recruitment/addRecruitment": addRecruitment(q); break;
            default: return false;
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------------- members

    private void sendSms(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) throw new Fail(-1001);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[TrailerServer SMS] code " + code + " sent to " + phone);
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail(-1004);
    }

    private Member byPhone(String phone) {
        return members.values().stream().filter(m -> m.phone.equals(phone)).findFirst().orElse(null);
    }

    private Member byId(long memberId) {
        Member member = members.get(memberId);
        if (member == null) throw new Fail(-1010);
        return member;
    }

    private void register(Map<String, String> q) {
        String phone = q.get("memberPhone");
        if (phone == null || !PHONE.matcher(phone).matches()) throw new Fail(-1001);
        if (byPhone(phone) != null) throw new Fail(-1003);
        checkCode(phone, q.get("validateCode"));
        if (empty(q.get("password"))) throw new Fail(-1005);
        Member member = new Member();
        member.memberId = ++lastId;
        member.phone = phone;
        member.password = q.get("password");
        member.createTime = member.modifyTime = System.currentTimeMillis();
        members.put(member.memberId, member);
    }

    private void login(Map<String, String> q, Answer a) {
        Member member = byPhone(q.get("memberPhone"));
        if (member == null || !member.password.equals(q.get("password"))) throw new Fail(-1002);
        member.loginKey = a.loginKey = UUID.randomUUID().toString();
        a.data = member;
    }

    private void getBackPassword(Map<String, String> q) {
        Member member = byPhone(q.get("memberPhone"));
        if (member == null) throw new Fail(-1006);
        checkCode(member.phone, q.get("validateCode"));
        if (empty(q.get("password"))) throw new Fail(-1007);
        member.password = q.get("password");
        member.modifyTime = System.currentTimeMillis();
    }

    private void updatePassword(Map<String, String> q) {
        Member member = byId(num(q, "memberId"));
        checkCode(member.phone, q.get("validateCode"));
        if (empty(q.get("newPassword"))) throw new Fail(-1013);
        member.password = q.get("newPassword");
        member.modifyTime = System.currentTimeMillis();
    }

    private void updatePhone(Map<String, String> q) {
        Member member = byId(num(q, "memberId"));
        String phone = q.get("newPhone");
        if (phone == null || !PHONE.matcher(phone).matches()) throw new Fail(-1001);
        if (byPhone(phone) != null) throw new Fail(-1003);
        checkCode(phone, q.get("validateCode"));
        member.phone = phone;
        member.modifyTime = System.currentTimeMillis();
    }

    private void updateNickname(Map<String, String> q) {
        Member member = byId(num(q, "memberId"));
        if (empty(q.get("nickname"))) throw new Fail(-1037);
        member.nickname = q.get("nickname");
        member.modifyTime = System.currentTimeMillis();
    }

    /** Keeps the multipart part "file" and answers its name; GET truck/file/NAME serves it back. */
    private String uploadHeadPic(Map<String, String> q, String contentType, byte[] body) {
        Member member = byId(num(q, "memberId"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) throw new Fail(-1028);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!Pattern.compile("[; ]name=\"file\"").matcher(headers).find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (content.isEmpty()) throw new Fail(-1028);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String original = fileName.find() ? fileName.group(1) : "";
            String type = URLConnection.guessContentTypeFromName(original);
            String ext = original.lastIndexOf('.') < 0 ? "" : original.substring(original.lastIndexOf('.')).toLowerCase();
            String name = UUID.randomUUID().toString().replace("-", "") + ext;
            files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            fileTypes.put(name, type != null && type.startsWith("image/") ? type : "image/jpeg");
            member.headPicAddress = name;
            member.modifyTime = System.currentTimeMillis();
            return name;
        }
        throw new Fail(-1028);
    }

    private void submitCertification(Map<String, String> q) {
        Member member = byId(num(q, "memberId"));
        switch ((int) num(q, "type")) {
            case 1: member.isGoodsOwner = 0; break;
            case 2: member.isCarOwner = 0; break;
            case 3: member.isDriver = 0; break;
            default: throw new Fail(-1031);
        }
        member.idcardName = q.get("idCardName");
        member.idcardNumber = q.get("idCardNumber");
        member.idcardPicPositive = q.get("idCardPositive");
        member.idcardPicObverse = q.get("idCardObverse");
        member.idcardPicHand = q.get("idCardHand");
        member.driveringLicense = q.get("driveringLicense");
        member.driversLicence = q.get("driversLicence");
        member.modifyTime = System.currentTimeMillis();
    }

    private void suggestions(Map<String, String> q) {
        byId(num(q, "memberId"));
        long type = num(q, "type");
        if (type < 1 || type > 3) throw new Fail(-1036);
        if (empty(q.get("suggestionContent"))) throw new Fail(-1035);
        q.put("createTime", String.valueOf(System.currentTimeMillis()));
        suggestions.add(q);
    }

    private void addRecruitment(Map<String, String> q) {
        byId(num(q, "memberId"));
        Region[] place = place(num(q, "workAddrAdcode"), -1038);
        q.put("workAddrProvince", name(place[0]));
        q.put("workAddrCity", name(place[1]));
        q.put("workAddrDistrict", name(place[2]));
        q.put("createTime", String.valueOf(System.currentTimeMillis()));
        recruitments.add(q);
    }

    // ---------------------------------------------------------------------------------------------- deliveries

    private void fill(Delivery d, Map<String, String> q) {
        Region[] start = place(num(q, "startAdcode"), -1025);
        Region[] end = place(num(q, "endAdcode"), -1026);
        d.comment = q.get("comment");
        d.goodsCount = (int) num(q, "goodsCount");
        d.goodsHeight = q.get("goodsHeight");
        d.goodsLength = q.get("goodsLength");
        d.goodsName = q.get("goodsName");
        d.goodsPrice = dbl(q, "goodsPrice");
        d.goodsWeight = q.get("goodsWeight");
        d.goodsWidth = q.get("goodsWidth");
        d.isBargain = (int) num(q, "isBargain");
        d.demandDistance = q.get("demandDistance");
        d.startAddress = q.get("startAddress");
        d.startProvince = name(start[0]);
        d.startCity = name(start[1]);
        d.startDistrict = name(start[2]);
        d.startProvinceAdcode = code(start[0]);
        d.startCityAdcode = code(start[1]);
        d.startDistrictAdcode = code(start[2]);
        d.endAddress = q.get("endAddress");
        d.endProvince = name(end[0]);
        d.endCity = name(end[1]);
        d.endDistrict = name(end[2]);
        d.endProvinceAdcode = code(end[0]);
        d.endCityAdcode = code(end[1]);
        d.endDistrictAdcode = code(end[2]);
        d.modifyId = (int) num(q, "memberId");
        d.modifyTime = System.currentTimeMillis();
    }

    private long addDelivery(Map<String, String> q) {
        Member member = byId(num(q, "memberId"));
        Delivery d = new Delivery();
        fill(d, q);
        d.id = ++lastId;
        d.memberId = d.createId = (int) member.memberId;
        d.createTime = d.modifyTime;
        d.status = 1;
        deliveries.put(d.id, d);
        return d.id;
    }

    /** The delivery of the request's deliveryId (or id), when it belongs to its memberId. */
    private Delivery owned(Map<String, String> q) {
        Delivery d = deliveries.get(num(q, q.containsKey("deliveryId") ? "deliveryId" : "id"));
        if (d == null || d.memberId != num(q, "memberId")) throw new Fail(-1024);
        return d;
    }

    private void modifyDelivery(Map<String, String> q) {
        fill(owned(q), q);
    }

    private void updateDeliveryStatus(Map<String, String> q) {
        Delivery d = owned(q);
        switch ((int) num(q, "type")) {
            case 1:
                if (d.status != 1) throw new Fail(-1019);
                d.topTime = System.currentTimeMillis();
                break;
            case 2:
                if (d.status != 1) throw new Fail(-1019);
                d.status = 2;
                break;
            case 3:
                if (d.status != 2) throw new Fail(-1018);
                d.status = 1;
                break;
            default:
                throw new Fail(-1017);
        }
        d.modifyTime = System.currentTimeMillis();
    }

    /** A delivery as DeliveryInfoDto, with its owner's phone and registration time. */
    private JsonObject dto(Delivery d) {
        JsonObject o = gson.toJsonTree(d).getAsJsonObject();
        Member owner = members.get((long) d.memberId);
        o.addProperty("memberPhone", owner.phone);
        o.addProperty("memberCreateTime", owner.createTime);
        return o;
    }

    /** GoodsDetailInfoDto and CallRecordDto hold the price as an int. */
    private JsonObject intPriced(Delivery d) {
        JsonObject o = dto(d);
        o.addProperty("goodsPrice", (int) d.goodsPrice);
        return o;
    }

    private JsonObject deliveryById(long id) {
        Delivery d = deliveries.get(id);
        if (d == null) throw new Fail(-1033);
        return intPriced(d);
    }

    /** Route length (metres, as sent on publish) within Constants.DemandDistance's "1".."4" = 50..200 km. */
    private static boolean withinDistance(Delivery d, String filter) {
        if (filter == null || !filter.matches("[1-4]")) return true;
        try {
            return Double.parseDouble(d.demandDistance) <= Integer.parseInt(filter) * 50000.0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private List<Delivery> online() {
        return deliveries.values().stream().filter(d -> d.status == 1).collect(Collectors.toList());
    }

    private void deliveryList(Map<String, String> q, Answer a) {
        long area = num(q, "currentAdcode");
        List<Delivery> matches = online().stream()
                .filter(d -> under(deepest(d, true), area) && withinDistance(d, q.get("demandDistance")))
                .collect(Collectors.toList());
        page(matches, q, a, this::dto);
    }

    private void nationalDeliveryList(Map<String, String> q, Answer a) {
        long start = num(q, "startAdcode"), end = num(q, "endAdcode");
        List<Delivery> matches = online().stream()
                .filter(d -> under(deepest(d, true), start) && under(deepest(d, false), end))
                .collect(Collectors.toList());
        page(matches, q, a, this::dto);
    }

    private void myDeliveryList(Map<String, String> q, Answer a) {
        long memberId = num(q, "memberId");
        page(deliveries.values().stream().filter(d -> d.memberId == memberId).collect(Collectors.toList()), q, a, this::dto);
    }

    private static int deepest(Delivery d, boolean start) {
        int district = start ? d.startDistrictAdcode : d.endDistrictAdcode;
        int city = start ? d.startCityAdcode : d.endCityAdcode;
        return district != 0 ? district : city != 0 ? city : start ? d.startProvinceAdcode : d.endProvinceAdcode;
    }

    /** Topped deliveries first, then newest first; page offset (from 0) of size limit, ids up to maxId when > 0. */
    private void page(List<Delivery> matches, Map<String, String> q, Answer a, Function<Delivery, Object> dto) {
        matches.sort(Comparator.comparingLong((Delivery d) -> d.topTime).thenComparingLong(d -> d.id).reversed());
        page(matches, d -> d.id, q, a, dto);
    }

    private <T> void page(List<T> newestFirst, ToLongFunction<T> id, Map<String, String> q, Answer a, Function<T, Object> dto) {
        long maxId = num(q, "maxId");
        int offset = (int) Math.max(0, num(q, "offset")), limit = (int) Math.max(0, num(q, "limit"));
        List<T> matches = newestFirst.stream().filter(t -> maxId <= 0 || id.applyAsLong(t) <= maxId).collect(Collectors.toList());
        a.count = matches.size();
        a.maxId = (int) matches.stream().mapToLong(id).max().orElse(0);
        a.data = matches.stream().skip((long) offset * limit).limit(limit).map(dto).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------------------------------------- calls

    private long addCallRecord(Map<String, String> q) {
        Member member = byId(num(q, "memberId"));
        Delivery d = deliveries.get(num(q, "deliveryId"));
        if (d == null) throw new Fail(-1024);
        if (member.madeCallNumber >= member.callNumber) throw new Fail(-1023);
        CallRecord record = new CallRecord();
        record.id = ++lastId;
        record.memberId = member.memberId;
        record.delivery = d;
        record.createTime = System.currentTimeMillis();
        callRecords.put(record.id, record);
        member.madeCallNumber++;
        return record.id;
    }

    /** A record as CallRecordDto: the called delivery's fields; its id is the delivery's, which the app calls again. */
    private Object callRecordDto(CallRecord record) {
        JsonObject o = intPriced(record.delivery);
        o.addProperty("deliveryComment", record.delivery.comment);
        o.addProperty("deliveryCreateTime", record.delivery.createTime);
        return o;
    }

    private void callRecordList(Map<String, String> q, Answer a) {
        long memberId = num(q, "memberId");
        List<CallRecord> records = callRecords.values().stream().filter(r -> r.memberId == memberId)
                .sorted(Comparator.comparingLong((CallRecord r) -> r.id).reversed()).collect(Collectors.toList());
        page(records, r -> r.id, q, a, this::callRecordDto);
    }

    private void callFeedBack(Map<String, String> q) {
        CallRecord record = callRecords.get(num(q, "callRecordId"));
        if (record == null) throw new Fail(-1027);
        record.feedback = (int) num(q, "type");
    }
}
