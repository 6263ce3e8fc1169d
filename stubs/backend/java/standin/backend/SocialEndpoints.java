/*
 * Part of the backend stand-in: the social (neighbourhood) service (the dev social-api host,
 * DevDomains.API_HOST_SOCIAL; social.thrift): the count of the user's new messages of the
 * personal page, the unread inbox messages of type 11.
 */
package standin.backend;

import com.alrebex.social.thrift.ISocialServiceGetNewMsgCount;

public final class SocialEndpoints implements Endpoints {

    static final String HOST = "dev.social-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/social/getNewMsgCount", new ISocialServiceGetNewMsgCount.Processor<>(() -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Store.Message m : store.messages) {
                    if (m.recUserId == user.userId && m.typeCode == 11 && m.isRead == 0) {
                        count++;
                    }
                }
            }
            return count;
        }));
    }
}
