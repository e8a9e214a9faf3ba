/*
 * Serves every request from one JDK HttpServer context: serve reads the fx name from the query and
 * the body pairs into a map, then runs answer while holding this object's lock, so bills, invoice
 * numbers and user changes are updated one request at a time. answer checks login and
 * downlinelogin first and sends every other request through a p1/p2 password check before
 * dispatching it. Users, games and long-term bills are read once in the constructor, while
 * results.txt, limited.txt, manual.txt and packages.txt are read again on each request that uses
 * them. A user's balance is not stored: it is their credit minus the amounts of their bills that
 * are not deleted.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * STAND-IN for the app's backend, which can't be had. A small working replacement: it keeps the
 * users, their bills and settings, and computes every reply from the request.
 *
 * Start: java stubs/stub/Backend.java PORT   (from the project root; listens on 127.0.0.1 only)
 * Data (plain text, stubs/data): users.txt, games.txt, results.txt (draws), limited.txt
 * (limited numbers), manual.txt, packages.txt, longterm.txt (long-term master bills).
 * Bills bought here live in memory: a restart starts empty.
 *
 * Transport, as MySocket sends it: POST /any/path/?fx=REQUEST, raw body "k=v&k=v" (not
 * URL-encoded, split on '&' then on the first '='), reply fields separated by NUL, field 0 "ok",
 * "error" or "quit". A request whose p1/p2 match no user gets "quit".
 *
 * login replies ok NUL games: one record a game, records joined by "@@@^^^^@@@", fields of a
 * record (id, name, alias, member game id, draw time, colour) joined by "@@@^^^@@@".
 *
 * Bet text (buy p6), one line each: the date row "D#" (next draw, today) or "D" and digits (draw
 * n is today + n - 1 days; "BOXBET@" may lead); "#" and game ids ("#12": games 1 and 2, up to the
 * next game line); "number#big#small#A#ABC#SA"; a phone line of 9 to 12 digits.
 * Stake = sum of amounts x games x draws.
 */
public class Backend {
    static final String NUL = "\0";
    static final String BILL_SPLIT = "@@@^^^@@@";
    static final String RECORD_SPLIT = "@@@^^^^@@@";
    static final String[] AMOUNT_LABELS = {"B", "S", "A", "ABC", "SA"};

    static class User {
        String login, password, secu, upline, printer = "";
        int level;
        double credit;
    }

    static class Bill {
        String owner, buyer, input, phone = "", buyDate;
        int invoice, ticket;
        boolean deleted;
        double amount;
        List<String> draws = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        List<String> games = new ArrayList<>();
        String body, receipt;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> games = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Bill> longTerm = new ArrayList<>();
    final Path dataDir;
    int nextInvoice = 10001;
    HttpServer server;

    public Backend(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String[] u : rows("users.txt")) {
            User user = new User();
            user.login = u[0];
            user.password = u[1];
            user.secu = u[2];
            user.level = Integer.parseInt(u[3]);
            user.upline = u[4];
            user.credit = Double.parseDouble(u[5]);
            users.put(user.login, user);
        }
        for (String[] g : rows("games.txt")) {
            games.put(g[0], g);
        }
        for (String[] l : rows("longterm.txt")) {
            Bill bill = parseBet(l[0], l[0], l[3].replace("\\n", "\n"));
            bill.invoice = Integer.parseInt(l[1]);
            bill.deleted = l[2].equals("1");
            bill.receipt = receipt(bill);
            longTerm.add(bill);
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(Paths.get("stubs", "data"));
        System.out.println("Backend stand-in on 127.0.0.1:" + backend.start(Integer.parseInt(args[0])));
    }

