/*
 * Part of the backend stand-in: the in-memory state of the stand-in backend services, seeded from
 * backend-data.json (read with Gson) on the test class path. Each area adds what its endpoints use.
 */
package standin.backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    public static class User {
        public long userId;
        public String loginName, password, nickName, realName, mobile, avatarUrl;
        public int sex;
        public List<Integer> labelIds = new ArrayList<>();
        public List<UserIdentity> identities = new ArrayList<>();
    }

    /** An identity a user may apply for (shop owner, teacher...). */
    public static class Identity {
        public int identityId;
        public String name, logo;
    }

    /** A user's application for an identity, with its audit status (1 under audit, 3 passed...). */
    public static class UserIdentity {
        public int id, identityId, auditStatus, isShow;
        public String idenDesc;
    }

    /** An interest label a user may pick. */
    public static class Label {
        public int labelId, type;
        public String labelName;
    }

    /** A region of the country (province 1, city 2, district 3), as TRegionModel.ResultEntity. */
    public static class Region {
        public int regionId, parentId, level, isHot;
        public String regionName, shortName, regionPinyin;
        public double lng, lat;
    }

    public static class Community {
        public long communityId;
        public String communityName;
        public int regionId, cityId;
    }

    public List<User> users = new ArrayList<>();
    public List<Identity> identities = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<Community> communities = new ArrayList<>();
    /** Security token of each signed-in session. */
    private final Map<String, User> sessions = new ConcurrentHashMap<>();

    private Store() {
    }

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json", e);
        }
    }

    public synchronized User userByLoginName(String loginName) {
        for (User u : users) {
            if (u.loginName.equals(loginName)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session when the password matches the user's; returns its token, or null. */
    public String signIn(String loginName, String password) {
        User user = userByLoginName(loginName);
        if (user == null || !user.password.equals(password)) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /** The user whose session token the request carries (header x-security-token or token). */
    public User caller() throws Failure {
        String token = BackendServer.header("x-security-token");
        User user = sessions.get(token != null ? token : String.valueOf(BackendServer.header("token")));
        if (user == null) {
            throw new Failure(401, 0, "not logged in");
        }
        return user;
    }

    public synchronized Identity identity(int identityId) {
        for (Identity i : identities) {
            if (i.identityId == identityId) {
                return i;
            }
        }
        return null;
    }

    public synchronized Label label(int labelId) {
        for (Label l : labels) {
            if (l.labelId == labelId) {
                return l;
            }
        }
        return null;
    }
}
