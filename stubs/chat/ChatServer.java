// Stand-in for the customer-service chat server that com.app.custom.ClientSocket connects to.
// Frame: 4-byte payload length, 2-byte main, 2-byte sub, UTF-8 payload (big-endian). Everything is kept in memory.
// Agents come from the file named by System property chat.agents (default stubs/chat/agents.json),
// FAQ entries from chat.faq (default stubs/chat/faq.json).
package chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatServer {
    static final Gson GSON = new Gson();
    static final int BATCH = 20;

    static class Agent {
        int dwCustomerID, lOnServer;
        String mobile, szPWD, szNickName;
        transient Conn conn;
        transient Set<Integer> users = new LinkedHashSet<>();
    }

    static class User {
        int id;
        String account, nick = "", ip = "", date = "";
        Conn conn;
        Agent agent;
    }

    private final ServerSocket server;
    private final List<Agent> agents;
    private final List<JsonObject> faq;
    private final Map<String, User> usersByAccount = new LinkedHashMap<>();
    private final Map<Integer, User> usersById = new HashMap<>();
    private final List<JsonObject> msgs = new ArrayList<>();
    private final List<JsonObject> stars = new ArrayList<>();
    private int nextUserId = 100000;

    private ChatServer(int port) throws IOException {
        agents = GSON.fromJson(read("chat.agents", "stubs/chat/agents.json"), new TypeToken<List<Agent>>() {}.getType());
        faq = GSON.fromJson(read("chat.faq", "stubs/chat/faq.json"), new TypeToken<List<JsonObject>>() {}.getType());
        server = new ServerSocket(port);
    }

    private static String read(String property, String def) throws IOException {
        return new String(Files.readAllBytes(Paths.get(System.getProperty(property, def))), StandardCharsets.UTF_8);
    }

    public static ChatServer start(int port) throws IOException {
        ChatServer s = new ChatServer(port);
        new Thread(s::accept, "chat-accept").start();
        return s;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public static void main(String[] args) throws IOException {
        ChatServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("chat server on port " + s.getPort());
    }

    private void accept() {
        try {
            while (true) {
                new Conn(server.accept()).start();
            }
        } catch (IOException ignored) {
        }
    }

    class Conn extends Thread {
        final Socket socket;
        final OutputStream out;
        User user;
        Agent agent;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            setDaemon(true);
        }

        public void run() {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
                while (true) {
                    byte[] data = new byte[in.readInt()];
                    int main = in.readUnsignedShort(), sub = in.readUnsignedShort();
                    in.readFully(data);
                    synchronized (ChatServer.this) {
                        handle(this, main, sub, new String(data, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException | RuntimeException ignored) {
            }
            close();
            synchronized (ChatServer.this) {
                if (user != null && user.conn == this) user.conn = null;
                if (agent != null && agent.conn == this) agent.conn = null;
            }
        }

        synchronized void send(int sub, Object payload) {
            byte[] b = payload.toString().getBytes(StandardCharsets.UTF_8);
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                DataOutputStream f = new DataOutputStream(buf);
                f.writeInt(b.length);
                f.writeShort(1);
                f.writeShort(sub);
                f.write(b);
                out.write(buf.toByteArray());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(Conn c, int main, int sub, String data) {
        if (main != 1) return;
        JsonObject j = parse(data);
        User u = c.user;
        Agent a = c.agent;
        switch (sub) {
            case 8:
                c.send(8, obj("timeServerTime", System.currentTimeMillis() / 1000));
                break;
            case 1: { // 用户登录: 帐号即用户
                String account = str(j, "szAccounts");
                if (account.isEmpty()) {
                    c.send(1, obj("dwUserID", 0, "lRet", 1));
                    break;
                }
                u = usersByAccount.computeIfAbsent(account, k -> {
                    User n = new User();
                    n.account = k;
                    n.id = k.matches("[1-9]\\d{0,8}") ? Integer.parseInt(k) : nextUserId++;
                    usersById.put(n.id, n);
                    return n;
                });
                if (!str(j, "szNickName").isEmpty()) u.nick = str(j, "szNickName");
                u.ip = c.socket.getInetAddress().getHostAddress();
                u.date = now();
                u.conn = c;
                c.user = u;
                c.send(1, obj("dwUserID", u.id, "dwUserType", 0, "szNickName", u.nick, "lRet", 0));
                break;
            }
            case 6: { // 客服登录: 按手机号; 类型99(已登录App帐号)不校验密码
                Agent found = null;
                for (Agent x : agents) if (x.mobile.equals(str(j, "szAccounts"))) found = x;
                if (found == null) {
                    c.send(6, obj("dwUserID", 0, "lRet", 1));
                } else if (num(j, "dwLogonType") != 99 && !found.szPWD.equalsIgnoreCase(str(j, "szPWD"))) {
                    c.send(6, obj("dwUserID", 0, "lRet", 2));
                } else {
                    c.agent = found;
                    found.conn = c;
                    c.send(6, obj("dwUserID", found.dwCustomerID, "dwUserType", 1, "szNickName", found.szNickName,
                            "lOnServer", found.lOnServer, "lRet", 0));
                }
                break;
            }
            case 33: // 前后台状态, 无需回复
                break;
            case 502:
                stream(c, 502, faq);
                break;
            case 602: {
                String begin = str(j, "szTimeBegin");
                int uid = num(j, "dwUserID");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : msgs) {
                    if (str(m, "szTime").compareTo(begin) < 0) continue;
                    boolean withUser = uid > 0 && (num(m, "dwUserID") == uid || num(m, "dwOtherID") == uid);
                    if (a != null ? num(m, "dwCustomerID") == a.dwCustomerID && (uid == 0 || withUser)
                            : u != null && (num(m, "dwUserID") == u.id || num(m, "dwOtherID") == u.id)) list.add(m);
                }
                stream(c, 603, list);
                break;
            }
            case 601:
                if (a != null) { // 客服 -> 用户
                    User to = usersById.get(num(j, "dwOtherID"));
                    if (to == null) break;
                    a.users.add(to.id);
                    deliver(message(0, num(j, "dwChatType"), to, a, str(j, "szChat")), to.conn, c);
                } else if (u != null) { // 用户 -> 客服, 客服ID为0时由机器人回答
                    Agent to = agent(num(j, "dwCustomerID"));
                    deliver(message(u.id, num(j, "dwChatType"), u, to, str(j, "szChat")), c, to == null ? null : to.conn);
                    if (to == null) deliver(message(0, 0, u, null, answer(str(j, "szChat"))), c, null);
                }
                break;
            case 604:
                for (JsonObject m : msgs) if (num(m, "dwID") == num(j, "dwID")) m.addProperty("lIsRead", 1);
                break;
            case 621: // 申请人工: 分配在线客服, 再如623回复
                if (u != null) for (Agent x : agents) if (u.agent == null && x.lOnServer > 0 && x.conn != null) {
                    u.agent = x;
                    x.users.add(u.id);
                    x.conn.send(665, userData(u, x));
                }
            case 623:
                if (u == null) break;
                if (u.agent != null) c.send(653, info(u.agent));
                c.send(sub, obj("dwCustomerID", u.agent == null ? 0 : u.agent.dwCustomerID));
                break;
            case 622: {
                if (u == null) break;
                Agent left = u.agent;
                u.agent = null;
                if (left != null && left.conn != null) left.conn.send(666, userData(u, left));
                c.send(622, obj("dwCustomerID", left == null ? 0 : left.dwCustomerID));
                break;
            }
            case 630:
                stars.add(j);
                break;
            case 651:
                if (a == null) break;
                a.lOnServer = num(j, "lOnServer");
                c.send(651, obj("lOnServer", a.lOnServer));
                break;
            case 652: {
                Agent x = agent(num(j, "dwCustomerID"));
                c.send(652, x == null ? obj("dwCustomerID", 0) : info(x));
                break;
            }
            case 661: {
                if (a == null) break;
                JsonArray list = new JsonArray();
                for (int id : a.users) list.add(userData(usersById.get(id), a));
                c.send(661, obj("count", list.size(), "datas", list));
                break;
            }
            case 671: {
                User x = usersById.get(num(j, "dwUserID"));
                if (a != null && x != null) c.send(671, userData(x, a));
                break;
            }
            case 672:
                if (a == null) break;
                if (!str(j, "szNickName").isEmpty()) a.szNickName = str(j, "szNickName");
                c.send(672, obj("szNickName", a.szNickName));
                break;
            case 673: {
                Agent x = agent(num(j, "dwCustomerID"));
                int ret = x == null ? 1 : x.szPWD.equalsIgnoreCase(str(j, "szPWD")) ? 0 : 2;
                if (ret == 0) x.szPWD = str(j, "szNewPWD");
                c.send(673, obj("lRet", ret));
                break;
            }
        }
    }

    private void stream(Conn c, int sub, List<JsonObject> list) {
        for (int i = 0; i < list.size(); i += BATCH) {
            JsonArray datas = new JsonArray();
            list.subList(i, Math.min(list.size(), i + BATCH)).forEach(datas::add);
            c.send(sub, obj("count", datas.size(), "datas", datas));
        }
        c.send(sub, "");
    }

    private void deliver(JsonObject m, Conn first, Conn second) {
        if (first != null) first.send(601, m);
        if (second != null && second != first) second.send(601, m);
    }

    private JsonObject message(int fromUser, int type, User user, Agent agent, String text) {
        JsonObject m = obj("dwID", msgs.size() + 1, "dwUserID", fromUser, "dwChatType", type,
                "dwOtherID", fromUser == 0 ? user.id : 0, "dwCustomerID", agent == null ? 0 : agent.dwCustomerID,
                "dwIdx", 0, "szChat", text, "szNickName", user.nick, "szOtherName", fromUser == 0 ? user.nick : "",
                "szCustomerName", agent == null ? "" : agent.szNickName, "lIsRead", 0, "szTime", now());
        msgs.add(m);
        return m;
    }

    // 机器人: 标题相同或包含关键字的常见问题
    private String answer(String text) {
        for (JsonObject q : faq) {
            if (str(q, "szTitle").equals(text)) return str(q, "szContent");
            for (String k : str(q, "szKeyword").split("[,，、\\s]+"))
                if (!k.isEmpty() && text.contains(k)) return str(q, "szContent");
        }
        return "暂未找到相关问题的答案，可输入[人工客服]咨询。";
    }

    private Agent agent(int id) {
        for (Agent x : agents) if (id > 0 && x.dwCustomerID == id) return x;
        return null;
    }

    private JsonObject info(Agent a) {
        return obj("dwCustomerID", a.dwCustomerID, "szNickName", a.szNickName, "lOnServer", a.lOnServer);
    }

    private JsonObject userData(User u, Agent a) {
        return obj("dwID", u.id, "dwUserID", u.id, "dwUserType", 0, "szAccounts", u.account, "szNickName", u.nick,
                "szClientIP", u.ip, "lRet", 0, "lOnServer", u.agent == a ? 1 : 0, "szDate", u.date);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject parse(String data) {
        try {
            return JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