    /** Starts on the given port (0 = any free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    List<String[]> rows(String file) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            if (line.length() > 0 && !line.startsWith("#")) {
                out.add(line.split("\\|", -1));
            }
        }
        return out;
    }

    void serve(HttpExchange exchange) throws IOException {
        String fx = "";
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            if (pair.startsWith("fx=")) {
                fx = URLDecoder.decode(pair.substring(3), "UTF-8");
            }
        }
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String reply;
        synchronized (this) {
            reply = answer(fx, p);
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    static String join(String... fields) {
        return String.join(NUL, fields);
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    public String answer(String fx, Map<String, String> p) {
        String lang = p.getOrDefault("lang", "0").replace(NUL, "");
        User user = users.get(p.get("p1"));
        if (fx.equals("login")) {
            if (user == null || !user.password.equals(p.get("p2"))) {
                return join("error", lang.equals("1") ? "用户名或密码错误" : "Wrong user name or password");
            }
            if (!user.secu.equals(p.get("p0"))) {
                return join("error", lang.equals("1") ? "手机锁码错误" : "Wrong secu code");
            }
            List<String> list = new ArrayList<>();
            for (String[] g : games.values()) {
                list.add(String.join(BILL_SPLIT, g[0], g[1], g[2], g[0], g[3], g[4]));
            }
            return join("ok", String.join(RECORD_SPLIT, list));
        }
        if (fx.equals("downlinelogin")) {
            User upline = users.get(p.get("upline"));
            if (upline == null || !upline.password.equals(p.get("uppass"))) {
                return "quit";
            }
            if (user == null || !user.password.equals(p.get("p2")) || !downlines(upline).contains(user)) {
                return join("error", "Not your downline");
            }
            return "ok";
        }
        if (user == null || !user.password.equals(p.get("p2"))) {
            return "quit";
        }
        switch (fx) {
            case "buy":
                return buy(user, p);
            case "reprint":
                return reprint(user, p);
            case "delete":
                return delete(user, bills, p.get("p4"));
            case "deletelongterm":
                return delete(user, longTerm, p.get("p4"));
            case "listlongterm":
                return listLongTerm(user, p.get("p4"));
            case "settlement":
                return settlement(user, p.get("p4"), p.get("p5"));
            case "result":
                return result(p.get("p4"), p.get("p5"));
            case "red":
                return limited();
            case "usermanual":
                return byKey("manual.txt", lang);
            case "viewpackage":
                return byKey("packages.txt", String.valueOf(user.level));
            case "getdownlines":
                return getDownlines(user);
            case "multi":
                return multi(user, p);
            default:
                return join("error", "Unknown request " + fx);
        }
    }

    // ------------------------------------------------------------------ buying

    Bill parseBet(String owner, String buyer, String text) {
        Bill bill = new Bill();
        bill.owner = owner;
        bill.buyer = buyer;
        bill.input = text;
        bill.buyDate = today(0);
        String[] lines = text.replace("\r", "").split("\n");
        String date = lines[0].replace("BOXBET@", "");
        TreeSet<String> draws = new TreeSet<>();
        for (char c : date.toCharArray()) {
            if (Character.isDigit(c) && c != '0') {
                draws.add(today(c - '1'));
            }
        }
        if (draws.isEmpty()) {
            draws.add(today(0));
        }
        bill.draws.addAll(draws);
        List<String> current = new ArrayList<>();
        current.add(games.keySet().iterator().next());
        StringBuilder body = new StringBuilder();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                List<String> chosen = new ArrayList<>();
                for (char c : line.substring(1).toCharArray()) {
                    if (games.containsKey(String.valueOf(c)) && !chosen.contains(String.valueOf(c))) {
                        chosen.add(String.valueOf(c));
                    }
                }
                if (!chosen.isEmpty()) {
                    current = chosen;
                    StringBuilder names = new StringBuilder("#");
                    for (String g : chosen) {
                        names.append(g).append(' ').append(games.get(g)[1]).append(' ');
                        if (!bill.games.contains(g)) {
                            bill.games.add(g);
                        }
                    }
                    body.append(names.toString().trim()).append('\n');
                }
            } else if (line.matches("\\d{9,12}")) {
                bill.phone = line;
            } else {
                String[] parts = line.split("#", -1);
                String number = parts[0];
                if (!number.replaceAll("[^0-9]", "").matches("\\d{2,4}")) {
                    return null;
                }
                double sum = 0;
                StringBuilder amounts = new StringBuilder();
                for (int a = 1; a < parts.length && a <= AMOUNT_LABELS.length; a++) {
                    double v = parts[a].isEmpty() ? 0 : Double.parseDouble(parts[a]);
                    if (v > 0) {
                        amounts.append(' ').append(AMOUNT_LABELS[a - 1]).append(parts[a]);
                    }
                    sum += v;
                }
                if (bill.games.isEmpty()) {
                    bill.games.addAll(current);
                }
                bill.numbers.add(number.replaceAll("[^0-9]", ""));
                bill.amount += sum * current.size() * bill.draws.size();
                body.append(number).append(amounts).append('\n');
            }
        }
        bill.body = body.toString();
        return bill.numbers.isEmpty() ? null : bill;
    }

    String receipt(Bill bill) {
        StringBuilder r = new StringBuilder();
        if (bill.deleted) {
            r.append("RCC\n");
        }
        r.append("Inv ").append(bill.invoice).append(" T").append(bill.ticket).append('\n');
        r.append(bill.owner).append(" ").append(bill.buyDate).append('\n');
        r.append("Draw ").append(String.join(",", bill.draws)).append('\n');
        r.append(bill.body);
        if (!bill.phone.isEmpty()) {
            r.append("SMS").append(bill.phone).append('\n');
        }
        r.append("Total $").append(money(bill.amount));
        return r.toString();
    }

    String buy(User user, Map<String, String> p) {
        Bill bill;
        try {
            bill = parseBet(user.login, p.getOrDefault("phonebetter", user.login), p.getOrDefault("p6", ""));
        } catch (NumberFormatException e) {
            bill = null;
        }
        if (bill == null) {
            return join("error", "No valid bet number in the bet");
        }
        if (bill.amount > balance(user)) {
            return join("error", "Not enough credit: $" + money(balance(user)));
        }
        bill.invoice = nextInvoice++;
        int ticket = 1;
        for (Bill b : bills) {
            if (b.owner.equals(user.login) && b.buyDate.equals(bill.buyDate)) {
                ticket++;
            }
        }
        bill.ticket = ticket;
        bill.receipt = receipt(bill);
        bills.add(bill);
        return join("ok", bill.receipt, String.valueOf(bill.invoice), "", "", money(bill.amount));
    }

    double balance(User user) {
        double live = 0;
        for (Bill b : bills) {
            if (b.owner.equals(user.login) && !b.deleted) {
                live += b.amount;
            }
        }
        return user.credit - live;
    }

    // ------------------------------------------------------------------ bills

    String billList(List<Bill> found, boolean withAmount) {
        if (found.isEmpty()) {
            return join("ok", "0");
        }
        List<String> receipts = new ArrayList<>(), inputs = new ArrayList<>(), invoices = new ArrayList<>(), deleted = new ArrayList<>();
        double total = 0;
        for (Bill b : found) {
            receipts.add(b.receipt);
            inputs.add(b.input);
            invoices.add(String.valueOf(b.invoice));
            deleted.add(b.deleted ? "1" : "0");
            total += b.deleted ? 0 : b.amount;
        }
        String reply = join("ok", String.valueOf(found.size()), "", "", "", "", String.join(BILL_SPLIT, receipts),
                String.join(BILL_SPLIT, inputs), String.join(BILL_SPLIT, invoices), String.join(BILL_SPLIT, deleted));
        return withAmount ? join(reply, "$" + money(total)) : reply;
    }

    boolean winning(Bill bill) {
        try {
            for (String[] r : rows("results.txt")) {
                if (bill.draws.contains(r[0]) && bill.games.contains(gameIdOf(r[1]))) {
                    String prizes = " " + r[2].replace(",", " ") + " " + r[3] + " " + r[4] + " ";
                    for (String n : bill.numbers) {
                        if (prizes.contains(" " + n + " ")) {
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    String gameIdOf(String alias) {
        for (String[] g : games.values()) {
            if (g[2].equals(alias)) {
                return g[0];
            }
        }
        return "";
    }

    boolean limitedNumber(Bill bill) {
        try {
            for (String[] l : rows("limited.txt")) {
                if (bill.numbers.contains(l[0]) && bill.games.contains(gameIdOf(l[1]))) {
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    static boolean inTicketRange(Bill b, String range) {
        String[] ft = range.split("-");
        try {
            int from = Integer.parseInt(ft[0]);
            int to = ft.length > 1 ? Integer.parseInt(ft[1]) : from;
            return b.ticket >= from && b.ticket <= to;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    String reprint(User user, Map<String, String> p) {
        String date = p.getOrDefault("p4", ""), pattern = p.getOrDefault("p5", ""), number = p.getOrDefault("p6", "");
        String phone = p.getOrDefault("p7", ""), code = p.getOrDefault("p8", ""), tickets = p.getOrDefault("p9", "");
        String last = p.getOrDefault("p11", "");
        List<Bill> mine = new ArrayList<>();
        for (Bill b : bills) {
            if (b.owner.equals(user.login)) {
                mine.add(b);
            }
        }
        boolean noFilter = (date + pattern + number + phone + code + tickets + last + p.getOrDefault("p10", "")).isEmpty();
        if (noFilter) {
            return billList(mine.isEmpty() ? mine : mine.subList(mine.size() - 1, mine.size()), true);
        }
        if (!last.isEmpty()) {
            int n = Integer.parseInt(last);
            return billList(mine.subList(Math.max(0, mine.size() - n), mine.size()), true);
        }
        List<Bill> found = new ArrayList<>();
        for (Bill b : mine) {
            boolean ok = true;
            if (date.startsWith("*")) {
                ok = b.buyDate.equals(date.substring(1));
            } else if (!date.isEmpty()) {
                ok = b.draws.contains(date);
            }
            if (!pattern.isEmpty()) {
                ok &= String.valueOf(b.ticket).matches(pattern.replace("X", "\\d*"));
            }
            if (!number.isEmpty()) {
                ok &= b.numbers.contains(number);
            }
            if (!phone.isEmpty()) {
                ok &= b.phone.contains(phone);
            }
            if (!tickets.isEmpty() && !tickets.equals("XX")) {
                ok &= inTicketRange(b, tickets);
            }
            if (code.equals("***")) {
                ok &= !b.deleted;
            } else if (code.equals("**")) {
                ok &= b.deleted;
            } else if (code.equals("****")) {
                ok &= limitedNumber(b);
            } else if (code.startsWith("*#*#")) {
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(new SimpleDateFormat("yyyyMMdd").parse(b.draws.get(0)));
                } catch (java.text.ParseException e) {
                    ok = false;
                }
                ok &= code.substring(4).indexOf((char) ('0' + c.get(Calendar.DAY_OF_WEEK))) > -1;
            } else if (code.startsWith("*#")) {
                ok &= limitedNumber(b) && inTicketRange(b, code.substring(2));
            } else if (code.equals("---")) {
                ok &= !b.buyer.equals(b.owner);
            } else if (code.equals("--")) {
                ok &= winning(b);
            } else if (!code.isEmpty() && !code.equals("*****")) {
                ok &= code.equals(String.valueOf(b.invoice)) || code.equals(String.valueOf(b.ticket));
            }
            if (ok) {
                found.add(b);
            }
        }
        if (code.equals("*****")) {
            if (found.isEmpty()) {
                return join("ok", "0");
            }
            StringBuilder list = new StringBuilder("Invoice  Ticket  Amount\n");
            for (Bill b : found) {
                list.append(b.deleted ? "(%R)" : "(%Q)").append(b.invoice).append("  T").append(b.ticket)
                        .append("  $").append(money(b.amount)).append('\n');
            }
            return join("ok", String.valueOf(found.size()), list.toString().trim());
        }
        return billList(found, true);
    }

    String delete(User user, List<Bill> from, String invoice) {
        for (Bill b : from) {
            if (String.valueOf(b.invoice).equals(invoice) && b.owner.equals(user.login)) {
                if (b.deleted) {
                    return join("error", "", "", "", "", "Invoice " + invoice + " was deleted already");
                }
                b.deleted = true;
                b.receipt = receipt(b);
                return join("ok", "1", b.receipt, b.input, invoice, "Invoice " + invoice + " deleted", "1");
            }
        }
        return join("error", "", "", "", "", "Invoice " + invoice + " not found");
    }

    String listLongTerm(User user, String status) {
        List<Bill> found = new ArrayList<>();
        for (Bill b : longTerm) {
            if (b.owner.equals(user.login) && (status.equals("0") || (status.equals("1") != b.deleted))) {
                found.add(b);
            }
        }
        return billList(found, false);
    }

    // ------------------------------------------------------------------ reports

    /** A typed date as yyyyMMdd: DD is this month's day, MMDD this year's. */
    static String fullDate(String date) {
        return today(0).substring(0, Math.max(0, 8 - date.length())) + date;
    }

