/*
 * Part of the backend stand-in: the feedback service (the dev hub-api host,
 * DevDomains.API_HOST_HUB_MESSAGE) of hub_feedback.thrift. A logged-in user's feedback is kept in
 * the Store, filed under the caller.
 */
package standin.backend;

import com.alrebex.hub.feedback.thrift.IFeedbackServiceAddFeedback;

public final class FeedbackEndpoints implements Endpoints {

    static final String HOST = "dev.hub-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/feedback/addFeedback", new IFeedbackServiceAddFeedback.Processor<>(feedback -> {
            Store.User user = store.caller();
            if (feedback.getFeedbackContent() == null || feedback.getFeedbackContent().trim().isEmpty()) {
                throw new Failure(501, 0, "反馈内容不能为空");
            }
            Store.Feedback f = new Store.Feedback();
            f.userId = user.userId;
            f.themeId = feedback.getFeedbackThemeId();
            f.mobile = feedback.getMobile();
            f.content = feedback.getFeedbackContent();
            synchronized (store) {
                store.feedbacks.add(f);
            }
            return true;
        }));
    }
}