    String settlement(User user, String from, String to) {
        from = from == null || from.isEmpty() ? today(0) : fullDate(from);
        to = to == null || to.isEmpty() ? from : fullDate(to);
        int count = 0, deleted = 0, wins = 0;
        double sales = 0;
        for (Bill b : bills) {
            String draw = b.draws.get(0);
            if (b.owner.equals(user.login) && draw.compareTo(from) >= 0 && draw.compareTo(to) <= 0) {
                if (b.deleted) {
                    deleted++;
                } else {
                    count++;
                    sales += b.amount;
                    wins += winning(b) ? 1 : 0;
                }
            }
        }
        if (count + deleted == 0) {
            return join("ok", "(%v)\n" + from + " - " + to);
        }
        return join("ok", user.login + "\n" + from + " - " + to + "\nBills " + count + "\nDeleted " + deleted
                + "\nSales $" + money(sales) + "\nWinning bills " + wins);
    }

    String result(String date, String product) {
        List<String[]> all;
        try {
            all = rows("results.txt");
        } catch (IOException e) {
            return join("error", e.getMessage());
        }
        if (date == null || date.isEmpty()) {
            date = "";
            for (String[] r : all) {
                date = r[0].compareTo(date) > 0 ? r[0] : date;
            }
        } else {
            date = fullDate(date);
        }
        StringBuilder text = new StringBuilder();
        for (String[] r : all) {
            String alias = r[1];
            if (r[0].equals(date) && (product == null || product.isEmpty() || product.contains(alias))) {
                text.append("(%L)").append(games.get(gameIdOf(alias))[1]).append(" ").append(date).append("(%Q)\n");
                String[] top = r[2].split(",");
                text.append("1st ").append(top[0]).append("\n2nd ").append(top[1]).append("\n3rd ").append(top[2]).append('\n');
                text.append("(%z) ").append(r[3]).append("\nConsolation ").append(r[4]).append('\n');
            }
        }
        return join("ok", text.length() == 0 ? "(%x)\n" + date : text.toString().trim());
    }

    String limited() {
        StringBuilder text = new StringBuilder("(%R)Limited numbers(%Q)\n");
        try {
            for (String[] l : rows("limited.txt")) {
                text.append(l[0]).append(" ").append(games.get(gameIdOf(l[1]))[1]).append('\n');
            }
        } catch (IOException e) {
            return join("error", e.getMessage());
        }
        return join("ok", text.toString().trim());
    }

    String byKey(String file, String key) {
        StringBuilder text = new StringBuilder(), fallback = new StringBuilder();
        try {
            List<String[]> lines = rows(file);
            for (String[] l : lines) {
                if (l[0].equals(key)) {
                    text.append(l[1]).append('\n');
                }
                if (l[0].equals(lines.get(0)[0])) {
                    fallback.append(l[1]).append('\n');
                }
            }
        } catch (IOException e) {
            return join("error", e.getMessage());
        }
        return join("ok", (text.length() > 0 ? text : fallback).toString().trim());
    }

    // ------------------------------------------------------------------ account

    List<User> downlines(User top) {
        List<User> out = new ArrayList<>();
        out.add(top);
        for (int i = 0; i < out.size(); i++) {
            for (User u : users.values()) {
                if (u.upline.equals(out.get(i).login) && !out.contains(u)) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    String getDownlines(User user) {
        List<String> logins = new ArrayList<>(), passwords = new ArrayList<>(), levels = new ArrayList<>();
        for (User u : downlines(user)) {
            logins.add(u.login);
            passwords.add(u.password);
            levels.add(String.valueOf(u.level));
        }
        return join("ok", String.join(RECORD_SPLIT, logins), String.join(RECORD_SPLIT, passwords), String.join(RECORD_SPLIT, levels));
    }

    String multi(User user, Map<String, String> p) {
        String what = p.getOrDefault("p4", "");
        switch (what) {
            case "member_credit_balance":
                return join("ok", money(balance(user)));
            case "member_games": {
                List<String> list = new ArrayList<>();
                for (String[] g : games.values()) {
                    list.add(g[2] + "@" + g[1]);
                }
                return join("ok", String.join("_", list));
            }
            case "7277": {
                String oldPass = p.getOrDefault("p5", ""), newPass = p.getOrDefault("p6", "");
                if (!oldPass.equals(user.password)) {
                    return join("ok", what, "(%w) Old password is wrong");
                }
                if (newPass.isEmpty() || !newPass.equals(p.get("p7"))) {
                    return join("ok", what, "(%w) The new passwords differ or are empty");
                }
                user.password = newPass;
                return join("ok", what, "(%i)" + newPass + "(%j)Password changed");
            }
            case "7746": {
                String address = p.getOrDefault("p5", "");
                for (int i = 1; i <= 6; i++) {
                    address = address.replace("-" + i, String.valueOf((char) ('A' + i - 1)));
                }
                user.printer = address.replace(":", "");
                return join("ok", what, "(%k)" + user.printer + "(%l)Printer " + user.printer + " set");
            }
            default:
                return join("error", "Unknown multi " + what);
        }
    }
}
